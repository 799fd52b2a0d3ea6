package com.ralretia.application.api;

import com.ralretia.application.api.PartnerPB.PartnerResponse;
import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;

/**
 * Links an account to its user at a partner (a platform store), so that the partner user can log
 * in with a nonce from then on.
 */
public class PartnerAPI extends ServerApi {
	public static ExtensionRegistry registry = ExtensionRegistry.newInstance();

	private String serverUrl;

	public PartnerAPI(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/**
	 * password is the account's own, as typed. Throws IllegalStateException when the partner user
	 * is linked to another account already, IllegalArgumentException for any other refusal.
	 */
	public PartnerResponse linkAccount(int userId, int partnerId, String partnerUserId, String password, String locale)
			throws JsonException, IOException {
		ImmutableMap.Builder<String, String> params = new ImmutableMap.Builder<String, String>();
		params.put("json", "1");
		params.put("rid", String.valueOf(userId));
		params.put("partner", String.valueOf(partnerId));
		params.put("partner_user", String.valueOf(partnerUserId));
		params.put("password", String.valueOf(password));
		params.put("lang", String.valueOf(locale));

		PartnerResponse response = postRequest(serverUrl, PartnerResponse.getDefaultInstance(), registry, params.build(), null);
		// 0 SUCCESS, 1 BADDATA, 5 FLOOD, 7 BAD_PARTNER_DATA, 8 BAD_PARTNER_USER_DATA, 9 LINK_EXISTS
		switch (response.getResult()) {
		case 0:
			return response;
		case 9:
			throw new IllegalStateException("partner user already linked to " + response.getOtherLogin());
		default:
			throw new IllegalArgumentException(response.getResultStr());
		}
	}
}

/*
 * Sends an account-creation request to a configured server URL as a map of string parameters, then
 * turns the protobuf response's result code into either a returned response or a thrown exception.
 * createAccount gathers the parameters through the setOptionalParameter overloads, which skip
 * nulls and convert dates and booleans to text, and passes the finished map to postRequest from
 * ServerApi.
 */
package com.ralretia.application.api;

import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.util.Date;

public class SignUpAPI extends ServerApi {
	/**
	 * Shared by every instance and passed to postRequest when the response is parsed; nothing is
	 * added to it here.
	 */
	static public ExtensionRegistry registry = ExtensionRegistry.newInstance();

	private String serverUrl;

	public SignUpAPI(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public SignUpPB.SignUpResponse createAccount(String login,
		String password,
		String email,
		String realName,
		String gender,
		Date birthday,
		String timeZone,
		String avatar,
		Boolean newsletter,
		String referrer,
		Boolean autoLogin,
		String key,
		int partner,
		String partnerUser, 
		String lang)
		throws JsonException, IOException {

			// json and v are always sent; the remaining keys depend on which arguments are
			// non-null.
			ImmutableMap.Builder params = new ImmutableMap.Builder();
			params.put("json", "1");
			params.put("v", "3");

			// partner is an int with no null state, so it is sent only alongside a non-null
			// partnerUser.
			if (partnerUser != null) {
				setOptionalParameter("partner", partner, params);
				setOptionalParameter("partner_user", partnerUser, params);
			}
			setOptionalParameter("login", login, params);
			setOptionalParameter("password", password, params);
			setOptionalParameter("email", email, params);
			setOptionalParameter("name", realName, params);
			setOptionalParameter("gender", gender, params);
			setOptionalParameter("birthday", birthday, params);
			setOptionalParameter("avatar", avatar, params);
			setOptionalParameter("newsletter", newsletter, params);
			setOptionalParameter("timezone", timeZone, params);
			setOptionalParameter("wc", referrer, params);
			setOptionalParameter("auto_login", autoLogin, params);
			setOptionalParameter("language", lang, params);

			SignUpPB.SignUpResponse response = postRequest(serverUrl,
				SignUpPB.SignUpResponse.getDefaultInstance(), registry, params.build(), key);

			// Result 5 raises a RuntimeException built from the error data, results 1, 2, 3 and 6
			// raise IllegalArgumentException with the result string, and any other result returns
			// the response.
			switch (response.getResult()) {
				case 5:
					throw new RuntimeException( response.getErrorData());
				case 1:
				case 2:
				case 3:
				case 6:
					throw new IllegalArgumentException(response.getResultStr());
				default:
					return response;
			}
		};

		/**
		 * Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, then
		 * hands off to the String overload.
		 */
		public void setOptionalParameter(String key, Date date, ImmutableMap.Builder avp) {
			if (date != null) {
				setOptionalParameter(key, org.apache.commons.lang.time.DateFormatUtils.format(date, "yyyy-MM-dd"), avp);
			}
		}

		public void setOptionalParameter(String key, Boolean aBoolean, ImmutableMap.Builder avp) {
			if (aBoolean != null) {
				// Sends true as 1 and false as 0.
				setOptionalParameter(key, aBoolean ? "1" : "0", avp);
			}
		}

		public void setOptionalParameter(String key, String value, ImmutableMap.Builder avp) {
			if (value != null) {
				avp.put(key, value);
			}
		}

		/**
		 * Unlike the other overloads this one always adds the key, since an int cannot be null.
		 */
		public void setOptionalParameter(String key, int value, ImmutableMap.Builder avp) {
			avp.put(key, String.valueOf(value));
		}
	}

/*
 * Fetches and updates user account records on a remote server, parsing each reply into a
 * UserInfoPB$UserInfo message. Read calls go through buildRequest, which turns a query template
 * into a URL string for sendRequest. The email update instead posts a parameter map with
 * postRequest using HTTP PUT. All instances share the static extension registry when replies are
 * parsed. Credential objects are routed to the matching summary lookup: by user name, or by
 * partner id and partner user.
 */
package com.ralretia.application.api;

import com.ralretia.login.Credentials;
import com.ralretia.login.HashedCredentials;
import com.ralretia.login.SessionCredentials;
import com.ralretia.login.UserCredentials;
import com.ralretia.util.HttpMethod;
import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserInfoAPI extends ServerApi {
	private static final Logger log = LoggerFactory.getLogger(UserInfoAPI.class);

	/**
	 * Shared by every instance and passed to each parse call, so extensions registered here affect
	 * all of them.
	 */
	public static ExtensionRegistry registry = ExtensionRegistry.newInstance();

	private String serverUrl;

	public UserInfoAPI(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	@Override
	protected String buildRequest(String query, Object... args) {
		// Puts serverUrl in front of args, so the first %s in the format takes the base URL and
		// the query's own placeholders take args in order.
		List<Object> l = Lists.asList(serverUrl, args);
		// The query is joined into the format string itself, so a literal % in it would act as a
		// format specifier. For example, base S, query "login=%s" and arg "bob" give
		// "S?json=1&v=2&login=bob".
		return String.format("%s?json=1&v=2&" + query, l.toArray());
	}

	public UserInfoPB$UserInfo getInfo(String login) throws JsonException, IOException {

		log.debug("Retreiving user account from Acme server for {}", login);

		return sendRequest(buildRequest("login=%s", URLEncoder.encode(login, "UTF-8")), UserInfoPB$UserInfo.getDefaultInstance(), registry);
	}

	public UserInfoPB$UserInfo getInfo(String login, String password, boolean hashed) throws JsonException, IOException {

		log.debug("Retreiving user account from Acme server for {} with hashed password", login);

		String req;
		// Picks the parameter name sent to the server: password_hash when the caller already holds
		// a hash, otherwise the plain password. Both values are URL-encoded.
		if (hashed) {
			req = buildRequest("login=%s&password_hash=%s", URLEncoder.encode(login, "UTF-8"), URLEncoder.encode(password, "UTF-8"));
		} else {
			req = buildRequest("login=%s&password=%s", URLEncoder
					.encode(login, "UTF-8"), URLEncoder.encode(password, "UTF-8"));
		}
		return sendRequest(req, UserInfoPB$UserInfo.getDefaultInstance(), registry);
	}

	public UserInfoPB$UserInfo getInfoSummary(String login) throws JsonException, IOException {

		log.debug("Retreiving user account from Acme server for {}", login);

		// The empty fields value is what separates the summary request from the full getInfo
		// request.
		return sendRequest(buildRequest("login=%s&fields=", URLEncoder.encode(login, "UTF-8")), UserInfoPB$UserInfo.getDefaultInstance(),
				registry);
	}

	public UserInfoPB$UserInfo getInfoSummary(int userId) throws JsonException, IOException {

		log.debug("Retreiving user account from Acme server for user ID #{}", userId);

		return sendRequest(buildRequest("id=%s&fields=", userId), UserInfoPB$UserInfo.getDefaultInstance(), registry);
	}

	public UserInfoPB$UserInfo getInfoSummary(int partnerId, String partnerUser) throws JsonException, IOException {

		log.debug("Retreiving user account from Acme server for user partner user ID #{}", partnerId, partnerUser);

		return sendRequest(buildRequest("partner=%d&partner_user=%s&fields=", partnerId, URLEncoder.encode(partnerUser, "UTF-8")),
				UserInfoPB$UserInfo.getDefaultInstance(), registry);
	}

	public UserInfoPB$UserInfo setEmail(String login, String passwordHash, String email, boolean newsletter, String deviceIdentity)
			throws JsonException, IOException {

		log.debug("Set user account email on Acme server for user ", login);

		// ImmutableMap.Builder rejects null keys and values, so a null login, hash or email throws
		// NullPointerException before any request is sent.
		ImmutableMap.Builder params = new ImmutableMap.Builder();
		params.put("json", "1");
		params.put("v", "3");
		params.put("login", login);
		params.put("password_hash", passwordHash);
		params.put("email", email);
		params.put("newsletter", newsletter ? "1" : "0");

		UserInfoPB$UserInfo result = postRequest(serverUrl, UserInfoPB$UserInfo.getDefaultInstance(), registry, params.build(), deviceIdentity,
				HttpMethod.PUT);

		// Result codes 1, 2 and 5 become IllegalArgumentException and code 7 becomes
		// RuntimeException, each carrying the server's result text. Any other code is returned to
		// the caller unchanged.
		switch (result.getResult()) {
		case 1:
		case 2:
		case 5:
			throw new IllegalArgumentException(result.getResultStr());
		case 7:
			throw new RuntimeException(result.getResultStr());
		}
		return result;
	}

	public UserInfoPB$UserInfo getInfoSummaryForCredentials(Credentials creds) throws JsonException, IOException {
		UserInfoPB$UserInfo user;
		// The type checks run in order and the first match wins. A null creds fails every check
		// and then throws NullPointerException at getClass.
		if (creds instanceof SessionCredentials) {
			user = getInfoSummary((SessionCredentials) creds);
		} else if (creds instanceof HashedCredentials) {
			user = getInfoSummary((HashedCredentials) creds);
		} else if (creds instanceof UserCredentials) {
			user = getInfoSummary((UserCredentials) creds);
		} else {
			throw new IllegalArgumentException("Unkown type : " + creds.getClass());
		}
		return user;
	}

	private UserInfoPB$UserInfo getInfoSummary(UserCredentials userCredentials) throws JsonException, IOException {
		return getInfoSummary(userCredentials.getUsername());
	}

	private UserInfoPB$UserInfo getInfoSummary(HashedCredentials hashedCredentials) throws JsonException, IOException {
		return getInfoSummary(hashedCredentials.getUsername());
	}

	private UserInfoPB$UserInfo getInfoSummary(SessionCredentials sessionCredentials) throws JsonException, IOException {
		// The partner id is stored as a string, so a value that is not numeric throws
		// NumberFormatException before any request is made.
		return getInfoSummary(Integer.parseInt(sessionCredentials.getPartnerId()), sessionCredentials.getPartnerUserId());
	}
}

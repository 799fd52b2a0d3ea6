/*
 * Client for a login server. Each public method formats a query URL from serverUrl, an action's
 * sub name and its parameters, then calls this class's sendRequest. That method passes the query,
 * the default Session, the shared registry and the parameters to the inherited
 * ServerApi.sendRequest. It repeats the request while the returned result is 5. Logout and both
 * password-reset methods discard the response.
 */
package com.ralretia.application.api;

import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginAPI extends ServerApi
{
  private static Logger log = LoggerFactory.getLogger(LoginAPI.class);
  /**
   * Base address placed first in every query format.
   */
  private String serverUrl;
 
  public LoginAPI(String serverUrl)
  {
    this.serverUrl = serverUrl;
  }

  /**
   * One registry for all instances, passed to every request for parsing.
   */
  public static ExtensionRegistry registry = ExtensionRegistry.newInstance();
 
	public LoginPB$Session login(String loginName, String password) throws JsonException, IOException, InterruptedException {
		// Both values are URL-encoded as UTF-8 so characters such as & or = cannot break the
		// query.
		LoginPB$Session res = sendRequest("%s?json=1&sub=%s&login=%s&password=%s",new Object[]{serverUrl, LoginAPI$Actions.LOGIN.value(), URLEncoder.encode(loginName, "UTF-8"), URLEncoder.encode(password,"UTF-8")},LoginPB$Session.getDefaultInstance());
		return res;
	}

	public LoginPB$Session loginWithEmail(String email, String password) throws JsonException, IOException, InterruptedException {
		LoginPB$Session res = sendRequest("%s?json=1&sub=%s&email=%s&password=%s",new Object[]{serverUrl, LoginAPI$Actions.LOGIN_WITH_EMAIL.value(), URLEncoder.encode(email, "UTF-8"), URLEncoder.encode(password,"UTF-8")},LoginPB$Session.getDefaultInstance());
		return res;
	}

	public LoginPB$Session loginWithPartner(int partner, String partner_user, String nid, String key) throws JsonException, IOException,
			InterruptedException {
		// partner is formatted with %d; partner_user is inserted as given, while nid and key are
		// URL-encoded.
		LoginPB$Session res = sendRequest("%s?json=1&sub=%s&partner=%d&partner_user=%s&nid=%s&key=%s",new Object[]{serverUrl, LoginAPI$Actions.LOGIN_PARTNER.value(), partner, partner_user, URLEncoder.encode(nid, "UTF-8"), URLEncoder.encode(key, "UTF-8")},LoginPB$Session.getDefaultInstance());
		return res;
	}

	public LoginPB$Session sendRequest(String query, Object[] params,LoginPB$Session def) throws JsonException, IOException, InterruptedException {
		// The inherited overload takes its arguments in a different order: query, prototype,
		// registry, then parameters.
		LoginPB$Session res = sendRequest(query,def,registry, params);
		// result 5 is flood protection: the error data holds the wait in seconds
		while( res.getResult() == 5){
			String errorData = res.getErrorData();
			// Integer.parseInt throws NumberFormatException if the error data is not a plain
			// integer.
			int secondsPause = Integer.parseInt(errorData);
			log.debug("Paused by flood protection : {} s", secondsPause);
			// Example: error data "3" gives 3 * 1000 + 1000 = 4000 ms of sleep; the loop has no
			// retry limit.
			Thread.sleep( secondsPause * 1000 + 1000 );
			res = sendRequest(query,def,registry, params);
		}
		return res;
	}

	public void logout(LoginPB$Session session) throws JsonException, IOException, InterruptedException {
		// Sends the session's user id and session id.
		logout(session.getUserId(), session.getSesId());
	}

	public void logout(int userId, String session) throws JsonException, IOException, InterruptedException {
		// userId goes in as rid and the session as S; the returned session is discarded.
		sendRequest("%s?json=1&sub=%s&rid=%s&S=%s",new Object[]{serverUrl, LoginAPI$Actions.LOGOUT.value(), userId, URLEncoder.encode(session, "UTF-8")},LoginPB$Session.getDefaultInstance());
	}
	
	public LoginPB$Session check_session(int userId, String session) throws JsonException, IOException, InterruptedException {
		// Same query shape as logout; only the sub value differs.
		LoginPB$Session res = sendRequest("%s?json=1&sub=%s&rid=%s&S=%s",new Object[]{serverUrl, LoginAPI$Actions.CHECK_SESSION.value(), userId, URLEncoder.encode(session, "UTF-8")},LoginPB$Session.getDefaultInstance());
		return res;
	}

  public void resetPassword(String loginName) throws JsonException, IOException, InterruptedException {
		// Resets by login name; the response is ignored.
		sendRequest("%s?json=1&sub=%s&login=%s",new Object[]{serverUrl, LoginAPI$Actions.RESET_PASSWORD.value(), URLEncoder.encode(loginName, "UTF-8")},LoginPB$Session.getDefaultInstance());
	}

  public void resetPasswordForEmail(String email) throws JsonException, IOException, InterruptedException {
		// Uses the same reset action as resetPassword but sends an email parameter.
		sendRequest("%s?json=1&sub=%s&email=%s",new Object[]{serverUrl, LoginAPI$Actions.RESET_PASSWORD.value(), URLEncoder.encode(email, "UTF-8")},LoginPB$Session.getDefaultInstance());
	}
}

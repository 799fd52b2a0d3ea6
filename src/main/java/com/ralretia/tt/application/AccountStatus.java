/*
 * Holds the result of the last account lookup made through a UserInfoAPI, loaded either by app id
 * and ticket or by login and password, and answers status questions from it.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.application.api.UserInfoPB$UserInfo;
import com.ralretia.util.pbjson.JsonException;

import java.io.IOException;

public class AccountStatus {

	private UserInfoPB$UserInfo info;

	public final void loadSummary(int appId, String ticket, UserInfoAPI api) throws JsonException, IOException {
		info = api.getInfoSummary(appId, ticket);
	}

	public final void loadInfo(String login, String password, boolean hashPass, UserInfoAPI api) throws JsonException, IOException {
		info = api.getInfo(login, password, hashPass);
	}

	public final boolean isSuccessful() {
		// A result of zero marks success; with nothing loaded yet the answer is false.
		return info != null && info.getResult() == 0;
	}

	public final boolean isEmailValid() {
        if(info == null)
            return false;

		return info.getEmailValid();
	}

    public final UserInfoPB$UserInfo getInfo() {
        return info;
    }
}

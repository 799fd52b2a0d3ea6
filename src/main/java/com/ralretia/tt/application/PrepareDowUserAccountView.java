/*
 * Concrete account view. It signs up with only the email, the newsletter choice and the language,
 * and after a login it stores the session's user name, features and password hash locally. Both
 * paths invalidate cached credentials and then sync access rights with the server; a login also
 * ends with goBack.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.application.api.SignUpPB;
import com.ralretia.application.api.SignUpPB.SignUpResponse;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.util.pbjson.JsonException;

import java.io.IOException;
import java.util.ArrayList;

public class PrepareDowUserAccountView
	extends PrepareAccountAbstractView {

	public PrepareDowUserAccountView(TTViewConfig config, ApplicationWorkflow.State state, AccountStatus accountStatus, ViewManager viewManager) {
		super(config, state, accountStatus, viewManager);
	}

	@Override
	protected final void createAccount(String anEmail, boolean subscribeNewsletters)
			throws JsonException, IOException {
		SignUpPB.SignUpResponse signUpAnswer = signUpApi.createAccount(null, null, anEmail, null, null, null, null,
				null, Boolean.valueOf(subscribeNewsletters), null, null, locale,
				0, null, config.getLanguage());
		// The saved rights start empty and so lack the us region. syncAccessRights therefore
		// replaces them with us rights and, since the server list is also empty, grants those
		// rights' features to the new account.
		storeAccessRights(signUpAnswer.getLoginName(), new ArrayList()).setPasswordHash(signUpAnswer.getPasswordHash());
		viewManager.getCredentialsCache().invalidate();
		syncAccessRights(config, new ArrayList());
	}

	@Override
	public final void onLoginSuccess(LoginPB$Session session) throws JsonException, IOException {
		showProgress();
		String userName = session.getLoginName();
		String password = session.getPasswordHash();
		storeAccessRights(userName, session.getFeaturesList()).setPasswordHash(password);
		viewManager.getCredentialsCache().invalidate();
		syncAccessRights(config, session.getFeaturesList());
		goBack();
	}
}

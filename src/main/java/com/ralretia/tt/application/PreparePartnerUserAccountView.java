/*
 * Account preparation view whose welcome dialog is the partner variant, built with this view as
 * both the partner and the outer view. createPartnerWelcomeDialog gives the same kind of dialog as
 * createWelcomeDialog because it just delegates to it.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.util.pbjson.JsonException;

import java.io.IOException;

public class PreparePartnerUserAccountView extends PrepareAccountAbstractView {


	public PreparePartnerUserAccountView(TTViewConfig viewConfig, ApplicationWorkflow.State state, AccountStatus accountStatus, ViewManager viewManager) {
		super(viewConfig, state, accountStatus, viewManager);
	}

	@Override
	public PreparePartnerUserAccountView$WelcomeDialog createWelcomeDialog() {
		// Passing this twice lets the dialog's cancel reach goBack on this same view.
		return new PreparePartnerUserAccountView$WelcomeDialog(this, this);
	}

	/**
	 * The partner welcome dialog, for views that also give the base one their own.
	 */
	public PreparePartnerUserAccountView$WelcomeDialog createPartnerWelcomeDialog() {
		return createWelcomeDialog();
	}

	@Override
	protected void createAccount(String userName, boolean doNotClearPreviousAccount) throws JsonException, IOException {
	}

	@Override
	public void onLoginSuccess(LoginPB$Session session) throws JsonException, IOException {
	}
}

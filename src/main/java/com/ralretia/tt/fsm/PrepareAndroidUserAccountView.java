/*
 * Account screen for Android store users that creates or links an online account tied to the
 * store's platform user id. Both welcome-dialog factories return the same dialog built from that
 * platform user. createAccount signs up with the email, the partner id and the platform user id,
 * stores the returned login name and password hash, and then syncs access rights. onLoginSuccess
 * saves the session login in preferences, links the game user to the partner user through
 * PartnerAPI, syncs rights from the session's features and shows a success message. Each of these
 * steps runs between showProgress and hideProgress.
 */
package com.ralretia.tt.fsm;

import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.application.api.PartnerAPI;
import com.ralretia.application.api.SignUpPB;
import com.ralretia.application.api.SignUpPB.SignUpResponse;
import com.ralretia.tt.application.AccountStatus;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.PrepareAccountAbstractView$WelcomeDialog;
import com.ralretia.tt.application.PreparePartnerUserAccountView;
import com.ralretia.tt.application.PreparePartnerUserAccountView$WelcomeDialog;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.util.pbjson.JsonException;

import java.io.IOException;
import java.util.ArrayList;

public class PrepareAndroidUserAccountView extends PreparePartnerUserAccountView
{
	/**
	 * Sent with sign-up and account linking, and also chooses which success message onLoginSuccess
	 * shows.
	 */
	private int partnerId;


	@Override
	public final PreparePartnerUserAccountView$WelcomeDialog createWelcomeDialog()
	{
		return buildWelcomeDialog();
	}


	@Override
	public final PreparePartnerUserAccountView$WelcomeDialog createPartnerWelcomeDialog()
	{
		return buildWelcomeDialog();
	}


	public PrepareAndroidUserAccountView(AccountStatus aStatus, TTViewConfig aViewConfig, int partnerId, ApplicationWorkflow.State aWorkflowState,
			ViewManager aOwner)
	{
		super(aViewConfig, aWorkflowState, aStatus, aOwner);

		this.partnerId = partnerId;
	}

	@Override
	protected final void createAccount(String email, boolean acceptSpecialOffers) throws JsonException, IOException
	{
		showProgress();

		// Only the email, the offers flag, the locale, the partner id, the platform user id and
		// the language are passed; every other sign-up field is null.
		SignUpPB.SignUpResponse response = signUpApi.createAccount(null,
				null, email, null, null, null,
				null, null, new Boolean(acceptSpecialOffers),
				null,
				null,
				locale, partnerId, config.platformUser.getPlatformUserId(), config.getLanguage());
		// Stores the new login with an empty access-rights list, then sets the password hash
		// returned by the server on that stored entry.
		storeAccessRights(response.getLoginName(), new ArrayList()).setPasswordHash(response.getPasswordHash());

		// Cached credentials are dropped once the stored login has changed, before access rights
		// are synced with an empty feature list.
		viewManager.getCredentialsCache().invalidate();
		syncAccessRights(config, new ArrayList());
		hideProgress();
	}


	/**
	 * @param session
	 */
	@Override
	public final void onLoginSuccess(LoginPB$Session session) throws JsonException, IOException
	{
		showProgress();
		TTAppPreferences settings = TTAppPreferences.getInstance();
		settings.setLoginName(session.getLoginName());
		settings.setPasswordHash(session.getPasswordHash());
		// Cache invalidation comes after the new login name and hash are written, so nothing
		// cached from the previous account remains.
		viewManager.getCredentialsCache().invalidate();
		settings.setLoggedIn(true);

		int userId = session.getUserId();
		String partnerUrl = config.session.getProperty("url.partner");
		PartnerAPI partnerAPI = new PartnerAPI(partnerUrl);
		String partnerUserId = config.platformUser.getPlatformUserId();
		
		// Links the game user id from the session to the partner user id, using the inherited
		// password and locale fields.
		partnerAPI.linkAccount(userId, partnerId, partnerUserId, password, locale);
		
		syncAccessRights(config, session.getFeaturesList());
		hideProgress();
		
		// partner id 15 is the Amazon store
		showMessage("success.text", partnerId==15 ? "account_created_amazon" : "account_created_google", "success.title", getContinueAction());
		
		
	}


	private PrepareAndroidUserAccountView$WelcomeDialog buildWelcomeDialog()
	{
		boolean isEmail = config.platformUser.platformUserIdIsAnEmail();
		// Null when the platform user id is not an email, so the dialog has no address to prefill.
		String email = isEmail ? config.platformUser.getPlatformUserId() : null;
		PrepareAndroidUserAccountView$WelcomeDialog welcomeDialog = new PrepareAndroidUserAccountView$WelcomeDialog(this, this, isEmail, email);
		return welcomeDialog;
	}
}

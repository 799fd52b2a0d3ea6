/*
 * Decides whether the stored account can be used or whether the user must set one up. The incoming
 * state carries, as its data, the workflow state to continue with. With a stored account and
 * auto-login on, the account is checked through the user-info service, and access rights are
 * synced whenever that lookup succeeds. If the account is not usable, a PrepareDowUserAccountView
 * is shown and the state it yields is returned; otherwise the carried state is returned unchanged.
 */
package com.ralretia.tt.fsm;

import com.ralretia.application.ApplicationView;
import com.ralretia.application.ClientApplication;
import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.tt.application.AccountStatus;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.PrepareAccountAbstractView;
import com.ralretia.tt.application.PrepareDowUserAccountView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.util.pbjson.JsonException;

import java.io.IOException;

public class PrepareOnlineAccountStatePerformer extends StatePerformer {

	public PrepareOnlineAccountStatePerformer(ViewManager aViewManager) {
		super(aViewManager);
	}



	/* (non-Javadoc)
	 * @see com.ralretia.tt.fsm.StatePerformer#perform(com.ralretia.tt.application.ApplicationWorkflow.State)
	 */
	@Override
	public final ApplicationWorkflow.State perform(
			ApplicationWorkflow.State aState) throws JsonException, IOException {
		// The state's data is cast to a State: it is where the workflow goes once the account is
		// ready.
		return checkAccountAndPrepare((ApplicationWorkflow.State) aState.getData());
	}

	protected ApplicationWorkflow.State checkAccountAndPrepare(ApplicationWorkflow.State aState) throws JsonException, IOException
	{
		// The busy flag is set only when the current view is an ApplicationView; other view types
		// get no busy indicator.
		if (viewManager.getView() instanceof ApplicationView) ((ApplicationView) viewManager.getView()).setBusy(true);

		AccountStatus status = new AccountStatus();
		boolean accountOK = false;

		TTAppPreferences preferences = TTAppPreferences.getInstance(); 
		// "Change the account" turns auto-login off once: the stored account is then not checked
		boolean autoLogin = preferences.isAutoLogin();
		// Auto-login is read first and then turned back on, so switching it off affects only this
		// one check.
		preferences.setAutoLogin(true);
		if (TTAppPreferences.getInstance().hasAccount() && autoLogin)
		{
			UserInfoAPI uiAPI = new UserInfoAPI(getViewConfig().session.getProperty("url.usrinfo"));
			String loginname = preferences.getUserName();
			String password = ClientApplication.getInstance().getPassword();
			String description = preferences.getDescription();
			status.loadInfo(loginname, password, preferences.getPasswordHash() != null, uiAPI);

			accountOK = status.isSuccessful();
			// Access rights are synced as soon as the lookup succeeds, even if the email condition
			// below then rejects the account.
			if (accountOK) PrepareAccountAbstractView.syncAccessRights(getViewConfig(), status.getInfo().getFeaturesList());
			// Example: lookup succeeded, email not valid, first-launch question still pending
			// gives true && (false || false) = false, so the account view is shown.
			accountOK = accountOK && (status.isEmailValid() || !preferences.isShouldAskFirstLaunchQuestion());
		}
		else
		{
			// With no stored account (or auto-login off), cached credentials are dropped, the user
			// is marked logged out and the first-launch question is set to be asked again.
			viewManager.getCredentialsCache().invalidate();
			preferences.setLoggedIn(false);
			preferences.setShouldAskFirstLaunchQuestion(true);
		}



		if (!accountOK)
		{
			// In the no-account path, status is the fresh AccountStatus on which loadInfo was
			// never called.
			PrepareDowUserAccountView view = new PrepareDowUserAccountView(getViewConfig(), aState, status, viewManager);
			showView(view);
			// Blocks until the account view yields the next workflow state.
			return view.waitForMenu();

		}
		else return aState;

	}

}

package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.SettingsView;
import com.ralretia.tt.application.ViewManager;

/**
 * The settings screen of the Android app. With a partner account (store login) the player's
 * login comes from the partner, so the screen offers no change of login.
 */
public class AndroidSettingsStatePerformer extends AbstractSettingsStatePerformer {

	private final boolean partnerAccount;

	public AndroidSettingsStatePerformer(ViewManager aViewManager, boolean partnerAccount) {
		super(aViewManager);
		this.partnerAccount = partnerAccount;
	}

	@Override
	protected final State resolveState(int selectedLocale, boolean[] localesToSet) {
		SettingsView view = new SettingsView(selectedLocale, localesToSet,
				viewManager.getCredentialsCache().getCredentials(), getUserInfoApi(), getLoginApi(),
				getViewConfig());
		if (partnerAccount) {
			view.setLoginPending();
		}
		showView(view);
		return view.waitForMenu();
	}
}

/*
 * Prepares an online account on a device that has a platform user. It looks that user up under a
 * partner id and, when the account exists, logs in through a nonce challenge. A successful login
 * stores the login name and password hash in the preferences, invalidates cached credentials,
 * marks the app activated and syncs access rights from the session's features. The account view is
 * shown when the lookup fails, or when the email is invalid and the first-launch question is still
 * pending; otherwise the current state is returned unchanged.
 */
package com.ralretia.tt.fsm;

import com.ralretia.application.ApplicationView;
import com.ralretia.application.api.LoginAPI;
import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.application.api.NonceAPI;
import com.ralretia.application.api.NoncePB.NonceResponse;
import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.tt.application.AccountStatus;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.PrepareAccountAbstractView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;

import java.net.URLEncoder;
import java.security.MessageDigest;

import lombok.SneakyThrows;

public class PrepareAndroidUserAccountStatePerformer extends
		PrepareOnlineAccountStatePerformer {

	/**
	 * Partner id sent with both the account lookup and the partner login.
	 */
	private int partnerId;

	public PrepareAndroidUserAccountStatePerformer(
			final ViewManager viewManager, final int partnerId) {
		super(viewManager);
		this.partnerId = partnerId;
	}

	@Override
	@SneakyThrows
	protected final State checkAccountAndPrepare(final State currentState) {
		// Clears the busy indicator of the current view, but only when that view is an
		// ApplicationView.
		if (viewManager.getView() instanceof ApplicationView) ((ApplicationView) viewManager.getView()).setBusy(false);

		TTAppPreferences prefs = TTAppPreferences.getInstance();

		// A platform account is required on this device
		String googleUser = getViewConfig().platformUser.getPlatformUserId();
		// Without a platform user id, preparation stops with an exception before any network call.
		if (googleUser == null) {
			throw new Exception("A Google account should be registered on this device");
		}
		UserInfoAPI userAPI = new UserInfoAPI(getViewConfig().session
				.getProperty("url.usrinfo"));

		final AccountStatus accountStatus = new AccountStatus();
		accountStatus.loadSummary(this.partnerId, googleUser, userAPI);

		if (!accountStatus.isSuccessful()) {
			// A failed lookup deactivates the app and sets the first-launch question again; the
			// lookup failure alone makes the check below show the view.
			prefs.setActivated(false);
			prefs.setShouldAskFirstLaunchQuestion(true);
		} else {
			NonceAPI nonceAPI = new NonceAPI(
					getViewConfig().session
							.getProperty("url.nonce"));
			NonceResponse nonce = nonceAPI.getNonce();
			// The challenge is the user id, nonce id and nonce value joined by single spaces; its
			// SHA-1 in lowercase hex is sent with the nonce id.
			final String challenge = String.format("%s %s %s", googleUser,
					nonce.getId(), nonce.getValue());
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			// challenge.length() is a valid byte count here because ISO-8859-1 encodes each
			// character as exactly one byte.
			digest.update(challenge.getBytes("iso-8859-1"), 0, challenge.length());
			byte[] raw = digest.digest();
			String digestedChallenge = toHex(raw);

			LoginAPI loginAPI = new LoginAPI(getViewConfig().session
					.getProperty("url.login"));
			LoginPB$Session googleSession = loginAPI.loginWithPartner(partnerId,
					URLEncoder.encode(googleUser, "UTF-8"), nonce.getId(),
					digestedChallenge);

			prefs.setLoginName(googleSession.getLoginName());
			prefs.setPasswordHash(googleSession.getPasswordHash());

	        viewManager.getCredentialsCache().invalidate();

			prefs.setActivated(true);

			PrepareAccountAbstractView.syncAccessRights(getViewConfig(),
					googleSession.getFeaturesList());
		}

		// Example: a found account with an invalid email shows the view only while the
		// first-launch question flag is set; with a valid email the current state is returned.
		if (!accountStatus.isSuccessful()
				|| (!accountStatus.isEmailValid() && prefs
						.isShouldAskFirstLaunchQuestion())) {
			final PrepareAndroidUserAccountView view = new PrepareAndroidUserAccountView(
					accountStatus, getViewConfig(), this.partnerId,
					currentState, viewManager);
			showView(view);
			return view.waitForMenu();
		}
		return currentState;
	}
	
	/**
	 * Writes each byte as two lowercase hex digits, high nibble first: byte 0x3F gives 3 and then
	 * f. The unsigned shift plus the 0x0F mask keeps each digit in 0..15, also for negative bytes
	 * such as -1, which gives ff.
	 */
	private static String toHex(final byte[] data) {
		final StringBuilder b = new StringBuilder();
		for (byte dataByte : data) {
			for (int j = 0; j < 2; j++) {
				final int digit = (dataByte >>> (4 - 4 * j)) & 0x0F;
				char c;
				if (digit < 0 || digit > 9) {
					c = (char) ('a' + digit - 10);
				} else {
					c = (char) ('0' + digit);
				}
				b.append(c);
			}
		}
		return b.toString();
	}
}

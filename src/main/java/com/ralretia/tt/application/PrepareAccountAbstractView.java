/*
 * Drives the account setup screen. On show it picks the first dialog from the account status, then
 * routes button commands and Enter in text fields to the current dialog. Dialogs read and write
 * the shared login, email, password and loginAction fields and call the service wrappers held
 * here. goBack restores the stored workflow state and wakes waiting threads. The static helpers
 * keep locally saved access rights in step with the server.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.EmailCheckAPI;
import com.ralretia.application.api.EmailCheckPB$EmailCheck;
import com.ralretia.application.api.FeaturesAPI;
import com.ralretia.application.api.LoginAPI;
import com.ralretia.application.api.LoginAPI$Actions;
import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.application.api.SignUpAPI;
import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.application.api.UserInfoPB$UserInfo;
import com.ralretia.client.ClientLogin;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$AccessRights$Builder;
import com.ralretia.game.pb.PBGame$AccessRights$Right;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.TTFeatures;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.util.pbjson.JsonException;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PrepareAccountAbstractView
extends OutOfGameView
implements ActionListener {

	public static final Logger logger = LoggerFactory.getLogger(PrepareAccountAbstractView.class);

	UserInfoAPI userInfoApi;

	LoginAPI loginApi;

	protected SignUpAPI signUpApi;

	private EmailCheckAPI emailCheckApi;

	/**
	 * Workflow state that goBack copies into the inherited state field.
	 */
	private ApplicationWorkflow.State state2;

	protected String password;

	String login;

	String email;

	protected String locale;

	private AccountStatus accountStatus;

	protected TTViewConfig config;

	/**
	 * LoginDialog switches this to LOGIN when the input is not an email but names an existing
	 * login.
	 */
	LoginAPI$Actions loginAction = LoginAPI$Actions.LOGIN_WITH_EMAIL;

	/**
	 * Set by showDialog and not cleared by closeDialog, so commands keep reaching the last dialog
	 * shown.
	 */
	private PrepareAccountAbstractView$Dialog currentDialog;

	protected ViewManager viewManager;

	public PrepareAccountAbstractView(TTViewConfig config, ApplicationWorkflow.State state, AccountStatus accountStatus, ViewManager viewManager) {
		super(config);
		emailCheckApi = new EmailCheckAPI(config.getStringProperty("url.emailcheck"));
		userInfoApi = new UserInfoAPI(config.getStringProperty("url.usrinfo"));
		loginApi = new LoginAPI(config.getStringProperty("url.login"));
		state2 = state;
		signUpApi = new SignUpAPI(config.getStringProperty("signup.login"));
		locale = config.getLanguage();
		this.config = config;
		this.accountStatus = accountStatus;
		this.viewManager = viewManager;
	}

	@Override
	public final void onShow() {
		super.onShow();

		// Enter in any of these four fields acts as yes through actionPerformed. The ask-email
		// field is not registered.
		TextControl2 tc = (TextControl2) getControl("find_account.dialog.login_or_email");
		if (tc != null) tc.addActionListener(this);
		tc = (TextControl2) getControl("enter_password.dialog.password");
		if (tc != null) tc.addActionListener(this);
		tc = (TextControl2) getControl("welcome_new_player.dialog.email");
		if (tc != null) tc.addActionListener(this);
		tc = (TextControl2) getControl("confirmation_code.dialog.password");
		if (tc != null) tc.addActionListener(this);

		// An unsuccessful status starts at the already-played question and a missing valid email
		// asks for one; otherwise the view leaves at once.
		if (!accountStatus.isSuccessful()) {

			showDialog(new PrepareAccountAbstractView$AlreadyPlayedDialog(this, this));

		} else if (!accountStatus.isEmailValid()) {

			showDialog(new PrepareAccountAbstractView$AskEmailDialog(this, this));

		} else {
			goBack();
		}

	}

	final void showDialog(PrepareAccountAbstractView$Dialog aDialog) {
		currentDialog = aDialog;
		// A null dialog clears the current one without opening anything.
		if (currentDialog != null) {
			super.openDialog(aDialog.dialogId, aDialog.textFieldKey);
		}
	}

	public final void closeDialog(PrepareAccountAbstractView$Dialog aDialog) {
		super.hideDialog(aDialog.dialogId);
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		if (ev.getSource() instanceof TextControl2) {
			TextControl2 tc = (TextControl2) ev.getSource();
			// Empty text is ignored. Otherwise yes is sent with a null event, which never reaches
			// the base handler.
			if (tc.getText().length() > 0) {
				handleAction(null, "yesno.yes", null);
			}
		}
	}

	@Override
	public final synchronized void handleAction(Object source, String command, InputEvent event) {

		if (currentDialog != null) {
			currentDialog.onButtonAction(command, event);
		}
		if ( (event != null) &&
				(!event.isConsumed()) ) {
			super.handleAction(source, command, event);
		}
	}

	protected final EmailCheckPB$EmailCheck findControls(String email) throws JsonException, IOException {
		// Callers read result 0 with exists set as meaning the address is taken.
		return emailCheckApi.isAlreadyUsed(email);
	}

	public final void showMessage(String formatKey, String messageKey, String titleKey, Runnable aContinueAction) {
		// The localized format receives the localized message as its only argument.
		String message = String.format(localize(formatKey), localize(messageKey));
		String title = localize(titleKey);
		showMessage(title, message, aContinueAction);

	}

	@Override
	public final synchronized void goBack() {
		showProgress();
		state = state2;
		// Wakes any threads waiting on this view's monitor so they can read the new state.
		notifyAll();
	}

	public final Runnable getContinueAction() {
		return super.createBackAction();
	}

	/**
	 * Returns null, which callers pass as the continue action when a message needs none.
	 */
	public static Runnable emptyAction() {
		return null;
	}

	public final void showError(Exception e, Runnable aContinueAction) {
		logger.error("Exception caught", e);

		String message = String.format(localize("error.text"), e.getLocalizedMessage());
		String title = localize("error.title");
		showMessage(title, message, aContinueAction);
	}

	public PrepareAccountAbstractView$WelcomeDialog createWelcomeDialog() {
		return new PrepareAccountAbstractView$WelcomeDialog(this, this);
	}

	/**
	 * Saves the user name, builds one right per feature name as given, saves them under that user
	 * and marks the app registered. The preferences are returned so callers can chain
	 * setPasswordHash.
	 */
	public static TTAppPreferences storeAccessRights(String userName, List<String> aFeatures) {

		TTAppPreferences appPreferences = TTAppPreferences.getInstance();
		appPreferences.setUserName(userName);
		PBGame$AccessRights$Builder builder = PBGame$AccessRights.newBuilder();
		for (String f : aFeatures) {
			builder.addRights(PBGame$AccessRights$Right.newBuilder().setFeature(f));
		}
		appPreferences.saveRights(userName, builder.build());
		appPreferences.setRegistered(true);

		return appPreferences;
	}

	public static void syncAccessRights(TTViewConfig aViewConfig, List<String> aFeatures) throws JsonException, IOException {

		PBGame$AccessRights$Builder builder = PBGame$AccessRights.newBuilder();
		for (String f : aFeatures) {
			// Features with no right for this game are dropped.
			PBGame$AccessRights$Right right = TTFeatures.getRightForFeature(f, aViewConfig.game);
			if (right != null) {
				builder.addRights(right);
			}
		}

		PBGame$AccessRights newRights = builder.build();

		TTAppPreferences ttappPreferences = TTAppPreferences.getInstance();
		String userName = aViewConfig.platformUser.getPlatformUserId();
		PBGame$AccessRights oldRights = ttappPreferences.loadRights(userName);

		// Local rights without the us region are replaced by a set holding only that region, which
		// is saved before the comparison.
		if (!TTAccessRights.hasRightInRegion(oldRights, aViewConfig.game, "us")) {
			oldRights = TTAccessRights.buildRights(Lists.newArrayList(new String[] { "us" }), aViewConfig.game);
			TTAppPreferences.getInstance().saveRights(userName, oldRights);
		}

		// Grant on the server the locally held rights that the account does not have yet
		Set<String> features = new HashSet<String>();
		// The set adds each missing feature name once, and rights without a name are skipped.
		for (PBGame$AccessRights$Right right : (List<PBGame$AccessRights$Right>) oldRights.getRightsList()) {
			if (!TTAccessRights.containsRight(newRights, right)) {
				String featureName = TTFeatures.getFeatureName(right, aViewConfig.game);
				if (featureName != null) {
					features.add(featureName);
				}
			}
		}

		if (!features.isEmpty()) {
			FeaturesAPI featuresAPI = new FeaturesAPI(aViewConfig.getStringProperty("url.features"));
			// Sends the stored user name and password hash, while the rights stay keyed by the
			// platform user id.
			featuresAPI.grantFeatures(ttappPreferences.getUserName(), ttappPreferences.getPasswordHash(), features, aViewConfig.name);
		}

		// The protobuf merge keeps the local rights and appends the server's rights. The result is
		// saved even when nothing was granted.
		ttappPreferences.saveRights(userName, PBGame$AccessRights.newBuilder(oldRights).mergeFrom(newRights).build());
	}

	protected final void setAccountEmail(String anEmail, boolean subscribeNewsletters) throws JsonException, IOException {
		TTAppPreferences localConfiguration = TTAppPreferences.getInstance();

		// Without a local account, or with neither a hash nor a password, the method returns
		// without contacting the server.
		if (!localConfiguration.hasAccount()) {
			return;
		}
		if (localConfiguration.getPasswordHash() == null && localConfiguration.getPassword().length() == 0) {
			return;
		}

		showProgress();

		String username = localConfiguration.getUserName();
		// A stored hash is sent as is. Otherwise the plain password is hashed with
		// ClientLogin.hash.
		String password = localConfiguration.getPasswordHash() != null ? localConfiguration.getPasswordHash()
				: ClientLogin.hash(localConfiguration.getPassword());

		UserInfoAPI usrInfo = new UserInfoAPI(config.getStringProperty("url.usrinfo"));
		UserInfoPB$UserInfo userInfo = usrInfo.setEmail(username, password, anEmail, subscribeNewsletters, locale);

		hideProgress();
		// Result 5 shows email_already_used. Result 13 saves the new hash, drops cached
		// credentials and shows email_sent. Any other result leaves through goBack.
		switch (userInfo.getResult()) {
		case 5 :
			showMessage("warning.text", "email_already_used", "warning.title", super.createBackAction());
			return;
		case 13 :
			String passwordHash = userInfo.getPasswordHash();
			localConfiguration.setPasswordHash(passwordHash);
			viewManager.getCredentialsCache().invalidate();
			showMessage("success.text", "email_sent", "success.title", super.createBackAction());
			return;
		}
		goBack();
	}

	protected abstract void createAccount(String anEmail, boolean subscribeNewsletters)
			throws JsonException, IOException;

	/**
	 * PasswordDialog calls this only with a session whose result is 0.
	 */
	public abstract void onLoginSuccess(LoginPB$Session session) throws JsonException, IOException;
}

/*
 * Shared handling for the password dialogs. Yes logs in with the email or the login name, as the
 * view's loginAction selects. No opens the subclass's getNextDialog. forgot_password requests a
 * reset email for the same identifier. A successful session goes to the view's onLoginSuccess.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.LoginAPI$Actions;
import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.gamelib.event.InputEvent;

abstract class PrepareAccountAbstractView$PasswordDialog
extends PrepareAccountAbstractView$Dialog {

	public PrepareAccountAbstractView$PasswordDialog(PrepareAccountAbstractView view, String dialogId, String textFieldKey, PrepareAccountAbstractView parentView) {
		super(view, dialogId, textFieldKey, parentView);
	}

	@Override
	public final void onButtonAction(String command, InputEvent event) {
		if (command.equals("yesno.yes")) {
			view.consume(event);
			// Stored on the view before the call, so it stays there even when the login fails.
			view.password = getFieldText(textFieldKey);
			try {
				LoginPB$Session session;
				if (view.loginAction == LoginAPI$Actions.LOGIN_WITH_EMAIL) {
					session = view.loginApi.loginWithEmail(view.email, view.password);
				} else {
					session = view.loginApi.login(view.login, view.password);
				}

				// Only result 0 is a successful login. The first-launch flag is set again before
				// the view stores the session.
				if (session.getResult() == 0) {
                    TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(true);
                    view.onLoginSuccess(session);
				} else {
					view.showMessage("warning.text", "invalid_password", "warning.title", PrepareAccountAbstractView.emptyAction());
				}
			} catch (Exception e) {
				PrepareAccountAbstractView.logger.error("Exception caught", e);
				view.showError(e, PrepareAccountAbstractView.emptyAction());
			}
		} else if (command.equals("yesno.no")) {
			view.consume(event);
			parentView.closeDialog(this);
			// Opened through view rather than parentView; in every dialog the shown code creates,
			// both refer to the same object.
			view.showDialog(getNextDialog());
		} else if (command.equals("forgot_password")) {
			// This branch does not consume the event, so handleAction also passes a non-null event
			// to the base view.
			try {
				if (view.loginAction == LoginAPI$Actions.LOGIN_WITH_EMAIL) {
					view.loginApi.resetPasswordForEmail(view.email);
				} else {
					view.loginApi.resetPassword(view.login);
				}
				view.showMessage("success.text", "reset_password_email_sent", "success.title", PrepareAccountAbstractView.emptyAction());
			} catch (Exception e) {
				PrepareAccountAbstractView.logger.error("Exception caught", e);
				view.showError(e, PrepareAccountAbstractView.emptyAction());
			}
		}
	}

	abstract PrepareAccountAbstractView$Dialog getNextDialog();
}

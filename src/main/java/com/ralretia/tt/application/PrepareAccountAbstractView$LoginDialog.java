/*
 * Finds an existing account by login name or email. An address is checked with the email-check
 * service and anything else with the user-info summary. A match stores the identifier and login
 * mode on the view, then opens the password dialog. No returns to the already-played question.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.EmailCheckPB$EmailCheck;
import com.ralretia.application.api.LoginAPI$Actions;
import com.ralretia.gamelib.event.InputEvent;

class PrepareAccountAbstractView$LoginDialog
extends PrepareAccountAbstractView$Dialog {

	public PrepareAccountAbstractView$LoginDialog(PrepareAccountAbstractView view, PrepareAccountAbstractView parentView) {
		super(view, "find_account.dialog", "find_account.dialog.login_or_email", parentView);
	}

	@Override
	final void onButtonAction(String command, InputEvent event) {
		if (command.equals("yesno.yes")) {
			view.consume(event);
			String loginOrEmail = getFieldText("find_account.dialog.login_or_email");
			try {
				// Input that EmailValidator accepts is handled as an email; anything else, such as
				// "player1", is handled as a login name.
				if (isValidEmail(loginOrEmail)) {
					EmailCheckPB$EmailCheck emailCheck = view.findControls(loginOrEmail);
					if (emailCheck.getResult() == 0 && emailCheck.getExists()) {
						view.email = loginOrEmail;
						// The password dialog uses loginAction to choose between the email and
						// login variants of its login and reset calls.
						view.loginAction = LoginAPI$Actions.LOGIN_WITH_EMAIL;
						parentView.closeDialog(this);
						parentView.showDialog(new PrepareAccountAbstractView$LoginPasswordDialog(view, parentView));

					} else {
						view.showMessage("warning.text", "email_not_found", "warning.title", PrepareAccountAbstractView.emptyAction());
					}
				} else {
					// A summary result of 0 counts as the login existing. Any other result shows
					// login_not_found and keeps this dialog open.
					if (view.userInfoApi.getInfoSummary(loginOrEmail).getResult() == 0) {
						view.login = loginOrEmail;
						view.loginAction = LoginAPI$Actions.LOGIN;
						parentView.closeDialog(this);
						parentView.showDialog(new PrepareAccountAbstractView$LoginPasswordDialog(view, parentView));
					} else
						view.showMessage("warning.text", "login_not_found", "warning.title", PrepareAccountAbstractView.emptyAction());
				}
			} catch (Exception e) {
				PrepareAccountAbstractView.logger.error("Exception caught", e);
				view.showError(e, PrepareAccountAbstractView.emptyAction());
			}

		} else if (command.equals("yesno.no")) {
			view.consume(event);
			parentView.closeDialog(this);
			parentView.showDialog(new PrepareAccountAbstractView$AlreadyPlayedDialog(this.view, parentView));
		}
	}
}

/*
 * Asks a new player for an email. If the address already has an account, a password reset is
 * requested and the confirmation dialog opens. Otherwise the view creates an account with the
 * newsletter choice. Cancelling leads to the already-played question, and subclasses can prefill
 * the address through getPrefilledEmail.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.EmailCheckPB$EmailCheck;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.TextControl2;

public class PrepareAccountAbstractView$WelcomeDialog
extends PrepareAccountAbstractView$Dialog {

	public PrepareAccountAbstractView$WelcomeDialog(PrepareAccountAbstractView view, PrepareAccountAbstractView parentView) {
		super(view, "welcome_new_player.dialog", "welcome_new_player.dialog.email", parentView);
		CheckBoxControl checkBoxControl = (CheckBoxControl)view.getControl("welcome_new_player.dialog.subscribe_news");
		if (checkBoxControl != null) checkBoxControl.setSelected(true);
	}

	/**
	 * Returning null here makes prefillEmail do nothing.
	 */
	protected String getPrefilledEmail() {
		return null;
	}

	protected final void prefillEmail() {
		String e = getPrefilledEmail();
		if (e != null) {
			((TextControl2) parentView.getControl("welcome_new_player.dialog.email")).setText(e);
			// Refreshes the yes buttons explicitly once the prefilled text is in place.
			updateButtons();
		}
	}

	@Override
	public final boolean isValid() {
		return hasValidEmail();
	}

	@Override
	final void onButtonAction(String command, InputEvent event) {
		if (command.equals("yesno.yes")) {
			view.consume(event);
			// Kept on the view so the confirmation step can log in with it. That step uses email
			// login unless an earlier login dialog switched loginAction to LOGIN.
			view.email = getFieldText("welcome_new_player.dialog.email");
			try {
				EmailCheckPB$EmailCheck emailCheck = view.findControls(view.email);

				if (emailCheck.getResult() == 0 && emailCheck.getExists()) {
					view.loginApi.resetPasswordForEmail(view.email);

					parentView.closeDialog(this);
					parentView.showDialog(new PrepareAccountAbstractView$ConfirmationDialog(view, parentView));

				} else {
					CheckBoxControl checkBoxControl = (CheckBoxControl)view.getControl("welcome_new_player.dialog.subscribe_news");

					boolean subscribeNews = false;
					if (checkBoxControl != null) subscribeNews = checkBoxControl.isSelected();

					// An exception from account creation skips the success message and is shown as
					// an error instead.
					view.createAccount(view.email, subscribeNews);
					view.showMessage("success.text", "email_sent", "success.title", view.getContinueAction());
				}

			} catch (Exception e) {
				PrepareAccountAbstractView.logger.error("Exception caught", e);
				view.showError(e, PrepareAccountAbstractView.emptyAction());
			}
		} else if (command.equals("yesno.no")) {
			onCancel(event);
		}
	}

	public void onCancel(InputEvent event) {
		showAlreadyPlayed();
	}

	public final void showAlreadyPlayed() {
		parentView.closeDialog(this);
		parentView.showDialog(new PrepareAccountAbstractView$AlreadyPlayedDialog(view, parentView));
	}
}

/*
 * Collects an email for an account that has no valid one. Yes checks the address with the
 * email-check service and, if no other account holds it, hands it with the newsletter choice to
 * the view's setAccountEmail; no leaves through goBack. The yes buttons stay disabled until the
 * field holds an address that EmailValidator accepts.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.DowConnectException;
import com.ralretia.application.api.EmailCheckPB$EmailCheck;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.ui.controls.CheckBoxControl;

class PrepareAccountAbstractView$AskEmailDialog
extends PrepareAccountAbstractView$Dialog {

	public PrepareAccountAbstractView$AskEmailDialog(PrepareAccountAbstractView view, PrepareAccountAbstractView parentView) {
		super(view, "ask_email.dialog", "ask_email.dialog.email", parentView);
		// The newsletter box starts ticked. A missing control is skipped, both here and when the
		// box is read.
		CheckBoxControl checkBoxControl = (CheckBoxControl) view.getControl("ask_email.dialog.subscribe_news");
		if (checkBoxControl != null) {
            checkBoxControl.setSelected(true);
		}
	}


	@Override
	public final boolean isValid() {
		return hasValidEmail();
	}

	@Override
	public final void onButtonAction(String command, InputEvent event) {
        // Cleared before the command is checked, so any button press turns off the first-launch
        // question, including an unrelated one.
        TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(false);

        if (command.equals("yesno.yes")) {
            view.consume(event);

            String email = getFieldText("ask_email.dialog.email");
            PrepareAccountAbstractView.logger.debug("Address : {}", email);

            try {
            	EmailCheckPB$EmailCheck emailCheck = view.findControls(email);

                // Only result 0 with exists set counts as the address being taken. Any other
                // combination, including a non-zero result, falls through to setting the email.
                if (emailCheck.getResult() == 0 && emailCheck.getExists()) {
                    view.showMessage("warning.text", "email_already_used", "warning.title", PrepareAccountAbstractView.emptyAction());
                } else {
                    CheckBoxControl checkBoxControl = (CheckBoxControl)view.getControl("ask_email.dialog.subscribe_news");
                    boolean subscribeNews = false;

                    if (checkBoxControl != null) {
                        subscribeNews = checkBoxControl.isSelected();
                    }
                    parentView.setAccountEmail(email, subscribeNews);
                }

            } catch (DowConnectException e) {
            	
                // Codes 5 and 13 get the same messages that setAccountEmail shows for those
                // user-info results. Every other code goes to the generic error box.
                switch (e.error) {
                case 5:
                	PrepareAccountAbstractView.logger.error("Exception caught", e);
                    view.showMessage("warning.text", "email_already_used", "warning.title", view.getContinueAction());
                    break;
                case 13:
                    view.showMessage("success.text", "email_sent", "success.title", view.getContinueAction());
                    break;
                default:
                    view.showError(e, PrepareAccountAbstractView.emptyAction());
                }

            } catch (Exception e) {

                PrepareAccountAbstractView.logger.error("Exception caught", e);
                view.showError(e, PrepareAccountAbstractView.emptyAction());
            }

        } else if (command.equals("yesno.no")) {
            view.goBack();
        }
	}
}

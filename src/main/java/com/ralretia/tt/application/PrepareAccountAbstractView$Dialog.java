/*
 * Base for the account dialogs. Each one names a dialog id and, optionally, one text field whose
 * changes it listens to. On every change it enables or disables the dialog's yes buttons from
 * isValid. Subclasses handle the commands that the view's handleAction routes to them.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.TextListener;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.TextControl2;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.EmailValidator;

abstract class PrepareAccountAbstractView$Dialog
implements TextListener {

	String dialogId;

	String textFieldKey;

	PrepareAccountAbstractView parentView;

	final PrepareAccountAbstractView view;

	public PrepareAccountAbstractView$Dialog(PrepareAccountAbstractView view, String dialogId, String textFieldKey, PrepareAccountAbstractView parentView) {
		this.view = view;
		this.dialogId = dialogId;
		this.textFieldKey = textFieldKey;
		this.parentView = parentView;
		// This call runs before any subclass constructor body, so an overriding isValid must not
		// rely on subclass fields.
		updateButtons();

		if (this.textFieldKey != null) {
			Control control = view.getControl(this.textFieldKey);
			if ((control instanceof TextControl2)) {
				((TextControl2)control).addTextListener(this);
			}
		}

	}



    /**
     * Returns the trimmed text. A null or non-text control throws.
     */
    public final String getFieldText(String controlId) { return ((TextControl2) parentView.getControl(controlId)).getText().trim(); }

    @Override
	public final void textValueChanged() { updateButtons(); }

    public final void updateButtons()
    {
        // For dialogId "ask_email.dialog" this toggles "ask_email.dialog.right.button" and
        // "ask_email.dialog.right.textbutton"; controls that are absent are skipped.
        String yesButtonId = dialogId + ".right.button";
        String yesButtonId2 = dialogId + ".right.textbutton";

        boolean enabled = isValid();
        setButtonEnabled(yesButtonId, enabled);
        setButtonEnabled(yesButtonId2, enabled);
    }

    private void setButtonEnabled(String buttonName, boolean enabled)
    {
        Control control = parentView.getControl(buttonName);

        if (control != null)
        {
            control.setEnabled(enabled);
        }
    }

    public boolean isValid() {
        // A dialog without a text field is always valid. Otherwise the trimmed text must be
        // non-empty, so "  " does not count.
        return (this.textFieldKey == null) ||
        		(!StringUtils.isEmpty(getFieldText(this.textFieldKey)));
    }

	public final boolean hasValidEmail() {
		return isValidEmail(getFieldText(textFieldKey));
	}

	public static boolean isValidEmail(String email) {
		return EmailValidator.getInstance().isValid(email);
	}

	abstract void onButtonAction(String command, InputEvent event);

}

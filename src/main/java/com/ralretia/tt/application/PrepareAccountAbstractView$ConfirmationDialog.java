/*
 * Password step that the welcome dialog opens after requesting a reset for an email that already
 * has an account; no returns to a new welcome dialog.
 */
package com.ralretia.tt.application;

class PrepareAccountAbstractView$ConfirmationDialog
extends PrepareAccountAbstractView$PasswordDialog {

	public PrepareAccountAbstractView$ConfirmationDialog(PrepareAccountAbstractView view, PrepareAccountAbstractView parentView) {
		super(view, "confirmation_code.dialog", "confirmation_code.dialog.password", parentView);
	}

	@Override
	final PrepareAccountAbstractView$Dialog getNextDialog() {
		return view.createWelcomeDialog();
	}
}

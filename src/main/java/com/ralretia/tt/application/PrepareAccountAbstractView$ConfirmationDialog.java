package com.ralretia.tt.application;

class PrepareAccountAbstractView$ConfirmationDialog
extends PrepareAccountAbstractView$PasswordDialog {

	public PrepareAccountAbstractView$ConfirmationDialog(PrepareAccountAbstractView paramPrepareAccountAbstractView, PrepareAccountAbstractView parentView) {
		super(paramPrepareAccountAbstractView, "confirmation_code.dialog", "confirmation_code.dialog.password", parentView);
	}

	@Override
	final PrepareAccountAbstractView$Dialog getNextDialog() {
		return view.createWelcomeDialog();
	}
}

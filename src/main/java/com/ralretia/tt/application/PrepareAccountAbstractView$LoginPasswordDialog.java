package com.ralretia.tt.application;

class PrepareAccountAbstractView$LoginPasswordDialog
extends PrepareAccountAbstractView$PasswordDialog {

	public PrepareAccountAbstractView$LoginPasswordDialog(PrepareAccountAbstractView paramPrepareAccountAbstractView, PrepareAccountAbstractView parentView) {
		super(paramPrepareAccountAbstractView, "enter_password.dialog", "enter_password.dialog.password", parentView);
	}

	@Override
	final PrepareAccountAbstractView$Dialog getNextDialog() {
		return new PrepareAccountAbstractView$LoginDialog(view, parentView);
	}
}

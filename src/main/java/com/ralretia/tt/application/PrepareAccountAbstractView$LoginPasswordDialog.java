/*
 * Password step reached from the login dialog. No opens a new login dialog so that another name or
 * email can be entered.
 */
package com.ralretia.tt.application;

class PrepareAccountAbstractView$LoginPasswordDialog
extends PrepareAccountAbstractView$PasswordDialog {

	public PrepareAccountAbstractView$LoginPasswordDialog(PrepareAccountAbstractView view, PrepareAccountAbstractView parentView) {
		super(view, "enter_password.dialog", "enter_password.dialog.password", parentView);
	}

	@Override
	final PrepareAccountAbstractView$Dialog getNextDialog() {
		return new PrepareAccountAbstractView$LoginDialog(view, parentView);
	}
}

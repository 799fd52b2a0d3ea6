/*
 * Android welcome dialog that prefills the sign-up email from the platform user and sends cancel
 * back to the owning account view.
 */
package com.ralretia.tt.fsm;

import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.PrepareAccountAbstractView;
import com.ralretia.tt.application.PreparePartnerUserAccountView$WelcomeDialog;

class PrepareAndroidUserAccountView$WelcomeDialog extends PreparePartnerUserAccountView$WelcomeDialog
{
	private boolean platformUserIsEmail;
	private String email;
	final PrepareAndroidUserAccountView accountView;


	public PrepareAndroidUserAccountView$WelcomeDialog(PrepareAndroidUserAccountView accountView, PrepareAccountAbstractView parentView, boolean platformUserIsEmail, String email)
	{
		super(accountView, parentView);
		this.accountView = accountView;
		this.email = email;
		this.platformUserIsEmail = platformUserIsEmail;
		// prefillEmail() runs only after email is assigned, so any read through
		// getPrefilledEmail() during it sees the stored value, which may be null.
		prefillEmail();
	}

	@Override
	protected final String getPrefilledEmail()
	{
		return email;
	}

	@Override
	public final void onCancel(InputEvent event)
	{
		// Cancel goes through the account view passed first, not the parent view given to the
		// super constructor.
		accountView.goBack();
	}


}

package com.ralretia.tt.fsm;

import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.PrepareAccountAbstractView;
import com.ralretia.tt.application.PreparePartnerUserAccountView$WelcomeDialog;

/**
 * Welcome dialog whose email field may be prefilled from the platform user id.
 */
class PrepareAndroidUserAccountView$WelcomeDialog extends PreparePartnerUserAccountView$WelcomeDialog
{
	private boolean platformUserIsEmail;
	private String email;
	final PrepareAndroidUserAccountView accountView;


	public PrepareAndroidUserAccountView$WelcomeDialog(PrepareAndroidUserAccountView paramWelcomeDialog, PrepareAccountAbstractView paramView, boolean paramEmail, String paramPlatformAccount)
	{
		super(paramWelcomeDialog, paramView);
		this.accountView=paramWelcomeDialog;
		// Both fields are set before prefillEmail() runs in this constructor.
		this.email = paramPlatformAccount;
		this.platformUserIsEmail = paramEmail;
		prefillEmail();
	}

	@Override
	protected final String getPrefilledEmail()
	{
		return email;
	}

	@Override
	public final void onCancel(InputEvent paramInputEvent)
	{
		// Cancel goes back instead of closing the dialog.
		accountView.goBack();
	}


}

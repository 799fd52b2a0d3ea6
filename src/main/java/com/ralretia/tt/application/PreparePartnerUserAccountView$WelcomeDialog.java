/*
 * Welcome dialog for the partner account view; its cancel consumes the input event and then sends
 * the partner view back with goBack.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.event.InputEvent;

public class PreparePartnerUserAccountView$WelcomeDialog extends PrepareAccountAbstractView$WelcomeDialog {
	final PreparePartnerUserAccountView partnerView;

	public PreparePartnerUserAccountView$WelcomeDialog(PreparePartnerUserAccountView partnerView, PrepareAccountAbstractView outerView)
	{
		super(partnerView, outerView);
		this.partnerView = partnerView;
	}

	@Override
	public void onCancel(InputEvent event)
	{
		partnerView.consume(event);

		partnerView.goBack();
	}
}

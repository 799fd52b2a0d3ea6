/*
 * Asks whether the player has played online before. Yes closes it and opens the login dialog; no
 * closes it and opens the welcome dialog built by the view.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.event.InputEvent;

class PrepareAccountAbstractView$AlreadyPlayedDialog
extends PrepareAccountAbstractView$Dialog {

	public PrepareAccountAbstractView$AlreadyPlayedDialog(PrepareAccountAbstractView view, PrepareAccountAbstractView parentView) {
		super(view, "played_online_before.dialog", null, parentView);
	}

	@Override
	final void onButtonAction(String command, InputEvent event) {
		// Other commands are ignored here and leave the event unconsumed, so the view's
		// handleAction can pass it on to the base view.
		if (command.equals("yesno.yes")) {
			view.consume(event);
			parentView.closeDialog(this);
			parentView.showDialog(new PrepareAccountAbstractView$LoginDialog(view, parentView));

		} else if (command.equals("yesno.no")) {
			view.consume(event);
			parentView.closeDialog(this);
			parentView.showDialog(view.createWelcomeDialog());
		}
	}
}

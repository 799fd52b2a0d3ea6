/*
 * Timing target that, when its animation ends, sends a store action to the view. The action is
 * 'store.' plus the suffix, or plain 'store' when the suffix is null, and handleAction turns it
 * into the STORE state.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.event.InputEvent;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class CreateGameView$4 extends TimingTargetAdapter {
	final CreateGameView view;
	final String suffix;

	CreateGameView$4(CreateGameView owner, String storeSuffix) {
		this.view = owner;
		this.suffix = storeSuffix;
	}

	@Override
	public void end(Animator animation) {
		String action = this.suffix != null ? "store." + this.suffix
				: "store";
		this.view.handleAction((Object) null, action, (InputEvent) null);
	}
}

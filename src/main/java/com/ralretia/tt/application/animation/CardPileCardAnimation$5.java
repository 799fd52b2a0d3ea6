package com.ralretia.tt.application.animation;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * End callback. A null runnable is skipped, and any exception it throws is caught and printed.
 */
class CardPileCardAnimation$5 extends TimingTargetAdapter {
	
	final CardPileCardAnimation owner;

	CardPileCardAnimation$5(CardPileCardAnimation owner, Runnable runnable) {
		super();
		this.owner = owner;
		this.runnable = runnable;
	}

	@Override
	public void end(Animator timeline) {
		try {
			if (runnable != null) {
				runnable.run();
			}
		} 
		catch (Exception exception) {	
			exception.printStackTrace();
		}
	}

	final Runnable runnable;

}

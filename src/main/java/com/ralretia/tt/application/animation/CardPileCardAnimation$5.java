package com.ralretia.tt.application.animation;

import org.jdesktop.core.animation.a.a_2;
import org.jdesktop.core.animation.a.w;

/**
 * End callback. A null runnable is skipped, and any exception it throws is caught and dropped.
 */
class CardPileCardAnimation$5 extends w {
	
	final CardPileCardAnimation owner;

	CardPileCardAnimation$5(CardPileCardAnimation owner, Runnable runnable) {
		super();
		this.owner = owner;
		this.runnable = runnable;
	}

	@Override
	public void end(a_2 timeline) {
		try {
			if (runnable != null) {
				runnable.run();
			}
		} 
		catch (Exception exception) {	
		}
	}

	final Runnable runnable;

}

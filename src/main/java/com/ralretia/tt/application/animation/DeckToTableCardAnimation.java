/*
 * Card animation with no view, whose start and end hooks are both final and do nothing.
 */
package com.ralretia.tt.application.animation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeckToTableCardAnimation extends CardAnimation {
	private static final Logger LOG = LoggerFactory.getLogger(DeckToTableCardAnimation.class);
	
	protected DeckToTableCardAnimation() {
		super(null);
	}
	
	@Override
	public final void onStart() {}
		
	@Override
	public final void onEnd() {}
}

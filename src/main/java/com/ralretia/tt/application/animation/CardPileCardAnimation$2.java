/*
 * Timing callback whose begin places a sprite at an end point's location and scale, makes it fully
 * transparent, and only then registers it with the owning card animation; every other timing event
 * keeps the adapter's empty default.
 */
package com.ralretia.tt.application.animation;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class CardPileCardAnimation$2 extends TimingTargetAdapter {
	
	final CardPileCardAnimation owner;
	
	CardPileCardAnimation$2(CardPileCardAnimation owner, JOGLSprite sprite, AbstractTicketPileCardAnimation$EndPoint point) {
		super();
		this.owner = owner;
		this.sprite = sprite;
		this.point = point;
	}

	@Override
	public void begin(Animator source)
    {
        sprite.setLocation(point.getPoint());
        sprite.setScale(point.getScale());
        sprite.setAlpha(0.0D);
        owner.addSprite(sprite);
    }

    final JOGLSprite sprite;
    final AbstractTicketPileCardAnimation$EndPoint point;
}

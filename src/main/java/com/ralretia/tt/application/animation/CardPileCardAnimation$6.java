/*
 * Timing callback whose begin places a sprite at an end point's location and scale and registers
 * it with the owning card animation; unlike the fading variant, it leaves the sprite's alpha as it
 * already is.
 */
package com.ralretia.tt.application.animation;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class CardPileCardAnimation$6 extends TimingTargetAdapter {
	
	final CardPileCardAnimation owner;

	CardPileCardAnimation$6(CardPileCardAnimation owner, JOGLSprite sprite, AbstractTicketPileCardAnimation$EndPoint point) {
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
        owner.addSprite(sprite);
    }

    final JOGLSprite sprite;
    final AbstractTicketPileCardAnimation$EndPoint point;
}

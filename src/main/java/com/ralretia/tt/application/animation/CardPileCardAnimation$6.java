package com.ralretia.tt.application.animation;

import org.jdesktop.core.animation.a.a_2;
import org.jdesktop.core.animation.a.w;

/**
 * Begin callback. Location and scale are set before addSprite, so the sprite is added already at
 * the given point and scale.
 */
class CardPileCardAnimation$6 extends w {
	
	final CardPileCardAnimation owner;

	CardPileCardAnimation$6(CardPileCardAnimation owner, JOGLSprite sprite, AbstractTicketPileCardAnimation.EndPoint point) {
		super();
		this.owner = owner;
		this.sprite = sprite;
		this.point = point;
	}

	@Override
	public void begin(a_2 source)
    {
        sprite.setLocation(point.getPoint());
        sprite.setScale(point.getScale());
        owner.addSprite(sprite);
    }

    final JOGLSprite sprite;
    final AbstractTicketPileCardAnimation.EndPoint point;
}

package com.ralretia.tt.application.animation;

import org.jdesktop.core.animation.a.a_2;
import org.jdesktop.core.animation.a.w;

/**
 * Like $6, but alpha is set to 0.0 before addSprite, so the sprite is added invisible at the given
 * point and scale.
 */
class CardPileCardAnimation$2 extends w {
	
	final CardPileCardAnimation owner;
	
	CardPileCardAnimation$2(CardPileCardAnimation owner, JOGLSprite sprite, AbstractTicketPileCardAnimation.EndPoint point) {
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
        sprite.setAlpha(0.0D);
        owner.addSprite(sprite);
    }

    final JOGLSprite sprite;
    final AbstractTicketPileCardAnimation.EndPoint point;
}

/*
 * Animates a face-up table card moving into the local player's hand. It computes the slot and
 * player endpoints and records the slot's on-screen rectangle. It then hands everything, including
 * the onFinish callback, to the inherited card animation, which it starts.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;

public class TableToPlayerCardAnimation extends CardPileCardAnimation {

	private final TTTrainCarCard card;
	private int	slot;
	private Runnable onFinish;

	public TableToPlayerCardAnimation(GameView view, TTTrainCarCard card, int slot, Runnable onFinish) {
		super(view);
		this.card = card;
		this.slot = slot;
		this.onFinish = onFinish;
	}

	@Override
	public final void start() {

		pixmap = view.getCardPixmap(card.getColor());

		final JOGLSprite sprite = new JOGLSprite(view.getCardPixmap(card.getColor()), ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));

		AbstractTicketPileCardAnimation$EndPoint slotEndPoint = getSlotEndPoint(slot);

		// rectA is the card's pixel size at the slot: the pixmap size times the view scale times
		// the slot endpoint's scale, anchored at the slot point.
		rectA = new Rectangle(slotEndPoint.getPoint().x
			, slotEndPoint.getPoint().y
			, (int)(pixmap.getWidth() * view.getScale() * slotEndPoint.getScale())
			, (int)(pixmap.getHeight() * view.getScale() * slotEndPoint.getScale()));

		AbstractTicketPileCardAnimation$EndPoint playerEndPoint = getPlayerEndPoint (card);

		sequence = buildCardAnimation(card, slot, slotEndPoint,
				playerEndPoint, sprite, onFinish);

		sequence.start();

	}

	@Override
	public final void stop() {

	}

}

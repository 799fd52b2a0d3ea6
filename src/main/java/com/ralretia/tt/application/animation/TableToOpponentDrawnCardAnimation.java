/*
 * Animates a card taken from a face-up table slot by an opponent. A sprite with the card's image
 * is moved from the slot's endpoint to that opponent's endpoint by the inherited move animation.
 * That animation is stored in the shared sequence field and started immediately. Layout is left to
 * the parent class.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.views.RenderTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TableToOpponentDrawnCardAnimation extends CardPileCardAnimation {

	private final static Logger logger = LoggerFactory
			.getLogger(TableToPlayerCardAnimation.class);

	private final TTTrainCarCard drawnCard;
	private int	fromSlot;
	/**
	 * Holds the opponent index passed to the constructor, not a table slot; it selects the
	 * opponent endpoint.
	 */
	private int toSlot;

	public TableToOpponentDrawnCardAnimation(GameView view, TTTrainCarCard drawnCard, int fromSlot, int opponentIndex) {
		super(view);
		this.drawnCard = drawnCard;
		this.fromSlot = fromSlot;
		this.toSlot = opponentIndex;
	}

	@Override
	public final void start() {
		
		this.pixmap = view.getCardPixmap(drawnCard.getColor());

        final JOGLSprite sprite = new JOGLSprite(view.getCardPixmap(drawnCard.getColor()), ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));
        
        // The sprite is put in the inherited sprites list before the move is built.
        this.sprites.add(sprite);
		
		AbstractTicketPileCardAnimation$EndPoint slotEndPoint = getSlotEndPoint(fromSlot);

		AbstractTicketPileCardAnimation$EndPoint playerEndPoint = getOpponentEndPoint (toSlot);

		sequence = buildMoveAnimation(slotEndPoint,
				playerEndPoint, sprite);

		sequence.start();

	}
	
	

	@Override
	public final void layout(RenderTarget gamePage, int panelWidth, int panelHeight) {
		super.layout(gamePage, panelWidth, panelHeight);
	}



	@Override
	public final void stop() {

	}

}

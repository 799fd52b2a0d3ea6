/*
 * Deals every card of a hand from the central pile into the player's area, one card after another.
 * Each card gets its own sprite and a 100 ms timed card animation with target slot -1, so
 * buildTimedCardAnimation prefixes a flip. The transitions are chained in a sequence, so each card
 * starts only after the previous one ends.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.Transition;

public class CardPileToPlayerAnimation extends CardPileCardAnimation {
	
	protected CardPileToPlayerAnimation(GameView view, Hand hand) {
		super(view);
		this.hand = hand;
	}

	private Hand hand;

	@Override
	public final void start() {

		SequenceBuilder sequenceBuilder = ToastBuilder.newBuilder();
	    
		for (Card holder : (Iterable<Card>) hand) {
			TTTrainCarCard card = (TTTrainCarCard) holder;
			
			pixmap = view.getCardPixmap(card.getColor());
		    
	        JOGLSprite cardSprite = new JOGLSprite(
	                view.getCardPixmap(card.getColor()), 
	                ((TTSoloGameView) view).getCardShadowPixmap(),
	                new Point(0, 0));
			AbstractTicketPileCardAnimation$EndPoint startPoint = getPileEndPoint();
	        AbstractTicketPileCardAnimation$EndPoint endPoint = getPlayerEndPoint(card);
			// The onEnd runnable does nothing; the per-card pixmap set above also sizes the flip.
			Transition animation = buildTimedCardAnimation(
					100L,
					card, -1,
					startPoint, 
					endPoint, 
					cardSprite, 
					new Runnable() {
						@Override
						public void run() {
						}
					});
			
			sequenceBuilder.add(animation);
		}

		sequence = sequenceBuilder.build();
		sequence.start();
	}

	@Override
	public final void stop() {
	}
}

/*
 * Deals every card of a hand from the central pile to one opponent's card slot. start gives each
 * card its own sprite and a move-and-fade transition from buildMoveAnimation. It places them all
 * in one parallel animation with start offsets growing by 100 ms, so the cards leave the pile one
 * after another while overlapping in flight.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ParallelBuilder;
import com.ralretia.ui.animation.Transition;

import java.util.concurrent.TimeUnit;

public class CardPileToOpponentAnimation extends CardPileCardAnimation {
	
	protected CardPileToOpponentAnimation(GameView view, Hand hand, int opponentIndex) {
		super(view);
		this.hand = hand;
		this.opponentIndex = opponentIndex;
	}

	private Hand hand;
    private int opponentIndex;

	@Override
	public final void start() {

	    ParallelBuilder sequenceBuilder = ParallelAnimation.newBuilder();
	    
	    int delay = 0;
		for (Card holder : (Iterable<Card>) hand) {
			TTTrainCarCard card = (TTTrainCarCard) holder;

			// pixmap is set per card before getOpponentEndPoint, which divides by its width.
			pixmap = view.getCardPixmap(card.getColor());
		    
	        JOGLSprite cardSprite = new JOGLSprite(
	                view.getCardPixmap(card.getColor()), 
	                ((TTSoloGameView) view).getCardShadowPixmap(),
	                new Point(0, 0));
			AbstractTicketPileCardAnimation$EndPoint startPoint = getPileEndPoint();
	        AbstractTicketPileCardAnimation$EndPoint endPoint = getOpponentEndPoint(opponentIndex);
			Transition animation = buildMoveAnimation(startPoint, endPoint, cardSprite);
			sequenceBuilder.add(delay, TimeUnit.MILLISECONDS, animation);
			
			// Offsets run 0, 100, 200 ms and so on; the fourth card starts at 300 ms.
			delay += 100;
		}

		sequence = sequenceBuilder.build();
		sequence.start();
	}

	@Override
	public final void stop() {
	}
}

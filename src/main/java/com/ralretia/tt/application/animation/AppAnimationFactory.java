/*
 * Implements the core animation factory by turning each requested game event into a concrete card
 * animation bound to the controller's game view. Animations are only created here, not started.
 * Most methods just forward their arguments, but a few add behaviour: the score animation negates
 * the score, the ticket animation asks for ticket removal only while the game is not over, card
 * placement sends an event immediately, and the card swap installs a callback that writes into the
 * caller's array.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.AnimationFactory;
import com.ralretia.tt.appcore.TTController;
import com.ralretia.tt.appcore.TicketCardAnimation;
import com.ralretia.tt.event.StartClaimRouteEvent;
import com.ralretia.ui.animation.Animation;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppAnimationFactory implements AnimationFactory {

	@Override
	public final Animation createScoreAnimation(TTController controller, int playerIndex, int score)
	{
		// The score is passed on with its sign flipped as the third constructor argument.
		return new TicketPileToOpponentCardAnimation(controller.getGameView(), playerIndex, -score);
	}
	
	@Override
	public final Animation createTicketAnimation(TTController controller, TTTicketCard ticket, TimeUnit timeAfterLongDeckDraw)
	{
		// The flag is true only while the game is still running, and false once it is over.
		final boolean removeTicket = !controller.getGame().isGameOver();
		return new InGameTicketCompletedCardAnimation(controller.getGameView(), ticket, timeAfterLongDeckDraw, removeTicket);
	}
	
	@Override
	public final Animation createCardPlacementAnimation(TTController controller, Hand hand, TTRoute route, TTTrainCarCard card, Point fromPoint)
	{
		// The event is sent when the animation is created, not when it starts, so the controller
		// is told of the claim even if the animation is never started.
		controller.onEvent(new StartClaimRouteEvent());

		return new PlayerClaimRouteAnimation(controller.getGameView(), hand, route, card, fromPoint);
	}
	
	@Override
	public final Animation createRouteAnimation(TTController controller, Hand hand, TTRoute route)
	{
		// Same animation type as card placement, but with no card, no start point and no claim
		// event.
		return new PlayerClaimRouteAnimation(controller.getGameView(), hand, route, null, null);
	}
	
	@Override
	public final Animation createRouteDelayAnimation(TTController controller, Hand hand, TTRoute route, int delay)
	{
		return new OpponentClaimRouteAnimation(controller.getGameView(), hand, route, delay);
	}
	
	@Override
	public final Animation createListAnimation(List animations)
	{
		return new TicketCardAnimation(animations);
	}
	
	@Override
	public final Animation createRouteFlagAnimation(TTController controller, Hand hand, TTRoute route, int playerIndex, boolean success)
	{
		return new OpponentTriesTunnelCardAnimation(controller.getGameView(), hand, route, playerIndex, success);
	}
	
	@Override
	public final Animation createCardMoveAnimation(TTController controller, TTTrainCarCard card, int from, int to)
	{
		return new TableToOpponentDrawnCardAnimation(controller.getGameView(), card, from, to);
	}
	
	@Override
	public final Animation createCardsAnimation(TTController controller, List cards)
	{
		return new ThreeTunnelCardsFromPileAnimation(controller.getGameView(), cards);
	}
	
	@Override
	public final Animation createCounterAnimation(TTController controller, int index, int count)
	{
		return new OpponentToTicketPileCardAnimation(controller.getGameView(), index, count);
	}
	
	@Override
	public final Animation createHandAnimation(TTController controller, Hand hand)
	{
		return new PlayerToCardPileAnimation(controller.getGameView(), hand);
	}
	
	@Override
	public final Animation createHandSlideAnimation(TTController controller, Hand hand, int cardPileIndex)
	{
		return new OpponentToCardPileAnimation(controller.getGameView(), hand, cardPileIndex);
	}
	
	@Override
	public final Animation createRouteRemovalAnimation(TTController controller, Hand hand, TTRoute route, int opponentIndex)
	{
		return new BoardToPlayerScoreAnimation(controller.getGameView(), hand, route, opponentIndex);
	}
	
	@Override
	public final Animation createRouteEndAnimation(TTController controller, Hand hand, TTRoute route, Runnable onFinish)
	{
		// -1 is passed where the callback variant passes its delay.
		return new RouteCardAnimation(controller.getGameView(), hand, route, -1, onFinish);
	}
	
	@Override
	public final Animation createRouteCallbackAnimation(TTController controller, Hand hand, TTRoute route, int delay, Runnable onFinish)
	{
		return new RouteCardAnimation(controller.getGameView(), hand, route, delay, onFinish);
	}
	
	@Override
	public final Animation createCardsSwapAnimation(TTController controller, TTTrainCarCard[] cards, TTTrainCarCard card, int from)
	{
		// the refilled card is put into the table slot once the animation is done
		return new TableRefillCardAnimation(controller.getGameView(), card, from, new Runnable() {

			@Override
			public void run() {
				// The array is captured by reference, so the caller's own array sees the new card;
				// from must be a valid index or the callback throws.
				cards[from] = card;
			}
			
		});
	}
	
	@Override
	public final Animation createCardMoveCallbackAnimation(TTController controller, TTTrainCarCard card, int index, Runnable onFinish)
	{
		return new TableToPlayerCardAnimation(controller.getGameView(), card, index, onFinish);
	}
}

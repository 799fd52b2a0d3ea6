/*
 * Declares the construction points for every Animation the board needs: score and counter changes,
 * hand layout and sliding, route claiming, removal and ending, ticket display, and train car card
 * moves, placements and swaps. Every method except createListAnimation receives the TTController
 * alongside the cards, hand or route involved, and returns an Animation; the interface itself
 * holds no state.
 */
package com.ralretia.tt.appcore;

import com.ralretia.gamelib.Point;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.ui.animation.Animation;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface AnimationFactory
{
	public Animation createScoreAnimation(TTController c, int from, int to);
	public Animation createHandAnimation(TTController c, Hand hand);
	public Animation createHandSlideAnimation(TTController c, Hand hand, int add);
	public Animation createRouteAnimation(TTController c, Hand hand, TTRoute route);
	public Animation createRouteDelayAnimation(TTController c, Hand hand, TTRoute route, int delay);
	/**
	 * Takes the same inputs as createRouteDelayAnimation plus a Runnable that is handed to the
	 * produced animation.
	 */
	public Animation createRouteCallbackAnimation(TTController c, Hand hand, TTRoute route, int delay, Runnable callback);
	public Animation createRouteFlagAnimation(TTController c, Hand hand, TTRoute route, int delay, boolean flag);
	public Animation createCardPlacementAnimation(TTController c, Hand hand, TTRoute route, TTTrainCarCard card, Point target);
	public Animation createRouteEndAnimation(TTController c, Hand hand, TTRoute route, Runnable callback);
	public Animation createTicketAnimation(TTController c, TTTicketCard ticket, TimeUnit time);
	public Animation createCardMoveAnimation(TTController c, TTTrainCarCard card, int from, int to);
	public Animation createCardMoveCallbackAnimation(TTController c, TTTrainCarCard card, int to, Runnable callback);
	public Animation createCardsAnimation(TTController c, List cards);
	public Animation createCardsSwapAnimation(TTController c, TTTrainCarCard[] cards, TTTrainCarCard previous, int cardIndex);
	/**
	 * Takes only a List of animations and no controller, so it can combine results of the other
	 * factory methods.
	 */
	public Animation createListAnimation(List animations);
	public Animation createCounterAnimation(TTController c, int from, int to);
	public Animation createRouteRemovalAnimation(TTController c, Hand hand, TTRoute route, int delay);


}

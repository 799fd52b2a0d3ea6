/*
 * Animates each card of a hand travelling from the player's area back to the train card pile, one
 * card after another. For every card, a sprite moves from its player endpoint to the pile while it
 * scales and turns from a quarter turn to upright, and then it fades out. Each card's two steps
 * form their own sub-sequence, and all of them are chained into the shared sequence field, which
 * is started straight away.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.ToastBuilder;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public class PlayerToCardPileAnimation extends CardPileCardAnimation {

	private final Hand hand;

	public PlayerToCardPileAnimation(GameView view, Hand hand) {
		super(view);
		this.hand = hand;
	}

	@Override
	public final void start() {
		SequenceBuilder sequenceBuilder = ToastBuilder.newBuilder();

		for (Card card : hand) {

			// Every card in the hand must be a TTTrainCarCard; any other card type fails this cast
			// with a ClassCastException.
			TTTrainCarCard trainCarCard = (TTTrainCarCard)card;
			this.pixmap = view.getCardPixmap(trainCarCard.getColor());

			final JOGLSprite sprite = new JOGLSprite(view.getCardPixmap(trainCarCard.getColor()), ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));

			AbstractTicketPileCardAnimation$EndPoint playerEndPoint = getPlayerEndPoint(trainCarCard);
			AbstractTicketPileCardAnimation$EndPoint pileEndPoint = getPileEndPoint();

			// The scale keys pass through 1.0, so the card grows to full size mid-flight before
			// shrinking to the pile's scale. The 400 ms move is followed by a 75 ms fade from
			// fully opaque to invisible.
			sequenceBuilder.add(ToastBuilder.newBuilder()
												.add(new Animator.Builder()
														.addTarget(new CardPileCardAnimation$6(this, sprite, playerEndPoint))
														.addTarget(AnimationProperties.getTarget(sprite
																			   , "location"
																			   , new Point[]{playerEndPoint.getPoint(), pileEndPoint.getPoint()}))
														.addTarget(AnimationProperties.getTarget(sprite
																			   , "scale"
																			   , new Double[]{playerEndPoint.getScale(), 1.0, pileEndPoint.getScale()}))
														.addTarget(AnimationProperties.getTarget(sprite
																			   , "rotation"
																			   , new Double[]{Math.PI / 2, 0.0}))
														.setDuration(400, TimeUnit.MILLISECONDS)
														.setInterpolator(new AccelerationInterpolator(0.2, .2))
														)
														.add(new Animator.Builder().addTarget(AnimationProperties.getTarget(sprite, "alpha", new Double[] {1.0, 0.0}))
																.addTarget(new CardPileCardAnimation$5(this, new Runnable() {
																	
																	@Override
																	public void run() {
																		// nothing to do once the card has reached the pile
																	}
																}))
																.setDuration(75, TimeUnit.MILLISECONDS))
														.build());
		}

		// The sequence is built only after the loop, so an empty hand yields a sequence with no
		// card steps.
		this.sequence = sequenceBuilder.build();
		sequence.start();
	}
	
	

	@Override
	public final void stop() {
	}

}

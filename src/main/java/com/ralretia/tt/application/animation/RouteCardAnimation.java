/*
 * Animates the train cards spent on a route. Each card appears on one train segment of the route
 * on the board and flies to the local player's card area or to an opponent's card slot. start
 * first computes a destination for every card in the hand. It then pairs card i with train i of
 * the route, fades all sprites in together, moves them all together, and finally runs onComplete.
 * A playerIndex of -1 selects the local player; any other value is used as an opponent index.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.Train;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppOtherPlayersControl;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock$SubPart;
import com.ralretia.tt.application.AppPlayerControl;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ParallelBuilder;
import com.ralretia.ui.animation.ToastBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public class RouteCardAnimation extends CardAnimation {

	/**
	 * Reference pixmap, the card image for color 0. It is read only for its width, to turn board
	 * and control bounds into sprite scales.
	 */
	private Pixmap	pixmap;

	private final Hand		hand;
	private final TTRoute	route;
	private final int		playerIndex;

	final Runnable onComplete;

	public RouteCardAnimation(GameView view, Hand hand, TTRoute route, int playerIndex, Runnable onComplete) {
		super(view);
		this.hand = hand;
		this.route = route;
		this.playerIndex = playerIndex;
		this.onComplete = onComplete;
	}

	@Override
	public final void start() {
		this.pixmap = view.getCardPixmap(0);

		List<AbstractTicketPileCardAnimation$EndPoint> endPoints = new ArrayList<AbstractTicketPileCardAnimation$EndPoint>();
		List<JOGLSprite> sprites = new ArrayList<JOGLSprite>();

		// First pass: one sprite and one destination per hand card, kept in two lists indexed in
		// the same order as the hand.
		for (Card card : hand.getCards()) {

			JOGLSprite sprite = new JOGLSprite(view.getCardPixmap(((TTTrainCarCard)card).getColor())
					, ((TTSoloGameView) view).getCardShadowPixmap()
					, new Point(0, 0));
			sprites.add(sprite);

			// Compute where the card ends up in the player's or the opponent's area
			AbstractTicketPileCardAnimation$EndPoint endPoint;
			if (playerIndex == -1) {
				Point location = new Point();
				double scale = 1.0;
				AppPlayerControl playerControl = (AppPlayerControl)view.getControl("player");
				if (playerControl != null) {
					Rectangle newCardPosition = playerControl.getNewCardPosition((TTTrainCarCard)card);
					location.x = newCardPosition.x + newCardPosition.width;
					location.y = newCardPosition.y;
					// Slot height is divided by the rendered pixmap width, matching the
					// quarter-turn rotation given to player cards later. For example, a slot 75
					// high, a pixmap width of 100 and a view scale of 0.5 give 75 / 50 = 1.5.
					// Without the control, the card targets (0,0) at scale 1.0.
					scale = (double)newCardPosition.height / (double)(pixmap.getWidth()*view.getScale());
				}
				endPoint = new AbstractTicketPileCardAnimation$EndPoint(location, scale);
			}
			else {
				Point location = new Point();
				double scale = 1.0;
				AppOtherPlayersControl otherPlayers = (AppOtherPlayersControl) view.getControl("other");
				if (otherPlayers != null) {
					Rectangle partBounds = otherPlayers.getPartBounds(new AppOtherPlayersControl$OpponentBlock(playerIndex, AppOtherPlayersControl$OpponentBlock$SubPart.cardSlot));
					location.x = partBounds.x;
					location.y = partBounds.y;
					// Opponent cards end upright, so here the slot width is compared with the
					// pixmap width.
					scale = (double)partBounds.width / (double)(pixmap.getWidth()*view.getScale());
				}
				endPoint = new AbstractTicketPileCardAnimation$EndPoint(location, scale);
			}
			endPoints.add(endPoint);

		}

		ParallelBuilder sequenceBuilder = ParallelAnimation.newBuilder();
		ParallelBuilder alphaSequenceBuilder = ParallelAnimation.newBuilder();

		BoardControl boardControl = (BoardControl)view.getControl("board");
		boardControl.getLocation(route);

		int i = 0;
		// Card i is matched to train i, so the hand must hold at least as many cards as the route
		// has trains; sprites, endPoints and hand.getCard all use the same index.
		for (Train train : route.getTrains()) {

			final double angle = boardControl.getAngle(route, train);

			Rectangle routeBounds = boardControl.getRouteBounds(route, train);

			double scale = (double)routeBounds.width / (double)(pixmap.getWidth() * view.getScale());

			final JOGLSprite sprite = sprites.get(i);
			sprite.setHotspotX(0.5);
			sprite.setHotspotY(0.5);
			sprite.setLocation(routeBounds.getLocation());
			sprite.setRotation(angle);
			sprite.setScale(scale);
			// Sprites start centred on their train segment, turned to the segment's angle and
			// invisible. The fade-in step below raises the alpha and calls addSprite when it
			// begins.
			sprite.setAlpha(0.0);

			AbstractTicketPileCardAnimation$EndPoint endPoint = endPoints.get(i);

			final TTTrainCarCard card = hand.getCard(i);

			// The 700 ms move goes to the endpoint, turns to a quarter turn for the player or
			// upright for an opponent, and dips the scale to 0.5 midway. When the move ends, the
			// sprite is removed.
			Animator.Builder moveBuilder = new Animator.Builder().addTarget(AnimationProperties.getTargetTo(sprite, "location", new Point[]{endPoint.getPoint()}))
					 		.addTarget(AnimationProperties.getTargetTo(sprite, "rotation", new Double[]{playerIndex == -1 ? Math.PI / 2 : 0.0}))
					 		.addTarget(AnimationProperties.getTarget(sprite, "scale", new Double[]{scale, 0.5, endPoint.getScale()}))
					 		.addTarget(new TimingTargetAdapter() {

								@Override
								public void end(Animator source) {
									removeSprite(sprite);
								}
							})
							.setDuration(700, TimeUnit.MILLISECONDS)
							.setInterpolator(new AccelerationInterpolator(0.2, .2));
			if (playerIndex == -1) {
				AppPlayerControl playerControl = (AppPlayerControl)view.getControl("player");
				if (playerControl != null) {
					// For the local player, the control's own animation target for this card is
					// added to the same animator, so it runs in step with the card's flight.
					moveBuilder.addTarget(playerControl.createRedSeaAnimation(card));
				}
			}

			sequenceBuilder.add(TimeUnit.MILLISECONDS, moveBuilder.build());


			alphaSequenceBuilder.add(TimeUnit.MILLISECONDS
					 , new Animator.Builder().addTarget(AnimationProperties.getTarget(sprite, "alpha", new Double[] {0.0, 1.0}))
							.addTarget(new TimingTargetAdapter() {
								
								@Override
								public void begin(Animator source) {
									addSprite(sprite);
								}
							})
							.setDuration(200, TimeUnit.MILLISECONDS)
							.setInterpolator(new AccelerationInterpolator(.01, .5)));


			i++;
		}

		// Fade-ins come first, then all moves, then a 1 ms step whose begin calls onComplete when
		// it is set, so the callback comes after the move step.
		sequence = ToastBuilder.newBuilder()
				.add(alphaSequenceBuilder.build())
				.add(sequenceBuilder.build())
				.add(new Animator.Builder().addTarget(new TimingTargetAdapter() {
					
					@Override
					public void begin(Animator source) {
						if (onComplete != null) {
							onComplete.run();
						}
					}
				})
				.setDuration(1, TimeUnit.MILLISECONDS))
				.build();
		sequence.start();
		
	}

	@Override
	public final void stop() {
	}

}

/*
 * Moves one train car card from a given start point into the local player's hand, turning it a
 * quarter turn and fitting it to the hand slot, then runs an optional callback. start builds a
 * single 400 ms animator and wraps it as the sequence that CardAnimation checks and stops.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppPlayerControl;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ToastBuilder;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class AnywhereToPlayerCardAnimation extends CardAnimation {
	
	public AnywhereToPlayerCardAnimation(GameView view, Point fromPoint, TTTrainCarCard card, Runnable onFinish)
	{
		super(view);
		this.card = card;
		this.onFinish = onFinish;
		this.startPoint = fromPoint;
	}
	
	@Override
	public final void start()
	{
		final Pixmap pixmap = view.getCardPixmap(card.getColor());
		final JOGLSprite sprite = createSprite(card);
		// The sprite joins the drawn list at once rather than in a begin callback, so it is drawn
		// from the first frame.
		sprites.add(sprite);
		
		Point startPoint = new Point(this.startPoint);
		// rectA marks the card's starting area at view scale and is only drawn by the outline code
		// in CardAnimation.layout.
		rectA = new Rectangle(startPoint.x, startPoint.y, (int)(pixmap.getWidth() * view.getScale() * 1.0), (int)(pixmap.getHeight() * view.getScale() * 1.0));
		
		Point newPoint = new Point();
		double endScale = 1;
		
		final AppPlayerControl playerControl = (AppPlayerControl)view.getControl("player");
		if(playerControl != null)
		{
			final Rectangle newCardRect = playerControl.getNewCardPosition(card);
			// The target is the slot's right edge because the card turns a quarter turn about its
			// location, putting its width along the slot height; endScale thus divides the slot
			// height by the scaled pixmap width, e.g. 80 / (100 * 0.5) = 1.6.
			newPoint.x = newCardRect.x + newCardRect.width;
			newPoint.y = newCardRect.y;
			endScale = newCardRect.height / (pixmap.getWidth() * view.getScale());
			rectC = new Rectangle(newCardRect);
		}
		
		// Scale stays at 1.0 through the middle value before reaching endScale; without a player
		// control an empty adapter takes the hand animation's place and the card heads to a
		// default point at scale 1.
		Animator moveToHandAnim = 
			new Animator.Builder()
				.addTarget(AnimationProperties.target(sprite, "location", new Point[] { startPoint, newPoint }))
				.addTarget(AnimationProperties.target(sprite, "scale", new Double[] { 1.0, 1.0, endScale }))
				.addTarget(AnimationProperties.target(sprite, "rotation", new Double[] { 0.0, Math.PI / 2 }))
				.addTarget(playerControl != null ? playerControl.createRedSeaAnimation(card) : new TimingTargetAdapter() {})
				.addTarget(new TimingTargetAdapter() {
					
					@Override
					public void end(final Animator animation) {
						if (onFinish != null) {
							try {
								// Callback exceptions are printed instead of thrown, so they do
								// not escape the animator's end notification.
								onFinish.run();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				})
				.setDuration(400, TimeUnit.MILLISECONDS)
				.setInterpolator(new AccelerationInterpolator(0.2, 0.2))
				.build();
		
		sequence = ToastBuilder.of(moveToHandAnim)
				               .build();

		sequence.start();
	}

	@Override
	public final void stop()
	{
		
	}
	
	private final TTTrainCarCard card;
	private Point startPoint;
	Runnable onFinish;
}

/*
 * Builds a three-step card flip as a Transition. First the back sprite grows from shrinkFactor to
 * 1.1 while moving up-left. Then the back squashes vertically to zero height, and finally the
 * front grows back to full height in its place. Sprites are added to and removed from the owning
 * CardAnimation at step boundaries, so only the face in motion is drawn. startFlip must run before
 * getAnimation; the Transition is built there but not started.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.Transition;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlipCardAnimation {
	private static final Logger log = LoggerFactory.getLogger(FlipCardAnimation.class);
	final JOGLSprite frontSprite;
	final JOGLSprite backSprite;
	final CardAnimation cardAnimation;
	private final Point origin;
	private final double shrinkFactor;
	private Transition animation;
	/**
	 * Total flip length in milliseconds, split 1/4, 3/8 and 3/8 across the three steps. With 200
	 * that gives 50, 75 and 75 ms.
	 */
	private long flipDuration;

	public FlipCardAnimation(CardAnimation cardAnimation, final JOGLSprite frontSprite, final JOGLSprite backSprite, final Point origin, final double shrinkFactor) {
		this.frontSprite = frontSprite;
		this.backSprite = backSprite;
		this.origin = origin;
		this.shrinkFactor = shrinkFactor;
		this.cardAnimation = cardAnimation;
				
		flipDuration = 200;
	}

	/**
	 * Sets the same fields as the other constructor; the trailing byte argument is not read.
	 */
	public FlipCardAnimation(CardAnimation cardAnimation, final JOGLSprite frontSprite, final JOGLSprite backSprite, final Point origin, final double shrinkFactor, byte ignored) {
		this.frontSprite = frontSprite;
		this.backSprite = backSprite;
		this.origin = origin;
		this.shrinkFactor = shrinkFactor;
		this.cardAnimation = cardAnimation;
				
		flipDuration = 200;
	}
	
	public final void startFlip(final int cardWidth, final int cardHeight) {
		// Shift applied while the card grows from shrinkFactor to 1.1. For example, width 100 with
		// shrinkFactor 0.5 gives deltaX = 110 - 50 = 60.
		int deltaX = (int) (cardWidth * 1.1 - cardWidth * shrinkFactor);
		int deltaY = (int) (cardHeight * 1.1 - cardHeight * shrinkFactor);
		
		// halfPoint is where the enlarged card sits. zeroPoint is half a card height lower, where
		// a card of zero height is placed during the vertical squash.
		Point halfPoint = new Point(origin.x - deltaX, origin.y - deltaY);
		Point zeroPoint = new Point(origin.x - deltaX, origin.y - deltaY + (int)(cardHeight / 2.0));
		
		// The front is preset as invisible, at 1.1 scale, zero height and at zeroPoint, ready for
		// the third step. It is only made opaque when that step begins.
		frontSprite.setAlpha(0.0);
		frontSprite.setScale(1.1);
		frontSprite.setLocation(new Point(origin.x - deltaX, origin.y - deltaY + (int)(cardHeight / 2.0)));
		frontSprite.setScaleY(0.0);

		backSprite.setLocation(new Point(origin.x - deltaX, origin.y - deltaY));
				
		animation = ToastBuilder.newBuilder()
				.add( new Animator.Builder()
					.addTarget( new TimingTargetAdapter() {
						@Override
						public final void begin(Animator arg0) {
							// The back sprite joins the drawn set only when the flip actually
							// begins.
							cardAnimation.addSprite(backSprite);
						}
					})
					.addTarget( AnimationProperties.create( backSprite, "scale", shrinkFactor, 1.1 ) )
					.addTarget( AnimationProperties.create( backSprite, "location", origin, halfPoint ) )
					.setDuration( flipDuration / 4, TimeUnit.MILLISECONDS )	
					.setInterpolator( new AccelerationInterpolator(0.2, 0.2)))
				.add( new Animator.Builder()
					.addTarget( AnimationProperties.create( backSprite, "scaleY", 1.1, 0.0 ) )
					.addTarget( AnimationProperties.create( backSprite, "location", halfPoint, zeroPoint ) )
					.addTarget( new TimingTargetAdapter() {
						@Override
						public final void end(Animator event) {
							// Once the back has folded flat it is removed and made transparent,
							// before the front step starts.
							cardAnimation.removeSprite(backSprite);
							backSprite.setAlpha(0.0);
						}
					})
					.setDuration( flipDuration * 3 / 8, TimeUnit.MILLISECONDS )	
					.setInterpolator( new AccelerationInterpolator(0.2, 0.2) ) )
				.add( new Animator.Builder()
					.addTarget( AnimationProperties.create( frontSprite, "scaleY", 0.0, 1.1 ) )
					.addTarget( AnimationProperties.create( frontSprite, "location", zeroPoint, halfPoint ) )
					.addTarget( new TimingTargetAdapter() {
						@Override
						public final void begin(Animator event) {
							// At the start of the last step the front joins and turns opaque, then
							// grows from zeroPoint up to halfPoint.
							cardAnimation.addSprite(frontSprite);
							frontSprite.setAlpha(1.0);
						}
					})
					.setDuration( flipDuration * 3 / 8, TimeUnit.MILLISECONDS )	
					.setInterpolator( new AccelerationInterpolator(0.2, 0.2) ) )
				.build();
	}

	/**
	 * Returns null until startFlip has run.
	 */
	public final Transition getAnimation() {
		return animation;
	}
}

/*
 * Plays one card pixmap along a three-point path as soon as onStart runs. It slides at scale 0.88
 * from points[0] to points[1] over half the duration, then sends event 28 through an animator that
 * has only an end target. Over the other half it moves to points[2] while shrinking to 0.20 and
 * fading out. The sprite uses the view's card shadow and is added to the inherited sprites list,
 * and rectA, rectB and rectC record the scaled bounds at each point. points needs at least three
 * entries and the view must be a TTSoloGameView.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.SequenceBuilder;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public class EndOfGameBonusCardAnimation extends CardAnimation {
	protected final Pixmap pixmap;
	protected long duration;
	protected TimeUnit timeUnit;
	protected Point points[];
	
	public EndOfGameBonusCardAnimation(GameView aView, Pixmap aPixap, Point aPoints[], long aDuration, TimeUnit aTimeUnit) {
		super(aView);
		pixmap = aPixap;
		duration = aDuration;
		timeUnit = aTimeUnit;
		points = aPoints;
	}
	
	@Override
	public final void onStart() {

		final JOGLSprite sprite = new JOGLSprite (pixmap, ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));
		sprites.add(sprite);
		
		Point center = points[0];
		rectA = createBounds(pixmap, center, .88);
		Point center2 = points[1];		
		rectB = createBounds(pixmap, center2, .88);
		Point center3 = points[2];
		rectC = createBounds(pixmap, center3, .20);
		
		Animator a0 = (new Animator.Builder())
			.addTarget(AnimationProperties.getTarget(sprite, "location", new Point[] {
					center, center2
			})).addTarget(AnimationProperties.getTarget(sprite, "scale", new Double[] {
					 .88, .88
			}))
			.setDuration(duration/2, timeUnit)
			.setInterpolator(new AccelerationInterpolator(0.2, 0.2)).build();
			
		// No duration is set here; this animator only fires event 28 between the two moves.
		Animator a1 = (new Animator.Builder())
			.addTarget(new TimingTargetAdapter() {
				@Override
				public void end(Animator a) {
			    	view.getGame().notifyEvent(28);
				}
			}).build();
		
		Animator a2 = (new Animator.Builder())
			.addTarget(AnimationProperties.getTarget(sprite, "location", new Point[] {
					center2, center3
			})).addTarget(AnimationProperties.getTarget(sprite, "scale", new Double[] {
					 .88, .20
			})).addTarget(AnimationProperties.getTarget(sprite, "alpha", new Double[] {
					 1.0, 0.0
			}))
			.setDuration(duration/2, timeUnit)
			.setInterpolator(new AccelerationInterpolator(0.2, 0.2)).build();
		
		sequence = new SequenceBuilder(a0).add(a1).add(a2).build();
		sequence.start();
	}
	
    @Override
    public final void onEnd() {}

    private Rectangle createBounds(Pixmap pm, Point center, double scale) {
		// The top-left corner is the centre point itself, not shifted by half the size. Width and
		// height are the pixmap size times the view scale times the given scale, truncated, e.g.
		// 100 px at view scale 1.5 and 0.88 gives 132.
		return new Rectangle(center.x, center.y, (int)(pm.getWidth() * view.getScale() *scale), (int)(pm.getHeight() * view.getScale() *scale));
	}
}

/*
 * Shows the result of checking a ticket card. When the game is animated, the ticket sprite and two
 * overlay sprites, one for success and one for failure, travel together from a start point to a
 * middle point at scale 2.5 and on to an end point. The run is split into three equal phases, and
 * the middle one reveals the matching overlay and can play a sound. Subclasses supply the start
 * and end points and scales and the middle point; the bounds at each stop are stored in rectA,
 * rectB and rectC.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.SequenceBuilder;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public abstract class CheckTicketAnimation extends CardAnimation {

	// Members
	protected final TTTicketCard ticket;
	/**
	 * Chooses which overlay is revealed and which sound id, 28 or 29, is played.
	 */
	protected boolean success;
	/**
	 * Total run time in timeUnit, split in three by integer division: 1000 ms gives three 333 ms
	 * phases, and a value under 3 gives phases of zero length.
	 */
	protected long duration;
	protected TimeUnit timeUnit;
	protected boolean playSound;
	
    /*
     * Construction
     */

	public CheckTicketAnimation(
			final GameView view, 
			final TTTicketCard ticket,
			final boolean success,
			final long duration,
			final TimeUnit timeUnit,
			final boolean playSound) {

		super(view);
		this.ticket = ticket;
		this.success = success;
		this.duration = duration;
		this.timeUnit = timeUnit;
		this.playSound = playSound;
	}


    /*
     * Start
     */

	@Override
	public final void start() {
		
		// When the game is not animated, no sprite is created and no sequence is built or started.
		if (view.getGame().isAnimated()) {
			
			// Create the ticket sprite
			Pixmap pixmap = view.getGame().getTicketPixmap(ticket.getId());
			JOGLSprite sprite =  new JOGLSprite(
					pixmap,
					((TTSoloGameView) view).getCardShadowPixmap(),
					new Point(0, 0));
			sprites.add(sprite);
			
			// Create the completed sprite
			Pixmap completedPixmap = GameHelper.loadPixmap("img/T2R-TicketCheckMark-completed.png");
			JOGLSprite completedSprite =  new JOGLSprite(
					completedPixmap,
					null,
					new Point(0, 0));
			// Both overlays start transparent, so only the ticket shows until the center phase.
			completedSprite.setAlpha(0.0);
			sprites.add(completedSprite);
	
			// Create the failed sprite
			Pixmap failedPixmap = GameHelper.loadPixmap("img/T2R-TicketCheckMark-failed.png");
			JOGLSprite failedSprite =  new JOGLSprite(
					failedPixmap,
					null,
					new Point(0, 0));
			failedSprite.setAlpha(0.0);
			sprites.add(failedSprite);
			
			// Create the animation
			Point startPoint = getStartPoint();
			double startScale = getStartScale();
	
			// Each stored rectangle is the ticket's bounds at one stop: its point, plus its pixmap
			// size scaled by the view scale and that stop's scale.
			rectA = computeBounds(pixmap, startPoint, startScale);		
			
			Point middlePoint = getMiddlePoint();
			
			double middleScale = 2.5;
			
			rectB = computeBounds(pixmap, middlePoint, middleScale);
			
			Point endPoint = getEndPoint();
			double endScale = getEndScale();
			
			// The begin and end phases give all three sprites the same location and scale tweens,
			// which keeps the overlays aligned with the ticket.
			rectC = computeBounds(pixmap, endPoint, endScale); 
			
			// Main sequence
			Animator beginAnimation = new Animator.Builder()
			.addTarget(
					AnimationProperties.createSetter(
							sprite, 
							"location", 
							new Point[] {
								startPoint, 
								middlePoint}
					))
			.addTarget(
					AnimationProperties.createSetter(
							sprite, 
							"scale", 
							new Double[] {
								startScale, 
								middleScale}
					))
			.addTarget(
					AnimationProperties.createSetter(
							completedSprite, 
							"location", 
							new Point[] {
								startPoint, 
								middlePoint}
					))
			.addTarget(
					AnimationProperties.createSetter(
							completedSprite, 
							"scale", 
							new Double[] {
								startScale, 
								middleScale}
					))
			.addTarget(
					AnimationProperties.createSetter(
							failedSprite, 
							"location", 
							new Point[] {
								startPoint, 
								middlePoint}
					))
			.addTarget(
					AnimationProperties.createSetter(
							failedSprite, 
							"scale", 
							new Double[] {
								startScale, 
								middleScale}
					))
			.setDuration(duration / 3, timeUnit)
			.setInterpolator(new AccelerationInterpolator(0.20000000000000001D, 0.20000000000000001D))
			.build();
			
			// The center phase has no tweens; its begin callback shows exactly one overlay, and
			// the sprites then hold still at the middle point for the length of the phase.
			Animator centerAnimation = new Animator.Builder()
			.setDuration(duration / 3, timeUnit)
			.addTarget(new
	                TimingTargetAdapter()
	                {
	                    @Override
	                    public void begin(Animator timeline)
	                    {
	                    	if (playSound) {
	                    		view.getGame().playSound(success ? 28 : 29);
	                    	}
                    		completedSprite.setAlpha(success ? 1.0 : 0.0);
                    		failedSprite.setAlpha(!success ? 1.0 : 0.0);
	                    }
	                }
	            )
	            .build();
			
			// End sequence
			Animator endAnimation = new Animator.Builder()
			.addTarget(
					AnimationProperties.createSetter(
							sprite, 
							"location", 
							new Point[] {
								middlePoint, 
								endPoint}
					))
			.addTarget(
					AnimationProperties.createSetter(
							sprite, 
							"scale", 
							new Double[] {
								middleScale, 
								endScale}
					))
			.addTarget(
					AnimationProperties.createSetter(
							completedSprite, 
							"location", 
							new Point[] {
								middlePoint, 
								endPoint}
					))
			.addTarget(
					AnimationProperties.createSetter(
							completedSprite, 
							"scale", 
							new Double[] {
								middleScale, 
								endScale}
					))	
			.addTarget(
					AnimationProperties.createSetter(
							failedSprite, 
							"location", 
							new Point[] {
								middlePoint, 
								endPoint}
					))
			.addTarget(
					AnimationProperties.createSetter(
							failedSprite, 
							"scale", 
							new Double[] {
								middleScale, 
								endScale}
					))
			.setDuration(duration / 3, timeUnit)
			.setInterpolator(new AccelerationInterpolator(0.20000000000000001D, 0.20000000000000001D))
			.build();
			
			
			// Phases run strictly one after another: begin, center, end.
			sequence =
				new SequenceBuilder(beginAnimation)
					.add(centerAnimation)
					.add(endAnimation)
	        	.build();
			sequence.start();
		
		}
	}

	private Rectangle computeBounds(Pixmap pixmap, Point point, double scale) {

		// Width and height are truncated after scaling; a 100-wide pixmap at view scale 1.2 and
		// scale 2.5 gives 300.
		return new Rectangle(
				point.x,
				point.y,
				(int) (pixmap.getWidth() * view.getScale() * scale),
				(int) (pixmap.getHeight() * view.getScale() * scale));
	}


	/**
	 * start reads these subclass values once per run, in the order start point, start scale,
	 * middle point, end point, end scale.
	 */
	abstract protected double getEndScale();

	abstract protected double getStartScale();

	abstract protected Point getEndPoint();

	abstract protected Point getMiddlePoint();

	abstract protected Point getStartPoint();
}

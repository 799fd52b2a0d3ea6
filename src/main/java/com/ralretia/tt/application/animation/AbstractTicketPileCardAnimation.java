/*
 * Animates a number of face-down ticket cards travelling from the ticket pile to a destination,
 * one sprite per ticket. Subclasses call loadPixmap first, because both end-point helpers and the
 * sprites use the ticket back pixmap, then compute the pile and slot end points and pass them to
 * animateTicketMove. Each ticket runs an 800 ms move followed by a 150 ms fade, and tickets start
 * 100 ms apart inside one parallel animation stored as the sequence.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.appcore.AbstractTicketsControl;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppOtherPlayersControl;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock$SubPart;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ParallelBuilder;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.Control;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public abstract class AbstractTicketPileCardAnimation extends CardAnimation {

	
	public AbstractTicketPileCardAnimation(GameView view, int count) {
		super(view);
		_count = count;
	}
	
	public final void loadPixmap()
	{
		// Must run before getPileEndPoint, getOpponentTicketSlotEndPoint and animateTicketMove,
		// which all read pixmap.
		pixmap = ((AbstractTicketsControl)view.getControl("tickets")).getTicketBackPixmap();
	}
	
	public final void animateTicketMove(final AbstractTicketPileCardAnimation$EndPoint pileEndPoint, final AbstractTicketPileCardAnimation$EndPoint slotEndPoint) 
	{
		int delta = 100;
		
		ParallelBuilder builder = ParallelAnimation.newBuilder();
		int totalSpeed = 0; 
		
		for (int i = 0; i < this._count; i++) {
			
			TimeUnit unit = TimeUnit.MILLISECONDS;
			// Each ticket gets its own sprite built from the same back pixmap; the cast means the
			// view must be a TTSoloGameView.
			final JOGLSprite sprite = new JOGLSprite(pixmap, ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));
			
			// The sprite starts invisible and at the pile, and is only added to the drawn list by
			// the begin callback below, so it cannot show before its staggered start.
			sprite.setAlpha(0);
			sprite.setLocation(pileEndPoint.getPoint());
			sprite.setScale(pileEndPoint.getScale());
			
			Animator.Builder move = new Animator.Builder()
				.setDuration(800, TimeUnit.MILLISECONDS)
				.setInterpolator(new AccelerationInterpolator(0.2, 0.2));
			
			Animator.Builder fadeOut = new Animator.Builder()
				.setDuration(150, TimeUnit.MILLISECONDS)
				.setInterpolator(new AccelerationInterpolator(0.2, 0.2));

			// The location target runs from pile to slot; the scale target lists the pile scale,
			// 1.0 and the slot scale in that order.
			move.addTarget(AnimationProperties.target(sprite, "location", new Point[] { pileEndPoint.getPoint(), slotEndPoint.getPoint() }))
				.addTarget(AnimationProperties.target(sprite, "scale", new Double[] { pileEndPoint.getScale(), 1.0, slotEndPoint.getScale() }))
				.addTarget(new TimingTargetAdapter() {
					
					@Override
					public void begin(Animator animation) {
						addSprite(sprite);
						sprite.setAlpha(1);
					}
				});
			
			fadeOut.addTarget(AnimationProperties.target(sprite, "alpha", new Double[] { 1.0, 0.0 }));
			
			ToastBuilder finalAnimation = ToastBuilder
				.newBuilder()
				.add(move)
				.add(fadeOut)
				.build();
			
			// each ticket starts a little after the previous one
			builder.add(totalSpeed, unit, finalAnimation);
			// Offsets grow by delta, so with a count of 3 the tickets start at 0, 100 and 200 ms
			// and the last one ends at 200 + 800 + 150 = 1150 ms.
			totalSpeed += delta;
		}
		
		// The whole group becomes the sequence that CardAnimation checks in isRunning and stops in
		// onStop.
		this.sequence = builder.build();
		this.sequence.start();

	}
	
	public final AbstractTicketPileCardAnimation$EndPoint getPileEndPoint()
	{
		Point ticketPileLocalPoint = new Point();
		double ticketPileScale = 1;
		
		Control ticketsPileCtrl = view.getControl("tickets.pile");
		// Without the pile control the end point keeps a default Point and scale 1.
		if(ticketsPileCtrl != null)
		{
			final Rectangle ticketPileCtrlBounds = ticketsPileCtrl.getBounds();
			ticketPileLocalPoint.x = ticketPileCtrlBounds.x;
			ticketPileLocalPoint.y = ticketPileCtrlBounds.y;
			final float ticketPileWidth = pixmap.getWidth() * view.getScale();
			// The scale fits the scaled pixmap to the pile control's width: a 60 wide control, a
			// 100 wide pixmap and a view scale of 0.5 give 60 / 50 = 1.2.
			ticketPileScale = ticketPileCtrlBounds.getWidth() / ticketPileWidth;
		}
		
		AbstractTicketPileCardAnimation$EndPoint pileEndPoint = new AbstractTicketPileCardAnimation$EndPoint(ticketPileLocalPoint, ticketPileScale);
		return pileEndPoint;
	}
	
	protected final AbstractTicketPileCardAnimation$EndPoint getOpponentTicketSlotEndPoint(int opponentIndex)
	{
		Point slotEndPoint = new Point();
		double scale = 1;
		
		AppOtherPlayersControl otherControl = (AppOtherPlayersControl)view.getControl("other");
		if(otherControl != null)
		{
			// Uses the given opponent's ticket slot part and derives the scale from its width the
			// same way as the pile end point.
			final Rectangle slotPartBounds = otherControl.getPartBounds(new AppOtherPlayersControl$OpponentBlock(opponentIndex, AppOtherPlayersControl$OpponentBlock$SubPart.ticketSlot));
			
			slotEndPoint.x = slotPartBounds.x;
			slotEndPoint.y = slotPartBounds.y;

			final float ticketPileWidth = pixmap.getWidth() * view.getScale();
			scale = slotPartBounds.width / ticketPileWidth;
		}
		
		AbstractTicketPileCardAnimation$EndPoint slotEp = new AbstractTicketPileCardAnimation$EndPoint(slotEndPoint, scale);
		return slotEp;
	}	

	
	protected Pixmap pixmap;
	protected final int _count;
}

/*
 * Shows a route's score rising from the board at the route's location and flying to a score
 * counter: the local player's when opponentIndex is -1, otherwise that opponent's score slot.
 * start builds one dynamic sprite and three phases that run one after another: a 600 ms appear
 * growing it from 0.5 to 2.0, a 400 ms move to the landing point while going to scale 1, and a 250
 * ms fade that removes the sprite, about 1.25 s in total.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.application.AppOtherPlayersControl;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock$SubPart;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.Control;
import com.ralretia.views.PixmapCountPainter;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class BoardToPlayerScoreAnimation extends CardAnimation {

	public BoardToPlayerScoreAnimation(GameView view, Hand hand, TTRoute route, int opponentIndex)
	{
		super(view);
		this.hand=hand;
		this.route=route;
		this.game=view.getGame();
		this.opponentIndex=opponentIndex;

	}
	
	@Override
	public final void start() {
		
        BoardControl boardControl=(BoardControl)view.getControl("board");  
        Rectangle rectangle = new Rectangle();
        // The value is the score for the route's length, which the painter draws as digits.
        final int routeId = TTGame.getRouteScore(route.getLength());

        // The painter runs each frame with the current interpolation factor and draws the score
        // digits, then the plus-one and plus-fifty images.
        DynamicSprite scoreSprite = new DynamicSprite(new Point(0, 0),new DynamicSprite.DynamicSpritePainter() {
			@Override
			public final void paint(GraphicContext graphicContext, float interpolationFactor) {

		        // Get position of score
		        int baseScore = PixmapCountPainter.drawCount(graphicContext,
		        		routeId,
		        		rectangle,
		        		view.getScoreDigitPixmaps(),
		                view.getPlusOnePixmap(),
		                interpolationFactor);

				// Render additional score rect
		        Pixmap plusonePixmap = view.getPlusOnePixmap();
				// drawCount's result serves as the x base; each extra image is shifted left by its
				// width times the factor, so at factor 0.5 a 40 wide image starts 20 pixels before
				// that base.
				int x = baseScore - (int)(plusonePixmap.getWidth() * interpolationFactor);
				int y = rectangle.y;
				graphicContext.drawImage(plusonePixmap, x, y);
				
				Pixmap plus50Pixmap = view.getPlusFiftyPixmap();
				plus50Pixmap = view.getPlusFiftyPixmap();
				x = baseScore - (int)(plus50Pixmap.getWidth() * interpolationFactor);
				y = rectangle.y;
				graphicContext.drawImage(plus50Pixmap, x, y);
			}} );
		
		AbstractTicketPileCardAnimation$EndPoint endPoint;
		// -1 selects the local player's counter; any other value is an opponent index into the
		// other-players control.
		if(opponentIndex==-1) {
		    // Compute landing point
		    Point localPoint=new Point();
		    double localScale=1;
		
		    Control summaryControl = view.getControl("my.score.counter");
			if(summaryControl!=null)
		    {
		        Rectangle partBounds = summaryControl.getBounds();
		        // The landing point is the control's centre, for example bounds at x 100 with
		        // width 40 give x 120; without the control a default point is used.
		        localPoint.x=partBounds.x + partBounds.width/2;
		        localPoint.y=partBounds.y + partBounds.height/2;
		    }
			
			endPoint=new AbstractTicketPileCardAnimation$EndPoint(localPoint,localScale);
		} else {
		    // Compute landing point
		    Point localPoint=new Point();
		    double localScale=1;

        	final AppOtherPlayersControl otherControl = (AppOtherPlayersControl)view.getControl("other");
            if(otherControl!=null)
            {
                Rectangle partBounds = otherControl.getPartBounds(new AppOtherPlayersControl$OpponentBlock(opponentIndex, AppOtherPlayersControl$OpponentBlock$SubPart.scoreSlot));
                localPoint.x=partBounds.x + partBounds.width/2;
                localPoint.y=partBounds.y + partBounds.height/2;
            }
			
			endPoint=new AbstractTicketPileCardAnimation$EndPoint(localPoint,localScale);
		}
		
		// The sprite is placed at the board's location for the route before the begin callback
		// adds it to the drawn list.
		scoreSprite.setLocation(boardControl.getLocation(route));
		
		ToastBuilder appearMove = ToastBuilder.newBuilder().add(new Animator.Builder()
			.addTarget(AnimationProperties.target(scoreSprite, "alpha", new Double[] { 0.8,1.0 }))
			.addTarget(AnimationProperties.target(scoreSprite, "scale", new Double[] { 0.5, 2.0 }))
			.addTarget(new TimingTargetAdapter() {
			
				@Override
				public void begin(final Animator animation) {
					// Start values are set before the sprite is added, so its first drawn frame
					// already uses the phase's starting alpha and scale.
					scoreSprite.setAlpha(0.8);
					scoreSprite.setScale(0.5);
					addSprite(scoreSprite);
				}
			})
			.setDuration(600, TimeUnit.MILLISECONDS)).build();
			
		// Only an end location is given, so the move starts from where the appear phase left the
		// sprite; scale continues from 2.0, where that phase ended, to the landing scale.
		ToastBuilder grammTimeline = ToastBuilder.of(
				new Animator.Builder()
				.addTarget(AnimationProperties.targetTo(scoreSprite, "location", new Point[] { endPoint.getPoint() }))
				.addTarget(AnimationProperties.target(scoreSprite, "scale", new Double[] { 2.0,endPoint.getScale() }))
				.setDuration(400, TimeUnit.MILLISECONDS)
				.build()).build();

		ToastBuilder disappearTimeline = ToastBuilder.of(
				new Animator.Builder()
					.addTarget(AnimationProperties.target(scoreSprite, "alpha", new Double[] { 1.0, 0.0 }))
					.addTarget(new TimingTargetAdapter() {
						
						@Override
						public void end(final Animator animation) {
							// Removing the sprite once the fade is done stops it being drawn after
							// it is fully transparent.
							removeSprite(scoreSprite);
						}
					})
					.setDuration(250, TimeUnit.MILLISECONDS)
					.build()).build();

				
		// The phases are chained in this order, so the move waits for the appear phase and the
		// fade waits for the move.
		sequence= ToastBuilder
			.newBuilder()
			.add(appearMove)
			.add(grammTimeline)
			.add(disappearTimeline)
			.build();
		
		sequence.start();	

	}

	@Override
	public final void stop() {

	}

	private Hand hand;
	
	private TTGame game;
	
	
	private TTRoute route;
	private int opponentIndex;
	

}

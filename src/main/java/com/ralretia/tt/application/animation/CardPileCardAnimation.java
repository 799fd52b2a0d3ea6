/*
 * Builds the transitions that carry train-car card sprites between the central pile, the deck
 * slots, the player's hand and an opponent's card block. The end-point helpers look up named
 * controls in the view and turn their bounds into a point and a scale, measured against the pixmap
 * field times the view scale. A subclass must therefore set pixmap for the current card before
 * asking for any end point other than the pile. buildMoveAnimation and buildTimedCardAnimation
 * feed those end points into timed tweens that add the sprite when they begin; the timed variant
 * also turns the card and can prefix a flip.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppDeckControl;
import com.ralretia.tt.application.AppDeckControl.Slot;
import com.ralretia.tt.application.AppOtherPlayersControl;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock$SubPart;
import com.ralretia.tt.application.AppPlayerControl;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.controls.Control;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public abstract class CardPileCardAnimation extends CardAnimation {

    /**
     * Image of the card being animated; the deck-slot, player and opponent helpers and the flip
     * sizing read its width, so it must be assigned before they run.
     */
    protected Pixmap pixmap;

    protected CardPileCardAnimation(GameView view) {
        super(view);
    }
    
    /*
     * Helpers for computing the end points and scales
     */

    protected final AbstractTicketPileCardAnimation$EndPoint getSlotEndPoint(final int slot) {
        // Slot -1 selects the central pile control and any slot of 0 or more selects a deck slot;
        // any other negative slot, or a missing control, returns a freshly constructed Point with
        // scale 1.0.
        Point point = new Point();
        double scale = 1.0;
        
        if (slot == -1) {
			// We want the central "pile"
			Control control = view.getControl("train.cards.pile");
			
			if (control != null) {
				Rectangle cardBounds = control.getBounds();
				point.x = cardBounds.x;
				point.y = cardBounds.y;
			}
			scale = 1.0;
        	
        } else if (slot >= 0) {
        	
        	AppDeckControl control = (AppDeckControl) view.getControl("deck");

        	if (control != null) {
        		
        		Rectangle cardBounds = control.getPartBounds(new Slot(slot));
        		point.x = cardBounds.x;
        		point.y = cardBounds.y;
        		
    			// Scale is the slot width over the card's on-screen width at scale 1; for example,
    			// a 60-wide slot, a 100-wide pixmap and view scale 1.2 give 60 / 120 = 0.5.
    			scale = cardBounds.getWidth() / (pixmap.getWidth() * view.getScale());
        	}
        }
        
        return new AbstractTicketPileCardAnimation$EndPoint(point, scale);
    }

    protected final AbstractTicketPileCardAnimation$EndPoint getPileEndPoint() {
    	// Returns the end point for the central pile
    	return getSlotEndPoint(-1);
    }

    protected final AbstractTicketPileCardAnimation$EndPoint getPlayerEndPoint(final TTTrainCarCard card) {
        
    	Point point = new Point();
        double scale = 1.0;

    	AppPlayerControl control = (AppPlayerControl) view.getControl("player");
        
        if (control != null) {
        	
            Rectangle cardBounds = control.getNewCardPosition(card);
            // The end point is the right edge of the new card position, and the scale compares the
            // position's height with the pixmap's width; both pair with the quarter-turn rotation
            // that buildTimedCardAnimation gives the sprite.
            point.x = cardBounds.x + cardBounds.width;
            point.y = cardBounds.y;
            
            scale = (cardBounds.height) / (pixmap.getWidth() * view.getScale());
        }
    	
        return new AbstractTicketPileCardAnimation$EndPoint(point, scale);
    }

    protected final AbstractTicketPileCardAnimation$EndPoint getOpponentEndPoint(final int opponentIndex) {
        
    	Point point = new Point();
    	double scale = 1.0;
    	
    	AppOtherPlayersControl control = (AppOtherPlayersControl) view.getControl("other");
        
        if (control != null) {
	        Rectangle cardBounds = control.getPartBounds(new AppOtherPlayersControl$OpponentBlock(opponentIndex, AppOtherPlayersControl$OpponentBlock$SubPart.cardSlot));
	        point.x = cardBounds.x;
	        point.y = cardBounds.y;
	        
	        // Same width ratio as the deck slots, taken from the card-slot part of the given
	        // opponent's block.
	        scale = cardBounds.width / (pixmap.getWidth() * view.getScale());
        }

    	return new AbstractTicketPileCardAnimation$EndPoint(point, scale);
    }

    protected final Transition buildMoveAnimation(
    		final AbstractTicketPileCardAnimation$EndPoint startPoint,
    		final AbstractTicketPileCardAnimation$EndPoint endPoint,
    		final JOGLSprite sprite) {
    	
    	// Two steps in sequence. First, 450 ms in which begin places and adds the sprite at the
    	// start, location runs straight to the end, and scale runs from the start value through
    	// 1.0 to the end value. Then 100 ms that fade alpha from 1.0 to 0.0 at the end point.
    	SequenceBuilder t = ToastBuilder.newBuilder().add(new Animator.Builder().addTarget(new
                org.jdesktop.core.animation.timing.TimingTargetAdapter()
                {
                    @Override
                    public void begin(Animator source)
                    {
                        sprite.setLocation(startPoint.getPoint());
                        sprite.setScale(startPoint.getScale());
                        addSprite(sprite);
                    }
                })
                .addTarget(AnimationProperties.createSetter(sprite, "location", new Point[] {
                        startPoint.getPoint(), endPoint.getPoint()}))
               .addTarget(AnimationProperties.createSetter(sprite, "scale", new Double[] {
                   startPoint.getScale(), 1.0, endPoint.getScale()
                }))
                .setDuration(450L, TimeUnit.MILLISECONDS)
                .setInterpolator(new AccelerationInterpolator(0.2D, 0.2D)))
                .add(new Animator.Builder().addTarget(AnimationProperties.createSetter(sprite, "alpha", new Double[] {
                	1.0, 0.0
                }))
                .setDuration(100L, TimeUnit.MILLISECONDS)
                .setInterpolator(new AccelerationInterpolator(0.2D, 0.2D)));
    	
    	return t.build();
    }
    
    protected final Transition buildCardAnimation(
    		final TTTrainCarCard card, 
    		final int targetSlot,
    		final AbstractTicketPileCardAnimation$EndPoint startPoint, 
    		final AbstractTicketPileCardAnimation$EndPoint endPoint,
            final JOGLSprite sprite,
            final Runnable onEnd) {
    	
    	// Same as buildTimedCardAnimation, with the movement fixed at 400 ms.
    	return buildTimedCardAnimation(400L, card, targetSlot, startPoint, endPoint, sprite, onEnd);
    }
    
    protected final Transition buildTimedCardAnimation(
    		final long duration,
    		final TTTrainCarCard card, 
    		final int targetSlot,
    		final AbstractTicketPileCardAnimation$EndPoint startPoint, 
    		final AbstractTicketPileCardAnimation$EndPoint endPoint,
            final JOGLSprite sprite,
            final Runnable onEnd) {
    	
    	// A quarter turn, pi/2 radians, reached as the movement ends.
    	final double rotation = 3.141592653589793D / 2D;
    	// When the player control is absent, an empty adapter takes the place of its
    	// createRedSeaAnimation target, so the builder still receives a target.
    	AppPlayerControl playerControl = (AppPlayerControl) view.getControl("player");

    	ToastBuilder t = ToastBuilder.newBuilder().add(new Animator.Builder().addTarget(new TimingTargetAdapter() {

    		@Override
    		public void begin(Animator source) {
                sprite.setLocation(startPoint.getPoint());
                sprite.setScale(startPoint.getScale());
                addSprite(sprite);
            }
        }).addTarget(
        		AnimationProperties.createSetter(sprite, "location", new Point[] {
        				startPoint.getPoint(), 
                        endPoint.getPoint()}
        )).addTarget(
        		AnimationProperties.createSetter(sprite, "scale", new Double[] {
        				startPoint.getScale(), 
        				1.0D, 
        				endPoint.getScale()}
        )).addTarget(
        		AnimationProperties.createSetter(sprite, "rotation", new Double[] {
        				0.0D, 
                        rotation}
        )).addTarget(playerControl != null ? playerControl.createRedSeaAnimation(card) : new TimingTargetAdapter() {})
        .addTarget(new org.jdesktop.core.animation.timing.TimingTargetAdapter()
        {
            // end fires after this movement finishes, so with a flip prefix onEnd runs only once
            // both the flip and the movement have played.
            @Override
            public void end(Animator timeline) {
            	// onEnd may be null, and any exception it throws is caught and printed.
            	try {
            		if (onEnd != null) {
            			onEnd.run();
            		}
            	} 
            	catch (Exception exception) {      		
            		exception.printStackTrace();
            	}
            }

        }).setDuration(duration, TimeUnit.MILLISECONDS)
        .setInterpolator(new AccelerationInterpolator(0.2D, 0.2D))).build();
    	
    	// Add the flip card animation if needed
    	if (targetSlot == -1) {
    		// Only when targetSlot is -1 is a flip set up, between the sprite and a fresh back
    		// sprite, at the start point and start scale.
    		FlipCardAnimation flipAnimation =
    			createFlipAnimation(
    					sprite, 
    					createBackSprite(), 
    					startPoint.getPoint(), 
    					startPoint.getScale());
    		// The flip size is the card's on-screen size at scale 1, truncated; a 100 by 150
    		// pixmap at view scale 1.5 gives 150 by 225.
    		flipAnimation.startFlip(
    				(int) (pixmap.getWidth() * view.getScale()),
    				(int) (pixmap.getHeight() * view.getScale()));
    		
    		// t becomes a sequence, so the flip plays first and the move, the turn and the onEnd
    		// callback follow it.
    		t = ToastBuilder.startWith(flipAnimation.getAnimation()).add(t).build();
    		
    	} 
    	
        return t;
    }
}

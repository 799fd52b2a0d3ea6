/*
 * Application player hand control. It loads two pixmaps through scoped property lookups and gives
 * the base PlayerControl a crosshair card tracker and AdjacentCardsBuckets. It maps drag-over,
 * drop and target-bounds queries onto those buckets. createRedSeaAnimation, myTurn and
 * getTargetBounds cast the inherited buckets to AdjacentCardsBuckets, so they rely on
 * createCardsBuckets having made that type. A card dropped from another control is queued as an
 * animation whose callback plays a sound and asks the game to take the card. A card dropped from
 * this control goes back into the player's hand. Turn-state events grow and ungrow the buckets.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.CardsBuckets;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.PlayerControl;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.application.animation.AnywhereToPlayerCardAnimation;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.ui.controls.BoundsProvider;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.tt.appcore.CardTrackingAction;
import com.ralretia.views.RenderTarget;
import com.google.common.eventbus.Subscribe;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.KeyFrames;
import com.ralretia.ui.animation.KeyFrameTarget;
import org.jdesktop.core.animation.timing.TimingTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppPlayerControl extends PlayerControl implements BoundsProvider {
static Logger logger = LoggerFactory.getLogger(AppPlayerControl.class);
	
	/**
	 * Handed to every tracker built in createTracker.
	 */
	private Pixmap crosshairPixmap;
	/**
	 * Drawn around the control's bounds while an acceptable drag passes over it.
	 */
	private Pixmap acceptDropPixmap;
	
	public AppPlayerControl(GameView containter, String key,
			UIProperties ctx, UIProperties theme) {
		super(containter, key, ctx, theme);
		
		// The lookup keys ("crosshair", "accepdrop") are used as they stand, with this control's
		// key and "player" as the scope.
		crosshairPixmap = containter.getPixmap(ctx.getScopedProperty("crosshair", key, "player"));
		acceptDropPixmap = containter.getPixmap(ctx.getScopedProperty("accepdrop", key, "player"));
	}

	@Override
	protected final CardTrackingAction createTracker(Point clientPoint, TTTrainCarCard card, Rectangle cardBounds) {
		// The last two arguments are the pointer's offset inside the card. A press at (130, 80) on
		// a card whose bounds start at (100, 50) gives (30, 20), so the dragged image keeps its
		// place under the pointer.
		return new CrossHairCardTracker(view.getCardPixmap(card.getColor()) , crosshairPixmap, view, clientPoint.x - cardBounds.x, clientPoint.y - cardBounds.y);
	}

	@Override
	public final CardsBuckets createCardsBuckets(GameView container,
                                                 String key, UIProperties ctx, UIProperties theme, int index) {
		// The concrete type matters: other methods here cast buckets to AdjacentCardsBuckets.
		return new AdjacentCardsBuckets(container, key, ctx, theme, index);
	}

	@Override
	public void dragOver(RenderTarget dragLayer, Object data, String type,
			Control source, Point clientPoint, int quantity, boolean sourcebelongsInContainer, boolean isTouchDrive) {
		// Feedback is drawn only when there is a drag layer and either the source belongs to this
		// container or the quantity is zero. Otherwise nothing is drawn.
		if (dragLayer != null && (sourcebelongsInContainer || quantity == 0)) {
            Rectangle bounds = this.getBounds();
            // The halo reaches 3 pixels past each edge, so bounds of 200x100 at (10, 20) give
            // 206x106 at (7, 17).
            dragLayer.drawImage(acceptDropPixmap, bounds.x - 3, bounds.y - 3, bounds.width + 6, bounds.height + 6);
            drawDebug(dragLayer.getGraphicContext(), bounds, Color.GREEN);
		}
	}
	
	/**
	 * Returns a timing target for inserting trainCard, which the caller must run with an Animator.
	 * begin calls prepareAdding before any update, each update forwards both values it receives to
	 * setRedSeaOpeningScale, and end calls endAdding. The buckets therefore see prepare, scale,
	 * end for the same card.
	 */
	public final TimingTarget createRedSeaAnimation(final TTTrainCarCard trainCard) {

		final AdjacentCardsBuckets buck = (AdjacentCardsBuckets)buckets;
		
		 // Two key frames, 0.0 and 1.0, so the value rises from 0 to 1 over the animation.
		 KeyFrames<Float> redSeaOpeningScale = new org.jdesktop.core.animation.timing.KeyFrames.Builder<Float>(0.0f).addFrame(1.0f).build();
		 KeyFrameTarget<Float> redSeaAnim = new KeyFrameTarget<Float>(redSeaOpeningScale) {
		    	@Override
		    	public final void update(Float obj, double scale) {
		    		buck.setRedSeaOpeningScale(trainCard, scale, obj);
		    	}
		    	@Override
		    	public void begin(Animator animator) {
		    		super.begin(animator);
		    		buck.prepareAdding(trainCard);
		    	}
		    	@Override
		    	public void end(Animator animator) {
		    		logger.debug(">>> RED SEA: END {}", trainCard);
		    		super.end(animator);
		    		buck.endAdding(trainCard);
		    	}
		    };
		    return redSeaAnim;
	}

    @SuppressWarnings("UnusedDeclaration")
	@Subscribe
	public void myTurn(PlayerStateChangedEvent e) {
		// Only these two states change the buckets: the start of turn grows them and the
		// not-my-turn state ungrows them. Any other state leaves them unchanged.
		if (e.getState() == PlayerState.kStartOfTurnState) {
			((AdjacentCardsBuckets)buckets).grow();
		}
		else if (e.getState() == PlayerState.kNotMyTurnState) {
			((AdjacentCardsBuckets)buckets).ungrow();
		}
	}
	
	@Override
	public final Rectangle getNewCardPosition(TTTrainCarCard cardToInsert) {
		// Call this method to get the simulated new position of a
		// card that we would insert **right now** in the card buckets

		final Rectangle zoneBounds = getBounds();
		
		Rectangle pos = buckets.simulateNewCardPosition(cardToInsert, zoneBounds);

		// When the buckets give no position, a new Rectangle placed at the zone's centre is used.
		// A zone at (0, 400) sized 800x200 gives (400, 500).
		if (pos == null) {
			pos = new Rectangle();
			pos.x = (int)zoneBounds.getCenterX();
			pos.y = (int)zoneBounds.getCenterY();
		}

		return pos;
	}
	
	@Override
	public final Rectangle getTargetBounds(Object hint) {		
		// A card hint is reduced to its colour. An Integer colour locates that colour's top card;
		// any other hint goes to the base class.
		final Object target = (hint instanceof TTTrainCarCard) ? ((TTTrainCarCard)hint).getColor() : hint;
				
		Rectangle bounds;
		Rectangle r;
		
		if (target instanceof Integer) {
			final int kind = (Integer)target;
			
			r = ((AdjacentCardsBuckets)buckets).getTopCardBounds(kind, this.fZone);
			
			// Subtracting the zone origin makes the top-card bounds zone-relative before
			// toViewBounds converts them.
			r.x -= this.fZone.x;
			r.y -= this.fZone.y;
			
			bounds = fView.toViewBounds(r);
		}
		else {
			bounds = super.getTargetBounds(target);
		}
		
		return bounds;
	}

	/** The tutorial's balloon on a colour's top card in the hand: the bounds getTargetBounds gives. */
	@Override
	public final Rectangle getPartBounds(Object ref) {
		return getTargetBounds(ref);
	}
	
	@Override
	public void dropTarget(RenderTarget dragLayer, final Object data, String type, Control sourceControl, Point clientPoint) {
		// Only train cards are handled; any other data is ignored.
		if (!(data instanceof TTTrainCarCard)) {
			return;
		}
		
		final TTTrainCarCard trainCard = (TTTrainCarCard)data;
        
        // A drop inside the zone from another control brings the card in. A drop whose source is
        // this control puts it back into the hand.
        if (fZone.contains(clientPoint) && sourceControl != this) {		
			Runnable afterAnimation = new Runnable() {
				@Override
				public void run() {
					getGame().playSound(TTGame.SOUND_CARD_PLAYED);
					
					// A card with id -1 that is not HIDDEN stops after the sound and is never
					// taken. HIDDEN itself is taken.
					if (trainCard.getId() == -1 && trainCard != TTTrainCarCard.HIDDEN)
						return;
					
					TTGame game = getGame();
					game.takeCard(trainCard);
				}
			};
			
            // HIDDEN is not animated; the callback runs at once.
            if (trainCard != TTTrainCarCard.HIDDEN) {
                try {
                	AnimationEngine.getInstance().queueClip(
                							new AnywhereToPlayerCardAnimation(view, clientPoint, trainCard, afterAnimation),
                							0, false, false);
                }
                catch (RuntimeException e) {
                    // If queueing fails, the callback still runs directly, so the sound plays and
                    // the card is still taken.
                    logger.error("Could not queue card animation for {}", trainCard, e);
                    afterAnimation.run();
                }
            }
            else {
                afterAnimation.run();
            }
        }
		else if (sourceControl == this) {			
			getGame().playSound(TTGame.SOUND_CARD_PLAYED);
			
			// Adds the card straight to this control's player's hand without calling
			// game.takeCard.
			getPlayer().getHand().addCard(trainCard);
		}		
 	}
}

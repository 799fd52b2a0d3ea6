package com.ralretia.tt.appcore;

import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$CardName;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.DragAndDrop;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.TrackingAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base control for painting and dragging the player's train car cards.
 *
 */

public abstract class PlayerControl extends Control implements DragAndDrop {
	
	private static Logger logger = LoggerFactory.getLogger(PlayerControl.class);
	
	/**
	 * Number of TTPB card names; it is passed as the bucket count to createCardsBuckets.
	 */
	public static final int CARD_NAME_COUNT = TTPB$CardName.values().length;
	
	
	protected GameView view;
	protected CardsBuckets buckets;

	/**
	 * @param parent parent Control
	 * @param name name of the Control
	 * @param componentProperties properties for the Control
	 * @param properties general application properties
	 */
	public PlayerControl(GameView parent, String name, UIProperties componentProperties, UIProperties properties) {
		super((ControlContainer) parent, name, componentProperties, properties);
		view = parent;
		// This abstract call runs inside the superclass constructor, so a subclass's own field
		// initialisers have not run yet when createCardsBuckets executes.
		buckets = createCardsBuckets(parent, name, componentProperties, properties, CARD_NAME_COUNT);
	}
	
	/**
	 * Creates the cards buckets. This function
	 * is called once from the constructor and must be implemented.
	 */	
	public abstract CardsBuckets createCardsBuckets(GameView parent, String name, UIProperties componentProperties, UIProperties properties, 
			int cardCount);
	
	
	public final TTGame getGame() {
		return view.getGame();
	}
	

	@Override
	public String getType() {
		return "PlayerControl";
	}

	@Override
	public boolean mousePressed(com.ralretia.gamelib.event.MouseEvent me) {
		return false;
	}

	@Override
	public synchronized void paint(GraphicContext ctx) {
		if (!fVisible) {
			return;
		}
		if (getGame() == null || getGame().getLocalPlayer() == null) {
			return;
		}
		// Buckets are rebuilt from the current hand on every paint, so the layout always matches
		// the cards the player holds now.
		buckets.createBuckets(getGame().getLocalPlayer().getHand()); 
		
		if (getGame().isHandVisible()) {
			// Alpha is installed only around bucket painting; the finally block restores it even
			// if painting throws. drawDebug still runs when the hand is hidden.
			installAlpha(ctx);
			try {
				buckets.paint(ctx, fZone);
			} finally {
				uninstallAlpha(ctx);
			}
		}
		drawDebug(ctx);
	}
	
	
	@Override
	public void mouseEnter(MouseEvent event) {
		view.hideTooltip();
		view.refresh();

	}

	@Override
	public void mouseExit(MouseEvent event) {
		view.hideTooltip();
		view.refresh();

	}

	@Override
	public void mouseMoved(MouseEvent event) {
	}

	@Override
	public void mouseClicked(MouseEvent event) {
	}

	@Override
	public String getTooltipText(Point p) {
		// With no card under the point, the tooltip is hidden and null is returned.
		TTTrainCarCard card = getCardAt(p);
		if (card != null) {
			return fStrings.getString("card." + card.getColor());
		} else {
			view.hideTooltip();
		}
		return null;
	}

	@Override
	public boolean isSource(Point p) {
		// A drag can start only on the player's own turn, before game over, while cards may be
		// played, and over a card.
		return !getGame().isGameOver() && getGame().isLocalPlayerTurn() && getGame().canPlayCards() && getCardAt(p) != null;
	}

	@Override
	public Object getObject(Point p) {
		return getCardAt(p);
	}

	@Override
	public String getSignature(Point p) {
		// The "player" signature is returned only when a card is under the point, otherwise an
		// empty string.
		return (getCardAt(p) != null) ? "player" : "";
	}

	@Override
	public TrackingAction getTracker(RenderTarget view, Point origin, Object draggedObject, String signature) {
		if (draggedObject instanceof TTTrainCarCard) {
			if (getGame().getLocalPlayer().hasCard((TTTrainCarCard) draggedObject)) {
				TTTrainCarCard card = (TTTrainCarCard) draggedObject; 
				Rectangle r = null;
				if (getGame().getLocalPlayer() != null) {
					// Positions are computed from freshly rebuilt buckets; a null position means
					// no drag starts and the hand is left untouched.
					buckets.createBuckets(getGame().getLocalPlayer().getHand());
					r = buckets.getCardPosition(card, fZone);
				}
				if (r != null) {
					logger.debug("getTracker: removing card {}", card.getId());
					// The card leaves the hand here when the drag starts; dropTarget (drop back on
					// this control) or cancelDrop must add it back.
					getGame().getLocalPlayer().removeCard(card);
					// play sound to confirm action (CARD_TAKEN)
					getGame().playSound(TTGame.SOUND_CARD_TAKEN);
					return createTracker(origin, card, r);
				}
			}	
		}
		return null;
	}
	
	/**
	 * Callback from getTracker. Creates the tracker that follows
	 * the dragged card.
	 * 
	 * @param cardLocation the bounding box of the card on screen
	 */
	protected TrackingAction createTracker(Point location, TTTrainCarCard card, Rectangle cardLocation) {
		// The offset from the card's corner to the press point keeps the grab point under the
		// pointer. A press at (130,50) on a card at (100,40) gives (30,10).
		return GameHelper.createView(card, fView, location.x - cardLocation.x, location.y - cardLocation.y);
	}

	/**
	 * Can player drop at the current location
	 */
	@Override
	public boolean isTarget(Point p, Object draggedObject, Control source, String signature) {
		if (!getGame().isGameOver() && draggedObject instanceof TTTrainCarCard && fZone.contains(p)) {
			TTTrainCarCard card = (TTTrainCarCard) draggedObject;
			// A drop back on this control is always accepted inside the zone. A drop from
			// elsewhere needs the player's turn, play or discard allowed, and a locomotive only
			// when locomotives are not limited.
			if ((source != this &&
					getGame().isLocalPlayerTurn() && (getGame().canPlayCards() || getGame().canDiscardCards()) &&
					(card != null
					&& (!card.isLocomotive() || !getGame().isLocomotiveLimited())))
					|| source == this) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void dragOver(RenderTarget target, Object draggedObject, String signature, Control source, Point p, int modifiers, boolean isFirst, boolean locked) {
		// Three nested rectangles 1 to 3 pixels outside fZone form a 3-pixel frame. They are drawn
		// only when not locked, and only on the first call or with no modifiers.
		if (target != null && !locked && (isFirst || modifiers == 0)) {
			target.setColor(Color.BLACK);
			target.setXORMode(Color.WHITE);
			target.drawRect(fZone.x -1, fZone.y -1, fZone.width+2, fZone.height+2);
			target.drawRect(fZone.x -2, fZone.y -2, fZone.width+4, fZone.height+4);
			target.drawRect(fZone.x -3, fZone.y -3, fZone.width+6, fZone.height+6);
			target.flush();
		}
	}

	@Override
	public void dropTarget(RenderTarget target, Object draggedObject, String signature, Control source, Point p) {
		if (draggedObject instanceof TTTrainCarCard) {
			TTTrainCarCard card = (TTTrainCarCard) draggedObject;
			if (fZone.contains(p) && source != this) {
				// play sound to confirm action (CARD_PLAYED)
				getGame().playSound(TTGame.SOUND_CARD_PLAYED);
				// Only cards with an index other than -1, or the PLACEHOLDER, are played; the
				// sound has already played either way.
				if (card.getId() != -1 || card == TTTrainCarCard.PLACEHOLDER) {
					getGame().getLocalPlayer();
					getGame().takeCard(card);
				}
			} else if (source == this) {
				// play sound to confirm action (CARD_PLAYED)
				getGame().playSound(TTGame.SOUND_CARD_PLAYED);
				// Cards dragged from this control return to the hand, undoing the removal in
				// getTracker.
				getGame().getLocalPlayer().addCard(card);
			}
		}
	}


	@Override
	public void cancelDrop(final RenderTarget target, final Object draggedObject,
			String signature, Point src, final Point currentLocation, 
			TrackingAction movingObject) {
		int dx = 0;
		int dy = 0;
		
		// dx and dy are the grab offset; both rectangles are shifted by it so the return animation
		// goes corner to corner. They stay 0 for other trackers.
		if (movingObject instanceof CardTrackingAction) {
			CardTrackingAction action = (CardTrackingAction) movingObject;
			dx= action.getDx();
			dy = action.getDy();
		}
		final int tw = buckets.getCardWidth();
		final int th = buckets.getCardHeight();
		// remove the drag highlight from the board
		final TTBoardControl map = (TTBoardControl) fView.getControl("board");
		if (map != null) {
			map.removeDragOver();
		}
		// With a target the card is re-added at once; without one it is re-added by the Runnable
		// once the animation has run (played without waiting: the drop ends on the render thread,
		// which plays it).
		if (target != null) {
			target.clearDragOver();
			Rectangle c = new Rectangle(src.x - dx, src.y - dy, tw, th);
			Rectangle s = new Rectangle(currentLocation.x - dx, currentLocation.y - dy, tw, th);
			PixmapCountPainter.animateReturn(target, fView.getAnimationLayer(), s, c);
			getGame().getLocalPlayer().addCard((TTTrainCarCard)draggedObject);
		} else {
			try {
				getGame().playAnimation(new CancelDropAnimation(
						view.getCardPixmap(((TTTrainCarCard)draggedObject).getColor()), 
						currentLocation.x - dx, currentLocation.y - dy, src.x - dx, src.y - dy, new Runnable() {
							@Override
							public void run() {
									getPlayer().addCard((TTTrainCarCard)draggedObject);	
								}
							}
						)
				);
				
			} catch (InterruptedException e) {
				// ignore
			}
		}
	}


	public final TTPlayer getPlayer() {
		return getGame().getLocalPlayer();
	}

	
	private TTTrainCarCard getCardAt(Point p) {
		TTTrainCarCard c = null;
		// Returns null when there is no player or no point; the first card of the bucket that was
		// hit stands for that bucket.
		if (getGame().getLocalPlayer() != null && p != null) {
			buckets.createBuckets(getGame().getLocalPlayer().getHand());
			CardsBucket bucket = buckets.hit(p, fZone);
			if (bucket != null) {
				c = bucket.getCard(0);
			}
		}
		return c;
	}

	

	public static void init() {

	}


	/**	
	 * Convert source object to a zone within the boxes.
	 */
	@Override
	public Rectangle getSourceZone(Object arg) {
		Object o = arg;
		if (o instanceof TTTrainCarCard) {
			// A card is reduced to its card type so it can be looked up as a bucket id.
			o = ((TTTrainCarCard)o).getColor();
		}
		Rectangle b = null;
		if (o instanceof Integer) {
			int cardId = ((Integer)o).intValue();
			b = buckets.getBucketPosition(cardId, fZone);
			// The bucket position is made relative to fZone before converting to view coordinates.
			// Anything other than a card or Integer falls back to the control bounds.
			if (b != null) {
				b.x -= fZone.x;
				b.y -= fZone.y;
				b = fView.toViewBounds(b);
			} else {
				b = getBounds();
			}
		} else {
			b = getBounds();
		}
		return b;
	}

	/**
	 * Where a card flies to when it joins the hand: the hand's zone, relative to the control.
	 */
	public Rectangle getTargetBounds(Object hint) {
		return new Rectangle(0, 0, fZone.width, fZone.height);
	}

	/**
	 * Where a card would be put if it joined the hand now: its colour's bucket, or the centre of
	 * the hand.
	 */
	public Rectangle getNewCardPosition(TTTrainCarCard card) {
		Rectangle r = buckets.getBucketPosition(card.getColor(), fZone);
		return r != null ? r : new Rectangle(fZone.x + fZone.width / 2, fZone.y + fZone.height / 2, 0, 0);
	}

	public Rectangle getCardRectangle(TTTrainCarCard card) {
		int id = card.getColor();
		// Positions here are based on getBounds(), not fZone.
		Rectangle rect = getBounds();
		Rectangle cr = buckets.getBucketPosition(id, rect);
		if (cr == null) {
			// no bucket for this card type: derive a position from the filled buckets
			CardsBucket[] buckets2 = buckets.getBuckets();
			int cnt = 0;
			for(CardsBucket cb : buckets2) {
				if (cb.size() > 0) {
					TTTrainCarCard c = cb.getCard(0);
					if (cr == null) {
						cr = new Rectangle(buckets.getCardPosition(c, rect));
					}
					// Every filled bucket whose index is below bucketCount - id moves the
					// rectangle one card width right. With 9 buckets, id 3 and filled buckets 1,
					// 4, 7, it ends two widths right of bucket 1's card.
					if (cnt < buckets.getBuckets().length - id) {
						cr.translate(cr.width, 0);
					}
				}
				cnt++;
			}
		}
		if (cr == null) {
			// If no bucket holds a card, the result is a zero-size rectangle at the centre of the
			// bounds.
			cr = new Rectangle();
			cr.x = (int) rect.getCenterX();
			cr.y = (int) rect.getCenterY();
		}
		return cr;
	}
}

package com.ralretia.tt.appcore;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.ui.controls.BoundsProvider;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.TrackingAction;

/**
 * The face-up train car cards beside the draw pile. The cards stand in a column over the
 * control's bounds (getCardsBounds), evenly spaced, the first at the top; an empty slot keeps its
 * place.
 */
public abstract class AbstractDeckControl extends Control implements BoundsProvider {

	protected final GameView gameView;

	protected AbstractDeckControl(ControlContainer container, String name, UIProperties properties, UIProperties bundle) {
		super(container, name, properties, bundle);
		gameView = (GameView) container;
	}

	public final TTGame getGame() {
		return gameView.getGame();
	}

	/**
	 * Where the draw pile is.
	 */
	public abstract Rectangle getPileBounds();

	/**
	 * Where the face-up cards are.
	 */
	public abstract Rectangle getCardsBounds();

	/**
	 * The rectangle of a card, by the card, its id or its slot.
	 */
	public abstract Rectangle getPartBounds(Object card);

	/**
	 * The back of the cards, drawn on the pile.
	 */
	public final Pixmap getDeckPixmap() {
		return gameView.getCardPixmap(-1);
	}

	/**
	 * The height of a card slot; here, the height of the card back.
	 */
	public int getCardHeight() {
		Pixmap back = getDeckPixmap();
		return back == null ? 0 : back.getHeight();
	}

	/**
	 * The top of each of count slots in the bounds: the leftover height is shared evenly between
	 * the cards, so the first card is at the top and the last at the bottom.
	 */
	public static int[] slotTops(Rectangle bounds, int count, int cardHeight) {
		int[] tops = new int[count];
		int spacing = count > 1 ? (bounds.height - count * cardHeight) / (count - 1) : 0;
		for (int i = 0; i < count; i++) {
			tops[i] = bounds.y + i * (cardHeight + spacing);
		}
		return tops;
	}

	/**
	 * The face-up card at the point, or null (an empty slot, or no card there).
	 */
	public final TTTrainCarCard getCardAt(Point p) {
		TTTrainCarCard[] cards = getGame().getFaceUpCards();
		if (cards == null || cards.length == 0 || p == null) {
			return null;
		}
		Rectangle bounds = getCardsBounds();
		int cardHeight = getCardHeight();
		int[] tops = slotTops(bounds, cards.length, cardHeight);
		for (int i = 0; i < cards.length; i++) {
			if (cards[i] != null && p.x >= bounds.x && p.x < bounds.x + bounds.width && p.y >= tops[i]
					&& p.y < tops[i] + cardHeight) {
				return cards[i];
			}
		}
		return null;
	}

	/**
	 * What a drag at the point takes: a face-up card, or the back of the pile (a card drawn
	 * blind, TTTrainCarCard.HIDDEN); null elsewhere.
	 */
	@Override
	public Object getObject(Point p) {
		TTTrainCarCard card = getCardAt(p);
		if (card == null && getPileBounds().contains(p)) {
			card = TTTrainCarCard.HIDDEN;
		}
		return card;
	}

	/**
	 * A card is taken by dragging it to the hand, on the local player's turn while it may draw;
	 * a face-up locomotive not as the second card.
	 */
	@Override
	public boolean isSource(Point p) {
		TTGame game = getGame();
		Object card = getObject(p);
		return card != null && !game.isDrawingDisabled()
				&& !(card != TTTrainCarCard.HIDDEN && ((TTTrainCarCard) card).isLocomotive() && game.isLocomotiveLimited());
	}

	@Override
	public String getSignature(Point p) {
		return getObject(p) != null ? "deck" : "";
	}

	/**
	 * The card follows the pointer (the platform's drag image of it).
	 */
	@Override
	public TrackingAction getTracker(RenderTarget target, Point origin, Object data, String signature) {
		Rectangle from = data == TTTrainCarCard.HIDDEN ? getPileBounds() : getPartBounds(data);
		return GameHelper.createView(data, fView, origin.x - from.x, origin.y - from.y);
	}

	@Override
	public void paint(GraphicContext gc) {
		TTTrainCarCard[] cards = getGame().getFaceUpCards();
		if (cards == null || cards.length == 0) {
			return;
		}
		Rectangle bounds = getCardsBounds();
		int cardHeight = getCardHeight();
		int[] tops = slotTops(bounds, cards.length, cardHeight);
		for (int i = 0; i < cards.length; i++) {
			if (cards[i] != null) {
				Pixmap face = gameView.getCardPixmap(cards[i].getColor());
				if (face != null) {
					gc.drawImage(face, bounds.x, tops[i], bounds.width, cardHeight);
				}
			}
		}
	}
}

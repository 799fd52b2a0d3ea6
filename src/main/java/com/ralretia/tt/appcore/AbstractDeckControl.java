package com.ralretia.tt.appcore;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.ui.controls.BoundsProvider;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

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

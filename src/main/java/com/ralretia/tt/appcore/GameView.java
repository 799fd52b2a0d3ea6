package com.ralretia.tt.appcore;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.sprite.CardSprite;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ui.layout.constraint.anchor.Anchor;

/**
 * The screen a game is played on, as the in-game controls, animations and referees see it. The
 * screen is a ControlContainer: the container's methods named here (controls by name, scale,
 * images, layout, repaint) are the ones the in-game classes call through this interface.
 */
public interface GameView {

	/**
	 * The game the view shows.
	 */
	TTGame getGame();

	/**
	 * A control of the screen by name, or null.
	 */
	Control getControl(String name);

	/**
	 * A control of the screen by name, or null (the container's lookup).
	 */
	Control findControl(String name);

	/**
	 * The factor the screen is drawn at, from its layout size to the display.
	 */
	float getScale();

	/**
	 * An image of the screen's resources by path.
	 */
	Pixmap getPixmap(String name);

	/**
	 * The screen's layout properties.
	 */
	UIProperties getUIProperties();

	/**
	 * Asks for the screen to be drawn again.
	 */
	void refresh();

	/**
	 * The face of a train car card by its colour.
	 */
	Pixmap getTrainCardImage(int color);

	/**
	 * The back of the train car cards.
	 */
	Pixmap getCardBackImage();

	/**
	 * The face of a train car card by its colour; -1 gives the back of the cards.
	 */
	default Pixmap getCardPixmap(int color) {
		return color < 0 ? getCardBackImage() : getTrainCardImage(color);
	}

	/**
	 * The digits scores are drawn with (0 to 9).
	 */
	default Pixmap[] getScoreDigitPixmaps() {
		Pixmap[] digits = new Pixmap[10];
		for (int i = 0; i < digits.length; i++) {
			digits[i] = getPixmap("img/std" + i + ".png");
		}
		return digits;
	}

	/**
	 * The score sign drawn before the points a route scores.
	 */
	default Pixmap getScoreImage() {
		return getPixmap("img/T2R-ingame-score.png");
	}

	/**
	 * The "+" drawn before points won, and the "+50" of a large score.
	 */
	default Pixmap getPlusOnePixmap() {
		return getPixmap("img/T2R-ingame-plus.png");
	}

	default Pixmap getPlusFiftyPixmap() {
		return getPixmap("img/T2R-ingame-plus50.png");
	}

	/**
	 * The counter a claim shows the trains laid on, its icon and the icon's overlay.
	 */
	default Pixmap getCounterPixmap() {
		return getPixmap("img/T2R-ingame-counter.png");
	}

	default Pixmap getCounterIcon() {
		return getPixmap("img/T2R-ingame-counter-icon.png");
	}

	default Pixmap getCounterIconOverlay() {
		return getPixmap("img/T2R-ingame-counter-icon-overlay.png");
	}

	/**
	 * A sprite of a card pixmap, to fly over the screen.
	 */
	CardSprite createSprite(Pixmap pixmap);

	/**
	 * Tells the player why a route may not be claimed (a RouteClaimRule that is not CLAIM_OK).
	 */
	default void showClaimError(RouteClaimRule failedRule) {
	}

	/**
	 * Hides the tooltip shown over a control, if any.
	 */
	default void hideTooltip() {
	}

	/**
	 * A card dragged from the hand was let go over the board (the board then claims the route
	 * under it); a screen that marks the drop overrides it.
	 */
	default void dropCardOnBoard() {
	}

	/**
	 * A card dragged from the hand was let go away from the board: it goes back to the hand.
	 */
	default void cancelCardDrop() {
	}

	/**
	 * Places an edge of the named control (the container's layout constraint).
	 */
	void setConstraint(String name, Anchor edge, String spec);

	/**
	 * Shows or hides the named control and its group (the container's).
	 */
	void setControlVisible(String name, boolean visible);

	/**
	 * The message with its {n} filled with the names of the game objects of the context.
	 */
	default String formatText(String message, Object[] context) {
		return TTGameViewHelper.formatText(message, context, getUIProperties());
	}

	/**
	 * The message "message.ID" of the screen's strings, filled as formatText does.
	 */
	default String formatTextById(int id, Object[] context) {
		return TTGameViewHelper.formatTextById(id, context, getUIProperties());
	}

	/**
	 * The text of the key in the screen's strings, or the key itself.
	 */
	default String translate(String key) {
		String text = getUIProperties() == null ? null : getUIProperties().getProperty(key);
		return text != null ? text : key;
	}

	/**
	 * Tells the player of an alert of the game (message "message.ID"); a screen without a place
	 * for it shows nothing.
	 */
	default void displayAlert(int id, Object[] args) {
	}
}

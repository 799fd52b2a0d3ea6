package com.ralretia.tt.appcore;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.util.UIProperties;

import java.text.MessageFormat;

/**
 * The images a game screen draws its cards and numbers with, loaded once per screen, and the
 * formatting of its messages: a message's {0}, {1}, ... are filled with the names of the game
 * objects given (cities, routes, tickets, players, hands of cards).
 */
public class TTGameViewHelper {

	private Pixmap[] trainCardImages = new Pixmap[0];
	private Pixmap[] numberImages = new Pixmap[0];
	private Pixmap cardBackImage;
	private Pixmap plusImage;

	/**
	 * The back of the train car cards and the "+" drawn before a count.
	 */
	public final void loadCardBackImages(String backImage, String plusImagePath) {
		cardBackImage = GameHelper.loadPixmap(backImage);
		plusImage = GameHelper.loadPixmap(plusImagePath);
	}

	/**
	 * The digit images, by file name under img/, in the order getNumberImage counts them.
	 */
	public final void loadNumberImages(String[] names) {
		numberImages = new Pixmap[names.length];
		for (int i = 0; i < names.length; i++) {
			numberImages[i] = GameHelper.loadPixmap("img/" + names[i]);
		}
	}

	/**
	 * The card faces, by colour (TTTrainCarCard's numbering: the locomotive is the last), each a
	 * path of the map's resources.
	 */
	public final void loadTrainCardImages(String[] paths) {
		trainCardImages = new Pixmap[paths.length];
		for (int i = 0; i < paths.length; i++) {
			trainCardImages[i] = GameHelper.loadPixmap(paths[i]);
		}
	}

	public final Pixmap[] getTrainCardImages() {
		return trainCardImages;
	}

	/**
	 * The face of a card of the colour, or the back when the map gives no face for it.
	 */
	public final Pixmap getTrainCardImage(int color) {
		return color >= 0 && color < trainCardImages.length ? trainCardImages[color] : cardBackImage;
	}

	/**
	 * A digit image by index: 0-9 standard, 10-19 highlighted, 20-29 large; null outside.
	 */
	public final Pixmap getNumberImage(int index) {
		return index >= 0 && index < numberImages.length ? numberImages[index] : null;
	}

	public final Pixmap getCardBackImage() {
		return cardBackImage;
	}

	public final Pixmap getPlusImage() {
		return plusImage;
	}

	/**
	 * Lets the images go when the screen is destroyed.
	 */
	public final void releaseImages() {
		trainCardImages = new Pixmap[0];
		numberImages = new Pixmap[0];
		cardBackImage = null;
		plusImage = null;
	}

	/**
	 * Fills the message's {n} with the name of the n-th object of the context; a null message
	 * gives "".
	 */
	public static String formatText(String message, Object[] context, UIProperties strings) {
		if (message == null) {
			return "";
		}
		if (context == null || context.length == 0) {
			return message;
		}
		Object[] names = new Object[context.length];
		for (int i = 0; i < context.length; i++) {
			names[i] = describe(context[i], strings);
		}
		return MessageFormat.format(message.replace("'", "''"), names);
	}

	/**
	 * The message "message.<id>" of the strings, formatted as formatText does; the id itself
	 * when the strings have no such message.
	 */
	public static String formatTextById(int id, Object[] context, UIProperties strings) {
		String message = strings == null ? null : strings.getProperty("message." + id);
		return formatText(message == null ? String.valueOf(id) : message, context, strings);
	}

	/**
	 * How an object of the game reads in a message.
	 */
	static String describe(Object o, UIProperties strings) {
		if (o == null) {
			return "";
		}
		if (o instanceof TTCity) {
			return ((TTCity) o).getName();
		}
		if (o instanceof TTRoute) {
			TTRoute route = (TTRoute) o;
			return route.getCity1().getName() + " - " + route.getCity2().getName();
		}
		if (o instanceof TTTicketCard) {
			TTTicketCard ticket = (TTTicketCard) o;
			return ticket.getStartCity().getName() + " - " + ticket.getEndCity().getName();
		}
		if (o instanceof TTPlayer) {
			return ((TTPlayer) o).getName();
		}
		if (o instanceof TTTrainCarCard) {
			return cardName(((TTTrainCarCard) o).getColor(), strings);
		}
		if (o instanceof Hand) {
			Hand hand = (Hand) o;
			StringBuilder text = new StringBuilder();
			int[] counts = new int[TTTrainCarCard.LOCOMOTIVE + 1];
			for (int i = 0; i < hand.size(); i++) {
				int color = hand.getCard(i).getColor();
				if (color >= 0 && color < counts.length) {
					counts[color]++;
				}
			}
			for (int color = 0; color < counts.length; color++) {
				if (counts[color] > 0) {
					if (text.length() > 0) {
						text.append(", ");
					}
					text.append(counts[color]).append(' ').append(cardName(color, strings));
				}
			}
			return text.toString();
		}
		return String.valueOf(o);
	}

	private static String cardName(int color, UIProperties strings) {
		String name = strings == null ? null : strings.getProperty("card." + color);
		if (name == null) {
			name = color >= 1 && color <= TTTrainCarCard.colorNames.length ? TTTrainCarCard.colorNames[color - 1] : String.valueOf(color);
		}
		return name;
	}
}

/*
 * Sorts a hand's train car cards into a fixed array of buckets by color, and leaves drawing,
 * sizing, hit testing and card placement to subclasses. createBuckets empties every bucket before
 * refilling it, so calling it again reflects only the current hand.
 */
package com.ralretia.tt.appcore;

import com.ralretia.game.Card;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.util.UIProperties;

public abstract class CardsBuckets {

	protected GameView fView;
	protected CardsBucket[] fBuckets;
	
	public CardsBuckets(GameView view, String prefixText, UIProperties ld, UIProperties shared, int bucketsCount) {
		fView = view;
		fBuckets = new CardsBucket[bucketsCount];
		for (int i = 0; i < fBuckets.length; ++i) {
			fBuckets[i] = createCardsBucket();
		}
	}

	protected CardsBucket createCardsBucket()
	{	
		return new CardsBucket();
	}
	
	public synchronized void createBuckets(Hand hand)
	{
		clearBuckets();
		if (hand != null && hand.size() > 0) {
			for (int i = 0; i < hand.size(); i++) {
				TTTrainCarCard card = hand.getCard(i);
				// Colors must lie in 1..length: with 9 buckets, color 9 lands in slot 0 and color
				// 1 in slot 8.
				fBuckets[fBuckets.length - card.getColor()].addCard(card); 
			}
		}
	}
	
	public void clearBuckets()
	{
		for (CardsBucket b : fBuckets)
			b.clear();
	}
	
	public Rectangle getBucketPosition(int m, Rectangle to)
	{
		// Returns the position of the first non-empty bucket whose first card has color m, or null
		// when none matches.
		for (CardsBucket b : fBuckets) {
			if (b.size() > 0) {
				TTTrainCarCard card = b.getCard(0);
				if (card.getColor() == m)
					return getCardPosition(card, to);
			}
		}
		return null;
	}
	
	public CardsBucket[] getBuckets()
	{
		return fBuckets;
	}
	
	public abstract void paint(GraphicContext view, Rectangle rect);

	public abstract int getCardWidth();

	public abstract int getCardHeight();
	
	// Hit test
	public abstract CardsBucket hit(Point point, Rectangle to);

	public abstract Rectangle getCardPosition(Card card, Rectangle to);

	public abstract Rectangle simulateNewCardPosition(TTTrainCarCard card, Rectangle viewRect);
}

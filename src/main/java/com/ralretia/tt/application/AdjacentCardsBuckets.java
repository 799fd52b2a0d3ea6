/*
 * Lays out and paints a row of card piles, one per bucket, centred across the given bounds and
 * resting on their bottom edge. Each non-empty bucket is drawn as up to fPiledCardsShown rotated
 * copies of its first card's image, and a second pass draws card counts on top. The row is scaled
 * about its bottom centre by paintScale, which grow and ungrow animate between 0.90 and 0.95. One
 * layout method builds rectangles with that scale applied, for hit testing and card placement; the
 * other leaves it out for painting, where the scale is pushed onto the graphic context instead.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Card;
import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.CardsBucket;
import com.ralretia.tt.appcore.CardsBuckets;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.controls.ControlStyle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.google.common.collect.Maps;
import com.google.common.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdjacentCardsBuckets extends CardsBuckets {

	private static Logger log = LoggerFactory.getLogger(AdjacentCardsBuckets.class);

	private static final int DEFAULT_SPACING = 3;

	private static final double PI_OVER_2 = Math.PI / 2.0;

	/**
	 * Read as an x,y pair; the constructor negates the x part, so these defaults become (-2, 2),
	 * and layout only uses absolute values.
	 */
	private static final String[] DEFAULT_PILED_CARDS_OFFSET = { "2", "2" };

	private static final int DEFAULT_PILED_CARDS_SHOWN = 3;

	private static final double DEFAULT_SCALE = 0.90;

	private static final double MYTURN_SCALE = 0.95;

	/**
	 * Scale applied to the whole row about its bottom centre; starts at DEFAULT_SCALE and is
	 * changed by growAnimator through setPaintScale.
	 */
	private double paintScale = DEFAULT_SCALE;

	/**
	 * Buckets currently opening, keyed by card colour; a bucket held here still advances the
	 * layout while it is empty.
	 */
	private Map redSeaBucket = Maps.newHashMap();
	
	/**
	 * Digit images 0 to 9 for displayCount, each loaded from a format pattern with the digit
	 * substituted.
	 */
	private final Pixmap numbers[] = new Pixmap[10];

	ControlStyle fCounterStyle;

	int fSpacing;

	private int fPiledCardsShown;

	private Point fPiledCardsOffset;

	private final ShadowPainter fCardPainter;

	public AdjacentCardsBuckets(GameView t, String uiStylePrefix, UIProperties properties, UIProperties scopedProperties, int numBuckets) {
		super(t, uiStylePrefix, properties, scopedProperties, numBuckets);
		for (int i = 0; i < 10; i++) {
			numbers[i] = t.getPixmap(String.format(properties.getScopedProperty("numbers", uiStylePrefix + ".counter", "player"), Integer.toString(i)));
		}

		fCounterStyle = new ControlStyle((ControlContainer) t, uiStylePrefix + ".counter", properties, "cardsbucket");
		fSpacing = t.getUIProperties().getScopedInt("spacing", uiStylePrefix, "cardsbucket", DEFAULT_SPACING);

		fPiledCardsShown = t.getUIProperties().getScopedInt("piledcards.shown", uiStylePrefix, "cardsbucket", DEFAULT_PILED_CARDS_SHOWN);
		fPiledCardsOffset = Point.fromProperties(t.getUIProperties(), "piledcards.offset", uiStylePrefix, "cardsbucket", DEFAULT_PILED_CARDS_OFFSET);
		fPiledCardsOffset = new Point(-fPiledCardsOffset.x, fPiledCardsOffset.y);

		fCardPainter = ShadowUtilities.create(new Point(7,7), fPiledCardsOffset);

		// Drives the property named paintScale from DEFAULT_SCALE to MYTURN_SCALE over 250 ms;
		// HOLD keeps the end value, so the row stays grown until ungrow reverses it.
		growAnimator = new Animator.Builder()
				.addTarget(AnimationProperties.create(this,"paintScale",DEFAULT_SCALE,MYTURN_SCALE))
				.setInterpolator(new AccelerationInterpolator(0.20,0.20))
				.setDuration(250, TimeUnit.MILLISECONDS)
				.setEndBehavior(Animator.EndBehavior.HOLD).build();

		// getDefaultSlot needs spacing, card size and pile offset, so every bucket gets them
		// before any layout runs.
		for (CardsBucket currentBucket : getBuckets()) {
			((AppCardsBucket) currentBucket).setLayout(fSpacing, getCardWidth(), getCardHeight(), fPiledCardsOffset);
		}
	}

	@Override
	public int getCardWidth() {
		// Unscaled width of the card pixmap at index 1; callers multiply by the view scale.
		return fView.getCardPixmap(1).getWidth();
	}

	@Override
	public int getCardHeight() {
		return fView.getCardPixmap(1).getHeight();
	}

	@Override
	protected CardsBucket createCardsBucket() {
		return new AppCardsBucket();
	}

	public int unusedWidth(Rectangle width) {
		// Negative when the buckets' slots are wider than the given rectangle.
		return width.width - getUsedBucketSize(fBuckets);
	}

	/**
	 * Total row width at the current view scale; empty buckets that are not opening add 0.
	 */
	public int getUsedBucketSize(CardsBucket[] buckets) {
		int totalSize = 0;
		for (CardsBucket currentBucket : buckets) {
			totalSize += currentBucket.getDefaultSlot(fView.getScale());
		}
		return totalSize;
	}

	@Override
	public void paint(GraphicContext gc, Rectangle bounds) {
		if (fBuckets.length == 0) {
			return;
		}
		// Rectangles come without the row scale here because it is applied as a transform on the
		// graphic context below.
		HashMap positions = getBucketsPositionsWithoutTransform(getBuckets(), new Rectangle(bounds));
		AffineTransform at = null;
		final double contextScale = this.paintScale;
		if (contextScale != 1.0) {
			// Scales by s about the bottom-centre point: with s = 0.9 and a centre x of 500 the x
			// shift is 50, and 500 maps to 450 + 50 = 500.
			at = AffineTransform.createMatrix(contextScale, contextScale, (bounds.x + bounds.width/2) * (1.0 - contextScale) , (bounds.y + bounds.height) * (1.0 - contextScale));
		}
		// All piles are painted before any count, so no pile covers a neighbour's number.
		for (CardsBucket currentBucket : fBuckets) {
		    paintBucket(gc, currentBucket, (BucketRectangle)positions.get(currentBucket), at);
		}
		for (CardsBucket currentBucket : fBuckets) {
			paintBucketText(gc, currentBucket, (BucketRectangle)positions.get(currentBucket), at);
	    }
	}

	public HashMap getBucketsPositions(CardsBucket buckets[], Rectangle bounds, double contextScale) {
		HashMap map = Maps.newHashMapWithExpectedSize(buckets.length);

		// Scaled card size; the bucket rectangle width below multiplies it by contextScale.
		int cardWidth = (int) (getCardWidth() * fView.getScale());
		int cardHeight = (int) (getCardHeight() * fView.getScale());

		// Centres the row: bounds 800 wide with 300 used gives a 250 offset from bounds.x.
		int firstBucketOffset = (bounds.width - getUsedBucketSize(buckets)) / 2;
		int currentX = bounds.x + firstBucketOffset;
		int currentY;

		AffineTransform at = AffineTransform.createIdentity();
		if (contextScale != 1.0) {
			    at = AffineTransform.createMatrix(contextScale, contextScale, (1.0 - contextScale) * (bounds.x + bounds.width/2) , (1.0 - contextScale) * (bounds.y + bounds.height) );
		}

		for (CardsBucket currentBucket : buckets) {
			// Every pile sits with its card bottom on the bottom of the bounds.
			currentY = bounds.y + bounds.height - cardHeight;

			// Compute the bucket rectangle
			int bucketSize = currentBucket.size() > 0 ? (Math.min(currentBucket.size(), 3) - 1) * Math.abs(fPiledCardsOffset.x) : 0;
			// Piles are offset by half the spacing inside their slot; bucketSize counts at most 3
			// visible cards.
			int bucketWidth = bucketSize + fSpacing / 2;

			int bucketRectWidth = (int) ((cardPileOffsetX(currentBucket) + cardWidth) * contextScale);
			int bucketRectHeight = (int) ((cardPileOffsetY(currentBucket) + (int) (getCardHeight() * fView.getScale())) * contextScale);

			// Top-left of the pile's box, stepped back from the anchor by the pile's x and y
			// offsets.
			Point originND = new Point(currentX + bucketWidth - cardPileOffsetX(currentBucket), currentY - cardPileOffsetY(currentBucket));
			Point bucketOriginND = new Point(bucketWidth + currentX, currentY);

			// Both points go through the row transform so the returned rectangles match what paint
			// draws scaled.
			Point origin = at.transformPoint(originND);
			Point bucketOrigin = at.transformPoint(bucketOriginND);

			map.put(currentBucket, new BucketRectangle(bucketOrigin.x, bucketOrigin.y, origin.x, origin.y, bucketRectWidth, bucketRectHeight, (int) (cardWidth * contextScale), (int) (cardHeight * contextScale)));

			// Only buckets holding cards or opening take a slot, matching getUsedBucketSize, whose
			// sum centred the row.
			if ((currentBucket.size() > 0) || redSeaBucket.containsValue(currentBucket)) {
				currentX += currentBucket.getDefaultSlot(fView.getScale());
			}
		}

		return map;
	}

	/**
	 * Same geometry as getBucketsPositions with a scale of 1.0, built without a transform.
	 */
	public HashMap getBucketsPositionsWithoutTransform(CardsBucket[] buckets, Rectangle bounds) {
		HashMap map = Maps.newHashMapWithExpectedSize(buckets.length);

		int scaledCardWidth = (int) (getCardWidth() * fView.getScale());
		int scaledCardHeight = (int) (getCardHeight() * fView.getScale());
		int firstBucketOffset = (bounds.width - getUsedBucketSize(buckets)) / 2;
		int currentX = bounds.x + firstBucketOffset;
		int currentY;

		for (CardsBucket currentBucket : buckets) {
			currentY = bounds.y + bounds.height - scaledCardHeight;

			// Compute bucket rectangle
			int cppX = cardPileOffsetX(currentBucket);
			int cppY = cardPileOffsetY(currentBucket);
			int bucketSize = currentBucket.size() > 0 ? (Math.min(currentBucket.size(), 3) - 1) * Math.abs(fPiledCardsOffset.x) : 0;
			int bucketWidth = bucketSize + fSpacing / 2;
			int bucketRectWidth = cppX + scaledCardWidth;
			int bucketRectHeight = cppY + (int) (getCardHeight() * fView.getScale());

			int originX = currentX + bucketWidth - cppX;
			int originY = currentY - cppY;

			int bucketOriginX = bucketWidth + currentX;
			int bucketOriginY = currentY;

			map.put(currentBucket, new BucketRectangle(bucketOriginX, bucketOriginY, originX, originY, bucketRectWidth, bucketRectHeight, scaledCardWidth, (int) (getCardHeight() * fView.getScale())));

			if ((currentBucket.size() > 0) || redSeaBucket.containsValue(currentBucket)) {
				currentX += currentBucket.getDefaultSlot(fView.getScale());
			}
		}

		return map;
	}

	private int cardPileOffsetY(CardsBucket currentBucket) {
		// With 5 cards, 3 shown and an offset of 2, the pile extends (3 - 1) * 2 = 4 pixels; an
		// empty bucket gives 0.
		return currentBucket.size() > 0 ? (Math.min(currentBucket.size(), fPiledCardsShown) - 1) * Math.abs(fPiledCardsOffset.y) : 0;
	}

	private int cardPileOffsetX(CardsBucket currentBucket) {
		return currentBucket.size() > 0 ? (Math.min(currentBucket.size(), fPiledCardsShown) - 1) * Math.abs(fPiledCardsOffset.x) : 0;
	}

	public void paintBucket(GraphicContext gc, CardsBucket currentBucket, BucketRectangle rectangle, AffineTransform contextTransform) {
		if (currentBucket.size() > 0) {
			// A bucket is drawn as repeats of its first card's image only.
			TTTrainCarCard zeCard = currentBucket.getCard(0);
			Pixmap zeImage = fView.getCardPixmap(zeCard.getColor());
			if (contextTransform != null) {
				gc.pushTransform(contextTransform);
			}
			fCardPainter.setScale(fView.getScale());
			// The pile is drawn rotated a quarter turn about the anchor point.
			gc.pushTransform(AffineTransform.createRotation(PI_OVER_2, rectangle.origin.x, rectangle.origin.y));
			// Draws min(size, fPiledCardsShown) copies with shadows, raised by the scaled image
			// height so that the rotation places them on the anchor.
			fCardPainter.paintRepeated(gc, zeImage, Math.min(currentBucket.size(), fPiledCardsShown), ((TTSoloGameView) fView).getCardShadowPixmap(), rectangle.origin.x, rectangle.origin.y - (int) (zeImage.getHeight() * fView.getScale()));
			gc.popTransform();
			if (contextTransform != null) {
				// Popped in reverse of the push order so the context is left as it was.
				gc.popTransform();
			}
		}
	}

	public void paintBucketText(GraphicContext gc, CardsBucket currentBucket, BucketRectangle rectangle, AffineTransform contextTransform) {
		int bucketSize = currentBucket.size();
		// Counts appear only for piles of two or more cards.
		if ((bucketSize> 0) && bucketSize > 1) {
			if (contextTransform != null) {
				gc.pushTransform(contextTransform);
			}
			displayCount(gc, currentBucket, new Rectangle(rectangle.origin.x, rectangle.origin.y, (int) (getCardWidth() * fView.getScale()), (int) (getCardHeight() * fView.getScale())));
			if (contextTransform != null) {
				gc.popTransform();
			}
		}

	}

	public void displayCount(GraphicContext gc, CardsBucket bucket2, Rectangle remaining) {
		int n = bucket2.size();
		if (n > 1) {
			// The number strip is as high as the scaled digit image, inset 15 pixels from the left
			// and 15 above the bottom of the card rectangle.
			int height = (int) (numbers[0].getHeight() * fView.getScale());
			Rectangle r = new Rectangle(remaining);
			r.x = r.x + 15;
			r.y = r.y + remaining.height - height - 15;
			r.width = remaining.width;
			r.height = height;

			// Digits are scaled by both the view scale and the row's paintScale.
			PixmapCountPainter.drawCount(
					gc,
					n,
					r,
					null,
					numbers,
					fView.getScale() * (float) paintScale
					);
		}
	}

	@Override
	public CardsBucket hit(Point point, Rectangle bounds) {
		// Uses the scaled layout so hit areas follow the drawn, possibly grown row; only non-empty
		// buckets can be hit and the first match wins.
		HashMap positions = getBucketsPositions(getBuckets(), bounds, paintScale);
		for (CardsBucket b : fBuckets) {
			if ((b.size() != 0)) {
			    Rectangle r = ((BucketRectangle)positions.get(b)).bounds;
		    	if (r.contains(point)) {
					return b;
				}
			}
		}
		return null;
	}

	@Override
	public Rectangle getCardPosition(Card c, Rectangle rectangle) {
		for (CardsBucket b : getBuckets()) {
			for (int i = 0; i < b.size(); i++) {
				// Cards are matched by identity; the result is the bounds of the whole pile that
				// holds the card, or null if none does.
				if (b.getCard(i) == c) {
					BucketRectangle bucketRect = (BucketRectangle)getBucketsPositions(getBuckets(), rectangle, paintScale).get(b);

					return new Rectangle(bucketRect.bounds.x, bucketRect.bounds.y, bucketRect.bounds.width, bucketRect.bounds.height);
				}
			}
		}
		return null;
	}

	private Animator growAnimator;

	/**
	 * Starts only from the resting scale, so repeated calls during or after growth do nothing.
	 */
	public void grow() {
		log.debug("GROW");
		if (paintScale == DEFAULT_SCALE) {
			growAnimator.start();
		}
	}

	public void ungrow() {
		log.debug("UNGROW");
		// Reverses only when the row is above the resting scale.
		if (paintScale > DEFAULT_SCALE) {
			growAnimator.startReverse();
		}
	}

	@Subscribe
	public void playerChanged(PlayerStateChangedEvent event) {
	}

	public double getPaintScale() {
		return paintScale;
	}

	public void setPaintScale(double paintScale) {
		this.paintScale = paintScale;
	}

	/**
	 * Marks the bucket matching the card's value as opening. Does nothing if
	 * that bucket is already marked.
	 */
	public void prepareAdding(TTTrainCarCard c) {
	    if ((AppCardsBucket)redSeaBucket.get(c.getColor()) != null) return;

	    // Buckets run from highest colour to lowest: with 4 buckets, colour 1 maps to index 3 and
	    // colour 4 to index 0, so the colour must lie between 1 and the bucket count.
	    AppCardsBucket bucketToAdd = (AppCardsBucket)fBuckets[fBuckets.length - c.getColor()];
	    redSeaBucket.put(c.getColor(), bucketToAdd);
	    bucketToAdd.setAdding(true);
	    // The opening starts closed: pile factor 0 gives an empty bucket a slot width of 0.
	    bucketToAdd.setPileFactor(0.0f);
	    bucketToAdd.setOpeningScale(0.0);
	}

	/**
	 * Ends the opening of the bucket matching the card's value and forgets it.
	 */
	public void endAdding(TTTrainCarCard c) {
	    AppCardsBucket bucket = (AppCardsBucket)redSeaBucket.get(c.getColor());
	    if(bucket!=null) {
	    	bucket.setAdding(false);
	    	bucket.setOpeningScale(0.0);
	    }
	    // Removes the key even when no bucket was marked.
	    redSeaBucket.remove(c.getColor());
	}

	public void setRedSeaOpeningScale(TTTrainCarCard c, double factor, float pileFactor) {
	    AppCardsBucket bucket = (AppCardsBucket)redSeaBucket.get(c.getColor());
	    // Only a larger factor is applied, so the opening never shrinks while it runs.
	    if ((bucket != null) && (bucket.getOpeningScale() < factor)) {
	    	bucket.setPileFactor(pileFactor);
	    	bucket.setOpeningScale(factor);
	    }
	}

	@Override
	public Rectangle simulateNewCardPosition(TTTrainCarCard c, Rectangle rectangle) {
		// Works on copies so the live buckets are not changed by the trial card.
		AppCardsBucket[] testBuckets = new AppCardsBucket[fBuckets.length];
		for (int i = 0; i < fBuckets.length; i++) {
			testBuckets[i] = new AppCardsBucket(fBuckets[i]);
		}
		testBuckets[testBuckets.length - c.getColor()].addCard(c);

		BucketRectangle position = ((BucketRectangle)getBucketsPositions(testBuckets, rectangle, paintScale).get(testBuckets[testBuckets.length - c.getColor()]));

		return new Rectangle(position.bounds.x, position.bounds.y, position.bounds.width, position.bounds.height);
	}

	public Rectangle getTopCardBounds(int cardCost, Rectangle rectangle) {
		// Uses the fixed scale 0.95, equal to MYTURN_SCALE, not the current paintScale, and
		// returns the card size rather than the pile's width and height.
		BucketRectangle position = ((BucketRectangle)getBucketsPositions(fBuckets, rectangle, 0.95).get(fBuckets[fBuckets.length - cardCost]));
		return new Rectangle(position.bounds.x, position.bounds.y, position.size.width, position.size.height);
	}
}

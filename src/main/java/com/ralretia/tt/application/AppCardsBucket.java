/*
 * A card bucket that knows its own layout metrics so it can report the width of its slot in the
 * row. While marked as adding and still empty it claims a growing share of a card's width through
 * pileFactor; otherwise its width follows its card count.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Point;
import com.ralretia.tt.appcore.CardsBucket;

public class AppCardsBucket extends CardsBucket {

	private boolean adding;
	
	private float pileFactor;
	
	private double openingScale;
	
	private int cardWidth;
	
	private int cardHeight;
	
	private int spacing;
	private Point pileOffset;

	public AppCardsBucket() {
		super();
	}

	/**
	 * Copies layout metrics from another AppCardsBucket; adding, pileFactor and openingScale are
	 * not copied, so a copy starts with adding false.
	 */
	public AppCardsBucket(CardsBucket bucketToClone) {
		super(bucketToClone);
		if (bucketToClone instanceof AppCardsBucket) {
			AppCardsBucket appBucket = (AppCardsBucket) bucketToClone;
			cardWidth = appBucket.cardWidth;
			cardHeight = appBucket.cardHeight;
			spacing = appBucket.spacing;
			pileOffset = appBucket.pileOffset;

		}
	}


	final public void setLayout(int spacing, int cardWidth, int cardHeight, Point pileOffset) {
		this.cardWidth = cardWidth;
		this.cardHeight = cardHeight;
		// The offset is copied, so later changes to the caller's point do not move this bucket.
		this.pileOffset = new Point(pileOffset);
		this.spacing = spacing;
	}

	@Override
	final public int getDefaultSlot(float factor) {
		// Adding and empty: width 100, factor 1.0, spacing 3 and pile factor 0.5 give (int) (0.5 *
		// 103) = 51. With 5 cards and offset x of 2: (3 - 1) * 2 + 100 + 3 = 107. Empty and not
		// adding: 0.
		return adding && cards.size() == 0 ? (int) (pileFactor * (cardWidth * factor + spacing)) : 
			cards.size() > 0 ? (Math.min(cards.size(), 3) - 1) * Math.abs(pileOffset.x) + (int) (cardWidth * factor) + spacing 
								: 0;
	}

	public final void setAdding(boolean adding) {
		this.adding = adding;
	}

	public final void setPileFactor(float pileFactor) {
		this.pileFactor = pileFactor;
	}

	public final double getOpeningScale() {
		return openingScale;
	}

	public final void setOpeningScale(double openingScale) {
		this.openingScale = openingScale;
	}

}

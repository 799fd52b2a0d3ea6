/*
 * Holds the three results of laying out one bucket: the anchor point the pile is painted from, the
 * rectangle used for hit testing and card placement, and the size of one card.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;

class BucketRectangle {
	final Point origin;
	final Rectangle bounds;
	final Dimension size;
	public BucketRectangle(int originX, int originY,
			int boundsX, int boundsY, int boundsWidth, int boundsHeight,
			int sizeWidth, int sizeHeight) {
		// Each value is copied into a new Point, Rectangle or Dimension, so the fields share no
		// objects with the caller.
		super();
		this.origin = new Point(originX, originY);
		this.bounds = new Rectangle(boundsX, boundsY, boundsWidth, boundsHeight);
		this.size = new Dimension(sizeWidth, sizeHeight);
	}
}

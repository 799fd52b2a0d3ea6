/*
 * Immutable pair of a position and a scale, used as the start or end of a ticket card's movement.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;

public class AbstractTicketPileCardAnimation$EndPoint {
	
	public AbstractTicketPileCardAnimation$EndPoint(Point iPoint, double iScale)
	{
		point = iPoint;
		scale = iScale;
	}

	public final Point getPoint() {
		return point;
	}

	public final double getScale() {
		return scale;
	}
	
	final Point point;
	private final double scale;
}

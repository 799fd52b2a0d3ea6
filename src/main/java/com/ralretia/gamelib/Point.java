/*
 * A mutable integer 2D point with value equality, loading from properties, interpolation and a
 * truncated Euclidean distance.
 */
package com.ralretia.gamelib;

import com.ralretia.util.UIProperties;
import com.ralretia.util.ByteConverter;

public class Point {
	public int x;
	public int y;

	public Point() {
		this(0, 0);
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point(Point p) {
		this.x = p.x;
		this.y = p.y;
	}

	public static Point fromProperties(UIProperties properties, String propertyPath, String propertyScope, String propertyName, String[] defaultValue) {
		String[] coords = properties.getScopedStringArray(propertyPath, propertyScope, propertyName, defaultValue);
		// The array needs at least two strings, x then y; for example {"3","4"} gives (3,4). A
		// non-integer string throws NumberFormatException.
		return new Point(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]));
	}

	@Override
	public boolean equals(Object anObject) {
		if(anObject instanceof Point) {
			Point point = (Point)anObject;
			return point.x == this.x && point.y == this.y;
		} else {
			// A non-Point argument falls back to identity comparison.
			return super.equals(anObject);
		}
	}

	@Override
	public int hashCode() {
		// Equal points give equal hashes; for example (1,2) hashes to 33.
		return 31 * this.x + this.y;
	}

	@Override
	public String toString() {
		return String.format("x=%d, y=%d", new Object[] {Integer.valueOf(this.x), Integer.valueOf(this.y)});
	}

	public final void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final void translate(int dx, int dy) {
		this.setLocation(this.x + dx, this.y + dy);
	}

	public final int getX() {
		return this.x;
	}

	public final int getY() {
		return this.y;
	}

	public static final Point interpolate(Point p1, Point p2, double t) {
		return new Point((int)ByteConverter.interpolate(p1.x, p2.x, t), (int)ByteConverter.interpolate(p1.y, p2.y, t));
	}

	public final int distance(Point p) {
		// The result is truncated toward zero: from (0,0) to (1,1) the distance is about 1.414, so
		// 1 is returned.
		return (int)Math.sqrt(Math.pow(this.x - p.x, 2.0D) + Math.pow(this.y - p.y, 2.0D));
	}
}

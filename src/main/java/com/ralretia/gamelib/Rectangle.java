/*
 * Integer axis-aligned rectangle with public, freely mutable fields, built from coordinates, other
 * geometry types or a comma-separated string. Containment treats the area as half-open, covering x
 * up to but not including x + width, while includePoint grows the box so that the point lies on
 * its edge. includeRectangle and union build on includePoint. A rectangle with zero or negative
 * width or height counts as empty: it never intersects anything, equals every other empty
 * rectangle and hashes to 0.
 */
package com.ralretia.gamelib;

import java.util.StringTokenizer;

public class Rectangle
{
  public int x;
  public int y;
  public int width;
  public int height;

  public Rectangle(int x, int y, int width, int height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public Rectangle()
  {
    this(0, 0, 0, 0);
  }

  public Rectangle(int width, int height)
  {
    this(0, 0, width, height);
  }

  public Rectangle(Dimension dimension)
  {
    this(0, 0, dimension.width, dimension.height);
  }

  public Rectangle(Rectangle r)
  {
    this(r.x, r.y, r.width, r.height);
  }

  public Rectangle(Point point, Dimension dimension)
  {
    this(point.x, point.y, dimension.width, dimension.height);
  }
  
  /**
   * Reads four comma-separated integers in x, y, width, height order, with spaces allowed around
   * each, so "1, 2, 30, 40" works. Fewer than four tokens throws NoSuchElementException, a token
   * that is not a number throws NumberFormatException, and tokens after the fourth are ignored.
   */
  public Rectangle(String s)
  {
    StringTokenizer str = new StringTokenizer (s,",");
    x = parseField(str);
    y = parseField(str);
    width = parseField(str);
    height = parseField(str);
  }
  
  private static int parseField (StringTokenizer str)
  {
    return Integer.parseInt(str.nextToken().trim());
  }

  /**
   * Grows the box, never shrinks it, until the point lies inside it or on its far edge. With x 10
   * and width 5, pointX 4 gives width 11 and x 4, which keeps the right edge at 15. pointX 20
   * gives width 10, which moves the right edge to 20.
   */
  public final void includePoint(int pointX, int pointY)
  {
    if (x > pointX)
    {
      width = (width + x - pointX);
      x = pointX;
    } else {
      int diff = pointX - x;
      if (width < diff)
        width = diff;
    }
    if (y > pointY)
    {
      height = (height + y - pointY);
      y = pointY;
    } else {
      int diff = pointY - y;
      if (height < diff)
        height = diff;
    }
  }

  public final void includeRectangle(Rectangle r)
  {
    includePoint(r.x, r.y);
    // The far corner goes in as an edge point, so the result covers r exactly and not one unit
    // past it.
    includePoint(r.x + r.width, r.y + r.height);
  }

  /**
   * Half-open: a point at x + width or y + height is outside.
   */
  private boolean containsCoords(int px, int py)
  {
    if ((px >= x) && (px < x + width) && (py >= y) && (py < y + height))
      return true;
    return false;
  }

  public final boolean contains(Point point)
  {
    return containsCoords(point.x, point.y);
  }

  public final boolean containsRectangle(Rectangle r)
  {
    return containsCoords(r.x, r.y) && containsCoords(r.x + r.width - 1, r.y + r.height - 1);
  }

  public final double getHeight()
  {
    return height;
  }

  public final Point getLocation()
  {
    return new Point(x, y);
  }
  
  public final Point getCenter()
  {
	  // Integer division truncates here: with x 0 and width 5 this gives 2, while getCenterX gives
	  // 2.5.
	  return new Point (x+(width/2),y+(height/2));
  }

  public final double getWidth()
  {
    return width;
  }

  public final double getY()
  {
    return y;
  }

  public final boolean intersects(Rectangle r)
  {
    boolean mResult = false;

    int mWidth1 = width;
    int mHeight1 = height;
    int mWidth2 = r.width;
    int mHeight2 = r.height;
    // An empty rectangle on either side makes the result false.
    if ((mWidth2 > 0) && (mHeight2 > 0) && (mWidth1 > 0) && (mHeight1 > 0))
    {
      int x1 = x;
      int y1 = y;
      int x2 = r.x;
      int y2 = r.y;
      
      // Far edges are exclusive, so rectangles that only touch do not intersect: (0,0,10,10) and
      // (10,0,5,5) fail because x1 10 is not greater than r.x 10.
      x2 += mWidth2;
      y2 += mHeight2;
      x1 += mWidth1;
      y1 += mHeight1;
      
      // The "< own origin" checks tolerate integer overflow of the far edges
      if ((((x2 < r.x) || (x2 > x)) && ((y2 < r.y) || (y2 > y)) && ((x1 < x) || (x1 > r.x)) && ((y1 < y) || (y1 > r.y))))
      {
        mResult = true;
      }
    }
    return mResult;
  }

  public final boolean isEmpty()
  {
    if ((width <= 0) || (height <= 0))
    {
      return true;
    }
    return false;
  }

  public final void setBounds(int newX, int newY, int newWidth, int newHeight)
  {
    x = newX;
    y = newY;
    width = newWidth;
    height = newHeight;
  }

  public final void setRectangle(Rectangle r)
  {
    setBounds(r.x, r.y, r.width, r.height);
  }

  public final void setLocation(int newX, int newY)
  {
    x = newX;
    y = newY;
  }

  public final void setSize(int newWidth, int newHeight)
  {
    width = newWidth;
    height = newHeight;
  }

  @Override
  public String toString()
  {
    return String.format("x=%d, y=%d, w=%d, h=%d", new Object[] { Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(width), Integer.valueOf(height) });
  }

  @Override
  public boolean equals(Object obj)
  {
    if ((obj instanceof Rectangle))
    {
      Rectangle other = (Rectangle)obj;
      // Every empty rectangle equals every other empty one, whatever its coordinates, which
      // matches the hash of 0 below.
      if (isEmpty()) {
        return other.isEmpty();
      }
      return (x == other.x) && (y == other.y) && (width == other.width) && (height == other.height);
    }
    // Also compares equal to a java.awt.Rectangle with the same fields.
    if ((obj instanceof java.awt.Rectangle))
    {
      java.awt.Rectangle mRect = (java.awt.Rectangle)obj;
      if (isEmpty()) {
        return mRect.isEmpty();
      }
      return (x == mRect.x) && (y == mRect.y) && (width == mRect.width) && (height == mRect.height);
    }
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    if (isEmpty()) {
      return 0;
    }
    return ((x * 31 + y) * 31 + width) * 31 + height;
  }

  public final void translate(int dx, int dy)
  {
    x += dx;
    y += dy;
  }

  /**
   * Returns a new rectangle and leaves both inputs unchanged. An empty side is ignored, so the
   * union of two empty rectangles is a copy of this one.
   */
  public final Rectangle union(Rectangle r1)
  {
    Rectangle res;
    if (r1.isEmpty())
      res = new Rectangle(this);
    else if (isEmpty()) {
      res = new Rectangle(r1);
    } else {
      res = new Rectangle(this);
      res.includeRectangle(r1);
    }
    return res;
  }

  public final double getCenterX()
  {
    return x + width / 2.0D;
  }

  public final double getCenterY()
  {
    return y + height / 2.0D;
  }
}

/*
 * Builds ShadowPainter instances from outside its package, since its constructor is
 * package-private; createDefault uses base offset (7,7).
 */
package com.ralretia.tt.application.ui;

import com.ralretia.gamelib.Point;

public class ShadowUtilities
{
	public static ShadowPainter createDefault()
	{
		return new ShadowPainter(new Point(7,7), new Point());
	}
	
	public static ShadowPainter create(Point offset, Point step)
	{
		return new ShadowPainter(offset, step);
	}
	
}

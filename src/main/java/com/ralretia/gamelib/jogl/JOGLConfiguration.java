/*
 * Read-only holder of antialiasing and vsync flags; nothing in the class sets them, so both stay
 * false.
 */
package com.ralretia.gamelib.jogl;

public class JOGLConfiguration
{
	private boolean antialiasing;
	private boolean vsync;

	public final boolean getAntialiasing()
	{
		return antialiasing;
	}

	public final boolean getVsync()
	{
		return vsync;
	}
}

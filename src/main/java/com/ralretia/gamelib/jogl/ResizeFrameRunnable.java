/*
 * Sets the debug listener's frame to a size fixed at construction; DebugListener posts it to the
 * AWT event queue.
 */
package com.ralretia.gamelib.jogl;

class ResizeFrameRunnable
     implements Runnable
{

	ResizeFrameRunnable(DebugListener owner, int width, int height)
	{
		this.owner = owner;
		this.width = width;
		this.height = height;
	}

	@Override
	public void run()
	{
		owner.frame.setSize(width, height);
	}

	final DebugListener owner;
	final int width;
	final int height;
}

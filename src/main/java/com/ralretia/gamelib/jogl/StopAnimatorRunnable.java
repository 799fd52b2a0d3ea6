/*
 * Stops the animator held by its DebugWindowListener; runs on its own thread.
 */
package com.ralretia.gamelib.jogl;

class StopAnimatorRunnable
     implements Runnable
{

	StopAnimatorRunnable(DebugWindowListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.animator.stop();
	}

	final DebugWindowListener owner;
}

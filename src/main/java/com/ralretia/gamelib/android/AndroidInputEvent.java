/*
 * Base consumed flag for the Android event wrappers: it starts false, and nothing in the class
 * clears it once consume is called.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.event.InputEvent;

public class AndroidInputEvent implements InputEvent
{
	boolean consumed = false;
	
	@Override
	public void consume()
	{
		this.consumed = true;
	}

	@Override
	public boolean isConsumed()
	{
		return consumed;
	}

}

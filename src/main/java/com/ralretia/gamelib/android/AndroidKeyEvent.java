/*
 * Adapts a NEWT key event to the library's KeyEvent, reading code and char from the wrapped event
 * on each call; the Ctrl, Shift and Alt queries always return false.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.event.KeyEvent;

public class AndroidKeyEvent extends AndroidInputEvent implements KeyEvent
{
    private com.jogamp.newt.event.KeyEvent keyEvent;

	/**
	 * The engine builds a new wrapper per listener call, so each call gets its own consumed flag.
	 */
	public AndroidKeyEvent(com.jogamp.newt.event.KeyEvent event)
    {
	    this.keyEvent = event;
    }

    @Override
    public boolean isCtrlDown()
    {
        return false;
    }

    @Override
    public boolean isShiftDown()
    {
        return false;
    }

    @Override
    public boolean isAltDown()
    {
        return false;
    }

    @Override
    public int getKeyCode()
    {
        short code = keyEvent.getKeyCode();
        // Key code 127 is reported as backspace
        if (code == 127)
            return 8;
        else
            return code;
    }

    @Override
    public char getKeyChar()
    {
        return keyEvent.getKeyChar();
    }

}

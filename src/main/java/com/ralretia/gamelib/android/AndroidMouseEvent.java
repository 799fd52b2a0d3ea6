/*
 * Wraps a NEWT pointer event as the library's MouseEvent, reporting its position plus an
 * accumulated offset. The button slot, initialized from the NEWT event, is overwritten by the
 * engine with the tap count, and the remaining queries return constants.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;

public class AndroidMouseEvent extends AndroidInputEvent implements MouseEvent
{
	private com.jogamp.newt.event.MouseEvent newtEvent;
	private int dragX;
	private int dragY;
	private int button = -1;

	/**
	 * The button field starts from the wrapped event's getButton() and is replaced by setCursor, which the
	 * engine uses to store the tap count.
	 */
	public AndroidMouseEvent(com.jogamp.newt.event.MouseEvent event)
    {
        this.newtEvent = event;
        this.button = this.newtEvent.getButton();
    }

    /**
     * Raw event coordinates, ignoring the offset that getX and getY add.
     */
    @Override
    public Point getPoint()
    {
        return new Point(newtEvent.getX(), newtEvent.getY());
    }

    // The tap count the engine stores through setCursor.
    @Override
    public int getClickCount()
    {
        return button;
    }

    @Override
    public void setCursor(int cursor)
    {
        this.button = cursor;
    }

    /**
     * Adds to the offset instead of replacing it: calling it with (5, 0) twice makes getX return
     * the event's x plus 10.
     */
    @Override
    public void setLocation(int dragX, int dragY)
    {
        this.dragX += dragX;
        this.dragY += dragY;
    }

    @Override
    public int getX()
    {
        return newtEvent.getX() + dragX;
    }

    @Override
    public int getY()
    {
        return newtEvent.getY() + dragY;
    }

    @Override
    public boolean isPopupTrigger()
    {
        return false;
    }

    @Override
    public int getModifiers()
    {
        return 0;
    }

    @Override
    public int getButton()
    {
        return 0;
    }

    @Override
    public boolean isDoubleClick()
    {
        return false;
    }

    @Override
    public boolean isShiftDown()
    {
        return false;
    }

    @Override
    public boolean isDragging()
    {
        return true;
    }
}

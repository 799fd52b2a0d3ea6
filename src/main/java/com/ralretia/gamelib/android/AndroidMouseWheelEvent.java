package com.ralretia.gamelib.android;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.gamelib.event.MouseEvent;

public class AndroidMouseWheelEvent extends AndroidInputEvent implements MouseWheelEvent
{
	private MouseEvent newtEvent;
	private double delta;

	public AndroidMouseWheelEvent(MouseEvent event, double delta)
    {
	    newtEvent = event;
	    this.delta = delta;
    }

    @Override
    public Point getPoint()
    {
        // With two pointers the point is their truncated midpoint; for example, (100,200) and
        // (301,400) give (200,300).
        return (newtEvent.c() == 2) ? new Point((newtEvent.b(0) + newtEvent.b(1))/2, (newtEvent.c(0) + newtEvent.c(1))/2) : new Point(newtEvent.e(), newtEvent.f());
    }

    @Override
    public int getX()
    {
        return 1;
    }

    @Override
    public int getY()
    {
        return 0;
    }

    @Override
    public boolean isPopupTrigger()
    {
        return true;
    }

    @Override
    public int getScrollAmount()
    {
        // Truncated toward zero: a delta of 0.015 gives 1, and -0.019 gives -1.
        return (int) (delta * 100);
    }

}

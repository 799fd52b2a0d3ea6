/*
 * Presents one pinch step as a wheel event, carrying the relative spacing change computed by the
 * engine.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.gamelib.event.MouseEvent;

public class AndroidMouseWheelEvent extends AndroidInputEvent implements MouseWheelEvent
{
	private com.jogamp.newt.event.MouseEvent newtEvent;
	private double delta;

	public AndroidMouseWheelEvent(com.jogamp.newt.event.MouseEvent event, double delta)
    {
	    newtEvent = event;
	    this.delta = delta;
    }

    @Override
    public Point getPoint()
    {
        // With two pointers the point is their integer midpoint, (100, 200) and (301, 400) giving
        // (200, 300); otherwise it is the event's own position.
        return (newtEvent.getPointerCount() == 2) ? new Point((newtEvent.getX(0) + newtEvent.getX(1))/2, (newtEvent.getY(0) + newtEvent.getY(1))/2) : new Point(newtEvent.getX(), newtEvent.getY());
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
        return false;
    }

    @Override
    public int getScrollAmount()
    {
        // Scales the relative change by 100 and truncates: 0.05 gives 5, -0.034 gives -3.
        return (int) (delta * 100);
    }

}

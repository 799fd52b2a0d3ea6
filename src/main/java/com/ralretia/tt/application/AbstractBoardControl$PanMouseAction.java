/*
 * One press-drag-release gesture on the board control: press gives the control focus and marks a
 * pan in progress, each drag step moves the board offset, and release clears the flag.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.views.TouchListener;

/**
 * Pans the board while the pointer is dragged.
 */
public class AbstractBoardControl$PanMouseAction implements TouchListener
{
    final AbstractBoardControl control;

    public AbstractBoardControl$PanMouseAction(AbstractBoardControl control)
    {
        this.control = control;
    }

    @Override
    public final boolean onPress(MouseEvent event, Point point)
    {
        control.getView().setFocusedControl(control);
        control.fPanInProgress = true;
        return true;
    }

    @Override
    public final void onHover(MouseEvent event)
    {
    }

    @Override
    public final boolean onDrag(MouseEvent event, Point pressedPoint, Point previousPoint, Point newPoint)
    {
        if (control.fScale != 1)
        {
            // The pointer delta is divided by the zoom to get board units and subtracted, so the
            // board follows the pointer; dragging 20 px right at scale 2 lowers fOffsetX by 10.
            // Nothing moves at scale exactly 1.
            control.fOffsetX -= (newPoint.x - previousPoint.x) / control.fScale;
            control.fOffsetY -= (newPoint.y - previousPoint.y) / control.fScale;
            control.updateViewport();
        }
        return true;
    }

    @Override
    public final boolean onRelease(MouseEvent event, Point point)
    {
        control.fPanInProgress = false;
        return true;
    }
}

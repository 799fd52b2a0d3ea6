package com.ralretia.views;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;

/**
 * What follows the pointer while something is dragged: it paints the dragged image each frame
 * and is told when the drag ends.
 */
public interface TrackingAction {

    /**
     * Paints the dragged image at the pointer; hovering is true while over a place that takes it.
     */
    void paint(RenderTarget target, Point position, boolean hovering);

    void setPosition(Point position);

    /**
     * Where the dragged object is for the pointer of the event.
     */
    Point getPosition(MouseEvent event);

    /**
     * The drag has ended (dropped or given up).
     */
    void onEnd();

    /**
     * Where the point the drag aims at is from the pointer: a tracker drawn beside the finger
     * aims beside it too; none by default.
     */
    default Point getTrackingOffset(MouseEvent event) {
        return new Point(0, 0);
    }

    /**
     * The drag ends at the point (the aimed point), before the control there takes the object.
     */
    default void drop(Point point) {
    }
}

package com.ralretia.views;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;

/**
 * Follows one touch on a control: press, drags, release, and the click or hover it may be.
 * Listeners are written against one of two sets of names (onPress / onDrag / onRelease or
 * beginTouch / dragTouch / endTouch); the defaults hand the first set on to the second, and the
 * callers use the first. The boolean results say whether the listener goes on following the touch.
 */
public interface TouchListener {

    default boolean onPress(MouseEvent event, Point point) {
        return beginTouch(event, point);
    }

    default boolean onDrag(MouseEvent event, Point pressedPoint, Point previousPoint, Point point) {
        return dragTouch(event, pressedPoint, previousPoint, point);
    }

    default boolean onRelease(MouseEvent event, Point point) {
        return endTouch(event, point);
    }

    default void onClick(MouseEvent event) {
    }

    default void onHover(MouseEvent event) {
    }

    default boolean beginTouch(MouseEvent event, Point point) {
        return false;
    }

    default boolean dragTouch(MouseEvent event, Point pressedPoint, Point previousPoint, Point point) {
        return false;
    }

    default boolean endTouch(MouseEvent event, Point point) {
        return false;
    }

    default void cancelTouch(MouseEvent event) {
    }
}

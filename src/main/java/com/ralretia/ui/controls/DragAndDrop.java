package com.ralretia.ui.controls;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.views.RenderTarget;
import com.ralretia.views.TrackingAction;

/**
 * Both ends of a drag: a control something can be picked up from (source) and dropped on
 * (target). Every control is one (Control implements it); by default it is neither source nor
 * target. The screen asks isSource on a press, getTracker to start the drag, then isTarget and
 * dragOver while it moves, and dropTarget on the control under the release, or cancelDrop on the
 * source when no target takes it.
 */
public interface DragAndDrop extends DropTarget {

    /**
     * Whether a drag may start at the point.
     */
    default boolean isSource(Point p) {
        return false;
    }

    /**
     * The object a drag at the point picks up.
     */
    default Object getObject(Point p) {
        return null;
    }

    /**
     * What kind of object a drag at the point picks up ("" for none).
     */
    default String getSignature(Point p) {
        return "";
    }

    /**
     * Starts the drag of the object: what follows the pointer, or null when no drag starts.
     */
    default TrackingAction getTracker(RenderTarget target, Point origin, Object data, String signature) {
        return null;
    }

    /**
     * Whether the object dragged from source would be taken at the point.
     */
    default boolean isTarget(Point p, Object data, Control source, String signature) {
        return false;
    }

    @Override
    default void dragOver(RenderTarget target, Object data, String signature, Control source, Point position,
            int cursor, boolean forceInside, boolean copy) {
    }

    /**
     * The object was dropped here (isTarget said yes).
     */
    default void dropTarget(RenderTarget target, Object data, String signature, Control source, Point p) {
    }

    /**
     * No target took the object: the source takes it back. origin is where the drag started,
     * current where it was given up.
     */
    default void cancelDrop(RenderTarget target, Object data, String signature, Point origin, Point current,
            TrackingAction tracker) {
    }

    /**
     * Whether dragOver is called on every move rather than on entering the control only.
     */
    default boolean wantsContinuousDragOver() {
        return false;
    }

    /**
     * Where the object sits on the screen, for animations from or back to the source; null when
     * the control does not say.
     */
    default Rectangle getSourceZone(Object data) {
        return null;
    }
}

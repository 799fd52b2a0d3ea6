package com.ralretia.ui.controls;

import com.ralretia.gamelib.Point;
import com.ralretia.views.RenderTarget;

/**
 * A control something can be dragged over and dropped on.
 */
public interface DropTarget {

    /**
     * The dragged object is over the control (or the drag is forced inside it): the control may
     * mark itself on the target.
     *
     * @param target where to draw the mark, or null
     * @param data the dragged object
     * @param signature what kind of object it is
     * @param source the control the drag started from
     * @param position the pointer
     * @param cursor 0 when the drop would be taken
     * @param forceInside draw the mark whatever the cursor
     * @param copy the drag copies rather than moves
     */
    void dragOver(RenderTarget target, Object data, String signature, Control source, Point position, int cursor,
            boolean forceInside, boolean copy);
}

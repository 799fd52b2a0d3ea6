package com.ralretia.ui.controls;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Paints a control and reads its look from the UI properties. Renderers are written against one
 * of three method names for each step (init / install / configure to set up, bind / update to
 * attach, uninstall to detach); the defaults chain them, so a control only calls init, bind and
 * uninstall and reaches whichever one the renderer overrides.
 */
public interface ControlRenderer {

    void paint(GraphicContext gc, Control control);

    default void init(ControlContainer parent, UIProperties properties, Control control) {
        install(parent, properties, control);
    }

    default void install(ControlContainer parent, UIProperties properties, Control control) {
        configure(parent, properties, control);
    }

    default void configure(ControlContainer parent, UIProperties properties, Control control) {
    }

    default void bind(Control control) {
        update(control);
    }

    default void update(Control control) {
    }

    default void uninstall(Control control) {
    }

    /**
     * An inactive renderer is not asked to paint.
     */
    default boolean isActive() {
        return true;
    }

    default boolean isOpaque() {
        return false;
    }

    default boolean supportsRollOver() {
        return false;
    }

    /**
     * Null lets the control use its own size.
     */
    default Dimension getPreferredSize() {
        return null;
    }
}

/*
 * Shared ControlRenderer that does nothing: getInstance returns one static instance, which reports
 * a null preferred size, is never active, and ignores update, configure and paint.
 */
package com.ralretia.views;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlRenderer;
import com.ralretia.util.UIProperties;

public class DummyControlUI
    implements ControlRenderer
{
    /**
     * Created once when the class loads; it has no fields, so one object serves every control.
     */
    private static final DummyControlUI INSTANCE = new DummyControlUI();

    public static ControlRenderer getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Dimension getPreferredSize()
    {
        // Callers get null here, not an empty Dimension.
        return null;
    }

    @Override
    public final boolean isActive()
    {
        return false;
    }

    @Override
    public final void update(Control control)
    {
    }

    @Override
    public final void configure(ControlContainer container, UIProperties properties, Control control)
    {
    }

    @Override
    public final void paint(GraphicContext context, Control control)
    {
    }
}

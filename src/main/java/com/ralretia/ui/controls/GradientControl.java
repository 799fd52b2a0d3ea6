package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * A vertical gradient over the bounds, from <b>name.from</b> at the top to <b>name.to</b> at the
 * bottom (black to white when unset), drawn one row at a time.
 */
public class GradientControl extends Control {

    private Color from;
    private Color to;

    public GradientControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        from = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("from", name, "gradient"));
        to = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("to", name, "gradient"));
        from = from != null ? from : Color.BLACK;
        to = to != null ? to : Color.WHITE;
    }

    /**
     * The color at a fraction of the height (0 top, 1 bottom).
     */
    public final Color getColorAt(float f) {
        return new Color(mix(from.getRed(), to.getRed(), f), mix(from.getGreen(), to.getGreen(), f),
                mix(from.getBlue(), to.getBlue(), f), mix(from.getAlpha(), to.getAlpha(), f));
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }

    @Override
    public void paint(GraphicContext gc) {
        Rectangle b = getBounds();
        Color saved = gc.getColor();
        for (int row = 0; row < b.height; row++) {
            gc.setColor(getColorAt(b.height == 1 ? 0f : row / (float) (b.height - 1)));
            gc.fillRect(b.x, b.y + row, b.width, 1);
        }
        gc.setColor(saved);
    }

    @Override
    public boolean mousePressed(com.ralretia.gamelib.event.MouseEvent event) {
        return false;
    }
}

package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * A gauge filled from the left in proportion to its progress (done out of total, kept between
 * empty and full). The fill is the liquid pixmap, cut to the filled width, or without one the
 * color <b>name.color</b> (white when unset). It follows a loading as a ProgressListener.
 */
public class ProgressBarControl extends Control implements ProgressListener {

    /**
     * The fill image; screens may set it directly.
     */
    public Pixmap liquid;

    private final Color color;
    private int done;
    private int total;

    public ProgressBarControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        Color c = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("color", name, "progress"));
        color = c != null ? c : Color.WHITE;
    }

    public final void setImage(Pixmap image) {
        liquid = image;
    }

    public final synchronized void setProgress(int done, int total) {
        this.total = Math.max(0, total);
        this.done = Math.max(0, Math.min(done, this.total));
    }

    @Override
    public final void onProgress(int done, int total) {
        setProgress(done, total);
    }

    /**
     * From 0 (empty, or no total) to 1 (full).
     */
    public final synchronized float getProgress() {
        return total == 0 ? 0f : done / (float) total;
    }

    @Override
    public void paint(GraphicContext gc) {
        super.paint(gc);
        Rectangle b = getBounds();
        int filled = Math.round(b.width * getProgress());
        if (filled <= 0) {
            return;
        }
        if (liquid != null) {
            int sw = Math.round(liquid.getWidth() * getProgress());
            gc.drawImageSpan(liquid, 0, 0, sw, liquid.getHeight(), b.x, b.y, b.x + filled, b.y + b.height);
        } else {
            Color saved = gc.getColor();
            gc.setColor(color);
            gc.fillRect(b.x, b.y, filled, b.height);
            gc.setColor(saved);
        }
    }
}

package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.TextLayout;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * Draws a control's text in a rectangle with a configured font, color and alignment, wrapped to a
 * width. Read from scoped properties: <b>font</b>, <b>size</b>, <b>style</b> (plain, bold,
 * italic), <b>color</b>, <b>align</b> (left, center, right) and <b>wrap</b> (a width, -1 for none).
 */
public class TextRenderer {

    private static final String[] STYLE_NAMES = {"plain", "bold", "italic"};
    private static final String[] ALIGN_NAMES = {"left", "center", "right"};

    private final int defaultWrapWidth;
    private int size;
    private int wrapWidth;
    private int alignment;
    private int style;
    private Font font;
    private Color textColor = Color.WHITE;

    /**
     * wrapWidth -1 wraps to the drawing rectangle; alignment -1 is left.
     */
    public TextRenderer(int size, int wrapWidth, int alignment, int style) {
        this.size = size;
        this.wrapWidth = wrapWidth;
        this.defaultWrapWidth = wrapWidth;
        this.alignment = alignment;
        this.style = style;
    }

    public final void configure(ControlContainer parent, UIProperties properties, String name, String type) {
        size = properties.getScopedInt("size", name, type, size);
        wrapWidth = properties.getScopedInt("wrap", name, type, wrapWidth);
        String styleName = properties.getScopedProperty("style", name, type);
        for (int i = 0; styleName != null && i < STYLE_NAMES.length; i++) {
            if (STYLE_NAMES[i].equalsIgnoreCase(styleName)) {
                style = i;
            }
        }
        String align = properties.getScopedProperty("align", name, type);
        for (int i = 0; align != null && i < ALIGN_NAMES.length; i++) {
            if (ALIGN_NAMES[i].equalsIgnoreCase(align)) {
                alignment = i;
            }
        }
        Color color = PixmapCountPainter.parseColor(properties.getScopedProperty("color", name, type));
        if (color != null) {
            textColor = color;
        }
        String fontName = properties.getScopedProperty("font", name, type);
        Font base = fontName != null ? PixmapCountPainter.parseFont(parent, fontName) : parent.getDefaultFont();
        font = base != null ? base.deriveFont(style, size) : null;
    }

    public final void setTextColor(Color color) {
        this.textColor = color;
    }

    public final int getWrapWidth() {
        return wrapWidth;
    }

    /**
     * Back to the wrap width the renderer was made with.
     */
    public final void resetWrapping() {
        wrapWidth = defaultWrapWidth;
    }

    public final void applyFont(GraphicContext gc) {
        if (font != null) {
            gc.setFont(font);
        }
        gc.setColor(textColor);
    }

    /**
     * Draws the lines of the layout, or of the text wrapped to the layout's width, else the wrap
     * width, else the rectangle's, one under the other from the top of the rectangle.
     */
    public final void drawText(GraphicContext gc, TextLayout layout, String text, Rectangle r) {
        FontMetrics fm = gc.getFontMetrics();
        if (fm == null) {
            gc.drawString(text, r.x, r.y);
            return;
        }
        if (layout == null || layout.getLines().size() <= 1) {
            int width = layout != null && layout.getWidth() > 0 ? layout.getWidth() : wrapWidth > 0 ? wrapWidth : r.width;
            layout = PixmapCountPainter.layoutText(text, width, fm, true);
        }
        int lineHeight = fm.getHeight();
        int y = r.y + fm.getAscent();
        for (String line : layout.getLines()) {
            Rectangle lineBounds = new Rectangle(r.x, y - fm.getAscent(), r.width, lineHeight);
            PixmapCountPainter.drawText(gc, lineBounds, line, null, alignment < 0 ? 0 : alignment);
            y += lineHeight;
        }
    }
}

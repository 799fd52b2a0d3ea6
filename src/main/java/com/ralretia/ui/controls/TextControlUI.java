package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Displays the text of a control inside a text zone, with an optional background color.
 * The text color defaults to WHITE and the text zone defaults to the control's bounds.
 */
public class TextControlUI implements ControlRenderer {

    private static final Logger logger = LoggerFactory.getLogger(TextControlUI.class);

    private Color textColor;
    private Color backColor;
    private Rectangle textZone;

    protected TextRenderer renderer= new TextRenderer(12, -1, -1, Font.STYLE_PLAIN);

    /**
     * Configure the renderer, the text and back colors and the text zone from the properties.
     */
    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {
        renderer.configure(parent, properties, control.getName(), control.getType());

        // A missing color falls back to WHITE.
        textColor = PixmapCountPainter.parseColor(properties.getScopedProperty("color", control.getName(), control.getType()));
        if (textColor == null) textColor = Color.WHITE;
        // backColor may stay null, in which case no background is filled.
        backColor = PixmapCountPainter.parseColor(properties.getScopedProperty("backcolor", control.getName(), control.getType()));

        // text zone
        textZone = PixmapCountPainter.parseRectangle(properties.getScopedProperty("rect", control.getName(), control.getType()));
        // Without a rect property, the zone is the control's bounds: no offset, no size of its own.
        if (textZone == null) textZone = new Rectangle();

    }

    @Override
    public final void bind(Control control) {

    }

    /**
     * Draws the text of the control in its bounds moved by the text zone's position,
     * sized to the text zone when it has a positive width and height.
     */
    @Override
    public final void paint(GraphicContext gc, Control control) {

        if(control.isVisible()) {
            String text = ((HtmlControl) control).getVisibleText();

            if(text != null) {

                Rectangle bounds = control.getBounds();

                // Works on a copy so the control's bounds are not moved.
                Rectangle tr = new Rectangle(bounds);
                // compute rectangle starting with passed bounds

                tr.translate(textZone.x, textZone.y);
                // The zone's position is an offset from the bounds. Its size replaces the bounds'
                // size only when both are positive. Bounds (100,50,200,40) with zone (10,5,0,0)
                // give (110,55,200,40).
                if (textZone.width > 0 && textZone.height > 0) {
                    tr.width = textZone.width;
                    tr.height = textZone.height;
                }

                // drawBackground backColor if we have one
                Color color = gc.getColor();
                if (backColor != null) {
                    gc.setColor(backColor);
                    gc.fillRect(tr.x, tr.y, tr.width, tr.height);
                }

                renderer.applyFont(gc);
                renderer.drawText(gc, control instanceof TextControl ? ((TextControl) control).currentLayout() : null, text, tr);
                gc.setColor(color);
            }
        }
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    public void setTextZone(Rectangle textZone){
        this.textZone = textZone;
    }

    public Rectangle getTextZone() {
        return textZone;
    }

    public void setTextcolor(Color aColor) {
        // A null color is logged but still stored and passed to the renderer.
        if (aColor == null) {
            logger.error("Text color should never be null");
        }
        textColor = aColor;
        renderer.setTextColor(textColor);
    }

    public Color getTextcolor() {
        return textColor;
    }

    @Override
    public Dimension getPreferredSize() {
        return null;
    }

}

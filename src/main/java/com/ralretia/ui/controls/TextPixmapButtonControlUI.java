package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.TextLayout;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * Paints a button to display text over an image from PixmapButtonUI - all from properties specified in TextRenderer
 * @see PixmapButtonUI
 * @see TextRenderer
 */
public class TextPixmapButtonControlUI extends PixmapButtonUI {

    private Color[] textColors;
    protected TextRenderer renderer= new TextRenderer(12, -1, -1, Font.STYLE_PLAIN);
    private Rectangle textRect;

    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {
        super.init(parent, properties, control);

        textColors = new Color[ButtonState.values().length];
        for(int i = 0; i < ButtonState.values().length; i++) {
            // One text color per button state, keyed "color.<state>", falling back to WHITE.
            textColors[ButtonState.values()[i].ordinal()] = PixmapCountPainter.parseColor(properties.getScopedProperty("color." + ButtonState.values()[i].name().toLowerCase(), control.getName(), control.getType()));
            if (textColors[ButtonState.values()[i].ordinal()] == null) textColors[ButtonState.values()[i].ordinal()] = Color.WHITE;
        }
        // Sets the text rect from properties
        String rect = properties.getScopedProperty("rect", control.getName(), control.getType());
        if(rect != null) {
            // we have special rect
            if (rect.equalsIgnoreCase("RIGHT")) {
                // text is to be printed in right rect
                // so set a custom rect that is at the right part of the whole button
                Pixmap pixmap = this.getImageFor(control);
                textRect = new Rectangle(control.getBounds());
                textRect.x += pixmap.getWidth();
                textRect.width -= pixmap.getWidth();
                // reset wrapping
                this.renderer.resetWrapping();
            } else {
                textRect = PixmapCountPainter.parseRectangle(rect);
            }
        }
        // Without a rect property, the text takes the control's bounds: no offset, no size of its own.
        if(textRect == null) textRect = new Rectangle();
        renderer.configure(parent, properties, control.getName(), control.getType());
    }

    @Override
    public final void paint(GraphicContext gc, Control control) {
        if(control.isVisible()) {
            // The button image is painted first so the text lands on top.
            super.paint(gc, control);

            // Sets the text color from properties
            ButtonControl buttonControl = (ButtonControl) control;
            // The color is set on every paint because the renderer is shared across all states.
            renderer.setTextColor(textColors[buttonControl.getState().ordinal()]);

            Rectangle bounds = control.getBounds();

            Rectangle tr = new Rectangle(bounds);
            // compute rectangle starting with passed bounds
            // and the textRect given in properties (defaults to whole rect in init() if not defined)
            float scale = control.getView().getScale();
            // The rect's offset and size are scaled by the view scale; the bounds are not. Scale
            // 1.5 with rect (10,4,100,20) gives offset (15,6) and size 150x30, with fractions
            // truncated.
            tr.translate((int)(textRect.x * scale), (int)(textRect.y * scale));
            if (textRect.width > 0 && textRect.height > 0) {
                tr.width = (int)(textRect.width * scale);
                tr.height = (int)(textRect.height * scale);
            }

            // draw the text
            String text = ((HtmlControl) control).getText();

            if(control.isVisible()&& text != null) {

                renderer.applyFont(gc);
                TextLayout textLayout;
                // With no wrap width, lines are laid out to the full bounds width, not the text
                // rect's width.
                if(renderer.getWrapWidth()==-1) {
                    textLayout = PixmapCountPainter.layoutText(text, bounds.width, gc.getFontMetrics(), false);
                }else{
                    textLayout = new TextLayout();
                    textLayout.setText(text);
                }
                renderer.drawText(gc, textLayout, text, tr);

                // Draws the text rect's outline through the control's drawDebug.
                control.drawDebug(gc, tr, Color.PRIMARY_BLUE);
            }
        }
    }

}

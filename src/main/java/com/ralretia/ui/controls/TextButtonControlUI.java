/*
 * Paints a flat button: it fills the bounds with a back color, then draws the label in a color
 * chosen from the button's enabled, pressed and focus state. init reads the colors, font style,
 * size, alignment and font once, from properties scoped to the control name and the "textbutton"
 * type. paint applies them and restores the context's font and color before it returns.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * Creates and paints a single color button with a text label.
 * Back color, text color, font, style, size and alignment are read from the properties.
 */
public class TextButtonControlUI implements ControlRenderer {

    /**
     * STYLES and STYLE_NAMES are parallel arrays: the style name at index i maps to the font style
     * at the same index.
     */
    private static final int[] STYLES = {Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC};
    private static final String[] STYLE_NAMES = {"plain", "bold", "italic"};

    private Color backColor;
    private Color textColor;

    /**
     * Font size from the "size" property; it stays 0 when that property is absent.
     */
    private int size;

    private Font font;

    /**
     * Stays -1 until init sets it.
     */
    protected int alignment = -1;

    protected int fontStyle = Font.STYLE_PLAIN;

    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {

        // The back color falls back to dark gray and the text color to white when they are not
        // configured.
        if (properties.getScopedProperty("backcolor", control.getName(), "textbutton") != null) {
            backColor = PixmapCountPainter.parseColor(properties.getScopedProperty("backcolor", control.getName(), "textbutton"));
        }else{
            backColor = Color.DARK_GRAY;
        }

        if (properties.getScopedProperty("textcolor", control.getName(), "textbutton") != null) {
            textColor = PixmapCountPainter.parseColor(properties.getScopedProperty("textcolor", control.getName(), "textbutton"));
        }else{
            textColor = Color.WHITE;
        }

        if (properties.getScopedProperty("style", control.getName(), "textbutton") != null) {
            String fontStyleStr = properties.getScopedProperty("style", control.getName(), "textbutton");
            // Style names match regardless of case, and an unknown name keeps STYLE_PLAIN.
            for(int i=0; i<STYLE_NAMES.length; i++){
                if(STYLE_NAMES[i].equalsIgnoreCase(fontStyleStr)){
                    fontStyle = STYLES[i];
                    break;
                }
            }
        }

        if (properties.getScopedProperty("size", control.getName(), "textbutton") != null) {
            // Integer.parseInt throws NumberFormatException for a size that is not a whole number.
            size = Integer.parseInt(properties.getScopedProperty("size", control.getName(), "textbutton"));
        }

        // alignment: 0 = left, 1 = center, 2 = right
        if (properties.getScopedProperty("align", control.getName(), "textbutton") != null) {
            String alignStr = properties.getScopedProperty("align", control.getName(), "textbutton");
            // Only a missing "align" property gives center. An align value other than LEFT, RIGHT
            // or CENTER leaves alignment at -1.
            if(alignStr.equalsIgnoreCase("LEFT")) {
                alignment = 0;
            }else if(alignStr.equalsIgnoreCase("RIGHT")){
                alignment = 2;
            }else if(alignStr.equalsIgnoreCase("CENTER")){
                alignment = 1;
            }
        }else {
            alignment = 1;
        }

        if (properties.getScopedProperty("font", control.getName(), "textbutton") != null) {
            String fontName = properties.getScopedProperty("font", control.getName(), "textbutton");
            // A named font is built from the style and size read above, which is why those are
            // read first. Without a "font" property, the container's default font is used.
            font = Font.newFont(fontName,  fontStyle, size);
        }else{
            font = parent.getDefaultFont();
        }

    }

    @Override
    public final void paint(GraphicContext gc, Control control) {
        if(control.isVisible()) {

            Rectangle bounds = control.getBounds();

            TextButtonControl button = (TextButtonControl) control;

            // The current color and font are saved so that this button's settings do not carry
            // over to the next control.
            Color tmpColor = gc.getColor();

            Font tmpFont = gc.getFont();

            // derive the font from size or style when no font is configured
            if (font != null) {
                gc.setFont(font);
            } else if(size != -1){
                gc.setFont(tmpFont.deriveFont((float) size));
            }else if(fontStyle!=Font.STYLE_PLAIN){
                gc.setFont(tmpFont.deriveStyle(fontStyle));
            }else if (fontStyle!=Font.STYLE_PLAIN && size != -1) {
                gc.setFont(tmpFont.deriveFont(fontStyle, size));
            }


            // now actually paint the frame backcolor
            gc.setColor(backColor);
            // The fill is inset by one pixel at the top and left, and the width and height are
            // each reduced by one.
            gc.fillRect(bounds.x+1, bounds.y+1, bounds.width -1, bounds.height -1);

            if(button.isEnabled()) {
                // A pressed button shows blue text and an unpressed one the configured text color;
                // a disabled button always shows gray.
                if(button.isPressed()) {
                    gc.setColor(Color.BLUE);
                } else {
                    gc.setColor(textColor);
                }

                // Focus overrides the pressed color: red is set for the focus outline and stays
                // set for the text drawn afterward.
                if(button.hasFocus()) {
                    gc.setColor(Color.RED);
                    gc.drawRect(bounds.x + 2, bounds.y + 2, bounds.width - 2, bounds.height - 2);
                }
            } else {
                gc.setColor(Color.GRAY);
            }


            // With null text, no label is drawn, but the background is still painted.
            String buttonText = button.getText();

            if(buttonText !=null){
                // paint the text with the configured alignment
                PixmapCountPainter.drawText(gc, bounds, buttonText, null, alignment);
            }

            // reset font and colors
            gc.setFont(tmpFont);
            gc.setColor(tmpColor);
        }
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void bind(Control control) {

    }

    @Override
    public Dimension getPreferredSize() {
        return null;
    }



}

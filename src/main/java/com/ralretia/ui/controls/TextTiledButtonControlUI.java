package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * Creates and paints a button with text over 3 tiled pixmaps using TiledButtonControlUI, along with text and color for each state using TextControlUI.
 *
 * @see TextControlUI
 * @see TiledButtonControlUI
 */
public class TextTiledButtonControlUI implements ControlRenderer {

    private Color[] textColors;
    private TextControlUI textControl;

    private ControlRenderer imageDelegate;

    /**
     * Subclasses override this to swap the image painter.
     */
    protected ControlRenderer createImageDelegate() {
        return new TiledButtonControlUI();
    }

    protected ControlRenderer getImageDelegate() {
        return imageDelegate;
    }

    @Override
    public void init(ControlContainer parent, UIProperties properties, Control control) {

        // The delegate is created here, so init must precede paint, bind and isOpaque.
        imageDelegate = createImageDelegate();
        imageDelegate.init(parent, properties, control);

        textColors = new Color[ButtonState.values().length];

        for(int i = 0; i < ButtonState.values().length; i++) {
            // Colors are scoped to the "textbutton" type. A missing color stays null and is not
            // passed to setTextcolor.
            textColors[ButtonState.values()[i].ordinal()] = PixmapCountPainter.parseColor(properties.getScopedProperty("color." + ButtonState.values()[i].name().toLowerCase(), control.getName(), "textbutton"));
        }

        textControl = new TextControlUI();
        textControl.init(parent, properties, control);

    }

    @Override
    public void paint(GraphicContext gc, Control control) {
        if(control.isVisible()) {

            // The image is drawn first, then the text over it.
            imageDelegate.paint(gc, control);

            ButtonState state = ((ButtonControl) control).getState();
            // The shared text control gets the current state's color, when one is set, before every paint.
            if(textColors[state.ordinal()] != null) {
                textControl.setTextcolor(textColors[state.ordinal()]);
            }

            textControl.paint(gc, control);
        }
    }

    @Override
    public void bind(Control control) {
        textControl.bind(control);
        imageDelegate.bind(control);
    }

    @Override
    public boolean isOpaque() {
        // Opacity follows the image delegate.
        return imageDelegate.isOpaque();
    }

    @Override
    public Dimension getPreferredSize() {
        return null;
    }
}

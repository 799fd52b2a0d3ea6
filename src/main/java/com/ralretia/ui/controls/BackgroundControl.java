package com.ralretia.ui.controls;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A screen's background image (drawn by a PixmapUI); it takes no input.
 */
public class BackgroundControl extends ImageControl {

    public BackgroundControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }

    public final void setPixmap(Pixmap pixmap) {
        setImage(pixmap);
    }
}

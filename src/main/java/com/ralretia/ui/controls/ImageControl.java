/*
 * A control that shows an image through its renderer when that renderer is a PixmapUI. Image,
 * scale, size and resize work all go through getPixmapUI, which yields null for any other
 * renderer. In that case the setters only log an error, getImage gives null and getScale gives 1,
 * and the size getters fall back to Control's. It reports type BackgroundControl unless a type was
 * set, and answers false to mousePressed and trackMouseMovement.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageControl extends Control {

    private static Logger logger = LoggerFactory.getLogger(ImageControl.class);

    public ImageControl(ControlContainer view, String controlName, UIProperties properties, UIProperties bundle) {
        super(view, controlName, properties, bundle);
    }

    /**
     * Release images
     */
    public final void release() {
        // Flushes the renderer's current image, while the PixmapUI still holds the reference.
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            ui.disposeImage();
        }
    }

    @Override
    public String getType() {
        return isTypeSet() ? super.getType() : "BackgroundControl";
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        return false;
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // The bounds are set first because updateSize reads control.getBounds to place and scale
        // the image.
        super.setBounds(x, y, width, height);
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            ui.updateSize();
        }
    }

    private PixmapUI getPixmapUI() {
        ControlRenderer c = getControlUI();
        return c instanceof PixmapUI ? (PixmapUI)c : null;
    }

    @Override
    public Dimension getMinimumSize() {
        // A null from the PixmapUI, as when its resize is off, also falls back to Control's size.
        Dimension s = null;
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            s = ui.getMinimumSize();
        }
        return s == null ? super.getMinimumSize() : s;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension s = null;
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            s = ui.getPreferredSize();
        }
        return s == null ? super.getPreferredSize() : s;
    }

    public final void setImage(Pixmap image) {
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            ui.setImage(image);
        } else {
            logger.error("Image control {} requires a PixmapUI facet as ControlUI.", getName());
        }
    }

    public final Pixmap getImage() {
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            return ui.getImageFor(this);
        } else {
            logger.error("Image control {} requires a PixmapUI facet as ControlUI.", getName());
            return null;
        }
    }

    public double getScale() {
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            return ui.getScale();
        } else {
            logger.error("Image control {} requires a PixmapUI facet as ControlUI.", getName());
            return 1;
        }
    }

    public void setScale(double scale) {
        PixmapUI ui = getPixmapUI();
        if (ui != null) {
            ui.setScale(scale);
        } else {
            logger.error("Image control {} requires a PixmapUI facet as ControlUI.", getName());
        }
    }

    @Override
    public boolean trackMouseMovement() {
        return false;
    }

}

/*
 * Draws a control's image as the UI properties direct: install reads the back image and the
 * resize, keep_ratio, center, scale and rotation settings. updateSize turns the image and the
 * control's bounds into the draw rectangle drawX, drawY, drawWidth, drawHeight and resets the
 * rotation center. It must rerun whenever either changes, and setImage and ImageControl.setBounds
 * do so. drawPixmap then stretches, fits or places the image, wrapped in a rotation about the
 * rotation center when rotated is set.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

public class PixmapUI implements ControlRenderer {

    private Control control;

    private Pixmap image;

    /**
     * If true, will try to resize control.
     */
    private boolean resize;

    private boolean keepRatio;

    private int drawHeight;

    private int drawWidth;

    private boolean center;

    private int drawX;

    private int drawY;

    private Point rotationCenter;

    /**
     * Holds the inverse of the configured scale: setScale(2) stores 0.5, and getPreferredSize
     * divides by it, so a 100x50 image asks for 200x100.
     */
    private double scale = 1;

    private boolean rotated = false;

    private double rotation = 0;

    @Override
    public void install(ControlContainer parent, UIProperties group, Control control) {
        // drawPixmap, isVisible and updateSize all read this control, so install must run before
        // them.
        this.control = control;
        String type = control.getName();
        String subtype = control.getType();
        image = parent.getPixmap(group.getScopedProperty("back", type, subtype));
        resize = group.getScopedBoolean("resize", type, subtype, false);
        keepRatio = group.getScopedBoolean("keep_ratio", type, subtype, false);
        center = group.getScopedBoolean("center", type, subtype, false);
        setScale(group.getScopedDouble("scale", type, subtype, 1));
        setRotation(group.getScopedDouble("rotation", type, subtype, 0));
    }

    @Override
    public void uninstall(Control control) {
    }

    @Override
    public void paint(GraphicContext gc, Control control) {
        drawPixmap(gc, control.getBounds(), getImageFor(control));
    }

    public Pixmap getImageFor(Control control) {
        // By default, return the background image
        return image;
    }

    public void drawPixmap(GraphicContext gc, Rectangle rect, Pixmap image) {
        if (!isVisible()) {
            return;
        }

        if (rotated) {
            gc.pushTransform(AffineTransform.createRotation(getRotation(),
                    getRotationCenter().x, getRotationCenter().y));
        }
        if (image != null) {
            if(control.hasAlpha()) {
                image.setReadOnly(true);
            }
            // resize without keep_ratio stretches the image over the whole rect, while resize with
            // it uses the fitted rectangle from updateSize. Without resize, center uses the
            // offsets from updateSize.
            if (resize) {
                if (!keepRatio) {
                    gc.drawImage(image, rect.x, rect.y, rect.width, rect.height);
                } else {
                    gc.drawImage(image, drawX, drawY, drawWidth, drawHeight);
                }
            } else if (center) {
                drawPixmapAt(gc, image, drawX, drawY, drawWidth);
            } else {
                drawPixmapAt(gc, image, rect.x, rect.y, rect.width);
            }
        }

        // Debug drawing happens inside the rotation, so it turns with the image, and it runs even
        // when there is no image.
        control.drawDebug(gc);

        if (rotated) {
            gc.popTransform();
        }
    }

    public boolean isVisible() {
        return control.isVisible();
    }

    public void drawPixmapAt(GraphicContext gc, Pixmap image, int px, int py,
            int drawwith) {
        gc.drawImage(image, drawX, drawY);
    }

    public boolean getResize() {
        return resize;
    }

    @Override
    public boolean supportsRollOver() {
        return true;
    }

    public synchronized void setImage(Pixmap image) {
        this.image = image;
        updateSize();
    }

    public final void updateSize() {
        // A null image leaves the draw rectangle and the rotation center as they were.
        if (image != null) {
            Rectangle bounds = control.getBounds();
            if (keepRatio) {
                // keep_ratio fits the image inside the bounds: the longer side fills first, and
                // the other side is recomputed if it overflows. Example: a 200x100 image in 100x80
                // bounds gives 100x50; in 100x40 bounds the height would be 50, so it becomes 40
                // and the width becomes 80.
                if ((double)image.getWidth() / (double)image.getHeight() > 1) {
                    drawWidth = bounds.width;
                    drawHeight =
                            (int)(image.getHeight() / ((double)image.getWidth() / (double)bounds.width));
                    if (drawHeight > bounds.height) {
                        drawHeight = bounds.height;
                        drawWidth =
                                (int)(image.getWidth() / ((double)image.getHeight() / (double)bounds.height));
                    }
                } else {
                    drawHeight = bounds.height;
                    drawWidth =
                            (int)(image.getWidth() / ((double)image.getHeight() / (double)bounds.height));
                    if (drawWidth > bounds.width) {
                        drawWidth = bounds.width;
                        drawHeight =
                                (int)(image.getHeight() / ((double)image.getWidth() / (double)bounds.width));
                    }
                }
            } else {
                // Without keep_ratio the draw size is the image's own size, which centering then
                // uses.
                drawWidth = image.getWidth();
                drawHeight = image.getHeight();
            }
            if (center) {
                // Example: bounds at x 10 and 100 wide, with an 80-wide draw, give drawX 20.
                drawX = bounds.x + (bounds.width - drawWidth) / 2;
                drawY = bounds.y + (bounds.height - drawHeight) / 2;
            } else {
                drawX = bounds.x;
                drawY = bounds.y;
            }
            // The rotation center goes back to the bounds' center, replacing any center set via
            // setRotationCenter.
            updateRotationCenter();
        }
    }

    public void setScale(double scale) {
        this.scale = 1.0 / scale;
    }

    public double getScale() {
        return 1.0 / scale;
    }

    public Dimension getMinimumSize() {
        if (image != null) {
            if (resize) {
                // Only with resize is there a minimum, the image's own size; otherwise null lets
                // the control pick its own.
                return new Dimension(image.getWidth(), image.getHeight());
            }
        }
        return null;
    }

    @Override
    public Dimension getPreferredSize() {
        if (image != null) {
            if (resize) {
                return new Dimension((int)(image.getWidth() / scale),
                        (int)(image.getHeight() / scale));
            }
        }
        return null;
    }

    public final void disposeImage() {
        // Flushes the pixel data but keeps the reference, so image stays set.
        if (image != null) {
            image.flush();
        }
    }

    public void setRotation(double radians) {
        // Angles under 0.01 radians in size count as none: no transform is pushed, though the
        // value is still kept.
        if (Math.abs(radians) >= 0.01) {
            rotated = true;
        } else {
            rotated = false;
        }
        rotation = radians;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotationCenter(Point center) {
        this.rotationCenter = center;
    }

    public Point getRotationCenter() {
        // Computed lazily from the bounds' center when none has been set.
        if (rotationCenter == null) { // compute a default center
            updateRotationCenter();
        }
        return rotationCenter;
    }

    public Control getControl() {
        return this.control;
    }

    private void updateRotationCenter() {
        Rectangle bounds = control.getBounds();
        rotationCenter =
                new Point(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
    }

}

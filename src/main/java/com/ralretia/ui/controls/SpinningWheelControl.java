/*
 * Turns its pixmap about the control's center as it paints, taking the angle from clock time since
 * the first paint after the control was shown. Each time the control goes from hidden to shown,
 * startTime is reset to -1, so the next paint starts the turn again at 0 degrees. Without an image
 * it paints as a plain Control.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A "please wait" wheel: its image (<b>name.image</b>) turns about its center at <b>name.speed</b>
 * degrees a second (360 when unset) while the control is shown.
 */
public class SpinningWheelControl extends Control {

    private final Pixmap image;
    private final float degreesPerSecond;
    /**
     * -1 means not started; paint sets it to the current time on its next call.
     */
    private long startTime = -1;

    public SpinningWheelControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        image = view == null || properties == null ? null : view.getPixmap(properties.getScopedProperty("image", name, "spinningwheel"));
        degreesPerSecond = properties == null ? 360f : properties.getScopedFloat("speed", name, "spinningwheel", 360f);
    }

    /**
     * The angle in degrees, from 0 to 360, after the given milliseconds of turning.
     */
    public final float getAngle(long elapsedMillis) {
        // Example: 1500 ms at 360 degrees a second gives 540, kept as 180; with a negative speed
        // the remainder is negative, and 360 is added to bring it into range.
        float a = (elapsedMillis * degreesPerSecond / 1000f) % 360f;
        return a < 0 ? a + 360f : a;
    }

    @Override
    public void setVisible(boolean visible) {
        // Only a change from hidden to shown resets the start; setVisible(true) on a wheel already
        // shown keeps it turning.
        if (visible && !isVisible()) {
            startTime = -1;
        }
        super.setVisible(visible);
    }

    @Override
    public void paint(GraphicContext gc) {
        if (image == null) {
            super.paint(gc);
            return;
        }
        long now = System.currentTimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        Rectangle b = getBounds();
        int cx = b.x + b.width / 2;
        int cy = b.y + b.height / 2;
        // The rotation is about the center of the bounds, and the image is drawn centered there;
        // the transform is popped afterwards so later painting is not rotated.
        gc.pushTransform(AffineTransform.createRotation(Math.toRadians(getAngle(now - startTime)), cx, cy));
        gc.drawImage(image, cx - image.getWidth() / 2, cy - image.getHeight() / 2);
        gc.popTransform();
    }

    @Override
    public boolean mousePressed(com.ralretia.gamelib.event.MouseEvent event) {
        return false;
    }
}

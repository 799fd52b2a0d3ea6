/*
 * Draws a button from up to five images picked by its state, and can animate it. install reads the
 * on, off, disabled, disabledon and roll images and the over and idle animation definitions, and
 * starts the idle one. setRollOvered swaps between the two animations, and uninstall stops both.
 * getImageFor picks the image on each call and installs it through setImage, so PixmapUI's draw
 * rectangle follows the picked image.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.Lists;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PixmapButtonUI extends PixmapUI {

    static Logger logger = LoggerFactory.getLogger(PixmapButtonUI.class);

    private Pixmap onImage;

    private Pixmap offImage;

    private Pixmap disabledImage;

    private Pixmap rollImage;

    private Pixmap disabledOnImage;

    private org.jdesktop.core.animation.timing.Animator idleAnimation;

    private org.jdesktop.core.animation.timing.Animator overAnimation;

    public PixmapButtonUI() {

    }

    @Override
    public final Pixmap getImageFor(Control control) {
        Pixmap image;
        // Precedence: enabled and selected gives on; enabled and rolled over with a roll image
        // gives roll, else off; disabled and selected with a disabledon image gives disabledon,
        // else disabled.
        ButtonControl button = (ButtonControl)control;
        if (button.isEnabled()) {
            if (button.isSelected()) {
                image = onImage;
            } else {
                if (button.isRollOvered() && rollImage != null) {
                    image = rollImage;
                } else {
                    image = offImage;
                }
            }
        } else {
            if (disabledOnImage != null && button.isSelected()) {
                image = disabledOnImage;
            } else {
                image = disabledImage;
            }
        }
        // PixmapUI.paint calls this method, so each paint also reruns updateSize for the picked
        // image.
        setImage(image);
        return image;
    }

    @Override
    public void install(ControlContainer parent, UIProperties group, Control control) {
        super.install(parent, group, control);
        onImage = parent.getPixmap(group.getScopedProperty("on", control.getName(), control.getType()));
        offImage = parent.getPixmap(group.getScopedProperty("off", control.getName(), control.getType()));
        disabledImage = parent.getPixmap(group.getScopedProperty("disabled", control.getName(), control.getType()));
        disabledOnImage = parent.getPixmap(group.getScopedProperty("disabledon", control.getName(), control.getType()));
        rollImage = parent.getPixmap(group.getScopedProperty("roll", control.getName(), control.getType()));
        // Without a roll image the off image stands in, so supportsRollOver is false only when off
        // is missing too.
        if (rollImage == null) {
            rollImage = offImage;
        }
        String sanim = group.getScopedProperty("over.animation", control.getName(), control.getType());
        if (sanim != null) {
            overAnimation = createAnimation(sanim, control);
        }
        sanim = group.getScopedProperty("idle.animation", control.getName(), control.getType());
        if (sanim != null) {
            idleAnimation = createAnimation(sanim, control);
        }
        // Only the idle animation runs from install; the over one waits for setRollOvered(true).
        if (idleAnimation != null) {
            idleAnimation.start();
        }
    }

    @Override
    public final void uninstall(Control control) {
        if (idleAnimation != null) {
            idleAnimation.stop();
        }
        if (overAnimation != null) {
            overAnimation.stop();
        }
    }

    private org.jdesktop.core.animation.timing.Animator createAnimation(String sanim, Control control) {
        final org.jdesktop.core.animation.timing.Animator animation;
        // Definitions are comma-separated with the keyword first. rotate,target,duration ms,repeat
        // count animates this renderer's rotation property. pulse,target,duration ms[,count]
        // animates the control's alpha from its value at install to the target. Both reverse on
        // each repeat, so pulse,0.3,500 with its default count of 2 fades to 0.3 over 500 ms and
        // back. A missing field or a bad number throws out of install.
        if (sanim.startsWith("rotate")) {
            String values[] = StringUtils.split(sanim, ',');
            float destvalue = Float.parseFloat(StringUtils.trim(values[1]));
            long time = Long.parseLong(StringUtils.trim(values[2]));
            long pausetime = Long.parseLong(StringUtils.trim(values[3]));
            animation = new org.jdesktop.core.animation.timing.Animator.Builder().setDuration(time, TimeUnit.MILLISECONDS)
                    .setInterpolator(new org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator(0.2, 0.2))
                    .setRepeatBehavior(org.jdesktop.core.animation.timing.Animator.RepeatBehavior.REVERSE).setRepeatCount(pausetime)
                    .addTarget(AnimationProperties.createTarget(PixmapButtonUI.this,
                            "rotation", new Float[]{new Float(destvalue)})).addTarget(new RotateAnimationTarget(this,
                            destvalue)).build();
        } else if (sanim.startsWith("pulse")) {
            String values[] = StringUtils.split(sanim, ',');
            float destvalue = Float.parseFloat(StringUtils.trim(values[1]));
            long time = Long.parseLong(StringUtils.trim(values[2]));
            long count = values.length > 3 ? Long.parseLong(StringUtils.trim(values[3])) : 2;

            animation =
                    new org.jdesktop.core.animation.timing.Animator.Builder().setDuration(time, TimeUnit.MILLISECONDS)
                            .setInterpolator(new org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator(0.2, 0.2))
                            .setRepeatBehavior(org.jdesktop.core.animation.timing.Animator.RepeatBehavior.REVERSE)
                            .setRepeatCount(count).addTarget(AnimationProperties.createTarget(control, "alpha",
                            new Float[]{control.getAlpha(), new Float(destvalue)})).addTarget(new PulseAnimationTarget(
                            this,
                            control, destvalue)).build();
        } else {
            // An unknown keyword leaves that animation null, so it is never started or stopped.
            logger.error("Invalid animation definition : {}", sanim);
            animation = null;
        }
        return animation;
    }

    @Override
    public Dimension getPreferredSize() {
        // The first present image in the order on, off, disabled, disabledon sets the size; the
        // roll image is never consulted.
        Pixmap[] images =
                new Pixmap[]{onImage, offImage, disabledImage, disabledOnImage};
        for (Pixmap image : Lists.newArrayList(images)) {
            if (image != null) {
                // With resize on, the image is installed as the current one and PixmapUI computes
                // the scaled size; that image stays shown until the next getImageFor. Without
                // resize, the image's own size is used.
                if (getResize()) {
                    setImage(image);
                    return super.getPreferredSize();
                } else {
                    return new Dimension(image.getWidth(), image.getHeight());
                }
            }
        }

        return null;
    }

    @Override
    public final boolean supportsRollOver() {
        return rollImage != null;
    }

    public void setRollOvered(boolean on) {
        // Rolling over starts the over animation and stops the idle one, and rolling off does the
        // reverse.
        if (overAnimation != null) {
            if (on) {
                overAnimation.start();
            } else {
                overAnimation.stop();
            }
        }
        if (idleAnimation != null) {
            if (on) {
                idleAnimation.stop();
            } else {
                idleAnimation.start();
            }
        }
    }
}

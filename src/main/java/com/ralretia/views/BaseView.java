package com.ralretia.views;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.ui.animation.RenderingClip;
import com.ralretia.util.UIProperties;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * A screen the render loop shows: its controls, painted by paint, and the moment it is taken off
 * the display (detach).
 */
public class BaseView extends ControlContainer {

    private boolean detached;

    /** Reads the screen's images. */
    protected ImageLoader imageLoader = new ImageLoader();
    /** The state the screen leads to once it is left, set before it is (a workflow state). */
    protected Object pendingState;
    /** What goes with that state. */
    protected Object stateData;
    /** The animation being played over the screen, and whether it was cut short. */
    protected volatile RenderingClip currentAnimation;
    protected volatile boolean abortedAnimation;

    private final Set<String> shownDialogs = new HashSet<String>();
    private int updateMode;

    /**
     * Paints the screen; draw, which the render loop calls, comes here.
     */
    public void paint(GraphicContext g) {
        super.draw(g);
    }

    @Override
    public void draw(GraphicContext gc) {
        paint(gc);
    }

    /**
     * Takes the screen off the display: it stops being active, and dispose releases what it holds.
     */
    public void detach() {
        if (!detached) {
            detached = true;
            setActive(false);
            dispose();
        }
    }

    public final boolean isDetached() {
        return detached;
    }

    public void dispose() {
    }

    /**
     * Shows every control of the layer (name.layer of the layout).
     */
    public void showLayer(int layer) {
        for (com.ralretia.ui.controls.Control control : getControls()) {
            if (control.getLayer() == layer) {
                control.setVisible(true);
            }
        }
    }

    /**
     * Whether the screen is let go once left (a screen shown once), rather than kept to go back
     * to.
     */
    public boolean isTransient() {
        return true;
    }

    /**
     * The screen was put on display.
     */
    public void onActivated() {
    }

    /**
     * What goes with the state the screen leads to.
     */
    public Object getStateData() {
        return stateData;
    }

    /**
     * Shows a dialog of the layout (the control and its group) over the screen.
     */
    public void showDialog(String name) {
        synchronized (shownDialogs) {
            shownDialogs.add(name);
        }
        setControlVisible(name, true);
    }

    public void hideDialog(String name) {
        synchronized (shownDialogs) {
            shownDialogs.remove(name);
        }
        setControlVisible(name, false);
    }

    /**
     * Whether a dialog of the layout is shown.
     */
    public boolean isDialogShown() {
        synchronized (shownDialogs) {
            return !shownDialogs.isEmpty();
        }
    }

    /**
     * How the screen is brought up to date each frame; the screen keeps the number for whoever
     * sets it back.
     */
    public void setUpdateMode(int mode) {
        updateMode = mode;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    /**
     * Stops the screen's animations while a dialog is in front; resumeUpdates starts them again.
     */
    public void pauseUpdates() {
        setSuspended(true);
    }

    public void resumeUpdates() {
        setSuspended(false);
    }

    /**
     * Ends the animation being played over the screen, and every other queued.
     */
    public void finishAnimation() {
        abortedAnimation = currentAnimation != null;
        currentAnimation = null;
        AnimationEngine.getInstance().stopAll();
    }

    /**
     * The images the screen's layout names (values ending in .png or .jpg); with
     * includeSameTypeURLs, also those of the screen's strings.
     */
    public Set getRequiredImages(boolean includeSameTypeURLs) throws IOException {
        Set<String> images = new HashSet<String>();
        addImages(getUIProperties(), images);
        if (includeSameTypeURLs) {
            addImages(getCoreProperties(), images);
        }
        return images;
    }

    private static void addImages(UIProperties properties, Set<String> images) {
        if (properties == null) {
            return;
        }
        for (Enumeration names = properties.propertyNames(); names.hasMoreElements();) {
            String value = properties.getProperty((String) names.nextElement());
            if (value != null && (value.endsWith(".png") || value.endsWith(".jpg"))) {
                images.add(value.trim());
            }
        }
    }
}

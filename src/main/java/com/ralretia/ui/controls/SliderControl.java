/*
 * Keeps one float value inside a range read once at construction. Mouse presses, clicks and wheel
 * turns all go through changeTo, which clamps the value through setValue and calls the view's
 * action handler only when the stored value really changed. Calling setValue directly never fires
 * the action.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A horizontal slider whose value stays between <b>name.min</b> and <b>name.max</b> (0 and 100
 * when unset). A press or click sets the value at that point of its width, the wheel moves it by
 * <b>name.step</b> (1 when unset); each change fires its action (<b>name.action</b>, else the
 * name).
 */
public class SliderControl extends Control {

    private final float min;
    private final float max;
    private final float step;
    private final String action;
    private float value;

    public SliderControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String scope = getType() != null ? getType() : "slider";
        float lo = properties == null ? 0f : properties.getScopedFloat("min", name, scope, 0f);
        float hi = properties == null ? 100f : properties.getScopedFloat("max", name, scope, 100f);
        // A range configured backwards is put in order, e.g. min 50 and max 10 give 10 to 50, so
        // clamp always sees min <= max.
        min = Math.min(lo, hi);
        max = Math.max(lo, hi);
        step = properties == null ? 1f : properties.getScopedFloat("step", name, scope, 1f);
        String a = properties == null ? null : properties.getProperty(name + ".action");
        action = a != null ? a : name;
        // The starting value (name.value) is clamped as well; without properties the slider starts
        // at min.
        value = properties == null ? min : clamp(properties.getScopedFloat("value", name, scope, min));
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    public final float getValue() {
        return value;
    }

    /**
     * Sets the value, kept in range, without firing the action.
     */
    public final void setValue(float value) {
        this.value = clamp(value);
    }

    public final float getMin() {
        return min;
    }

    public final float getMax() {
        return max;
    }

    public final float getMinimum() {
        return min;
    }

    public final float getMaximum() {
        return max;
    }

    private void changeTo(float newValue, Object event) {
        float old = value;
        setValue(newValue);
        // The values are compared after clamping, so a wheel turn at the top (100 + 1 held back to
        // 100) fires nothing; a null view skips the action, and a wheel turn passes no event to
        // it.
        if (value != old && getView() != null) {
            getView().handleAction(this, action, event instanceof MouseEvent ? (MouseEvent) event : null);
        }
    }

    private void setFromX(MouseEvent event) {
        int width = getBounds().width;
        // f is the press position as a fraction of the width, e.g. bounds x 10 and width 200 with
        // a press at x 60 give 0.25, so 25 on a 0 to 100 range; presses outside are held to 0..1,
        // and a zero width gives min.
        float f = width <= 0 ? 0f : (event.getX() - getBounds().x) / (float) width;
        changeTo(min + Math.max(0f, Math.min(1f, f)) * (max - min), event);
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        if (isEnabled()) {
            setFromX(event);
        }
        // The press is reported as handled (true) whether or not the slider is enabled.
        return true;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        if (isEnabled()) {
            setFromX(event);
        }
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent event) {
        if (isEnabled()) {
            // Each wheel notch moves one step, e.g. an amount of 3 with step 1 adds 3; a negative
            // amount moves the value down.
            changeTo(value + event.getScrollAmount() * step, null);
        }
        return true;
    }
}

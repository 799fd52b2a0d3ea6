package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.Vector;

/**
 * A push button. A click on an enabled button fires its action, <b>name.action</b> (the name
 * when unset), to its listeners and to the screen; moving over it and away tells the listeners
 * "mouse_entered" and "mouse_exited". <b>name.groups</b> lists the tab groups it switches.
 */
public class ButtonControl extends HtmlControl {

    private final boolean alert;
    private String action;
    private boolean pressed;
    private boolean selected;
    private boolean rollOvered;

    public ButtonControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        this(view, name, properties, bundle, false);
    }

    /**
     * An alert button is one the screen shows to draw the eye; it acts as any other.
     */
    public ButtonControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle, boolean alert) {
        super(view, name, properties, bundle);
        this.alert = alert;
        String a = properties == null ? null : properties.getProperty(name + ".action");
        action = a != null ? a : name;
        selected = properties != null && properties.getScopedBoolean("selected", name, getTypeScope(), false);
    }

    public final String action() {
        return action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    /**
     * Disabled first; then on while pressed or selected; then rolled over; else off.
     */
    public ButtonState getState() {
        if (!isEnabled()) {
            return ButtonState.DISABLED;
        }
        if (pressed || selected) {
            return ButtonState.ON;
        }
        return rollOvered ? ButtonState.ROLL : ButtonState.OFF;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isPressed() {
        return pressed;
    }

    public final boolean isRollOvered() {
        return rollOvered;
    }

    public final boolean hasFocus() {
        return getView() != null && getView().getFocusedControl() == this;
    }

    /**
     * The groups of <b>name.groups</b>, else the one of <b>name.group</b>.
     */
    public Vector<String> getGroups() {
        Vector<String> groups = new Vector<String>();
        String[] names = getProperties() == null ? new String[0] : getProperties().getStringArray(getName() + ".groups");
        for (String g : names) {
            groups.add(g);
        }
        if (groups.isEmpty() && getGroup() != null) {
            groups.add(getGroup());
        }
        return groups;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            pressed = false;
        }
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        pressed = isEnabled();
        return true;
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        pressed = false;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        pressed = false;
        if (isEnabled() && isVisible()) {
            clicked(event);
        }
    }

    /**
     * What a click does: fire the action. State buttons toggle first.
     */
    protected void clicked(MouseEvent event) {
        fireAction(action, event);
    }

    /**
     * Clicks the button from code, as when a key stands for it; a disabled button does nothing.
     */
    public final void doClick() {
        if (isEnabled()) {
            clicked(null);
        }
    }

    @Override
    public void mouseEnter(MouseEvent event) {
        rollOvered = true;
        fireListeners("mouse_entered");
    }

    @Override
    public void mouseExit(MouseEvent event) {
        rollOvered = false;
        pressed = false;
        fireListeners("mouse_exited");
    }
}

package com.ralretia.ui.controls;

/**
 * The soft keyboard of touch devices. When enabled, a text field that takes the focus asks the
 * input engine to show it; when disabled (a hardware keyboard), fields take keys directly and
 * screens may focus them at once.
 */
public final class VirtualKeyboard {

    private static final VirtualKeyboard INSTANCE = new VirtualKeyboard();

    private volatile boolean enabled = true;

    private VirtualKeyboard() {
    }

    public static VirtualKeyboard getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Asks the input engine to show the keyboard for the control; does nothing when disabled or
     * when no engine shows one.
     */
    public void show(Control control) {
        ControlListener listener = InputEngineHolder.getInstance().getControlListener();
        if (enabled && listener != null) {
            listener.showKeyboard(control);
        }
    }

    public void hide() {
        ControlListener listener = InputEngineHolder.getInstance().getControlListener();
        if (enabled && listener != null) {
            listener.hideKeyboard();
        }
    }
}

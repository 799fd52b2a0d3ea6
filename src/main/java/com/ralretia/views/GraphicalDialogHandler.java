package com.ralretia.views;

import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;

/**
 * Shows a yes/no question inside the screen instead of a platform dialog: the layout's "dialog"
 * control is shown with the title in "dialog.title", the text in "dialog.text" and the buttons
 * "dialog.yes" and "dialog.no", whose actions the screen hands on to answer.
 */
public class GraphicalDialogHandler {

    private final ControlContainer view;
    private YesNoCallback pending;

    public GraphicalDialogHandler(ControlContainer view) {
        this.view = view;
    }

    /**
     * Shows the question. With no "dialog" control on the screen the answer is yes at once.
     */
    public final synchronized void showConfirm(String title, String text, YesNoCallback callback) {
        Control dialog = view.getControl("dialog");
        if (dialog == null) {
            callback.call(true);
            return;
        }
        pending = callback;
        setText("dialog.title", title);
        setText("dialog.text", text);
        setVisible(true);
    }

    public final synchronized boolean isShowing() {
        return pending != null;
    }

    /**
     * Takes an action the screen received; true when it answered the question shown.
     */
    public final boolean handleAction(String action) {
        YesNoCallback callback;
        synchronized (this) {
            if (pending == null || !("dialog.yes".equals(action) || "dialog.no".equals(action))) {
                return false;
            }
            callback = pending;
            pending = null;
            setVisible(false);
        }
        callback.call("dialog.yes".equals(action));
        return true;
    }

    private void setText(String name, String text) {
        Control control = view.getControl(name);
        if (control instanceof HtmlControl) {
            ((HtmlControl) control).setText(text);
        }
    }

    private void setVisible(boolean visible) {
        for (String name : new String[] { "dialog", "dialog.title", "dialog.text", "dialog.yes", "dialog.no" }) {
            Control control = view.getControl(name);
            if (control != null) {
                control.setVisible(visible);
            }
        }
    }
}

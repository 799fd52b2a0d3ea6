package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.TextListener;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An editable text field. A click focuses it (and asks for the soft keyboard); while focused,
 * typed characters are appended, backspace deletes the last one and Enter fires its action
 * (<b>name.action</b>, else the name). Each change of the text tells the text listeners.
 * <b>name.maxlength</b> bounds the length (0: no bound).
 */
public class TextControl2 extends HtmlControl {

    static final int KEY_BACKSPACE = 8;
    static final int KEY_ENTER = 10;
    static final int KEY_RETURN = 13;
    /** The char a key event carries when it types none. */
    static final char CHAR_UNDEFINED = (char) 0xffff;

    private final List<TextListener> textListeners = new CopyOnWriteArrayList<TextListener>();
    private final int maxLength;
    private final String action;

    public TextControl2(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        maxLength = properties == null ? 0 : properties.getScopedInt("maxlength", name, getTypeScope(), 0);
        String a = properties == null ? null : properties.getProperty(name + ".action");
        action = a != null ? a : name;
    }

    /**
     * Never null: an empty field gives "".
     */
    @Override
    public String getText() {
        String text = super.getText();
        return text == null ? "" : text;
    }

    @Override
    public void setText(String text) {
        String old = getText();
        if (text != null && maxLength > 0 && text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        super.setText(text);
        if (!old.equals(getText())) {
            fireTextChanged();
        }
    }

    public void addTextListener(TextListener listener) {
        if (listener != null && !textListeners.contains(listener)) {
            textListeners.add(listener);
        }
    }

    public void removeTextListener(TextListener listener) {
        textListeners.remove(listener);
    }

    protected final void fireTextChanged() {
        for (TextListener listener : textListeners) {
            listener.textValueChanged();
        }
    }

    @Override
    public boolean isFocusable() {
        return true;
    }

    public final boolean hasFocus() {
        return getView() != null && getView().getFocusedControl() == this;
    }

    /**
     * Takes the keyboard focus of the screen and asks for the soft keyboard.
     */
    public void focus() {
        if (getView() != null) {
            getView().setFocusedControl(this);
        }
        VirtualKeyboard.getInstance().show(this);
    }

    /**
     * Starts entering text: the same as focus.
     */
    public final void startEditing() {
        focus();
    }

    /**
     * Gives the focus back and hides the soft keyboard; the cause may be null.
     */
    public void focusLost(Object cause) {
        if (hasFocus()) {
            getView().setFocusedControl(null);
        }
        VirtualKeyboard.getInstance().hide();
    }

    @Override
    public void setVisible(boolean visible) {
        if (!visible && hasFocus()) {
            getView().setFocusedControl(null);
        }
        super.setVisible(visible);
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        if (isEnabled()) {
            focus();
        }
    }

    @Override
    public void keyPressed(KeyEvent event) {
        int code = event.getKeyCode();
        char c = event.getKeyChar();
        String text = getText();
        if (code == KEY_BACKSPACE || c == '\b') {
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
        } else if (code == KEY_ENTER || code == KEY_RETURN || c == '\n' || c == '\r') {
            fireAction(action, event);
        } else if (c >= ' ' && c != 127 && c != CHAR_UNDEFINED && (maxLength <= 0 || text.length() < maxLength)) {
            setText(text + c);
        } else {
            return;
        }
        event.consume();
    }
}

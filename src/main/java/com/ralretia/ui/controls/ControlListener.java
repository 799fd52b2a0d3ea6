package com.ralretia.ui.controls;

/**
 * What a control asks of the platform's input: the soft keyboard for text entry.
 */
public interface ControlListener {

    void showKeyboard(Control control);

    void hideKeyboard();
}

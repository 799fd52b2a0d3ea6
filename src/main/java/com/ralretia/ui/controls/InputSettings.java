package com.ralretia.ui.controls;

/**
 * Input options shared by the screens: whether the board pans when dragged.
 */
public final class InputSettings {

    private static final InputSettings INSTANCE = new InputSettings();

    private volatile boolean panEnabled = true;

    private InputSettings() {
    }

    public static InputSettings getInstance() {
        return INSTANCE;
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }
}

package com.ralretia.ui.controls;

import com.ralretia.gamelib.InputEngine;

/**
 * Holds the platform's input engine so that controls can reach it: text fields ask it for the
 * soft keyboard when it is also a ControlListener.
 */
public final class InputEngineHolder {

    private static final InputEngineHolder INSTANCE = new InputEngineHolder();

    private volatile InputEngine inputEngine;

    private InputEngineHolder() {
    }

    public static InputEngineHolder getInstance() {
        return INSTANCE;
    }

    public void setInputEngine(InputEngine inputEngine) {
        this.inputEngine = inputEngine;
    }

    /**
     * The engine as keyboard provider, or null when none is set or it shows no keyboard.
     */
    public ControlListener getControlListener() {
        InputEngine engine = inputEngine;
        return engine instanceof ControlListener ? (ControlListener) engine : null;
    }
}

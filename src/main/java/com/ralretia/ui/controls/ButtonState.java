package com.ralretia.ui.controls;

/**
 * The look a button is painted with. Renderers index per-state images and colors by ordinal and
 * read them from properties named after the state in lower case ("off", "on", ...); the first
 * state is the plain one.
 */
public enum ButtonState {
    OFF,
    ON,
    ROLL,
    DISABLED
}

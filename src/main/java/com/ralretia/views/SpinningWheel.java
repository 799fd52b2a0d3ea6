package com.ralretia.views;

import com.ralretia.gamelib.Point;

/**
 * The busy indicator a view shows over its controls (the "spinning_wheel" control is disabled
 * while it turns).
 */
public interface SpinningWheel {

    void showWheel(ControlContainer controlContainer);

    void hideWheel(ControlContainer controlContainer);

    /** Shows the wheel centred on pos, size pixels wide. */
    void showWheelAt(ControlContainer controlContainer, Point pos, int size);
}

package com.ralretia.tt.application.tutorial;

/**
 * Where a tutorial balloon that belongs to no control is placed on the screen
 * (AbsoluteBalloonFactory).
 */
public enum TutorialPosition {
    /** Centred on the screen. */
    Center,
    /** Centred horizontally, near the top edge. */
    TopBorder
}

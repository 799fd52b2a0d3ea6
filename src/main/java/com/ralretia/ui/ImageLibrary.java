package com.ralretia.ui;

/**
 * The app's images: the views look them up by name (Resources), the game helper loads them
 * (Display), and purge lets the ones no screen holds go when memory runs low.
 */
public interface ImageLibrary extends Resources, Display {

    /**
     * Drops the images no longer in use; they are loaded again when next asked for.
     */
    void purge();
}

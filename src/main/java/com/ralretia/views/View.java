package com.ralretia.views;

/**
 * A view the platform creates over a screen for a dragged object (GameHelper.createView): the
 * object's image offset from the pointer.
 */
public interface View {
}

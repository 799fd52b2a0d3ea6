/*
 * Interface for objects that supply a Pixmap through getPixmap.
 */
package com.ralretia.gamelib;

public interface Binding {

	public Pixmap getPixmap();
}

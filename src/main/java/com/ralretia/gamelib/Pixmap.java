/*
 * Declares a pixel surface's size, depth, row stride, read-only flag and flush.
 */
package com.ralretia.gamelib;

public interface Pixmap {
	int getHeight();

	int getWidth();

	int getDepth();

	boolean isReadOnly();

	void setReadOnly(boolean val);

	int getRowBytes();

	void flush();
}

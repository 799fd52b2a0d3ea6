/*
 * Callback to which JOGLBufferBasedPixmap.flush hands the pixmap after dropping its buffer.
 */
package com.ralretia.gamelib.jogl;

public interface JOGLAbstractPixmap$Flusher
{
	void flush(JOGLPixmap pixmap);
}

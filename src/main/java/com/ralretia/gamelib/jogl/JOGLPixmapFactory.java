/*
 * An empty public class; it declares no fields or methods.
 */
package com.ralretia.gamelib.jogl;

public class JOGLPixmapFactory {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.ralretia.gamelib.jogl;

public class JOGLTextureEnv {
}

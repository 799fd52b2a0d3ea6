/*
 * Declares one method that makes a JOGLFont from a library Font.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Font;

public abstract interface JOGLFontFactory {
    public abstract JOGLFont createFont(Font font);
}

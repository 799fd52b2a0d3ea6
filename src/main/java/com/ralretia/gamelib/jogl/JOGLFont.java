/*
 * Declares access to a font, its metrics and a GrayChar for each character.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;

public interface JOGLFont {
    Font getFont();
    FontMetrics getFontMetrics();
    GrayChar getGrayChar(char ch);
}

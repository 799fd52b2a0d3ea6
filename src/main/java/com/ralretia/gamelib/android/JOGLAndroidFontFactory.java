/*
 * Builds a new JOGLAndroidFont per call; the given font must be an AndroidFont, which the
 * constructor casts.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.jogl.JOGLFont;
import com.ralretia.gamelib.jogl.JOGLFontFactory;

public class JOGLAndroidFontFactory implements JOGLFontFactory {

	@Override
	public final JOGLFont createFont(Font font) {
		return new JOGLAndroidFont(font);
	}

}

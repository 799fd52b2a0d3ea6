/*
 * Shared cache of GL color, blend flag and texture target.
 */
package com.ralretia.gamelib.jogl;

public class JOGLGL1GraphicContext$OGLState {
    int color;
    int colorArgb;
    boolean dirty;
    boolean blendEnabled;
    int textureTarget;
}

/*
 * Holds the GL state a graphic context last applied: color, blending, alpha, active texture unit,
 * bound textures and enabled vertex buffers.
 */
package com.ralretia.gamelib.jogl;

public class JOGLES2GraphicContext$OGLState
{
  public int compositeMode;
  float extraAlpha = 1;
  int appliedColor;
  public boolean colorEnabled;
  int pendingColor;
  boolean blendEnabled;
  boolean alphaDirty;
  boolean transparent;
  public int enabledBuffers;
  public int activeTexture;
  int boundTextures[] = new int[2];

}

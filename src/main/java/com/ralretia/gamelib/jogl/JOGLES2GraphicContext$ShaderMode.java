/*
 * Lists the shader programs a context can choose from before drawing.
 */
package com.ralretia.gamelib.jogl;

public enum JOGLES2GraphicContext$ShaderMode
{
  COLOR,
  TEXTURE,
  TEXT,
  TEXTURE_COLOR,
  COMBINED;

  private JOGLES2GraphicContext$ShaderMode()
  {
  }
}

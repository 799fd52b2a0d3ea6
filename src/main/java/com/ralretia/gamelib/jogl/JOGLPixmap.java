/*
 * Pixmap backed by an OpenGL texture, declaring binding and uploading, texture target and id,
 * sizes in pixels and texels, opacity, alpha and mipmap flags, and texture coordinates.
 * JOGLGL1GraphicContext uses getTexCoordV as the s reached at the image's right edge and
 * getTexCoordU as the t reached at its bottom edge.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Pixmap;
import com.jogamp.opengl.util.texture.TextureCoords;

import javax.media.opengl.GL;

public abstract interface JOGLPixmap extends Pixmap
{
  @Override
  public abstract int getWidth();

  public abstract void bindTexture(GL gl);

  public abstract void uploadTexture(GL gl, JOGLTextureCapabilities capabilities);

  @Override
  public abstract int getHeight();

  public abstract TextureCoords getTextureCoords(int x, int y);

  public abstract float getTexCoordS(int index);

  public abstract float getTexCoordT(int index);

  public abstract float getTexCoordU();

  public abstract float getTexCoordV();

  public abstract boolean isOpaque();

  public abstract int getTarget();

  public abstract int getTextureId();

  public abstract boolean hasAlpha();

  public abstract boolean isMipmapped();

  public abstract int getWidthInTexels();

  public abstract int getHeightInTexels();

  public abstract String getSourceName();

  public abstract boolean needsUpload();

  public abstract TextureCoords getFullTextureCoords();
}

/*
 * Adds JOGL calls to GraphicContext: a forced alpha and its reset, rebinding to a new GL,
 * flushing, plus tiled, sized and span image drawing.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;

import javax.media.opengl.GL;

public interface JOGLGraphicContext extends GraphicContext
{
  public abstract void forceAlpha(float newForcedAlpha);

  public abstract void resetForceAlpha();

  public abstract void flushInFlightRenderings();

  public abstract void reset(GL drawable);

  @Override
  public boolean drawTiledImage(Pixmap pixmap, int x, int y, int w, int h);
  
	@Override
	boolean drawImage(Pixmap pixmap, int x, int y, int width, int height);
	
	@Override
	boolean drawImageSpan(Pixmap pixmap, int x, int y, int xIndex, int yIndex,
			int countX, int countY, int xDivide, int yDivide);
}

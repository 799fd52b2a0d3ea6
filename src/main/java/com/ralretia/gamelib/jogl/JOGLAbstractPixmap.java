/*
 * Base pixmap that tracks a GL texture id and target, the image's raw size against its texture's
 * allocated size, and a cell grid for tile lookup. setRawWidth and setRawHeight derive the largest
 * texture coordinate from those sizes. The tile methods follow the same rule: normalized
 * coordinates for GL_TEXTURE_2D when the texture size is known, raw texels otherwise. Upload,
 * flush and dispose do nothing here, and subclasses replace them. The uploaded flag is read and
 * set under the object's monitor.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.TextureCoords;

import javax.media.opengl.GL2;
import javax.media.opengl.GL;

public abstract class JOGLAbstractPixmap implements JOGLPixmap
{
	protected int     textureTarget;
	protected int     textureId;
	protected int     rawHeight, rawWidth;
	protected int     textureWidth, textureHeight;
	protected float   maxU, maxV;
	protected boolean alpha;
	protected boolean uploaded;
	protected int     pixelFormat;
	         boolean  mipmap;
	         int      cellWidth;
	         int      cellHeight;
	protected String  name;
	protected JOGLAbstractPixmap$Flusher flusher;
	private TextureCoords texCoords;
	/**
	 * Divisor for getWidth and getHeight. A raw width of 200 with scale 2 reports 100.
	 */
	protected double scale = 1;

	public final void setTexture(int textureId, int textureTarget)
	{
		this.textureTarget = textureTarget;
		this.textureId = textureId;
	}

	@Override
	public void bindTexture(GL glContext)
	{
		glContext.glBindTexture(textureTarget, textureId);
	}

	@Override
	public float getTexCoordU()
	{
		return maxV;
	}

	@Override
	public float getTexCoordV()
	{
		return maxU;
	}

	@Override
	public int getWidth()
	{
		return (int)(rawWidth/scale);
	}

	@Override
	public int getHeight()
	{
		return (int)(rawHeight/scale);
	}

	public int getRawWidth()
	{
		return rawWidth;
	}

	public int getRawHeight()
	{
		return rawHeight;
	}

	@Override
	public final void setReadOnly(boolean value)
	{
		this.alpha = value;
	}

	@Override
	public final boolean isOpaque()
	{
		return alpha;
	}

	@Override
	public int getTarget()
	{
		return textureTarget;
	}

	@Override
	public int getTextureId()
	{
		return textureId;
	}

	@Override
	public synchronized void flush()
	{
	}

	/**
	 * textureHeight must already be set when this runs; otherwise maxV stays in raw texels. With
	 * textureHeight 512 and rawHeight 300, maxV is 300/512, about 0.586, and for any other target
	 * it stays 300.
	 */
	protected final void setRawHeight(int height)
	{
		this.rawHeight = height;
		if ((textureHeight != 0) && (textureTarget == GL2.GL_TEXTURE_2D))
			maxV = ((float) rawHeight / (float) textureHeight);
		else
			maxV = rawHeight;
	}

	protected final void setRawWidth(int width)
	{
		this.rawWidth = width;
		if ((textureWidth != 0) && (textureTarget == GL2.GL_TEXTURE_2D))
			maxU = ((float) rawWidth / (float) textureWidth);
		else
			maxU = rawWidth;
	}

	@Override
	public final int getDepth()
	{
		return getWidth();
	}

	@Override
	public final int getRowBytes()
	{
		return getHeight();
	}

	public final int getPixelFormat()
	{
		return pixelFormat;
	}

	@Override
	public final synchronized boolean hasAlpha()
	{
		return uploaded;
	}

	/**
	 * Nothing in this class resets uploaded, so a pixmap stays realized once marked.
	 */
	public final synchronized void markUploaded()
	{
		uploaded = true;
	}

	@Override
	public synchronized boolean isReadOnly()
	{
		return uploaded;
	}

	@Override
	public final boolean isMipmapped()
	{
		return mipmap;
	}

	@Override
	public float getTexCoordS(int tileNumber)
	{
		// Gives the start of tile row tileNumber. With cellHeight 32 and textureHeight 256, tile 3
		// starts at 96/256 = 0.375.
		return ((textureHeight != 0) && (textureTarget == GL2.GL_TEXTURE_2D)) ? ((float) (cellHeight * tileNumber) / (float) textureHeight) : (cellHeight * tileNumber);
	}

	@Override
	public float getTexCoordT(int tileNumber)
	{
		return ((textureWidth != 0) && (textureTarget == GL2.GL_TEXTURE_2D)) ? ((float) (cellWidth * tileNumber) / (float) textureWidth) : (cellWidth * tileNumber);
	}

	@Override
	public final int getWidthInTexels()
	{
		return cellWidth;
	}

	@Override
	public final int getHeightInTexels()
	{
		return cellHeight;
	}

	@Override
	public final String getSourceName()
	{
		return name;
	}

	protected final void setScale(double scalePixmap) {
		this.scale = scalePixmap;
	}

	@Override
	public synchronized void uploadTexture(GL glContext, JOGLTextureCapabilities textureCaps)
	{
	}
	
	@Override
	public boolean needsUpload()
	{
		return false;
	}

	// Texture-backed pixmaps override these with what their texture says.
	public void dispose()
	{
	}

	public boolean isRealized()
	{
		return uploaded;
	}

	public int getTextureTarget()
	{
		return textureTarget;
	}

	public float getTexCoordX()
	{
		return maxU;
	}

	public float getTexCoordY()
	{
		return maxV;
	}

	public int getImageWidth()
	{
		return rawWidth;
	}

	public int getImageHeight()
	{
		return rawHeight;
	}

	public TextureCoords getTexCoords()
	{
		return getFullTextureCoords();
	}

	public boolean isAtlasRegion()
	{
		return false;
	}

	public float offsetTexCoordX(int tileNumber)
	{
		return getTexCoordT(tileNumber);
	}

	public float offsetTexCoordY(int tileNumber)
	{
		return getTexCoordS(tileNumber);
	}

	@Override
	public TextureCoords getFullTextureCoords()
	{
		// The coordinates are built once and cached, so later changes to the raw or texture size
		// do not reach this object.
		if(texCoords==null)
            texCoords = new TextureCoords(0,getTexCoordU(),getTexCoordV(),0);
        return texCoords;
	}

	@Override
	public final TextureCoords getTextureCoords(int column, int line)
	{
		// column selects the horizontal offset from cellWidth and line the vertical one from
		// cellHeight. Each cell spans to the next column and line.
		return new TextureCoords(getTexCoordT(column), getTexCoordS(line), getTexCoordT(column+1), getTexCoordS(line+1));
	}
}

/*
 * Holds a GL texture name and target with an optional pixel buffer, reporting its dimensions
 * divided by a scale factor.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.Pixmap;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL11;

public class AndroidPixmap implements Pixmap
{
	protected int textureId;
	protected int target;

	protected ByteBuffer data;
	protected int width;
	protected int height;

	protected boolean dirty;
	protected boolean ready;

	private boolean premultiplied;
	
	private double scale;

	private String name;
	
	/**
	 * Binds on the caller's GL context, which must be current on the calling thread.
	 */
	public final void bindTexture(GL11 gl)
	{
		gl.glBindTexture(target, textureId);
	}

	/**
	 * Truncates the stored width divided by scale: width 301 at scale 2.0 reports 150.
	 */
	public final int getWidth()
	{
		return (int) (width/scale);
	}
	
	public final int getHeight()
	{
		return (int) (height/scale);
	}
	
	public final void setReadOnly(boolean readOnly)
	{
		this.dirty = readOnly;
	}
 
	public final boolean isDirty()
	{
		return dirty;
	}
	
	public final int getTarget()
	{
		return target;
	}
 
    /**
     * Drops only the buffer reference, under this object's lock; the texture stays.
     */
    public final synchronized void flush()
    {
        if (data != null)
            this.data = null;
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
    
	@Override
	public final synchronized boolean isReadOnly()
	{
		return ready;
	}
	
	public final boolean isPremultiplied()
	{
		return premultiplied;
	}
	
	@Override
	public String toString()
	{
		return "Pixmap["+name+",R:"+ready+","+width+"x"+height+"]";
	}
}

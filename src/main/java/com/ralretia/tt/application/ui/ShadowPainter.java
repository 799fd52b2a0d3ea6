/*
 * Draws one or more pixmaps in a row, each with a drop shadow, with every shadow drawn before any
 * image so that no shadow covers an image. The painter keeps three points: an unscaled base
 * offset, a step between images, and a current offset. setScale recomputes the current offset, and
 * paintAll reads it on every draw.
 */
package com.ralretia.tt.application.ui;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Iterator;

public class ShadowPainter
{
	private Point baseOffset;
	private Point step;
	/**
	 * This is the shadow displacement used when drawing. It starts as its own Point built from
	 * baseOffset, and only setScale changes it, so baseOffset stays the unscaled reference and
	 * repeated scaling never compounds.
	 */
	private Point offset;
	
	ShadowPainter(Point baseOffset, Point step)
	{
		super();
		this.baseOffset = baseOffset;
		this.step = step;
		this.offset = new Point(baseOffset);
	}
		
    public final void paintRepeated(GraphicContext g, Pixmap image, int repeat, 
    		Pixmap shadow, int x, int y)
    {
        Pixmap images[] = new Pixmap[repeat];
        Arrays.fill(images, image);
        paintAll(g, Arrays.asList(images), shadow, x, y);
    }

    public final void paint(GraphicContext g, Pixmap image, Pixmap shadow, int x, int y)
    {
        paintAll(g, ImmutableList.of(image), shadow, x, y);
    }
    	
    public final void paintAll(GraphicContext g, 
    		Iterable images, Pixmap shadow, int x, int y)
    {
    	// Example: offset (7,7), step (10,0), start (100,50) and two images. The shadows land at
    	// (93,43) and (103,43), then the images at (100,50) and (110,50). images is iterated
    	// twice, so it must yield the same items both times.
    	int stepX = step.x;
    	int stepY = step.y;

    	int shadowX = x;
    	int shadowY = y;

    	// all shadows first, so that the images are drawn over them
        for(Iterator iter = images.iterator(); iter.hasNext(); )
    	{
        	iter.next();
        	g.drawImage(shadow, shadowX-offset.x, shadowY-offset.y);

        	shadowX += stepX;
        	shadowY += stepY;
    	}

        for(Iterator iter = images.iterator(); iter.hasNext(); )
    	{
        	Pixmap image = (Pixmap)iter.next();
        	g.drawImage(image, x, y);

        	x += stepX;
        	y += stepY;
    	}
    }

	public final void setScale(double scale)
	{
		offset.setLocation((int)((double)baseOffset.x*scale),(int)((double)baseOffset.y*scale));
	}
}

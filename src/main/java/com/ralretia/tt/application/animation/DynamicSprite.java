/*
 * Sprite whose content is drawn by a painter given at construction, so callers can draw custom
 * content without subclassing. paintContent passes its graphics context and float argument
 * straight on to the painter.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicSprite extends AbstractSprite {
    private static final Logger LOG = LoggerFactory.getLogger(DynamicSprite.class);
    
    /**
     * A null painter makes paintContent throw NullPointerException.
     */
    private DynamicSpritePainter painter;
    
    public DynamicSprite(Point location, DynamicSpritePainter aPainter) {
    	super(location);
    	painter = aPainter;
	}

	@Override
	public final void paintContent(GraphicContext ctx, float hotspot) {
		painter.paint(ctx, hotspot);
	}

	public interface DynamicSpritePainter {

		public abstract void paint(GraphicContext ctx, float hotspot);

	}

}

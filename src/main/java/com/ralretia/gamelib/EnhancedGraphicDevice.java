/*
 * Adapts a GraphicContext to GraphicDevice by forwarding color, paint mode, rectangle and image
 * calls straight to it; beginDraw, endDraw and flush do nothing.
 */
package com.ralretia.gamelib;

import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicDevice;

/**
 * An extension to {@link GraphicDevice} that maps the GraphicDevice
 * methods to an underlying GraphicContext
 * 
 *
 */
public class EnhancedGraphicDevice extends GraphicDevice {

	/**
	 * gc, container and clipping are fields inherited from GraphicDevice; clipping starts off.
	 */
	public EnhancedGraphicDevice(GraphicContext inGc,ControlContainer inControls) {
		gc = inGc;
		container = inControls;
		clipping = false;
	}
	
	
	@Override
	public final void setColor(Color inC) {
		gc.setColor(inC);
		
	}

	@Override
	public final void setPaintMode() {
		gc.setPaintMode();
	}

	@Override
	public final void setXORMode(Color inC) {
		gc.setXORMode(inC);
	}

	@Override
	public final void drawRect(int inSX, int inSY, int inDX, int inDY) {
		gc.drawRect(inSX,inSY,inDX,inDY);

	}

	@Override
	public final boolean drawImage(Pixmap inImage, int inDX, int inDY) {
		return gc.drawImage(inImage,inDX,inDY);
	}
	
	/**
	 * Reports true whatever the context does, since the result of its drawTranslucent is not used.
	 */
	@Override
	public final boolean drawTranslucent(Pixmap inImage, int inDX, int inDY,float inF) {
		gc.drawTranslucent(inImage, inDX, inDY, inF);
		return true;
	}

	@Override
	public final boolean drawImage(Pixmap inImage, int inDX1, int inDY1,
			int inDX2, int inDY2) {
		return gc.drawImage(inImage,inDX1,inDY1,inDX2,inDY2);
	}

	/**
	 * After dispose gc is null, so any later drawing call on this device throws
	 * NullPointerException and getGraphicContext returns null.
	 */
	@Override
	public final void dispose() {
		gc = null;
	}


	@Override
	public final GraphicContext getGraphicContext() {
		return gc;
	}


	@Override
	public final void beginDraw() {
		
	}


	@Override
	public final void endDraw() {
		
	}


	@Override
	public final void flush() {
		
	}

	
}

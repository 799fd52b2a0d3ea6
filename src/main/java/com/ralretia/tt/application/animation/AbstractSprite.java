/*
 * Base sprite that stores location, rotation, scale, alpha, shear and hotspot values and wraps
 * subclass drawing in a transform built from them. Subclasses supply only paintContent; the final
 * draw pushes a transform from location, rotation and scale, applies alpha when it is not fully
 * opaque, paints, then undoes both steps in reverse order.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;

abstract public class AbstractSprite implements Sprite {

	public AbstractSprite(Point hotSpot)
	{
		this.hotspotX = hotSpot.getX();
		this.hotspotY = hotSpot.getY();
	}
	
	@Override
	public void setLocation(Point location) {
		x = location.getX();
		y = location.getY();
	}
	
	/**
	 * A new Point is returned on each call, so callers cannot move the sprite by changing the
	 * returned object.
	 */
	public Point getLocation() {
		return new Point(x, y);
	}
	
	@Override
	public void setScale(double scale) {
		scaleX = scale;
		scaleY = scale;
	}
	
	public void setRotation(double rotation) {
		this.rotation = rotation;
	}
	
	public double getRotation() {
		return rotation;
	}
	
	public double getAlpha() {
		return alpha;
	}
	
	@Override
	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}
	
	public double getShearX() {
		return shearX;
	}
	
	public void setShearX(double shearX) {
		this.shearX = shearX;
	}
	
	public double getShearY() {
		return shearY;
	}
	
	public void setShearY(double shearY) {
		this.shearY = shearY;
	}
	
	public double getScaleX() {
		return scaleX;
	}
	
	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}
	
	public double getScaleY() {
		return scaleY;
	}
	
	public void setScaleY(double scaleY) {
		this.scaleY = scaleY;
	}
	
	public double getHotspotX() {
		return hotspotX;
	}
	
	public void setHotspotX(double hotspotX) {
		this.hotspotX = hotspotX;
	}
	
	public double getHotspotY() {
		return hotspotY;
	}
	
	public void setHotspotY(double hotspotY) {
		this.hotspotY = hotspotY;
	}
	
	public abstract void paintContent(GraphicContext gc, float progress);

	
	@Override
	public final void draw(GraphicContext gc, float progress) {
		
		// Translation comes first, then rotation about the translated origin, then scale, so the
		// content turns around the sprite's location.
		AffineTransform t = AffineTransform.createIdentity();
		
		t.translate(x, y);
		t.rotate(rotation, 0, 0);
		t.scale(scaleX, scaleY);
		
		gc.pushTransform(t);
		
		// Setting and resetting the composite are guarded by the same alpha test, so an opaque
		// sprite leaves the context's composite untouched.
		if (this.alpha != 1) gc.setAlphaComposite(3, (float)this.alpha);
		// Exceptions from paintContent are swallowed so the composite reset and popTransform below
		// still run and the transform stack stays balanced.
		try {
			paintContent(gc, progress);
		} catch (Exception e) {
		}
		
		if (this.alpha != 1) gc.resetComposite();
		
		gc.popTransform();
	}
	
	protected int x;
	protected int y;
	protected double rotation;
	protected double scaleX = 1;
	protected double scaleY = 1;
	protected double alpha = 1;
	protected double shearX = 0;
	protected double shearY = 0;
	protected double hotspotX;
	protected double hotspotY;

}

/*
 * Drag feedback for a card: it holds the image drawn under the pointer and the grab offset, and
 * can release the hover image when tracking ends.
 */
package com.ralretia.tt.appcore;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.views.TrackingAction;
import com.ralretia.views.RenderTarget;

public class CardTrackingAction implements TrackingAction {

	protected boolean releaseOnEnd;
	protected Pixmap image;
	protected Pixmap hoverImage;
	protected int offsetX;
	protected int offsetY;
	
	
	public CardTrackingAction() {
	}
	
	public int getDx() {
		return offsetX;
	}
	
	public int getDy() {
		return offsetY;
	}
	
	
	@Override
	public void onEnd() {
		if (releaseOnEnd)
			hoverImage.flush();
	}

	@Override
	public void paint(RenderTarget controller, Point pos, boolean hovering) {
		// Draws at 75% opacity, shifted by the offsets: a pointer at (100, 50) with offset (10, 5)
		// puts the image corner at (90, 45).
		if (hovering || hoverImage == null)
			controller.drawTranslucent(image, pos.x-offsetX, pos.y-offsetY, 0.75f);
		else
			controller.drawTranslucent(hoverImage, pos.x-offsetX, pos.y-offsetY, 0.75f);
	}
	
	
	@Override
	public void setPosition( Point pos)
	{
	}
	
	@Override
	public Point getPosition( MouseEvent pos)
	{
		return new Point();
	}
	
}

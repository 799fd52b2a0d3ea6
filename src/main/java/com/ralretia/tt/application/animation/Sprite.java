/*
 * Minimal contract for an animated card image: position, scale, opacity, and drawing with a given
 * alpha.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;

public interface Sprite {

	void setLocation(Point point);
	void draw(GraphicContext graphicContext, float alpha);
	void setScale(double scale);
	void setAlpha(double alpha);

}

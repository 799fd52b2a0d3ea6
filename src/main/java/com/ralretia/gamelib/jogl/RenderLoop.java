/*
 * Extends JOGL's GLEventListener callbacks with a renderFrame method that takes a
 * ControlContainer.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.views.ControlContainer;

import javax.media.opengl.GLEventListener;

public interface RenderLoop extends GLEventListener
{
	public void renderFrame(ControlContainer aView);
}

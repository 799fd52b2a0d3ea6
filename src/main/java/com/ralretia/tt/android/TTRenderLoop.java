/*
 * Logs the init, dispose and reshape GL callbacks under a shared RENDERLOOP logger and otherwise
 * defers to the base loop. An animation timing source can be attached at any time through
 * setAnimator. Until one is attached, frames are drawn without ticking anything.
 */
package com.ralretia.tt.android;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.InputEngine;
import com.ralretia.gamelib.android.JOGLAndroidRenderLoop;
import com.ralretia.gamelib.jogl.FrameSyncer;

import java.util.List;

import javax.media.opengl.GLAutoDrawable;

import org.jdesktop.core.animation.timing.sources.ManualTimingSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class uses JOGLAndroidRenderLoop as a base and adds an animator that
 * is ticked on every displayed frame.
 * 
 */
public class TTRenderLoop extends JOGLAndroidRenderLoop {

	private static Logger logger3 = LoggerFactory.getLogger( "RENDERLOOP" );

	/**
	 * Null until setAnimator is called; display checks for this on every frame.
	 */
	ManualTimingSource animator;

	/**
	 * Constructs a render loop, setting fps target, render engines, etc.
	 */
	public TTRenderLoop(FrameSyncer sync, Dimension rd,
			List tickers, List finalTickers,
	        List extraTickers, InputEngine inputEngine) {
		super( sync, rd, tickers, finalTickers, extraTickers, inputEngine );
	}

	@Override
	public void init(GLAutoDrawable drawable) {
		logger3.info(">>>>>>>>>>> INIT");
		super.init( drawable );
	}

	@Override
	public void dispose(GLAutoDrawable drawable) {
		logger3.info(">>>>>>>>>>> DISPOSE");
		super.dispose( drawable );
	}

	@Override
	public void display(GLAutoDrawable drawable) {

		// Ticking before super.display lets animation values advance before the frame that shows
		// them is drawn, giving exactly one tick per displayed frame.
		if (animator != null) {
			animator.tick();
		}

		super.display( drawable );
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		logger3.info(">>>>>>>>>>> RESHAPE");
		super.reshape( drawable, x, y, width, height );
	}

	/**
	 * Passing null detaches the animator, after which display stops ticking it.
	 */
	public final void setAnimator(ManualTimingSource animator) {
		this.animator = animator;
	}
}

/*
 * Configures the shared JOGL render loop for Android: it passes through the frame syncer, back
 * buffer size, task lists and input engine, and supplies an Android font factory and the sound
 * engine from AbstractSoundEngine.getInstance().
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.InputEngine;
import com.ralretia.gamelib.jogl.AbstractRenderLoop;
import com.ralretia.gamelib.jogl.FrameSyncer;

import java.util.List;

public class JOGLAndroidRenderLoop extends AbstractRenderLoop {

	public JOGLAndroidRenderLoop(FrameSyncer frameSyncer, Dimension backBackBufferDim, List tasks, List initialTasks, List postInitialTasks, InputEngine inputEngine) {
		super(frameSyncer, backBackBufferDim, null, new JOGLAndroidFontFactory(), null, tasks, initialTasks, postInitialTasks, inputEngine, AbstractSoundEngine.getInstance());
	}

}

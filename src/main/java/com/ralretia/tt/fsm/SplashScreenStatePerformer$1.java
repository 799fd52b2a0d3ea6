/*
 * Realizer callback for the splash pixmap queue: it uploads each pixmap as a texture and counts
 * down the image library's loaded latch, which the splash performer waits on.
 */
package com.ralretia.tt.fsm;

import com.ralretia.gamelib.android.AndroidImageLibrary;
import com.ralretia.gamelib.jogl.JOGLPixmap;
import com.ralretia.gamelib.jogl.JOGLRealizer;
import com.ralretia.gamelib.jogl.JOGLTextureCapabilities;

import javax.media.opengl.GL;

class SplashScreenStatePerformer$1 implements JOGLRealizer {
	final SplashScreenStatePerformer performer;

	SplashScreenStatePerformer$1(SplashScreenStatePerformer performer) {
		this.performer = performer;
	}

	@Override
	public final void realize(GL gl, JOGLTextureCapabilities aCapabilities, JOGLPixmap aPixmap) {
	    aPixmap.uploadTexture(gl, aCapabilities);
	    SplashScreenStatePerformer.logger.debug("REALIZING splash screen images");

	    // The queue's user data holds the image library; the null check covers a pixmap realized
	    // before that data is set.
	    if (this.performer.pixmapQueue.getUserData()!=null)
	        ((AndroidImageLibrary) this.performer.pixmapQueue.getUserData()).getLoadedLatch().countDown();
	}
}

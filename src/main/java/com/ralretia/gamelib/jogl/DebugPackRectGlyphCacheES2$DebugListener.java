/*
 * GL listener for a debug window that shows the owner's glyph-cache texture at its own size. Each
 * display first draws a tinted quad with texturing off, then draws the backing-store texture as a
 * blended quad with nearest filtering. reshape sets a projection measured in pixels.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.Texture;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.media.opengl.GL2;
import javax.media.opengl.GL2ES1;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;

class DebugPackRectGlyphCacheES2$DebugListener implements GLEventListener {

    Frame frame;
    final DebugPackRectGlyphCacheES2 owner;

    DebugPackRectGlyphCacheES2$DebugListener(DebugPackRectGlyphCacheES2 owner, Frame frame) {
        this.owner = owner;
        this.frame = frame;
    }


	@Override
	public void display(GLAutoDrawable drawable) {
    	GL2 gl = drawable.getGL().getGL2();
    	// Nothing is drawn until the owner has a packer, so frames before the cache exists are
    	// left untouched.
    	if (owner.packer != null) {
			Texture source = owner.getBackingStore().texture;

			int width = source.getWidth();
			int height = source.getHeight();

			gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
			gl.glMatrixMode(GL2.GL_MODELVIEW);
			gl.glLoadIdentity();

			gl.glDisable(GL2.GL_SCISSOR_TEST);
			gl.glColor4f(1.5f, 0.5f, 0.5f, 1.0f);
			gl.glDisable(GL2.GL_BLEND);
			gl.glDisable(GL2.GL_TEXTURE_2D);
			gl.glBegin(GL2.GL_QUADS);
			gl.l();
			gl.l();
			gl.l();
			gl.l();
			gl.glEnd();
			gl.glEnable(GL2.GL_TEXTURE_2D);
			owner.getBackingStore().texture.bind(gl);
			gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
			// Nearest filtering keeps texels sharp, so individual glyph cells stay legible when
			// inspected.
			gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_NEAREST);
			gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_NEAREST);

			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glEnable(GL2.GL_BLEND);
			gl.glBegin(GL2.GL_QUADS);
			gl.j();
			gl.l();
			gl.j();
			gl.l();
			gl.j();
			gl.l();
			gl.j();
			gl.l();
			gl.glEnd();
			gl.glFlush();

			// A size mismatch posts setSize to the AWT event queue rather than resizing from
			// inside display. For example, a 1024x512 texture in an 800x600 frame requests
			// setSize(1024, 512).
			if (frame.getWidth() != width || frame.getHeight() != height)
			{
				EventQueue.invokeLater(new Runnable() {

					public void run() {
						frame.setSize(width, height);
					}

				});
			}
		}
    }

	@Override
	public void init(GLAutoDrawable drawable) {
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		GL2ES1 gl = drawable.getGL().getGL2ES1();
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		// Top and bottom are swapped so y grows downward. The origin is the top-left corner, with
		// one unit per pixel.
		gl.glOrtho(0, width, height, 0, -1, 1);
	}

	@Override
	public void dispose(GLAutoDrawable drawable) {

	}
}

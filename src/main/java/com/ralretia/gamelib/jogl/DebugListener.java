/*
 * GL listener for a debug window that shows the glyph cache's packed texture. display draws a quad
 * in a flat colour, then draws the packer texture over it with blending. When the window size
 * differs from the texture size, display asks the AWT thread to resize the window to match.
 * reshape sets an orthographic projection whose origin is the window's top-left corner.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureCoords;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.media.opengl.GL2;
import javax.media.opengl.GL2ES1;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;

class DebugListener
    implements GLEventListener
{

    @Override
    public void init(GLAutoDrawable drawableautodrawable)
    {
    }

    @Override
    public void display(GLAutoDrawable drawableautodrawable)
    {
        GL2 gl = drawableautodrawable.getGL().getGL2();
        // Nothing is drawn until the cache has a state.
        if(cache.state == null)
            return;
        // The packer texture's width and height set the window size that display keeps requesting.
        Texture packer = cache.getState().packer;
        int maxWidth = packer.getWidth();
        int maxHeight = packer.getHeight();
        gl.glClear(16640);
        gl.glMatrixMode(5888);
        gl.glLoadIdentity();
        gl.glDisable(3089);
        gl.glColor4f(1.5F, 0.5F, 0.5F, 1.0F);
        gl.glDisable(3042);
        gl.glDisable(3553);
        gl.glBegin(GL2.GL_QUADS);
        gl.l();
        gl.l();
        gl.l();
        gl.l();
        gl.glEnd();
        gl.i();
        gl.glBlendFunc(770, 771);
        gl.glEnable(3553);
        // Enables the packer's own target as well, which may differ from the numeric target
        // enabled just above.
        gl.glEnable(cache.getState().packer.getTarget());
        cache.getState().packer.bind(gl);
        gl.glTexEnvi(8960, 8704, 8448);
        gl.glTexParameteri(3553, 10240, 9728);
        gl.glTexParameteri(3553, 10241, 9728);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gl.glEnable(3042);
        TextureCoords quad = cache.getState().packer.getImageTexCoords();
        gl.glBegin(GL2.GL_QUADS);
        quad.left();
        quad.bottom();
        gl.j();
        gl.l();
        quad.right();
        quad.bottom();
        gl.j();
        gl.l();
        quad.right();
        quad.top();
        gl.j();
        gl.l();
        quad.left();
        quad.top();
        gl.j();
        gl.l();
        gl.glEnd();
        gl.glPopAttrib();
        gl.glFlush();
        // The resize is posted to the AWT event queue instead of running on the GL thread. It is
        // posted again every frame until the frame size matches.
        if(frame.getWidth() != maxWidth || frame.getHeight() != maxHeight)
            EventQueue.invokeLater(new ResizeFrameRunnable(this, maxWidth, maxHeight));
    }

    @Override
    public void reshape(GLAutoDrawable drawableautodrawable, int x, int y, int width, int height)
    {
        GL2ES1 gl2ES1 = drawableautodrawable.getGL().getGL2ES1();
        gl2ES1.glMatrixMode(5889);
        gl2ES1.glLoadIdentity();
        // Passing height as bottom and 0 as top puts y = 0 at the top edge, so y grows downward in
        // window pixels.
        gl2ES1.glOrtho(0.0D, width, height, 0.0D, -1D, 1D);
    }

    @Override
    public void dispose(GLAutoDrawable drawableautodrawable)
    {
    }

    DebugListener(DebugPackRectGlyphCache cache, Frame frame)
    {
        this.cache = cache;
        this.frame = frame;
    }

    final DebugPackRectGlyphCache cache;
    /**
     * Not final: ResizeFrameRunnable reads it through the listener to resize the window.
     */
    Frame frame;
}

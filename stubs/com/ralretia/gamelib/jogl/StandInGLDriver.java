// Stands in for the device's GL surface under Robolectric (the app's start and the tests): it drives
// a GLEventListener through init, reshape and display.
package com.ralretia.gamelib.jogl;


import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;

/**
 * Stands for the window and its animator: a drawable of a given size over a
 * StandInGL whose context it makes current, driving a GLEventListener through init, reshape and
 * display as a GLWindow would.
 */
public final class StandInGLDriver implements Implementation.Answer {

    public final StandInGL gl = new StandInGL();
    public final StandInGLContext context = new StandInGLContext(gl);
    private final GLAutoDrawable drawable;
    private final GLEventListener listener;
    private final int width;
    private final int height;

    public StandInGLDriver(GLEventListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
        drawable = Implementation.implement(GLAutoDrawable.class, this);
    }

    /** init then reshape to the full size, as a window does when it first shows. */
    public void start() {
        context.makeCurrent();
        try {
            listener.init(drawable);
            listener.reshape(drawable, 0, 0, width, height);
        } finally {
            context.release();
        }
    }

    /** One frame. */
    public void display() {
        context.makeCurrent();
        try {
            listener.display(drawable);
        } finally {
            context.release();
        }
    }

    @Override
    public Object answer(Object proxy, String name, Object[] args, Class<?> type) {
        if (name.equals("getGL"))
            return gl.gl();
        if (name.equals("getContext"))
            return context;
        if (name.equals("getWidth") || name.equals("getSurfaceWidth"))
            return width;
        if (name.equals("getHeight") || name.equals("getSurfaceHeight"))
            return height;
        if (type == boolean.class)
            return false;
        if (type == int.class)
            return 0;
        if (type == long.class)
            return 0L;
        return null;
    }
}

package com.ralretia.gamelib.jogl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;

/**
 * Stands for the window and its animator (GUIDE.md section 4): a drawable of a given size over a
 * StandInGL whose context it makes current, driving a GLEventListener through init, reshape and
 * display as a GLWindow would.
 */
public final class StandInGLDriver implements InvocationHandler {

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
        drawable = (GLAutoDrawable) Proxy.newProxyInstance(GLAutoDrawable.class.getClassLoader(),
                new Class[] { GLAutoDrawable.class }, this);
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
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("getGL"))
            return gl.gl();
        if (name.equals("getContext"))
            return context;
        if (name.equals("getWidth") || name.equals("getSurfaceWidth"))
            return width;
        if (name.equals("getHeight") || name.equals("getSurfaceHeight"))
            return height;
        if (name.equals("hashCode"))
            return System.identityHashCode(proxy);
        if (name.equals("equals"))
            return proxy == args[0];
        if (name.equals("toString"))
            return "StandInGLDriver " + width + "x" + height;
        Class<?> type = method.getReturnType();
        if (type == boolean.class)
            return false;
        if (type == int.class)
            return 0;
        if (type == long.class)
            return 0L;
        return null;
    }
}

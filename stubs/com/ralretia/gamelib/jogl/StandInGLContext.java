// Stands in for the device's current GL context under Robolectric (the app's start and the tests).
package com.ralretia.gamelib.jogl;

import com.jogamp.common.util.VersionNumber;
import com.jogamp.common.util.VersionNumberString;

import java.nio.IntBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDebugListener;
import javax.media.opengl.GLDrawable;

/**
 * The Robolectric host's current GL context: an OpenGL ES 2.0 context around a
 * StandInGL, made current on the calling thread by makeCurrent.
 */
public final class StandInGLContext extends GLContext {

    private final StandInGL gl;
    private GLDrawable drawable;

    public StandInGLContext(StandInGL gl) {
        this.gl = gl;
        gl.setContext(this);
        ctxVersion = new VersionNumber(2, 0, 0);
        ctxOptions = CTX_PROFILE_ES | CTX_IMPL_ES2_COMPAT | CTX_IMPL_FBO;
        ctxVersionString = "OpenGL ES 2.0 stand-in";
        ctxVendorVersion = new VersionNumberString(2, 0, 0, "2.0");
        ctxGLSLVersion = new VersionNumber(1, 0, 0);
        contextHandle = 1;
    }

    @Override public GLDrawable setGLDrawable(GLDrawable readWrite, boolean setWriteOnly) { GLDrawable old = drawable; drawable = readWrite; return old; }
    @Override public GLDrawable getGLDrawable() { return drawable; }
    @Override public boolean isGLReadDrawableAvailable() { return false; }
    @Override public GLDrawable setGLReadDrawable(GLDrawable read) { return drawable; }
    @Override public GLDrawable getGLReadDrawable() { return drawable; }

    @Override
    public int makeCurrent() {
        setCurrent(this);
        // This always answers CONTEXT_CURRENT, even on the first call. JOGL answers
        // CONTEXT_CURRENT_NEW when it has just created the context.
        return CONTEXT_CURRENT;
    }

    @Override
    public void release() {
        setCurrent(null);
    }

    @Override public void copy(GLContext source, int mask) { }
    @Override public void destroy() { release(); }
    @Override public GL getRootGL() { return gl.gl(); }
    @Override public GL getGL() { return gl.gl(); }
    /**
     * The pipeline passed in is not kept, unlike JOGL, where setGL installs it: getGL and
     * getRootGL still return the StandInGL proxy, so a debug or trace pipeline set here never sees
     * any call.
     */
    @Override public GL setGL(GL gl) { return gl; }
    @Override public boolean isFunctionAvailable(String name) { return true; }
    @Override public boolean isExtensionAvailable(String name) { return false; }
    @Override public int getPlatformExtensionCount() { return 0; }
    @Override public String getPlatformExtensionsString() { return ""; }
    @Override public int getGLExtensionCount() { return 0; }
    @Override public String getGLExtensionsString() { return ""; }
    @Override public int getContextCreationFlags() { return 0; }
    @Override public void setContextCreationFlags(int flags) { }
    @Override public int getDefaultVAO() { return 0; }
    @Override public int getBoundFramebuffer(int target) { return 0; }
    @Override public int getDefaultDrawFramebuffer() { return 0; }
    @Override public int getDefaultReadFramebuffer() { return 0; }
    @Override public int getDefaultReadBuffer() { return GL.GL_BACK; }
    @Override public int getDefaultPixelDataType() { return GL.GL_UNSIGNED_BYTE; }
    @Override public int getDefaultPixelDataFormat() { return GL.GL_RGBA; }
    @Override public String getGLDebugMessageExtension() { return null; }
    @Override public boolean isGLDebugSynchronous() { return false; }
    @Override public void setGLDebugSynchronous(boolean synchronous) { }
    @Override public boolean isGLDebugMessageEnabled() { return false; }
    @Override public void enableGLDebugMessage(boolean enable) { }
    @Override public void addGLDebugListener(GLDebugListener listener) { }
    @Override public void removeGLDebugListener(GLDebugListener listener) { }
    @Override public void glDebugMessageControl(int source, int type, int severity, int count, IntBuffer ids, boolean enabled) { }
    @Override public void glDebugMessageControl(int source, int type, int severity, int count, int[] ids, int idsOffset, boolean enabled) { }
    @Override public void glDebugMessageInsert(int source, int type, int id, int severity, String buf) { }
}

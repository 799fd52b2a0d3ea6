// Stands in for the device's GPU under Robolectric (the app's start and the tests): an OpenGL ES 2
// that accepts every call.
package com.ralretia.gamelib.jogl;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.media.opengl.GL;
import javax.media.opengl.GLES2;
import javax.media.opengl.GLProfile;

/**
 * The GPU of the Robolectric host: an OpenGL ES 2 that accepts every call, hands out
 * ids for textures, buffers, shaders, programs and locations, reports every compile and link a
 * success, and counts each call by name (with its first int argument where it has one): a count,
 * not a list of the calls, so a long run does not fill the memory.
 */
public final class StandInGL implements Implementation.Answer {

    private final Map<String, Integer> calls = new ConcurrentHashMap<String, Integer>();
    private final GLES2 gl;
    private StandInGLContext context;
    private int nextId = 1;

    public StandInGL() {
        gl = Implementation.implement(GLES2.class, this);
    }

    public GLES2 gl() {
        return gl;
    }

    void setContext(StandInGLContext context) {
        this.context = context;
    }

    /** How many calls of this name were made. */
    public int count(String name) {
        int n = 0;
        for (Map.Entry<String, Integer> call : calls.entrySet())
            if (call.getKey().equals(name) || call.getKey().startsWith(name + " "))
                n += call.getValue();
        return n;
    }

    @Override
    public Object answer(Object proxy, String name, Object[] args, Class<?> type) {
        if (name.startsWith("gl"))
            calls.merge(args.length > 0 && args[0] instanceof Integer ? name + " " + args[0] : name, 1, Integer::sum);
        if (name.equals("getGLProfile"))
            return profile();
        if (name.startsWith("getGL") || name.equals("getDownstreamGL") || name.equals("getRootGL"))
            return proxy;
        if (name.equals("getContext"))
            return context;
        if (name.equals("isGLES2") || name.equals("isGLES") || name.equals("isGL2ES2") || name.equals("isGLES2Compatible")
                || name.equals("isNPOTTextureAvailable") || name.equals("hasGLSL") || name.equals("isFunctionAvailable"))
            return true;
        if (name.equals("glGetString"))
            return "Stand-in GL";
        if (name.startsWith("glGen") && args.length == 3 && args[1] instanceof int[]) {
            int[] ids = (int[]) args[1];
            for (int i = 0; i < (Integer) args[0]; i++)
                ids[(Integer) args[2] + i] = newId();
            return null;
        }
        if (name.startsWith("glGen") && args.length == 2 && args[1] instanceof IntBuffer) {
            IntBuffer ids = (IntBuffer) args[1];
            for (int i = 0; i < (Integer) args[0]; i++)
                ids.put(ids.position() + i, newId());
            return null;
        }
        if (name.equals("glCreateShader") || name.equals("glCreateProgram"))
            return newId();
        if (name.equals("glGetUniformLocation") || name.equals("glGetAttribLocation"))
            return newId();
        if (name.equals("glIsShader") || name.equals("glIsProgram") || name.equals("glIsTexture") || name.equals("glIsBuffer"))
            return true;
        if (name.equals("glCheckFramebufferStatus"))
            return GL.GL_FRAMEBUFFER_COMPLETE;
        if (name.equals("glGetIntegerv") || name.equals("glGetShaderiv") || name.equals("glGetProgramiv") || name.equals("glGetBooleanv"))
            return answerQuery(name, args);
        if (type == boolean.class)
            return false;
        if (type == int.class)
            return 0;
        if (type == long.class)
            return 0L;
        if (type == float.class)
            return 0f;
        if (type == double.class)
            return 0d;
        if (type == short.class)
            return (short) 0;
        if (type == byte.class)
            return (byte) 0;
        return null;
    }

    /** An OpenGL ES 2 profile, made as GLProfile makes its own (a real one needs the GL drivers). */
    private static GLProfile profile() {
        try {
            Constructor<GLProfile> create = GLProfile.class.getDeclaredConstructor(String.class, GLProfile.class, boolean.class);
            create.setAccessible(true);
            return create.newInstance(GLProfile.GLES2, null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized int newId() {
        return nextId++;
    }

    /** Sizes a test GPU might report; every status query answers success. */
    private Object answerQuery(String name, Object[] args) {
        boolean ofObject = name.startsWith("glGetShader") || name.startsWith("glGetProgram");
        int first = ofObject ? 1 : 0;
        int pname = (Integer) args[first];
        Object target = args[first + 1];
        int offset = args.length > first + 2 ? (Integer) args[first + 2] : 0;
        int value;
        switch (pname) {
        case GL.GL_MAX_TEXTURE_SIZE: value = 4096; break;
        case GLES2.GL_MAX_VERTEX_ATTRIBS: value = 16; break;
        case GLES2.GL_NUM_SHADER_BINARY_FORMATS: value = 0; break;
        case GLES2.GL_COMPILE_STATUS: case GLES2.GL_LINK_STATUS: case GLES2.GL_VALIDATE_STATUS: value = 1; break;
        case GLES2.GL_SHADER_COMPILER: value = 1; break;
        default: value = 0;
        }
        if (target instanceof int[])
            ((int[]) target)[offset] = value;
        else if (target instanceof byte[])
            ((byte[]) target)[offset] = (byte) value;
        else if (target instanceof IntBuffer)
            ((IntBuffer) target).put(((IntBuffer) target).position(), value);
        else if (target instanceof ByteBuffer)
            ((ByteBuffer) target).put(((ByteBuffer) target).position(), (byte) value);
        return null;
    }
}

/*
 * Keeps a current 4x4 float matrix with a push/pop stack, plus a dirty flag that tells callers
 * whether the matrix changed since they last asked. identity and current are 16-float views into
 * the storage array. push copies current onto a FloatStack, and pop copies the top 16 floats back.
 * Each call that changes current sets dirty, and consumeDirty reads and clears it, so a caller can
 * upload the matrix only after a change.
 */
package com.ralretia.gamelib.jogl.quads;

import com.jogamp.common.nio.Buffers;
import com.jogamp.common.util.FloatStack;
import com.jogamp.opengl.math.FloatUtil;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class MatrixStack
{
    /**
     * Room for three 16-float matrices: identity uses floats 0 to 15 and current uses 16 to 31.
     */
    protected final float[] storage = new float[16*3];
    protected Buffer backing;
    protected FloatBuffer identity;
    protected FloatBuffer current;
    protected float[] vector;
    protected float[] scratch1;
    protected float[] translation;
    protected float[] scratch2;
    protected float[] scratch3;
    private boolean dirty;

    protected FloatStack stack;

    public MatrixStack()
    {
        identity = Buffers.slice2Float(backing, storage, 0, 16);
        current  = Buffers.slice2Float(backing, storage, 16, 16);
        FloatUtil.makeIdentityf(identity);

        vector=new float[3];
        scratch1=new float[16];
        // translation starts as identity. translate overwrites only entries 12 to 14, the
        // column-major translation column, so the rest stays identity.
        translation=new float[16];
        scratch2=new float[16];
        scratch3=new float[16];

        FloatUtil.makeIdentityf(translation, 0);
        stack= new FloatStack(0, 256);
        loadIdentity();
    }

    public final boolean consumeDirty()
    {
        boolean result =  dirty;
        dirty = false;
        return result;
    }

    public final void loadCurrent(FloatBuffer matrix)
    {
        dirty = true;
        int tmp = matrix.position();
        current.put(matrix);
        current.reset();
        matrix.position(tmp);
    }

    public final void pop()
    {
        FloatStack fs = stack;
        final int cap = 16;
        // Steps the stack position back by one matrix, then reads the 16 floats at that position
        // into current.
        final int loc = fs.position() - cap;
        fs.position(loc);
        final float[] buffer = fs.buffer();
        final int pos = fs.position();
        dirty = true;
        current.put(buffer, pos, cap);
        // The relative put advances current's position, and reset() moves it back to its mark
        // before the next use.
        current.reset();
    }

    public final void push()
    {
        stack.putOnTop(current, 16);
        current.reset();
    }

    public final void loadIdentity()
    {
        dirty = true;
        current.put(identity);
        current.reset();
        identity.reset();
    }

    public final void multiply(FloatBuffer matrix)
    {
        dirty = true;
        // Post-multiplies, so current becomes current × matrix, written back into current.
        FloatUtil.multMatrixf(current, matrix, current);
    }

    public final void translate(float x, float y)
    {
        translation[12]=x;
        translation[13]=y;
        translation[14]=0f;
        float[] m = translation;
        dirty = true;
        FloatUtil.multMatrixf(current, m, 0, current);
    }

    public final FloatBuffer getCurrent()
    {
        return current;
    }
}

package com.ralretia.gamelib.jogl.quads;

import com.jogamp.opengl.util.D;
import com.jogamp.opengl.util.a.c;

import java.nio.FloatBuffer;

import javax.media.opengl.C;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.L;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the contents of FloatAccumulators and of a D matrix to the CC_colors, CC_transform,
 * CC_extraAlpha and CC_MVPMatrix uniforms. Each update throws C when the name lookup returns null,
 * so the shader program must declare all four.
 */
public class CombinedShaderState
{
	private static final Logger logger = LoggerFactory.getLogger(CombinedShaderState.class);

	private c shaderState;
	private GL2ES2 gl;

	private FloatBuffer colorsBuffer;
	private FloatBuffer transformBuffer;
	private FloatBuffer extraAlphaBuffer;

	public final void updateColors(FloatAccumulator value)
	{
	    L colorsUniform = shaderState.a("CC_colors");
	    if (colorsUniform == null)
	    {
	        throw new C("Failed to update: CC_colors");
	    }
        // The rewind before copyTo makes the copy start at 0. The rewind after it leaves position
        // 0 for the next call. Without them, a second update would write past the first one.
        colorsBuffer.rewind();
        value.copyTo(colorsBuffer);
        colorsBuffer.rewind();
        shaderState.a(gl, colorsUniform);
	}

	public final void updateTransform(FloatAccumulator value)
	{
        L transformUniform = shaderState.a("CC_transform");
        if (transformUniform == null)
        {
            throw new C("Failed to update: CC_transform");
        }
        transformBuffer.rewind();
        value.copyTo(transformBuffer);
        transformBuffer.rewind();
        shaderState.a(gl, transformUniform);
	}

    /**
     * Does nothing unless value.b() is true, so no MVP upload happens on those calls.
     */
    public final void updateMvpMatrix(D value)
    {
        if (value.b())
        {
            L mvpMatrixUniform = shaderState.a("CC_MVPMatrix");
            if (mvpMatrixUniform == null)
            {
                throw new C("Failed to update: mgl_PMVMatrix");
            }
            FloatBuffer tmp = value.a();
            // Compared by reference, not by content. The uniform's buffer is replaced only when a
            // different buffer object comes back.
            if (tmp != mvpMatrixUniform.a())
            {
                mvpMatrixUniform.a(tmp);
            }
            shaderState.a(gl, mvpMatrixUniform);
        }
    }

    public final void updateExtraAlpha(FloatAccumulator value)
    {
        L extraAlphaUniform = shaderState.a("CC_extraAlpha");
        if (extraAlphaUniform == null)
        {
            throw new C("Failed to update: CC_extraAlpha");
        }
        extraAlphaBuffer.rewind();
        value.copyTo(extraAlphaBuffer);
        extraAlphaBuffer.rewind();
        shaderState.a(gl, extraAlphaUniform);
    }

}

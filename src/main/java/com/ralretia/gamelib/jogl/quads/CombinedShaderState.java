/*
 * Pushes per-run uniform values into a GLSL program through a JOGL ShaderState. Colors, transforms
 * and extra alpha are copied from a FloatAccumulator into the matching float buffer and then
 * uploaded, while the combined projection-modelview matrix comes straight from a PMVMatrix. Each
 * update looks up its uniform by name and throws GLException if no such uniform is registered, so
 * the program's uniforms must be registered before any update runs. All updates rely on
 * shaderState, gl and the three buffers being set before first use.
 */
package com.ralretia.gamelib.jogl.quads;

import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.glsl.ShaderState;

import java.nio.FloatBuffer;

import javax.media.opengl.GLException;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.GLUniformData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CombinedShaderState
{
	private static final Logger logger = LoggerFactory.getLogger(CombinedShaderState.class);

	private ShaderState shaderState;
	private GL2ES2 gl;

	private FloatBuffer colorsBuffer;
	private FloatBuffer transformBuffer;
	private FloatBuffer extraAlphaBuffer;

	public final void updateColors(FloatAccumulator value)
	{
	    GLUniformData colorsUniform = shaderState.getUniform("CC_colors");
	    if (colorsUniform == null)
	    {
	        throw new GLException("Failed to update: CC_colors");
	    }
        // Rewinding before the copy makes the accumulator's whole contents land at index 0.
        // Rewinding again afterwards makes the upload read the buffer from its start rather than
        // from where the copy stopped.
        colorsBuffer.rewind();
        value.copyTo(colorsBuffer);
        colorsBuffer.rewind();
        shaderState.uniform(gl, colorsUniform);
	}

	public final void updateTransform(FloatAccumulator value)
	{
        GLUniformData transformUniform = shaderState.getUniform("CC_transform");
        if (transformUniform == null)
        {
            throw new GLException("Failed to update: CC_transform");
        }
        // The same rewind, copy, rewind order as updateColors, so the full transform array is
        // uploaded from element 0.
        transformBuffer.rewind();
        value.copyTo(transformBuffer);
        transformBuffer.rewind();
        shaderState.uniform(gl, transformUniform);
	}

    /**
     * Does nothing unless value.update() is true, so no MVP upload happens on those calls.
     */
    public final void updateMvpMatrix(PMVMatrix value)
    {
        if (value.update())
        {
            GLUniformData mvpMatrixUniform = shaderState.getUniform("CC_MVPMatrix");
            if (mvpMatrixUniform == null)
            {
                throw new GLException("Failed to update: mgl_PMVMatrix");
            }
            // Only re-points the uniform when PMVMatrix hands back a different buffer object. If
            // it is the same buffer, the uniform already sees the fresh values and only needs
            // re-sending.
            FloatBuffer tmp = value.glGetPMvMatrixf();
            if (tmp != mvpMatrixUniform.floatBufferValue())
            {
                mvpMatrixUniform.setData(tmp);
            }
            shaderState.uniform(gl, mvpMatrixUniform);
        }
    }

    public final void updateExtraAlpha(FloatAccumulator value)
    {
        GLUniformData extraAlphaUniform = shaderState.getUniform("CC_extraAlpha");
        if (extraAlphaUniform == null)
        {
            throw new GLException("Failed to update: CC_extraAlpha");
        }
        // The rewinds serve the same purpose here: the copy starts at 0 and the upload reads from
        // 0.
        extraAlphaBuffer.rewind();
        value.copyTo(extraAlphaBuffer);
        extraAlphaBuffer.rewind();
        shaderState.uniform(gl, extraAlphaUniform);
    }

}

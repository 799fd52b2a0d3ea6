/*
 * Captures the GL settings one batch of quads depends on: two bound textures, blending, blend
 * factors, scissor, and accumulators of colors, transforms and extra-alpha values uploaded as
 * uniform arrays. A with method returns this when it can absorb the requested value, and returns a
 * modified copy when it cannot. QuadRuns starts a new run exactly when a different object comes
 * back. apply sets everything when there is no previous state, and otherwise issues only the GL
 * calls and uniform updates that differ from oldState.
 */
package com.ralretia.gamelib.jogl.quads;

import com.ralretia.gamelib.Rectangle;

import java.nio.FloatBuffer;

import javax.media.opengl.GL;

class RendererState
{
    private boolean blendEnabled;
    private int srcFactor;
    private int dstFactor;
    private Rectangle scissor;
    private FloatAccumulator colorAccumulator;
    private FloatAccumulator transformAccumulator;
    private FloatAccumulator extraAlphaAccumulator;
    private int textureUnit;
    /**
     * Texture ids for units 0 and 1, where -1 means this state binds nothing on that unit.
     */
    private int[] textureIds;

    public RendererState()
    {
        textureIds = new int[] { -1, -1 };
        blendEnabled = false;
        srcFactor = GL.GL_ONE;
        dstFactor = GL.GL_ONE_MINUS_SRC_ALPHA;

        // Slice sizes are 4 floats per RGBA color, 16 per 4x4 transform and 1 per alpha.
        colorAccumulator = new FloatAccumulator(4);
        transformAccumulator = new FloatAccumulator(16);
        extraAlphaAccumulator = new FloatAccumulator(1);
    }

    // GL constants: 33984/33985 = GL_TEXTURE0/1, 3553 = GL_TEXTURE_2D,
    // 3042 = GL_BLEND, 3089 = GL_SCISSOR_TEST
    public final void apply(CombinedShaderState shaderState, RendererState oldState, GL gl)
    {
        if (oldState == null)
        {
            // On the first run, only units that hold a texture id are bound.
            if (textureIds[0] >= 0)
            {
                gl.glActiveTexture(GL.GL_TEXTURE0);
                gl.glBindTexture(GL.GL_TEXTURE_2D, textureIds[0]);
            }

            if (textureIds[1] >= 0)
            {
                gl.glActiveTexture(GL.GL_TEXTURE1);
                gl.glBindTexture(GL.GL_TEXTURE_2D, textureIds[1]);
            }

            if (blendEnabled) {
                gl.glEnable(GL.GL_BLEND);
            } else {
                gl.glDisable(GL.GL_BLEND);
            }
            // The blend function is set even with blending off, so the factors match this state
            // from the first run on.
            gl.glBlendFunc(srcFactor, dstFactor);

            if (scissor == null) {
                gl.glDisable(GL.GL_SCISSOR_TEST);
            } else {
                gl.glEnable(GL.GL_SCISSOR_TEST);
                gl.glScissor(scissor.x, scissor.y, scissor.width, scissor.height);
            }
            
            // All three uniform arrays are uploaded unconditionally on the first run.
            shaderState.updateColors(colorAccumulator);
            shaderState.updateTransform(transformAccumulator);
            shaderState.updateExtraAlpha(extraAlphaAccumulator);
        }
        else
        {
            // Later runs rebind a unit only when its id differs, leaving the active unit at
            // whichever was touched last.
            if (textureIds[0] != oldState.textureIds[0])
            {
                gl.glActiveTexture(GL.GL_TEXTURE0);
                gl.glBindTexture(GL.GL_TEXTURE_2D, textureIds[0]);
            }

            if (textureIds[1] != oldState.textureIds[1])
            {
                gl.glActiveTexture(GL.GL_TEXTURE1);
                gl.glBindTexture(GL.GL_TEXTURE_2D, textureIds[1]);
            }

            if (blendEnabled ^ oldState.blendEnabled)
            {
                if (blendEnabled)
                {
                    gl.glEnable(GL.GL_BLEND);
                }
                else
                {
                    gl.glDisable(GL.GL_BLEND);
                }
            }

            if (srcFactor != oldState.srcFactor || dstFactor != oldState.dstFactor)
            {
                gl.glBlendFunc(srcFactor, dstFactor);
            }

            // References are compared first. The equals check below then skips glScissor when an
            // equal rectangle is already in place.
            if (scissor != oldState.scissor)
            {
                if (scissor == null)
                {
                    gl.glDisable(GL.GL_SCISSOR_TEST);
                }
                else
                {
                    gl.glEnable(GL.GL_SCISSOR_TEST);
                    if (oldState.scissor == null || (!oldState.scissor.equals(scissor))) {
                        gl.glScissor(scissor.x, scissor.y, scissor.width, scissor.height);
                    }
                }
            }
         
             // Accumulator equals compares the latest value and all stored values, so a state that
             // appended a value since oldState re-uploads its array.
             if (!colorAccumulator.equals(oldState.colorAccumulator)) {
                 shaderState.updateColors(colorAccumulator);
             }

             if (!transformAccumulator.equals(oldState.transformAccumulator)) {
                 shaderState.updateTransform(transformAccumulator);
             }

             if (!extraAlphaAccumulator.equals(oldState.extraAlphaAccumulator)) {
                 shaderState.updateExtraAlpha(extraAlphaAccumulator);
             }
        }
    }


    public final RendererState withTexture(int textureId, int textureUnit)
    {
        // Changing a unit that already holds another texture produces a copy. Otherwise this state
        // is updated in place. textureUnit must be 0 or 1.
        if (textureId != textureIds[textureUnit] && textureIds[textureUnit] != -1)
        {
            RendererState clone = copy();
            clone.textureIds[textureUnit] = textureId;
            clone.textureUnit = textureUnit;

            return clone;
        }
        else
        {
            textureIds[textureUnit] = textureId;
            this.textureUnit = textureUnit;

            return this;
        }
    }

    public final RendererState withScissor(Rectangle rect)
    {
        RendererState result = this;
        // Compared by reference, so even an equal but distinct Rectangle produces a copy.
        if (rect != result.scissor)
        {
            result = result.copy();
            if (rect == null) {
                result.scissor = null;
            } else {
                result.scissor = new Rectangle(rect);
            }
        }
        return result;
    }


    public final RendererState withExtraAlpha(float ea)
    {
        RendererState result = this;
        // addValue returns true only when the accumulator is full; otherwise the value is absorbed
        // here. For example, a ninth distinct alpha yields a copy seeded with the previous latest
        // alpha at index 0, and the retry stores the new alpha at index 1.
        if (extraAlphaAccumulator.addValue(ea))
        {
            result = result.copy();
            // The retry runs on the copy, which holds one value, so it cannot report full again.
            result.withExtraAlpha(ea);
        }
        return result;
    }

    public final RendererState withBlending(boolean blending)
    {
        RendererState result = this;
        // The XOR means a copy is made only when the flag actually changes.
        if (blendEnabled ^ blending)
        {
            result = result.copy();
            result.blendEnabled = blending;
        }
        return result;
    }

    public final RendererState withBlendFunc(int src, int dst)
    {
        if (this.srcFactor != src || this.dstFactor != dst)
        {
            RendererState result = copy();
            result.dstFactor = dst;
            result.srcFactor = src;
            return result;
        }
        return this;
    }

    public final RendererState withColor(float r, float g, float b, float a)
    {
        // The same pattern as withExtraAlpha: a full color accumulator yields a copy that is
        // seeded with the latest color and then retried.
        if (colorAccumulator.addValues(r, g, b, a))
        {
            RendererState result = copy();
            result.withColor(r, g, b, a);
            return result;
        }
        return this;
    }

    public final RendererState withTransform(FloatBuffer transform)
    {
        // A full transform accumulator yields a copy holding the latest transform, and the new one
        // is added there.
        if (transformAccumulator.add(transform))
        {
            RendererState result = copy();
            result.withTransform(transform);
            return result;
        }
        return this;
    }

    public final RendererState copy()
    {
        // The new state's accumulators are each seeded with only this state's latest value, so the
        // values stored earlier are not carried over.
        RendererState result = new RendererState();
        result.blendEnabled = this.blendEnabled;
        result.dstFactor = this.dstFactor;
        result.srcFactor = this.srcFactor;

        if (this.scissor != null) {
            result.scissor = new Rectangle(this.scissor);
        } else {
            result.scissor = null;
        }

        result.textureIds[0] = this.textureIds[0];
        result.textureIds[1] = this.textureIds[1];

        result.extraAlphaAccumulator.add(this.extraAlphaAccumulator.getSlice());
        result.textureUnit = this.textureUnit;
        result.transformAccumulator.add(this.transformAccumulator.getSlice());

        result.colorAccumulator.add(this.colorAccumulator.getSlice());

        return result;
    }

    public final int getTextureUnit()
    {
        return textureUnit;
    }

    public final int getColorIndex()
    {
        // Returns -1 until a color has been added.
        return this.colorAccumulator.getIndex();
    }

    public final int getTransformIndex()
    {
        return this.transformAccumulator.getIndex();
    }

    public final int getExtraAlphaIndex()
    {
        return this.extraAlphaAccumulator.getIndex();
    }

}

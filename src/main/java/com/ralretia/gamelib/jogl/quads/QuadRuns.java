/*
 * Batches 2D quad drawing by render state. Each setter derives a RendererState, and whenever that
 * yields a different object, the current run is closed and a new run is started under the new
 * state. The add methods write only into currentRun, so a setter must have created it first.
 * render uploads the MVP matrix, draws each closed run in order while passing the previous run's
 * state so only differences are applied, then draws the open run and starts a fresh run on a copy
 * of the last state.
 */
package com.ralretia.gamelib.jogl.quads;

import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.jogl.JOGLPixmap;
import com.ralretia.gamelib.jogl.PackRectGlyphCacheES2;
import com.ralretia.gamelib.jogl.PackRectGlyphCacheES2.TextRenderQuadList;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.texture.TextureCoords;

import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

public class QuadRuns
{
    private List runs;
    private QuadRuns$QuadRun currentRun;
    private RendererState rendererState;
    private QuadRuns$VBOSet vboSet;

    public final void addTexturedQuad(int x, int y, int width, int height, TextureCoords texture)
    {
        currentRun.addTexturedQuad(x, y, width, height, texture);
    }

    public final void addQuad(int x, int y, int width, int height)
    {
        currentRun.addQuad(x, y, width, height);
    }

    public final void addColoredQuad(int x, int y, int width, int height, float u1, float v1, float u2, float v2)
    {
        currentRun.addColoredQuad(x, y, width, height, u1, v1, u2, v2);
    }

    public final void setColor(float r, float g, float b, float a)
    {
        setState(rendererState.withColor(r, g, b, a));
    }

    public final void setExtraAlpha(float alpha)
    {
        setState(rendererState.withExtraAlpha(alpha));
    }

    public final void setBlending(boolean blending)
    {
        setState(rendererState.withBlending(blending));
    }

    public final void setBlendFunc(int src, int dst)
    {
        setState(rendererState.withBlendFunc(src, dst));
    }

    public final void setTexture(JOGLPixmap texture)
    {
        // Pixmap textures go to unit 0, while setTextureId below uses unit 1.
        setState(rendererState.withTexture(texture.getTextureId(), 0));
    }

    public final void setTextureId(int textureId)
    {
        setState(rendererState.withTexture(textureId, 1));
    }

    public final void setTransform(FloatBuffer transform)
    {
        setState(rendererState.withTransform(transform));
    }

    private void setState(RendererState newRendererState)
    {
        // This is an identity comparison: the with methods return this when they absorb a change,
        // so only a new object closes the run.
        if (this.rendererState != newRendererState)
        {
            // Empty runs are dropped rather than queued.
            if (currentRun != null && !currentRun.isEmpty()) {
                runs.add(currentRun);
            }

            rendererState = newRendererState;
            currentRun = new QuadRuns$QuadRun(this, rendererState);
        }
    }

    public final void render(PMVMatrix matrix, CombinedShaderState shaderState, GL gl)
    {
        shaderState.updateMvpMatrix(matrix);

        RendererState oldState = null;

        for (final Iterator itRun = runs.iterator(); itRun.hasNext(); )
        {
            QuadRuns$QuadRun run = (QuadRuns$QuadRun) itRun.next();
            // oldState advances only past runs that drew, because empty runs never call apply.
            if (!run.isEmpty())
            {
                run.draw(vboSet, shaderState, oldState, gl);
                oldState = run.state;
            }
        }

        if (currentRun != null) {
            // The open run is drawn last; its draw returns at once when it is empty.
            currentRun.draw(vboSet, shaderState, oldState, gl);
        }

        runs.clear();
        // The copy keeps the same settings but gets fresh accumulators seeded only with each
        // latest value, so their indices restart at 0.
        rendererState = rendererState.copy();
        currentRun = new QuadRuns$QuadRun(this, rendererState);
    }

    public final void setScissor(final Rectangle scissor)
    {
        setState(rendererState.withScissor(scissor));
    }

    public final void addTextQuads(PackRectGlyphCacheES2.TextRenderQuadList texQuadList)
    {
        currentRun.addTextQuads(texQuadList);
    }



}

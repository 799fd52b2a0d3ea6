/*
 * Collects the quads and text lists drawn under one RendererState and draws them with one
 * glDrawElements call. The add methods take a Quad from QuadPool, stamp it with the state's
 * texture unit, color, extra-alpha and transform indices, and queue it. draw applies the state
 * relative to the previous run, writes every queued item into the shared VBOSet buffers, returns
 * plain Quads to the pool, and then issues the draw.
 */
package com.ralretia.gamelib.jogl.quads;

import com.ralretia.gamelib.jogl.PackRectGlyphCacheES2;
import com.ralretia.gamelib.jogl.PackRectGlyphCacheES2.TextRenderQuadList;
import com.jogamp.opengl.util.texture.TextureCoords;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

class QuadRuns$QuadRun
{
    final QuadRuns owner;
    private List quads;
    final RendererState state;

    public QuadRuns$QuadRun(QuadRuns owner, RendererState state)
    {
        this.owner = owner;
        this.quads = new ArrayList();
        this.state = state;
    }

    public final void addTexturedQuad(int x, int y, int width, int height, TextureCoords tex)
    {
        Quad q = QuadPool.acquire();
        // Textured quads pass -1 as the blend, stored as 0xFF, and put the texture unit in the
        // color slot.
        q.setTexturedRect(x, y, width, height, tex, -1, state.getTextureUnit(), state.getExtraAlphaIndex(), state.getTransformIndex());
        quads.add(q);
    }

    public final void addQuad(int x, int y, int width, int height)
    {
        Quad q = QuadPool.acquire();
        // For untextured quads, the color index goes in the blend slot and -1 in the color slot.
        // The null region keeps the pooled quad's previous texture coordinates.
        q.setTexturedRect(x, y, width, height, null, state.getColorIndex(), -1, state.getExtraAlphaIndex(), state.getTransformIndex());
        quads.add(q);
    }


    public final void addColoredQuad(int x, int y, int width, int height, float u1, float v1, float u2, float v2)
    {
        Quad q = QuadPool.acquire();
        q.setRect(x, y, width, height, u1, v1, u2, v2, state.getTextureUnit(), state.getExtraAlphaIndex(), state.getTransformIndex());
       quads.add(q);
    }

    public final void addTextQuads(PackRectGlyphCacheES2.TextRenderQuadList tql)
    {
        TextQuadList list = new TextQuadList(tql.getCount(), tql.getPositions(), tql.getTexCoords(), tql.getGlyphCache(), state.getColorIndex(), state.getTextureUnit(), state.getExtraAlphaIndex(), state.getTransformIndex());
        quads.add(list);
    }

    public final void draw(QuadRuns$VBOSet vboSet, CombinedShaderState shaderState, RendererState oldState, GL gl)
    {
        if (quads.size() == 0) return;
        // The state is applied before vertices are written so its textures and uniforms are in
        // place for this draw. oldState lets apply skip settings that have not changed.
        state.apply(shaderState, oldState, gl);
        vboSet.clear2();

        int i = 0;
        final Iterator itQuad = quads.iterator();

        while (itQuad.hasNext()) {
            QuadRenderable quad = (QuadRenderable) itQuad.next();
            // i counts quads, not vertices; VBOSet.draw turns it into 6 indices per quad.
            i += quad.getQuadCount();
            quad.writeTo(vboSet.getVertexBuffer(), vboSet.getTexCoordBuffer(), vboSet.getColorBuffer());
            // Plain quads go back to the pool once written
            if (quad instanceof Quad) {
                QuadPool.release((Quad) quad);
            }
        }

        vboSet.draw(gl, i);
        QuadRuns$VBOSet.reset();
    }

    public final boolean isEmpty()
    {
        return quads.size() == 0;
    }
}

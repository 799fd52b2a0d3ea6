package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.b.e;
import com.jogamp.opengl.util.c.a_2;
import com.jogamp.opengl.util.c.b;

import javax.media.opengl.GL2;
import javax.media.opengl.c;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fixed-function GL2 glyph cache on a 1024x512 backing texture.
 */
public class GL1PackRectGlyphCache extends PackRectGlyphCache
{
	/**
	 * Logs under PackRectGlyphCache's name, not this class.
	 */
	private static Logger logger = LoggerFactory.getLogger(PackRectGlyphCache.class);

	public GL1PackRectGlyphCache(JOGLTextureCapabilities capabilities)
	{
		super(1024, 512, capabilities);
	}
	@Override
	protected final void endRendering(c glContext)
	{
		glContext.getGL2().h();
	}

	@Override
	protected final void beginRendering(c glContext)
	{
		GL2 gl2 = glContext.getGL2();
		gl2.i();
		gl2.glColor4f(1, 1, 1, 1);
		gl2.glDisable(GL2.GL_COLOR_LOGIC_OP);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA expects colors already multiplied by alpha whenever
		// blending is on.
		gl2.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE_MINUS_SRC_ALPHA);
		gl2.glDisable(GL2.GL_BLEND);
		gl2.g();
		gl2.g();
		gl2.g();
		gl2.g();
	}

	@Override
	public final void configureTexture(c glContext)
	{
		GL2 gl = glContext.getGL2();

		if (getTextureHolder().texture.a() != GL2.c())
		{
			gl.glDisable(GL2.c());
			gl.glEnable(getTextureHolder().texture.a());
		}
		getTextureHolder().texture.a(gl);
		gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
		gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);
		gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR);
	}

	@Override
	public final void onContextChanged(c glContext)
	{
		GL2 gl = glContext.getGL2();
		// Undoes the target swap that configureTexture makes.
		if (getTextureHolder().texture.a() != GL2.c())
		{
			gl.glEnable(GL2.c());
			gl.glDisable(getTextureHolder().texture.a());
		}
	}

	@Override
	public final int drawGlyph(JOGLFixedFuncES2GraphicContext context, c glContext, JOGLPackRectFont font, char c, int x, int y, long usedFrame)
	{
		GL2 gl2 = glContext.getGL2();
  		GrayChar gc = font.getGrayChar(c);

		e cell = (e) glyphMap.get(gc);

		// A missing GrayChar or cache cell triggers loadGlyph; gc is then taken from the new cell,
		// so the returned advance belongs to the loaded glyph.
		if ((gc == null) || (cell == null))
		{
			cell = loadGlyph(gl2, font, c);
			gc = (GrayChar) cell.e();
			configureTexture(glContext);
		}

		// Stamps the glyph with usedFrame as its last use.
		if (cell.e() != null)
		{
			GrayChar gr = (GrayChar) cell.e();
			if (gr != null)
				gr.lastUsed = usedFrame;
		}
		cell.c();
		cell.d();
		a_2 texture = getTextureHolder().texture;

		// Coordinates span the cell's rectangle: its origin plus its width and height.
		b coords = texture.a(cell.a(), cell.b(), cell.a() + cell.c(), cell.b() + cell.d());
		coords.a();
		coords.c();
		coords.b();
		coords.d();

		gl2.a();
		gl2.j();
		gl2.m();
		gl2.j();
		gl2.m();
		gl2.j();
		gl2.m();
		gl2.j();
		gl2.m();
		gl2.c();

		// The caller adds this advance to place the next character.
		return gc.advance;
	}
}

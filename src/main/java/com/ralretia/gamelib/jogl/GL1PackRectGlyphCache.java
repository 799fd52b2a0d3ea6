/*
 * Fixed-function GL2 glyph cache that passes the sizes 1024 and 512 to its packing parent and
 * draws each glyph as a textured quad. beginRendering sets white colour and the blend function,
 * and endRendering pops the GL attribute stack. drawGlyph finds a character's packed cell, loads
 * it and reconfigures the texture on a miss, stamps the frame it was used in, and returns its
 * advance.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.packrect.Rect;
import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureCoords;

import javax.media.opengl.GL2;
import javax.media.opengl.GL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GL1PackRectGlyphCache extends PackRectGlyphCache
{
	private static Logger logger = LoggerFactory.getLogger(PackRectGlyphCache.class);

	public GL1PackRectGlyphCache(JOGLTextureCapabilities capabilities)
	{
		super(1024, 512, capabilities);
	}
	@Override
	protected final void endRendering(GL glContext)
	{
		glContext.getGL2().glPopAttrib();
	}

	@Override
	protected final void beginRendering(GL glContext)
	{
		GL2 gl2 = glContext.getGL2();
		gl2.i();
		gl2.glColor4f(1, 1, 1, 1);
		gl2.glDisable(GL2.GL_COLOR_LOGIC_OP);
		gl2.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE_MINUS_SRC_ALPHA);
		gl2.glDisable(GL2.GL_BLEND);
		gl2.g();
		gl2.g();
		gl2.g();
		gl2.g();
	}

	@Override
	public final void configureTexture(GL glContext)
	{
		GL2 gl = glContext.getGL2();

		// For a texture target other than GL_TEXTURE_2D, 2D texturing is switched off and that
		// target enabled before binding. onContextChanged undoes this swap.
		if (getTextureHolder().texture.getTarget() != GL2.GL_TEXTURE_2D)
		{
			gl.glDisable(GL2.GL_TEXTURE_2D);
			gl.glEnable(getTextureHolder().texture.getTarget());
		}
		getTextureHolder().texture.bind(gl);
		gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
		gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);
		gl.glTexParameteri(GL2.GL_TEXTURE_2D, GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR);
	}

	@Override
	public final void onContextChanged(GL glContext)
	{
		GL2 gl = glContext.getGL2();
		if (getTextureHolder().texture.getTarget() != GL2.GL_TEXTURE_2D)
		{
			gl.glEnable(GL2.GL_TEXTURE_2D);
			gl.glDisable(getTextureHolder().texture.getTarget());
		}
	}

	@Override
	public final int drawGlyph(JOGLFixedFuncES2GraphicContext context, GL glContext, JOGLPackRectFont font, char c, int x, int y, long usedFrame)
	{
		GL2 gl2 = glContext.getGL2();
  		GrayChar gc = font.getGrayChar(c);

		Rect cell = (Rect) glyphMap.get(gc);

		// A miss is either no gray char for c or no cell for it in the map. loadGlyph supplies the
		// cell, and configureTexture then binds the texture again and resets its filters before
		// drawing.
		if ((gc == null) || (cell == null))
		{
			cell = loadGlyph(gl2, font, c);
			gc = (GrayChar) cell.getUserData();
			configureTexture(glContext);
		}

		// usedFrame is recorded on the GrayChar held as the cell's user data.
		if (cell.getUserData() != null)
		{
			GrayChar gr = (GrayChar) cell.getUserData();
			if (gr != null)
				gr.lastUsed = usedFrame;
		}
		cell.w();
		cell.h();
		Texture texture = getTextureHolder().texture;

		// The coordinates cover exactly the cell's pixel rectangle. For example, a cell at (10,20)
		// of size 8x12 spans x 10..18 and y 20..32.
		TextureCoords coords = texture.getSubImageTexCoords(cell.x(), cell.y(), cell.x() + cell.w(), cell.y() + cell.h());
		coords.left();
		coords.bottom();
		coords.right();
		coords.top();

		gl2.glBegin(GL2.GL_QUADS);
		gl2.j();
		gl2.m();
		gl2.j();
		gl2.m();
		gl2.j();
		gl2.m();
		gl2.j();
		gl2.m();
		gl2.glEnd();

		// The advance tells the caller how far to move x before the next character.
		return gc.advance;
	}
}

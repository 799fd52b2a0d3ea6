/*
 * Implements a 2D graphics context on OpenGL ES2 that queues drawing as quads in a QuadRuns batch
 * rather than drawing at once; the queue is rendered by flushInFlightRenderings or reset. Each
 * drawing method first hands the MatrixStack's current matrix to the batch if it changed, then
 * sets texture and blending and appends quads. Color, extra alpha, blend function and scissor are
 * stored in the batch, so later quads keep using them until changed. Text is drawn from a glyph
 * cache texture built on first use. create pushes the matrix stack and dispose pops it, so each
 * created context should be disposed once.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.jogl.quads.CombinedShaderState;
import com.ralretia.gamelib.jogl.quads.MatrixStack;
import com.ralretia.gamelib.jogl.quads.QuadRuns;
import com.ralretia.util.DebugLog;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.texture.TextureCoords;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.media.opengl.GL2ES2;
import javax.media.opengl.GL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JOGLDeferredES2GraphicContext extends AbstractJOGLGraphicContext implements GraphicContext, JOGLGraphicContext, Cloneable {
	private static Logger logger = LoggerFactory.getLogger(JOGLDeferredES2GraphicContext.class);

	private Color color;
	private Rectangle clip;
	private Rectangle defaultClip;

	private CombinedShaderState shaderState;

	private QuadRuns quadRuns;

	/**
	 * Holds the projection and modelview matrices that render uses; setOrtho and resetMatrix load
	 * them.
	 */
	private PMVMatrix gl;

	private MatrixStack matrixStack;

	private PackRectGlyphCacheES2 glyphCache;

	private GL2ES2 gl2es2;

	/**
	 * forcedAlpha scales every composite alpha while it is set; alphaBeforeForce is the composite
	 * value saved by forceAlpha; compositeAlpha is the product passed to the batch as extra alpha.
	 */
	private float forcedAlpha = 1.0f;
	private float alphaBeforeForce = 1.0f;
	private float compositeAlpha;

	/**
	 * Scratch storage shared by setTransform and pushTransform; matrixValues needs at least six
	 * entries and matrixBuffer room for sixteen floats.
	 */
	private FloatBuffer matrixBuffer;
	private double[] matrixValues;

	@Override
	public void reset(GL glContext) {
		// Queued quads are drawn before the defaults below replace the batch state, so they keep
		// the state they were queued with.
		quadRuns.render(gl, shaderState, glContext);
		setColor(Color.DEFAULT_BLACK);
		setAlphaComposite(3, 1.0f);
		// The default clip is cleared first, so setClip(null) finds no fallback and turns the
		// scissor off.
		defaultClip = null;
		setClip(null);
		initFont();
		if (glyphCache != null) {
			glyphCache.reclaimSpace(gl2es2);
		}
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
		int argb;
		if (color == null) {
			argb = 0;
		} else {
			// A null color becomes 0, so the batch gets transparent black; for example alpha 255
			// unpacks to 1.0 and 128 to about 0.502.
			argb = (color.getAlpha() << 24) + (color.getRed() << 16) + (color.getGreen() << 8) + color.getBlue();
		}
		float a2 = ((argb>>>24)&0xff)/255.0f;
		float r2 = ((argb>>>16)&0xff)/255.0f;
		float g2 = ((argb>>>8)&0xff)/255.0f;
		float b2 = (argb&0xff)/255.0f;
		quadRuns.setColor(r2, g2, b2, a2);
	}

	@Override
	public Color getColor() {
		return color;
	}

	@Override
	public GraphicContext create(int x, int y, int w, int h) {
		JOGLDeferredES2GraphicContext deferredGC;
		try {
			// Negative sizes are clamped to zero before the copy is clipped to the new area.
			w = w < 0 ? 0 : w;
			h = h < 0 ? 0 : h;
			deferredGC = (JOGLDeferredES2GraphicContext) clone();
			// The push made here is undone by dispose, which pops the stack.
			matrixStack.push();
			deferredGC.translate(x, y);
			deferredGC.setClip(x, y, w, h);
		} catch (Exception e) {
			DebugLog.logException(e);
			// On failure the caller gets this context itself, untranslated and unclipped.
			deferredGC = this;
		}
		return deferredGC;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public void forceAlpha(float alpha) {
		forcedAlpha = alpha;
		// Example: composite 0.8 forced with 0.5 gives 0.4; resetForceAlpha divides by 0.5 to get
		// back 0.8.
		alphaBeforeForce = compositeAlpha;
		compositeAlpha *= forcedAlpha;
		quadRuns.setExtraAlpha(compositeAlpha);
	}

	@Override
	public void resetForceAlpha() {
		// Dividing by zero is avoided by restoring the saved value when the forced alpha was 0.
		compositeAlpha = forcedAlpha != 0 ? compositeAlpha / forcedAlpha : alphaBeforeForce;
		forcedAlpha = 1.0f;	
		quadRuns.setExtraAlpha(compositeAlpha);
	}

	@Override
	public void setAlphaComposite(final int mode, final float alpha) {
		// A forced alpha keeps applying: forcedAlpha 0.5 with alpha 0.6 gives extra alpha 0.3.
		compositeAlpha = forcedAlpha * alpha;
		quadRuns.setExtraAlpha(compositeAlpha);
		quadRuns.setBlending(true);
		// mode indexes the fBlendingOps table, so it must be inside that table's range.
		quadRuns.setBlendFunc(fBlendingOps[mode].srcFactor, fBlendingOps[mode].dstFactor);
	}

	@Override
	public void resetComposite() {
		compositeAlpha = forcedAlpha;
		quadRuns.setExtraAlpha(compositeAlpha);
		quadRuns.setBlending(false);
		quadRuns.setBlendFunc(GL2ES2.GL_ONE, GL2ES2.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void translate(int x, int y) {
		matrixStack.translate(x, y);
	}

	@Override
	public void setPaintMode() {
	}

	@Override
	public void setXORMode(Color c) {
	}

	@Override
	public void clipRect(int x, int y, int width, int height) {
		setClip(x, y, width, height);
	}

	@Override
	public void setClip(int x, int y, int w, int h) {
		this.setClip(new Rectangle(x, y, w, h));
	}

	@Override
	public Rectangle getClip() {
		return (clip);
	}

	@Override
	public void setClip(Rectangle rect) {
		if (rect == null) {
			// A null rectangle falls back to the default clip from setDefaultClip, and to no
			// scissor if none is set.
			rect = defaultClip;
		}

		if (rect == null) {
			quadRuns.setScissor((Rectangle) null);
			clip = null;
		} else {
			// scissor rectangles are measured from the bottom of the frame
			quadRuns.setScissor(new Rectangle(rect.x, this.getFrame().height - (rect.y + rect.height), rect.width, rect.height));
			clip = rect;
		}
	}

	@Override
	public void drawRect(int x, int y, int w, int h) {
		if (w < 0 || h < 0) {
			return;
		}

		// The matrix is handed to the batch before any quad is queued so these quads use the
		// current transform; every drawing method does this.
		applyTransform();
		// the outline covers x..x+w and y..y+h inclusive
		if (w < 2 || h < 2) {
			// Example: w 10, h 5 at (0, 0) gives a top edge 11 wide, side edges at x 0 and x 10
			// covering y 1 to 4, and a bottom edge at y 5; thinner shapes become one solid quad.
			addRect(x, y, w + 1, h + 1);
		} else {
			addRect(x, y, w + 1, 1);
			addRect(x, y + 1, 1, h - 1);
			addRect(x + w, y + 1, 1, h - 1);
			addRect(x, y + h, w + 1, 1);
		}
	}

	private final void addRect(final int x, final int y, final int w, final int h) {
		quadRuns.addQuad(x, y, w, h);
	}

	@Override
	public void fillRect(final int x, final int y, final int w, final int h) {
		applyTransform();
		quadRuns.addQuad(x, y, w, h);
	}

	@Override
	public void drawLine(int x1, int y1, int x2, int y2) {
		applyTransform();
		final float e = 0.2f;
		// Only horizontal and vertical lines are drawn; for others no quad is queued.
		if (y1 == y2) {
			float xs = x1;
			float xe = x2;
			float y = y1 + e;
			if (x1 <= x2) {
				final float tx = xe;
				xe = xs;
				xs = tx;
			}
			// The swap puts the smaller coordinate in xe, so (5, 3) to (2, 3) gives a quad at x 2
			// with width 3.
			addRect((int) xe, (int) y, (int) (xs - xe), 1);
		} else if (x1 == x2) {
			float x = x1 + e;
			float ys = y1;
			float ye = y2;
			if (y1 <= y2) {
				final float ty = ye;
				ye = ys;
				ys = ty;
			}
			addRect((int) x, (int) ye, 1, (int) (ys - ye));
		}
	}

	@Override
	public void fillOval(int x, int y, int w, int h) {
	}

	@Override
	public void drawString(String str, int x, int y) {
		if (glyphCache == null) {
			// The glyph cache texture is 256 by 256 on GLES and 1024 by 512 otherwise.
			int glyphCacheWidth = gl2es2.isGLES() ? 256 : 1024;
			int glyphCacheHeight = gl2es2.isGLES() ? 256 : 512;
			glyphCache = new PackRectGlyphCacheES2(gl2es2, glyphCacheWidth, glyphCacheHeight, false);
			glyphCache.setOwner(this);
		}
		quadRuns.setBlending(true);
		// The caller's y is the text baseline; the glyph quads are laid out from the top of the
		// line.
		y -= this.getFontMetrics().getAscent();
		quadRuns.setTexture(glyphCache.getBackingStore().texture.getPixmap(gl2es2));
		matrixStack.push();
		// The text origin is pushed as a translation and applied before the quads are added, then
		// popped so later drawing is not shifted.
		matrixStack.translate(x, y);
		PackRectGlyphCacheES2.TextRenderQuadList quads = glyphCache.getCharacterVertexQuads(gl2es2, getScaledFont(fFont), str);
		applyTransform();
		quadRuns.addTextQuads(quads);
		matrixStack.pop();
	}

	@Override
	public boolean drawImage(Pixmap tile, float x, float y) {
		return true;
	}

	@Override
	public boolean drawImage(Pixmap img, int x0, int y0) {
		if (img == null) {
			return false;
		}

		{
			JOGLPixmap pixmap = (JOGLPixmap) img;
			// Drawn at the pixmap size times the scale ratio, so a 64 by 32 pixmap at ratio 1.5
			// covers 96 by 48; img must be a JOGLPixmap or the cast throws.
			final int width = (int) (pixmap.getWidth() * 1 * fScaleRatio);
			final int height = (int) (pixmap.getHeight() * 1 * fScaleRatio);
			return (drawImage(img, x0, y0, width, height));
		}
	}

	@Override
	public boolean drawTiledImage(final Pixmap img, int x, int y, int w, int h) {
		if (img == null) {
			return false;
		}

		JOGLPixmap pixmap = (JOGLPixmap) img;

		applyTransform();
		quadRuns.setTexture(pixmap);

		quadRuns.setBlending(pixmap.isOpaque());

		float imgWidth = pixmap.getWidth();
		float w2 = ((float) (imgWidth * fScaleRatio));
		float imgHeight = pixmap.getHeight();
		float h2 = ((float) (imgHeight * fScaleRatio));

		// Hardware repeat needs a 2D texture target, repeat support and a texture that is already
		// uploaded.
		boolean f = pixmap.getTarget() == GL2ES2.GL_TEXTURE_2D && getTextureCapabilities().isRepeatSupported() && !pixmap.needsUpload();
		if (f) {
			// let the texture unit repeat the image over the whole area
			gl2es2.glBindTexture(pixmap.getTarget(), pixmap.getTextureId());
			gl2es2.glTexParameteri(pixmap.getTarget(), GL2ES2.GL_TEXTURE_WRAP_S, GL2ES2.GL_REPEAT);
			gl2es2.glTexParameteri(pixmap.getTarget(), GL2ES2.GL_TEXTURE_WRAP_T, GL2ES2.GL_REPEAT);
			// sx and sy count the tiles across the area: w 100 and a tile width of 40 give sx 2.5,
			// so the texture coordinate runs to 2.5 times its edge and wraps; the wrap mode stays
			// set on the texture afterwards.
			float sx = w / w2;
			float sy = h / h2;
			quadRuns.addColoredQuad(x, y, (int) (w2 * sx), (int) (h2 * sy), 0.0f, 0.0f, sx * pixmap.getTexCoordV(), sy * pixmap.getTexCoordU());
		} else {
			// one quad per tile, the last row and column cut to fit
			TextureCoords fullTextureCoords = pixmap.getFullTextureCoords();
			float dx = (float) Math.ceil(w2);
			float dy = (float) Math.ceil(h2);
			for (int posY = 0; posY < h; posY += dy) {
				for (int posX = 0; posX < w; posX += dx) {
					float tcx = 1.0f;
					// The last tile is cut: w 100 with tiles 40 wide places tiles at 0, 40 and 80,
					// and the one at 80 gets tcx = 20 / 40 = 0.5, so it is 20 wide and shows half
					// the texture.
					if (posX + dx > w) {
						int x1 = (int) (w % dx);
						tcx = x1 / dx;
					}
					float tcy = 1.0f;
					if (posY + dy > h) {
						int y1 = (int) (h % dy);
						tcy = y1 / dy;
					}
					float wReal = dx * tcx;
					float hReal = dy * tcy;
					quadRuns.addColoredQuad(x + posX, y + posY, (int) wReal, (int) hReal,
							fullTextureCoords.left(), fullTextureCoords.top(), fullTextureCoords.left() + (fullTextureCoords.right() - fullTextureCoords.left()) * tcx,
							fullTextureCoords.top() + (fullTextureCoords.bottom() - fullTextureCoords.top()) * tcy);
				}
			}
		}
		return (true);
	}

	@Override
	public boolean drawTranslucent(Pixmap img, int x, int y, float alpha) {
		if (img == null) {
			return false;
		}

		setAlphaComposite(3, alpha);
		drawImage(img, x, y);
		// After the call the composite is in the resetComposite state, with blending off and alpha
		// equal to the forced alpha, not whatever it was before.
		resetComposite();

		return (true);
	}

	@Override
	public boolean drawImage(Pixmap img, int x, int y, int w, int h) {
		if (img == null) {
			return false;
		}

		JOGLPixmap pixmap = (JOGLPixmap) img;
		applyTransform();
		quadRuns.setTexture(pixmap);
		quadRuns.setBlending(pixmap.isOpaque());

		quadRuns.addTexturedQuad(x, y, w, h, pixmap.getFullTextureCoords());

		return (true);
	}

	@Override
	public boolean drawImageSpan(Pixmap img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
		if (img == null) {
			return false;
		}
		JOGLPixmap pixmap = (JOGLPixmap) img;
		applyTransform();

		quadRuns.setBlending(pixmap.isOpaque());
		quadRuns.setTexture(pixmap);

		// dx2 and dy2 act as destination width and height, scaled by the ratio; sx2 and sy2 act as
		// source width and height measured from sx1 and sy1.
		int w = (int) (dx2 * 1 * fScaleRatio);
		int h = (int) (dy2 * 1 * fScaleRatio);

		TextureCoords fullTextureCoords = pixmap.getFullTextureCoords();
		// Source pixels map into the texture's own coordinate range: a 128 wide pixmap with
		// coordinates 0 to 1, sx1 32 and sx2 16 gives u1 0.25 and u2 0.375.
		float u1 = fullTextureCoords.left() + ((float) sx1) / pixmap.getWidth() * (fullTextureCoords.right() - fullTextureCoords.left());
		float u2 = fullTextureCoords.left() + ((float) (sx2 + sx1)) / pixmap.getWidth() * (fullTextureCoords.right() - fullTextureCoords.left());

		float v1 = fullTextureCoords.top() + ((float) sy1) / pixmap.getHeight() * (fullTextureCoords.bottom() - fullTextureCoords.top());
		float v2 = fullTextureCoords.top() + ((float) (sy2 + sy1)) / pixmap.getHeight() * (fullTextureCoords.bottom() - fullTextureCoords.top());

		float w1 = sx2;
		float rw1 = (float) w / sx2;
		float h1 = sy2;
		float rh1 = (float) h / sy2;

		// w1 * rw1 equals the scaled width w, apart from float rounding.
		quadRuns.addColoredQuad(dx1, dy1, (int) (w1 * rw1), (int) (h1 * rh1), u1, v1, u2, v2);

		return (true);
	}

	@Override
	public void dispose() {
		// Balances the push made by create.
		matrixStack.pop();

		if (clip != null) {
			setClip(null);
		}
	}

	@Override
	public void setTransform(AffineTransform transform) {
		if (transform != null) {
			transform.setMatrix(matrixValues);
			((Buffer) matrixBuffer).clear();
			matrixBuffer.put((float) matrixValues[0]);
			matrixBuffer.put((float) matrixValues[1]);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put((float) matrixValues[2]);
			matrixBuffer.put((float) matrixValues[3]);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(1.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put((float) matrixValues[4]);
			matrixBuffer.put((float) matrixValues[5]);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(1.0f);
			((Buffer) matrixBuffer).flip();
			// Replaces the current matrix instead of multiplying it; a null transform loads the
			// identity.
			matrixStack.loadCurrent(matrixBuffer);
		} else {
			matrixStack.loadIdentity();
		}
	}

	@Override
	public void popTransform() {
		matrixStack.pop();
	}

	@Override
	public void pushTransform(AffineTransform transform) {
		// The push happens even for a null transform, so every pushTransform still needs a
		// matching popTransform.
		matrixStack.push();
		if (transform != null) {
			transform.setMatrix(matrixValues);
			((Buffer) matrixBuffer).clear();
			matrixBuffer.put((float) matrixValues[0]);
			matrixBuffer.put((float) matrixValues[1]);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put((float) matrixValues[2]);
			matrixBuffer.put((float) matrixValues[3]);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(1.0f);
			matrixBuffer.put(0.0f);
			matrixBuffer.put((float) matrixValues[4]);
			matrixBuffer.put((float) matrixValues[5]);
			matrixBuffer.put(0.0f);
			matrixBuffer.put(1.0f);
			((Buffer) matrixBuffer).flip();
			matrixStack.multiply(matrixBuffer);
		}
	}

	@Override
	public void drawRect(int dstx, int dsty, int width, int height, Color... colors) {

	}

	@Override
	public void setDefaultClip(int w, int x, int y, int z) {
		// The arguments are passed in the order given to the Rectangle constructor.
		defaultClip = new Rectangle(w, x, y, z);
	}

	@Override
	public void resetMatrix() {
		gl.glMatrixMode(5888); // GL_MODELVIEW
		gl.glLoadIdentity();
		// Both the PMVMatrix modelview and the quad matrix stack return to identity.
		matrixStack.loadIdentity();
	}

	@Override
	public void setOrtho(int w, int h) {
		gl.glMatrixMode(5889); // GL_PROJECTION
		gl.glLoadIdentity();
		// Top is 0 and bottom is h, so y grows downward from the top-left corner, which is why
		// setClip flips y for the scissor.
		gl.glOrthof(0.0f, w, h, 0.0f, -1.0f, +1.0f);
	}

	@Override
	public void setScaleRatio(final float scaleRatio) {
		// The change is checked before the superclass stores the new ratio; glyphs drawn at the
		// old scale are then dropped from the cache.
		final boolean changed = fScaleRatio != scaleRatio;
		super.setScaleRatio(scaleRatio);
		if (changed && glyphCache != null) {
			glyphCache.invalidateCaches(gl2es2);
		}
	}

	@Override
	public GLStatistics getGlStats() {
		return null;
	}

	private void applyTransform() {
		// The matrix is only sent when the stack reports a change since the last call, which also
		// clears that report.
		if (matrixStack.consumeDirty()) {
			quadRuns.setTransform(matrixStack.getCurrent());
		}
	}

	@Override
	public void flushInFlightRenderings() {
		quadRuns.render(gl, shaderState, gl2es2);
	}

	protected JOGLDeferredES2GraphicContext() {
		super(null, null, null);
	}
}

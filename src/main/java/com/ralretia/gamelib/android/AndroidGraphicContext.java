/*
 * Implements the game library's GraphicContext on OpenGL ES 1.x, drawing rectangles and images as
 * textured quads through the GL11 handle. Color, blending and texture choices are cached in an
 * OGLState that every context made by create shares, so setGlColor and setBlend only issue GL
 * calls when the cached value changes or dirty forces a resend. Alpha composites and XOR mode
 * change what applyColor sends for the same color, so they mark the state dirty and reapply it;
 * resetComposite and setPaintMode return to normal drawing. create clones the context with a
 * translate and scissor clip that dispose later undoes.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GameFrame;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidGraphicContext implements GraphicContext {

	/**
	 * Used by the Writer in AndroidGraphicContext$1 and by create when cloning fails.
	 */
	static Logger log = LoggerFactory.getLogger(AndroidGraphicContext.class);

	public AndroidGraphicContext() {

	}

	@Override
	public void drawLine(int aX, int aY, int aToX, int aToY) {
	}

	@Override
	public void drawRect(int pX, int pY, int pWidth, int pHeight) {
		// Negative sizes draw nothing. The outline covers columns pX..pX+pWidth and rows
		// pY..pY+pHeight inclusive, so it is one pixel larger than the size in each direction.
		if (pWidth >= 0 && pHeight >= 0) {
			// Top and bottom edges span pWidth+1, while the sides start one row down and are
			// pHeight-1 tall so corners are not drawn twice. For pX=0, pY=0, pWidth=3, pHeight=2:
			// top on row 0 over columns 0..3, sides at columns 0 and 3 on row 1, bottom on row 2
			// over columns 0..3.
			if (pWidth >= 2 && pHeight >= 2) {
				setGlColor(state.paintColor);
				drawQuad(pX, pY, pWidth + 1, 1);
				drawQuad(pX, pY + 1, 1, pHeight - 1);
				drawQuad(pX + pWidth, pY + 1, 1, pHeight - 1);
				drawQuad(pX, pY + pHeight, pWidth + 1, 1);
			} else {
				// Below 2 in either direction there is no hollow interior, so one solid quad of
				// pWidth+1 by pHeight+1 covers the outline.
				drawQuadAt(pX, pY, pWidth + 1, pHeight + 1);
			}
		}
	}

	@Override
	public void drawRect(int pX, int pY, int pWidth, int pHeight, Color ...pColors) {
		setBlend(gl, true);
		
		
	}

	@Override
	public void fillRect(int pX, int pY, int pWidth, int pHeight) {
		// setColor only stores paintColor; it reaches GL here, with the current alpha or XOR
		// handling from applyColor.
		setGlColor(state.paintColor);
		drawQuad(pX, pY, pWidth, pHeight);
	}

	@Override
	public boolean drawImage(Pixmap img, float pX, float pY) {
		if (img == null) {
			return false;
		}
		// Only AndroidPixmap is supported; any other Pixmap makes this cast throw
		// ClassCastException.
		AndroidPixmap image = (AndroidPixmap) img;
		setTexture(image.getTarget());
		image.bindTexture(gl);

		// DECAL applies only to an unchanged image at full base and composite alpha. Otherwise the
		// texture is modulated by the current color, and blending is turned on for its alpha.
		if (!image.isDirty() && baseAlpha == 1.0f && alpha == 1.0f) {
			gl.glTexEnvi(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_DECAL);
		} else {
			setBlend(this.gl, true);
			gl.glTexEnvi(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		}

		// We explicitly call reset the color to white (to avoid the colored images when we previously colorized something)
		gl.glPushMatrix();
		setGlColor(0xFFFFFFFF);
		// The push and pop around this translate keep the image offset from carrying into later
		// drawing.
		gl.glTranslatef(pX, pY, 0);
		// Drawn at the pixmap's own size, without the scaleRatio the int overload applies.
		drawQuadAt(0, 0, image.getWidth(), image.getHeight());
		gl.glPopMatrix();
		return true;
	}

	/** We assume that this GraphicContext corresponds to the main screen.
	 *  Some drawing calls are thus empty.
	 */
	@Override
	public boolean drawImage(Pixmap img, int pX, int pY) {
		if (img == null) {
			return false;
		}
		// The size is scaled by scaleRatio and truncated: 33 pixels at 0.75 gives 24. scaleRatio
		// is 0 until setScaleRatio is called, which gives a zero-sized quad.
		return drawImage(img, pX, pY, (int)(img.getWidth() * scaleRatio), (int)(img.getHeight()*scaleRatio));
	}

	/**
	 * Sends state.glColor to GL as the current vertex color. In normal mode the color is
	 * premultiplied by its own alpha and by the composite alpha, matching the GL_ONE source factor
	 * resetComposite sets; the integer path avoids float math when the composite alpha is exactly
	 * 1.
	 */
	private void applyColor() {
		if (!xorMode) {
			float alpha_ = alpha;
			int a = (state.glColor >>> 24) & 0xff;
			if (alpha_ == 1.0f) {
				int r = (state.glColor >>> 16) & 0xff;
				int g = (state.glColor >>> 8) & 0xff;
				int b = state.glColor & 0xff;
				if (a != 0xff) {
					// premultiply by alpha, mapping 0..255 onto 0..256 so that >> 8 divides by it
					int scale = (a >> 7) + a;
					// For a=128 the scale is 129, so r=255 becomes 255*129>>8 = 128; a=0 gives
					// scale 0 and sends black with zero alpha.
					r = (r * scale) >> 8;
					g = (g * scale) >> 8;
					b = (b * scale) >> 8;
				}
				gl.glColor4ub((byte) r, (byte) g, (byte) b, (byte) a);
			} else {
				// Otherwise everything goes through floats: color 0x80FF0000 with alpha 0.5 sends
				// red of about 0.251 and alpha of about 0.251.
				float r = ((state.glColor >>> 16) & 0xff) / 255.0f * (a / 255.0f) * alpha_;
				float g = ((state.glColor >>> 8) & 0xff) / 255.0f * (a / 255.0f) * alpha_;
				float b = (state.glColor & 0xff) / 255.0f * (a / 255.0f) * alpha_;
				gl.glColor4f(r, g, b, (a / 255.0f) * alpha_);
			}
		} else {
			// In XOR mode the color XOR the XOR color is sent, so the logic op swaps the two.
			int c = state.glColor ^ xorColor;
			// The byte casts keep only the low 8 bits of each shift, so no mask is needed; the
			// order is red, green, blue, alpha.
			gl.glColor4ub((byte) (c >>> 16), (byte) (c >>> 8), (byte) c, (byte) (c >>> 24));
		}

		// This is cleared in both modes. setGlColor then skips the same
		// color until something sets dirty again.
		state.dirty = false;
	}

	@Override
	public boolean drawImage(Pixmap img, int pX, int pY, int pWidth, int pHeight) {
		if (img == null) {
			return false;
		}
		AndroidPixmap image = (AndroidPixmap) img;
		setTexture(image.getTarget());
		image.bindTexture(gl);

		if (!image.isDirty() && baseAlpha == 1.0f && alpha == 1.0f) {
			gl.glTexEnvi(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_DECAL);
		} else {
			setBlend(this.gl, true);
			gl.glTexEnvi(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		}

		// Premultiplied images get a mipmap filter for minifying, and all others plain linear filtering.
		if (image.isPremultiplied()) {
			gl.glTexParameteri(image.getTarget(), GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameteri(image.getTarget(), GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_LINEAR);
		} else {
			gl.glTexParameteri(image.getTarget(), GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameteri(image.getTarget(), GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		}

		// We explicitly call reset the color to white (to avoid the colored images when we previously colorized something)
		gl.glPushMatrix();
		setGlColor(0xFFFFFFFF);
		gl.glTranslatef(pX, pY, 0);
		// The quad is pWidth by pHeight, so the texture is stretched to fill it; drawImage(img,
		// int, int) relies on this for scaling.
		drawQuadAt(0, 0, pWidth, pHeight);
		gl.glPopMatrix();
		return true;
	}

	@Override
	public boolean drawTiledImage(Pixmap img, int pX, int pY, int pWidth, int pHeight) {
		if (img == null) {
			return false;
		}
		return true;
	}

	@Override
	public boolean drawTranslucent(Pixmap img, int pX, int pY, float pAlpha) {
		if (img == null) {
			return false;
		}
		// Rule 3 selects GL_ONE and GL_ONE_MINUS_SRC_ALPHA from BLENDING_OPS, and the composite
		// alpha becomes baseAlpha times pAlpha, so the white color drawImage sets is sent
		// premultiplied by it.
		setAlphaComposite(3, pAlpha);
		drawImage(img, pX, pY);
		// Restores the default blend function and the base alpha, so the translucency does not
		// carry over to later draws.
		resetComposite();
		return true;
	}

	@Override
	public void drawString(String str, int pX, int pY) {

	}

	@Override
	public Font getFont() {
		return null;
	}

	@Override
	public FontMetrics getFontMetrics() {
		return null;
	}

	@Override
	public void setFont(Font pFont) {
	}

	@Override
	public void fillOval(int pX, int pY, int pWidth, int pHeight) {
	}

	@Override
	public boolean drawImageSpan(Pixmap img, int pX, int pY, int pWidth, int pHeight, int pFromX, int pFromY, int pDepartWidth, int pDepartHeight) {
		if (img == null) {
			return false;
		}
		AndroidPixmap image = (AndroidPixmap) img;
		setTexture(image.getTarget());
		image.bindTexture(gl);
		if (!image.isDirty() && baseAlpha == 1.0f && alpha == 1.0f) {
			gl.glTexEnvi(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_DECAL);
		} else {
			setBlend(this.gl, true);
			gl.glTexEnvi(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		}

		// We explicitly call reset the color to white (to avoid the colored images when we previously colorized something)
		setGlColor(0xFFFFFFFF);
		
		// We set our 2D affine transforms
		gl.glPushMatrix();
		{
			gl.glTranslatef(pX, pY, 0);
			
			
		
			gl.glPopMatrix();
		}
		return true;
	}

	@Override
	public void setPaintMode() {
		setTexture(-2);
		gl.glDisable(GL11.GL_COLOR_LOGIC_OP);
		xorMode = false;
		// dirty makes the next setGlColor resend the plain color even when the value is unchanged,
		// replacing the XORed color still current in GL.
		state.dirty = true;
	}

	@Override
	public void setXORMode(Color pXORColor) {
		setTexture(-2);
		// Packed as ARGB; an alpha of 128 or more makes the int negative, but for components in
		// 0..255 the shifted parts never overlap, so the bits are right.
		xorColor = (pXORColor.getAlpha() << 24) + (pXORColor.getRed() << 16) + (pXORColor.getGreen() << 8) + pXORColor.getBlue();
		// Blending is turned off only at full base alpha; with a lower baseAlpha it stays as it
		// was.
		if (baseAlpha == 1.0f) {
			setBlend(gl, false);
		}
		gl.glEnable(GL11.GL_COLOR_LOGIC_OP);
		gl.glLogicOp(GL11.GL_XOR);
		state.dirty = true;
		// Reset to baseAlpha for when XOR mode ends; applyColor ignores alpha while in XOR mode.
		alpha = baseAlpha;
		// xorMode is set before applyColor, so that call sends the color XOR the XOR color.
		xorMode = true;

		applyColor();
	}

	@Override
	public void clipRect(int pX, int pY, int pWidth, int pHeight) {
		// Replaces the clip rather than intersecting it with the current one.
		setClip(pX, pY, pWidth, pHeight);
	}

	@Override
	public void setClip(int pX, int pY, int pWidth, int pHeight) {
		setClip(new Rectangle(pX, pY, pWidth, pHeight));
	}

	@Override
	public void setClip(Rectangle pClip) {
		setTexture(-2);
		// A null clip falls back to defaultClip; if that is also null the scissor test is switched
		// off.
		Rectangle rect = pClip == null ? defaultClip : pClip;
		if (rect == null) {
			gl.glDisable(GL11.GL_SCISSOR_TEST);
			clip = null;
		} else {
			gl.glEnable(GL11.GL_SCISSOR_TEST);
			// GL scissor y counts from the bottom, so the rectangle's bottom edge is flipped
			// against frame.getFrameCount(): with 480 there, y=10 and height=20 give 450.
			gl.glScissor(rect.x, frame.getFrameCount() - (rect.y + rect.height), rect.width, rect.height);
			clip = rect;
		}
	}

	@Override
	public Rectangle getClip() {
		return clip;
	}

	@Override
	public void setAlphaComposite(int pRule, float pAlpha) {
		setTexture(-2);
		state.dirty = true;
		// The rule's alpha scales baseAlpha: baseAlpha 0.8 with pAlpha 0.5 gives 0.4. Setting
		// alpha before applyColor resends the current color with it.
		alpha = baseAlpha * pAlpha;
		applyColor();

		setBlend(gl, true);
		// pRule indexes BLENDING_OPS, so it must be 0..14; any other value throws
		// ArrayIndexOutOfBoundsException before compositeIndex is updated.
		gl.glBlendFunc(BLENDING_OPS[pRule].srcFactor, BLENDING_OPS[pRule].dstFactor);
		compositeIndex = pRule;
	}

	@Override
	public void resetComposite() {
		setTexture(-2);
		state.dirty = true;
		if (baseAlpha == 1.0f) {
			setBlend(gl, false);
		}
		gl.glDisable(GL11.GL_COLOR_LOGIC_OP);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA is the blend for the premultiplied colors applyColor
		// sends; it matches BLENDING_OPS[3].
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		alpha = baseAlpha;
		applyColor();

		// -1 marks that no composite rule is active.
		compositeIndex = -1;
	}

	@Override
	public void translate(int pTranslateX, int pTranslateY) {
		setTexture(-2);
		// The translate goes into the GL modelview matrix shared by all contexts, so it stays in
		// effect until undone, as dispose does for create.
		gl.glTranslatef(pTranslateX, pTranslateY, 0);
	}

	@Override
	public void setColor(Color pColor) {
		// Stored only; it is sent to GL through setGlColor by fillRect and drawRect.
		state.paintColor = (pColor.getAlpha() << 24) + (pColor.getRed() << 16) + (pColor.getGreen() << 8) + pColor.getBlue();
	}

	@Override
	public Color getColor() {
		return new Color((state.paintColor>>16) & 0xFF, (state.paintColor>>8) & 0xFF, state.paintColor & 0xFF, (state.paintColor>>24) & 0xFF);
	}

	@Override
	public GraphicContext create(int pX, int pY, int pWidth, int pHeight) {
		// If cloning fails the same context is returned unchanged, without the translate or clip.
		AndroidGraphicContext g = this;
		try {
			int intHeight = pHeight;
			int intWidth = pWidth;
			// Negative sizes are clamped to 0, giving an empty clip.
			if (intHeight < 0) {
				intHeight = 0;
			}
			if (intWidth < 0) {
				intWidth = 0;
			}

			// Object.clone copies each field, so the clone shares gl, frame and the clip
			// rectangles with this context.
			g = (AndroidGraphicContext) this.clone();
			
			// All graphic contexts share the same OGLState
			g.state = this.state;
			
			// The translate changes the shared GL matrix; originX and originY record it so dispose
			// can translate back.
			g.translate(pX, pY);
			g.originX = pX;
			g.originY = pY;
			// The clip uses pX and pY as given, since glScissor works in window coordinates and
			// ignores the translate just applied.
			g.setClip(pX, pY, intWidth, intHeight);

			return g;
		} catch (Exception e) {
			log.debug(e.toString());
			g = this;
		}

		return g;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public void dispose() {
		// translate back to origin if needed
		if (originX != 0 || originY != 0) {
			// Call once per create: originX and originY are not cleared, so a second call would
			// translate back again.
			translate(-originX, -originY);
		}
		// now reset the clip
		if (clip != null) {
			// Restores defaultClip, or turns scissoring off when there is none, rather than the
			// clip the parent had.
			setClip(null);
		}

	}

	@Override
	public void setTransform(AffineTransform pAffine) {
		setTexture(-2);
		final int gl11Mode = GL11.GL_MODELVIEW;
		gl.glMatrixMode(gl11Mode);
		// The modelview is reset to identity, which also discards any translate from translate or
		// create.
		gl.glLoadIdentity();
	}

	@Override
	public void popTransform() {
		setTexture(-2);
		final int gl11Mode = GL11.GL_MODELVIEW;
		gl.glMatrixMode(gl11Mode);
		// Each popTransform must follow a pushTransform; popping an empty GL matrix stack raises a
		// GL stack underflow error.
		gl.glPopMatrix();
	}

	@Override
	public void pushTransform(AffineTransform pAffine) {
		setTexture(-2);
		final int gl11Mode = GL11.GL_MODELVIEW;
		gl.glMatrixMode(gl11Mode);
		gl.glPushMatrix();
	}

	
	private void setGlColor(int pColor) {
		// dirty forces a resend of an unchanged color after alpha, composite or XOR changes, since
		// applyColor's output depends on them as well.
		if (state.glColor != pColor || state.dirty) {
			state.glColor = pColor;
			applyColor();
		}
	}

	private void setTexture(int pTexture) {
		// Only records the value in the shared state; no GL binding happens here.
		if (state.texture != pTexture) {
			state.texture = pTexture;
		}
	}

	private void setBlend(GL11 gl, boolean pEnabled) {
		// The shared state mirrors GL_BLEND, so enable and disable are issued only on a change;
		// this relies on nothing else toggling GL_BLEND.
		if (state.blendEnabled != pEnabled) {
			if (pEnabled) {
				gl.glEnable(GL11.GL_BLEND);
			} else {
				gl.glDisable(GL11.GL_BLEND);
			}
			state.blendEnabled = pEnabled;
		}
	}

	private final void drawQuadAt(int pX, int pY, int pWidth, int pHeight) {
		drawQuad(pX, pY, pWidth, pHeight);
	}

	private final void drawQuad(int aX, int aY, int aWidth, int aHeight) {

		float x = aX;
		float y = aY;
		float width = aWidth;
		float height = aHeight;
		// The GL version string selects the path: only strings beginning with OpenGL ES-CM 1. are
		// drawn, and anything else is logged with nothing drawn.
		final String extensions = gl.glGetString(GL10.GL_VERSION);

		// Vertices at y get v=1 and those at y+height get v=0, so the texture is sampled flipped
		// vertically relative to screen y.
		final float u1 = 0.0f;
		final float v1 = 1.0f;
		final float u2 = 1.0f;
		final float v2 = 1.0f;
		final float u3 = 1.0f;
		final float v3 = 0.0f;
		final float u4 = 0.0f;
		final float v4 = 0.0f;

		if (extensions.startsWith("OpenGL ES-CM 1.")) {
			// Four corners in order around the quad; drawn as a triangle fan with indexes 0..3
			// they form two triangles.
			float[] coordinates = { // Vertices according to the order
			x, y, 0.0f, x + width, y, 0.0f, x + width, y + height, 0.0f, x, y + height, 0.0f };
			short[] indexes = { 0, 1, 2, 3 };
			float texturCoordinates[] = { u1, v1, u2, v2, u3, v3, u4, v4 };

			// GL reads these arrays from native memory, so they are direct buffers in native byte
			// order: 12 floats of 4 bytes, 8 floats, and 4 shorts of 2 bytes. New buffers are
			// allocated on every call.
			ByteBuffer vbb = ByteBuffer.allocateDirect(coordinates.length * 4);
			vbb.order(ByteOrder.nativeOrder());
			FloatBuffer verticesBuffer = vbb.asFloatBuffer();

			vbb = ByteBuffer.allocateDirect(texturCoordinates.length * 4);
			vbb.order(ByteOrder.nativeOrder());
			FloatBuffer textureCoordBuffer = vbb.asFloatBuffer();
			textureCoordBuffer.put(texturCoordinates);
			textureCoordBuffer.position(0);

			vbb = ByteBuffer.allocateDirect(indexes.length * 2);
			vbb.order(ByteOrder.nativeOrder());
			ShortBuffer indexBuffer = vbb.asShortBuffer();

			verticesBuffer.put(coordinates);
			indexBuffer.put(indexes);

			// Rewinding after put makes GL read from the first element; without it the pointer
			// would start past the data.
			verticesBuffer.position(0);
			indexBuffer.position(0);

			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glClientActiveTexture(GL10.GL_TEXTURE0);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoordBuffer);

			gl.glDrawElements(GL10.GL_TRIANGLE_FAN, 4, GL10.GL_UNSIGNED_SHORT, indexBuffer);

			// Client arrays are turned off again so later GL calls do not read these buffers.
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		} else {

			log.debug("OpenGL ES 2.x is not yet supported");
		}
	}

	@Override
	public void setScaleRatio(float scaleRatio) {
		this.scaleRatio = scaleRatio;
	}

	@Override
	public void setDefaultClip(int pX, int pY, int pWidth, int pHeight) {
		defaultClip = new Rectangle(pX, pY, pWidth, pHeight);
	}

	/**
	 * One source and destination factor pair for glBlendFunc.
	 */
	static class BlendingOps {
		public int srcFactor;
		public int dstFactor;

		public BlendingOps(int pSrc, int pDst) {
			srcFactor = pSrc;
			dstFactor = pDst;

		}
	};

	/**
	 * Our blending Ops
	 */
	private static BlendingOps[] BLENDING_OPS = new BlendingOps[] { new BlendingOps(GL11.GL_ZERO, GL11.GL_ZERO),
			new BlendingOps(GL11.GL_ZERO, GL11.GL_ZERO),
			new BlendingOps(GL11.GL_ONE, GL11.GL_ZERO),
			new BlendingOps(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA),
			new BlendingOps(GL11.GL_ONE_MINUS_DST_ALPHA, GL11.GL_ONE),
			new BlendingOps(GL11.GL_DST_ALPHA, GL11.GL_ZERO),
			new BlendingOps(GL11.GL_ZERO, GL11.GL_SRC_ALPHA),
			new BlendingOps(GL11.GL_ONE_MINUS_DST_ALPHA, GL11.GL_ZERO),

			new BlendingOps(GL11.GL_ZERO, GL11.GL_ONE_MINUS_SRC_ALPHA),
			new BlendingOps(GL11.GL_ZERO, GL11.GL_ONE),
			new BlendingOps(GL11.GL_DST_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA),
			new BlendingOps(GL11.GL_ONE_MINUS_DST_ALPHA, GL11.GL_SRC_ALPHA),

			new BlendingOps(GL11.GL_ONE_MINUS_DST_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA),
			new BlendingOps(GL11.GL_SRC_ALPHA, GL11.GL_ONE),
			new BlendingOps(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_SRC_COLOR),
	};

	private GL11 gl;
	private GameFrame frame;
	/**
	 * baseAlpha scales every composite alpha; alpha is the effective value applyColor multiplies
	 * into colors.
	 */
	private float baseAlpha;
	private float alpha;

	/**
	 * XOR color packed as ARGB, combined with glColor by applyColor in XOR mode.
	 */
	private int xorColor;
	private float scaleRatio;

	/**
	 * Cached GL state shared by a context and all contexts created from it.
	 */
	public static class OGLState {
		/**
		 * Last color passed through setGlColor, as packed ARGB.
		 */
		int glColor;
		/**
		 * Color from setColor, packed ARGB, drawn by fillRect and drawRect.
		 */
		int paintColor;
		/**
		 * Set when alpha or mode changes make the sent color stale; applyColor clears it.
		 */
		boolean dirty;
		boolean blendEnabled;
		int texture;
	}

	private OGLState state;
	/**
	 * Index into BLENDING_OPS of the active rule, or -1 after resetComposite.
	 */
	private int compositeIndex;
	private boolean xorMode;
	private Rectangle defaultClip;
	/**
	 * Current scissor rectangle, or null when scissoring is off.
	 */
	private Rectangle clip;
	/**
	 * Translation applied by create and undone by dispose.
	 */
	private int originX;
	private int originY;
}

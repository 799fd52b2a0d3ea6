/*
 * Renders the library's 2D drawing calls through OpenGL ES2 shader programs. Rectangles and lines
 * are drawn at once from a reused position buffer paired with a per-vertex color buffer, while
 * images are queued as textured quads in a batch that is drawn later. Most steps that change GL or
 * shader state flush the queued quads first: blending, the scissor clip, the model-view matrix,
 * the active program and the color or alpha uniforms. Shader programs are compiled on first use
 * per mode, and useShaderMode then uploads the matrix and extra-alpha uniforms when they have
 * changed. create clones the context shallowly, so the child shares the matrix stack, OGLState and
 * batch with its parent; create pushes the matrix and dispose pops it, so the two calls must be
 * paired.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.DebugLog;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.glsl.ShaderCode;
import com.jogamp.opengl.util.glsl.ShaderProgram;
import com.jogamp.opengl.util.glsl.ShaderState;
import com.jogamp.opengl.util.texture.TextureCoords;
import com.jogamp.opengl.util.GLArrayDataServer;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.GLException;
import javax.media.opengl.GLUniformData;
import javax.media.opengl.fixedfunc.GLMatrixFunc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the GL pipeline state for one drawing target; contexts made by create share every
 * referenced object with the original, because clone is Object's shallow copy.
 */
public class JOGLBatchedES2GraphicContext extends AbstractJOGLGraphicContext implements GraphicContext, JOGLGraphicContext, Cloneable {

	private static Logger logger = LoggerFactory.getLogger(JOGLBatchedES2GraphicContext.class);

	private static final FloatBuffer whiteBuffer = Buffers.newDirectFloatBuffer(new float[] { 1, 1, 1, 1 });

	private GL2ES2 gl;

	private Rectangle clip;
	private Rectangle defaultClip;
	/**
	 * Factor set by forceAlpha and divided out again by resetForceAlpha; setAlphaComposite and
	 * resetComposite fold it into state.alpha, so a forced fade survives composite changes.
	 */
	private float forceAlphaValue;
	/**
	 * Alpha saved by forceAlpha, restored by resetForceAlpha when forceAlphaValue is 0 and
	 * dividing by it is impossible.
	 */
	private float alphaBeforeForce = 1;

	/**
	 * Projection and model-view stack; create pushes it, dispose pops it, and translate and the
	 * transform methods change it, so children and parent see the same stack.
	 */
	private PMVMatrix matrixStack;
	/**
	 * Shared with child contexts made by create, so color, alpha and blend tracking apply to all
	 * of them.
	 */
	private OGLState state;

	/**
	 * Holder that the current mode's program is attached to; the uniforms CC_staticColor,
	 * CC_MVPMatrix and CC_extraAlpha are looked up through it.
	 */
	private ShaderState shaderProgram;
	/**
	 * Four RGBA colors, one per quad vertex, rewritten by uploadStaticColor and enabled next to
	 * vertexAttribs for each immediate draw.
	 */
	private GLArrayDataServer colorAttribs;

	/**
	 * Reused buffer of 2D positions for the immediate draws; each draw rewinds and refills it, so
	 * it holds only one shape's vertices at a time.
	 */
	private GLArrayDataServer vertexAttribs;

	/**
	 * Last mode passed to useShaderMode; a change flushes the batch and is counted in stats.
	 */
	private ShaderMode currentShaderMode;

	/**
	 * Lazily linked programs, one per ShaderMode; each stays null until its mode is first
	 * requested.
	 */
	private ShaderProgram colorProgram;
	private ShaderProgram textProgram;
	private ShaderProgram textureProgram;
	private ShaderProgram colorTextureProgram;
	private ShaderProgram quadProgram;

	/**
	 * RGBA floats of the applied color, filled before the CC_staticColor uniform is sent.
	 */
	private FloatBuffer staticColorBuffer;

	private GLStatistics stats;
	/**
	 * Queue of textured quads from the image methods; it is drawn on flush, which most state
	 * changes call first.
	 */
	private TexturedQuadBatch batch;

	private PackRectGlyphCacheES2 glyphCache;
	private int pendingFlush;

	/**
	 * Scratch 16-float column-major matrix built from an AffineTransform by setTransform and
	 * pushTransform.
	 */
	private FloatBuffer matrixBuffer;

	/**
	 * Scratch array that the AffineTransform writes its six values into.
	 */
	private double[] matrixValues;

	@Override
	public void reset(GL drawable) {

		// Make sure all rectangles that needs to be drawn are drawn first.
		batch.flush(gl);

		stats.incrementFrames();

		// Blending is turned off here, but setAlphaComposite below turns it back on with mode 3's
		// factors, so a frame starts blended at alpha 1 scaled by forceAlphaValue.
		setBlend(gl, false);
		setColor(Color.DEFAULT_BLACK);
		setAlphaComposite(3, 1);

		// Dropping the default clip first makes setClip(null) fall through to disabling the
		// scissor test.
		defaultClip = null;
		setClip(null);
		initFont();

		pendingFlush = 0;

	}

	/**
	 * Asks JOGL's default shader customization to add high precision to the vertex shader and
	 * medium precision to the fragment shader; the returned positions mark where that
	 * customization ended and serve as insert points in each source.
	 */
	private static void applyPrecision(GL2ES2 gl, ShaderCode sv, ShaderCode fs) {
		int p = sv.defaultShaderCustomization(gl, true, "\nprecision highp float;\nprecision highp int;\n");
		int p2 = fs.defaultShaderCustomization(gl, true, "\nprecision mediump float;\nprecision mediump int;\n/*precision lowp sampler2D;*/\n");
		sv.insertShaderSource(0, p, "");
		fs.insertShaderSource(0, p2, "");

	}

	@Override
	public void setColor(Color color) {
		// Packs to ARGB: alpha 255, red 16, green 32, blue 48 gives 0xFF102030, a negative int;
		// null packs to 0, which getColor reads back as transparent black.
		state.color = color == null ? 0 : (color.getAlpha() << 24) + (color.getRed() << 16) + (color.getGreen() << 8) + color.getBlue();
	}

	@Override
	public Color getColor() {
		// Arithmetic shifts sign-extend when alpha is above 127, so each channel is masked with
		// 0xFF; 0xFF102030 unpacks to red 16, green 32, blue 48, alpha 255.
		return new Color((state.color >> (16)) & 0xFF, (state.color >> (8)) & 0xFF, ((state.color) & 0xFF), (state.color >> 24) & 0xFF);
	}

	@Override
	public GraphicContext create(int x, int y, int width, int height) {
		try {
			JOGLBatchedES2GraphicContext gc = null;

			// Negative sizes are clamped to 0, giving an empty scissor rectangle rather than a
			// negative one.
			if (height < 0) {
				height = 0;
			}

			if (width < 0) {
				width = 0;
			}

			// Shallow copy: the clone shares matrixStack, batch, gl and the shader objects with
			// this context.
			gc = (JOGLBatchedES2GraphicContext) this.clone();
			// The push happens on the shared stack before the child translates, so the child's
			// dispose pops back to this context's matrix.
			matrixStack.glPushMatrix();
			gc.state = state;
			gc.translate(x, y);
			// The rectangle goes straight to setClip, which uses it as scissor coordinates without
			// the translation just applied.
			gc.setClip(x, y, width, height);

			return gc;
		} catch (Exception ex) {
			DebugLog.logException(ex);
		}

		return this;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Draws one solid axis-aligned quad immediately with whatever color and program are current.
	 * Vertices go top-left, top-right, bottom-left, bottom-right, the order a four-vertex triangle
	 * strip needs to form two triangles covering the rectangle. Callers set the color and COLOR
	 * mode first, as drawRect does.
	 */
	private final void drawQuad(int x, int y, int width, int height) {

		// Unsealing lets the buffer be rewritten; sealing again marks its data ready to be sent
		// before the draw.
		vertexAttribs.seal(gl, false);
		vertexAttribs.rewind();
		vertexAttribs.putf((float) x);
		vertexAttribs.putf((float) y);
		vertexAttribs.putf((float) (x + width));
		vertexAttribs.putf((float) y);
		vertexAttribs.putf((float) x);
		vertexAttribs.putf((float) (y + height));
		vertexAttribs.putf((float) (x + width));
		vertexAttribs.putf((float) (y + height));
		vertexAttribs.seal(gl, true);
		vertexAttribs.enableBuffer(gl, true);
		colorAttribs.enableBuffer(gl, true);

		gl.glDrawArrays(GL2ES2.GL_TRIANGLE_STRIP, 0, 4);
		stats.incrementDraws();

		vertexAttribs.enableBuffer(gl, false);
		colorAttribs.enableBuffer(gl, false);

	}

	@Override
	public void forceAlpha(float alpha) {
		// Queued quads are drawn before alpha and blending change, so they keep the old values.
		flushIfNeeded(gl, -2);
		forceAlphaValue = alpha;
		alphaBeforeForce = state.alpha;
		// Multiplies rather than replaces: alpha 0.8 forced by 0.5 becomes 0.4, and the dirty flag
		// makes the next useShaderMode send it as CC_extraAlpha.
		state.alpha *= alpha;
		state.dirty = true;

		setBlend(gl, true);
		// ONE with ONE_MINUS_SRC_ALPHA is the blend for colors already multiplied by their alpha.
		gl.glBlendFunc(GL2ES2.GL_ONE, GL2ES2.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void resetForceAlpha() {
		flushIfNeeded(gl, -2);
		// Undoes the multiply: 0.4 divided by 0.5 gives back 0.8; a factor of 0 cannot be divided
		// out, so the saved alpha is used instead.
		state.alpha = forceAlphaValue != 0 ? state.alpha / forceAlphaValue : alphaBeforeForce;
		state.dirty = true;
		forceAlphaValue = 1;

		setBlend(gl, false);
	}

	@Override
	public void setAlphaComposite(int compositeMode, float alpha) {
		flushIfNeeded(gl, -2);
		state.compositeMode = compositeMode;

		// The forced factor stays applied: with forceAlphaValue 0.5 and alpha 0.6 the uniform
		// becomes 0.3.
		state.alpha = forceAlphaValue * alpha;
		state.dirty = true;
		setBlend(gl, true);
		// compositeMode indexes fBlendingOps directly, so it must be a valid index into that
		// table.
		gl.glBlendFunc(fBlendingOps[compositeMode].srcFactor, fBlendingOps[compositeMode].dstFactor);
	}

	@Override
	public void resetComposite() {
		flushIfNeeded(gl, -2);
		// Blending stays on while an alpha is forced, since the forced alpha still needs it.
		if (forceAlphaValue == 1) {
			setBlend(gl, false);
		}
		state.compositeMode = 3;
		gl.glBlendFunc(GL.GL_ONE, GL.GL_ONE_MINUS_SRC_ALPHA);
		state.alpha = forceAlphaValue;
		state.dirty = true;
	}

	@Override
	public void translate(int x, int y) {
		// Queued quads were built under the current matrix, so they are drawn before it moves.
		flushIfNeeded(gl, -2);
		matrixStack.glTranslatef(x, y, 0);
	}

	@Override
	public void setPaintMode() {
	}

	@Override
	public void setXORMode(Color color) {
	}

	@Override
	public void clipRect(int x, int y, int width, int height) {
		// Replaces the clip instead of intersecting it with the current one.
		setClip(x, y, width, height);
	}

	@Override
	public void setClip(int x, int y, int width, int height) {
		setClip(new Rectangle(x, y, width, height));
	}

	@Override
	public Rectangle getClip() {
		return clip;
	}

	@Override
	public void setClip(Rectangle rect) {
		batch.flush(gl);
		flushIfNeeded(gl, -2);

		// A null rectangle means the default clip set by setDefaultClip, or no clip if none was
		// set.
		if (rect == null) {
			rect = defaultClip;
		}

		if (rect == null) {
			gl.glDisable(GL2ES2.GL_SCISSOR_TEST);
			clip = null;
		} else {
			gl.glEnable(GL2ES2.GL_SCISSOR_TEST);
			// GL puts the scissor origin at the bottom-left, so y is flipped against getFrame().y:
			// with 600 there, a rectangle at y 100 of height 50 gives scissor y 450.
			gl.glScissor(rect.x, getFrame().y - (rect.y + rect.height), rect.width, rect.height);
			clip = rect;
		}
	}

	@Override
	public void drawRect(int x, int y, int width, int height) {
		// Negative sizes draw nothing; a size of 0 is allowed and still covers one pixel row or
		// column.
		if (width < 0 || height < 0) {
			return;
		}

		// 7 is GL_QUADS
		flushIfNeeded(gl, 7);

		GL2ES2 gl2es2 = gl;

		setAppliedColor(state.color);
		useShaderMode(ShaderMode.COLOR);

		// Thin rectangles are filled as one quad of (width+1) by (height+1): width 0 and height 5
		// becomes a 1 by 6 vertical strip, which is the whole outline.
		if (width < 2 || height < 2) {
			width += 1;
			height += 1;

			vertexAttribs.seal(gl, false);
			vertexAttribs.rewind();

			vertexAttribs.putf((float) x);
			vertexAttribs.putf((float) y);
			vertexAttribs.putf((float) (x + width));
			vertexAttribs.putf((float) y);
			vertexAttribs.putf((float) x);
			vertexAttribs.putf((float) (y + height));
			vertexAttribs.putf((float) (width + x));
			vertexAttribs.putf((float) (height + y));
			vertexAttribs.seal(gl, true);
			vertexAttribs.enableBuffer(gl, true);
			colorAttribs.enableBuffer(gl, true);

			gl.glDrawArrays(GL2ES2.GL_TRIANGLE_STRIP, 0, 4);
			stats.incrementDraws();

			vertexAttribs.enableBuffer(gl, false);
			colorAttribs.enableBuffer(gl, false);

		} else {
			// Otherwise four one-pixel quads make an outline covering width+1 by height+1 pixels:
			// for x 10, y 10, width 4, height 3, the top and bottom rows span columns 10 to 14 at
			// rows 10 and 13, and the sides fill rows 11 and 12 at columns 10 and 14. Starting the
			// sides at y+1 keeps the corners from being drawn twice.
			drawQuad(x, y, width + 1, 1);
			drawQuad(x, y + 1, 1, height - 1);
			drawQuad(x + width, y + 1, 1, height - 1);
			drawQuad(x, y + height, width + 1, 1);
		}

	}

	/**
	 * Fills the rectangle immediately, without the extra pixel that drawRect adds.
	 */
	@Override
	public void fillRect(int x, int y, int width, int height) {
		// 7 is GL_QUADS
		flushIfNeeded(gl, 7);

		GL2ES2 gl2es2 = gl;
		setAppliedColor(state.color);
		useShaderMode(ShaderMode.COLOR);

		vertexAttribs.seal(gl, false);
		vertexAttribs.rewind();

		vertexAttribs.putf((float) x);
		vertexAttribs.putf((float) y);
		vertexAttribs.putf((float) (x + width));
		vertexAttribs.putf((float) y);
		vertexAttribs.putf((float) x);
		vertexAttribs.putf((float) (y + height));
		vertexAttribs.putf((float) (x + width));
		vertexAttribs.putf((float) (y + height));
		vertexAttribs.seal(gl, true);
		vertexAttribs.enableBuffer(gl, true);
		colorAttribs.enableBuffer(gl, true);

		gl.glDrawArrays(GL2ES2.GL_TRIANGLE_STRIP, 0, 4);
		stats.incrementDraws();

		vertexAttribs.enableBuffer(gl, false);
		colorAttribs.enableBuffer(gl, false);
	}

	@Override
	public void drawLine(int x1, int y1, int x2, int y2) {

		flushIfNeeded(gl, GL2ES2.GL_LINES);

		GL2ES2 gl2es2 = gl;
		setAppliedColor(state.color);
		useShaderMode(ShaderMode.COLOR);

		vertexAttribs.seal(gl, false);
		vertexAttribs.rewind();
		vertexAttribs.putf((float) x1);
		vertexAttribs.putf((float) y1);
		vertexAttribs.putf((float) x2);
		vertexAttribs.putf((float) y2);
		vertexAttribs.seal(gl, true);
		vertexAttribs.enableBuffer(gl, true);
		colorAttribs.enableBuffer(gl, true);

		// Two vertices in a line strip give one segment from (x1, y1) to (x2, y2).
		gl.glDrawArrays(GL2ES2.GL_LINE_STRIP, 0, 2);
		stats.incrementDraws();

		vertexAttribs.enableBuffer(gl, false);
		colorAttribs.enableBuffer(gl, false);

	}

	@Override
	public void fillOval(int x, int y, int width, int height) {
	}

	@Override
	public void drawString(String text, int x, int y) {

		if (glyphCache == null) {
			// The cache texture gets height 1024 and width 512 on desktop GL, and 256 for both on
			// GLES.
			int height = gl.isGLES() ? 256 : 1024;
			int width = !gl.isGLES() ? 512 : 256;
			glyphCache = new PackRectGlyphCacheES2(gl, height, width, false);
		}

		flushIfNeeded(gl, GL.GL_TEXTURE_2D);

		setBlend(gl, true);
		GL2ES2 gl2es2 = gl;

		// Same check as setAppliedColor: the color is sent to the shaders only when it differs
		// from the last one sent.
		int c = state.color;
		if (state.appliedColor != c) {
			state.appliedColor = c;
			// The color uniform and the per-vertex color values are both refreshed here.
			uploadStaticColor(true);
		}

		batch.flush(gl);
		glyphCache.reclaimSpace(gl);

		// top of the text, from the baseline
		int baseline = y - getFontMetrics().getAscent();

		glyphCache.prepareRender(gl, batch);

		// The text matrix is set while translated: useShaderMode sends CC_MVPMatrix only when the
		// stack reports a change, so the program receives the stack moved to (x, baseline); with y
		// 100 and ascent 12 that is (x, 88).
		matrixStack.glTranslatef(x, baseline, 0);
		useShaderMode(ShaderMode.TEXT);

		// Moving back keeps the shared stack as it was for later draws.
		matrixStack.glTranslatef(-x, -baseline, 0);

	}

	@Override
	public boolean drawImage(Pixmap img, float x, float y) {

		return true;
	}

	@Override
	public boolean drawImage(Pixmap img, int x, int y) {
		if (img == null) {
			return false;
		}

		JOGLPixmap image = (JOGLPixmap) img;
		// Size follows fScaleRatio with truncation: 33 pixels at 1.25 gives 41.
		int h = (int) (image.getHeight() * fScaleRatio);
		int w = (int) (image.getWidth() * fScaleRatio);
		return drawImage(img, x, y, w, h);

	}

	@Override
	public boolean drawTiledImage(Pixmap img, int x, int y, int width, int height) {

		if (img == null) {
			return false;
		}
		JOGLPixmap image = (JOGLPixmap) img;
		float imageWidth = image.getWidth() * fScaleRatio;
		float imageHeight = image.getHeight() * fScaleRatio;
		bindPixmap(image);

		flushIfNeeded(gl, image.isOpaque());
		useShaderMode(ShaderMode.TEXTURE);

		// Hardware wrapping is used only for plain 2D textures on hardware that repeats and whose
		// data is already uploaded; otherwise the tiles are built by hand below.
		boolean useHardwareRepeat = image.getTarget() == GL.GL_TEXTURE_2D && getTextureCapabilities().isRepeatSupported() && !image.needsUpload();

		if (useHardwareRepeat) {
			// We tile by setting up the texture coordinates to extend past the
			// end of the tile.
			gl.glTexParameteri(image.getTarget(), GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
			gl.glTexParameteri(image.getTarget(), GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);

			// right and bottom count how many copies fit: width 300 over a 100-pixel image gives
			// 3, and coordinates past 1 wrap because of the REPEAT mode.
			float right = width / imageWidth;
			float bottom = height / imageHeight;

			GL2ES2 gl2es2 = gl;
			TextureCoords texCoords = new TextureCoords(0, bottom * image.getTexCoordU(), image.getTexCoordV() * right, 0);
			// The quad size is right times imageWidth cast to int, which equals width up to float
			// rounding.
			batch.addQuad(x, y, (int) (right * imageWidth), (int) (bottom * imageHeight), texCoords);

		} else {

			TextureCoords fullTextureCoords = image.getFullTextureCoords();
			// Temporary interleaved buffer with four floats per vertex: position x and y, then
			// texture u and v.
			GLArrayDataServer vertexAttribs = GLArrayDataServer.createGLSLInterleaved(4, GL.GL_FLOAT, false, 4, GL.GL_STATIC_DRAW);
			vertexAttribs.addGLSLSubArray("a_position", 2, GL.GL_ARRAY_BUFFER);
			vertexAttribs.addGLSLSubArray("a_texCoord", 2, GL.GL_ARRAY_BUFFER);
			// Tiles step by the image size rounded up to whole pixels, so each loop advances by an
			// integer amount.
			int imageWidthRoundedUp = (int) Math.ceil(imageWidth);
			float minX = imageWidthRoundedUp;
			int imageHeightRoundedUp = (int) Math.ceil(imageHeight);
			float minY = imageHeightRoundedUp;
			for (int j = 0; j < height; j += minY) {
				for (int i = 0; i < width; i += minX) {
					// Full tiles use the whole image, and the last column or row is cut rather
					// than stretched: width 250 over a 100-pixel image gives tiles at 0, 100 and
					// 200, the last 250 % 100 = 50 wide with rightX 0.5, so half the image's
					// texture width is shown.
					int subImageWidth = width - i >= minX ? imageWidthRoundedUp : (int) (width % minX);
					int subImageHeight = height - j >= minY ? imageHeightRoundedUp : (int) (height % minY);
					float rightX = (float) subImageWidth / minX;
					float bottomY = (float) subImageHeight / minY;
					float subImageWidthFull = imageWidthRoundedUp * rightX;
					float subImageHeightFull = imageHeightRoundedUp * bottomY;
					vertexAttribs.putf((float) (x + i + 0));
					vertexAttribs.putf((float) (y + j + 0));
					vertexAttribs.putf(fullTextureCoords.left());
					vertexAttribs.putf(fullTextureCoords.top());
					vertexAttribs.putf(x + i + subImageWidthFull);
					vertexAttribs.putf((float) (y + j + 0));
					vertexAttribs.putf(fullTextureCoords.right() * rightX);
					vertexAttribs.putf(fullTextureCoords.top());
					vertexAttribs.putf((float) (x + i + 0));
					vertexAttribs.putf(y + j + subImageHeightFull);
					vertexAttribs.putf(fullTextureCoords.left());
					vertexAttribs.putf(fullTextureCoords.bottom() * bottomY);
					vertexAttribs.putf(x + i + subImageWidthFull);
					vertexAttribs.putf(y + j + subImageHeightFull);
					vertexAttribs.putf(rightX * fullTextureCoords.right());
					vertexAttribs.putf(bottomY * fullTextureCoords.bottom());
				}
			}

			// Each tile goes out as its own four-vertex triangle strip, after the queued quads.
			batch.flush(gl);
			vertexAttribs.seal(gl, true);
			vertexAttribs.enableBuffer(gl, true);
			// getElementCount counts vertices, and each tile has four.
			for (int k = 0; k < vertexAttribs.getElementCount(); k += 4) {
				gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, k, 4);
				stats.incrementDraws();
			}
			vertexAttribs.enableBuffer(gl, false);
			// The buffer is made per call and destroyed here, so nothing from it outlives the
			// draw.
			vertexAttribs.destroy(gl);
		}

		return true;
	}

	/**
	 * Turns the applied ARGB color into 0 to 1 floats and sends it as CC_staticColor; when
	 * applyChanges is set, it also writes the color to all four vertices of colorAttribs. For
	 * example, 0xFF102030 becomes r 16/255, g 32/255, b 48/255, a 1. The batch is flushed first so
	 * queued quads are drawn before the color changes, and a GLException is thrown if the current
	 * program has no CC_staticColor uniform.
	 */
	private void uploadStaticColor(boolean applyChanges) {
		batch.flush(gl);
		int c = state.appliedColor;
		// Unsigned shifts keep the top byte positive even when a high alpha makes the int
		// negative.
		float a = ((c >>> 24) & 0xFF) / 255.0f;
		float r = ((c >>> 16) & 0xFF) / 255.0f;
		float g = ((c >>> 8) & 0xFF) / 255.0f;
		float b = (c & 0xFF) / 255.0f;
		staticColorBuffer.put(0, r);
		staticColorBuffer.put(1, g);
		staticColorBuffer.put(2, b);
		staticColorBuffer.put(3, a);
		// The program must be in use for the uniform upload to reach it.
		shaderProgram.useProgram(gl, true);
		GLUniformData ul;
		ul = shaderProgram.getUniform("CC_staticColor");
		if (ul == null) {
			throw new GLException("Failed to update: staticColor");
		}
		shaderProgram.uniform(gl, ul);

		if (applyChanges) {
			colorAttribs.seal(gl, false);
			colorAttribs.rewind();
			colorAttribs.putf(r);
			colorAttribs.putf(g);
			colorAttribs.putf(b);
			colorAttribs.putf(a);
			colorAttribs.putf(r);
			colorAttribs.putf(g);
			colorAttribs.putf(b);
			colorAttribs.putf(a);
			colorAttribs.putf(r);
			colorAttribs.putf(g);
			colorAttribs.putf(b);
			colorAttribs.putf(a);
			colorAttribs.putf(r);
			colorAttribs.putf(g);
			colorAttribs.putf(b);
			colorAttribs.putf(a);
			colorAttribs.seal(true);
		}
	}

	@Override
	public boolean drawTranslucent(Pixmap image, int x, int y, float alpha) {

		if (image == null) {
			return false;
		}

		// Mode 3 with the given alpha wraps a single draw; resetComposite then returns to mode 3
		// at the forced factor alone.
		setAlphaComposite(3, alpha);
		drawImage(image, x, y);
		resetComposite();

		return true;
	}

	@Override
	public boolean drawImage(Pixmap img, int x, int y, int w, int h) {
		if (img == null) {
			return false;
		}

		JOGLPixmap image = (JOGLPixmap) img;
		bindPixmap(image);
		flushIfNeeded(gl, image.isOpaque());
		useShaderMode(ShaderMode.TEXTURE);

		// The quad is only queued; it reaches the screen when the batch next flushes.
		batch.addQuad(x, y, w, h, image.getFullTextureCoords());
		return true;

	}

	private void bindPixmap(JOGLPixmap img) {
		batch.setTexture(gl, img);
	}

	/**
	 * Makes the program for shaderMode current, compiling and linking it the first time, then
	 * sends the matrix and extra-alpha uniforms if they changed. Draw methods call it after
	 * choosing their color and before writing vertices.
	 */
	private void useShaderMode(ShaderMode shaderMode) {
		ShaderState oldProgram = shaderProgram;
		ShaderProgram newProgram;
		GL2ES2 gl2es2 = gl;

		boolean shaderColor = ShaderMode.COLOR == shaderMode;
		boolean shaderTexture = ShaderMode.TEXTURE == shaderMode;
		boolean shaderText = ShaderMode.TEXT == shaderMode;
		boolean shaderColorTexture = ShaderMode.TEXTURE_COLOR == shaderMode;
		boolean shaderQuad = ShaderMode.QUAD == shaderMode;

		// Compile and link the program of the requested mode on first use
		if ((colorProgram == null || !shaderColor) && (textureProgram == null || !shaderTexture) && (textProgram == null || !shaderText)
				&& (colorTextureProgram == null || !shaderColorTexture) && (quadProgram == null || !shaderQuad)) {
			if (shaderColor) {
				// Sources come from the shaders resource directory relative to this class, with
				// shaders/bin as the binary directory and the mode's base name; link errors are
				// printed to System.err before the throw.
				ShaderCode vsColor = ShaderCode.create(gl2es2, GL2ES2.GL_VERTEX_SHADER, getClass(), "shaders", "shaders/bin", "color", true);
				ShaderCode fsColor = ShaderCode.create(gl2es2, GL2ES2.GL_FRAGMENT_SHADER, getClass(), "shaders", "shaders/bin", "color", true);

				applyPrecision(gl2es2, vsColor, fsColor);

				colorProgram = new ShaderProgram();
				colorProgram.add(vsColor);
				colorProgram.add(fsColor);
				if (!colorProgram.link(gl2es2, System.err)) {
					throw new GLException("Couldn't link VertexColor program: " + colorProgram);
				}
			} else if (shaderTexture) {
				ShaderCode vsTexture = ShaderCode.create(gl2es2, GL2ES2.GL_VERTEX_SHADER, getClass(), "shaders", "shaders/bin", "texture", true);
				ShaderCode fsTexture = ShaderCode.create(gl2es2, GL2ES2.GL_FRAGMENT_SHADER, getClass(), "shaders", "shaders/bin", "texture", true);

				applyPrecision(gl2es2, vsTexture, fsTexture);

				textureProgram = new ShaderProgram();
				textureProgram.add(vsTexture);
				textureProgram.add(fsTexture);
				if (!textureProgram.link(gl2es2, System.err)) {
					throw new GLException("Couldn't link VertexColorTexture2 program: " + textureProgram);
				}
			} else if (shaderText) {
				ShaderCode vsText = ShaderCode.create(gl2es2, GL2ES2.GL_VERTEX_SHADER, getClass(), "shaders", "shaders/bin", "text", true);
				ShaderCode fsText = ShaderCode.create(gl2es2, GL2ES2.GL_FRAGMENT_SHADER, getClass(), "shaders", "shaders/bin", "text", true);

				applyPrecision(gl2es2, vsText, fsText);

				textProgram = new ShaderProgram();
				textProgram.add(vsText);
				textProgram.add(fsText);
				if (!textProgram.link(gl2es2, System.err)) {
					throw new GLException("Couldn't link shaderProgramText program: " + textProgram);
				}
			} else if (shaderColorTexture) {
				ShaderCode vsColorTexture = ShaderCode.create(gl2es2, GL2ES2.GL_VERTEX_SHADER, getClass(), "shaders", "shaders/bin", "textureColor", true);
				ShaderCode fsColorTexture = ShaderCode.create(gl2es2, GL2ES2.GL_FRAGMENT_SHADER, getClass(), "shaders", "shaders/bin", "textureColor", true);

				applyPrecision(gl2es2, vsColorTexture, fsColorTexture);

				colorTextureProgram = new ShaderProgram();
				colorTextureProgram.add(vsColorTexture);
				colorTextureProgram.add(fsColorTexture);
				if (!colorTextureProgram.link(gl2es2, System.err)) {
					throw new GLException("Couldn't link shaderProgramColorTexture program: " + colorTextureProgram);
				}
			} else if (shaderQuad) {
				ShaderCode vsQuad = ShaderCode.create(gl2es2, GL2ES2.GL_VERTEX_SHADER, getClass(), "shaders", "shaders/bin", "quad", true);
				ShaderCode fsQuad = ShaderCode.create(gl2es2, GL2ES2.GL_FRAGMENT_SHADER, getClass(), "shaders", "shaders/bin", "quad", true);

				applyPrecision(gl2es2, vsQuad, fsQuad);

				quadProgram = new ShaderProgram();
				quadProgram.add(vsQuad);
				quadProgram.add(fsQuad);
				if (!quadProgram.link(gl2es2, System.err)) {
					throw new GLException("Couldn't link shaderQuad program: " + quadProgram);
				}
			}
		}

		switch (shaderMode) {
		case TEXT:
			newProgram = textProgram;
			break;
		case TEXTURE:
			newProgram = textureProgram;
			break;
		case TEXTURE_COLOR:
			newProgram = colorTextureProgram;
			break;
		case QUAD:
			newProgram = quadProgram;
			break;
		case COLOR:
		default:
			newProgram = colorProgram;
			break;
		}

		// Changing programs first draws the queued quads with the program they were queued under,
		// then counts the switch.
		if (currentShaderMode != shaderMode) {
			batch.flush(gl2es2);
			stats.incrementShaders();
		}
		currentShaderMode = shaderMode;

		// Attaching with true also makes the new program current, so the uniform uploads below go
		// to it.
		oldProgram.attachShaderProgram(gl, newProgram, true);

		// update reports whether the matrices changed since the last check; only then is
		// CC_MVPMatrix refreshed, after flushing quads queued under the old matrix.
		if (matrixStack.update()) {
			batch.flush(gl);
			GLUniformData ul = shaderProgram.getUniform("CC_MVPMatrix");
			if (ul == null) {
				throw new GLException("Failed to update: mgl_PMVMatrix");
			}
			final FloatBuffer mat = matrixStack.glGetPMvMatrixf();
			// setData is skipped when the uniform already holds this same buffer object.
			if (mat != ul.floatBufferValue()) {
				ul.setData(mat);
			}
			shaderProgram.uniform(gl, ul);
		}

		// The alpha and composite methods set this flag; the new alpha is sent once and the flag
		// cleared.
		if (state.dirty) {
			batch.flush(gl);
			state.dirty = false;
			GLUniformData ul = shaderProgram.getUniform("CC_extraAlpha");
			if (ul == null) {
				throw new GLException("Failed to update: mgl_PMVMatrix");
			}
			ul.setData(state.alpha);
			shaderProgram.uniform(gl, ul);
		}

	}

	@Override
	public boolean drawImageSpan(Pixmap img, int x, int y, int width, int height, int sx, int sy, int sw, int sh) {
		if (img == null) {
			return false;
		}

		JOGLPixmap image = (JOGLPixmap) img;
		bindPixmap(image);
		flushIfNeeded(gl, image.isOpaque());
		useShaderMode(ShaderMode.TEXTURE);

		int dw = (int) (width * fScaleRatio);
		int dh = (int) (height * fScaleRatio);

		TextureCoords fullTextureCoords = image.getFullTextureCoords();
		// Source pixels map linearly into the texture's coordinate range: on a 200-pixel-wide
		// image with coordinates 0 to 1, sx 50 and sw 100 give u1 0.25 and u2 0.75.
		float u1 = fullTextureCoords.left() + ((float) sx / image.getWidth()) * (fullTextureCoords.right() - fullTextureCoords.left());
		float u2 = fullTextureCoords.left() + ((float) (sw + sx) / image.getWidth()) * (fullTextureCoords.right() - fullTextureCoords.left());
		float v1 = fullTextureCoords.top() + ((float) sy / image.getHeight()) * (fullTextureCoords.bottom() - fullTextureCoords.top());
		float v2 = fullTextureCoords.top() + ((float) (sh + sy) / image.getHeight()) * (fullTextureCoords.bottom() - fullTextureCoords.top());

		// Quad size is right times sw, about dw; an sw of 0 makes right infinite or NaN and the
		// product NaN, which casts to a width of 0.
		float right = (float) dw / sw;
		float bottom = (float) dh / sh;

		batch.addQuadRegion(x, y, (int) (right * sw), (int) (bottom * sh), u1, v1, u2, v2);

		return true;

	}

	@Override
	public void dispose() {

		// Undoes the push done by create, restoring the parent's matrix, then resets the scissor
		// to the default clip.
		matrixStack.glPopMatrix();
		if (clip != null) {
			setClip(null);
		}

	}

	// -2 forces the pending batch to be drawn
	private void flushIfNeeded(GL2ES2 gl, int newType) {
		// Any other value, such as 7 or GL_LINES, leaves the batch queued.
		if (newType == -2) {
			batch.flush(gl);
		}
	}

	private void setBlend(GL gl, boolean value) {

		// GL_BLEND is touched only when the tracked value differs, so repeated calls cost nothing.
		if (state.blendEnabled != value) {

			if (value) {
				gl.glEnable(GL.GL_BLEND);
			} else {
				gl.glDisable(GL.GL_BLEND);
			}
			batch.flush(gl);
			state.blendEnabled = value;
		}

	}

	private void setAppliedColor(int color) {

		// Skips the flush and upload when this color is already the one sent.
		if (state.appliedColor != color) {
			state.appliedColor = color;
			uploadStaticColor(true);
		}
	}

	@Override
	public void setTransform(AffineTransform at) {
		flushIfNeeded(gl, -2);
		// The 2D transform becomes a column-major 4 by 4 matrix: its first four values fill the
		// upper-left 2 by 2 at positions 0, 1, 4 and 5, the last two go to 12 and 13 as the
		// translation, and z passes through unchanged.
		matrixStack.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		if (at != null) {
			at.setMatrix(matrixValues);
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
			matrixBuffer.put(0);
			matrixBuffer.put(1);
			((Buffer) matrixBuffer).flip();

			// Loading replaces the model-view matrix; a null transform resets it to identity
			// instead.
			matrixStack.glLoadMatrixf(matrixBuffer);
		} else {
			matrixStack.glLoadIdentity();
		}
	}

	@Override
	public void popTransform() {
		flushIfNeeded(gl, -2);
		matrixStack.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		// Must pair with pushTransform; the batch is flushed first because queued quads used the
		// matrix being removed.
		matrixStack.glPopMatrix();
	}

	@Override
	public void pushTransform(AffineTransform at) {
		flushIfNeeded(gl, -2);
		matrixStack.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		matrixStack.glPushMatrix();
		if (at != null) {
			at.setMatrix(matrixValues);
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
			// Multiplying onto the pushed copy composes the transform with the current one, unlike
			// setTransform, which replaces it.
			matrixStack.glMultMatrixf(matrixBuffer);
		}
	}

	@Override
	public void drawRect(int x, int y, int width, int height, Color... shaderPoints) {

	}

	@Override
	public void setDefaultClip(int x, int y, int w, int h) {
		// Only stored here; it becomes the scissor the next time setClip receives null, as in
		// dispose.
		defaultClip = new Rectangle(x, y, w, h);

	}

	@Override
	public void resetMatrix() {
		matrixStack.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		matrixStack.glLoadIdentity();

	}

	@Override
	public void setOrtho(int width, int height) {
		matrixStack.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
		matrixStack.glLoadIdentity();
		// Top 0 and bottom height put the origin at the top-left with y growing downward: for 800
		// by 600, (0, 0) is the top-left corner and (800, 600) the bottom-right.
		matrixStack.glOrthof(0, width, height, 0, -1.0f, 1.0f);
	}

	@Override
	public void setScaleRatio(float newRation) {
		super.setScaleRatio(newRation);

		// If we are not rendering at the scale what glyphCache was created at,
		// then we'll invalidate the caches
		if (fScaleRatio != newRation) {
			glyphCache.invalidateCaches(gl);
		}
	}

	@Override
	public GLStatistics getGlStats() {
		return stats;
	}

	@Override
	public void flushInFlightRenderings() {

	}

	protected JOGLBatchedES2GraphicContext() {
		super(null, null, null);
	}

	/**
	 * Drawing state shared by a context and its children.
	 */
	public static class OGLState {
		/**
		 * Index into fBlendingOps; 3 is the mode that reset and resetComposite return to.
		 */
		public int compositeMode;
		// color last uploaded to the shaders
		int appliedColor;
		/**
		 * Requested ARGB color, compared with appliedColor to decide whether an upload is needed.
		 */
		int color;
		/**
		 * Mirrors GL_BLEND so setBlend can skip redundant calls.
		 */
		boolean blendEnabled;
		// alpha uniform must be uploaded again
		boolean dirty;
		/**
		 * Extra alpha sent as CC_extraAlpha; it combines the composite alpha with any forced
		 * factor.
		 */
		float alpha = 1;
	}

	/**
	 * Selects one of five programs, each loaded from shaders with the matching base name: color,
	 * texture, text, textureColor and quad.
	 */
	public enum ShaderMode {
		COLOR, TEXTURE, TEXT, TEXTURE_COLOR, QUAD
	}
}

/*
 * Draws 2D calls (filled and outlined rectangles, lines, text and textured images) through GLSL
 * programs on a GL2ES2 context. Each draw first settles blending and color through checkBlend and
 * checkColor. It then calls validate, which attaches the program for a ShaderMode and re-sends
 * only the uniforms that changed. Finally it binds a texture, refills the shared vertex, texcoord
 * or color arrays and issues glDrawArrays or glDrawElements. The OGLState object caches what was
 * last sent to GL so repeated calls skip redundant work, and contexts made by create share that
 * one object. A PMVMatrix carries projection and modelview; create pushes it, dispose pops it, and
 * setOrtho sets a top-left-origin projection.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.DebugLog;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.util.GLArrayDataClient;
import com.jogamp.opengl.util.GLArrayDataServer;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.glsl.ShaderCode;
import com.jogamp.opengl.util.glsl.ShaderProgram;
import com.jogamp.opengl.util.glsl.ShaderState;
import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureCoords;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.List;

import javax.media.opengl.GL;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.GLException;
import javax.media.opengl.GLUniformData;
import javax.media.opengl.GL2ES1;
import javax.media.opengl.fixedfunc.GLMatrixFunc;

public class JOGLES2GraphicContext extends AbstractJOGLGraphicContext implements GraphicContext, JOGLGraphicContext, Cloneable
{

	/**
	 * One program per ShaderMode, each built by loadShader on first use and then kept for the life
	 * of the context.
	 */
	private ShaderProgram shaderProgramColor;
	private ShaderProgram shaderProgramTexture;
	private ShaderProgram shaderProgramText;
	private ShaderProgram shaderProgramColorTexture;
	private ShaderProgram shaderProgramCombined;
	/**
	 * Created in init; holds the attached program, the named uniforms and the vertex attribute
	 * arrays handed to it with ownAttribute.
	 */
	private ShaderState shaderState;
	/**
	 * Projection and modelview stacks; validate re-sends their product as CC_MVPMatrix whenever
	 * update() reports a change.
	 */
	private PMVMatrix pmvMatrix = new PMVMatrix(false);
	private static final String vertexColorFileDef = "color";
	private static final String fragmentColorFileDef = "color";
	private static final String mgl_PMVMatrix = "CC_MVPMatrix";
	/**
	 * Color last given to setColor and returned by getColor; its packed form waits in
	 * fState.pendingColor until a draw applies it.
	 */
	private Color fColor;
	private Rectangle fClip;
	/**
	 * Clip that setClip falls back to when given null; set by setDefaultClip and cleared by reset.
	 */
	private Rectangle fDefaultClipRect;
	/**
	 * Built on the first drawString and reused afterwards; setScaleRatio invalidates its caches
	 * and reset reclaims its space.
	 */
	protected PackRectGlyphCacheES2 glyphCache;
	/**
	 * Cache of what was last sent to GL. create gives each child context this same object, so a
	 * state change made through one context is seen by all of them.
	 */
	private JOGLES2GraphicContext$OGLState fState = new JOGLES2GraphicContext$OGLState();
	/**
	 * Mode whose program is attached. It starts as COMBINED, so init attaches the combined
	 * program, and selectShaderProgram counts a shader switch each time the mode changes.
	 */
	private JOGLES2GraphicContext$ShaderMode currentShaderSelectionMode = JOGLES2GraphicContext$ShaderMode.COMBINED;
  /**
   * Shared opaque-white template; each context copies it into its own staticColor, so
   * validateColor can overwrite the copy without touching other contexts.
   */
  private final static FloatBuffer one4f = Buffers.newDirectFloatBuffer(new float[] {1f, 1f, 1f, 1f});
  private final FloatBuffer staticColor = Buffers.copyFloatBuffer(one4f);
  /**
   * x and y offset that drawStringPackRect sends as CC_translation, placing text without changing
   * the matrix.
   */
  private final FloatBuffer translation = Buffers.newDirectFloatBuffer(2);
  /**
   * Client arrays refilled for every quad: vertices hold four short x,y pairs, texcoords four
   * float u,v pairs, and colors one RGBA value per corner.
   */
  private GLArrayDataClient vertices;
  private GLArrayDataClient texcoords;
	private GLArrayDataClient colors;
  /**
   * Server buffer filled once in init with whole-texture coordinates in triangle-strip order;
   * draws only enable it and never rewrite it.
   */
  private GLArrayDataServer fulltexcoords;
  private GLStatistics glStats = new GLStatistics();
  /**
   * Scratch arrays reused by fillShort and fillFloat, so each quad is written with one bulk put
   * and no allocation.
   */
  private final short[] shortArray = new short[8];
  private final ShortBuffer shortBuffer = ShortBuffer.wrap(shortArray);
  private final float[] floatArray = new float[8];
  private final FloatBuffer floatBuffer = FloatBuffer.wrap(floatArray);
  /**
   * Column-major 4x4 scratch for setTransform and pushTransform, filled from the six affine values
   * held in flatmatrix.
   */
  private FloatBuffer matrix = FloatBuffer.allocate(16);
  private double[] flatmatrix = new double[6];
  /**
   * Bits of fState.enabledBuffers; enableBuffers compares each bit with the requested mask and
   * toggles only the arrays that differ.
   */
  private static final int VERTICES_BUFFER = 0x01;
  private static final int TEXCOORDS_BUFFER = 0x02;
  private static final int FULLTEXCOORDS_BUFFER = 0x04;
  private static final int COLORS_BUFFER = 0x08;
  /**
   * Operation codes passed to checkOperationState: CHANGE comes before state changes, and RESET is
   * sent by resetOperationState.
   */
  public static final int RESET = -1;
	public static final int CHANGE = -2;
  protected GL2ES2 gl;
  /**
   * Stays 1 unless forceAlpha is active. resetForceAlpha divides extraAlpha by it, or after a
   * forced alpha of 0 restores the extraAlpha kept by forceAlpha.
   */
  private float fForcedAlpha = 1f;
  private float fAlphaBeforeForce = 1f;


    public JOGLES2GraphicContext(GL2ES2 gl, Dimension frameDimension, JOGLFontFactory fontFactory,
		JOGLTextureCapabilities textureCapabilities)
	{
		super(frameDimension, fontFactory, textureCapabilities);
    init(gl, JOGLES2GraphicContext$ShaderMode.COLOR, pmvMatrix);
		checkBlend(gl, false);
    // setAlphaComposite below calls GL through this field, so the assignment must come before it;
    // init and checkBlend above use the parameter instead.
    this.gl=gl;
		setAlphaComposite(3);
	}

    /**
     * Builds the shader state, attaches the program for currentShaderSelectionMode, and seeds
     * every uniform the programs read. It also creates the four attribute arrays that later draws
     * refill. A null matrix throws GLException before any GL call is made.
     */
    private void init(GL2ES2 gl, JOGLES2GraphicContext$ShaderMode shaderUsed, PMVMatrix pmvMatrix) {
        if (pmvMatrix != null) {
            this.pmvMatrix = pmvMatrix;
            this.shaderState = new ShaderState();
            this.shaderState.setVerbose(false);
            if (gl.isGLES2()) {
                this.shaderState.attachShaderProgram(gl.getGLES2(), this.selectShaderProgram(gl.getGLES2(), this.currentShaderSelectionMode), true);
            } else {
                this.shaderState.attachShaderProgram(gl, this.selectShaderProgram(gl, this.currentShaderSelectionMode), true);
            }

            // Only a failure to set the matrix uniform is fatal; the results of the uniform calls
            // that follow are ignored.
            if (!this.shaderState.uniform(gl, new GLUniformData("CC_MVPMatrix", 4, 4, pmvMatrix.glGetPMvMatrixf()))) {
                throw new GLException("Error setting PMVMatrix in shader: " + this);
            }

            // The samplers read units 0 and 1, extraAlpha starts at 1 and per-vertex color starts
            // off, matching the defaults in OGLState.
            this.shaderState.uniform(gl, new GLUniformData("CC_Texture0", 0));
            this.shaderState.uniform(gl, new GLUniformData("CC_Texture1", 1));
            this.shaderState.uniform(gl, new GLUniformData("CC_extraAlpha", 1.0f));
            this.shaderState.uniform(gl, new GLUniformData("CC_colorEnabled", 0));
            this.shaderState.uniform(gl, new GLUniformData("CC_staticColor", 4, this.staticColor));
            this.shaderState.uniform(gl, new GLUniformData("CC_translation", 2, this.translation));
            this.shaderState.uniform(gl, new GLUniformData("CC_textureUnit", 0));
            this.vertices = this.createGLSL("a_position", 2, 5122, false, 8, 35048);
            this.vertices.setName("a_position");
            // ownAttribute hands each array to the shader state, which then manages its attribute
            // location.
            this.shaderState.ownAttribute(this.vertices, true);
            this.texcoords = this.createGLSL("a_texCoord", 2, 5126, false, 8, 35048);
            this.texcoords.setName("a_texCoord");
            this.shaderState.ownAttribute(this.texcoords, true);
            this.colors = this.createGLSL("a_color", 4, 5126, false, 4, 35048);
            this.colors.setName("a_color");
            this.shaderState.ownAttribute(this.colors, true);
            this.fulltexcoords = GLArrayDataServer.createGLSL("a_texCoord", 2, 5126, false, 4, 35044);
            // Corners run (0,0), (1,0), (0,1), (1,1), the same order in which fillShort writes
            // screen corners, so the whole texture maps onto the quad.
            this.fulltexcoords.put(Buffers.newDirectFloatBuffer(new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F}));
            this.fulltexcoords.seal(true);
            this.shaderState.ownAttribute(this.fulltexcoords, true);
            // Unit 0 matches the initial fState.activeTexture of 0, so validate sees no change
            // until a different unit is requested.
            gl.glActiveTexture(GL.GL_TEXTURE0);
        } else {
            throw new GLException("PMVMatrix is null");
        }
    }


	/**
	 * Loads the program for the mode if it is not built yet and returns it; any mode not listed
	 * falls to the color program. The stats count a shader switch only when the mode differs from
	 * the previous selection.
	 */
	private ShaderProgram selectShaderProgram(GL2ES2 gl, JOGLES2GraphicContext$ShaderMode shaderUsed)
	{
    this.loadShader(gl, shaderUsed);
    ShaderProgram result;
    switch(shaderUsed) {
        case TEXT:
            result = this.shaderProgramText;
            break;
        case TEXTURE:
            result = this.shaderProgramTexture;
            break;
        case TEXTURE_COLOR:
            result = this.shaderProgramColorTexture;
            break;
        case COMBINED:
            result = this.shaderProgramCombined;
            break;
        default:
            result = this.shaderProgramColor;
    }
    if(this.currentShaderSelectionMode != shaderUsed) {
      glStats.incrementShaders();
    }
    this.currentShaderSelectionMode = shaderUsed;
		return result;
	}

    /**
     * Compiles and links a program only when the one for the requested mode is still null; the
     * long condition is false exactly when that program exists. For COLOR with shaderProgramColor
     * set, the first clause is false and nothing is built, while every other clause is true
     * because its mode flag is false.
     */
    private final void loadShader(GL2ES2 gl, JOGLES2GraphicContext$ShaderMode shaders) {
        boolean vertexColor = JOGLES2GraphicContext$ShaderMode.COLOR == shaders;
        boolean vertexTexture2 = JOGLES2GraphicContext$ShaderMode.TEXTURE == shaders;
        boolean text = JOGLES2GraphicContext$ShaderMode.TEXT == shaders;
        boolean vertexColorTexture2 = JOGLES2GraphicContext$ShaderMode.TEXTURE_COLOR == shaders;
        boolean combined = JOGLES2GraphicContext$ShaderMode.COMBINED == shaders;
        if ((this.shaderProgramColor == null || !vertexColor) && (this.shaderProgramTexture == null || !vertexTexture2) && (this.shaderProgramText == null || !text) && (this.shaderProgramColorTexture == null || !vertexColorTexture2) && (this.shaderProgramCombined == null || !combined)) {
            ShaderCode vShader;
            ShaderCode fShader;
            if (vertexColor) {
                // Source is looked up under shaders and binaries under shaders/bin; the vertex and
                // fragment stages of a mode share one base name.
                vShader = ShaderCode.create(gl, 35633, this.getClass(), "shaders", "shaders/bin", "color", true);
                fShader = ShaderCode.create(gl, 35632, this.getClass(), "shaders", "shaders/bin", "color", true);
                this.customizeShader(gl, vShader, fShader);
                this.shaderProgramColor = new ShaderProgram();
                this.shaderProgramColor.add(vShader);
                this.shaderProgramColor.add(fShader);
                // A failed link prints its log to System.err and throws GLException.
                if (!this.shaderProgramColor.link(gl, System.err)) {
                    throw new GLException("Couldn't link VertexColor program: " + this.shaderProgramColor);
                }
            } else if (vertexTexture2) {
                vShader = ShaderCode.create(gl, 35633, this.getClass(), "shaders", "shaders/bin", "texture", true);
                fShader = ShaderCode.create(gl, 35632, this.getClass(), "shaders", "shaders/bin", "texture", true);
                this.customizeShader(gl, vShader, fShader);
                this.shaderProgramTexture = new ShaderProgram();
                this.shaderProgramTexture.add(vShader);
                this.shaderProgramTexture.add(fShader);
                if (!this.shaderProgramTexture.link(gl, System.err)) {
                    throw new GLException("Couldn't link VertexColorTexture2 program: " + this.shaderProgramTexture);
                }
            } else if (text) {
                vShader = ShaderCode.create(gl, 35633, this.getClass(), "shaders", "shaders/bin", "text", true);
                fShader = ShaderCode.create(gl, 35632, this.getClass(), "shaders", "shaders/bin", "text", true);
                this.customizeShader(gl, vShader, fShader);
                this.shaderProgramText = new ShaderProgram();
                this.shaderProgramText.add(vShader);
                this.shaderProgramText.add(fShader);
                if (!this.shaderProgramText.link(gl, System.err)) {
                    throw new GLException("Couldn't link shaderProgramText program: " + this.shaderProgramText);
                }
            } else if (vertexColorTexture2) {
                vShader = ShaderCode.create(gl, 35633, this.getClass(), "shaders", "shaders/bin", "textureColor", true);
                fShader = ShaderCode.create(gl, 35632, this.getClass(), "shaders", "shaders/bin", "textureColor", true);
                this.customizeShader(gl, vShader, fShader);
                this.shaderProgramColorTexture = new ShaderProgram();
                this.shaderProgramColorTexture.add(vShader);
                this.shaderProgramColorTexture.add(fShader);
                if (!this.shaderProgramColorTexture.link(gl, System.err)) {
                    throw new GLException("Couldn't link shaderProgramColorTexture program: " + this.shaderProgramColorTexture);
                }
            } else if (combined) {
                vShader = ShaderCode.create(gl, 35633, this.getClass(), "shaders", "shaders/bin", "combined", true);
                fShader = ShaderCode.create(gl, 35632, this.getClass(), "shaders", "shaders/bin", "combined", true);
                this.customizeShader(gl, vShader, fShader);
                this.shaderProgramCombined = new ShaderProgram();
                this.shaderProgramCombined.add(vShader);
                this.shaderProgramCombined.add(fShader);
                if (!this.shaderProgramCombined.link(gl, System.err)) {
                    throw new GLException("Couldn't link shaderProgramCombined program: " + this.shaderProgramCombined);
                }
            }
        }

    }

	/**
	 * Adds the default prelude to each stage, with high precision for vertex code and medium
	 * precision for fragment code.
	 */
	private final void customizeShader(GL2ES2 gl2, ShaderCode vShader, ShaderCode fShader)
	{
		int vPrecHPFloat = vShader.defaultShaderCustomization(gl2, true, "\nprecision highp float;\nprecision highp int;\n");
    int fPrecHPFloat = fShader.defaultShaderCustomization(gl2, true, "\nprecision mediump float;\nprecision mediump int;\n/*precision lowp sampler2D;*/\n");
    vShader.insertShaderSource(0, vPrecHPFloat, "");
    fShader.insertShaderSource(0, fPrecHPFloat, "");
	}

	public void trace(boolean flag) {}

  /**
   * Only records the color; GL sees it when a later draw passes pendingColor to checkColor. A null
   * color packs to 0, which validateColor treats as fully transparent, so shape draws are then
   * skipped.
   */
  @Override
	public void setColor(Color color)
	{
		this.fColor = color;
    fState.pendingColor = AWTColorToInt(color);
	}

  @Override
	public Color getColor()
	{
		return this.fColor;
	}

  @Override
	public GraphicContext create(int x, int y, int width, int height)
	{
		JOGLES2GraphicContext c = null;
		try
		{
			// Negative sizes are clamped to 0, giving an empty clip instead of a negative scissor.
			height = height < 0 ? 0 : height;
			width = width < 0 ? 0 : width;
			c = (JOGLES2GraphicContext) clone();
      // Pushed here so that the child's dispose, which pops, undoes the child's translate.
      this.pmvMatrix.glPushMatrix();
			// The child shares the parent's state cache, because both issue their calls on the
			// same GL context.
			c.fState = this.fState;
			c.fColor = this.fColor;
			// The clip uses the same x and y as the translation, because setClip places the
			// scissor in frame coordinates and not through the matrix.
			c.translate(x ,y);
			c.setClip(x , y , width, height);
		}
		catch (Exception e)
		{
			// On failure the exception is logged and this context is returned, so callers never
			// receive null.
			DebugLog.logException(e);
			c = this;
		}
		return c;
	}

  @Override
	public Object clone()
		throws CloneNotSupportedException
	{
		return super.clone();
	}

	/**
	 * Writes the two endpoints into the shared vertex array and draws them as a two-vertex line
	 * strip. Coordinates are cast to short, so values outside -32768..32767 wrap.
	 */
	private final void gllineXYXY(int x1, int y1, int x2, int y2)
	{
		vertices.seal(false);
		vertices.rewind();
    vertices.puts((short)x1);
    vertices.puts((short)y1);
    vertices.puts((short)x2);
    vertices.puts((short)y2);
	  vertices.seal(true);
		enableBuffers(gl, VERTICES_BUFFER);
		gl.glDrawArrays(GL.GL_LINE_STRIP, 0, 2);
    this.glStats.incrementDraws();
	}

  /**
   * Fills a w by h rectangle as a four-vertex triangle strip; drawRect uses it for each one-pixel
   * edge.
   */
  private final void glrectXYWH(int x, int y, int w, int h)
  {
    this.fillShort(vertices, x, y, x + w, y, x, y + h, x + w, y + h);
		enableBuffers(gl, VERTICES_BUFFER);
		gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
    this.glStats.incrementDraws();
  }

	/**
	 * Draws the same quad as glrectXYWH; drawRect uses it when the rectangle is too thin to have
	 * separate edges.
	 */
	private final void glrect(int x, int y, int w, int h)
	{
    fillShort(vertices, x, y, x + w, y, x, y + h, x + w, y + h);
		enableBuffers(gl, VERTICES_BUFFER);
		gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
    this.glStats.incrementDraws();
	}

  @Override
  public void forceAlpha(float alpha)
  {
    this.checkOperationState(gl, CHANGE);
    // Example: with extraAlpha 0.8, forceAlpha(0.5) saves 0.8 and sets 0.4, and resetForceAlpha
    // divides back to 0.8. A setAlphaComposite(m, 0.6) made in between also multiplies by the
    // forced 0.5, giving 0.3.
    this.fForcedAlpha = alpha;
    this.fAlphaBeforeForce = this.fState.extraAlpha;
    this.fState.extraAlpha *= alpha;
    // alphaDirty makes the next validate upload CC_extraAlpha; without it the shader keeps the old
    // value.
    this.fState.alphaDirty = true;
    this.checkBlend(gl, true);
		// Source is added unscaled and the destination is scaled by one minus source alpha.
		gl.glBlendFunc(GL.GL_ONE, GL.GL_ONE_MINUS_SRC_ALPHA);
  }

  @Override
  public void resetForceAlpha()
  {
    this.checkOperationState(gl, CHANGE);
    // The division undoes the multiply in forceAlpha. After a forced alpha of 0 the product has
    // lost the old value, so the copy saved by forceAlpha is restored instead.
    this.fState.extraAlpha = this.fForcedAlpha != 0 ? this.fState.extraAlpha / this.fForcedAlpha : this.fAlphaBeforeForce;
    this.fState.alphaDirty = true;
    this.fForcedAlpha = 1;
    this.checkBlend(gl, false);
  }

  @Override
	public void setAlphaComposite(int compositeMode, float alpha)
	{
		this.checkOperationState(gl, CHANGE);
		this.fState.compositeMode = compositeMode;
    // Any forced alpha stays applied, so a composite set while forceAlpha is active still fades by
    // it.
    this.fState.extraAlpha = this.fForcedAlpha * alpha;
		this.fState.alphaDirty = true;
		this.checkBlend(gl, true);
		// fBlendingOps is indexed by compositeMode, so the mode must be a valid index into it.
		gl.glBlendFunc(
			fBlendingOps[compositeMode].srcFactor,
			fBlendingOps[compositeMode].dstFactor);
	}

	public void setAlphaComposite(int compositeMode)
	{
		// The constructor and reset use this form with mode 3.
		this.setAlphaComposite(compositeMode, 1);
	}

  @Override
	public void resetComposite()
	{
		this.checkOperationState(gl, CHANGE);
    // Blending is turned off only while no forced alpha is active. Mode 3 and extraAlpha equal to
    // the forced alpha are then restored.
    if(this.fForcedAlpha == 1) {
      this.checkBlend(gl, false);
    }
		this.fState.compositeMode = 3;
		gl.glBlendFunc(GL.GL_ONE, GL.GL_ONE_MINUS_SRC_ALPHA);
    this.fState.extraAlpha = this.fForcedAlpha;
		this.fState.alphaDirty = true;
	}

  @Override
	public void translate(int x, int y)
	{
		// Applies to whichever matrix mode pmvMatrix is currently in; validate uploads the product
		// on the next draw.
		this.checkOperationState(gl, CHANGE);
		this.pmvMatrix.glTranslatef((float) x, (float) y, 0);
	}

  @Override
	public void setPaintMode() {}

  @Override
	public void setXORMode(Color color)
	{
	}

	public Rectangle getClipBounds()
	{
		return this.fClip;
	}

  @Override
	public void clipRect(int x, int y, int width, int height)
	{
		this.setClip(x, y, width, height);
	}

  @Override
	public void setClip(int x, int y, int width, int height)
	{
		this.setClip(new Rectangle(x, y, width, height));
	}

  @Override
	public Rectangle getClip()
	{
		return this.fClip;
	}

  @Override
	public void setClip(Rectangle rect)
	{
		this.checkOperationState(gl, CHANGE);
		if (rect == null)
		{
			// A null rect falls back to the default clip; if that is also null, scissoring is
			// turned off.
			rect = this.fDefaultClipRect;
		}
		if (rect == null)
		{
			gl.glDisable(GL.GL_SCISSOR_TEST);
			this.fClip = null;
		}
		else
		{
			gl.glEnable(GL.GL_SCISSOR_TEST);
			// GL scissor boxes are measured from the bottom-left, so y is flipped against the
			// frame height: a frame 600 high with y 100 and height 50 gives 600 - 150 = 450.
			gl.glScissor(rect.x, this.getFrame().height - (rect.y + rect.height), rect.width, rect.height);
			this.fClip = rect;
		}
	}

  @Override
		public void drawRect(int x, int y, int width, int height)
	{
		// Negative sizes draw nothing. A width or height of 0 still draws, because outlines cover
		// width+1 by height+1 pixels.
		if (width < 0 || height < 0)
		{
			return;
		}
		checkOperationState(gl, 7);
		checkColor(gl, fState.pendingColor, false);
		// A fully transparent applied color skips drawing entirely.
		if (!this.fState.transparent)
		{
			this.validate(JOGLES2GraphicContext$ShaderMode.COMBINED, -1, true);
			// Below 2 there is no interior, so one filled block of width+1 by height+1 is drawn
			// instead of four edges.
			if (width < 2 || height < 2)
			{
				this.glrect(x, y, width + 1, height + 1);
			}
        else {
          // Example drawRect(10,10,5,3): top (10,10,6,1), left (10,11,1,2), right (15,11,1,2) and
          // bottom (10,13,6,1). The side edges start one row down and stop one row short, so no
          // pixel is drawn twice.
          this.glrectXYWH(x, y, width+1, 1);
          this.glrectXYWH(x, y+1, 1, height-1);
          this.glrectXYWH(x + width, y+1, 1, height-1);
          this.glrectXYWH(x, y + height, width+1, 1);
        }
		}
	}

  @Override
	public void fillRect(int x, int y, int width, int height)
	{
		checkOperationState(gl, 7);
		// Covers exactly width by height, without the +1 used by drawRect; sizes are not checked
		// here.
		checkColor(gl, fState.pendingColor, false);
		if (!this.fState.transparent)
		{
			// Unit -1 with vertex color on: glActiveTexture is skipped and no texcoord array is
			// enabled for this quad.
			this.validate(JOGLES2GraphicContext$ShaderMode.COMBINED, -1, true);
      fillShort(vertices, x, y, x + width, y, x, y + height, x + width, y + height);
      enableBuffers(gl, VERTICES_BUFFER);
      gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
      this.glStats.incrementDraws();
		}
	}

	public void clearRect(int x, int y, int width, int height)
	{
	}

	public void roundRectCorner(
		int x,
		int y,
		int w,
		int h,
		int arcWidth,
		int arcHeight,
		boolean doFill)
	{
	}

	public void roundRect(
		int x,
		int y,
		int w,
		int h,
		int arcWidth,
		int arcHeight,
		boolean doFill)
	{
	}

	public void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight)
	{
		this.roundRect(x, y, w, h, arcWidth, arcHeight, false);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight)
	{
		this.roundRect(x, y, w, h, arcWidth, arcHeight, true);
	}

  @Override
	public void drawLine(int x1, int y1, int x2, int y2)
	{
		checkOperationState(gl, GL.GL_LINES);
		checkColor(gl, fState.pendingColor, false);
		if (!this.fState.transparent)
		{
			this.validate(JOGLES2GraphicContext$ShaderMode.COMBINED, -1, true);
			this.gllineXYXY(x1, y1, x2, y2);
		}
	}

	public void drawGradientLine(int x1, int y1, Color color1, int x2, int y2, Color color2)
	{
	}

	public void draw3DRect(int x, int y, int width, int height, boolean raised)
	{
	}

	public void fill3DRect(int x, int y, int width, int height, boolean raised)
	{
	}

	public void drawOval(int x, int y, int width, int height)
	{
		this.drawArc(x, y, width, height, 0, 360);
	}

  @Override
	public void fillOval(int x, int y, int width, int height)
	{
		this.fillArc(x, y, width, height, 0, 360);
	}

	public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
	}

	public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
	}

	public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints)
	{
	}

	public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
	}

	public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
	}

  @Override
	public void drawString(String astring, int x, int y)
	{
		// The glyph cache is built on first use, 1024 by 512 by default and 256 by 256 when the
		// context reports GLES.
		if (glyphCache == null) {
      int w = 1024;
      int h = 512;
      if(gl.isGLES()) {
        w = 256; h=256;
      }
			this.glyphCache = new PackRectGlyphCacheES2(gl, w, h, false);
		}
		this.drawStringPackRect(astring, x, y);
	}

	protected void drawStringPackRect(String str, int x, int y)
	{
		checkOperationState(gl, GL.GL_TEXTURE_2D);
    checkBlend(gl, true);
		checkColor(gl, fState.pendingColor);

		// Moves y up by the font ascent, turning a baseline position into the top of the text
		// line.
		y -= this.getFontMetrics().getAscent();
		// Text samples unit 1 with vertex color off, so the bindTexture below is cached against
		// unit 1.
		this.validate(JOGLES2GraphicContext$ShaderMode.COMBINED, 1, true);
		this.bindTexture(this.glyphCache.getBackingStore().texture);
		this.glyphCache.prepareRender(gl);

		GLUniformData uniform;
    // The string position is sent as a shader offset instead of changing the matrix; if the
    // program has no such uniform, the text is drawn without the offset.
    uniform = this.shaderState.getUniform("CC_translation");
		if (uniform != null)
		{
			this.translation.put(0, x);
			this.translation.put(1, y);
			uniform.setData(translation);

			shaderState.uniform(this.gl, uniform);
		}

    // All of this context's own arrays are disabled, because the glyph buffer brings its own
    // attributes through draw(true).
    enableBuffers(gl, 0);
		PackRectGlyphCacheES2.TextRenderBuffer buffer = this.glyphCache.getCharacterVertexBuffer(gl,
			this.getScaledFont(this.fFont), str);
		if (!buffer.isEmpty())
		{
			buffer.draw(gl, true, this.shaderState);
			// The VBO path draws indices from the bound element buffer at offset 0; otherwise the
			// client index buffer is passed directly, through the GLES2 or the GL2 interface.
			if (buffer.usesVbo()) {
				gl.glDrawElements(GL.GL_TRIANGLES,
					 ((PackRectGlyphCacheES2.VBOTextRenderBuffer) buffer).getVbo().getElementCount(),
					GL.GL_UNSIGNED_SHORT,
					0L);
			}
			else {
				if (gl.isGLES2()) {
					gl.getGLES2().glDrawElements(GL.GL_TRIANGLES, buffer.getIndices().limit(),
																	 GL.GL_UNSIGNED_SHORT, buffer.getIndices());
				}
				else {
					gl.getGL2().glDrawElements(GL.GL_TRIANGLES, buffer.getIndices().limit(),
																	 GL.GL_UNSIGNED_SHORT, buffer.getIndices());
				}
			}
			// Called again with false after drawing to release what draw(true) set up.
			buffer.draw(gl, false, this.shaderState);
		}
	}

	/**
	 * Draws a green 512 by 512 panel at x 1280. When a glyph texture exists, it then draws that
	 * whole texture over the panel, tinted red through the TEXTURE_COLOR program. The positions
	 * are fixed and do not depend on the frame size.
	 */
	public void displayTextCache(GL2ES2 gl)
	{
		this.setColor(Color.GREEN);
		this.fillRect(1280, 0, 512, 512);
		if (this.glyphCache == null || this.glyphCache.getBackingStore() == null
				|| this.glyphCache.getBackingStore().texture == null) return;

		checkBlend(gl, false);
		this.validate(JOGLES2GraphicContext$ShaderMode.TEXTURE_COLOR, 0, false);
		this.bindTexture(this.glyphCache.getBackingStore().texture);

		int color = this.AWTColorToInt(Color.RED);
    // >>> keeps the top byte unsigned, so an alpha of 255, which makes the packed int negative,
    // still gives 1.0.
    float va = ((color >>> 24) & 0xFF) / 255f;
		float vr = ((color >>> 16) & 0xFF) / 255f;
    float vg = ((color >>> 8) & 0xFF) / 255f;
    float vb = ((color) & 0xFF) / 255f;


		this.colors.seal(false);
		this.colors.rewind();
		this.colors.putf(vr);
		this.colors.putf(vg);
		this.colors.putf(vb);
    this.colors.putf(va);
    this.colors.putf(vr);
    this.colors.putf(vg);
    this.colors.putf(vb);
    this.colors.putf(va);
    this.colors.putf(vr);
    this.colors.putf(vg);
    this.colors.putf(vb);
    this.colors.putf(va);
    this.colors.putf(vr);
    this.colors.putf(vg);
    this.colors.putf(vb);
    this.colors.putf(va);
		this.colors.seal(true);

		this.validate(JOGLES2GraphicContext$ShaderMode.TEXTURE_COLOR, 0, false);

		this.vertices.seal(false);
		this.vertices.rewind();
    this.vertices.puts((short)1280);
    this.vertices.puts((short)0);
    this.vertices.puts((short)1792);
    this.vertices.puts((short)0);
    this.vertices.puts((short)1280);
    this.vertices.puts((short)512);
    this.vertices.puts((short)1792);
    this.vertices.puts((short)512);
    vertices.seal(true);
		this.enableBuffers(gl, VERTICES_BUFFER | FULLTEXCOORDS_BUFFER | COLORS_BUFFER);
		gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
		this.glStats.incrementDraws();
	}

  @Override
public boolean drawImage(Pixmap image, float x, float y) {
    return true;
  }

	public boolean drawImage(Pixmap image, int x, int y, Color bgcolor)
	{
		return true;
	}

	public boolean drawImage(
		Texture texture,
		int x,
		int y)
	{
    return true;
	}

  @Override
	public boolean drawImage(
			Pixmap image,
			int x,
			int y)
  {
		// Draws at the pixmap size times fScaleRatio, truncated: a 64-pixel-wide image at ratio
		// 1.5 covers 96 pixels.
		if (image == null) return false;
    return drawImage(image, x, y, (int)(image.getWidth()*fScaleRatio), (int)(image.getHeight()*fScaleRatio));
  }

  @Override
  public boolean drawTiledImage(Pixmap image, int x, int y, int width, int height) {
      if (image == null) {
          return false;
      } else if (height != 0 && width != 0) {
          JOGLPixmap pixmap = (JOGLPixmap) image;
          // The tile size is the pixmap size in scaled pixels.
          float w = pixmap.getWidth() * this.fScaleRatio;
          float h = pixmap.getHeight() * this.fScaleRatio;
          boolean needsRepeatSupport = false;
          this.validate(JOGLES2GraphicContext$ShaderMode.COMBINED, 0, false);
          this.bindTexture(pixmap);
          this.checkBlend(gl, pixmap.isOpaque());
          // The single-quad path needs the target value tested here, repeat support in the texture
          // capabilities, and a pixmap that is not marked for upload.
          if (pixmap.getTarget() == 3553 && this.getTextureCapabilities().isRepeatSupported() && !pixmap.needsUpload()) {
              needsRepeatSupport = true;
          }

          if (needsRepeatSupport) {
              // Repeat wrapping lets texture coordinates above 1 tile the image inside one quad;
              // rw and rh are how many tiles fit across and down.
              this.gl.glTexParameteri(pixmap.getTarget(), GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
              this.gl.glTexParameteri(pixmap.getTarget(), GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
              float rw = (float)width / w;
              float rh = (float)height / h;
              this.drawQuad(this.gl, x, y, (int)(w * rw), (int)(h * rh), 0.0F, 0.0F, pixmap.getTexCoordV() * rw, pixmap.getTexCoordU() * rh);
          } else {
              // no hardware repeat: emit one textured quad per tile
              TextureCoords texCoords = pixmap.getFullTextureCoords();
              // Tiles use whole-pixel sizes so that neighbouring quads meet on integer
              // coordinates.
              float cw = (float)Math.ceil(w);
              float ch = (float)Math.ceil(h);
              // The +1 leaves room for a partial last tile: width 100 with 32-pixel tiles gives
              // ceil(3.125 + 1) = 5, while the loop below emits 4 columns at 0, 32, 64 and 96.
              int numHTiles = (int) Math.ceil((float)width / cw + 1);
              int numVTiles = (int)Math.ceil((float)height / ch + 1);
              GLArrayDataClient vertices = GLArrayDataClient.createGLSL("a_position", 2, 5122, false, numHTiles * numVTiles * 2);
              GLArrayDataClient texCoords1 = GLArrayDataClient.createGLSL("a_texCoord", 2, 5126, false, numHTiles * numVTiles * 2);
              // Six indices per tile, for two triangles, sized from the same tile estimate.
              ShortBuffer indices = Buffers.newDirectShortBuffer((int)Math.ceil(((float)width / cw + 1) * ((float)height / ch + 1)) * 6);
              int idx = 0;

              for(int nn = 0; nn < height; nn = (int)((float)nn + ch)) {
                for(int dx = 0; dx < width; dx = (int)((float)dx + cw)) {

                    // The last column is cut to width % cw, which is 100 % 32 = 4 in the example.
                    // Its U range shrinks by the same ratio, so the image is cropped rather than
                    // squeezed; rows work the same way.
                    int realCw = (int)((float)dx + cw > (float)width ? (float)width % cw : cw);
                    int realCh = (int)((float)nn + ch > (float)height ? (float)height % ch : ch);
                    float rw = (float)realCw / cw;
                    float rh = (float)realCh / ch;
                    float fw = cw * rw;
                    float fh = ch * rh;
                    float minU = texCoords.left();
                    float maxU = minU + rw * (texCoords.right() - texCoords.left());
                    float minV = texCoords.top();
                    float maxV = minV + rh * (texCoords.bottom() - texCoords.top());
                    // Corner order is bottom-left, top-left, bottom-right, top-right, each with
                    // its matching texture coordinate.
                    vertices.puts((short)(x + dx));
                    vertices.puts((short)((float)y + (float)nn + fh));
                    texCoords1.putf(texCoords.left());
                    texCoords1.putf(maxV);
                    vertices.puts((short)(x + dx));
                    vertices.puts((short)(y + nn));
                    texCoords1.putf(texCoords.left());
                    texCoords1.putf(texCoords.top());
                    vertices.puts((short)((float)(x + dx) + fw));
                    vertices.puts((short)((float)(y + nn) + fh));
                    texCoords1.putf(maxU);
                    texCoords1.putf(maxV);
                    vertices.puts((short)((float)(x + dx) + fw));
                    vertices.puts((short)(y + nn));
                    texCoords1.putf(maxU);
                    texCoords1.putf(texCoords.top());
                    // Triangles (0,1,2) and (3,2,1) together cover the tile's four corners.
                    indices.put((short)(idx + 0));
                    indices.put((short)(idx + 1));
                    indices.put((short)(idx + 2));
                    indices.put((short)(idx + 3));
                    indices.put((short)(idx + 2));
                    indices.put((short)(idx + 1));
                    idx += 4;
                }
              }

              // These temporary arrays stand in for the shared ones during this draw, so all of
              // the context's own arrays are disabled first; associate ties the new arrays to the
              // shader state, and seal activates them.
              this.enableBuffers(this.gl, 0);
              vertices.associate(this.shaderState, true);
              texCoords1.associate(this.shaderState, true);
              vertices.seal(this.gl, true);
              texCoords1.seal(this.gl, true);
              // flip sets the limit to the number of indices written, which is the count passed to
              // glDrawElements.
              indices.flip();
              if (this.gl.isGLES2()) {
                  this.gl.getGLES2().glDrawElements(GL.GL_TRIANGLES, indices.limit(), GL.GL_UNSIGNED_SHORT, indices);
              } else {
                  this.gl.getGL2().glDrawElements(GL.GL_TRIANGLES, indices.limit(), GL.GL_UNSIGNED_SHORT, indices);
              }
              this.glStats.incrementDraws();
              // The temporary arrays are destroyed after the single draw call.
              vertices.destroy(this.gl);
              texCoords1.destroy(this.gl);
          }

          return true;
      } else {
          return false;
      }
  }

  /**
   * Draws one textured quad over the given coordinate rectangle. The min values go to the top-left
   * corner and the max values to the bottom-right, matching fillShort's corner order.
   */
  private void drawQuad(GL2ES2 gl, int x, int y, int width, int height, float minU, float minV, float maxU, float maxV) {
    fillShort(vertices, x, y, x + width, y, x, y + height, x + width, y + height);
    fillFloat(texcoords, minU, minV, maxU, minV, minU, maxV, maxU, maxV);
    enableBuffers(gl, VERTICES_BUFFER | TEXCOORDS_BUFFER);
    gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
    this.glStats.incrementDraws();
  }

  /**
   * Same quad, using the prebuilt whole-texture coordinates in fulltexcoords, so only the
   * positions are rewritten.
   */
  private void drawQuad(GL2ES2 gl, int x, int y, int width, int height) {
		fillShort(vertices, x, y, x + width, y, x, y + height, x + width, y + height);
		enableBuffers(gl, VERTICES_BUFFER | FULLTEXCOORDS_BUFFER);
		gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
		this.glStats.incrementDraws();
  }

	/**
	 * Unpacks fState.appliedColor into CC_staticColor and, when asked, into all four per-vertex
	 * colors. It also sets the transparent flag that makes shape draws skip their GL calls.
	 * useProgram runs before the uniform is sent.
	 */
	private void validateColor(boolean updateVertexColors)
	{
    int color = this.fState.appliedColor;
    float va = ((color >>> 24) & 0xFF) / 255f;
    float vr = ((color >>> 16) & 0xFF) / 255f;
    float vg = ((color >>> 8) & 0xFF) / 255f;
    float vb = ((color) & 0xFF) / 255f;

		this.staticColor.put(0, vr);
		this.staticColor.put(1, vg);
		this.staticColor.put(2, vb);
    this.staticColor.put(3, va);
		// Only an alpha of exactly 0 counts as transparent; an alpha of 1 out of 255 still draws.
		this.fState.transparent = (va == 0f);

		this.shaderState.useProgram(gl, true);

    // In init this uniform was built around staticColor itself, so re-sending it picks up the
    // values just written.
    GLUniformData staticColorUL = this.shaderState.getUniform("CC_staticColor");
    if (staticColorUL == null) {
      throw new GLException("Failed to update: staticColor");
    }
		this.shaderState.uniform(gl, staticColorUL);

		if (updateVertexColors)
		{
			this.colors.seal(false);
			this.colors.rewind();
			this.colors.putf(vr);
			this.colors.putf(vg);
			this.colors.putf(vb);
      this.colors.putf(va);
      this.colors.putf(vr);
      this.colors.putf(vg);
      this.colors.putf(vb);
      this.colors.putf(va);
      this.colors.putf(vr);
      this.colors.putf(vg);
      this.colors.putf(vb);
      this.colors.putf(va);
      this.colors.putf(vr);
      this.colors.putf(vg);
      this.colors.putf(vb);
      this.colors.putf(va);
			this.colors.seal(true);
		}
	}

  @Override
	public boolean drawTranslucent(Pixmap image, int x, int y,
			float alpha)
  {
		// Draws with extraAlpha set to the given alpha under mode 3; resetComposite then sets
		// extraAlpha back to the forced alpha, which is 1 when none is active.
		if (image == null) return false;
		this.setAlphaComposite(3, alpha);
		this.drawImage(image, x, y);
		this.resetComposite();
    return true;
  }

	public boolean drawTranslucent(Pixmap image, int x, int y,
			int width, int height, float alpha)
	{
		if (image == null) return false;
		this.setAlphaComposite(3, alpha);
		this.drawImage(image, x, y, width, height);
		this.resetComposite();
    return true;
	}

  /**
   * Rewrites the four vertices starting at index 0; callers pass corners in strip order top-left,
   * top-right, bottom-left, bottom-right. Values are cast to short, so coordinates outside
   * -32768..32767 wrap.
   */
  protected void fillShort(GLArrayDataClient uBuffer, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
    // Unsealing reopens the array for writing, and sealing again after the put marks it ready for
    // the next draw.
    uBuffer.seal(false);
    ShortBuffer buf = (ShortBuffer)uBuffer.getBuffer();
    buf.rewind();

    shortArray[0] = (short)x1;
    shortArray[1] = (short)y1;
    shortArray[2] = (short)x2;
    shortArray[3] = (short)y2;
    shortArray[4] = (short)x3;
    shortArray[5] = (short)y3;
    shortArray[6] = (short)x4;
    shortArray[7] = (short)y4;

    buf.put(shortArray);
    uBuffer.seal(true);
  }

  /**
   * Float form of fillShort, used for texture coordinates in the same corner order.
   */
  protected void fillFloat(GLArrayDataClient uBuffer, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
    uBuffer.seal(false);
    FloatBuffer buf = (FloatBuffer)uBuffer.getBuffer();
    buf.rewind();

    floatArray[0] = x1;
    floatArray[1] = y1;
    floatArray[2] = x2;
    floatArray[3] = y2;
    floatArray[4] = x3;
    floatArray[5] = y3;
    floatArray[6] = x4;
    floatArray[7] = y4;

    buf.put(floatArray);
    uBuffer.seal(true);
  }

  @Override
	public boolean drawImage(Pixmap image, int x, int y, int w,
			int h)
	{
    if(image == null) return false;

      JOGLPixmap pixmap = (JOGLPixmap)image;
      this.checkBlend(gl, pixmap.isOpaque());
      validate(JOGLES2GraphicContext$ShaderMode.COMBINED, 0, false);
      bindTexture(pixmap);
      // A pixmap still marked for upload gets its own coordinate range from getFullTextureCoords;
      // otherwise the prebuilt whole-texture coordinates are used.
      if(pixmap.needsUpload()) {
        TextureCoords texCoords = pixmap.getFullTextureCoords();
        fillShort(vertices, x, y, x + w, y, x, y + h, x + w, y + h);
        fillFloat(texcoords, texCoords.left(), texCoords.top(), texCoords.right(), texCoords.top(),
                  texCoords.left(), texCoords.bottom(), texCoords.right(), texCoords.bottom());
        enableBuffers(gl, VERTICES_BUFFER | TEXCOORDS_BUFFER);
        gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
        this.glStats.incrementDraws();
      }
      else {
        drawQuad(gl, x, y, w, h);
      }
      return true;
  }

	public boolean drawImage(int texId, int x, int y, int w,
			int h)
	{
    checkBlend(gl, false);
    validate(JOGLES2GraphicContext$ShaderMode.COMBINED, 0, false);
    // Here bindTexture only updates the per-unit cache; the GL bind on the next line runs every
    // time, whatever it returns.
    bindTexture(texId);
    gl.glBindTexture(GL.GL_TEXTURE_2D, texId);
    drawQuad(gl, x, y, w, h);
    return true;
	}

  /**
   * Binds through the pixmap only when the cache shows that the active unit holds a different id.
   */
  private void bindTexture(JOGLPixmap pixmap) {
    boolean afterBind = bindTexture(pixmap.getTextureId());
    if(afterBind) {
      pixmap.bindTexture(gl);
    }
  }

  private void bindTexture(Texture texture) {
    boolean afterBind = bindTexture(texture.getTextureObject(gl));
    if(afterBind) {
      texture.bind(gl);
    }
  }

  /**
   * Records texId as bound on the active unit and returns true when it changed, leaving the actual
   * GL bind to the caller. fState.activeTexture must be 0 or 1 here, so a validate call with one
   * of those units has to come first; color draws leave it at -1.
   */
  protected boolean bindTexture(int texId) {
    boolean needBinding = fState.boundTextures[fState.activeTexture] != texId;
    if(needBinding) {
      fState.boundTextures[fState.activeTexture] = texId;
      this.glStats.incrementTextures();
    }
    return needBinding;
  }

  /**
   * Selects the program, then re-sends only what changed: the matrix when pmvMatrix.update() is true,
   * alpha when alphaDirty is set, and the texture unit and color flag when they differ. A missing
   * uniform throws GLException.
   */
  private void validate(JOGLES2GraphicContext$ShaderMode shaderMode, int activeTexture, boolean colorEnabled) {
    GLUniformData uniform;
    this.shaderState.attachShaderProgram(gl, this.selectShaderProgram(gl, shaderMode), true);
    // update() reports whether the matrices changed since its last call, so draws with an
    // unchanged transform skip the upload.
    if (this.pmvMatrix.update()) {
      uniform = this.shaderState.getUniform("CC_MVPMatrix");
      if (uniform == null) {
        throw new GLException("Failed to update: mgl_PMVMatrix");
      } else {
        FloatBuffer mat = this.pmvMatrix.glGetPMvMatrixf();
        // The data is reattached only when the matrix buffer is a different object; the values are
        // sent either way.
        if(mat != uniform.floatBufferValue()) uniform.setData(mat);
        this.shaderState.uniform(gl, uniform);
      }
    }
    if (this.fState.alphaDirty) {
      this.fState.alphaDirty = false;
      uniform = this.shaderState.getUniform("CC_extraAlpha");
      if(uniform == null) throw new GLException("Failed to update: CC_extraAlpha");
      uniform.setData(this.fState.extraAlpha);
      shaderState.uniform(gl, uniform);
    }
    // A negative unit is stored and sent to the shader, but it does not change the GL active unit.
    if(activeTexture != this.fState.activeTexture) {
      if(activeTexture >= 0) gl.glActiveTexture(GL.GL_TEXTURE0 + activeTexture);
      this.fState.activeTexture = activeTexture;
      uniform = this.shaderState.getUniform("CC_textureUnit");
      if(uniform == null) throw new GLException("Failed to update: CC_textureUnit");
      uniform.setData(activeTexture);
      shaderState.uniform(gl, uniform);
    }
    // The XOR is true only when the flag flips, so repeated draws of the same kind send nothing.
    if(this.fState.colorEnabled ^ colorEnabled) {
      this.fState.colorEnabled = colorEnabled;
      uniform = this.shaderState.getUniform("CC_colorEnabled");
      if(uniform == null) throw new GLException("Failed to update: CC_colorEnabled");
      uniform.setData(this.fState.colorEnabled?1:0);
      shaderState.uniform(gl, uniform);
    }
  }



	public boolean drawImage(Pixmap image, int x, int y, int w,
			int h, Color color)
  {
    if(image == null) return false;
    JOGLPixmap pixmap = (JOGLPixmap)image;
    validate(JOGLES2GraphicContext$ShaderMode.TEXTURE_COLOR, 0, false);
    bindTexture(pixmap);
    this.checkBlend(gl, pixmap.isOpaque());
    // A null color packs to 0, so every vertex gets zero in all four channels.
    int c = AWTColorToInt(color);
    float va = ((c >>> 24) & 0xFF) / 255f;
    float vr = ((c >>> 16) & 0xFF) / 255f;
    float vg = ((c >>> 8) & 0xFF) / 255f;
    float vb = ((c) & 0xFF) / 255f;
    this.colors.seal(false);
    this.colors.rewind();
    this.colors.putf(vr);this.colors.putf(vg); this.colors.putf(vb);
    this.colors.putf(va); this.colors.putf(vr);this.colors.putf(vg); this.colors.putf(vb);
    this.colors.putf(va); this.colors.putf(vr);this.colors.putf(vg); this.colors.putf(vb);
    this.colors.putf(va); this.colors.putf(vr);this.colors.putf(vg); this.colors.putf(vb);
    this.colors.putf(va);
    this.colors.seal(true);
    this.vertices.seal(false);
    this.vertices.rewind();
    this.vertices.puts((short)x); this.vertices.puts((short)y); this.vertices.puts((short)(x + w)); this.vertices.puts((short)y);
    this.vertices.puts((short)x); this.vertices.puts((short)(y + h)); this.vertices.puts((short)(x + w)); this.vertices.puts((short)(y + h));
    this.vertices.seal(true);
    validate(JOGLES2GraphicContext$ShaderMode.TEXTURE_COLOR, 0, false);
    GLArrayDataClient buffer = null;
    int mask = VERTICES_BUFFER | COLORS_BUFFER;
    if(pixmap.needsUpload()) {
      TextureCoords texCoords = pixmap.getFullTextureCoords();
      this.texcoords.seal(false);
      this.texcoords.rewind();
      this.texcoords.putf(texCoords.left());this.texcoords.putf(texCoords.top());
      this.texcoords.putf(texCoords.right());this.texcoords.putf(texCoords.top());
      this.texcoords.putf(texCoords.left());this.texcoords.putf(texCoords.bottom());
      this.texcoords.putf(texCoords.right());this.texcoords.putf(texCoords.bottom());
      this.texcoords.seal(true);
      buffer = this.texcoords;
      mask |= TEXCOORDS_BUFFER;
    }
    else {
      buffer = this.fulltexcoords;
      mask |= FULLTEXCOORDS_BUFFER;
    }
    enableBuffers(gl, mask);
    gl.glDrawArrays(GL.GL_TRIANGLE_STRIP, 0, 4);
    this.glStats.incrementDraws();
    return true;
  }

  public boolean drawImage(Pixmap pixmap, int x, int y, int sourceX, int sourceY, int sourceW, int sourceH, int displayedWidth, int displayedHeight) {
    return false;
  }

  @Override
  public boolean drawImageSpan(Pixmap image, int x, int y, int width, int height, int spanX, int spanY, int spanWidth, int spanHeight) {
    if (image == null) return false;
    JOGLPixmap texture = (JOGLPixmap)image;
    this.checkBlend(gl, texture.isOpaque());
    this.validate(JOGLES2GraphicContext$ShaderMode.COMBINED, 0, false);
    this.bindTexture(texture);
    width = (int)((float) width * fScaleRatio);
    height = (int)((float) height * fScaleRatio);
    TextureCoords texCoords = texture.getFullTextureCoords();
    float minU = texCoords.left();
    // The span becomes a fraction of the texture's coordinate range: a width of 100 with spanX 25
    // and spanWidth 50 over 0..1 gives leftU 0.25 and rightU 0.75.
    float leftU = minU + (float)spanX/(float)texture.getWidth()*(texCoords.right()-texCoords.left());
    float rightU = minU + (float)(spanWidth+spanX)/(float)texture.getWidth()*(texCoords.right()-texCoords.left());
    float minV = texCoords.top();
    float topV = minV + (float)spanY/(float)texture.getHeight()*(texCoords.bottom()-texCoords.top());
    float bottomV = minV + (float)(spanHeight+spanY)/(float)texture.getHeight()*(texCoords.bottom()-texCoords.top());
    // Multiplying back makes w equal the scaled width up to float rounding, so the span is
    // stretched to width by height.
    float scaleW = (float) width/(float)spanWidth;
    float scaleH = (float) height/(float)spanHeight;
    float w = (float) spanWidth*scaleW;
    float h = (float) spanHeight*scaleH;
    drawQuad(gl, x, y, (int)w, (int)h, leftU, topV, rightU, bottomV);
    return true;
  }

	public void copyArea(int x, int y, int width, int height, int deltaX,
			int deltaY)
	{
	}

  @Override
	public void dispose()
	{
    // Pops the matrix that create pushed; a set clip then falls back to the default clip, or to
    // none.
    this.pmvMatrix.glPopMatrix();
    if (this.fClip != null)
    {
      this.setClip(null);
    }
	}

  public Object getNativeContext() {
    return gl;
  }

	public void checkOperationState(GL2ES2 gl, int op)
	{
	}

	public void checkClientState(GL2ES1 state, int... arrays) {
  }

	/**
	 * Calls glEnable or glDisable only when the cached flag differs, so the cache stays correct
	 * only if GL_BLEND is changed through this method alone.
	 */
	public void checkBlend(GL gl, boolean blendState)
	{
		if (this.fState.blendEnabled != blendState)
		{
			if (blendState)
			{
				gl.glEnable(GL.GL_BLEND);
			}
			else
			{
				gl.glDisable(GL.GL_BLEND);
			}
			this.fState.blendEnabled = blendState;
		}
	}

	public void checkColor(GL gl, int color)
	{
    // Sends the color only when it differs from the applied one; this form leaves the per-vertex
    // colors untouched and is the one text drawing uses.
    if(this.fState.appliedColor != color) {
      this.fState.appliedColor = color;
      validateColor(false);
    }
	}

	public void checkColor(GL gl, int color, boolean updateVertexColors)
	{
    if(this.fState.appliedColor != color) {
      this.fState.appliedColor = color;
      validateColor(updateVertexColors);
    }
	}

	/**
	 * Packs the color as ARGB with alpha in the top byte: opaque red becomes 0xFFFF0000, which is
	 * a negative int. null gives 0.
	 */
	private int AWTColorToInt(Color color)
	{
		if (color == null)
		{
			return 0;
		}
		else
		{
			return (color.getAlpha() << 24) +
				(color.getRed() << 16) +
				(color.getGreen() << 8) +
        color.getBlue();
		}
	}

  @Override
	public void setTransform(AffineTransform transform)
	{
		this.checkOperationState(gl, -2);
		// Switches to modelview first, so the transform never lands on the projection matrix that
		// setOrtho leaves selected.
		this.pmvMatrix.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		if (transform != null)
		{
			// The six affine values fill a column-major 4x4: the first pair and the second pair
			// form the x and y columns, the last pair lands in slots 12 and 13 where OpenGL keeps
			// translation, and z stays identity.
			transform.setMatrix(flatmatrix);
			matrix.clear();
			matrix.put((float) flatmatrix[0]);
			matrix.put((float) flatmatrix[1]);
			matrix.put(0);
			matrix.put(0);
			matrix.put((float) flatmatrix[2]);
			matrix.put((float) flatmatrix[3]);
			matrix.put(0);
			matrix.put(0);
			matrix.put(0);
			matrix.put(0);
			matrix.put(1);
			matrix.put(0);
			matrix.put((float) flatmatrix[4]);
			matrix.put((float) flatmatrix[5]);
			matrix.put(0);
			matrix.put(1);
			matrix.flip();
			// Replaces the modelview outright, unlike pushTransform, which multiplies onto a saved
			// copy.
			this.pmvMatrix.glLoadMatrixf(matrix);
		}
		else
		{
			this.pmvMatrix.glLoadIdentity();
		}
	}

  @Override
	public void popTransform()
	{
		this.checkOperationState(gl, -2);
		this.pmvMatrix.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		this.pmvMatrix.glPopMatrix();
	}

  @Override
	public void pushTransform(AffineTransform transform)
	{
		this.checkOperationState(gl, -2);
		this.pmvMatrix.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		// Saves the current modelview so popTransform can restore it. A null transform still
		// pushes, keeping pushes and pops paired.
		this.pmvMatrix.glPushMatrix();
		if (transform != null)
		{
			transform.setMatrix(flatmatrix);
			matrix.clear();
			matrix.put((float) flatmatrix[0]);
			matrix.put((float) flatmatrix[1]);
			matrix.put(0);
			matrix.put(0);
			matrix.put((float) flatmatrix[2]);
			matrix.put((float) flatmatrix[3]);
			matrix.put(0);
			matrix.put(0);
			matrix.put(0);
			matrix.put(0);
			matrix.put(1);
			matrix.put(0);
			matrix.put((float) flatmatrix[4]);
			matrix.put((float) flatmatrix[5]);
			matrix.put(0);
			matrix.put(1);
			matrix.flip();
			this.pmvMatrix.glMultMatrixf(matrix);
		}
	}

	public GL2ES2 getGL()
	{
		return gl;
	}

	public boolean paintHighlight2(Pixmap selectable, int x, int y,
			float complement, Color hColor)
	{
		return false;
	}

	public boolean paintHighlight(Pixmap selectable, int x, int y,
			float complement, Color hColor)
	{
		return false;
	}

	public boolean paintHighlightMT(Pixmap selectable, int x, int y,
			float complement, Pixmap mask, Pixmap overlay)
	{
    return true;
	}

  private boolean paintHighlightNoMT(Pixmap selectable, int x, int y,
			float complement, Pixmap mask, Pixmap overlay)
  {
    // Draws the image, then the mask over it at complement alpha.
    drawImage(selectable, x, y);
    drawTranslucent(mask, x, y, complement);
    return true;
  }

	public boolean paintHighlightMT(Pixmap selectable, int x, int y,
			float complement, Color color)
	{
    return true;
	}

	public void painMT(List batches, int x, int y, int width, int height)
	{
	}

	public boolean drawSubImage(Pixmap image, int x, int y, int sx, int sy)
	{
		if (image == null) return false;
		JOGLPixmap pixmap = (JOGLPixmap)image;
		// The size defaults to the pixmap's full size in texels.
		return this.drawSubImage(image, x, y, sx, sy,
								 pixmap.getWidthInTexels(), pixmap.getHeightInTexels());
	}

	public boolean drawSubImage(Pixmap image, int x, int y, int sx, int sy, int sw, int sh)
	{
    if(image == null) return false;
    JOGLPixmap pixmap = (JOGLPixmap) image;
    this.checkBlend(gl, pixmap.isOpaque());
    validate(JOGLES2GraphicContext$ShaderMode.COMBINED, 0, false);
    bindTexture(pixmap);
    if(pixmap.needsUpload()) {
      TextureCoords texCoords = pixmap.getTextureCoords(sx, sy);
      drawQuad(gl, x, y, sw, sh, texCoords.left(), texCoords.top(), texCoords.right(), texCoords.bottom());
    }
    else { // convert the texels to normalized coordinates
      drawQuad(gl, x, y, sw, sh, pixmap.getTexCoordT(sx), pixmap.getTexCoordS(sy),
               pixmap.getTexCoordT(sx+1), pixmap.getTexCoordS(sy+1));
    }
    return true;
	}

	public void drawShadow(Pixmap maskedImage, int x, int y, Object shadowMap)
	{
	}

  @Override
	public void drawRect(int x, int y, int width, int height,
			Color... colors)
	{
	}

  @Override
	public void setDefaultClip(int x, int y, int width, int height)
	{
		this.fDefaultClipRect = new Rectangle(x, y, width, height);
	}

  @Override
	public void reset(GL glContext)
	{
    // Starts each frame by turning blending off and restoring black, mode 3, no clip and the
    // default font. It also frees glyph cache space.
    this.glStats.incrementFrames();
    checkBlend(gl, false);
    setColor(Color.DEFAULT_BLACK);
	 	setAlphaComposite(3);
	 	fDefaultClipRect = null;
	 	setClip(null);
		initFont();
    if( null != this.glyphCache ) {
      glyphCache.reclaimSpace(gl);
    }
    // -1 marks both units as unknown, so the next bindTexture on either unit rebinds whatever GL
    // state was left between frames.
    this.fState.boundTextures[0] = -1;
    this.fState.boundTextures[1] = -1;
	}

	public void resetOperationState()
	{
		checkOperationState(gl, RESET);
	}

  @Override
	public void resetMatrix()
	{
		this.pmvMatrix.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
		this.pmvMatrix.glLoadIdentity();
	}

  @Override
	public void setOrtho(int frameWidth, int frameHeight)
	{
		// Leaves pmvMatrix in projection mode, so matrix calls made before a modelview switch act
		// on the projection.
		this.pmvMatrix.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
		this.pmvMatrix.glLoadIdentity();
		// Top and bottom are swapped (frameHeight down to 0), so y grows downward from a top-left
		// origin, which is why setClip flips y for the scissor.
		this.pmvMatrix.glOrthof(0, frameWidth, frameHeight, 0, -1, 1);
	}

  @Override
	public void setScaleRatio(float scaleRatio)
	{
		// Compared before the superclass stores the new ratio, so glyphs are invalidated only on a
		// real change.
		boolean changed = this.fScaleRatio != scaleRatio;
		super.setScaleRatio(scaleRatio);
		if (changed && this.glyphCache != null)
		{
			this.glyphCache.invalidateCaches(gl);
		}
	}

  @Override
	public GLStatistics getGlStats()
	{
		return glStats;
	}

	public void setGlStats(GLStatistics glStats)
	{
		this.glStats = glStats;
	}

  public void enableBuffers(GL gl, int flags) {
    boolean current;
    boolean supplied;
    // Example: enabledBuffers 0x05 (vertices and full texcoords) with flags 0x03 enables texcoords
    // and disables full texcoords, leaving 0x03; vertices are untouched.
    current = (this.fState.enabledBuffers & VERTICES_BUFFER) == VERTICES_BUFFER;
    supplied = (flags & VERTICES_BUFFER) == VERTICES_BUFFER;
    if(current ^ supplied) {
      this.vertices.enableBuffer(gl, supplied);
      this.fState.enabledBuffers ^= 0x01;
    }
    current = (this.fState.enabledBuffers & TEXCOORDS_BUFFER) == TEXCOORDS_BUFFER;
    supplied = (flags & TEXCOORDS_BUFFER) == TEXCOORDS_BUFFER;
    if(current ^ supplied) {
      this.texcoords.enableBuffer(gl, supplied);
      this.fState.enabledBuffers ^= TEXCOORDS_BUFFER;
    }
    current = (this.fState.enabledBuffers & FULLTEXCOORDS_BUFFER) == FULLTEXCOORDS_BUFFER;
    supplied = (flags & FULLTEXCOORDS_BUFFER) == FULLTEXCOORDS_BUFFER;
    if(current ^ supplied) {
      this.fulltexcoords.enableBuffer(gl, supplied);
      this.fState.enabledBuffers ^= FULLTEXCOORDS_BUFFER;
    }
    current = (this.fState.enabledBuffers & COLORS_BUFFER) == COLORS_BUFFER;
    supplied = (flags & COLORS_BUFFER) == COLORS_BUFFER;
    if(current ^ supplied) {
      this.colors.enableBuffer(gl, supplied);
      this.fState.enabledBuffers ^= COLORS_BUFFER;
    }
    // Both texcoord arrays use the attribute name a_texCoord, and full texcoords are toggled after
    // texcoords, so disabling one can switch the shared attribute off. This turns it back on
    // whenever either array is meant to be on.
    if((this.fState.enabledBuffers & FULLTEXCOORDS_BUFFER) == FULLTEXCOORDS_BUFFER ||
      (this.fState.enabledBuffers & TEXCOORDS_BUFFER) == TEXCOORDS_BUFFER) {
      this.shaderState.enableVertexAttribArray(gl.getGL2ES2(),"a_texCoord");
    }
  }

  @Override
  public void flushInFlightRenderings() {
  }

  protected GLArrayDataClient createGLSL(String name, int components, int type, boolean normalized, int stride, int usage) {
    return GLArrayDataClient.createGLSL(name, components, type, normalized, stride);
  }
}

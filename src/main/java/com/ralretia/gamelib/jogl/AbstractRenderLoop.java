/*
 * Drives each frame as GL event callbacks. init probes the GL context, picks texture capabilities
 * and a graphic context, then runs the initializer. display runs pre-tickers, clears, processes
 * input, then updates and draws an outgoing and an incoming screen with transition alpha, and runs
 * post-tickers. A finally block then flushes, ends the sound frame, runs final tickers, logs
 * statistics and syncs. renderFrame swaps screens, and reshape pushes a new size to the graphic
 * context and to both screens.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GameFrameListener;
import com.ralretia.gamelib.InputEngine;
import com.ralretia.gamelib.Platform;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.SoundEngine;
import com.ralretia.util.ByteConverter;
import com.ralretia.views.ControlContainer;

import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLProfile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractRenderLoop
    implements RenderLoop
{

    public AbstractRenderLoop(FrameSyncer frameSyncer, Dimension initialSize, GameFrameListener listener, JOGLFontFactory fontFactory, RenderLoopInitializer initializer, List preTickers, List postTickers, List finalTickers, InputEngine inputEngine, 
            SoundEngine soundEngine)
    {
        // Mode 1 makes renderFrame suspend the outgoing screen. Mode 2, set by
        // requestExitTransition, leaves it unsuspended, and both modes activate the new screen.
        transitionMode = 1;
        size = initialSize;
        // the listener and initializer arguments may be null
        this.frameListener = listener;
        this.fontFactory = fontFactory;
        // The three ticker lists are iterated every frame with no null check, so they must be
        // non-null, though they may be empty.
        this.preTickers = preTickers;
        this.finalTickers = finalTickers;
        this.postTickers = postTickers;
        this.initializer = initializer;
        // frameSyncer is called at the end of every drawn frame without a check and must be
        // non-null; soundEngine and inputEngine are checked and may be null.
        this.frameSyncer = frameSyncer;
        this.soundEngine = soundEngine;
        this.inputEngine = inputEngine;
    }

    @Override
    public void init(GLAutoDrawable drawable)
    {
        logger.info("starting init");
        glProfile = drawable.getGLProfile();
        GL _gl = drawable.getGL();
        logger.debug("drawable {}", drawable);
        logger.debug("glProfile {}", glProfile);
        logger.debug("_gl {}", _gl);
        logger.debug("_GL class: " + _gl.getClass().getName());
        logger.debug("isGLES: " + (_gl.isGLES() ? "true" : "false"));
        logger.debug("isGLES1: " + (_gl.isGLES1() ? "true" : "false"));
        logger.debug("isGLES2: " + (_gl.isGLES2() ? "true" : "false"));
        logger.debug("isGL2ES1: " + (_gl.isGL2ES1() ? "true" : "false"));
        logger.debug("isGL2ES2: " + (_gl.isGL2ES2() ? "true" : "false"));
        logger.debug("isGL2: " + (_gl.isGL2() ? "true" : "false"));
        logger.debug("isGL2GL3: " + (_gl.isGL2GL3() ? "true" : "false"));
        logger.debug("isGL3: " + (_gl.isGL3() ? "true" : "false"));
        logger.debug("isGL3bc: " + (_gl.isGL3bc() ? "true" : "false"));
        logger.debug("isGL4: " + (_gl.isGL4() ? "true" : "false"));
        logger.debug("isGL4bc: " + (_gl.isGL4bc() ? "true" : "false"));
        // From here on the loop works only through this GL2ES2 view of the context.
        gl = _gl.getGL2ES2();
        logger.debug("GL vendor: " + gl.glGetString(GL.GL_VENDOR));
        logger.debug("GL version: " + gl.glGetString(GL.GL_VERSION));
        logger.debug("GL renderer: " + gl.glGetString(GL.GL_RENDERER));
        logger.debug("GL extensions: " + gl.glGetString(GL.GL_EXTENSIONS));
        boolean useRectangleTexture = false;
        // On macOS, one renderer matched by its renderer or version string is forced onto
        // rectangle textures even if NPOT textures are reported.
        if(Platform.isMacOSX() && (gl.glGetString(GL.GL_RENDERER).contains("X1600") || gl.glGetString(GL.GL_VERSION).contains("ATI-1.5.48")))
        {
            logger.debug("Detected an ATI X1600 on mac - using texture rectangle");
            useRectangleTexture = true;
        }
        boolean textureAvailable = false;
        // The target keeps this default unless the rectangle-extension branch is taken.
        // textureAvailable stays false when neither NPOT nor a rectangle extension is present, and
        // init carries on anyway.
        int textureTarget = 3553;
        if(gl.isNPOTTextureAvailable() && !useRectangleTexture)
        {
            logger.debug("NPOT Texture is present");
            textureAvailable = true;
        } else
        if(gl.isExtensionAvailable("GL_ARB_texture_rectangle") || gl.isExtensionAvailable("GL_NV_texture_rectangle") || gl.isExtensionAvailable("GL_EXT_texture_rectangle"))
        {
            logger.debug("Texture Rectange Available");
            textureAvailable = true;
            textureTarget = 34037;
        } else
        {
            logger.debug("NPOT texture not available - use at your own risk");
        }
        int maxTextureSize[] = new int[1];
        gl.glGetIntegerv(GL.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        logger.debug("Texture max size: {}", Integer.valueOf(maxTextureSize[0]));
        // The capabilities are passed in this order: the target, whether such textures are usable,
        // whether the context is not ES2, ABGR support, and the maximum size queried above.
        textureCaps = new JOGLTextureCapabilities(textureTarget, textureAvailable, !gl.isGLES2(), gl.isExtensionAvailable("GL_EXT_abgr"), maxTextureSize[0]);
        logger.debug("entering game loop");
        gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        viewport = new Rectangle(0, 0, size.width, size.height);
        gl.glViewport(0, 0, size.width, size.height);
        gl.glDisable(GL.GL_DEPTH_TEST);
        // useDesktopGL needs the configuration's antialiasing flag, and useShaders also needs its
        // vsync flag; without a configuration both are false.
        boolean useDesktopGL = configuration != null && configuration.getAntialiasing();
        boolean useShaders = configuration != null && useDesktopGL && configuration.getVsync();
        // Example: antialiasing on and vsync off give useDesktopGL true and useShaders false, so
        // even a desktop context gets the ES2 context.
        if(gl.isGLES2() || useDesktopGL && !useShaders)
        {
            graphicContext = new JOGLES2GraphicContext(gl, size, fontFactory, textureCaps);
        } else
        {
            // Every desktop profile gets the server ES2 context: the GL1 context that GL2 and
            // compatibility profiles without shaders got is left out of the build.
            if(!useShaders && (gl.isGL2() || gl.isGL3bc() || gl.isGL4bc()))
                graphicContext = new JOGLServerES2GraphicContext(gl, size, fontFactory, textureCaps);
            else
            if(useShaders && (gl.isGL3core() || gl.isGL4core() || gl.isGL2GL3() || gl.isGL3bc() || gl.isGL4bc() || gl.isGL2ES2() || gl.isGL2ES3()))
                graphicContext = new JOGLServerES2GraphicContext(gl, size, fontFactory, textureCaps);
            else
            {
                // Any other profile is logged and falls back to the server ES2 context too.
                logger.warn("Couldn't find an implementation for profile {}", _gl);
                graphicContext = new JOGLServerES2GraphicContext(gl, size, fontFactory, textureCaps);
            }
        }
        // The initializer and onFrameStart run only after graphicContext exists. An exception from
        // onFrameStart is logged so init still finishes, but one from the initializer is not
        // caught.
        if(initializer != null)
            initializer.initialize();
        if(frameListener != null)
            try
            {
                frameListener.onFrameStart();
            }
            catch(Exception ex)
            {
                logger.error("Exception", ex);
            }
        logger.debug("ending init");
    }

    @Override
    public void dispose(GLAutoDrawable drawable)
    {
    }

    /**
     * Draws a frame; renderFrame waits for the frame being drawn, so that a screen left is not
     * drawn on once it is let go.
     */
    @Override
    public synchronized void display(GLAutoDrawable drawable)
    {
        // Sound is updated at the start of the frame and again after endFrame at its close.
        if(soundEngine != null)
            soundEngine.update();
        gl = drawable.getGL().getGL2ES2();
        // With no current GL context the frame is skipped: no tickers, no drawing and no frame
        // sync.
        if(GLContext.getCurrent() == null)
            return;
        boolean forcedAlphaSet = true;
        runTickers(gl, preTickers);
        gl.glClear(GL.GL_COLOR_BUFFER_BIT);
        // Each frame starts from a reset matrix with scissoring off, whatever the previous frame
        // left set.
        graphicContext.resetMatrix();
        gl.glDisable(GL.GL_SCISSOR_TEST);
        if(frameListener != null)
            try
            {
                // onFrameEnd runs here, after the clear and before the screens are updated; its
                // exceptions are logged so drawing continues.
                frameListener.onFrameEnd();
            }
            catch(Exception ex)
            {
                logger.error("Exception during frame listener", ex);
            }
        try
        {
            if(inputEngine != null)
                inputEngine.processEvents();
            // Both screens are updated before either is drawn. The outgoing screen is drawn first
            // so the incoming one is painted over it.
            if(previousScreen != null)
                previousScreen.update();
            if(currentScreen != null)
                currentScreen.update();
            if(previousScreen != null)
            {
                gl.glDisable(GL.GL_SCISSOR_TEST);
                // applyTransitionAlpha reports whether it forced an alpha, so the force is reset
                // only when it was set and does not carry into the next screen's drawing.
                forcedAlphaSet = applyTransitionAlpha(previousScreen, graphicContext);
                previousScreen.draw(graphicContext);
                if(forcedAlphaSet)
                    graphicContext.resetForceAlpha();
                // Once the outgoing screen reports transition state 0 it is dropped and no longer
                // updated or drawn.
                if(previousScreen != null && previousScreen.getTransitionState() == 0)
                    previousScreen = null;
            }
            if(currentScreen != null)
            {
                gl.glDisable(GL.GL_SCISSOR_TEST);
                forcedAlphaSet = applyTransitionAlpha(currentScreen, graphicContext);
                currentScreen.draw(graphicContext);
                try
                {
                    // Animations render over the current screen only; a failure there is logged
                    // without aborting the frame.
                    if(AnimationEngine.getInstance().isEnabled())
                        AnimationEngine.getInstance().render(graphicContext, currentScreen);
                }
                catch(Exception ex)
                {
                    logger.error("Crash in animations", ex);
                }
                if(forcedAlphaSet)
                    graphicContext.resetForceAlpha();
            }
            runTickers(gl, postTickers);
            // If anything above throws, this reset is skipped for the frame, but the finally block
            // still flushes, runs final tickers and syncs.
            graphicContext.reset(gl);
        }
        catch(Exception e)
        {
            logger.error("Fatal Exception during GL rendering", e);
        }
        finally
        {
            gl.glFlush();
            if(soundEngine != null)
            {
                soundEngine.endFrame();
                soundEngine.update();
            }
            runTickers(gl, finalTickers);
            GLStatistics stats = graphicContext.getGlStats();
            if(stats != null)
                stats.logStatistics();
            // Sync comes last so the pacing covers the whole frame, including sound and final
            // tickers.
            frameSyncer.sync();
        }
    }

    public final ControlContainer getCurrentScreen()
    {
        return currentScreen;
    }

    /**
     * Each ticker gets the GL and the texture capabilities. A failing ticker is logged and the
     * remaining ones still run.
     */
    private void runTickers(GL gl, List tickers)
    {
        for(Iterator iterator = tickers.iterator(); iterator.hasNext();)
        {
            RenderLoopTicker ticker = (RenderLoopTicker)iterator.next();
            try
            {
                ticker.tick(gl, textureCaps);
            }
            catch(Exception e)
            {
                logger.error("Got an exception during ticket", e);
            }
        }

    }

    @Override
    public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height)
    {
        // setOrtho needs graphicContext, so reshape relies on init having created it first.
        gl = drawable.getGL().getGL2ES2();
        logger.info("reshape: " + x + ", " + y + ", " + width + ", " + height);
        logger.info("drawable: " + drawable);
        graphicContext.setOrtho(width, height);
        // The new size replaces the one init used for its viewport; the graphic context gets it as
        // its frame.
        size = new Dimension(width, height);
        if(graphicContext != null)
            graphicContext.setFrame(size);
        if(currentScreen != null)
        {
            // Both screens are resized, laid out and refreshed in that order, so a transition
            // still in progress continues at the new size.
            currentScreen.resize(size);
            currentScreen.layoutChildren();
            currentScreen.refresh();
        }
        if(previousScreen != null)
        {
            previousScreen.resize(size);
            previousScreen.layoutChildren();
            previousScreen.refresh();
        }
    }

    /**
     * Maps transition state to a forced alpha. State 1 interpolates 0 to 1, state 2 stays at 1,
     * state 3 interpolates 1 to 0, and any other state forces nothing and returns false. The
     * fraction is transition time over 20, so a time of 10 gives 0.5.
     */
    private static boolean applyTransitionAlpha(ControlContainer container, JOGLGraphicContext context)
    {
        float alpha = 1.0F;
        switch(container.getTransitionState())
        {
        case 1:
            alpha = ByteConverter.interpolate(0.0F, 1.0F, container.getTransitionTime() / 20F);
            break;

        default:
            return false;

        case 2:
            alpha = 1.0F;
            break;

        case 3:
            alpha = ByteConverter.interpolate(1.0F, 0.0F, container.getTransitionTime() / 20F);
            break;
        }
        context.forceAlpha(alpha);
        return true;
    }

    @Override
    public final synchronized void renderFrame(ControlContainer container)
    {
        // A container's override replaces the loop's mode unless it is -1; container must be
        // non-null, since it is used before any check.
        int transition = transitionMode;
        if(container.getTransitionOverride() != -1)
            transition = container.getTransitionOverride();
        boolean sameClass = false;
        if(container != null & currentScreen != null && currentScreen.getClass().equals(container.getClass()))
            sameClass = true;
        // Switching to a screen of the same class as the current one forces mode 0, so the old
        // screen is not suspended and the new one is left inactive.
        if(sameClass)
            transition = 0;
        previousScreen = currentScreen;
        if(previousScreen != null)
        {
            // Modes 0 and 2 leave the outgoing screen unsuspended; any other mode suspends it.
            boolean suspended = transition != 0 && transition != 2;
            previousScreen.setSuspended(suspended);
        }
        // An outgoing screen already in transition state 0 is dropped at once, so display never
        // draws it.
        if(previousScreen != null && previousScreen.getTransitionState() == 0)
            previousScreen = null;
        currentScreen = container;
        // Any nonzero mode activates the new screen; mode 0 leaves it inactive.
        boolean activeState = transition != 0;
        currentScreen.setActive(activeState);
    }

    public final void requestExitTransition()
    {
        transitionMode = 2;
    }

    private static Logger logger = LoggerFactory.getLogger(com.ralretia.gamelib.jogl.AbstractRenderLoop.class);
    private GLProfile glProfile;
    private GL2ES2 gl;
    private JOGLTextureCapabilities textureCaps;
    private Rectangle viewport;
    private AbstractJOGLGraphicContext graphicContext;
    private ControlContainer currentScreen;
    /**
     * Holds the outgoing screen only while its transition runs; display or renderFrame clears it
     * once its state reaches 0.
     */
    private ControlContainer previousScreen;
    private JOGLConfiguration configuration;
    private int transitionMode;
    private Dimension size;
    private final GameFrameListener frameListener;
    private final JOGLFontFactory fontFactory;
    private final List preTickers;
    private final List postTickers;
    private final List finalTickers;
    private final RenderLoopInitializer initializer;
    private final FrameSyncer frameSyncer;
    private final SoundEngine soundEngine;
    private final InputEngine inputEngine;

}

/*
 * Checks that a screen built from layout lines is drawn by JOGLAndroidRenderLoop on StandInGL and
 * that a NEWT click reaches its button. A realizer queue holds one bitmap pixmap and is drained by
 * a RenderLoopTicker that the loop runs inside a frame. The screen is handed to the loop, and
 * StandInGLDriver then starts and displays it while the GL calls are counted. Clicks sent to
 * AndroidInputEngine wait until the next display, which is when the button's action is recorded. A
 * last check compares a glyph's box with its font's metrics.
 */
package com.ralretia.gamelib.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.ralretia.application.AppsControlFactory;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.jogl.FrameSyncer;
import com.ralretia.gamelib.jogl.JOGLPixmap;
import com.ralretia.gamelib.jogl.JOGLPixmapRealizerQueue;
import com.ralretia.gamelib.jogl.JOGLRealizer;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLTestRunner;
import com.ralretia.gamelib.jogl.JOGLTextureCapabilities;
import com.ralretia.gamelib.jogl.JOGLTexturePixmapFlusher;
import com.ralretia.gamelib.jogl.RenderLoopTicker;
import com.ralretia.gamelib.jogl.StandInGL;
import com.ralretia.gamelib.jogl.StandInGLDriver;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.jogamp.newt.Window;
import com.jogamp.newt.event.MouseEvent;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.media.opengl.GL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The job: a screen with text, a pixmap and a button is drawn by the project's render loop and
 * ES2 context on the stand-in GL, and a NEWT click at the button reaches it through
 * AndroidInputEngine.
 */
@RunWith(JOGLTestRunner.class)
@Config(shadows = { AlphaBitmapShadow.class, GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class, GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class })
public class ES2ScreenTest {

    /**
     * A screen laid out from layout lines, whose images are all the pixmap in {@link #PIXMAP}:
     * the controls load their images while ControlContainer's constructor runs, before any field
     * of this subclass is set.
     */
    static class Screen extends ControlContainer {
        /**
         * Static because ControlContainer's constructor already calls loadPixmap, so it must be
         * set before any Screen is constructed.
         */
        static Pixmap PIXMAP;
        /**
         * Holds each action as "name:action" in the order handleAction gets them, and stays empty
         * until the render loop dispatches input.
         */
        final List<String> actions = new ArrayList<String>();

        Screen(String... lines) throws Exception {
            super(layout(lines), null, new AppsControlFactory());
        }

        @Override
        public Pixmap loadPixmap(String name) {
            // Every image name, bg.png and button.png alike, gets this one pixmap.
            return PIXMAP;
        }

        @Override
        public void handleAction(Object source, String action, InputEvent event) {
            // A Control source is written by its getName. Any other source goes through
            // String.valueOf, so a null source gives "null:start".
            actions.add((source instanceof Control ? ((Control) source).getName() : String.valueOf(source)) + ":" + action);
        }
    }

    static UIProperties layout(String... lines) throws Exception {
        StringBuilder text = new StringBuilder();
        for (String line : lines)
            text.append(line).append('\n');
        // Each line, the last one too, ends with a newline before the text is parsed as UTF-8
        // properties.
        return new UIProperties(new ByteArrayInputStream(text.toString().getBytes("UTF-8")), "UTF-8");
    }

    /** A NEWT window that only keeps the listeners it is given. */
    static Window window(final List<Object> listeners) {
        return (Window) Proxy.newProxyInstance(Window.class.getClassLoader(), new Class[] { Window.class }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Any one-argument method whose name starts with "add" counts as a listener
                // registration, and the test later expects two of them.
                if (method.getName().startsWith("add") && args != null && args.length == 1)
                    listeners.add(args[0]);
                Class<?> type = method.getReturnType();
                // boolean and int results must not be null, since callers unbox them, so they
                // answer false and 0. Every other call, void ones included, gets null.
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }
        });
    }

    static MouseEvent mouse(short type, Object source, int x, int y) {
        // The arguments give no modifiers, a click count of 1, button 1, a zero rotation and a
        // rotation scale of 1.
        return new MouseEvent(type, source, System.currentTimeMillis(), 0, x, y, (short) 1, (short) 1, new float[3], 1f);
    }

    @Test
    public void screenIsDrawnOnTheStandInGLAndTakesANewtClick() throws Exception {
        new Job().run();
    }

    /** The test's body, apart so that only the sandbox links its Android types. */
    static class Job {
      void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fonts and their metrics are built from the activity, so the title text can be measured
        // when the loop draws it.
        Font.setFactory(new AndroidFont$Factory(activity));
        FontMetrics.setFactory(new AndroidFontMetrics$Factory(activity));

        final JOGLPixmapRealizerQueue queue = new JOGLPixmapRealizerQueue(new JOGLRealizer() {
            @Override
            public void realize(GL gl, JOGLTextureCapabilities caps, JOGLPixmap pixmap) {
                // The upload uses whatever GL and capabilities the queue is drained with, here the
                // ones the ticker passes in.
                pixmap.uploadTexture(gl, caps);
            }
        });
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        JOGLBitmapTextureBasedPixmap pixmap = new JOGLBitmapTextureBasedPixmap(
                new BitmapTextureData(null, 20, 10, 0, bitmap), 1.0, new JOGLTexturePixmapFlusher());
        // The pixmap is only queued here. Its texture is uploaded when the ticker runs inside a
        // frame, which the isRealized assertion confirms.
        queue.enqueue(pixmap);
        List<RenderLoopTicker> realizeQueued = Collections.<RenderLoopTicker>singletonList(new RenderLoopTicker() {
            @Override
            public void tick(GL gl, JOGLTextureCapabilities caps) {
                queue.realizeQueued(gl, caps);
            }
        });

        Screen.PIXMAP = pixmap;
        // The background fills 320x200 and the title sits at (10,10). The button spans (100,120)
        // with size 60x30 on layer 2, so its middle is (130,135).
        Screen screen = new Screen("controls=bg, title, ok",
                "bg.type=image", "bg.r=0,0,320,200", "bg.ui=PixmapUI", "bg.back=bg.png",
                "title.type=text", "title.r=10,10,200,30", "title.ui=TextControlUI", "title.text=Ticket",
                "ok.type=button", "ok.r=100,120,60,30", "ok.ui=PixmapUI", "ok.back=button.png", "ok.action=start", "ok.layer=2");

        List<Object> windowListeners = new ArrayList<Object>();
        Window window = window(windowListeners);
        AndroidInputEngine input = new AndroidInputEngine(window, new View(activity), activity, new AndroidEditText(activity));
        JOGLAndroidRenderLoop loop = new JOGLAndroidRenderLoop(new FrameSyncer(1000), new Dimension(320, 200),
                realizeQueued, Collections.emptyList(), Collections.emptyList(), input);
        // The engine and the loop refer to each other, and this call closes that cycle before any
        // frame runs.
        input.setRenderLoop(loop);
        // No GL call happens yet: the frame is only drawn when the driver displays.
        loop.renderFrame(screen);

        // The driver's 320x200 matches the loop's Dimension.
        StandInGLDriver driver = new StandInGLDriver(loop, 320, 200);
        StandInGL gl = driver.gl;
        driver.start();
        driver.display();

        // These are lower bounds, not exact counts, so extra calls by the loop don't fail the
        // test.
        assertTrue("shaders compiled", gl.count("glCompileShader") >= 2);
        assertTrue("program linked", gl.count("glLinkProgram") >= 1);
        assertTrue("the pixmap was realized by the ticker", pixmap.isRealized());
        // Two uploads cover the pixmap plus at least one glyph texture.
        assertTrue("pixmap and glyph textures uploaded", gl.count("glTexImage2D") >= 2);
        assertTrue("text drawn from the glyph cache", gl.count("glDrawElements") >= 1);
        assertTrue("quads drawn", gl.count("glDrawArrays") >= 2);

        assertEquals(2, windowListeners.size());
        // The point (130,135) lies inside both bg and ok, and the assertion below expects the
        // action to come from ok.
        input.mousePressed(mouse(MouseEvent.EVENT_MOUSE_PRESSED, window, 130, 135));
        input.mouseReleased(mouse(MouseEvent.EVENT_MOUSE_RELEASED, window, 130, 135));
        input.mouseClicked(mouse(MouseEvent.EVENT_MOUSE_CLICKED, window, 130, 135));
        // Input is held back, so no action fires before the next frame.
        assertEquals(Collections.emptyList(), screen.actions);
        driver.display();
        // The display dispatches the queued events, and exactly one action is recorded, for ok.
        assertEquals(Collections.singletonList("ok:start"), screen.actions);

        // a glyph's box reaches the font's descent below the baseline, where a g's tail is drawn
        JOGLAndroidFont glyphs = new JOGLAndroidFont(Font.newFont("dialog", Font.STYLE_PLAIN, 20F));
        FontMetrics metrics = glyphs.getFontMetrics();
        // The glyph's height must span at least ascent plus descent, so the tail is not clipped.
        assertTrue(glyphs.getGlyphInfo('g').h() >= metrics.getAscent() + metrics.getDescent());
    }
    }
}

package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralretia.gamelib.android.AlphaBitmapShadow;
import com.ralretia.gamelib.jogl.AppStart;
import com.ralretia.gamelib.jogl.GLShadows;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLTestRunner;
import com.ralretia.application.AppPreferences;
import com.ralretia.tt.application.ViewManager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tests of the app as it runs: before each, the app starts from its launcher (AppStart) up to the
 * main menu, so its TTActivity has installed its platform (AndroidGameHelper) and runs its view
 * manager, render loop, input engine and state machine.
 */
@RunWith(JOGLTestRunner.class)
@Config(qualifiers = "w1536dp-h1152dp-land-mdpi", shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class,
        GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class,
        GLShadows.Profile.class, GLShadows.NewtWindow.class, GLShadows.Window.class, AlphaBitmapShadow.class })
public abstract class LaunchedApp {

    /** Generous: the machine may be loaded. */
    protected static final int TIMEOUT_S = 60;

    protected final AppStart app = new AppStart();

    @Before
    public void launch() throws Exception {
        // a new process: no preferences until TTActivity reads them
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        app.launch();
        show("MenuView");
    }

    @After
    public void stopApp() {
        app.stop();
    }

    /** Waits for the screen of that class, and fails if it does not come. */
    protected void show(String screen) throws InterruptedException {
        app.waitFor(screen, TIMEOUT_S);
        assertEquals(screen, app.current().getClass().getSimpleName());
    }

    /** Clicks the control, then waits for the screen it leads to. */
    protected void click(String control, String screen) throws InterruptedException {
        assertTrue("no control " + control + " on " + app.current().getClass().getSimpleName(), app.click(control));
        show(screen);
    }

    protected void back(String screen) throws InterruptedException {
        app.back();
        show(screen);
    }

    /** Runs the main thread until the condition holds, and fails if it does not come. */
    protected static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_S * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The activity's view manager. */
    protected ViewManager views() {
        return ReflectionHelpers.getField(app.activity(), "viewManager");
    }
}

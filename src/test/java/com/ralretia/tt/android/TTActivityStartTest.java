package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;

import com.ralretia.gamelib.jogl.AppStart;
import com.ralretia.gamelib.android.AlphaBitmapShadow;
import com.ralretia.gamelib.jogl.GLShadows;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The job: the app starts from its launcher activity, TTActivity, through the splash screen to the
 * main menu.
 */
@RunWith(JOGLTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi", shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class,
        GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class,
        GLShadows.Profile.class, GLShadows.NewtWindow.class, GLShadows.Window.class, AlphaBitmapShadow.class })
public class TTActivityStartTest {

    @Test
    public void appStartsOnTheMainMenu() throws Exception {
        AppStart app = new AppStart();
        app.launch();
        app.waitFor("MenuView", 120);
        assertEquals("MenuView", app.current().getClass().getSimpleName());
        app.stop();
    }
}

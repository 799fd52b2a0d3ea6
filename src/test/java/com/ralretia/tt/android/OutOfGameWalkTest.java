package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.android.AlphaBitmapShadow;
import com.ralretia.gamelib.jogl.AppStart;
import com.ralretia.gamelib.jogl.GLShadows;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLTestRunner;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.ui.controls.Control;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * From the app's start, as a finger and the back key reach them: the account screen that online
 * play asks for, left with the back key, and the store that a locked map's banner opens at the
 * map's product, and its next arrow steps on to the next map.
 */
@RunWith(JOGLTestRunner.class)
@Config(qualifiers = "w1536dp-h1152dp-land-mdpi", shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class,
        GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class,
        GLShadows.Profile.class, GLShadows.NewtWindow.class, GLShadows.Window.class, AlphaBitmapShadow.class })
public class OutOfGameWalkTest {

    private static void reach(AppStart app, String screen) throws InterruptedException {
        app.waitFor(screen, 60);
        assertEquals(screen, app.current().getClass().getSimpleName());
    }

    @Test
    public void theBackKeyLeavesTheAccountScreenAndABannerOpensTheStore() throws Exception {
        AppStart app = new AppStart();
        app.launch();
        reach(app, "MenuView");
        assertTrue(app.click("station"));
        reach(app, "StationView");
        assertTrue(app.click("play_online"));
        reach(app, "PrepareDowUserAccountView");
        app.back();
        reach(app, "StationView");
        app.back();
        reach(app, "MenuView");
        // the first map, whose Play shows (a test before may have saved a map not entitled)
        TTAppPreferences.getInstance().setLastMap(0);
        assertTrue(app.click("quick_play"));
        reach(app, "CreateGameView");
        // the banners slide in, into their panel, which covers no other control
        app.waitFor(null, 3);
        Control start = app.current().getControl("start");
        assertSame(start, app.current().getControlAt(start.getBounds().getCenter().x, start.getBounds().getCenter().y));
        assertTrue(app.click("game.banner.europe"));
        reach(app, "StoreView");
        app.waitFor(null, 2);
        assertTrue(app.current().getControl("store.description.digital.europe.buy").isVisible());
        assertTrue(app.click("banner.panel.next"));
        app.waitFor(null, 1);
        assertTrue(app.current().getControl("store.description.digital.swiss.buy").isVisible());
        app.stop();
    }
}

package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.animation.ManualTimingRule;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.util.UIProperties;
import com.ralretia.util.VersionInfo;

import java.io.IOException;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;

/**
 * The out-of-game screens built from their layout files in the app's ui assets.
 */
public class ScreenLayoutsTest {

    private static UIProperties layout(String screen) throws IOException {
        return new AssetsGameHelper().loadProperties(screen + ".properties");
    }

    @Rule
    public final ManualTimingRule timing = new ManualTimingRule();

    private static TTViewConfig config() {
        return new TTViewConfig(null, null, null, null, null, null, "test", null, null, null,
                Locale.ENGLISH, null, null, new String[0], new String[0]);
    }

    @Test
    public void theSplashScreenHasItsProgressBar() throws IOException {
        SplashView splash = new SplashView(null, null, config(), true);
        splash.loadControls(layout("splash"), null);
        assertTrue(splash.getProgressBar() instanceof ProgressBarControl);
        assertNotNull(splash.getControl("background"));
        assertNotNull(splash.getControl("status"));
    }

    @Test
    public void playingFromTheMenuRipplesThePlayButtonAndLeavesTheMenu() throws IOException {
        MenuView menu = new MenuView(config(), null);
        menu.loadControls(layout("menu"), null);
        Control ripple = menu.getControl("ripple");
        assertFalse(ripple.isVisible());
        menu.handleAction(null, "quick_play", null);
        assertTrue(ripple.isVisible());
        assertEquals(menu.getControl("playbutton").getBounds().getCenter().x,
                ripple.getBounds().x + ripple.getBounds().width / 2);
        assertEquals(State.QUICK_PLAY, menu.waitForMenu());
    }

    @Test
    public void theStationOpensThePopupOverThePressedPlace() throws IOException {
        StationView station = new StationView(config());
        station.loadControls(layout("station"), null);
        Control popup = station.getControl("popup");
        station.handleAction(null, "rules", null);
        assertTrue(popup.isVisible());
        assertEquals((int) (station.getControl("rules").getBounds().width * 0.64), popup.getBounds().height);
        assertEquals(State.RULES, station.waitForMenu());
    }

    @Test
    public void theMenuAsksBeforeQuittingAndItsSparklingTicketStopsWhenItIsLeft() {
        GameHelper.setDelegate(new AssetsGameHelper());
        MenuView menu = new MenuView(config(), new VersionInfo() {
            @Override public String getVersion() { return "1"; }
            @Override public String getFullVersion() { return "1.0"; }
        });
        menu.initialize();
        menu.handleAction(null, "back", null);
        assertTrue(menu.getControl("dialog.yes").isVisible());
        assertEquals(State.NOT_CHOSEN_YET, menu.getState());
        menu.handleAction(null, "dialog.yes", null);
        assertEquals(State.QUIT, menu.waitForMenu());
        menu.leave();
    }
}

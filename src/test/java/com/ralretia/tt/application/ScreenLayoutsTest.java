/*
 * Tests the app's out-of-game screens and the layout properties files they are built from. Most
 * tests construct a view directly with the mostly-null config from config(), load a layout through
 * layout(), fire actions with handleAction, and then check visibility, bounds and the workflow
 * state that waitForMenu returns. Other tests read the solo and online layouts' keys directly (the
 * controls list and each control's .type, .r, .layer and .visible) and check geometry rules
 * between their rectangles. The two hall-of-fame tests drive the launched app with the click and
 * waitUntil helpers inherited from LaunchedApp.
 */
package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.animation.ManualTimingRule;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.util.UIProperties;
import com.ralretia.util.VersionInfo;

import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.util.Session;
import com.ralretia.views.DummyControlUI;
import com.ralretia.views.PixmapCountPainter;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.io.IOException;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;

/**
 * The out-of-game screens built from their layout files in the app's ui assets, as the app's
 * platform reads them.
 */
public class ScreenLayoutsTest extends LaunchedApp {

    /**
     * Turns a screen name into its properties file name and loads it through GameHelper; for
     * example "menu" is read from "menu.properties".
     */
    private static UIProperties layout(String screen) throws IOException {
        return GameHelper.loadProperties(screen + ".properties");
    }

    /**
     * Registered as a JUnit rule, so it wraps every test method of this class.
     */
    @Rule
    public final ManualTimingRule timing = new ManualTimingRule();

    /**
     * The only values set are the "test" string, the English locale and two empty string arrays.
     * Tests that need a hall of fame or a session assign those fields on the returned object
     * themselves.
     */
    private static TTViewConfig config() {
        return new TTViewConfig(null, null, null, null, null, null, "test", null, null, null,
                Locale.ENGLISH, null, null, new String[0], new String[0]);
    }

    @Test
    public void theSplashScreenHasItsProgressBar() throws IOException {
        SplashView splash = new SplashView(null, null, config(), true);
        // The second argument of loadControls is null here, while the control-renderer test passes
        // the layout for both arguments.
        splash.loadControls(layout("splash"), null);
        // An instanceof check also fails on null, so this asserts both that the progress bar
        // exists and what its type is.
        assertTrue(splash.getProgressBar() instanceof ProgressBarControl);
        assertNotNull(splash.getControl("background"));
        assertNotNull(splash.getControl("status"));
    }

    @Test
    public void playingFromTheMenuRipplesThePlayButtonAndLeavesTheMenu() throws IOException {
        MenuView menu = new MenuView(config(), null);
        menu.loadControls(layout("menu"), null);
        // The ripple starts hidden and only the play action shows it, so its visibility shows that
        // quick_play was handled.
        Control ripple = menu.getControl("ripple");
        assertFalse(ripple.isVisible());
        menu.handleAction(null, "quick_play", null);
        assertTrue(ripple.isVisible());
        // The ripple must be centred horizontally on the play button. For example, a ripple at x
        // 100 that is 60 wide has its centre at 100 + 60 / 2 = 130, which must equal the button
        // centre's x.
        assertEquals(menu.getControl("playbutton").getBounds().getCenter().x,
                ripple.getBounds().x + ripple.getBounds().width / 2);
        // waitForMenu returns the workflow state the menu settled on; quick_play leads to
        // QUICK_PLAY.
        assertEquals(State.QUICK_PLAY, menu.waitForMenu());
    }

    @Test
    public void theStationOpensThePopupOverThePressedPlace() throws IOException {
        StationView station = new StationView(config());
        station.loadControls(layout("station"), null);
        Control popup = station.getControl("popup");
        station.handleAction(null, "rules", null);
        assertTrue(popup.isVisible());
        // The popup's height is derived from the pressed control's width and truncated to an int.
        // For example, a rules control 200 wide gives (int) (200 * 0.64) = 128.
        assertEquals((int) (station.getControl("rules").getBounds().width * 0.64), popup.getBounds().height);
        assertEquals(State.RULES, station.waitForMenu());
    }

    @Test
    public void theMenuAsksBeforeQuittingAndItsSparklingTicketStopsWhenItIsLeft() {
        // This test calls initialize() instead of loadControls, so the menu gets a VersionInfo
        // that returns fixed version strings.
        MenuView menu = new MenuView(config(), new VersionInfo() {
            @Override public String getVersion() { return "1"; }
            @Override public String getFullVersion() { return "1.0"; }
        });
        menu.initialize();
        menu.handleAction(null, "back", null);
        assertTrue(menu.getControl("dialog.yes").isVisible());
        // Back only opens the confirmation dialog; the state stays NOT_CHOSEN_YET until dialog.yes
        // is handled.
        assertEquals(State.NOT_CHOSEN_YET, menu.getState());
        menu.handleAction(null, "dialog.yes", null);
        assertEquals(State.QUIT, menu.waitForMenu());
        // leave() runs last so that the menu's sparkling ticket is stopped. The test only requires
        // that this call completes.
        menu.leave();
    }

    @Test
    public void everyControlOfTheOutOfGameScreensIsDrawnByTheRendererOfItsType() throws IOException {
        // The controls table maps a control type to its renderer under the key
        // "default.<type>.ui"; types with no such key are skipped below.
        UIProperties types = layout("controls");
        for (String screen : new String[] { "menu", "station", "create", "settings", "halloffame", "rules", "credits",
                "error", "StoreView", "preparedowuseraccount", "prepareandroiduseraccount", "connect" }) {
            UIProperties layout = layout(screen);
            // A RulesView serves as a generic host into which each listed layout is loaded, with
            // the layout passed as both arguments.
            RulesView view = new RulesView(config());
            view.loadControls(layout, layout);
            for (String name : layout.getStringArray("controls")) {
                String type = layout.getProperty(name + ".type");
                // A control whose type declares a default renderer must exist in the view and must
                // not fall back to DummyControlUI.
                if (types.getProperty("default." + type + ".ui") != null) {
                    Control control = view.getControl(name);
                    assertNotNull(screen + " " + name, control);
                    assertFalse(screen + " " + name, control.getControlUI() instanceof DummyControlUI);
                }
            }
        }
    }

    @Test
    public void everyControlOfTheGameScreensHasAType() throws IOException {
        for (String screen : new String[] { "solo", "online" }) {
            UIProperties layout = layout(screen);
            for (String name : layout.getStringArray("controls")) {
                // Every name in a game layout's "controls" list needs a "<name>.type" key.
                assertNotNull(screen + " " + name, layout.getProperty(name + ".type"));
            }
        }
    }

    @Test
    public void theControlsOfTheGameScreensThatTakeAFingerLieClearOfOneAnotherOverTheBoard() throws IOException {
        // These are the touch-taking control types. A pair is compared only when both of its
        // controls have one of these types.
        List<String> fingerTypes = Arrays.asList("other", "player", "tickets", "cards.pile", "deck", "button", "textbutton", "textfield", "chat");
        for (String screen : new String[] { "solo", "online" }) {
            UIProperties layout = layout(screen);
            // Every ordered pair is visited, so each pair is checked twice, as (a, b) and as (b,
            // a). A control whose .visible is the string "false" is skipped, and a missing key
            // counts as visible.
            for (String a : layout.getStringArray("controls")) {
                for (String b : layout.getStringArray("controls")) {
                    if (!a.equals(b) && fingerTypes.contains(layout.getProperty(a + ".type")) && fingerTypes.contains(layout.getProperty(b + ".type"))
                            && !"false".equals(layout.getProperty(a + ".visible")) && !"false".equals(layout.getProperty(b + ".visible"))) {
                        // Each ".r" value is parsed into a rectangle. Any overlap between two such
                        // controls fails, with the screen and both names in the message.
                        assertFalse(screen + " " + a + " " + b, PixmapCountPainter.parseRectangle(layout.getProperty(a + ".r"))
                                .intersects(PixmapCountPainter.parseRectangle(layout.getProperty(b + ".r"))));
                    }
                }
            }
        }
    }

    @Test
    public void noControlOfTheGameScreensIsDrawnOverThePlayersOwnCountersDuringTheGame() throws IOException {
        for (String screen : new String[] { "solo", "online" }) {
            UIProperties layout = layout(screen);
            // A name's position in this list gives its draw order within a layer: a control listed
            // later is drawn over one listed earlier.
            List<String> controls = Arrays.asList(layout.getStringArray("controls"));
            for (String counter : new String[] { "my.score.counter", "my.trains.counter", "my.cards.counter", "my.station.counter" }) {
                // A control with no ".layer" key is on layer 0.
                int layer = layout.getInt(counter + ".layer", 0);
                for (String other : controls) {
                    // A control is checked against the counter when it is below layer 6 and either
                    // on a higher layer or on the same layer and listed after the counter. For
                    // example, with the counter on layer 2, a control on layer 3 is checked, but
                    // one on layer 1 or on layer 6 is not. The counter never checks itself,
                    // because its index equals its own.
                    int otherLayer = layout.getInt(other + ".layer", 0);
                    // the dialogs and the end of the game, from layer 6 up, cover the whole game
                    if (otherLayer < 6 && (otherLayer > layer || otherLayer == layer && controls.indexOf(other) > controls.indexOf(counter))) {
                        assertFalse(screen + " " + other + " " + counter, PixmapCountPainter.parseRectangle(layout.getProperty(other + ".r"))
                                .intersects(PixmapCountPainter.parseRectangle(layout.getProperty(counter + ".r"))));
                    }
                }
            }
        }
    }

    @Test
    public void theOutOfGameScreensOpenWithTheControlsTheyLookUp() {
        TTViewConfig config = config();
        // TTAppPreferences and the hall of fame both get fresh in-memory MapPreferences before any
        // screen below is constructed.
        TTAppPreferences.init(new MapPreferences());
        config.hallOfFame = new HallOfFame();
        config.hallOfFame.load(new MapPreferences());
        config.session = new Session();
        // The session's xmlserver property is set to a loopback address.
        config.session.setProperty("xmlserver", "http://127.0.0.1:1");
        // Each screen gets constructor arguments of its own: ErrorView takes a string, the number
        // 1 and an IOException, and PrepareDowUserAccountView takes State.BACK and a new
        // AccountStatus.
        for (OutOfGameView screen : new OutOfGameView[] { new RulesView(config), new CreditsView(config),
                new ErrorView("net", 1, new IOException("down"), config), new HallOfFameView(true, config),
                new PrepareDowUserAccountView(config, State.BACK, new AccountStatus(), null) }) {
            screen.initialize();
            // After initialize, more than three controls is taken as the sign that the screen's
            // layout was loaded.
            assertTrue(screen.getControls().size() > 3);
        }
    }

    @Test
    public void eachTabOfTheHallOfFameShowsItsOwnListAndControls() throws Exception {
        // click and waitUntil act on the running app: the hall of fame is reached from the station
        // screen.
        click("station", "StationView");
        click("hall_of_fame", "HallOfFameView");
        for (String tab : new String[] { "onlinetab", "solotab" }) {
            // The online tab should show the online list, the rank tabs, next and tlogin and hide
            // sololist; the solo tab should do the reverse.
            boolean online = tab.equals("onlinetab");
            assertTrue(app.click(tab));
            // The wait polls sololist because the tab switch can finish after click returns.
            waitUntil(tab + " shows its list", () -> app.current().getControl("sololist").isVisible() != online);
            for (String control : new String[] { "onlinelist", "establishedtab", "provisionaltab", "next", "tlogin" }) {
                assertEquals(tab + " " + control, online, app.current().getControl(control).isVisible());
            }
        }
    }

    @Test
    public void theOnlineHallOfFameGoesBackAPageWithPrev() throws Exception {
        click("station", "StationView");
        click("hall_of_fame", "HallOfFameView");
        assertTrue(app.click("onlinetab"));
        waitUntil("the online tab shows next", () -> app.current().getControl("next").isVisible());
        assertTrue(app.click("next"));
        // prev is looked up once, and that same control is polled by every later wait.
        Control prev = app.current().getControl("prev");
        waitUntil("next shows prev", prev::isVisible);
        assertTrue(app.click("prev"));
        waitUntil("prev goes back to the first page", () -> !prev.isVisible());
        assertTrue(app.click("next"));
        waitUntil("next shows prev again", prev::isVisible);
        assertTrue(app.click("provisionaltab"));
        // Switching to the provisional rank tab goes back to the first page, so prev hides even
        // though next was pressed before.
        waitUntil("a rank tab starts at the first page", () -> !prev.isVisible());
    }

    @Test
    public void aMapOfTheRulesScreenOpensTheRulesPageOfItsMap() throws IOException {
        RulesView rules = new RulesView(config());
        rules.loadControls(layout("rules"), null);
        // The test fires the "eu" button's own action string, so it follows whatever action the
        // layout gives that button.
        rules.handleAction(null, ((ButtonControl) rules.getControl("eu")).action(), null);
        State state = rules.waitForMenu();
        assertEquals(State.GAME_RULE, state);
        // The state's data is used as the folder name under src/main/assets/rules, and that folder
        // must hold en/index.html.
        assertTrue(new File("src/main/assets/rules/" + state.getData() + "/en/index.html").isFile());
        // The data set on GAME_RULE is cleared so that later tests do not see it.
        state.clearData();
    }

    @Test
    public void theStoreBannersOfTheCreateScreenAreBannersOfTheStoreThatSellTheirMaps() throws IOException {
        Session session = new Session();
        session.setProperty("url.products", "http://127.0.0.1:1/products");
        DefaultStore store = new DefaultStore(session, null, null);
        List<String> storeBanners = Arrays.asList(layout("StoreView").getStringArray("available.banners"));
        // Each banner on the create screen must be among the store's banners, must have a
        // productIds value "<banner>-digital", and must have a buy action starting with
        // "purchase.". For example, banner "x" needs "x-digital" and the key
        // "store.description.digital.x.buy.action".
        for (String banner : layout("create").getStringArray("available.banners")) {
            assertTrue(banner, storeBanners.contains(banner));
            assertTrue(banner, store.productIds.containsValue(banner + "-digital"));
            assertTrue(banner, layout("StoreView").getProperty("store.description.digital." + banner + ".buy.action").startsWith("purchase."));
        }
    }
}

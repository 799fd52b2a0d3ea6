/*
 * Exercises the screens and stores used outside a game. Menu and station views are driven through
 * handleAction and read back with waitForMenu or getState, and the local hall of fame and the
 * preferences are kept in an in-memory MapPreferences. The last test writes rows straight into the
 * account database with JdbcTemplate, first removing rows left by earlier runs under the same name
 * prefix. It then reads them back through an online hall of fame that queries a local web service.
 */
package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.TTViewConfig;

import com.ralretia.tt.server.TicketToRide;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.util.Session;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.webservices.WebServices;

public class OutOfGameScreensTest {

    /**
     * A config with only the "test" value, an English locale and two empty arrays set, built anew
     * for each view.
     */
    private static TTViewConfig config() {
        return new TTViewConfig(null, null, null, null, null, null, "test", null, null, null,
                Locale.ENGLISH, null, null, new String[0], new String[0]);
    }

    @Test
    public void theMainMenuMovesToTheStationWhenItsButtonIsPressed() {
        MenuView menu = new MenuView(config(), null);
        // The "station" action wakes waitForMenu with the STATION state.
        menu.handleAction(null, "station", null);
        assertEquals(State.STATION, menu.waitForMenu());
    }

    @Test
    public void anActionThatIsNoStateLeavesTheMenuWaiting() {
        MenuView menu = new MenuView(config(), null);
        // An action that names no state leaves the menu undecided, and a later "join" still
        // selects GO_ONLINE.
        menu.handleAction(null, "nothing_here", null);
        assertEquals(State.NOT_CHOSEN_YET, menu.getState());
        menu.handleAction(null, "join", null);
        assertEquals(State.GO_ONLINE, menu.waitForMenu());
    }

    @Test
    public void playingOnlineFromTheStationFirstPreparesTheAccount() {
        StationView station = new StationView(config());
        station.handleAction(null, "play_online", null);
        State next = station.waitForMenu();
        // The next state carries PLAY_ONLINE as its data, to go on to once the account is
        // prepared.
        assertEquals(State.PREPARE_ONLINE_ACCOUNT, next);
        assertEquals(State.PLAY_ONLINE, next.getData());
        assertTrue(State.PLAY_ONLINE.isPending());
        // The state values are shared statics, so the pending mark and the data are cleared here
        // to keep them from reaching other tests.
        State.PLAY_ONLINE.clearPending();
        next.clearData();
    }

    @Test
    public void goingBackWakesTheScreenWithBack() {
        StationView station = new StationView(config());
        // The back action is a Runnable; running it wakes the waiting view with BACK.
        station.createBackAction().run();
        assertEquals(State.BACK, station.waitForMenu());
    }

    @Test
    public void theHallOfFameKeepsItsScoresInThePreferences() {
        MapPreferences store = new MapPreferences();
        HallOfFame hof = new HallOfFame();
        hof.load(store);
        // An empty table of scores lets any score in, even 0.
        assertTrue(hof.qualifies(0));
        hof.addScore(120, "Ann", "us");
        // A second instance loaded from the same store must find the score the first one added.
        HallOfFame again = new HallOfFame();
        again.load(store);
        assertEquals(120, ((HallOfFame.Score) again.getScores().get(0)).score);
        assertEquals("Ann", ((HallOfFame.Score) again.getScores().get(0)).name);
    }

    @Test
    public void accessRightsAreStoredSealedAndReadBack() {
        MapPreferences store = new MapPreferences();
        TTAppPreferences.init(store);
        PBGame$AccessRights rights = PBGame$AccessRights.getDefaultInstance();
        TTAppPreferences.getInstance().saveRights("user1", rights);
        // The rights are stored under "xrights." followed by the user id; the test only checks
        // that a value is present, then reads the rights back.
        String sealed = (String) store.values.get("xrights.user1");
        assertNotEquals(null, sealed);
        assertEquals(rights, TTAppPreferences.getInstance().loadRights("user1"));
    }

    @Test
    public void anAccountIsKnownOnceALoginAndAPasswordAreStored() {
        MapPreferences store = new MapPreferences();
        TTAppPreferences.init(store);
        TTAppPreferences prefs = TTAppPreferences.getInstance();
        // Neither the login alone nor an empty store makes an account; the password hash is needed
        // as well.
        assertFalse(prefs.hasAccount());
        prefs.setLogin("ann");
        assertFalse(prefs.hasAccount());
        prefs.setPasswordHash("abc");
        assertTrue(prefs.hasAccount());
        assertEquals("ann", prefs.getDescription());
    }

    @Test
    public void theOnlineHallOfFameListsThePlayersTheServerRanked() throws Exception {
        // the driver as this test's class loader has it: DriverManager hands a caller only the drivers of its loader
        Class.forName("org.mariadb.jdbc.Driver");
        JdbcTemplate db = new JdbcTemplate(TicketToRide.accountDatabase());
        // Rank rows are removed before the player rows they refer to by player id.
        db.update("DELETE r FROM game_rank r JOIN player p ON p.id = r.playerID WHERE p.name LIKE 'hofstandin_%'");
        db.update("DELETE FROM player WHERE name LIKE 'hofstandin_%'");
        // Each row holds a name, a rank score and a count of games; the third player has the best
        // score but only three games.
        for (Object[] ranked : new Object[][] { { "hofstandin_ann", 9100, 25 }, { "hofstandin_bob", 9050, 30 }, { "hofstandin_cy", 9200, 3 } }) {
            db.update("INSERT INTO player (name, password) VALUES (?, SHA1('x'))", ranked[0]);
            // INSERT ... SELECT takes the id the player row just received, looking it up by name.
            db.update("INSERT INTO game_rank (playerID, game, rankscore, nbgames) SELECT id, 'TT', ?, ? FROM player WHERE name = ?",
                    ranked[1], ranked[2], ranked[0]);
        }
        WebServices services = new WebServices(0);
        try {
            services.serveRanks(TicketToRide.accountDatabase());
            TTAppPreferences.init(new MapPreferences());
            TTAppPreferences.getInstance().setLogin("hofstandin_bob");
            Session session = new Session();
            // The hall of fame reads the service's address from the "xmlserver" session property.
            session.setProperty("xmlserver", services.url(""));
            // The test waits for two completions before it reads the scores; errors are ignored,
            // so a failing request shows up as the latch timing out.
            CountDownLatch answers = new CountDownLatch(2);
            OnlineHallOfFame hof = new OnlineHallOfFame(new OnlineHallOfFame.Callback() {
                @Override public void onError(Exception e) { }
                @Override public void onComplete() { answers.countDown(); }
            }, session);
            // A page of two holds the two established players, best first.
            hof.setPageSize(2);
            hof.loadPage(0);
            assertTrue(answers.await(10, TimeUnit.SECONDS));
            // the established players, best first; cy has too few games
            OnlineHallOfFame.OnlineScore first = (OnlineHallOfFame.OnlineScore) hof.getScores().get(0);
            assertEquals("hofstandin_ann", first.name);
            assertEquals(9100, first.score);
            assertEquals("hofstandin_bob", ((OnlineHallOfFame.OnlineScore) hof.getScores().get(1)).name);
            // The logged-in player is second, with 30 games; a status of 0 is expected.
            assertEquals(2, hof.getMyScore().rank);
            assertEquals(30, hof.getMyScore().nbGames);
            assertEquals(0, hof.getStatus());
        } finally {
            // The service is stopped even when an assertion fails.
            services.stop();
        }
    }
}

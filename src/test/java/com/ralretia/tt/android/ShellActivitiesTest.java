/*
 * Robolectric tests that run the shell's activities through their lifecycles and check what each
 * one leaves behind. For the game activity, that is the static cocos2d-x context, the launch game
 * data and the crash-flag preference. For the launcher, it is the hand-off through the download
 * activity to the game, with the notified game id carried along as an intent extra. The licence
 * screen is checked for its refused status, and the stats tracker for forwarding screens and
 * events to EasyTracker. Several checks read process-wide static state, so each test releases what
 * it set before it ends: the store is disposed, the controller destroyed and the tracker cleared.
 */
package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ralretia.dowfoundation.GooglePlayStore;
import com.ralretia.tt.application.StatsTracker;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The cocos2d-x shell's activities on the stand-in engine. The shell's native methods have no
 * library here; instrumenting its packages makes them return at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = { "com.ralretia.tt.android", "com.ralretia.android", "com.ralretia.dowfoundation" })
public class ShellActivitiesTest {

	// The intent extra key under which a notified game's id travels. Tests put it on the launch
	// intent and read it back from the started intent or from getLaunchGameData.
	private static final String GAME_ID = "com.ralretia.tickettoride.gameID";

	@Test
	public void gameActivityStartsOnTheStandInEngineAndKeepsTheNotifiedGame() {
		Intent launch = new Intent(RuntimeEnvironment.getApplication(), TicketToRide.class).putExtra(GAME_ID, "4711");
		// setup() runs create, start and resume, so the assertions below see the activity as it is
		// while running.
		ActivityController<TicketToRide> controller = Robolectric.buildActivity(TicketToRide.class, launch).setup();
		TicketToRide activity = controller.get();

		assertSame(activity, Cocos2dxActivity.getContext());
		assertEquals("4711", TicketToRide.getLaunchGameData());
		// The platform string says Google Play: its store is made, and the crash flag is up while
		// the game runs.
		assertNotNull(GooglePlayStore.getGooglePlayStore());
		assertTrue(TicketToRide.getPreferences(activity).getBoolean("CRASH_TEST", false));

		// A new intent without the extra, followed by a pause/resume cycle, replaces the stored
		// launch data: "4711" becomes the empty string.
		controller.newIntent(new Intent()).pause().resume();
		assertEquals("", TicketToRide.getLaunchGameData());

		controller.pause().stop();
		// The lookup default is true, so reading false proves that stopping wrote the flag down
		// rather than just leaving it unset.
		assertFalse(TicketToRide.getPreferences(activity).getBoolean("CRASH_TEST", true));
		// The store is static; disposing it here keeps it from carrying over into later tests in
		// the same process.
		GooglePlayStore.getGooglePlayStore().dispose();
		controller.destroy();
	}

	@Test
	public void launcherGoesThroughTheDownloadScreenToTheGameWithTheNotifiedGame() {
		Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra(GAME_ID, "12");
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		// getNextStartedActivity pops the intent the launcher started during setup, so the
		// launcher's whole job shows up as one started activity plus finishing itself.
		Intent download = shadowOf(start).getNextStartedActivity();
		assertEquals(GooglePlayDownloadActivity.class.getName(), download.getComponent().getClassName());
		assertTrue(start.isFinishing());

		// With the storage permission held and no expansion file in this build, the game starts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The download activity is built from the exact intent the launcher started, so the "12"
		// extra can reach the game only if the launcher copied it over.
		GooglePlayDownloadActivity downloader = Robolectric.buildActivity(GooglePlayDownloadActivity.class, download).setup().get();
		Intent game = shadowOf(downloader).getNextStartedActivity();
		assertEquals(TicketToRide.class.getName(), game.getComponent().getClassName());
		// The game id survives two hops: launcher to downloader, then downloader to game.
		assertEquals("12", game.getStringExtra(GAME_ID));
		assertTrue(downloader.isFinishing());
	}

	@Test
	public void licenceScreenIsRefusedAndOffersNoWayIntoTheGame() {
		GooglePlayNBOActivity activity = Robolectric.buildActivity(GooglePlayNBOActivity.class).setup().get();
		// Idling the main looper runs the work posted during setup before the status text and
		// button label are read.
		shadowOf(Looper.getMainLooper()).idle();

		TextView status = (TextView) activity.findViewById(R.id.status_text);
		Button button = (Button) activity.findViewById(R.id.checkLicenseButton);
		assertEquals(activity.getString(R.string.nbo_not_allowed_restore), status.getText().toString());
		assertEquals(activity.getString(R.string.nbo_restore_button), button.getText().toString());
		// A null means the screen started no activity at all.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void statsTrackerSendsTheScreensAndEventsOfTheApp() {
		TTWebActivity activity = Robolectric.buildActivity(TTWebActivity.class).create().get();
		// Registering the tracker over the activity is what makes EasyTracker count one active
		// activity.
		StatsTracker.setTracker(new AndroidStatsTracker(activity));
		try {
			assertEquals(1, EasyTracker.getInstance().getActiveActivities());
			StatsTracker.trackScreen("Store");
			StatsTracker.trackEvent("Tutorial Mode", "Start Tutorial", null, 0);
			assertEquals("Store", EasyTracker.getTracker().getLastView());
			// The event is recorded as category/action/label/value joined by slashes, with the
			// null label written out as "null".
			assertEquals("Tutorial Mode/Start Tutorial/null/0", EasyTracker.getTracker().getLastEvent());
		} finally {
			// Clearing sits in finally so the static tracker is reset even when an assertion
			// fails; clearing is also what drops the active count back to 0.
			StatsTracker.clearTracker();
		}
		assertEquals(0, EasyTracker.getInstance().getActiveActivities());
	}
}

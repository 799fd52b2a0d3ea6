package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.CreateGameView$SoloGame;

import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The video state hands the video to the device's viewer and goes back, except for a solo game's
 * tutorial, after which the game starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidVideoStateTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ScriptedViewManager views = new ScriptedViewManager();
	private final AndroidVideoStatePerformer performer = new AndroidVideoStatePerformer(views, activity);

	@After
	public void clearStates() {
		State.VIDEO.clearData();
		State.GO.clearData();
	}

	@Test
	public void aSoloGamesTutorialPlaysAndThenTheGameStarts() {
		views.getTTViewConfig().session.setProperty("url.video.tutorial", "http://127.0.0.1:8087/tutorial");
		CreateGameView$SoloGame game = new CreateGameView$SoloGame();
		State.VIDEO.setData(game);

		State next = performer.perform(State.VIDEO);

		assertEquals(State.GO, next);
		assertSame(game, next.getData());
		Intent viewer = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("http://127.0.0.1:8087/tutorial", viewer.getDataString());
	}

	@Test
	public void aLinkPlaysAndANameWithoutAddressPlaysNothing() throws Exception {
		State.VIDEO.setData(new URL("http://127.0.0.1:8087/movie.1"));
		assertEquals(State.BACK, performer.perform(State.VIDEO));
		assertEquals("http://127.0.0.1:8087/movie.1", shadowOf(activity).getNextStartedActivity().getDataString());

		State.VIDEO.setData("nun1");
		assertEquals(State.BACK, performer.perform(State.VIDEO));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(State.VIDEO.getData());
	}
}

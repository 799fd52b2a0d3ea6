package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Platform;
import com.ralretia.login.Credentials;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.DowCredentialsCache;
import com.ralretia.tt.application.MapPreferences;
import com.ralretia.tt.application.PrepareDowUserAccountView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.util.Session;

import org.junit.Test;

public class AccountStateTest {

	@Test
	public void withoutAStoredAccountTheAccountScreenComesBeforePlayingOnline() throws Exception {
		TTAppPreferences.init(new MapPreferences());
		TTAppPreferences.getInstance().setLoggedIn(true);
		ScriptedViewManager views = new ScriptedViewManager("back");
		views.credentials = new DowCredentialsCache(new Session(), null, Platform.Android, "1.0");
		Credentials cached = views.credentials.getCredentials();
		State.PREPARE_ONLINE_ACCOUNT.setData(State.PLAY_ONLINE);
		State next;
		try {
			next = new PrepareOnlineAccountStatePerformer(views).perform(State.PREPARE_ONLINE_ACCOUNT);
		} finally {
			State.PREPARE_ONLINE_ACCOUNT.clearData();
		}
		assertEquals(State.PLAY_ONLINE, next);
		assertEquals(1, views.shown.size());
		assertTrue(views.shown.get(0) instanceof PrepareDowUserAccountView);
		assertFalse(TTAppPreferences.getInstance().isLoggedIn());
		assertTrue(TTAppPreferences.getInstance().isShouldAskFirstLaunchQuestion());
		// the cached credentials were dropped
		assertNotSame(cached, views.credentials.getCredentials());
	}
}

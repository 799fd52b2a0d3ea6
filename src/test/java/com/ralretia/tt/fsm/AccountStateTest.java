package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.application.ClientApplication;
import com.ralretia.application.api.SignUpAPI;
import com.ralretia.game.Platform;
import com.ralretia.login.Credentials;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.DefaultPlatformUser;
import com.ralretia.tt.application.DowCredentialsCache;
import com.ralretia.tt.application.MapPreferences;
import com.ralretia.tt.application.PrepareAccountAbstractView;
import com.ralretia.tt.application.PrepareDowUserAccountView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.util.Session;

import java.util.ArrayList;

import org.junit.Test;

import standin.webservices.WebServices;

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

	@Test
	public void aSignedUpAccountIsTheAppsAccountAndPassesTheOnlineCheckWithItsHash() throws Exception {
		WebServices services = new WebServices(0);
		try {
			String hash = new SignUpAPI(services.url("/signup")).createAccount("accountstate_ann", "pw",
					"accountstate_ann@example.org", null, null, null, null, null, Boolean.FALSE, null, null, "test", 0, null, "en")
					.getPasswordHash();
			TTAppPreferences.init(new MapPreferences());
			// as PrepareDowUserAccountView.createAccount keeps a new account
			PrepareAccountAbstractView.storeAccessRights("accountstate_ann", new ArrayList<String>()).setPasswordHash(hash);
			assertTrue(TTAppPreferences.getInstance().hasAccount());
			assertEquals("accountstate_ann", ClientApplication.getInstance().getLogin());

			TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(false);
			ScriptedViewManager views = new ScriptedViewManager("back");
			views.getTTViewConfig().session.setProperty("url.usrinfo", services.url("/usrinfo"));
			views.getTTViewConfig().session.setProperty("url.features", services.url("/features"));
			views.getTTViewConfig().platformUser = new DefaultPlatformUser();
			views.getTTViewConfig().game = Platform.Android;
			views.credentials = new DowCredentialsCache(new Session(), null, Platform.Android, "1.0");
			State.PREPARE_ONLINE_ACCOUNT.setData(State.PLAY_ONLINE);
			try {
				assertEquals(State.PLAY_ONLINE, new PrepareOnlineAccountStatePerformer(views).perform(State.PREPARE_ONLINE_ACCOUNT));
			} finally {
				State.PREPARE_ONLINE_ACCOUNT.clearData();
			}
			// the stored hash was accepted: no account screen
			assertEquals(0, views.shown.size());
		} finally {
			services.stop();
		}
	}
}

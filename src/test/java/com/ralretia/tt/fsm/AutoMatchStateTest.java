package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralretia.application.ClientApplication;
import com.ralretia.client.ClientLogin;
import com.ralretia.client.LobbyClient;
import com.ralretia.game.Platform;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.AssetsGameHelper;
import com.ralretia.tt.application.AutoMatchEngine;
import com.ralretia.tt.application.DowCredentialsCache;
import com.ralretia.tt.application.MapPreferences;
import com.ralretia.tt.application.MapSettings;
import com.ralretia.tt.application.TTAppGameFactory;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.util.Session;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;

/**
 * Online play from the create-game screen: automatch on a game server listening on a free
 * loopback port.
 */
public class AutoMatchStateTest {

	private final TicketToRide server = new TicketToRide();

	@After
	public void stopServer() throws Exception {
		State.GO_AUTOMATCH.clearData();
		State.GO_ONLINE.clearData();
		server.stop();
	}

	@Test
	public void automatchSeatsThePlayerAtATableOfTheMapChosenAndGoesOnToTheOnlineGame() throws Exception {
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		GameHelper.setDelegate(new AssetsGameHelper());
		TTAppPreferences.init(new MapPreferences());
		TTAppGameFactory.install();
		ClientApplication.getInstance().setCredentials("automatch", ClientLogin.class.getSimpleName());
		ScriptedViewManager views = new ScriptedViewManager();
		Session config = views.getTTViewConfig().session;
		config.setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
		config.setProperty("port", String.valueOf(server.getAddress().getPort()));
		// the server entitles the downloadable client to the US map without a purchase
		views.credentials = new DowCredentialsCache(config, null, Platform.Downloadable, "1.0");
		AutoMatchEngine.WantedSettings wanted = new AutoMatchEngine.WantedSettings();
		wanted.map = MapSettings.US;
		wanted.minPlayers = 2;
		wanted.maxPlayers = 5;
		State.GO_AUTOMATCH.setData(wanted);

		State next = OutOfGameFsmTest.fsm(views).perform(State.GO_AUTOMATCH);

		assertEquals(State.GO_ONLINE, next);
		LobbyClient client = (LobbyClient) next.getData();
		assertNotNull("the online game", client.getGame());
		assertEquals("us", MapSettings.fromGameData(client.getTable().getTableData()).getCode());
		PlayerConnection player = server.getClients().get(0);
		assertNotNull("the server seated the player", player.getTable());
		client.stop();
	}
}

package com.ralretia.tt.fsm;

import com.ralretia.client.ClientSession;
import com.ralretia.client.LobbyClient;
import com.ralretia.client.PlayerSource;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.gamelib.BaseGame$BadLoginException;
import com.ralretia.gamelib.BaseGame$ServerFullException;
import com.ralretia.gamelib.BaseGame$WrongVersionException;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.AutoMatchEngine;
import com.ralretia.tt.application.TTAppLobbyController;
import com.ralretia.tt.application.ViewManager;

import java.io.IOException;

/**
 * Seats the player at an online table of the settings the state's data holds (AutoMatchEngine
 * over the lobby), then goes on to the online game with the lobby client; back when no table
 * took the player.
 */
public class AutoMatchStatePerformer extends AbstractConnectedUserStatePerformer {

	public AutoMatchStatePerformer(final ViewManager viewManager) {
		super(viewManager);
	}

	/** Logs in, the connection kept alive by pings while the game it hands on runs. */
	@Override
	public final void onEnter(final State newState) throws BaseGame$BadLoginException, BaseGame$ServerFullException, BaseGame$WrongVersionException, IOException {
		connect();
	}

	/** On the way back from the game it handed on: back on to where the automatch was asked for. */
	private boolean backFromGame;

	@Override
	public final void onConnect() {
		backFromGame = true;
	}

	@Override
	public final State perform(final State currentState) {
		if (backFromGame) {
			backFromGame = false;
			return State.BACK;
		}
		final ClientSession player = session;
		LobbyClient client = new LobbyClient(connection, player, new TTAppLobbyController());
		AutoMatchEngine engine = new AutoMatchEngine(client, new PlayerSource() {
			@Override
			public PBGame$Player getPlayer() {
				return player.getUser();
			}
		}, viewManager.getCreateGameViewConfig().formatGameName(player));
		// no lobby screen lets the table lists through: the engine reads them
		client.unlock();
		engine.findGame((AutoMatchEngine.WantedSettings) currentState.getData());
		if (client.getGame() == null) {
			client.stop();
			return State.BACK;
		}
		// the online game reads the connection from now on
		State next = State.GO_ONLINE;
		next.setData(client);
		return next;
	}

	@Override
	public final void onExit() {
		disconnect();
	}
}

/*
 * Takes the LobbyClient carried as the state's data, which the lobby attaches on GO_ONLINE and
 * OBSERVE_GAME. It marks the client's current game as an online game, wires in the client's
 * session and lobby and the app's sound manager, and returns whatever the inherited runGame gives
 * for them.
 */
package com.ralretia.tt.fsm;

import com.ralretia.client.LobbyClient;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TTGame$GameKind;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;

public class OnlineGameStatePerformer extends AbstractConnectedUserStatePerformer {

	public OnlineGameStatePerformer(final  ViewManager viewManager) {
		super(viewManager);
	}

	@Override
	public final State perform(final State currentState) {
		final LobbyClient client = (LobbyClient) currentState.getData();
		final TTGame game = (TTGame) client.getGame();
		game.setGameKind(TTGame$GameKind.ONLINE);
		game.setSession(client.getSession());
		game.setGameClient(client);
		game.setLobby(client.getLobby());
		game.setSoundManager(viewManager.getSoundManager());
		return runGame(client, game);
	}

}

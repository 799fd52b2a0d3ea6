/*
 * Runs the online lobby for a connected user: onEnter opens the connection, perform wraps it in a
 * LobbyClient with a new controller, shows the lobby view and waits for the user's choice, and
 * onExit disconnects. When the choice is GO_ONLINE or OBSERVE_GAME, the LobbyClient is attached to
 * the returned state so the next performer can use it. A true Boolean in the incoming data skips
 * the lobby view and goes online at once. perform throws BadLoginException while the inherited
 * session is null.
 */
package com.ralretia.tt.fsm;

import com.ralretia.client.ClientSession;
import com.ralretia.client.LobbyClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.gamelib.BaseGame$BadLoginException;
import com.ralretia.gamelib.BaseGame$ServerFullException;
import com.ralretia.gamelib.BaseGame$WrongVersionException;
import com.ralretia.req.RequestFactory;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.application.AbstractCreateGameView;
import com.ralretia.tt.application.AbstractCreateGameView$CreateGameViewConfig;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.TTAppLobbyController;
import com.ralretia.tt.application.TTAppLobbyView;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.views.TTAppLobbyLargeFontsView;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LobbyStatePerformer extends AbstractConnectedUserStatePerformer {

	private static Logger log = LoggerFactory
			.getLogger(LobbyStatePerformer.class);
	
	public LobbyStatePerformer(final ViewManager viewManager) {
		super(viewManager);
	}
	
	@Override
	public final State perform(final State currentState)
			throws BaseGame$BadLoginException {
		viewManager.isActive();
		// Missing data counts as false; a non-Boolean value fails the cast.
		boolean section = currentState.getData() != null ? ((Boolean) currentState.getData()).booleanValue() : false;
		RequestFactory.getTypes();
		final ServerConnection connection = this.connection;
		ClientSession session = this.session;
		
		if (session == null)
			throw new BaseGame$BadLoginException("Could not connect user");
		
		
		TTAppLobbyController lobbyController = new TTAppLobbyController();
		final LobbyClient g = this.connectGame(connection,session,lobbyController);
		State res = runLobby(g,session,section);
		// Detached once runLobby has returned, whichever state it chose.
		lobbyController.detachView();
		
		// Only these two states carry the client onward; OnlineGameStatePerformer reads its state
		// data back as a LobbyClient.
		if (res == State.GO_ONLINE || res == State.OBSERVE_GAME) {
			res.setData(g);
		}

		return res;
	}

	/**
	 * Public factory for the client; perform uses the result both to run the lobby and as the data
	 * of the next state.
	 */
	public LobbyClient connectGame(ServerConnection connection, ClientSession session, TTAppLobbyController lobbyController) {
		return new LobbyClient(connection, session,
				lobbyController);
	}
	
	@SuppressWarnings("unused")
    private State runLobby(final LobbyClient g, final ClientSession session,
			boolean goLogin) {
		// Go online directly when requested
		if (goLogin) {
			// Sending default preferences counts as going online; if it throws, the error is
			// logged and the normal lobby view is shown instead.
			try {
				
				g.sendPreferences(PBGame$PlayerPreferences.getDefaultInstance());
				return State.GO_ONLINE;
				
			} catch (final Exception ignore) {
				log.error("Exception caught", ignore);
			}
		}
		
		log.debug("creating Lobby");
		if (Thread.interrupted())
		{
			// Thread.interrupted() clears the thread's interrupt flag
			log.error("---> I'm eating the interruption!");
		}
		
		AbstractCreateGameView$CreateGameViewConfig config = viewManager.getCreateGameViewConfig();
		final TTAppLobbyController lobbyController = (TTAppLobbyController) g.getController();
		viewManager.getScale();
		// The view is built for the session user's web id and listens to the client; it is removed
		// as a listener before runLobby returns.
		TTAppLobbyView view = new TTAppLobbyLargeFontsView(session.getUser().getWWWId(), g, lobbyController, g
						.getLobby(), config);
		showView(view);
		// The client is activated and its tables, players and buddy list refreshed before periodic
		// updates start, so the view opens with current lists.
		g.activate();
		g.getTables().refresh();
		g.getPlayers().refresh();
		g.getBuddyList().refresh();
		g.startUpdates();
		State s = view.waitForMenu();
		// "join", "go_online" and "observe" wake the lobby before the server answered, and again once
		// it seated the player or let it watch: a table it refused leaves the player in the lobby
		while ((s == State.GO_ONLINE || s == State.OBSERVE_GAME) && g.getTable() == null && g.getGame() == null && g.isRunning()) {
			synchronized (view) {
				// the view says GO_ONLINE (OBSERVE_GAME) again after the seat (the watch), under this lock
				if (g.getTable() == null && g.getGame() == null) {
					view.state = State.NOT_CHOSEN_YET;
				}
			}
			// The loop also ends when the client stops running, and then the GO_ONLINE or
			// OBSERVE_GAME choice is returned with no table or game set.
			s = view.waitForMenu();
		}
		g.removeListener(view);
		log.debug("we're exiting the Lobby");
		return s;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onEnter(final State previousState) throws BaseGame$BadLoginException, BaseGame$ServerFullException, BaseGame$WrongVersionException, IOException {
		connect();
	}

	@Override
	public final void onExit() {
		disconnect();
	}

	@Override
	public final void onConnect() throws BaseGame$BadLoginException,
			BaseGame$ServerFullException, BaseGame$WrongVersionException, IOException {
		// Reconnects only when the inherited connection reports it is disconnected, so onConnect
		// on a live link does nothing.
		if (connection.isDisconnected()) connect();
	}
}

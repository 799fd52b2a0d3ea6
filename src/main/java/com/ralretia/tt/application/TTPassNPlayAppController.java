/*
 * Runs the pass-and-play mode, where several local games, one TTGame per seat, share a single
 * screen and each plays on its own thread. registerGame must be called for every seat before
 * playGames, because nextPlayerIndex takes the seat keys to run from 0 to size-1. playGames links
 * each game to this controller, starts seat 0's thread and shows the first hand-over screen. After
 * that, EventBus events drive play: a not-my-turn state for the next seat calls startTurn, which
 * hides private controls, and PassNPlayNextPlayerEvent moves currentPlayerIndex on and shows that
 * player's views again. currentPlayerIndex, awaitingTurn and viewsHidden are shared by these
 * handlers and change with every turn.
 */
package com.ralretia.tt.application;

import com.ralretia.client.ClientException;
import com.ralretia.game.Seat;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.tt.event.FirstTicketsChosenEvent;
import com.ralretia.tt.event.PassNPlayNextPlayerEvent;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.google.common.collect.Maps;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTPassNPlayAppController extends TTAppController {
	
	static Logger LOG = LoggerFactory.getLogger(TTPassNPlayAppController.class);

	/**
	 * Kept so that refresh, which redraws through the superclass, can hide the private controls
	 * again while the hand-over screen is up.
	 */
	private boolean viewsHidden = false;
	/**
	 * Seat whose game is shown and played; it changes only in onNextPlayer and playGames.
	 */
	private int currentPlayerIndex;
	/** Running games, keyed by player index. **/
	private Map<Integer,TTGame> games = Maps.newLinkedHashMap();
	private Map<Integer,Thread> threads = Maps.newLinkedHashMap();
	/**
	 * Lets only the first matching not-my-turn event after a start-of-turn begin a hand-over, so
	 * repeated events for the same turn are ignored.
	 */
	boolean awaitingTurn = true;
	private TTSoloGameView view; 
	
	public TTPassNPlayAppController(EventBus eventBus, TTGame game, TTSoloGameView view) {
		super(eventBus, game, view);
		this.view = view;
		eventBus.register(this);
	}
			
	private TTGame getGame(int index) { return(games.get(index)); }
	
	/**
	 * A second game registered for the same seat index replaces the first.
	 */
	public final void registerGame(TTGame game, Seat seat) {
		games.put(seat.getSeatIndex(), game);		
	}

	@Override
	public final TTGame getCurrentGame() {
		return (getGame(currentPlayerIndex));
	}

	@Subscribe
	public void onYourTurn(PlayerStateChangedEvent ev) {
		PlayerState type = ev.getState();
		Seat seat = ev.getPlayer();
		
		if (type == PlayerState.kStartOfTurnState) {
			awaitingTurn = true;
		}	else if ((type == PlayerState.kNotMyTurnState) && (getCurrentGame().getSeatIndex(seat) == nextPlayerIndex())) {
			if (awaitingTurn) {
				awaitingTurn = false;
				startTurn(seat);
			}
		}
	}

	@Override
	public final void refresh() {
	
		super.refresh();
		
		if (playersView != null)
			playersView.updatePlayersData(null);
		
		if (viewsHidden)
			setViewsVisible(false);
	}
	
	/**
	 * Lets the current player's paused host run on, points the view at the next seat's game and
	 * hides that seat's private controls. currentPlayerIndex does not change until onNextPlayer.
	 */
	private void startTurn(Seat player) {
		/*
		 * Start a new turn
		 */
		getGameHost(currentPlayerIndex).resume();
		
		final int nextPlayerIndex = nextPlayerIndex();
		TTGame nextGame = getGame(nextPlayerIndex);
		nextGame.setCurrentPlayer(nextPlayerIndex);
		
		view.setGame(nextGame);
		view.setPlayerBackground(nextGame.getLocalPlayer());
		setViewsVisible(false);

		view.showPassNPlayPlayer(player);
	}
	
	@Subscribe
	public void onNextPlayer(PassNPlayNextPlayerEvent ev) {
		// For example, with 3 seats 2 becomes 0, so turns wrap around.
		currentPlayerIndex = nextPlayerIndex();
		view.hidePassNPlay();
		setViewsVisible(true);
		
		getGameHost(currentPlayerIndex).checkShutdown();
		
		// Has an effect only the first time a seat's turn comes, because startThread starts a
		// thread only while it is NEW.
		startThread(currentPlayerIndex);
		
		refresh();
	}
	
	private void setViewsVisible(boolean valueVisible) {
		
		viewsHidden = !valueVisible;
		
		if (playerPanel != null) {
			playerPanel.setVisible(valueVisible);
		}

		// Stations and opponents stay hidden in this mode whether the views are shown or not.
		view.setControlVisible("stations", false);
		view.setControlVisible("opponents", false);
		
		view.setControlVisible("hand", valueVisible);
		view.setControlVisible("myinfo", valueVisible);
		
		if (mapView != null) {
			// Showing the views redraws trains and stations for every player of the current game.
			// Hiding them also clears city selection and highlights, so the next player does not
			// see them.
			if (valueVisible) {
				mapView.resetTrains();
				mapView.resetStations();

				getCurrentGame().getPlayers();
				for (Seat player : (List<? extends Seat>) getCurrentGame().getPlayers()) {
					showPlayerTrains((TTPlayer)player);
					showPlayerStations((TTPlayer)player);
				}
				
				view.updatePlayerCounters(getCurrentGame().getLocalPlayer());
				
			} else {
				mapView.clearCities();
				mapView.resetSelectedCities();
				mapView.resetHighlitedCities();
				mapView.resetTrains();
				mapView.resetStations();
			}
		}
	}
	
	@SneakyThrows
	@Subscribe
	public void manageFirstTicketsChosen(FirstTicketsChosenEvent event) {
		// The players are compared by reference. When they differ, SneakyThrows lets the checked
		// exception leave this method even though it is not declared.
		if (getCurrentGame().getLocalPlayer() == event.getPlayer()) {
			startTurn(games.get(nextPlayerIndex()).getLocalPlayer());
		} else {
			throw(new Exception("Pass n Play inconsistent state"));
		}
	}
	
	private int nextPlayerIndex() {
		// For example, with 3 games and currentPlayerIndex 2 the result is 0. With no games
		// registered, the % 0 throws ArithmeticException.
		return ((currentPlayerIndex+1) % games.size());
	}
	
	private PassNPlayGameHost getGameHost(int playerIndex) {
		// Throws ClassCastException if a game's host is not a PassNPlayGameHost.
		return((PassNPlayGameHost)getGame(playerIndex).getHost());
	}

	public final void playGames() {

		try {
			
			// Every thread is created before any is started. Only seat 0 starts here (its host
			// paused); the others start when their turn first comes in onNextPlayer.
			for (final Integer index:games.keySet()) {
				final TTGame game = games.get(index);
				// each game shows its events and changes (its colour choice) through this
				// controller, as the first one does
				game.setController(this);
				// The game returned by getGame() is skipped, so only the other games get a
				// listener that refreshes the screen on change.
				if (game != getGame()) {
					game.addChangeListener(new com.ralretia.client.ChangeListener() {
						@Override
						public void onChange() {
							refresh();
						}
					});
				}
				
				// An interrupt ends the game quietly and a ClientException is only logged. Any
				// other exception ends the thread without being caught here.
				Thread t = new Thread(new Runnable() {

					@Override
					public void run() {
						try {
						game.prepare();
						game.runGame();
						} catch (InterruptedException ex) {
							LOG.info("---> Game interrupted...");
						} catch (ClientException ex) {
							LOG.error("Exception caught", ex);
						}
					}
				});
				
				threads.put(index, t);
			}
			
			// the first hand-over goes to seat 0, as after the last seat's turn
			currentPlayerIndex = games.size() - 1;
			startThread(0);
			startTurn(games.get(0).getLocalPlayer());
			
			// Blocks the caller until every game thread ends. A seat whose turn never came still
			// has an unstarted thread, and join returns at once for it.
			for (Thread t: threads.values())
				t.join();
		
		} catch (InterruptedException ex) {
			LOG.info("---> Game interrupted...", ex);
		} finally {
			// Runs after a normal end and after an interrupt alike, and clears the animation and
			// packet-factory singletons.
			AnimationEngine.getInstance().stopAll();
			AnimationEngine.getInstance().setGame(null);
			ProtobufRequest.setPacketFactory(null);
		}	
	}
	
	private void startThread(int playerId) {
		Thread t = threads.get(playerId);
		// Thread.start may be called only once, so a thread that is already running or has ended
		// is left alone.
		if (t.getState() == Thread.State.NEW) {
			t.start();
		}
	}
	
	/**
	 * When the player leaves the end of the game (EndOfGameControls finishes the game shown, then
	 * posts an ENDGAME event) all running threads are stopped for each corresponding running game;
	 * a game's own ENDGAME event shows the end of the game and stops none
	 */
	@Subscribe
	public void stopGameThreads(EndGameEvent ev) {
		// Returns without stopping anything unless the game currently on the view has stopped.
		if (!view.getGame().isStopped()) {
			return;
		}
		for (Integer index: games.keySet()) {
			// send Interrupt to game
			Thread t = threads.get(index);
			t.interrupt();
		}
	}
	
}

package com.ralretia.tt.application;

import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.appcore.TTController;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.tt.event.StartGameEvent;
import com.ralretia.tt.map.TTMap;
import com.ralretia.util.ProgressListener;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a game on the game screen: the game's events go to the screen's event bus (the controls
 * registered there follow the turns, draws and claims), the board gets the map and the claimed
 * routes, the counters follow each change, the tunnel dialog asks the player to pay, and the
 * scores end the game on the end-of-game panels.
 */
public class TTAppController extends TTController {

	private static final Logger logger = LoggerFactory.getLogger(TTAppController.class);

	protected final EventBus eventBus;
	protected final TTSoloGameView view;
	/** The board, the player's hand, the opponents' panel; null when the layout has none. */
	protected BoardControl mapView;
	protected AppPlayerControl playerPanel;
	protected AppOtherPlayersControl playersView;

	public TTAppController(EventBus eventBus, TTGame game, TTSoloGameView view) {
		super(game, view);
		this.eventBus = eventBus;
		this.view = view;
		findControls();
		if (game.getMap() != null && mapView != null) {
			mapView.setBoard(game.getMap(), true, true, null, false);
		}
		game.addChangeListener(new com.ralretia.client.ChangeListener() {
			@Override
			public void onChange() {
				refresh();
			}
		});
	}

	private void findControls() {
		view.ensureLayout();
		mapView = (BoardControl) view.findControl("board");
		playerPanel = (AppPlayerControl) view.findControl("player");
		playersView = (AppOtherPlayersControl) view.findControl("opponents");
	}

	/**
	 * The game shown (pass and play shows one game of several).
	 */
	public TTGame getCurrentGame() {
		return getGame();
	}

	/**
	 * An event of the game: posted on the screen's bus; the start of the game is shown here too
	 * (the start button goes), and its end on the end-of-game panels when the layout has them.
	 */
	@Override
	public void onEvent(Object event) {
		if (event instanceof StartGameEvent) {
			findControls();
			setVisible("startbutton", false);
			if (mapView != null && getCurrentGame().getMap() != null) {
				mapView.setBoard(getCurrentGame().getMap(), true, true, null, false);
			}
		}
		if (eventBus != null) {
			eventBus.post(event);
		}
		if (event instanceof EndGameEvent && view.findControl("endofgame") != null) {
			// the layout's end-of-game panels count the scores out
			try {
				view.startEndOfGame();
			} catch (RuntimeException e) {
				logger.error("the end of the game cannot be shown", e);
			}
		}
		refresh();
	}

	/**
	 * Brings the screen up to date with the game: the local player's counters, and the ticket
	 * and colour choosers shown while the game asks for a choice.
	 */
	public void refresh() {
		TTGame game = getCurrentGame();
		TTPlayer local = game.getLocalPlayer();
		if (local != null) {
			view.updatePlayerCounters(local);
		}
		// the choosers are shown while the game asks the player to choose
		setVisible("ticketchooser", game.isChoosingTickets());
		setVisible("colorcardchooser", game.getColorHand() != null);
		view.refresh();
	}

	private void setVisible(String name, boolean visible) {
		if (view.findControl(name) != null && view.findControl(name).isVisible() != visible) {
			view.findControl(name).setVisible(visible);
		}
	}

	/**
	 * Shows the trains of the player's claimed routes on the board.
	 */
	public final void showPlayerTrains(TTPlayer player) {
		addPlayerTracks(player);
	}

	/**
	 * Shows the player's stations on the board.
	 */
	public final void showPlayerStations(TTPlayer player) {
		addPlayerStations(player);
	}

	/**
	 * The tunnel dialog asks the player whether to pay the extra cards.
	 */
	@Override
	public void askTunnelPayment(TTRoute route, Hand tunnelCards, Hand extraCards) {
		view.showTunnelPayment(route, tunnelCards, extraCards);
	}

	/**
	 * The number of routes on the shortest way between the two cities (by id) over the map's
	 * routes not in ignoredRoutes (keyed by route); -1 when there is none.
	 */
	@Override
	public int findPath(TTMap map, Hashtable ignoredRoutes, ProgressListener progress, int start, int destination) {
		List<TTRoute> routes = new ArrayList<TTRoute>();
		for (TTRoute route : map.getRoutes()) {
			if (ignoredRoutes == null || !ignoredRoutes.containsKey(route)) {
				routes.add(route);
			}
		}
		TTCity from = map.getCity(start);
		TTCity to = map.getCity(destination);
		Dijkstra dijkstra = new Dijkstra(map, routes, new Dijkstra.DistanceCallBack() {
			@Override
			public int getDistance(TTRoute route) {
				return 1;
			}
		});
		dijkstra.findPath(from, to);
		if (progress != null) {
			progress.onProgress(1, 1);
		}
		int hops = dijkstra.getHopCount(to);
		return hops == Integer.MAX_VALUE ? -1 : hops;
	}

	/**
	 * The local player claims the route with the first hand; the second (the cards a tunnel may
	 * add) is paid when the table asks for it.
	 */
	@Override
	public void claimRoute(TTRoute route, Hand hand1, Hand hand2) {
		if (!getCurrentGame().claimRoute(route, hand1)) {
			logger.debug("claim of {} with {} refused", route, hand1);
		}
	}
}

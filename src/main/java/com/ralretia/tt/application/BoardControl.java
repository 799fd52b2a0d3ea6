package com.ralretia.tt.application;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.Train;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.TTBoardControl;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TrainSprite;
import com.ralretia.tt.event.ChangedTicketEvent;
import com.ralretia.tt.map.TTMap;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.RenderTarget;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The board of the game screen: the map's image, the routes the players claimed (a train car of
 * the owner's colour on each space), their stations, and what the screen points out on it (the
 * cities of a ticket, routes to claim, the route a claim animation is laying). Board coordinates
 * are the map's; AbstractBoardControl pans and zooms them onto the control. A card of the local
 * player's hand dropped on a route claims it with cards of that colour.
 *
 * Layout properties: "name.image" the board picture (else img/board_MAP.jpg), "name.train.N" the
 * train car of player colour N (AvatarColor order; a square of the colour without it),
 * "name.station.N" the station of colour N.
 */
public class BoardControl extends AbstractBoardControl implements TTBoardControl {

	/** The player colours in AvatarColor order: green, red, yellow, blue, purple. */
	static final Color[] PLAYER_COLORS = { new Color(40, 160, 60), new Color(200, 40, 40), new Color(230, 200, 40),
			new Color(40, 90, 200), new Color(140, 50, 160) };
	private static final Color CITY_COLOR = new Color(230, 220, 190);
	private static final Color SELECTED_CITY_COLOR = new Color(255, 240, 0);
	/** Train car size on the board, in board units. */
	private static final int CAR_LENGTH = 14;
	private static final int CAR_WIDTH = 6;
	private static final int CITY_RADIUS = 6;
	/** Margin around the cities when the board has no picture. */
	private static final int MARGIN = 40;

	private final UIProperties properties;
	private TTMap map;
	private Pixmap boardImage;
	private final Pixmap[] trainPixmaps = new Pixmap[PLAYER_COLORS.length];
	private final Pixmap[] stationPixmaps = new Pixmap[PLAYER_COLORS.length];

	/** Claimed routes and the colour of their owner. */
	private final Map<TTRoute, Integer> tracks = new LinkedHashMap<TTRoute, Integer>();
	/** Routes being laid by an animation: colour, and alpha 0-255. */
	private final Map<TTRoute, int[]> ghostTracks = new LinkedHashMap<TTRoute, int[]>();
	private final Map<TTCity, Integer> stations = new LinkedHashMap<TTCity, Integer>();
	/** Cities shown (addCities); all the map's when null. */
	private List<TTCity> cities;
	/** Cities of the tickets being chosen. */
	private final Set<TTCity> selectedCities = new LinkedHashSet<TTCity>();
	/** Cities of the tickets pointed at (the top ticket, the ticket under the finger). */
	private final Set<TTCity> highlightedCities = new LinkedHashSet<TTCity>();
	/** Routes pointed at (the tutorial), with the colour they are drawn in. */
	private final Map<TTRoute, Integer> highlightedRoutes = new LinkedHashMap<TTRoute, Integer>();
	private boolean cityGlow;
	private long glowStart;
	/** The route under a card dragged over the board, or null. */
	private TTRoute dragOverRoute;
	private final int[] mountainCrossingCars = new int[PLAYER_COLORS.length];
	private final float[] counterScales = { 1f, 1f, 1f, 1f, 1f };
	private int zoomLevel = 1;
	private boolean animating;

	public BoardControl(ControlContainer container, String name, UIProperties properties, UIProperties bundle) {
		super(container, name, properties, bundle);
		this.properties = properties;
		for (int i = 0; i < PLAYER_COLORS.length; i++) {
			trainPixmaps[i] = pixmap(name + ".train." + i);
			stationPixmaps[i] = pixmap(name + ".station." + i);
		}
	}

	private Pixmap pixmap(String key) {
		String path = properties == null ? null : properties.getProperty(key);
		return path == null ? null : GameHelper.loadPixmap(path);
	}

	private TTGame getGame() {
		return fView instanceof GameView ? ((GameView) fView).getGame() : null;
	}

	public final TTMap getMap() {
		return map;
	}

	// ---- TTBoardControl

	/**
	 * Shows the map; the background is a Pixmap, else the board picture of the layout or of the
	 * map. The board is as large as its picture, and reaches at least past every city.
	 */
	@Override
	public final synchronized void setBoard(TTMap map, boolean showCities, boolean showRoutes, Object backgroundImage,
			boolean checkRoutes) {
		this.map = map;
		if (backgroundImage instanceof Pixmap) {
			boardImage = (Pixmap) backgroundImage;
		} else {
			boardImage = pixmap(getName() + ".image");
			if (boardImage == null && map != null) {
				boardImage = GameHelper.loadPixmap("img/board_" + map.getName() + ".jpg");
			}
		}
		// the board is as large as its picture, and at least as the cities' extent
		Rectangle extent = new Rectangle();
		if (map != null) {
			for (TTCity city : map.getCities()) {
				Point p = city.getPoint(0);
				if (p != null) {
					extent.includePoint(p.x + MARGIN, p.y + MARGIN);
				}
			}
		}
		fVWidth = Math.max(1, extent.width + extent.x);
		fVHeight = Math.max(1, extent.height + extent.y);
		if (boardImage != null) {
			fVWidth = Math.max(fVWidth, boardImage.getWidth());
			fVHeight = Math.max(fVHeight, boardImage.getHeight());
		}
		cities = null;
		if (fZone.width > 0 && fZone.height > 0) {
			fitBoard();
		}
	}

	/**
	 * Drawn with the board: only the picture counts (the board keeps one picture).
	 */
	@Override
	public final void addToBoard(TTMap map, Object backgroundImage, int destX, int destY, int imageWidth, int imageHeight) {
		if (backgroundImage instanceof Pixmap) {
			boardImage = (Pixmap) backgroundImage;
		}
	}

	@Override
	public final synchronized void addCities(List cities) {
		List<TTCity> shown = new ArrayList<TTCity>();
		for (Object city : cities) {
			shown.add((TTCity) city);
		}
		this.cities = shown;
	}

	@Override
	public final synchronized void clearCities() {
		cities = new ArrayList<TTCity>();
	}

	@Override
	public final synchronized void addStation(TTCity city, int player) {
		stations.put(city, player);
	}

	@Override
	public final void redisplay() {
		fView.refresh();
	}

	/**
	 * The route is claimed by the player of the colour.
	 */
	@Override
	public final synchronized void addTrack(TTRoute route, int player) {
		tracks.put(route, player);
		ghostTracks.remove(route);
	}

	@Override
	public final synchronized void removeTrack(TTRoute route) {
		tracks.remove(route);
	}

	/**
	 * Takes every claimed route off the board (before the board shows another player's game).
	 */
	public final synchronized void resetTrains() {
		tracks.clear();
		ghostTracks.clear();
	}

	/**
	 * Takes every station off the board.
	 */
	public final synchronized void resetStations() {
		stations.clear();
	}

	@Override
	public final synchronized void removeDragOver() {
		dragOverRoute = null;
	}

	/**
	 * 1 shows the whole board, 2 and more zoom in on its centre; the level before.
	 */
	@Override
	public final synchronized int setZoomLevel(int zoom) {
		int previous = zoomLevel;
		zoomLevel = Math.max(1, zoom);
		if (fVWidth > 0 && fVHeight > 0 && fZone.width > 0) {
			fitBoard();
			fScale *= zoomLevel;
			updateViewport();
		}
		return previous;
	}

	/** The scale that shows the whole board in the zone, which the base counts in the screen's canonical units. */
	private void fitBoard() {
		Rectangle zone = fView.toCanonical(fZone);
		resetScale((double) zone.width / fVWidth, (double) zone.height / fVHeight);
	}

	@Override
	public final void startAnimation() {
		animating = true;
	}

	@Override
	public final void stopAnimation() {
		animating = false;
	}

	public final boolean isAnimating() {
		return animating;
	}

	/**
	 * The screen point of the middle of the route.
	 */
	@Override
	public final synchronized Point getLocation(TTRoute route) {
		Point p1 = route.getCity1().getPoint(0);
		Point p2 = route.getCity2().getPoint(0);
		return toScreen(new Point((p1.x + p2.x) / 2, (p1.y + p2.y) / 2));
	}

	@Override
	public final synchronized Point getLocation(TTCity city) {
		return toScreen(new Point(city.getPoint(0)));
	}

	// ---- what the screen points out

	public final synchronized void resetSelectedCities() {
		selectedCities.clear();
	}

	public final synchronized void resetHighlitedCities() {
		highlightedCities.clear();
	}

	/**
	 * The cities of the ticket are among those chosen.
	 */
	public final synchronized void addSelectedCities(TTTicketCard ticket) {
		selectedCities.addAll(citiesOf(ticket));
	}

	public final synchronized void removeSelectedCities(TTTicketCard ticket) {
		selectedCities.removeAll(citiesOf(ticket));
	}

	public final synchronized void highlight(TTTicketCard ticket) {
		highlightedCities.addAll(citiesOf(ticket));
	}

	public final synchronized void unhighlight(TTTicketCard ticket) {
		highlightedCities.removeAll(citiesOf(ticket));
	}

	public final synchronized boolean isHighlighted(TTCity city) {
		return highlightedCities.contains(city);
	}

	public final synchronized boolean isSelected(TTCity city) {
		return selectedCities.contains(city);
	}

	/**
	 * The pointed cities pulse until stopCityGlow.
	 */
	public final void startCityGlow() {
		cityGlow = true;
		glowStart = System.currentTimeMillis();
	}

	public final void stopCityGlow() {
		cityGlow = false;
	}

	/**
	 * The ticket on top of the player's stack changed: its cities are pointed out.
	 */
	@Subscribe
	public final synchronized void ticketRotate(ChangedTicketEvent event) {
		highlightedCities.clear();
		if (event.getTicket() != null) {
			highlightedCities.addAll(citiesOf(event.getTicket()));
		}
		fView.refresh();
	}

	/**
	 * Routes the tutorial points at, drawn in the colour; the selected one drawn first.
	 */
	public final synchronized void highlightRoute(Collection routes, TTRoute selected, int color) {
		if (selected != null) {
			highlightedRoutes.put(selected, color);
		}
		if (routes != null) {
			for (Object route : routes) {
				highlightedRoutes.put((TTRoute) route, color);
			}
		}
	}

	public final synchronized void clearHighlight(Collection routes) {
		if (routes == null) {
			highlightedRoutes.clear();
		} else {
			for (Object route : routes) {
				highlightedRoutes.remove(route);
			}
		}
	}

	private static Collection<TTCity> citiesOf(TTTicketCard ticket) {
		List<TTCity> result = new ArrayList<TTCity>();
		if (ticket != null) {
			if (ticket.getStartCity() != null) {
				result.add(ticket.getStartCity());
			}
			if (ticket.getEndCity() != null) {
				result.add(ticket.getEndCity());
			}
			for (int i = 0; i < ticket.getDestinationCount(); i++) {
				result.add(ticket.getDestination(i));
			}
		}
		return result;
	}

	// ---- the routes a claim animation lays

	/**
	 * The route is shown being laid in the colour, at the alpha (0-255).
	 */
	public final synchronized void addGhostTrack(TTRoute route, int player, int alpha) {
		ghostTracks.put(route, new int[] { player, alpha });
	}

	public final synchronized void setHighlightRouteAlpha(TTRoute route, int player, int alpha) {
		int[] ghost = ghostTracks.get(route);
		if (ghost == null) {
			ghostTracks.put(route, new int[] { player, alpha });
		} else {
			ghost[0] = player;
			ghost[1] = alpha;
		}
	}

	public final synchronized void removeGhostTrack(TTRoute route) {
		ghostTracks.remove(route);
	}

	/**
	 * The cars of the route that the animation now flies itself are no longer drawn by the
	 * board: the whole ghost track goes.
	 */
	public final synchronized void removeGhostTrack(TTRoute route, List trains) {
		ghostTracks.remove(route);
	}

	/**
	 * A car of the route as a sprite of the colour, for the claim animation.
	 */
	public final TrainSprite newTrainSprite(Train train, int player, int alpha) {
		return new TrainSprite(train, player);
	}

	/**
	 * Draws a sprite of newTrainSprite at its car's place on the screen.
	 */
	public final synchronized void paintTrainDynamicSprite(GraphicContext g, TrainSprite sprite) {
		Point p = toScreen(new Point(sprite.getX(), sprite.getY()));
		double s = getScale();
		paintCar(g, sprite.getTrain().getCode(), p.x, p.y, s, sprite.getIndex(), 255);
	}

	/**
	 * The screen point of the car.
	 */
	public final synchronized Point getTrainSpriteLocationOnRoute(TTRoute route, Train train) {
		return toScreen(new Point(train.getX(), train.getY()));
	}

	/**
	 * The direction of the car on the screen, in radians.
	 */
	public final double getAngle(TTRoute route, Train train) {
		return Math.toRadians(train.getCode());
	}

	/**
	 * The screen rectangle the car covers (its length along the route).
	 */
	public final synchronized Rectangle getRouteBounds(TTRoute route, Train train) {
		Point p = getTrainSpriteLocationOnRoute(route, train);
		int length = Math.round(CAR_LENGTH * getScale());
		int width = Math.round(CAR_WIDTH * getScale());
		return new Rectangle(p.x - length / 2, p.y - width / 2, length, width);
	}

	public final void setMountainCrossingCarsCount(int count, int seatIndex) {
		if (seatIndex >= 0 && seatIndex < mountainCrossingCars.length) {
			mountainCrossingCars[seatIndex] = count;
		}
	}

	public final int getMountainCrossingCarsCount(int seatIndex) {
		return seatIndex >= 0 && seatIndex < mountainCrossingCars.length ? mountainCrossingCars[seatIndex] : 0;
	}

	public final void setLegendaryAsiaCounterScale(int seatIndex, double scale) {
		if (seatIndex >= 0 && seatIndex < counterScales.length) {
			counterScales[seatIndex] = (float) scale;
		}
	}

	/**
	 * The colour index of the route's owner, or -1.
	 */
	public final synchronized int getTrackOwner(TTRoute route) {
		Integer owner = tracks.get(route);
		return owner == null ? -1 : owner;
	}

	// ---- painting

	private Point toScreen(Point boardPoint) {
		return fTransform == null ? boardPoint : fTransform.transformPoint(boardPoint);
	}

	private Point toBoard(Point screenPoint) {
		return fTransform == null ? screenPoint : fTransform.inverseTransformPoint(screenPoint);
	}

	@Override
	protected final synchronized void innerPaint(GraphicContext g) {
		if (boardImage != null) {
			g.drawImage(boardImage, 0, 0, fVWidth, fVHeight);
		}
		if (map == null) {
			return;
		}
		for (Map.Entry<TTRoute, Integer> entry : highlightedRoutes.entrySet()) {
			paintRoute(g, entry.getKey(), entry.getValue(), 128);
		}
		for (Map.Entry<TTRoute, Integer> entry : tracks.entrySet()) {
			paintRoute(g, entry.getKey(), entry.getValue(), 255);
		}
		for (Map.Entry<TTRoute, int[]> entry : ghostTracks.entrySet()) {
			paintRoute(g, entry.getKey(), entry.getValue()[0], entry.getValue()[1]);
		}
		if (dragOverRoute != null) {
			TTGame game = getGame();
			int color = game == null || game.getLocalPlayer() == null ? 0 : game.getColorIndex(game.getLocalPlayer());
			paintRoute(g, dragOverRoute, color, 128);
		}
		List<TTCity> shown = cities != null ? cities : map.getCities();
		float glow = cityGlow ? (float) (0.5 + 0.5 * Math.sin((System.currentTimeMillis() - glowStart) / 150.0)) : 1f;
		for (TTCity city : shown) {
			Point p = city.getPoint(0);
			if (p == null) {
				continue;
			}
			boolean pointed = highlightedCities.contains(city) || selectedCities.contains(city);
			int r = pointed ? (int) (CITY_RADIUS * (1 + glow / 2)) : CITY_RADIUS;
			g.setColor(pointed ? SELECTED_CITY_COLOR : CITY_COLOR);
			g.fillOval(p.x - r, p.y - r, 2 * r, 2 * r);
		}
		for (Map.Entry<TTCity, Integer> entry : stations.entrySet()) {
			Point p = entry.getKey().getPoint(0);
			int color = colorIndex(entry.getValue());
			Pixmap station = stationPixmaps[color];
			if (station != null) {
				g.drawImage(station, p.x - station.getWidth() / 2, p.y - station.getHeight() / 2);
			} else {
				g.setColor(PLAYER_COLORS[color]);
				g.fillRect(p.x - CITY_RADIUS, p.y - 2 * CITY_RADIUS, 2 * CITY_RADIUS, 2 * CITY_RADIUS);
			}
		}
	}

	private void paintRoute(GraphicContext g, TTRoute route, int color, int alpha) {
		for (Train train : route.getTrains()) {
			paintCar(g, train.getCode(), train.getX(), train.getY(), 1, color, alpha);
		}
	}

	/**
	 * One car centred on the point, turned by the code's degrees, at the scale.
	 */
	private void paintCar(GraphicContext g, int code, int x, int y, double scale, int color, int alpha) {
		int c = colorIndex(color);
		int length = (int) Math.round(CAR_LENGTH * scale);
		int width = (int) Math.round(CAR_WIDTH * scale);
		g.pushTransform(AffineTransform.createRotation(Math.toRadians(code), x, y));
		Pixmap car = trainPixmaps[c];
		if (car != null) {
			if (alpha < 255) {
				g.drawTranslucent(car, x - length / 2, y - width / 2, alpha / 255f);
			} else {
				g.drawImage(car, x - length / 2, y - width / 2, length, width);
			}
		} else {
			Color base = PLAYER_COLORS[c];
			g.setColor(alpha < 255 ? new Color(base.getRed(), base.getGreen(), base.getBlue(), alpha) : base);
			g.fillRect(x - length / 2, y - width / 2, length, width);
		}
		g.popTransform();
	}

	private static int colorIndex(int color) {
		return color < 0 ? 0 : color % PLAYER_COLORS.length;
	}

	// ---- a card of the hand dropped on a route

	/**
	 * The route nearest to the board point, within a car's length of one of its cars; null when
	 * none is that close.
	 */
	public final synchronized TTRoute getRouteAt(Point screenPoint) {
		if (map == null) {
			return null;
		}
		Point p = toBoard(screenPoint);
		TTRoute best = null;
		double bestDistance = CAR_LENGTH;
		for (TTRoute route : map.getRoutes()) {
			for (Train train : route.getTrains()) {
				double d = Math.hypot(train.getX() - p.x, train.getY() - p.y);
				if (d < bestDistance) {
					bestDistance = d;
					best = route;
				}
			}
		}
		return best;
	}

	/**
	 * A train car card of the local player's hand is taken anywhere over a route: dropTarget
	 * then claims it, or says why not.
	 */
	@Override
	public final boolean isTarget(Point p, Object data, Control source, String signature) {
		TTGame game = getGame();
		return data instanceof TTTrainCarCard && game != null && game.getLocalPlayer() != null && "player".equals(signature)
				&& fZone.contains(p) && getRouteAt(p) != null;
	}

	@Override
	public final void dragOver(RenderTarget target, Object data, String signature, Control source, Point position,
			int cursor, boolean forceInside, boolean copy) {
		super.dragOver(target, data, signature, source, position, cursor, forceInside, copy);
		synchronized (this) {
			dragOverRoute = data instanceof TTTrainCarCard ? getRouteAt(position) : null;
		}
	}

	/**
	 * The card goes back to the hand (the hand let it go when the drag started), and the route
	 * under it, or its twin of a double route, is claimed with cards of the card's colour when
	 * the player may (RouteClaimReferee); else the screen tells the player why not.
	 */
	@Override
	public final void dropTarget(RenderTarget target, Object data, String signature, Control source, Point p) {
		removeDragOver();
		TTGame game = getGame();
		if (!(data instanceof TTTrainCarCard) || game == null || game.getLocalPlayer() == null) {
			return;
		}
		TTTrainCarCard card = (TTTrainCarCard) data;
		TTPlayer player = game.getLocalPlayer();
		if (!player.hasCard(card)) {
			player.getHand().addCard(card);
		}
		TTRoute clicked = getRouteAt(p);
		if (clicked == null) {
			return;
		}
		RouteClaimReferee referee = new RouteClaimReferee((GameView) fView);
		TTRoute route = referee.findClaimableRoute(player, clicked, card);
		if (route == null) {
			((GameView) fView).showClaimError(referee.checkClaimRule(player, clicked, card));
			return;
		}
		game.claimRoute(route, card.getColor());
	}

	/**
	 * Whether the player of the colour index has claimed the route on this board.
	 */
	public final boolean isClaimedBy(TTPlayer player, TTRoute route) {
		TTGame game = getGame();
		return game != null && game.getColorIndex(player) == getTrackOwner(route);
	}
}

/*
 * Parses a map file into cities, routes, tickets and a table of global settings, then answers the
 * game's questions about that board. read sends each line to the parse method of the current
 * section; the parse methods fill the instance lists and give each item its list position as its
 * id, so those lists are only added to while reading. finish must run after the last line, because
 * it builds the card deck and bonuses from global keys that may appear anywhere in that section.
 * The rule getters read the same global table with fixed defaults. Connectivity, ticket scoring
 * and the static helpers share a union-find over cities; the longest path is an exhaustive
 * depth-first search.
 */
package com.ralretia.tt.map;

import com.ralretia.game.Card;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.util.UIProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map read from a .map file: a [global] section of key=value lines (the keys of
 * MapToTTPBMapConverter$GlobalKey), then [city] lines as TTCity.parseLine reads them, [route]
 * lines "city1,city2,length,colour[,tunnel][,ferry:locomotives]" and [ticket] lines
 * "city1,city2,value[,long][,mega]" or, for a multiple ticket, "city1,dest1:value1/dest2:value2".
 * Lines starting with # are comments. load reads maps/CODE/CODE.map from the class path.
 */
public class TTMapImpl implements TTMap {

	/** Map codes that play on another code's board (the 1910 variants). */
	private static final Map<String, String> ALIASES = new HashMap<String, String>();
	static {
		// load applies these after shortening a table name, so "u2" and a name like "u2abc" with
		// no map file of its own both open the "u1" file.
		ALIASES.put("u2", "u1");
		ALIASES.put("u3", "u1");
	}

	private String name;
	private UIProperties uiProperties;
	private boolean markerPositions;
	private final Map<String, String> global = new HashMap<String, String>();
	private final List<TTCity> cities = new ArrayList<TTCity>();
	private final Map<String, TTCity> citiesByName = new HashMap<String, TTCity>();
	private final List<TTRoute> routes = new ArrayList<TTRoute>();
	private final List<TTTicketCard> tickets = new ArrayList<TTTicketCard>();
	private TTTrainCarCard[] cards = new TTTrainCarCard[0];
	private final Map<String, Integer> bonuses = new LinkedHashMap<String, Integer>();

	/**
	 * Reads the map file of a map code (or of the code a table name starts with) from the class
	 * path.
	 */
	public static TTMap load(String mapName) throws IOException {
		// A name longer than two characters is cut to its first two only when it has no map file
		// of its own; a name of two characters or fewer is used as given.
		String code = mapName.length() > 2 && TTMapImpl.class.getResource(path(mapName)) == null ? mapName.substring(0, 2) : mapName;
		if (ALIASES.containsKey(code)) {
			code = ALIASES.get(code);
		}
		// A missing resource gives null rather than an exception, so it is turned into an
		// IOException naming both the requested name and the path tried.
		InputStream in = TTMapImpl.class.getResourceAsStream(path(code));
		if (in == null) {
			throw new IOException("no map " + mapName + " at " + path(code));
		}
		try {
			TTMapImpl map = (TTMapImpl) read(in);
			// Without a guid key the map is named by the resolved code, so "u3" is named "u1".
			if (map.name == null) {
				map.name = code;
			}
			return map;
		} finally {
			in.close();
		}
	}

	private static String path(String code) {
		return "/maps/" + code + "/" + code + ".map";
	}

	public static TTMap read(InputStream in) throws IOException {
		TTMapImpl map = new TTMapImpl();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		// Lines before any header are read as global key=value lines.
		MapToTTPBMapConverter$State state = MapToTTPBMapConverter$State.global;
		String line;
		int lineNumber = 0;
		while ((line = reader.readLine()) != null) {
			lineNumber++;
			line = line.trim();
			// Skipped lines still advance lineNumber, so error messages give the line's position
			// in the file.
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("[") && line.endsWith("]")) {
				// The header text must match a state constant exactly after trimming; valueOf
				// throws IllegalArgumentException for any other name, and this call sits outside
				// the try below.
				state = MapToTTPBMapConverter$State.valueOf(line.substring(1, line.length() - 1).trim());
				continue;
			}
			try {
				switch (state) {
				case global:
					map.parseGlobal(line);
					break;
				case city:
					map.parseCity(line);
					break;
				case route:
					map.parseRoute(line);
					break;
				case ticket:
					map.parseTicket(line);
					break;
				// Lines of any other section are read and ignored.
				default:
					break;
				}
			} catch (RuntimeException e) {
				// Any runtime failure of a parse method, such as a bad number or a missing field,
				// is reported with the line number and text.
				throw new IOException("map line " + lineNumber + ": " + line + ": " + e.getMessage(), e);
			}
		}
		// Runs once, after every route exists, so each route lays out its trains with the whole
		// board known.
		map.finish();
		return map;
	}

	private void parseGlobal(String line) {
		// A line without '=' gives -1 here and the substring below throws, which read reports as a
		// bad line.
		int eq = line.indexOf('=');
		String key = line.substring(0, eq).trim();
		String value = line.substring(eq + 1).trim();
		// Called only as a check that the key is a known one; a repeated key overwrites the
		// earlier value.
		MapToTTPBMapConverter$GlobalKey.valueOf(key);
		global.put(key, value);
		if (key.equals("guid")) {
			name = value;
		}
	}

	private void parseCity(String line) {
		// Decided once, from the first city line: seven or more comma fields mean every city
		// carries a marker position.
		if (cities.isEmpty() && line.split(",").length >= 7) {
			markerPositions = true;
		}
		TTCity city = new TTCity(this);
		if (!city.parseLine(line)) {
			throw new IllegalArgumentException("bad city");
		}
		// The id is the city's position in the list, so getCity(int) finds it; a repeated name
		// keeps both cities in the list but the name lookup finds only the later one.
		city.setId(cities.size());
		cities.add(city);
		citiesByName.put(city.getName(), city);
	}

	private TTCity city(String cityName) {
		// Trimmed because route and ticket fields keep the spaces around their commas;
		// getCity(String) does not trim.
		TTCity city = citiesByName.get(cityName.trim());
		if (city == null) {
			throw new IllegalArgumentException("unknown city " + cityName);
		}
		return city;
	}

	private void parseRoute(String line) {
		String[] f = line.split(",");
		TTCity c1 = city(f[0]);
		TTCity c2 = city(f[1]);
		int length = Integer.parseInt(f[2].trim());
		// colorOf returns 0 for a name it does not know, which is treated as an error.
		int color = TTRoute.colorOf(f[3]);
		if (color == 0) {
			throw new IllegalArgumentException("unknown colour " + f[3]);
		}
		boolean tunnel = false;
		int ferry = 0;
		for (int i = 4; i < f.length; i++) {
			String option = f[i].trim();
			if (option.equals("tunnel")) {
				tunnel = true;
			} else if (option.startsWith("ferry")) {
				// "ferry" alone means one locomotive, "ferry:2" two; any other option is ignored.
				ferry = option.contains(":") ? Integer.parseInt(option.substring(option.indexOf(':') + 1)) : 1;
			}
		}
		TTRoute route = new TTRoute(routes.size(), c1, c2, length, color, tunnel, ferry);
		// The new route is linked to the first earlier route joining the same two cities whose
		// isDouble is false.
		for (TTRoute other : routes) {
			if (other.connects(c1) && other.connects(c2) && !other.isDouble()) {
				route.setParallel(other);
				break;
			}
		}
		routes.add(route);
		// Each city lists its routes, so both ends learn of the new route.
		c1.addRoute(route);
		c2.addRoute(route);
	}

	private void parseTicket(String line) {
		String[] f = line.split(",");
		TTCity start = city(f[0]);
		int id = tickets.size();
		// A colon in the second field marks a multiple ticket: "A,B:5/C:8" starts at A with
		// destinations B worth 5 and C worth 8, and no end city or value of its own.
		if (f[1].contains(":")) {
			TTTicketCard ticket = new TTTicketCard(id, start, null, 0, false, false);
			for (String dest : f[1].split("/")) {
				String[] dv = dest.split(":");
				ticket.addDestination(city(dv[0]), Integer.parseInt(dv[1].trim()));
			}
			tickets.add(ticket);
			return;
		}
		boolean longTicket = false;
		boolean mega = false;
		// Flags are read from the fields after the value and may be combined.
		for (int i = 3; i < f.length; i++) {
			longTicket |= f[i].trim().equals("long");
			mega |= f[i].trim().equals("mega");
		}
		// Regular and long tickets share one numbering in file order; getTicketCards and
		// getLongTicketCards filter that combined list.
		tickets.add(new TTTicketCard(id, start, city(f[1]), Integer.parseInt(f[2].trim()), longTicket, mega));
	}

	/** Builds the card set from the deck key and the bonuses from the bonus key. */
	private void finish() {
		for (TTRoute route : routes) {
			route.layoutTrains();
		}
		// The default deck holds eight colours of 12 plus 14 locomotives, 110 cards in all.
		String deck = global.containsKey("deck") ? global.get("deck")
				: "purple:12,white:12,blue:12,yellow:12,orange:12,black:12,red:12,green:12,locomotive:14";
		List<TTTrainCarCard> set = new ArrayList<TTTrainCarCard>();
		for (String entry : deck.split(",")) {
			String[] cq = entry.split(":");
			int color = colorOfCard(cq[0]);
			int count = Integer.parseInt(cq[1].trim());
			for (int i = 0; i < count; i++) {
				// Card ids run from 0 over the whole deck in the order of the deck key.
				set.add(new TTTrainCarCard(set.size(), color));
			}
		}
		cards = set.toArray(new TTTrainCarCard[set.size()]);
		if (global.containsKey("bonus")) {
			for (String entry : global.get("bonus").split(",")) {
				String[] ns = entry.split(":");
				bonuses.put(ns[0].trim(), Integer.valueOf(ns[1].trim()));
			}
		}
	}

	private static int colorOfCard(String colorName) {
		String n = colorName.trim();
		for (int i = 0; i < TTTrainCarCard.colorNames.length; i++) {
			if (TTTrainCarCard.colorNames[i].equalsIgnoreCase(n)) {
				// The colour is the name's position plus one, so the first name gives 1; case is
				// ignored.
				return i + 1;
			}
		}
		throw new IllegalArgumentException("unknown card colour " + colorName);
	}

	private int intOf(String key, int defaultValue) {
		String v = global.get(key);
		// Only the first of comma-separated numbers is read: ticketstart "3,1" gives 3 here, while
		// getLongTicketsPerPlayer reads the 1.
		return v != null ? Integer.parseInt(v.split(",")[0].trim()) : defaultValue;
	}

	private boolean boolOf(String key, boolean defaultValue) {
		String v = global.get(key);
		// Any text but "true", in any case, reads as false.
		return v != null ? Boolean.parseBoolean(v.trim()) : defaultValue;
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final UIProperties getUIProperties() {
		return uiProperties;
	}

	@Override
	public final boolean hasMarkerPositions() {
		return markerPositions;
	}

	@Override
	public final List<TTCity> getCities() {
		// The list cannot be changed through this view, but its cities are the map's own objects.
		return Collections.unmodifiableList(cities);
	}

	@Override
	public final TTCity getCity(int id) {
		// An id out of range gives null instead of throwing.
		return id >= 0 && id < cities.size() ? cities.get(id) : null;
	}

	@Override
	public final TTCity getCity(String cityName) {
		return citiesByName.get(cityName);
	}

	@Override
	public final List<TTRoute> getRoutes() {
		return Collections.unmodifiableList(routes);
	}

	@Override
	public final TTRoute getRoute(int id) {
		return id >= 0 && id < routes.size() ? routes.get(id) : null;
	}

	@Override
	public final List<TTRoute> getRoutesBetween(List routeList, TTCity city1, TTCity city2) {
		List<TTRoute> between = new ArrayList<TTRoute>();
		if (city1 == null || city2 == null) {
			return between;
		}
		for (Object o : routeList) {
			TTRoute route = (TTRoute) o;
			if (route.connects(city1) && route.connects(city2)) {
				between.add(route);
			}
		}
		return between;
	}

	@Override
	public final TTTrainCarCard[] getTrainCardSet() {
		return cards;
	}

	@Override
	public final TTTrainCarCard getCard(int id) {
		return id >= 0 && id < cards.length ? cards[id] : null;
	}

	@Override
	public final Card get(int id) {
		return getCard(id);
	}

	@Override
	public final Object getObject(int id) {
		return getCard(id);
	}

	private TTTicketCard[] ticketsWhere(boolean longTickets) {
		List<TTTicketCard> found = new ArrayList<TTTicketCard>();
		for (TTTicketCard t : tickets) {
			if (t.isLong() == longTickets) {
				found.add(t);
			}
		}
		// A new array is built on each call, so hasLongTickets filters the whole list every time.
		return found.toArray(new TTTicketCard[found.size()]);
	}

	@Override
	public final TTTicketCard[] getTicketCards() {
		return ticketsWhere(false);
	}

	@Override
	public final TTTicketCard[] getLongTicketCards() {
		return ticketsWhere(true);
	}

	@Override
	public final TTTicketCard getTicketCard(int id) {
		return id >= 0 && id < tickets.size() ? tickets.get(id) : null;
	}

	@Override
	public final List<TTTicketCard> resolveTickets(List<Integer> ids) {
		List<TTTicketCard> resolved = new ArrayList<TTTicketCard>();
		for (Integer id : ids) {
			// An unknown id adds a null element; a null id throws when it is unboxed.
			resolved.add(getTicketCard(id));
		}
		return resolved;
	}

	@Override
	public final boolean hasLongTickets() {
		return getLongTicketCards().length > 0;
	}

	@Override
	public final int getTrainLimit() {
		return intOf("trains", 45);
	}

	@Override
	public final int getPlayerLimit() {
		return intOf("maxplayers", 5);
	}

	@Override
	public final int getStationLimit() {
		return intOf("stations", 0);
	}

	@Override
	public final boolean hasStations() {
		return getStationLimit() > 0;
	}

	@Override
	public final int getDoubleRoutePlayerCount() {
		return intOf("doubleroutes", 4);
	}

	@Override
	public final boolean usesWildCards() {
		return boolOf("tunnelcard", true);
	}

	@Override
	public final int getTicketsPerPlayer() {
		return intOf("ticketstart", 3);
	}

	@Override
	public final int getLongTicketsPerPlayer() {
		String v = global.get("ticketstart");
		return v != null && v.contains(",") ? Integer.parseInt(v.split(",")[1].trim()) : 0;
	}

	@Override
	public final int getTicketDrawCount() {
		return intOf("ticket", 3);
	}

	@Override
	public final int getMinTicketsKept() {
		return intOf("ticketmin", 1);
	}

	@Override
	public final int getMinFirstTicketsKept() {
		return intOf("ticketminstart", 2);
	}

	@Override
	public final boolean returnsUnkeptTickets() {
		return boolOf("recycletickets", true);
	}

	@Override
	public final boolean returnsFirstUnkeptTickets() {
		return boolOf("recyclestarttickets", true);
	}

	@Override
	public final Map<String, Integer> getBonuses() {
		return Collections.unmodifiableMap(bonuses);
	}

	@Override
	public final boolean hasTooManyLocomotives(TTTrainCarCard[] faceUpCards) {
		int locomotives = 0;
		for (TTTrainCarCard card : faceUpCards) {
			// Null slots, such as an empty face-up position, are not counted.
			if (card != null && card.isLocomotive()) {
				locomotives++;
			}
		}
		// With the default of 3, three locomotives among the face-up cards are enough.
		return locomotives >= intOf("locodiscard", 3);
	}

	@Override
	public final int computeLongestPath(List routeList, List path) {
		List<TTRoute> best = new ArrayList<TTRoute>();
		// A one-element array lets every level of the recursion raise the same best length.
		int[] bestLength = { 0 };
		Set<TTCity> starts = new HashSet<TTCity>();
		for (Object o : routeList) {
			starts.add(((TTRoute) o).getCity1());
			starts.add(((TTRoute) o).getCity2());
		}
		// Every route end is tried as a start: with routes A-B of 3 and B-C of 2, starting at A
		// finds 5, starting at B finds only 3, and the best is kept.
		for (TTCity start : starts) {
			extend(start, routeList, new ArrayList<TTRoute>(), 0, best, bestLength);
		}
		// A null path just skips copying the routes.
		if (path != null) {
			path.clear();
			path.addAll(best);
		}
		return bestLength[0];
	}

	private static void extend(TTCity at, List routeList, List<TTRoute> current, int length, List<TTRoute> best, int[] bestLength) {
		// The best is checked on entry, not only at dead ends; a tie keeps the path found first.
		if (length > bestLength[0]) {
			bestLength[0] = length;
			best.clear();
			best.addAll(current);
		}
		for (Object o : routeList) {
			TTRoute route = (TTRoute) o;
			// A route is used once per path, but a city may be passed again, so a path can loop
			// back through it.
			if (route.connects(at) && !current.contains(route)) {
				current.add(route);
				extend(route.getOtherCity(at), routeList, current, length + route.getLength(), best, bestLength);
				// Removing the last route restores current for the next choice, since one list is
				// shared by the whole search.
				current.remove(current.size() - 1);
			}
		}
	}

	@Override
	public final int[] scoreTickets(List ticketList, List routeList, List extraRoutes, boolean trace, String traceId) {
		Map<TTCity, TTCity> parent = new HashMap<TTCity, TTCity>();
		// A copy, so the extra routes are not added into the caller's list.
		List all = new ArrayList(routeList);
		if (extraRoutes != null) {
			all.addAll(extraRoutes);
		}
		for (Object o : all) {
			TTRoute route = (TTRoute) o;
			union(parent, route.getCity1(), route.getCity2());
		}
		int[] scores = new int[ticketList.size() + 1];
		for (int i = 0; i < ticketList.size(); i++) {
			TTTicketCard ticket = (TTTicketCard) ticketList.get(i);
			int score;
			if (ticket.isMultiple()) {
				// A multiple ticket starts at minus its local value, and each reached destination
				// raises the score to at least that destination's value: local value 4 with B
				// worth 5 and C worth 8 gives -4, 5 with only B reached, and 8 with C reached.
				score = -ticket.getLocalValue();
				for (int d = 0; d < ticket.getDestinationCount(); d++) {
					if (connected(parent, ticket.getStartCity(), ticket.getDestination(d))) {
						score = Math.max(score, ticket.getDestinationValue(d));
					}
				}
			} else {
				score = connected(parent, ticket.getStartCity(), ticket.getEndCity()) ? ticket.getValue() : -ticket.getValue();
			}
			scores[i + 1] = score;
			// Element 0 is the running total of every ticket's score.
			scores[0] += score;
		}
		return scores;
	}

	private static TTCity find(Map<TTCity, TTCity> parent, TTCity city) {
		TTCity p = parent.get(city);
		// A city with no entry, or one that maps to itself, is its own root.
		if (p == null || p == city) {
			return city;
		}
		TTCity root = find(parent, p);
		// Points the city straight at its root so later finds are shorter.
		parent.put(city, root);
		return root;
	}

	private static void union(Map<TTCity, TTCity> parent, TTCity a, TTCity b) {
		parent.putIfAbsent(a, a);
		parent.putIfAbsent(b, b);
		TTCity ra = find(parent, a);
		TTCity rb = find(parent, b);
		if (ra != rb) {
			// The first root is simply hung under the second; no rank is kept.
			parent.put(ra, rb);
		}
	}

	private static boolean connected(Map<TTCity, TTCity> parent, TTCity a, TTCity b) {
		// A city counts as joined to itself even with no routes; otherwise both cities must appear
		// on some route and share a root.
		return a != null && b != null && (a == b || parent.containsKey(a) && parent.containsKey(b) && find(parent, a) == find(parent, b));
	}

	/**
	 * Whether the routes join the two cities.
	 */
	public static boolean isConnected(TTCity a, TTCity b, List routeList) {
		Map<TTCity, TTCity> parent = new HashMap<TTCity, TTCity>();
		for (Object o : routeList) {
			union(parent, ((TTRoute) o).getCity1(), ((TTRoute) o).getCity2());
		}
		return connected(parent, a, b);
	}

	/**
	 * The routes grouped by the network each belongs to.
	 */
	public static List<List> getConnectedComponents(List routeList) {
		Map<TTCity, TTCity> parent = new HashMap<TTCity, TTCity>();
		for (Object o : routeList) {
			union(parent, ((TTRoute) o).getCity1(), ((TTRoute) o).getCity2());
		}
		Map<TTCity, List> byRoot = new LinkedHashMap<TTCity, List>();
		for (Object o : routeList) {
			// Roots are taken only after all unions, so every route of one network finds the same
			// root; groups keep the order in which each network's first route appears.
			TTCity root = find(parent, ((TTRoute) o).getCity1());
			List component = byRoot.get(root);
			if (component == null) {
				component = new ArrayList();
				byRoot.put(root, component);
			}
			component.add(o);
		}
		return new ArrayList<List>(byRoot.values());
	}

	/**
	 * The distinct cities the routes reach.
	 */
	public static List<TTCity> getConnectedCities(List routeList) {
		// Keeps the order in which the routes first reach each city and drops repeats.
		Set<TTCity> found = new LinkedHashSet<TTCity>();
		for (Object o : routeList) {
			found.add(((TTRoute) o).getCity1());
			found.add(((TTRoute) o).getCity2());
		}
		return new ArrayList<TTCity>(found);
	}
}

package com.ralretia.tt;

import com.ralretia.tt.map.TTMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Shortest paths over a set of routes, from one city to the others. A route's cost comes from a
 * callback, or from weight tables indexed by route length (one for tunnels, one for the rest).
 * After findPath, getHopCount gives a city's distance (Integer.MAX_VALUE when unreached) and
 * getPredecessor walks the path back to the start, whose predecessor is null.
 */
public class Dijkstra {

	/**
	 * The cost of taking a route.
	 */
	public interface DistanceCallBack {
		int getDistance(TTRoute route);
	}

	private final List routes;
	private final DistanceCallBack callBack;
	private final Map<TTCity, Integer> distances = new HashMap<TTCity, Integer>();
	private final Map<TTCity, TTCity> predecessors = new HashMap<TTCity, TTCity>();

	public Dijkstra(TTMap map, List routes, DistanceCallBack callBack) {
		this.routes = routes;
		this.callBack = callBack;
	}

	public Dijkstra(TTMap map, List routes, final int[] weight, final int[] tunnelWeight) {
		this(map, routes, new DistanceCallBack() {
			@Override
			public int getDistance(TTRoute route) {
				int[] table = route.isTunnel() ? tunnelWeight : weight;
				int length = route.getLength();
				return length < table.length ? table[length] : table[table.length - 1] + length - table.length + 1;
			}
		});
	}

	public final void findPath(TTCity from, TTCity to) {
		distances.clear();
		predecessors.clear();
		if (from == null) {
			return;
		}
		Map<TTCity, List<TTRoute>> adjacency = new HashMap<TTCity, List<TTRoute>>();
		for (Object o : routes) {
			TTRoute route = (TTRoute) o;
			add(adjacency, route.getCity1(), route);
			add(adjacency, route.getCity2(), route);
		}
		// entries hold the distance they were queued with, so a later, shorter one comes out first
		PriorityQueue<Object[]> queue = new PriorityQueue<Object[]>(11, (a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));
		Set<TTCity> done = new HashSet<TTCity>();
		distances.put(from, 0);
		queue.add(new Object[] { 0, from });
		while (!queue.isEmpty()) {
			TTCity city = (TTCity) queue.poll()[1];
			if (!done.add(city)) {
				continue;
			}
			if (city == to) {
				break;
			}
			List<TTRoute> out = adjacency.get(city);
			if (out == null) {
				continue;
			}
			int here = distances.get(city);
			for (TTRoute route : out) {
				TTCity next = route.getOtherCity(city);
				if (next == null || done.contains(next)) {
					continue;
				}
				int cost = here + Math.max(0, callBack.getDistance(route));
				Integer known = distances.get(next);
				if (known == null || cost < known) {
					distances.put(next, cost);
					predecessors.put(next, city);
					queue.add(new Object[] { cost, next });
				}
			}
		}
	}

	private static void add(Map<TTCity, List<TTRoute>> adjacency, TTCity city, TTRoute route) {
		List<TTRoute> list = adjacency.get(city);
		if (list == null) {
			list = new java.util.ArrayList<TTRoute>();
			adjacency.put(city, list);
		}
		list.add(route);
	}

	public final int getHopCount(TTCity city) {
		Integer d = distances.get(city);
		return d != null ? d : Integer.MAX_VALUE;
	}

	public final TTCity getPredecessor(TTCity city) {
		return predecessors.get(city);
	}
}

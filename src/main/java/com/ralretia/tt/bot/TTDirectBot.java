package com.ralretia.tt.bot;

import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.Dijkstra.DistanceCallBack;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;

import java.util.List;

public class TTDirectBot extends TTDumbBot implements DistanceCallBack, TTBot {

	// Weight of a route, indexed by its length
	private static final int[] fDirectWeight = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	public TTDirectBot() {
		super();
	}
	
	@Override
	public int getDistance(TTRoute route) {
		int iLimit = fTable.getTicketRoundLimit();
		if (fMe.hasClaimedRoute(route, iLimit)) {
			return 0;
		}
		return fDirectWeight[route.getLength()];
	}

	@Override
	public String getName() {
		return "DirectBot";
	}
	
	/**
	 * Compute the shortest path between the given cities.
	 * Add all routes from that path not built yet in fTargetRoutes
	 * and return the path length computed for the destination
	 */
	@Override
	public int computeShortestPath(TTTicketCard ticket, TTCity fromCity, TTCity toCity, List routes) {
		
		int iLimit = fTable.getTicketRoundLimit();
	
		Dijkstra dijkstra = new Dijkstra(fTable.getMap(), routes, this);
		dijkstra.findPath(fromCity, toCity);
		int length = dijkstra.getHopCount(toCity);
		TTCity city = toCity;
		while (city != null) {
			TTCity predecessor = dijkstra.getPredecessor(city);
			List segments = fTable.getMap().getRoutesBetween(routes, city, predecessor);
			for (int i = 0; i < segments.size(); i++) {
				TTRoute route = (TTRoute) segments.get(i);
				if (!fMe.hasClaimedRoute(route, iLimit)) {
					// A shared route is put again and its color counted again, so routes on
					// several tickets weigh more. A length-3 tunnel adds 4.
					if (fTargetRoutes.containsKey(route)) {
						fSharedRoute++;
					}
					fTargetRoutes.put(route, route);
					fColorOccurence[route.getColor()] += route.getLength() + (route.isTunnel() ? 1 : 0);
				} else {
					fAlreadyBuilt++;
				}
			}
			city = predecessor;
		}
		return length;
	}	
}

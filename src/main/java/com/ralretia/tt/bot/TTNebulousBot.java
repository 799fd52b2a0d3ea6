package com.ralretia.tt.bot;

import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.map.TTMapImpl;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Bot that grows its network around clusters ("nebulae") of targeted routes
 * and picks the tickets that are closest to those clusters.
 */
public class TTNebulousBot extends TTDumbBot implements TTBot 
{
	private static final int[] fDirectWeight = new int[] {0,1,2,3,4,5,6,7,8};
	private static int[] fTicketsToChoosePerTickets = new int[] {0,0,0,1,2,2};
	private int fTotalRoutes; // total length of the targeted routes


	public TTNebulousBot() 
	{
		super();
	}

	@Override
	public String getName()
	{
		return "NebulousBot";
	}

	/**
	 * Asks for more tickets only when all hold: own trains at least the targeted length plus 5, at
	 * most 30 own trains, at most 8 targeted, every player above 8 trains, and at least 5 cards in
	 * hand.
	 */
	@Override
	public boolean askForTickets()
	{
		boolean wantMore = false;

		// figure out the min number of trains among the players
		int minCount = 123456789;
		// Any failure while reading the players sets the minimum to 0, which makes the
		// player-count test below refuse more tickets; with no table or no players, the sentinel
		// stays and that test passes.
		try {
			if (fTable != null && fTable.getPlayers() != null) {
				List<TTPlayer> players = fTable.getPlayers();
				for (int i=0;i<players.size();i++) {
					TTPlayer p = players.get(i);
					minCount = p.getRemainingTrains() < minCount ? p.getRemainingTrains() : minCount;
				}
			}
		} catch (Exception e) {
			minCount = 0;
		}

		if ( fMe.getRemainingTrains() >= fTotalRoutes + 5 && fMe.getRemainingTrains() <= 30 && fTotalRoutes <= 8 && minCount > 8 && fMe.getCardCount() >= 5)
			wantMore = true;


		return wantMore;
	}

	// find the shortest path from any city of the nebula to the given city

	private Dijkstra cityToNebulae(HashMap map, TTCity c1) 
	{
		List routes = buildSubmap();

		// Stays null when the map is empty or every city in it has no position, so callers must
		// check for null.
		int bestDist = 123456789;
		Dijkstra bestp = null;

		// each nebula, find the best way to the city
		Iterator it = map.keySet().iterator();
		while (it.hasNext()) {
			TTCity v = (TTCity)it.next();
			if (!v.isNoPosition()) {
				Dijkstra p = new Dijkstra (fTable.getMap(), routes, fDirectWeight, fDirectWeight);
				p.findPath (v, c1);
				// Strict comparison keeps the first city found on ties, and that depends on
				// HashMap key order.
				if (p.getHopCount (c1) < bestDist) {
					bestDist = p.getHopCount (c1);
					bestp = p;
				}	

			}
		}

		return bestp;
	}


	// transform a ticket into a set of routes
	private void ticketToRoute (TTTicketCard c, List rp, HashMap set, int MaximumFreeRoutesPerCity) 
	{
		// compute the dijkstra
		TTCity start = c.getStartCity();
		TTCity end = null;
		if (c.isMega())
			end = c.getEndCity();
		else
			end = c.getEndCity();

		Dijkstra p = new Dijkstra(fTable.getMap(), rp, fWeight, fTunnelWeight);
		p.findPath (start, end);
		// The walk starts at the end city, so the routes are collected from the end back toward
		// the start.
		dijkstraToRoutes (p, end, rp, set, MaximumFreeRoutesPerCity, true);
	}

	// walk the dijkstra path back from start and add the routes along it to set
	private void dijkstraToRoutes(Dijkstra p, TTCity start, List<TTRoute> rp, HashMap set, int MaximumFreeRoutesPerCity, boolean includeAll) {
		// Stops once a city has no predecessor; the set is keyed by route, so a route shared by
		// two paths is stored once.
		while (start != null) {
			TTCity v = p.getPredecessor(start);
			List<TTRoute> r2 = fTable.getMap().getRoutesBetween(rp, start, v);

			for (int j=0;j<r2.size();j++) {
				TTRoute r = r2.get(j);
				// With includeAll false, routes the player reports as free are not collected.
				if ((includeAll || !fMe.hasClaimedRoute(r, MaximumFreeRoutesPerCity)) && !set.containsKey(r)) {
					set.put(r, r);
				}
			}
			start = v;
		}
	}

	/**
	 * Choose among theValidTickets the ones to keep, at most one per nebula of the current target network.
	 */
	public List chooseTickets(List theValidTickets, List rp) 
	{
		int MaximumFreeRoutesPerCity = fTable.getTicketRoundLimit();
		List ticketsToKeep = new ArrayList();
		HashMap set = new HashMap();

		// start with the best ticket
		TTTicketCard bestp = getSkeleton(fMe.getTickets());
		ticketToRoute (bestp, rp, set, MaximumFreeRoutesPerCity);

		// if we can't connect a ticket, try the next best one
		List triedRejectedOnce = new ArrayList();
		// Bounded by the hand size plus one, so the loop ends even once getSkeleton returns null
		// on every pass.
		while (set.size() == 0 && triedRejectedOnce.size() <= fMe.getTickets().size()) {
			triedRejectedOnce.add(bestp);
			bestp = getSkeleton(fMe.getTickets(), triedRejectedOnce);	
			if (bestp != null) {
				ticketToRoute (bestp, rp, set, MaximumFreeRoutesPerCity);
			}
		}

		if (triedRejectedOnce.size() == theValidTickets.size() && set.size() == 0) {
			// none of the tickets can be connected: just keep the first one
			ticketsToKeep.add(theValidTickets.get(0));
			fSynchronized = false;
		} else {
			// This clears the list the caller passed in.
			rp.clear(); // don't need this

			for (int i=0;i<fMe.getClaimedRoutes().size();i++) {
				TTRoute r = fMe.getClaimedRoutes().get(i);
				set.put(r,r);
			}

			triedRejectedOnce.clear();  // reuse

			// Counts routes, not their lengths: 12 routes in the set with 40 trains gives -28.
			int nbRoutesToBuild = set.size() - fMe.getRemainingTrains();

			List rp2 = new ArrayList();
			Iterator it = set.keySet().iterator();
			while (it.hasNext()) {
				rp2.add (it.next());
			}


			// Each connected component is one nebula, and each nebula contributes at most one
			// ticket.
			List<List> compos = TTMapImpl.getConnectedComponents(rp2);
			for (int i=0;i<compos.size();i++) {
				// a.k.a nebulae
				HashMap nc = new HashMap();
				List cs = compos.get(i);
				for (int j=0;j<cs.size();j++) {
					TTRoute r = (TTRoute)cs.get(j);
					TTCity c = r.getCity1();
					nc.put (c,c);
					c = r.getCity2();
					nc.put (c,c);
				}

				set.clear();
				TTTicketCard bestR = null;
				int bestCount = 123456789;

				for (int j=0;j<theValidTickets.size();j++) {
					TTTicketCard tc = (TTTicketCard)theValidTickets.get(j);

					TTCity start = tc.getStartCity();
					TTCity end;
					if (tc.isMega()) {
						end = tc.getEndCity();
					} else {
						end = tc.getEndCity();
					}

					// distance from each end of the ticket to the nebula
					Dijkstra ps = cityToNebulae (nc, start);
					Dijkstra pe = cityToNebulae (nc, end);

					if (ps == null || pe == null) {
						// no path to this nebula: skip the ticket
					} else {
						int c = ps.getHopCount (start);
						c += pe.getHopCount (end);

						// The budget grows by the hop count of every candidate that beats the
						// previous best, not only by the final pick's.
						if ( (c < bestCount ) && nbRoutesToBuild <= fMe.getRemainingTrains()-3) { // keep some trains in reserve
							bestCount = c;
							nbRoutesToBuild += c;
							bestR = tc;
						}
					}
				}

				// A ticket closest to several nebulae is added only once.
				if (bestR != null && !ticketsToKeep.contains (bestR))
					ticketsToKeep.add (bestR);
			}

			if (ticketsToKeep.size() == 0) {
				ticketsToKeep.add(theValidTickets.get(findMinTicket(theValidTickets)));
			}
			fSynchronized = false;

		}

		return ticketsToKeep;
	}



	/**
	 * Compute the indexes of the tickets to keep among t, or among the player's own tickets when t is null.
	 */
	@Override
	public Vector chooseTickets(List t) 
	{
		Vector ticketsToKeep = new Vector();

		List choices;
		List cards;
		if (t == null) {
			choices = Lists.newArrayList(fMe.getTickets());
			cards = fMe.getTickets();
		} else {
			choices = Lists.newArrayList(t);
			cards = t;
		}

		TTTicketCard skeleton = null;
		// Never more than the number of choices offered.
		int kept = Math.min(t == null ? fTable.getMap().getMinFirstTicketsKept() : fTable.getMap().getMinTicketsKept(), choices.size());

		List rp = buildSubmap();
		HashMap set = new HashMap(); // the tickets already chosen

		// choose a skeleton ticket in the hand
		if (t == null) {
			skeleton = chooseSkeleton (choices);
			int index = choices.indexOf(skeleton);
			ticketsToKeep.addElement (index);
			set.put (skeleton, skeleton);
			choices.remove(index);

			// Indexed by the tickets left after the skeleton, so at most 6 initial tickets are
			// supported. With 6 dealt, 5 remain and the table gives 2, so the skeleton plus at
			// least one more are kept.
			kept = Math.max (kept, fTicketsToChoosePerTickets[choices.size()]);

		}

		while (ticketsToKeep.size() < kept) {
			List tk;

			if ( t == null) {
				tk = chooseNextFirst (choices, skeleton, set);

			} else {
				tk = chooseTickets ( choices, Lists.newArrayList(rp));

			}

			for (int i=0;i<tk.size();i++) {
				TTTicketCard tc = (TTTicketCard)tk.get(i);
				// Indexes refer to the original card list, so removing from choices does not shift
				// them.
				ticketsToKeep.addElement(cards.indexOf(tc));
				set.put (tc,tc);
				choices.remove(tc);
			}

			if (tk.size() == 0) {
				// nothing was chosen: take the first remaining ticket
				if (choices.size() > 0) {
					TTTicketCard tc = (TTTicketCard)choices.get(0);
					ticketsToKeep.addElement(cards.indexOf(tc));
					set.put (tc,tc);
					choices.remove(tc);
				}
			}
		}

		return ticketsToKeep;
	}


    /**
     * Returns the first ticket with the highest cost, or null for an empty list.
     */
    public TTTicketCard chooseSkeleton (List t)
    {
    	TTTicketCard bestt = null;
    	int bestTCost = -1;
    	for (int i=0;i<t.size();i++) {
    		TTTicketCard tc = (TTTicketCard)t.get(i);
    		if (tc.getValue() > bestTCost) {
    			bestTCost = tc.getValue();
    			bestt = tc;
    		}
    	}

    	return bestt;
    }

	/**
	 * Returns at most one ticket: the one whose two ends are closest to the skeleton's routes, or
	 * none.
	 */
	public List chooseNextFirst(List t, TTTicketCard skeleton, HashMap alreadyChosen)
	{
		List ticketsToKeep = new ArrayList();

		int MaximumFreeRoutesPerCity = fTable.getTicketRoundLimit();
		HashMap set = new HashMap();
		List rp = buildSubmap();


		// recompute the already chosen routes
		ticketToRoute (skeleton, rp, set, MaximumFreeRoutesPerCity);

		// map the cities of those routes to a nebula
		HashMap nc = new HashMap();
		int nbRoutesToBuild = 0;
		Iterator it = set.keySet().iterator();
		while (it.hasNext()) {
			TTRoute r = (TTRoute)it.next();
			// Sums route lengths, unlike the route count used in the other chooseTickets.
			nbRoutesToBuild += r.getLength();

			// add each city of set routes
			TTCity c = r.getCity1();
			nc.put (c,c);
			c = r.getCity2();
			nc.put (c,c);
		}
		set.clear();

		// try each ticket with the current nebula and choose the closest one, or none if none fit
		TTTicketCard bestR = null;
		int bestCount = 123456789;
		int bestIndex = -1;

		for (int j=0;j<t.size();j++) {
			TTTicketCard tc = (TTTicketCard)t.get(j);
			// The skeleton itself is in alreadyChosen, so it is never picked again.
			if ( !alreadyChosen.containsKey(tc)) {

				TTCity start = tc.getStartCity();
				TTCity end;
				if (tc.isMega()) {
					end = tc.getEndCity();
				} else {
					end = tc.getEndCity();
				}

				// distance from each end of the ticket to the nebula
				Dijkstra ps = cityToNebulae (nc, start);
				Dijkstra pe = cityToNebulae (nc, end);
				int c = ps.getHopCount (start);
				c += pe.getHopCount (end);

				// Keeps more than 5 trains in reserve; the comparison is strict.
				if ( (c < bestCount ) && nbRoutesToBuild < fMe.getRemainingTrains()-5) {
					bestCount = c;
					nbRoutesToBuild += c;
					bestR = tc;
					bestIndex = j;
				}

			}
		}

		if (bestIndex != -1)
			ticketsToKeep.add (bestR);

		return ticketsToKeep;
	}

	/** the routes the player can still use: its own routes and the free ones **/
	private List buildSubmap() {
		List routes = Lists.newArrayList(fMe.getClaimedRoutes());

		routes.addAll (fTable.getFreeRoutes());

		// When the per-city limit does not exceed the double-route limit, a double route is usable
		// only while its twin is still free; owned routes are kept.
		if (fTable.getTicketRoundLimit() < fTable.getMap().getDoubleRoutePlayerCount()) {
			// drop double routes whose twin is no longer free
			Iterator it = routes.iterator();
			while (it.hasNext()) {
				TTRoute r = (TTRoute)it.next();
				if (r.isDouble() && !fMe.ownsRoute(r) && !fTable.getFreeRoutes().contains(r.getParallel())) {
					it.remove();
				}
			}
		}

		// drop double routes whose twin we already own
		Iterator it = routes.iterator();
		while (it.hasNext()) {
			TTRoute r = (TTRoute)it.next();
			if (r.isDouble() && fMe.ownsRoute(r.getParallel())) {
				it.remove();
			}
		}
		return routes;
	}


    private TTTicketCard getSkeleton(List t)
    {
    	TTTicketCard bestt = null;
    	int bestTCost = -1;
    	for (int i=0;i<t.size();i++) {
    		TTTicketCard tc = (TTTicketCard)t.get(i);
    		if (tc.getValue() > bestTCost) {
    			bestTCost = tc.getValue();
    			bestt = tc;
    		}
    	}

    	return bestt;
    }


    /**
     * Like getSkeleton, but skips tickets already processed; returns null once all have been
     * processed.
     */
    private TTTicketCard getSkeleton(List t, List processed)
    {
    	TTTicketCard bestt = null;
    	int bestTCost = -1;
    	for (int i=0;i<t.size();i++) {
    		TTTicketCard tc = (TTTicketCard)t.get(i);
    		if (tc.getValue() > bestTCost && !processed.contains(tc)) {
    			bestTCost = tc.getValue();
    			bestt = tc;
    		}
    	}

    	return bestt;
    }

	@Override
	public void computeTargetRoutes (List t)
	{
		int MaximumFreeRoutesPerCity = fTable.getTicketRoundLimit();

		// create count
		fTargetRoutes.clear();
		Arrays.fill (fColorOccurence, 0);
		fTotalRoutes = 0;

		List rp = buildSubmap();

		TTTicketCard bestp = getSkeleton (t);
		HashMap set = new HashMap(); // all the routes on the map

		ticketToRoute (bestp, rp, set, MaximumFreeRoutesPerCity);

		// if we can't connect a ticket, try the next best one
		List triedRejectedOnce = new ArrayList();
		// Same bounded retry as in chooseTickets.
		while (set.size() == 0 && triedRejectedOnce.size() <= t.size()) {
			triedRejectedOnce.add(bestp);
			bestp = getSkeleton (t, triedRejectedOnce);	
			if (bestp != null) {
				ticketToRoute (bestp, rp, set, MaximumFreeRoutesPerCity);
			}
		}

		if (triedRejectedOnce.size() == t.size() && set.size() == 0) {
			// none of the tickets can be connected: clear to not build anything
			fTargetRoutes.clear(); 
		} else {
			triedRejectedOnce.clear();  // reuse

			// map the final targeted routes as a nebulae map
			HashMap nc  = new HashMap();
			Iterator it = set.keySet().iterator();
			while (it.hasNext()) {
				// don't add if you already got it
				TTRoute r = (TTRoute)it.next();
				// Owned routes are not targeted, but their cities still join the nebula.
				if (!fMe.ownsRoute(r)) {
					fTargetRoutes.put (r,r);
					fTotalRoutes += r.getLength();
				}
				// add each city of set routes
				TTCity c = r.getCity1();
				nc.put (c,c);
				c = r.getCity2();
				nc.put (c,c);
			}					
			// add my existing routes
			List cr = fMe.getClaimedRoutes();
			for (int i=0;i<cr.size();i++) {
				TTRoute r = (TTRoute)cr.get(i);
				// One pass in list order: an owned route joins only if it touches a city already
				// in the nebula when it is reached.
				if (nc.containsKey (r.getCity1()) || nc.containsKey (r.getCity2())) {
					set.put (r,r);
					nc.put (r.getCity1(), r.getCity1());
					nc.put (r.getCity2(), r.getCity2());
				}
			}					


			// connect each other ticket to the current nebulae
			for (int j=0;j<t.size();j++) {
				TTTicketCard tc = (TTTicketCard)t.get(j);
				// Reference comparison skips the skeleton ticket.
				if (tc == bestp)
					continue;

				TTCity start = tc.getStartCity();
				TTCity end;
				if (tc.isMega()) {
					end = tc.getEndCity();
				} else {
					end = tc.getEndCity();
				}

				// distance from each end of the ticket to the nebula
				Dijkstra ps = cityToNebulae (nc, start);
				Dijkstra pe = cityToNebulae (nc, end);

				if (ps != null && pe != null) {
					HashMap set2 = new HashMap(); // the routes of both paths
					dijkstraToRoutes (ps, start, rp, set2, MaximumFreeRoutesPerCity, false);
					dijkstraToRoutes (pe, end, rp, set2, MaximumFreeRoutesPerCity, false);
					it = set2.keySet().iterator();
					while (it.hasNext()) {
						TTRoute r = (TTRoute)it.next();

						// Every route on both paths is counted, even those not kept as targets
						// below.
						fTotalRoutes += r.getLength();
						// add each route if its city is already in the map
						if (nc.containsKey (r.getCity1()) || nc.containsKey (r.getCity2()))
							fTargetRoutes.put (r,r);
					}					
					set2.clear();
				}

			}
			nc.clear();

			boolean scoreBonus = fMe.getScoreBonus() > 0;

			// drop the routes whose cities are already connected by my routes, count the colors of the others
			it = fTargetRoutes.keySet().iterator();
			while (it.hasNext()) {
				TTRoute r = (TTRoute)it.next();
				// A target whose cities my routes already connect is dropped, and its length is
				// taken back off the total.
				if (TTMapImpl.isConnected(r.getCity2(), r.getCity1(), fMe.getClaimedRoutes())) {
					it.remove();
					fTotalRoutes -= r.getLength();
				} else {
					// A tunnel counts one extra card unless a score bonus is held: a length-3
					// tunnel adds 4.
					fColorOccurence[r.getColor()] += r.getLength() + (scoreBonus || !r.isTunnel() ? 0 : 1);
				}
			}

		}
	}

	@Override
	public int getPriorityCutoff() 
	{
		int cutoff = 0;
		// Only the first call returns no cutoff; fFirst is cleared, and every later call returns
		// 2.
		if (fFirst) {
			fFirst = false;
			cutoff = Integer.MAX_VALUE;
		} else {
			cutoff = 2;
		}
		return cutoff;
	}
}

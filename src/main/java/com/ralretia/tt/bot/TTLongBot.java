package com.ralretia.tt.bot;

import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class TTLongBot extends TTDumbBot implements TTBot {

	public TTLongBot() {
		super();
	}

	@Override
	public String getName() {
		return "LongBot";
	}
	
    /**
     * Choose tickets one by one, always the one picked by chooseTickets(boolean, List),
     * until the number of tickets to keep is reached
     */
	@Override
	public Vector chooseTickets(List tickets) {

    	Vector retval = new Vector();
    	
    	boolean setup;
    	List stdTickets;
    	// A null list means setup: choose among the tickets already held and use the initial keep
    	// count.
    	if(tickets==null) {
    		setup=true;
    		stdTickets = Lists.newArrayList((Iterable)fMe.getTickets());
    		tickets = fMe.getTickets();
    	}
    	else {
    		setup=false;
            stdTickets=Lists.newArrayList((Iterable)tickets);
        }   		

    	// Capped by the offered count so the loop ends, e.g. keep 3 of 2 offered gives 2.
    	int iCount = Math.min(setup ? fTable.getMap().getMinFirstTicketsKept() : fTable.getMap().getMinTicketsKept(), stdTickets.size());
    	
    	while(retval.size()<iCount) {
	    	List ticks = chooseTickets(setup, stdTickets);
	    	for(int i=0;i<ticks.size();i++) {
	    		TTTicketCard elem=(TTTicketCard)ticks.get(i);    		
	    		// The index refers to the tickets list, which keeps its order while stdTickets
	    		// shrinks.
	    		retval.addElement(tickets.indexOf(elem));
	    		// Removed so the next pass cannot pick it again.
	    		stdTickets.remove(elem);
	    	}
    	}
    	
    	return retval;
	}
    
    /**
     * Returns exactly one ticket; the list must not be empty.
     */
    public List chooseTickets(boolean setup, List tickets) {
    	List ret=new ArrayList();
    	
    	
		int iMinIndex = -1;
		int iMin = 120120;
		for (int i = 0; i < tickets.size(); i++) {
			TTTicketCard ticket = (TTTicketCard) tickets.get(i);
			if (ticket.getValue() < iMin) {
				iMin = ticket.getValue();
				iMinIndex = i;
			}
		}
	    ret.add(tickets.get(iMinIndex));
	    fSynchronized=false;
    	return ret;
    }

	/*
	 * Target the longest available routes, or the short ones when few trains are left
	 */
	@Override
	public void computeTargetRoutes(List tickets) {

		fTable.getTicketRoundLimit();

		fTargetRoutes.clear();
		Arrays.fill(fColorOccurence, 0);

		// Candidates are my own routes plus the free ones.
		List routes =  Lists.newArrayList((Iterable)fMe.getClaimedRoutes());
		routes.addAll(fTable.getFreeRoutes());

		
		// Remove double routes whose twin is no longer free
		if (fTable.getTicketRoundLimit() < fTable.getMap().getDoubleRoutePlayerCount()) {
			Iterator it = routes.iterator();
			while(it.hasNext()) {
				TTRoute r=(TTRoute)it.next();
				if (r.isDouble() && !fTable.getFreeRoutes().contains(r.getParallel())) {
					it.remove();
				}
			}
		}

		// Remove double routes whose twin I already own
		Iterator it = routes.iterator();
		while(it.hasNext()) {
			TTRoute r=(TTRoute)it.next();
   			
			if (r.isDouble()&&fMe.ownsRoute(r.getParallel()))
				it.remove();
		}

		// Long bot targets only the longest routes if it has
		// enough trains to build them, or short ones otherwise
		if (fMe != null && fMe.getRemainingTrains() > 5) {	
			for (int i = 8; i > 0; i--) {
				for (Iterator iterator = routes.iterator(); iterator.hasNext();) {
					TTRoute route = (TTRoute) iterator.next();
					if (route.getLength() == i) {
						fTargetRoutes.put(route, route);
					}
				}
				if (fTargetRoutes.size() > 0) {
					break;
				}
			}
    	} else {
			// Otherwise lengths 3, 2 and 1 are all added, with no early stop.
			int[] values = new int[]{3, 2, 1};
			for (int i = 0; i < values.length; i++) {
				for (Iterator iterator = routes.iterator(); iterator.hasNext();) {
					TTRoute route = (TTRoute) iterator.next();
					if (route.getLength() == values[i]) {
						fTargetRoutes.put(route, route);
					}
				}
			}
    	}
    }
	
	@Override
	public boolean askTickets() {
		return false;
	}
}

package com.ralretia.tt.bot;

import com.ralretia.tt.TTTicketCard;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Bot that chooses its tickets by the number of trains needed and the routes they share.
 */
public class TTObjectiveBot extends TTDumbBot implements TTBot 
{

	public TTObjectiveBot() 
	{
		super();
	}

	@Override
	public String getName()
	{
		return "ObjectiveBot";
	}

	//==================================================
	// choose tickets
	//==================================================
	/**
	 * Compute the indexes of the tickets to keep among t, or among the player's own tickets when t is null.
	 */
	@Override
	public Vector chooseTickets(List t) 
	{
		Vector ticketsToKeep = new Vector();

		List choices;
		List cards;
		// At the start of the game the choice goes through the pairing-with-the-maximum branch of
		// the helper.
		boolean isStartOfGame = t == null;
		if (t == null) {
			choices = Lists.newArrayList(fMe.getTickets());
			cards = fMe.getTickets();
		} else {
			choices = Lists.newArrayList(t);
			cards = t;
		}

		int kept = Math.min(t == null ? fTable.getMap().getMinFirstTicketsKept() : fTable.getMap().getMinTicketsKept(), choices.size());

		List rp = Lists.newArrayList(fMe.getClaimedRoutes());
		rp.addAll (fTable.getFreeRoutes());
		List nc = new ArrayList();

		while (ticketsToKeep.size() < kept) {
			List tk = chooseTickets(isStartOfGame, choices, rp, nc);
			for (int i=0;i<tk.size();i++) {
				TTTicketCard tc = (TTTicketCard)tk.get(i);
				// Indexes refer to the original card list, so removing from choices does not shift
				// them.
				ticketsToKeep.addElement(cards.indexOf(tc));
				nc.add (tc);
				choices.remove(tc);
			}
		}

		return ticketsToKeep;
	}

	@Override
	public List chooseTickets (boolean fTargetFlipping, List choices, List rp, List nc) 
	{
		List tk = new ArrayList();

		// need to save the target stuff
		HashMap targetRoutesSaved = (HashMap)fTargetRoutes.clone();
		int[] fColorOccurenceSaved = fColorOccurence.clone();
		List ticketSolutions = new ArrayList();

		if (!fTargetFlipping) {
			// evaluate each ticket alone
			for (int i=0;i<choices.size();i++) {
				TTTicketCard tc = (TTTicketCard)choices.get(i);
				fTargetRoutes.clear();
				Arrays.fill(fColorOccurence, 0);
				fSharedRoute = 0;
				fAlreadyBuilt = 0;

				// Each single ticket is measured on an empty network, so shared routes are not
				// counted.
				int nbTrains = computeShortestPath(tc, rp);

				TicketSolution s = new TicketSolution();
				s.fTicket = i;
				s.fTicketObject = tc;
				s.fTicket1 = -1;
				s.fTicket2 = -1;
				s.fNbTrains = nbTrains;
				if (!tc.isMega()) {
					s.fAlreadyBuilt = fAlreadyBuilt;
				} else {
					// ranks above all the others
					s.fAlreadyBuilt = Integer.MAX_VALUE;
				}
				ticketSolutions.add (s);
			}

			// now evaluate the paths for all the pairs of tickets
			fTargetRoutes.clear();
			fSharedRoute = 0;
			for (int i=0;i<choices.size();i++) {
				TTTicketCard tc1 = (TTTicketCard)choices.get(i);
				
				// path
				int nb = computeShortestPath(tc1, rp);
				int sharedRoute = fSharedRoute;
				HashMap saveNetwork1 = (HashMap)fTargetRoutes.clone();
				
				for (int j=i+1;j<choices.size();j++) {
					TTTicketCard tc2 = (TTTicketCard)choices.get(j);


					// Computed on top of the first ticket's network, so fSharedRoute reflects the
					// routes both tickets use.
					int nb2 = computeShortestPath(tc2, rp);

					TicketSolution s = new TicketSolution();
					s.fTicket = -1;
					s.fTicket1 = i;
					s.fTicketObject1 = tc1;
					s.fTicket2 = j;
					s.fTicketObject2 = tc2;
					s.fNbTrains = nb+nb2;
					s.fShared = fSharedRoute;
					ticketSolutions.add (s);

					// restore checkpoint
					fTargetRoutes = (HashMap)saveNetwork1.clone();
					fSharedRoute = sharedRoute;
				}
				
				// unwind
				fTargetRoutes.clear();
				fSharedRoute = 0;
			}
		
			// now we have everything
			TicketSolution s = null;
			int bestd = -1;
			// pick the single ticket with the most routes already built that fits in the remaining trains
			for (int i=0;i<ticketSolutions.size();i++) {
				TicketSolution s2 = (TicketSolution)ticketSolutions.get(i);
				// A single ticket must fit within the remaining trains; a pair below must stay
				// strictly under them.
				if (s2.fTicket != -1 && s2.fAlreadyBuilt > bestd && (s2.fNbTrains <= fMe.getRemainingTrains())) {
					bestd = s2.fAlreadyBuilt;
					s = s2;
				}
			}

			if (s != null) {
				// we got a winner
				tk.add (s.fTicketObject);
			} else {
				// no single ticket fits: pick the pair sharing the most routes
				TicketSolution best1 = null;
				bestd = -1;
				for (int i=0;i<ticketSolutions.size();i++) {
					TicketSolution s2 = (TicketSolution)ticketSolutions.get(i);
					if (s2.fTicket1 != -1 && s2.fTicket2 != -1 && s2.fShared > bestd && s2.fNbTrains < fMe.getRemainingTrains()) {
						bestd = s2.fShared;
						best1 = s2;
					}
				}

				// A pair that shares no route is not kept; the first choice is returned in that
				// case.
				if (best1 != null && best1.fShared > 0) {
					tk.add (best1.fTicketObject1);
					tk.add (best1.fTicketObject2);
				} else {
					tk.add (choices.get(0));
				}
			}
		} else {
			// pick the ticket with the most points, or a mega one
			int indexMax = -1;
			TTTicketCard maxp = null;
			for (int i=0;i<choices.size();i++) {
				TTTicketCard tc = (TTTicketCard)choices.get(i);
				// A mega ticket replaces the current maximum whatever its points, so the last mega
				// ticket in the list wins.
				if (maxp == null || tc.getValue() > maxp.getValue() || tc.isMega()) {
					maxp = tc;
					indexMax = i;
				}
			}
			int nbTrains = 0;
			fTargetRoutes.clear();
			fSharedRoute = 0;
			nbTrains += computeShortestPath(maxp, rp);
			int fSharedRouteMax = fSharedRoute;
			HashMap saveNetworkMax = (HashMap)fTargetRoutes.clone();

			// now find the best pairing with that ticket
			for (int i=0;i<choices.size();i++) {
				TTTicketCard tc2 = (TTTicketCard)choices.get(i);

				if (tc2 != maxp) {
					// path
					int nb2 = computeShortestPath(tc2, rp);

					TicketSolution s = new TicketSolution();
					s.fTicket = -1;
					s.fTicket1 = indexMax;
					s.fTicketObject1 = maxp;
					s.fTicket2 = i;
					s.fTicketObject2 = tc2;
					s.fNbTrains = nb2+nbTrains;
					s.fShared = fSharedRoute;
					ticketSolutions.add (s);

					// restore checkpoint
					fTargetRoutes = (HashMap)saveNetworkMax.clone();
					fSharedRoute = fSharedRouteMax;
				}
			}
			
			// unwind
			fTargetRoutes.clear();
			fSharedRoute = 0;
		
			// now we have everything
			TicketSolution s = null;
			int bestd = -1;
			// pick the pair sharing the most routes that fits in the remaining trains
			for (int i=0;i<ticketSolutions.size();i++) {
				TicketSolution s2 = (TicketSolution)ticketSolutions.get(i);
				if (s2.fTicket1 != -1 && s2.fTicket2 != -1 && s2.fShared > bestd && s2.fNbTrains <= fMe.getRemainingTrains()) {
					bestd = s2.fShared;
					s = s2;
				}
			}

			// Falls back to the first choice when no pair fits or the best pair shares nothing.
			if (s != null && s.fShared > 0) {	
				tk.add (s.fTicketObject1);
				tk.add (s.fTicketObject2);
			} else {
				tk.add (choices.get(0));
			}
		}

		// restore saved global vars
		fTargetRoutes = targetRoutesSaved;
		fColorOccurence = fColorOccurenceSaved;
		fSynchronized = false;
		
		return tk;
	}

}

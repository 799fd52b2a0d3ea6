/*
 * Plays when the local player completes a ticket during play. The card leaves its slot in the
 * "tickets" control, visits the board centre at full size and returns to the same slot.
 * Afterwards, if the completed ticket is still selected, the first ticket not yet completed is
 * selected instead. The board is then told to rotate to whichever ticket is selected.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppTicketsControl;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.tt.event.ChangedTicketEvent;
import com.ralretia.ui.controls.Control;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InGameTicketCompletedCardAnimation extends
		CheckTicketAnimation {
	private AppTicketsControl ticketsControl;
	private Point ticketPoint;
	
	public InGameTicketCompletedCardAnimation(GameView gameView,
			TTTicketCard ticket, 
			TimeUnit timeUnit, boolean playerAction) {
		
		
		// Always reported as a success, with a fixed delay of 2000 in the given time unit.
		super(gameView, ticket, true, 2000, timeUnit, playerAction );
		
		ticketsControl = (AppTicketsControl)gameView.getControl("tickets");
		// The slot position is captured once at construction; getStartPoint and getEndPoint both
		// return this same Point object.
		ticketPoint = ticketsControl.getTicketBounds(ticket).getLocation();
	}

	@Override
	protected final Point getStartPoint() {
		return ticketPoint;
	}

	@Override
	protected final Point getMiddlePoint() {
		
		Control boardControl = view.getControl( "board" );

		Rectangle rect = boardControl.getBounds();
			
		return new Point((int)rect.getCenterX(), (int)rect.getCenterY());	
	}

	@Override
	protected final Point getEndPoint() {
		return ticketPoint;
	}

	@Override
	protected final double getStartScale() {
		return 1.0;
	}

	@Override
	protected final double getEndScale() {
		return 1.0;
	}

	@Override
	public final void onComplete() {
		// The completed ticket was selected: select the first ticket that is not completed yet
		if (ticketsControl.getSelectedTicket() == ticket) {
			List<TTTicketCard> oldTickets = view.getGame().getLocalPlayer().getCompletedTickets();
			ArrayList<TTTicketCard> newTickets = Lists.newArrayList(view.getGame().getLocalPlayer().getTickets());
			// Keeps only tickets not yet completed. Holding A, B and C with A completed selects B.
			// If every ticket is completed, the selection stays unchanged.
			newTickets.removeAll(oldTickets);
			if (newTickets.size() > 0) {
				ticketsControl.setSelectedTicket(newTickets.get(0));
			}
		}

		((BoardControl)(view.getControl("board"))).ticketRotate(new ChangedTicketEvent(
				ticketsControl.getSelectedTicket()));
	}
}

package com.ralretia.tt.appcore;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local player's destination tickets, a stack: the selected ticket on top, the others
 * fanned below it, each shifted down by the card spacing ("name.spacing", 20 by default). A click
 * or a turn of the wheel brings the next ticket on top, and the screen is told ("TicketRotate").
 * The ticket back ("name.back") is what ticket animations fly. The screen must be a GameView.
 */
public abstract class AbstractTicketsControl extends Control {

	/** Shift between two tickets of the stack, at scale 1. */
	protected int cardSpacing;
	protected final GameView gameView;
	private final Pixmap ticketBack;
	private TTTicketCard selectedTicket;

	public AbstractTicketsControl(ControlContainer container, String name, UIProperties properties, UIProperties bundle) {
		super(container, name, properties, bundle);
		gameView = (GameView) container;
		cardSpacing = properties == null ? 20 : properties.getScopedInt("spacing", name, "tickets", 20);
		String back = properties == null ? null : properties.getProperty(name + ".back");
		ticketBack = back == null ? null : GameHelper.loadPixmap(back);
	}

	public final TTGame getGame() {
		return gameView.getGame();
	}

	/**
	 * Paints one ticket of the stack in the rectangle; cardIndex is its place from the top.
	 */
	protected abstract void paintTicket(GraphicContext gc, Rectangle toPaint, int cardIndex, TTTicketCard ticket, boolean selected);

	/**
	 * The shift between two tickets of the stack on the screen.
	 */
	protected int getCardSpacing() {
		return cardSpacing;
	}

	/**
	 * Where the ticket pile is on the screen (tickets drawn fly from there).
	 */
	public abstract Rectangle getPileBounds();

	/**
	 * Whether the ticket at the place shakes (asks for the player's eye).
	 */
	public boolean wobble(int index) {
		return false;
	}

	/**
	 * Where a ticket flies to: the ticket's place in the stack, or the whole control.
	 */
	public Rectangle getTargetBounds(Object hint) {
		if (hint instanceof TTTicketCard) {
			Rectangle r = getTicketBounds((TTTicketCard) hint);
			if (r != null) {
				return r;
			}
		}
		return new Rectangle(fZone);
	}

	/**
	 * The local player's tickets, in the order the stack shows them (the selected one first).
	 */
	public final List<TTTicketCard> getTickets() {
		List<TTTicketCard> result = new ArrayList<TTTicketCard>();
		TTPlayer player = getGame() == null ? null : getGame().getLocalPlayer();
		if (player != null && player.getTickets() != null) {
			List<TTTicketCard> tickets = new ArrayList<TTTicketCard>(player.getTickets());
			int top = tickets.indexOf(getSelectedTicket());
			if (top > 0) {
				Collections.rotate(tickets, -top);
			}
			result.addAll(tickets);
		}
		return result;
	}

	/**
	 * The ticket on top of the stack; the player's first ticket when none was chosen or the chosen
	 * one is gone; null without tickets.
	 */
	public final TTTicketCard getSelectedTicket() {
		TTPlayer player = getGame() == null ? null : getGame().getLocalPlayer();
		if (player == null || player.getTickets() == null || player.getTickets().isEmpty()) {
			return null;
		}
		if (selectedTicket == null || !player.getTickets().contains(selectedTicket)) {
			selectedTicket = player.getTickets().get(0);
		}
		return selectedTicket;
	}

	public final void setSelectedTicket(TTTicketCard ticket) {
		selectedTicket = ticket;
	}

	/**
	 * Brings the next ticket of the player on top of the stack.
	 */
	public final void rotateTickets() {
		TTPlayer player = getGame() == null ? null : getGame().getLocalPlayer();
		TTTicketCard current = getSelectedTicket();
		if (current != null) {
			List<TTTicketCard> tickets = player.getTickets();
			selectedTicket = tickets.get((tickets.indexOf(current) + 1) % tickets.size());
		}
	}

	/**
	 * The place of the ticket in the stack of the tickets given, or null when it is not in it.
	 */
	public final Rectangle getTicketBounds(List<TTTicketCard> tickets, TTTicketCard ticket) {
		int index = tickets.indexOf(ticket);
		if (index < 0) {
			return null;
		}
		List<TTTicketCard> ordered = new ArrayList<TTTicketCard>(tickets);
		int top = ordered.indexOf(getSelectedTicket());
		if (top > 0) {
			Collections.rotate(ordered, -top);
		}
		return ticketRectangle(ordered.indexOf(ticket), ordered.size());
	}

	public final Rectangle getTicketBounds(TTTicketCard ticket) {
		TTPlayer player = getGame() == null ? null : getGame().getLocalPlayer();
		return player == null ? null : getTicketBounds(player.getTickets(), ticket);
	}

	/**
	 * The area the stack is drawn in.
	 */
	public final Rectangle getTicketsArea() {
		return new Rectangle(fZone);
	}

	/**
	 * The area of the ticket pile.
	 */
	public final Rectangle getTicketDeckArea() {
		return getPileBounds();
	}

	/**
	 * The back of the tickets.
	 */
	public final Pixmap getTicketBackPixmap() {
		return ticketBack;
	}

	/**
	 * Ticket `place` of a stack of `count`: the top one at the top of the control, the others below
	 * it, all of the control's width, so that the last one ends at the bottom of the control.
	 */
	private Rectangle ticketRectangle(int place, int count) {
		int spacing = getCardSpacing();
		int height = Math.max(0, fZone.height - spacing * Math.max(0, count - 1));
		return new Rectangle(fZone.x, fZone.y + spacing * place, fZone.width, height);
	}

	/**
	 * The stack, the bottom ticket first so that the selected one ends on top.
	 */
	@Override
	public void paint(GraphicContext gc) {
		if (!fVisible) {
			return;
		}
		List<TTTicketCard> tickets = getTickets();
		for (int i = tickets.size() - 1; i >= 0; i--) {
			paintTicket(gc, ticketRectangle(i, tickets.size()), i, tickets.get(i), i == 0);
		}
		drawDebug(gc);
	}

	@Override
	public boolean mousePressed(MouseEvent event) {
		return true;
	}

	/**
	 * A click on the ticket pile (which hands its clicks to this control) asks the table for
	 * tickets, which the ticket chooser then offers; a click on the stack turns it.
	 */
	@Override
	public void mouseClicked(MouseEvent event) {
		if (getPileBounds().contains(event.getPoint())) {
			getGame().drawTickets();
		} else if (getSelectedTicket() != null) {
			rotateTickets();
			fView.handleAction(this, "TicketRotate", event);
		}
	}

	@Override
	public boolean mouseWheelMoved(MouseWheelEvent event) {
		if (getSelectedTicket() == null) {
			return false;
		}
		rotateTickets();
		fView.handleAction(this, "TicketRotate", null);
		return true;
	}
}

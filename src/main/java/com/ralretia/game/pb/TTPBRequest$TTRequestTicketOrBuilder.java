/*
 * Read access to the ticket message's fields, implemented by TTPBRequest$TTRequestTicket. It
 * offers indexed, count and list getters for the three repeated lists and plain getters for the
 * scalars.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBRequest$TTRequestTicketOrBuilder extends
		MessageOrBuilder {
	public abstract int getKept(int index);

	public abstract int getKeptCount();

	public abstract List<Integer> getKeptList();

	public abstract int getKeptTicketsCount();

	public abstract int getOriginalTicket(int index);

	public abstract int getOriginalTicketCount();

	public abstract List<Integer> getOriginalTicketList();

	public abstract int getPlayerId();

	public abstract int getRemainingTicketsCount();

	public abstract int getSentTicketsCount();

	public abstract int getTicket(int index);

	public abstract int getTicketCount();

	public abstract List<Integer> getTicketList();

	/**
	 * Only the four scalar fields have presence checks; a repeated list is absent when its count
	 * is 0.
	 */
	public abstract boolean hasKeptTicketsCount();

	public abstract boolean hasPlayerId();

	public abstract boolean hasRemainingTicketsCount();

	public abstract boolean hasSentTicketsCount();
}

package com.ralretia.server;

import com.ralretia.game.Connection;
import com.ralretia.req.Request;

/**
 * A request waiting in a client controller's queue, with the participant (connection) it came
 * from. The controller handles the elements of one participant in order.
 */
public abstract class QueueElement {

	protected final ClientController controller;
	protected Object participant;
	protected Request request;

	protected QueueElement(ClientController controller) {
		this.controller = controller;
	}

	final void set(Object participant, Request request) {
		this.participant = participant;
		this.request = request;
	}

	/** Whether another element comes from the same participant (so it waits behind this one). */
	public abstract boolean isSameElement(Object other);

	/** The room the participant is in; null for none. */
	public abstract String getRoomName();

	public final Object getParticipant() {
		return participant;
	}

	final void process() {
		controller.handleRequest((Connection) participant, request);
	}
}

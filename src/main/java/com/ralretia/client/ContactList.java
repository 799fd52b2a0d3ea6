package com.ralretia.client;

import com.ralretia.game.Buddy;
import com.ralretia.game.BuddyList;
import com.ralretia.game.pb.PBRequest$BuddyListRequest$Action;
import com.ralretia.game.pb.PBRequest$BuddyListRequest$Kind;
import com.ralretia.req.ClientBuddyListRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's buddy or ignore list as the server last sent it. Additions and removals go to the
 * server, which sends the list again; the listeners are told of each list it sends.
 */
public class ContactList implements Refreshable {

	private final ServerConnection connection;
	private final PBRequest$BuddyListRequest$Kind kind;
	private final List<ContactListListener> listeners = new CopyOnWriteArrayList<ContactListListener>();
	private volatile BuddyList list = new BuddyList();

	public ContactList(ServerConnection connection, PBRequest$BuddyListRequest$Kind kind) {
		this.connection = connection;
		this.kind = kind;
	}

	public final PBRequest$BuddyListRequest$Kind getKind() {
		return kind;
	}

	/** The entry of the account id, or null. */
	public final Buddy getBuddy(int wwwId) {
		return list.getBuddy(wwwId);
	}

	public final boolean contains(int wwwId) {
		return getBuddy(wwwId) != null;
	}

	/** Asks the server for the list. */
	@Override
	public final void refresh() {
		connection.writeRequest(new ClientBuddyListRequest(PBRequest$BuddyListRequest$Action.SUBSCRIBE, kind));
	}

	public final void add(int wwwId) {
		connection.writeRequest(new ClientBuddyListRequest(PBRequest$BuddyListRequest$Action.ADD, wwwId, kind));
	}

	public final void remove(int wwwId) {
		connection.writeRequest(new ClientBuddyListRequest(PBRequest$BuddyListRequest$Action.REMOVE, wwwId, kind));
	}

	public final void addListener(ContactListListener listener) {
		listeners.add(listener);
	}

	/** The list the server sent: kept, and told to the listeners. */
	public final void update(BuddyList received) {
		list = received;
		for (ContactListListener listener : listeners) {
			listener.contactListChanged(received);
		}
	}
}

package com.ralretia.views;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.TransformedList;
import ca.odell.glazedlists.event.ListEvent;

import com.ralretia.game.Buddy;
import com.ralretia.game.pb.PBGame$Client;

/**
 * The lobby's clients (PBGame$Client, as the server lists them) as LobbyClient entries, each
 * marked buddy or ignored from the buddy and ignore lists (of Buddy) at the time it is read.
 */
public class LobbyClientsList extends TransformedList {

	private final EventList buddies;
	private final EventList ignored;

	public LobbyClientsList(EventList clients, EventList buddies, EventList ignored) {
		super(clients);
		this.buddies = buddies;
		this.ignored = ignored;
		clients.addListEventListener(this);
	}

	@Override
	public Object get(int index) {
		PBGame$Client client = (PBGame$Client) source.get(index);
		int wwwId = client.getPlayer().getWWWId();
		return new LobbyClient(client, contains(buddies, wwwId), contains(ignored, wwwId));
	}

	private static boolean contains(EventList list, int wwwId) {
		list.getReadWriteLock().readLock().lock();
		try {
			for (Object o : list) {
				if (((Buddy) o).wwwId == wwwId) {
					return true;
				}
			}
			return false;
		} finally {
			list.getReadWriteLock().readLock().unlock();
		}
	}

	@Override
	protected boolean isWritable() {
		return false;
	}

	@Override
	public void listChanged(ListEvent listChanges) {
		updates.forwardEvent(listChanges);
	}
}

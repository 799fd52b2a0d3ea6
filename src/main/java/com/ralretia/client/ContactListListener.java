package com.ralretia.client;

import com.ralretia.game.BuddyList;

/**
 * Told when the server sent a buddy or ignore list again.
 */
public interface ContactListListener {

	void contactListChanged(BuddyList list);
}

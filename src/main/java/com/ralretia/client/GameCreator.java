package com.ralretia.client;

import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBRequest$TableRequest$GameDetail;

/**
 * Opens games on the game server for a create-game screen: asks for a table of the given details
 * and settings, and drops the request when the screen is left. In the lobby it also joins and
 * watches tables, keeps the buddy and ignore lists and tells its listeners of the table lists.
 * A table the server refuses is a TableRefusedException.
 */
public interface GameCreator {

	/** Asks the server for a table of these details and game settings. */
	void createGame(PBRequest$TableRequest$GameDetail gameDetail, PBGame$GameData gameData, PBGame$PlayerPreferences preferences);

	/** Stops waiting for the table asked for on that thread. */
	void cancel(Thread thread);

	/** Sits down at the table of the id, with the password of a private table ("" otherwise). */
	void joinTable(int tableId, String password, PBGame$PlayerPreferences preferences);

	/** Watches the table of the id. */
	void observeTable(int tableId);

	/** Asks the server to open again the stored game the player left. */
	void resurrectGame(PBGame$PlayerPreferences preferences);

	/** Asks for the record of the player of the account id; the lobby's controller gets it. */
	void requestPlayerInfo(int wwwId);

	/** Rings the player of the account id. */
	void ringPlayer(int wwwId);

	/** Told of every table list (opened and closed tables, and the clients in the lobby). */
	void addListener(GameCreatorListener listener);

	void removeListener(GameCreatorListener listener);

	void addBuddyListener(ContactListListener listener);

	void addIgnoreListener(ContactListListener listener);

	ContactList getBuddyList();

	ContactList getIgnoreList();

	boolean isBuddy(int wwwId);

	boolean isIgnored(int wwwId);

	void addBuddy(int wwwId);

	void removeBuddy(int wwwId);

	void addIgnored(int wwwId, String name);

	void removeIgnored(int wwwId);

	/** Holds the lists back from the listeners until unlock (a creator starts locked). */
	void lock();

	void unlock();
}

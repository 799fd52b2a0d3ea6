package com.ralretia.dao;

import com.ralretia.game.Seat;

/**
 * The players' accounts: who may log in, and what a seat loads of its account. A game's
 * repository adds what it keeps of the games played.
 */
public interface Repository {

	/** The id of the account of that name and password; -1 when none matches. */
	int authenticate(String name, String password);

	/** Fills the seat from the account of that name (ids, name); false when there is none. */
	boolean loadPlayer(Seat seat, String name);

	/** Makes the account a player of the game (once) and loads the seat's karma of that game. */
	void registerGame(Seat seat, String game);
}

/*
 * Server-side factory interface producing Seat objects from a seat and participant, optionally
 * named, or from an identifier string.
 */
package com.ralretia.game.server;

import com.ralretia.game.GameFactory;
import com.ralretia.game.Participant;
import com.ralretia.game.Seat;

public interface PlayerFactory extends GameFactory
{
	public Seat createPlayer(Seat seat,String name,Participant participant);
	public Seat createPlayer(Seat seat,Participant participant);
	public Seat createPlayer(String identifier);
}

/*
 * Game event that reports a player state, optionally tied to a seat; instances come only from the
 * two static factories.
 */
package com.ralretia.tt.event;

import com.ralretia.game.Seat;

public class PlayerStateChangedEvent
	implements TTGameEvent
{

    private final PlayerState state;
    private Seat player;
    
    private PlayerStateChangedEvent(PlayerState aState, Seat aPlayer)
    {
        state = aState;
        player = aPlayer;
    }

	/**
	 * Leaves the seat null, so getPlayer returns null for events built here.
	 */
	public static PlayerStateChangedEvent create(PlayerState state)
	{
		return new PlayerStateChangedEvent(state, null);
	}

	public static PlayerStateChangedEvent createWithPlayer(PlayerState state, Seat player)
	{
		return new PlayerStateChangedEvent(state, player);
	}

    public final PlayerState getState()
    {
        return state;
    }
    
    public final Seat getPlayer()
    {
        return player;
    }
}

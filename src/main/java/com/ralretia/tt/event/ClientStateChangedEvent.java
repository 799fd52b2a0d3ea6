/*
 * Immutable holder of a new game state; unlike most events here, it does not implement
 * TTGameEvent.
 */
package com.ralretia.tt.event;

import com.ralretia.game.pb.TTPB$GameState;

public class ClientStateChangedEvent
{

    private final TTPB$GameState state;
    
    public ClientStateChangedEvent(TTPB$GameState aState)
    {
        state = aState;
    }

    public final TTPB$GameState getState() {
    	return state;
    }
}

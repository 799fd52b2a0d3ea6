package com.ralretia.tt.states;

import com.ralretia.game.state.AbstractState;
import com.ralretia.game.state.State;

/**
 * The state of a table whose game has started: playing, no longer waiting for players.
 */
public class InGameState extends AbstractState {

    private static final InGameState instance = new InGameState();

    public static State getInstance() {
        return instance;
    }

    private InGameState() {
        super();
    }

    @Override
    public final boolean isPlaying() {
        return true;
    }

    @Override
    public final boolean isWaiting() {
        return false;
    }
}

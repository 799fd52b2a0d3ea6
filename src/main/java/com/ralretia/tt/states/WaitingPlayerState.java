/*
 * The state of a table waiting for players, held as one shared instance: the private constructor
 * leaves getInstance as the only way to reach it, and it reports waiting, never playing.
 */
package com.ralretia.tt.states;

import com.ralretia.game.state.AbstractState;
import com.ralretia.game.state.State;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WaitingPlayerState extends AbstractState {

    private static final Logger logger = LoggerFactory.getLogger(WaitingPlayerState.class);

    private static final WaitingPlayerState instance = new WaitingPlayerState();

    public static State getInstance() {
        return instance;
    }

    /* *****************BUSINESS METHODS****************** */
    private WaitingPlayerState() {
        super();
    }

    /* *****************UTILITIES METHODS****************** */
    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean isWaiting() {
        return true;
    }
}

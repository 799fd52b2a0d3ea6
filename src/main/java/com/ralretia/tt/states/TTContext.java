/*
 * Holds one TT table's current game state. It starts as the WaitingPlayerState instance, which
 * getInitialState also returns, and getState and setState are synchronized on the context so
 * threads see each change whole.
 */
package com.ralretia.tt.states;

import com.ralretia.game.state.State;
import com.ralretia.game.state.StateContext;
import com.ralretia.tt.server.TTCoreTable;
import com.ralretia.tt.server.TTTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTContext implements StateContext {

    private static final Logger logger = LoggerFactory.getLogger(TTContext.class);
    private State state = WaitingPlayerState.getInstance();

    private final TTTable table;
    private final TTCoreTable coreTable;

    /* *****************BUSINESS METHODS****************** */
    public TTContext(final TTCoreTable coreTable, final TTTable table) {
        this.table = table;
        this.coreTable = coreTable;

    }

    @Override
    public final synchronized State getState() {
        return state;
    }

    @Override
    public final synchronized void setState(State state) {
        // Logged before the assignment so the message shows the old state and then the new one; a
        // null state fails here at getClass.
        logger.info("Changing state from {} to {}", this.state.getClass().getSimpleName(), state.getClass().getSimpleName());
        this.state = state;
    }

    /* *****************UTILITIES METHODS****************** */
    @Override
    public final State getInitialState() {
        return WaitingPlayerState.getInstance();
    }

}

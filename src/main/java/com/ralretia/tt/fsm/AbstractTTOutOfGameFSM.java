package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.util.VersionInfo;

import java.util.EnumMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's screens outside a game as a state machine: each workflow state has a performer that
 * shows its screen and returns the next state. BACK goes back to the state before, QUIT (or going
 * back from the first state) ends run; a state without a performer, or one whose performer
 * fails, goes back too.
 */
public abstract class AbstractTTOutOfGameFSM {

    private static final Logger logger = LoggerFactory.getLogger(AbstractTTOutOfGameFSM.class);

    protected final Map<State, StatePerformer> states = new EnumMap<State, StatePerformer>(State.class);

    protected final ViewManager viewManager;

    protected final VersionInfo version;

    private final ApplicationWorkflow workflow = new ApplicationWorkflow();

    private volatile boolean stopped;

    protected AbstractTTOutOfGameFSM(ViewManager viewManager, VersionInfo version) {
        this.viewManager = viewManager;
        this.version = version;
    }

    /**
     * The state the machine starts in.
     */
    public abstract State getStartupState();

    /**
     * Runs the screens until QUIT; returns on the thread that called it.
     */
    public void run() {
        State state = getStartupState();
        // a new workflow already stands at the main menu: navigating to it again would put it
        // twice on the way back
        if (state != State.MAIN_MENU) {
            workflow.navigateTo(state);
        }
        while (!stopped && state != State.QUIT) {
            State next = perform(state);
            if (next == null || next == State.BACK) {
                state = workflow.popState();
            } else if (next == State.QUIT) {
                state = State.QUIT;
            } else {
                workflow.navigateTo(next);
                state = next;
            }
        }
    }

    /**
     * Ends run once the current screen returns.
     */
    public final void stop() {
        stopped = true;
    }

    /**
     * Runs the state's performer between onEnter and onExit; BACK when it has none or it fails.
     */
    State perform(State state) {
        StatePerformer performer = states.get(state);
        if (performer == null) {
            logger.warn("No screen for {}", state);
            return State.BACK;
        }
        try {
            performer.onEnter(state);
            return performer.perform(state);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return State.QUIT;
        } catch (Exception e) {
            logger.error("Screen " + state + " failed", e);
            return State.BACK;
        } finally {
            performer.onExit();
        }
    }

    final ApplicationWorkflow getWorkflow() {
        return workflow;
    }
}

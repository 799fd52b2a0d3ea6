package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.util.VersionInfo;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's screens outside a game as a state machine: each workflow state has a performer that
 * shows its screen and returns the next state. BACK goes back to the state before, QUIT (or going
 * back from the first state) ends run; a state without a performer goes back too, and one whose
 * performer fails shows the error screen (SHOW_ERROR_MESSAGE) first.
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

        // the screens of every platform; a platform adds its own (menu, splash, accounts,
        // settings, video, lobby, profile)
        states.put(State.STATION, new StationStatePerformer(viewManager));
        states.put(State.QUICK_PLAY, new QuickPlayStatePerformer(viewManager));
        states.put(State.GO, new SoloGameStatePerformer(viewManager));
        states.put(State.GO_PASS_N_PLAY, new PassNPlayGameStatePerformer(viewManager));
        states.put(State.GO_AUTOMATCH, new AutoMatchStatePerformer(viewManager));
        states.put(State.GO_ONLINE, new OnlineGameStatePerformer(viewManager));
        states.put(State.OBSERVE_GAME, new OnlineGameStatePerformer(viewManager));
        states.put(State.PREPARE_ONLINE_ACCOUNT, new PrepareOnlineAccountStatePerformer(viewManager));
        states.put(State.HALL_OF_FAME, new HallOfFameStatePerformer(viewManager));
        states.put(State.RULES, new RulesStatePerformer(viewManager));
        states.put(State.GAME_RULE, new GameRulesStatePerformer(viewManager));
        states.put(State.CREDITS, new CreditsStatePerformer(viewManager));
        states.put(State.ABOUT_RALRETIA, new AboutStatePerformer(viewManager));
        states.put(State.STORE, new StoreStatePerformer(viewManager));
        states.put(State.PURCHASE, new PurchaseStatePerformer(viewManager));
        states.put(State.NEWS, new NewsStatePerformer(viewManager));
        states.put(State.SHOW_ERROR_MESSAGE, new ErrorMessageStatePerformer(viewManager));
    }

    /**
     * The state the machine starts in.
     */
    public abstract State getStartupState();

    /**
     * Runs the screens until QUIT; returns on the thread that called it. A screen is entered when
     * the machine goes forward to it and stays entered while the screens it leads to run (the
     * lobby keeps its connection for the game it hands on); it is left when the way back leaves
     * it, and is told to connect again when the way back returns to it.
     */
    public void run() {
        State state = getStartupState();
        // a new workflow already stands at the main menu: navigating to it again would put it
        // twice on the way back
        if (state != State.MAIN_MENU) {
            workflow.navigateTo(state);
        }
        boolean back = false;
        while (!stopped && state != State.QUIT) {
            State next = perform(state, back);
            back = next == null || next == State.BACK;
            if (back) {
                leave(entered.size() - 1);
                state = workflow.popState();
            } else if (next == State.QUIT) {
                state = State.QUIT;
            } else {
                workflow.navigateTo(next);
                state = next;
            }
        }
        leave(0);
    }

    /** The performers of the screens entered, the current one last. */
    private final List<StatePerformer> entered = new ArrayList<StatePerformer>();

    /** The screens entered from that one on are left, the last first. */
    private void leave(int from) {
        while (entered.size() > Math.max(from, 0)) {
            StatePerformer performer = entered.remove(entered.size() - 1);
            if (performer != null) {
                performer.onExit();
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
     * Runs the state's performer between onEnter and onExit; BACK when it has none or it fails
     * (after the error screen).
     */
    State perform(State state) {
        try {
            return perform(state, false);
        } finally {
            leave(entered.size() - 1);
        }
    }

    /**
     * Runs the state's performer, entered first (or, on the way back to it, connected again);
     * BACK when it has none, or when it fails once the error screen has shown why.
     */
    private State perform(State state, boolean back) {
        StatePerformer performer = states.get(state);
        if (!back) {
            entered.add(performer);
        }
        if (performer == null) {
            logger.warn("No screen for {}", state);
            return State.BACK;
        }
        try {
            if (back) {
                performer.onConnect();
            } else {
                performer.onEnter(state);
            }
            return performer.perform(state);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return State.QUIT;
        } catch (Exception e) {
            logger.error("Screen " + state + " failed", e);
            if (state == State.SHOW_ERROR_MESSAGE) {
                return State.BACK;
            }
            // the error screen shows the failure, then goes back from the failed screen
            State.SHOW_ERROR_MESSAGE.setData(new ErrorMessageStatePerformer.ErrorDetails("screen", 0, e, State.BACK));
            return perform(State.SHOW_ERROR_MESSAGE);
        }
    }

    final ApplicationWorkflow getWorkflow() {
        return workflow;
    }
}

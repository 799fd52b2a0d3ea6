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

        // the screens of every platform; a platform adds its own (menu, splash, accounts,
        // settings, video, lobby, profile)
        states.put(State.STATION, new StationStatePerformer(viewManager));
        states.put(State.QUICK_PLAY, new QuickPlayStatePerformer(viewManager));
        states.put(State.GO, new SoloGameStatePerformer(viewManager));
        states.put(State.GO_PASS_N_PLAY, new PassNPlayGameStatePerformer(viewManager));
        states.put(State.GO_AUTOMATCH, new AutoMatchStatePerformer(viewManager));
        // issue 18: enable once OnlineGameStatePerformer is in the build
        // states.put(State.GO_ONLINE, new OnlineGameStatePerformer(viewManager));
        // states.put(State.OBSERVE_GAME, new OnlineGameStatePerformer(viewManager));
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

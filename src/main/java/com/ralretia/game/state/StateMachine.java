package com.ralretia.game.state;

/**
 * Moves a context from state to state: the old state is told it is left, the new one that it is
 * entered. A context without a state yet starts in its initial state.
 */
public class StateMachine {

	private final StateContext context;

	public StateMachine(StateContext context) {
		this.context = context;
		if (context != null && context.getState() == null) {
			context.setState(context.getInitialState());
		}
	}

	/** Enters the given state; entering the current state again does nothing. */
	public final synchronized void enter(State state) {
		if (context == null) {
			return;
		}
		State current = context.getState();
		if (current == state) {
			return;
		}
		if (current != null) {
			current.onExit(context);
		}
		context.setState(state);
		state.onEnter(context);
	}

	/** The current state; null for a machine without a context. */
	public final State getState() {
		return context != null ? context.getState() : null;
	}

	/** Goes back to the context's initial state. */
	public final void reset() {
		if (context != null) {
			enter(context.getInitialState());
		}
	}
}

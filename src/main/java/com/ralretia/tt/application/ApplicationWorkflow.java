/*
 * Tracks the current application screen and a stack of earlier ones: navigateTo pushes the current
 * state and switches, and popState steps back, giving QUIT once the stack is empty. Each State
 * constant carries data, a pending flag and an optional next state. Enum constants are single
 * shared instances, so whatever one caller sets stays visible to every later use of that constant.
 */
package com.ralretia.tt.application;

import java.util.ArrayList;
import java.util.List;

public class ApplicationWorkflow {

	public enum State {
		NOT_CHOSEN_YET,
		QUIT,
		MAIN_MENU,
		QUICK_PLAY,
		STATION,
		PLAY_ONLINE,
		PURCHASE,
		STORE,
		HALL_OF_FAME,
		SETTINGS,
		CREDITS,
		RULES,
		ABOUT_RALRETIA,
		GO,
		GO_AUTOMATCH,
		BACK,
		REGISTER_NEW_USER,
		RESET_PASSWORD,
		CONNECT_USER, SHOW_NEW_VERSION, RUN_UPDATER, VIDEO, GAME_RULE, NEWS, INITIAL_CONNECT_USER, GO_ONLINE, OBSERVE_GAME,
		EDIT_PROFILE, ASK_EMAIL,
		START_UP, PREPARE_ONLINE_ACCOUNT, SPLASH_SCREEN, SHOW_ERROR_MESSAGE,
		GO_PASS_N_PLAY;
		
		Object data = null;
		boolean pending = false;
		
		public final void setData(final Object data) {
			this.data = data;
		}
		
		public final Object getData() {
			return data;
		}
		
		public final void clearData() {
			data = null;
		}
		
		public final void markPending() {
			this.pending = true;
		}
		
		public final void clearPending() {
			this.pending = false;
		}

		public final boolean isPending() {
			return this.pending;
		}
		
		
		private State nextState;
		
		public final void setNextState(final State nextState) {
			markPending();
			this.nextState = nextState;
		}
		
		public final boolean hasNextState() {
			return (nextState != null);
		}
		
		public final State getNextState() {
			return nextState;
		}
	}

	private State currentState = State.MAIN_MENU;
	private List<State> history = new ArrayList<State>();

	public final void navigateTo(final State theState) {
		
		// A pending state first unwinds the history, back to its next state when one is set
		if (theState.isPending()) {
			theState.clearPending();
			if (theState.hasNextState()) {
				State nextState = theState.getNextState();
				// Example: with history [MAIN_MENU, STATION, GO], current NEWS and next state
				// STATION, two pops reach STATION, which is then pushed back under the new state;
				// if the target never turns up, popping stops at the oldest entry.
				while (true) {
					popState();
					if (currentState == nextState) {
						break;
					}

					if (!hasHistory()) {
						break;
					}
				}
			} else {
				// With no next state, a single pop makes the given state replace the current
				// screen instead of stacking on it.
				popState();
			}

		}
		
		final Object msgData = theState.getData();
		history.add(currentState);
		currentState = theState;
		currentState.setData(msgData);
	}

	public final State popState() {
		currentState = hasHistory() ? history.remove(history.size() - 1)
				: State.QUIT;

		return currentState;
	}

	private boolean hasHistory() {
		return (history.size() > 0);
	}
	
	@Override
	public String toString() {
		return String.format("%s + %s", history, currentState);
	}
}

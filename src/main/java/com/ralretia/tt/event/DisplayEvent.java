/*
 * Immutable carrier of one display phase; it is not a TTGameEvent.
 */
package com.ralretia.tt.event;

public class DisplayEvent {

	private final DisplayEvent$Phase phase;
	
	public DisplayEvent(DisplayEvent$Phase aPhase) {
		phase = aPhase;
	}
	
	public final DisplayEvent$Phase getPhase() {return phase;}
}

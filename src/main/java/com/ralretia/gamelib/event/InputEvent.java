/*
 * Input event contract that can be marked as consumed and queried for that state.
 */
package com.ralretia.gamelib.event;

public interface InputEvent {

	void consume();
	boolean isConsumed();
}

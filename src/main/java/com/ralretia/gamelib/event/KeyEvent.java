/*
 * Consumable key event exposing the key code, the character and modifier-key state.
 */
package com.ralretia.gamelib.event;

public interface KeyEvent extends InputEvent {

	int getKeyCode();
	char getKeyChar();
	boolean isShiftDown();
	boolean isAltDown();
	boolean isCtrlDown();
}

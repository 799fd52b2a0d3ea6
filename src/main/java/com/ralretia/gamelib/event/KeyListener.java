/*
 * Listener contract for key press, release and typed callbacks, each given a KeyEvent.
 */
package com.ralretia.gamelib.event;

import java.util.EventListener;

public interface KeyListener extends EventListener {
	
	public void keyPressed(KeyEvent e);
	public void keyReleased(KeyEvent e);
	public void keyTyped(KeyEvent e);
}

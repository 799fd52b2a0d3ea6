/*
 * Listener contract receiving ListSelectionEvent objects through valueChanged.
 */
package com.ralretia.gamelib.event;

public interface ListSelectionListener {
	
	public void valueChanged(ListSelectionEvent e);
}

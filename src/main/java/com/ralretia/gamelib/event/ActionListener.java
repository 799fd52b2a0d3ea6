/*
 * Listener contract receiving ActionEvent objects through actionPerformed.
 */
package com.ralretia.gamelib.event;

import java.util.EventListener;

public interface ActionListener extends EventListener {
	
	public void actionPerformed(ActionEvent e);
}

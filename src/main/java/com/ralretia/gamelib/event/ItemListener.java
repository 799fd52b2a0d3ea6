/*
 * Listener contract receiving ItemEvent objects through itemStateChanged.
 */
package com.ralretia.gamelib.event;

import java.util.EventListener;

public interface ItemListener extends EventListener {

	public void itemStateChanged(ItemEvent e);
}

/*
 * Listener contract receiving AdjustmentEvent objects through adjustmentValueChanged.
 */
package com.ralretia.gamelib.event;

public interface AdjustmentListener {

	public void adjustmentValueChanged(AdjustmentEvent e);
}

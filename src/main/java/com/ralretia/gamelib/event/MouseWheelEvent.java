/*
 * Mouse wheel event exposing position, scroll amount and popup-trigger flag.
 */
package com.ralretia.gamelib.event;

import com.ralretia.gamelib.Point;

public interface MouseWheelEvent {

	Point getPoint();

	int getX();

	int getY();

	int getScrollAmount();

	boolean isPopupTrigger();

}

/*
 * Consumable mouse event that reports position, button, modifiers and click state, and also lets a
 * handler set the cursor and the location.
 */
package com.ralretia.gamelib.event;

import com.ralretia.gamelib.Point;

public interface MouseEvent extends InputEvent {

	void setCursor(int cursor);
	void setLocation(int x, int y);
	Point getPoint();
	int getX();
	int getY();
	int getModifiers();
	int getButton();	
	boolean isPopupTrigger();
	boolean isDoubleClick();
	boolean isShiftDown();
	int getClickCount();
	boolean isDragging();
}

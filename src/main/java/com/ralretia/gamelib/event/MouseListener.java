/*
 * Mouse listener contract: mouseEntered and mouseExited take no event, wheel movement receives a
 * MouseWheelEvent, and each other callback receives a MouseEvent.
 */
package com.ralretia.gamelib.event;

import java.util.EventListener;

public interface MouseListener extends EventListener {
	
	public void mouseExited();
	public void mousePressed(MouseEvent e);
	public void mouseWheelMoved(MouseWheelEvent e);
	public void mouseReleased(MouseEvent e);
	public void mouseClicked(MouseEvent e);
	public void mouseMoved(MouseEvent e);
	public void mouseDragged(MouseEvent e);
	public void mouseEntered();
	

}

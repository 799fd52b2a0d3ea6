/*
 * Event storing a source, a first and last index and an isAdjusting flag, all set once in the
 * constructor.
 */
package com.ralretia.gamelib.event;

import java.util.EventObject;

public class ListSelectionEvent extends EventObject
{

	private int firstIndex; 
	private int lastIndex;
	private boolean isAdjusting;
	
	public ListSelectionEvent(Object source, int firstIndex, int lastIndex, boolean isAdjusting) {
		super(source);
		this.firstIndex = firstIndex;
		this.lastIndex = lastIndex;
		this.isAdjusting = isAdjusting;
	}

}

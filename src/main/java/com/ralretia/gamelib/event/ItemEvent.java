/*
 * Event carrying an ItemSelectable source, the affected item and an int state change; the
 * constructor sets eventId to the fixed value 701.
 */
package com.ralretia.gamelib.event;

import java.util.EventObject;

public class ItemEvent extends EventObject {

	protected final int eventId;
	protected Object item;
	protected int stateChange;
	
	public ItemEvent(ItemSelectable source, Object item, int stateChange) {
		super(source);
		eventId = 701;
		this.item = item;
		this.stateChange = stateChange;
	}
	
	public final Object getItem() {
		return item;
	}
	
	public final int getStateChange() {
		return stateChange;
	}
}

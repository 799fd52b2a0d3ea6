/*
 * Event holding its Adjustable, an int type and an int value; only the adjustable and the value
 * are readable.
 */
package com.ralretia.gamelib.event;

public class AdjustmentEvent {

	private Adjustable adjustable;
	private int value;
	private int type;
	
	public AdjustmentEvent(Adjustable adjustable, int type, int value) {
		this.adjustable = adjustable;
		this.value = value;
		this.type = type;
	}
	
	public final Adjustable getAdjustable() {
		return adjustable;
	}
	
	public final int getValue() {
		return value;
	}
}

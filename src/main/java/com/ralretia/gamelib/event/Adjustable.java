/*
 * Empty marker interface used as the source type of AdjustmentEvent.
 */
package com.ralretia.gamelib.event;

public interface Adjustable {
}

/*
 * Empty marker interface required as the source type of ItemEvent.
 */
package com.ralretia.gamelib.event;

public interface ItemSelectable {
}

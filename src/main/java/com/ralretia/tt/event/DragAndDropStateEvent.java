/*
 * Empty event type with no state, and not a TTGameEvent.
 */
package com.ralretia.tt.event;

public class DragAndDropStateEvent
{
}

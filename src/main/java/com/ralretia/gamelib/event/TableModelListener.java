/*
 * Listener contract notified through tableChanged, which receives no event object.
 */
package com.ralretia.gamelib.event;

import java.util.EventListener;

public interface TableModelListener extends EventListener
{

    public abstract void tableChanged();
}

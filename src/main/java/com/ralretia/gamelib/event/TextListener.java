/*
 * Listener contract notified through textValueChanged, which takes no event.
 */
package com.ralretia.gamelib.event;

import java.util.EventListener;

public interface TextListener extends EventListener
{

    public abstract void textValueChanged();
}

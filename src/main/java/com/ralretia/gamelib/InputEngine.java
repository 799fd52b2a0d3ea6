/*
 * Queues input events and dispatches them in one batch to a subclass handler.
 */
package com.ralretia.gamelib;

import com.ralretia.util.DebugLog;

import java.util.ArrayList;

public abstract class InputEngine {

    public static interface GenericEvent {
    }

    protected final ArrayList events = new ArrayList();

    /**
     * A failing handler is logged without stopping the rest. Because size() is re-read each pass,
     * events added during dispatch are handled in the same batch before clear() empties the list.
     */
    public final void processEvents() {
        for (int i = 0; i < events.size(); i++) {
            try {
                handleEvent((GenericEvent) events.get(i));
            } catch (Exception exception) {
                DebugLog.logException(exception);
            }
        }
        events.clear();
    }

    public abstract void handleEvent(GenericEvent genericEvent);
}

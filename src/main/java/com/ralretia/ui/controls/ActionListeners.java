/*
 * Keeps a control's action listeners and hands each command to every one of them as a single
 * ActionEvent with id 0.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The action listeners of a control, each added once.
 */
final class ActionListeners {

    private final List<ActionListener> listeners = new CopyOnWriteArrayList<ActionListener>();

    void add(ActionListener listener) {
        // Null and duplicates are skipped, so each listener hears an event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void remove(ActionListener listener) {
        listeners.remove(listener);
    }

    void fire(Object source, String command) {
        ActionEvent e = new ActionEvent(source, 0, command);
        // The copy-on-write list lets a listener add or remove listeners during this loop, which
        // still walks the list as it stood.
        for (ActionListener listener : listeners) {
            listener.actionPerformed(e);
        }
    }
}

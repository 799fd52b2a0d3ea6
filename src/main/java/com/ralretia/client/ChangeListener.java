package com.ralretia.client;

/**
 * Told when something it watches has changed; it reads the new state itself.
 */
public interface ChangeListener {

    void onChange();
}

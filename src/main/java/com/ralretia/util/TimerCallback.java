package com.ralretia.util;

/**
 * Told when a server timer runs out or is cancelled.
 */
public interface TimerCallback
{
    void onTimeout();

    void onCancel();
}

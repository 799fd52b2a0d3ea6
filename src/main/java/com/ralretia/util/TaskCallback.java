package com.ralretia.util;

/**
 * Told how a task submitted to TaskRunner ended, on the thread that ran it: exactly one of the
 * two methods is called.
 */
public interface TaskCallback {

    void handleResult(String taskName, Object result);

    void handleException(String taskName, Throwable t);
}

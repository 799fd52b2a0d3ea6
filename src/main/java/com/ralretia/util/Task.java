package com.ralretia.util;

/**
 * Work that TaskRunner runs off the caller's thread; its result, or what it throws, goes to the
 * TaskCallback given with it.
 */
public interface Task {

    /**
     * taskName is the name the task was submitted under.
     */
    Object run(String taskName) throws Exception;
}

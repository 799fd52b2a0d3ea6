package com.ralretia.gamelib;

/**
 * The server takes no more players now.
 */
public class BaseGame$ServerFullException extends Exception {

    private static final long serialVersionUID = 1L;

    public BaseGame$ServerFullException(String message) {
        super(message);
    }
}

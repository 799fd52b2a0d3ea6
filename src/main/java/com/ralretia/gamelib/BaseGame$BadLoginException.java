package com.ralretia.gamelib;

/**
 * The server refused the user's name or password.
 */
public class BaseGame$BadLoginException extends Exception {

    private static final long serialVersionUID = 1L;

    public BaseGame$BadLoginException(String message) {
        super(message);
    }
}

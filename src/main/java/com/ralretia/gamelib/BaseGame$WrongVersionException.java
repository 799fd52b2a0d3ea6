package com.ralretia.gamelib;

/**
 * The server does not speak this client's protocol version.
 */
public class BaseGame$WrongVersionException extends Exception {

    private static final long serialVersionUID = 1L;

    public BaseGame$WrongVersionException(String message) {
        super(message);
    }
}

package com.ralretia.client;

/**
 * The client lost its game: the connection to the table failed or the game could not be played
 * on.
 */
public class ClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

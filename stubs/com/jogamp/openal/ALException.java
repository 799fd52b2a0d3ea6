// Stand-in for JOAL's com.jogamp.openal.ALException.
package com.jogamp.openal;

public class ALException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ALException(String message) {
        super(message);
    }
}

package com.ralretia.gamelib;

/**
 * Helpers shared by the games a client shows; the login failures it reports stand beside it as
 * BaseGame$BadLoginException, BaseGame$ServerFullException and BaseGame$WrongVersionException.
 */
public abstract class BaseGame implements Game {

    /**
     * The name as shown at a table: trimmed, and "?" when there is none.
     */
    public static String formatPlayerName(String name) {
        if (name == null || name.trim().length() == 0) {
            return "?";
        }
        return name.trim();
    }
}

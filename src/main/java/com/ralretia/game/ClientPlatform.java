package com.ralretia.game;

/**
 * The kind of program a player connects with.
 */
public interface ClientPlatform {

	String name();

	boolean isIpad();
}

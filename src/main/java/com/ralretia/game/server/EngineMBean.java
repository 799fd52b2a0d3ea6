package com.ralretia.game.server;

/**
 * The management bean of a game engine; each game adds its own view of it. It declares nothing
 * that all games share.
 */
public class EngineMBean {
}

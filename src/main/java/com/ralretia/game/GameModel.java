package com.ralretia.game;

/**
 * The game an engine runs, as the engine hands it out.
 */
public interface GameModel {
}

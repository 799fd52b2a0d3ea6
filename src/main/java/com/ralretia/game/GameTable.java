package com.ralretia.game;

/**
 * The room a rules engine (a core table) is attached to, as the engine sees it.
 */
public interface GameTable extends Room {
}

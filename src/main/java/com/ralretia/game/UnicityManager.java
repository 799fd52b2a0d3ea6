package com.ralretia.game;

/**
 * Resolves the unique id a request carries for an object (a card, a route) back to the object the
 * receiving side holds.
 */
public interface UnicityManager {

	Object getObject(int id);
}

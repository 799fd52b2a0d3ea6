package com.ralretia.game.bot;

/**
 * A running bot as its factory tracks it: the bot's number (its place in the factory's bot list)
 * and the start of its play.
 */
public interface BotHandle {

	void start();

	int getBotNumber();
}

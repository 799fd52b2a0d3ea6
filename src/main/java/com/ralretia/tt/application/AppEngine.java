/*
 * Server engine that is created only through create, which logs and assigns a new instance to the
 * inherited instance field, and holds the game passed to setGame.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Game;
import com.ralretia.game.server.Engine;
import com.ralretia.tt.server.WithTalkingBots;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppEngine extends Engine implements WithTalkingBots
{
	private static Logger logger = LoggerFactory.getLogger(AppEngine.class);

	private Game game;

	// ============================================================
	// Constructor

	private AppEngine()
	{
	}

	public static void create()
	{
		logger.info("Creating AppEngine");
		instance = new AppEngine();
	}


	// ============================================================
	// Accessors

	public final void setGame(Game game)
	{
		this.game = game;
	}

}

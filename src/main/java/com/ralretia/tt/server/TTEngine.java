/*
 * Extends GameEngine with a map for talking bots, a game model read through getGame and a player
 * cap of four.
 */
package com.ralretia.tt.server;

import com.ralretia.game.server.GameEngine;
import com.ralretia.game.GameModel;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTEngine extends GameEngine implements WithTalkingBots
{
    private final static Logger LOGGER = LoggerFactory.getLogger(TTEngine.class);

    protected HashMap talkingBots = new HashMap();

    private GameModel game;

    public GameModel getGame()
    {
        return game;
    }

    private int maxPlayers = 4;

}

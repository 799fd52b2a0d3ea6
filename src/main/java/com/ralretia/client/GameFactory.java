/*
 * Abstract factory that builds Game and Seat objects from protobuf data. getInstance returns null
 * until a subclass assigns instance.
 */
package com.ralretia.client;

import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.gamelib.Game;

abstract public class GameFactory
{
    abstract public Game createGame(PBGame$GameData gameData);

    abstract public Seat createSeat(PBGame$Player player);

    protected static GameFactory instance;

    public static GameFactory getInstance()
    {
        return instance;
    }
}

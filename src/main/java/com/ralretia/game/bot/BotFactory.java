package com.ralretia.game.bot;

import com.ralretia.game.Participant;
import com.ralretia.game.Room;

public interface BotFactory
{
    /**
     * The shown implementations return the new bot, or null when the factory is disabled.
     */
    Participant hotswapBot(Participant humanClient, boolean b);

    Room unhotswapBot(Participant humanClient, Participant botClient);

    void releaseBot(BotHandle botHandle);

    /**
     * Fill table with bot if table have availability
     */
    void fillTable(Room room, boolean iscreate);

    /**
     * return false if this factory is in disable mode
     */
    boolean isEnabled();
}

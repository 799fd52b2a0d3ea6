/*
 * Bot factory built with a null config: isEnabled returns false, hotswapBot and unhotswapBot
 * return null, and fillTable does nothing.
 */
package com.ralretia.game.bot;

import com.ralretia.game.Room;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClusterBotFactory  extends AbstractBotFactory
{
    static private final Logger logger = LoggerFactory.getLogger(ClusterBotFactory.class);

    protected ClusterBotFactory()
    {
        super(null);
    }

    @Override
    public final void fillTable(Room room, boolean isCreated)
    {
    }
}

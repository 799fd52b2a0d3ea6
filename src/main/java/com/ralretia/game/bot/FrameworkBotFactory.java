/*
 * Concrete bot factory that adds bots to a room. Every addition follows the same sequence: create
 * the Bot from the config, or its default bot on error, then call init(false). Next it wraps the
 * Bot in a BotClient and a BotHandle. If the room accepts players, it then adds the client with
 * the next player id, sets a 1-based player index, and sends ServerNewPlayerRequest. Finally it
 * calls tableServer.update and room.handleRequest. setTableServer must run before any bot joins.
 * When fillTable's flag or addNamedBots' restoring flag is set, both methods route to
 * restoreBotSeats instead.
 */
package com.ralretia.game.bot;

import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.server.BotConfig;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerNewPlayerRequest;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrameworkBotFactory extends AbstractBotFactory
{
    static private final Logger logger = LoggerFactory.getLogger(FrameworkBotFactory.class);

    public FrameworkBotFactory(BotConfig botConfig)
    {
        super(botConfig);
    }

    /**
     * Rebuilds bot clients for seats once held by bots (a table rebuilt from a checkpoint).
     * Unlike fillTable, it leaves botCounts unchanged.
     */
    private void restoreBotSeats(Room room)
    {
        // Restore bots
        if (this.isEnabled())
        {
            // Empty seats and seats not marked as bots map to -1 and are skipped.
            Seat[] seats = room.getSeats();
            for(int no = 0; no < seats.length; no++)
            {
                // If a bot held this seat (the checkpoint says so), add one back
                int botIndex = seats[no] != null && seats[no].isBot() ? pickBotIndex() : -1;
                if (botIndex != -1)
                {
                    // Safe call to bot
                    Bot botInterface = null;
                    try
                    {
                        botInterface = botConfig.createBot(this.botNames[botIndex]);
                    }
                    catch(Exception e)
                    {
                        logger.error("Impossible to create bot: " + e.getMessage());
                        botInterface = botConfig.createDefaultBot();
                    }
                    botInterface.init(false);
                    // The client is built without a seat. The old seat's world id is then copied
                    // onto the new client's seat.
                    BotClient bot = botConfig.createBotClient(botInterface, null);
                    // the bot comes back to the seat of its id, as a player does
                    bot.getSeat().setWorldId(seats[no].getWorldId());
                    BotHandle handle = botConfig.createBotHandle(botInterface, bot, botIndex);
                    bot.setHandle(handle);
                    if (room.acceptsPlayers())
                    {
                        // The bot joins at the room's next seat index, not necessarily at position
                        // no.
                        int idx = room.getNextSeatIndex();
                        try
                        {
                            if (!room.addPlayer(bot, room.nextPlayerId()))
                            {
                                logger.error("Bot can't join");
                            }
                            else
                            {
                                // Example: seat index 2 gives player index 3.
                                bot.setPlayerIndex(idx + 1);
                                bot.send(new ServerNewPlayerRequest(bot.getSeat()));
                                // The casts choose the Room and GameRequest overloads for the null
                                // arguments.
                                tableServer.update((Room) null);
                                room.handleRequest((GameRequest) null);
                            }
                        }
                        catch(Exception e)
                        {
                            logger.error("Bot can't join table");
                            logger.debug("ex: {}", e);
                        }
                    }
                    else
                    {
                        logger.info("Asked to add Bot, but table does not accept players");
                    }
                }
            }
        }

    }

    @Override
    public final void fillTable(Room room, boolean iscreate)
    {
        // Add bots if needed
        int nbBots = room.getBotCount();

        // A count of zero or less does nothing, whatever iscreate is.
        if (nbBots > 0)
        {
            if (!iscreate)
            {
                for(int i = 0; i < nbBots; i++)
                {
                    // Checked on each iteration, so a disabled factory runs the loop without
                    // adding any bots.
                    if (this.isEnabled())
                    {
                        int botIndex = pickBotIndex();

                        // Safe call to bot
                        Bot botInterface = null;
                        try
                        {
                            botInterface = botConfig.createBot(this.botNames[botIndex]);
                        }
                        catch(Exception e)
                        {
                            logger.error("Impossible to create bot: " + e.getMessage());
                            botInterface = botConfig.createDefaultBot();
                        }


                        botInterface.init(false);
                        // bots[botIndex] is the per-type seat passed to the client, and it may be
                        // null.
                        BotClient bot = botConfig.createBotClient(botInterface, this.bots[botIndex]);
                        BotHandle handle = botConfig.createBotHandle(botInterface, bot, botIndex);
                        bot.setHandle(handle);
                        // The count rises only once the room has added the bot.
                        if (room.acceptsPlayers())
                        {
                            // Read before addPlayer, so it holds the seat index the room reported
                            // as next when the add began.
                            int idx = room.getNextSeatIndex();
                            try
                            {
                                // A refused add is logged, and the bot is not announced.
                                if (!room.addPlayer(bot, room.nextPlayerId()))
                                {
                                    logger.error("Bot can't join");
                                }
                                else
                                {
                                    // If a later step in this block throws, the count stays raised
                                    // even though the catch below logs a failure.
                                    this.botCounts[botIndex]++;
                                    bot.setPlayerIndex(idx + 1);
                                    bot.send(new ServerNewPlayerRequest(bot.getSeat()));
                                    tableServer.update((Room) null);
                                    room.handleRequest((GameRequest) null);
                                }
                            }
                            catch(Exception e)
                            {
                                logger.error("Bot can't join table");
                                logger.debug("ex: {}", e);
                            }
                        }
                        else
                        {
                            logger.info("Asked to add Bot, but table does not accept players");
                        }
                    }
                }
            }
            else
            {
                restoreBotSeats(room);
            }
        }
    }

    /**
     * The botNames parameter shadows the field. Inside, this.botNames refers to the configured
     * class names. botIndices must have at least botNames.size() entries.
     */
    public final void addNamedBots(Room room, boolean restoring, Vector<String> botNames, int[] botIndices)
    {
        // Add bots if needed
        int nbBots = botNames.size();

        if (nbBots > 0)
        {
            if (!restoring)
            {
                for(int i = 0; i < nbBots; i++)
                {
                    String botName = botNames.get(i);
                    int botIndex = botIndices[i];
                    if (this.isEnabled())
                    {
                        // An unknown name resolves to type 0, so that type's class is created and
                        // counted.
                        int boti = findBotIndex(botName);

                        // Safe call to bot
                        Bot botInterface = null;
                        try
                        {
                            botInterface = botConfig.createBot(this.botNames[boti]);
                        }
                        catch(Exception e)
                        {
                            logger.error("Impossible to create bot: " + e.getMessage());
                            botInterface = botConfig.createDefaultBot();
                        }


                        botInterface.init(false);
                        BotClient bot = botConfig.createBotClient(botInterface, this.bots[boti]);
                        // The caller's botIndex goes to the client, while the handle and the count
                        // use the configured type boti.
                        bot.setBotIndex(botIndex);
                        BotHandle handle = botConfig.createBotHandle(botInterface, bot, boti);
                        bot.setHandle(handle);
                        if (room.acceptsPlayers())
                        {
                            int idx = room.getNextSeatIndex();
                            try
                            {
                                if (!room.addPlayer(bot, room.nextPlayerId()))
                                {
                                    logger.error("Bot can't join");
                                }
                                else
                                {
                                    this.botCounts[boti]++;
                                    bot.setPlayerIndex(idx + 1);
                                    bot.send(new ServerNewPlayerRequest(bot.getSeat()));
                                    tableServer.update((Room) null);
                                    room.handleRequest((GameRequest) null);
                                }
                            }
                            catch(Exception e)
                            {
                                logger.error("Bot can't join table");
                                logger.debug("ex: {}", e);
                            }
                        }
                        else
                        {
                            logger.info("Asked to add Bot, but table does not accept players");
                        }
                    }
                }
            }
            else
            {
                // When restoring, the names and indices are ignored, and the bots come from the
                // room's bot-marked seats.
                restoreBotSeats(room);
            }
        }
    }


    /**
     * Returns the config given to the constructor.
     */
    public final BotConfig getBotConfig()
    {
        return botConfig;
    }
}

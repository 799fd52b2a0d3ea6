/*
 * Base bot factory that tracks bot types in parallel arrays, where each index is a bot class name
 * from BotConfig. pickBotIndex chooses a type at random from the enabled flags and limits.
 * hotswapBot puts a bot on a human participant's seat and raises that type's count. unhotswapBot
 * and releaseBot lower the count again. setKarmaHandler must run before a hotswap with a penalty.
 * Subclasses use tableServer once setTableServer has run.
 */
package com.ralretia.game.bot;

import com.ralretia.game.Participant;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.server.BotConfig;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.PlayerFactory;
import com.ralretia.game.server.TableServer;

import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBotFactory implements BotFactory
{
    static private final Logger logger = LoggerFactory.getLogger(AbstractBotFactory.class);


    protected TableServer tableServer;

    private Random random = new Random();

    private KarmaHandler karmaHandler;

    private PlayerFactory playerFactory;

    protected final BotConfig botConfig;

    /**
     * All six arrays share one index, the bot type. botLimits comes from the config, so it must be
     * at least as long as botNames.
     */
    protected int[] botLimits;
    protected String[] botNames;
    protected int[] botCounts;
    protected boolean[] botEnabled;
    protected String[] botTags;
    protected Seat[] bots;

    public AbstractBotFactory(BotConfig botConfig)
    {
        this.botConfig = botConfig;

        // With a null config every array stays null, and isEnabled returns false.
        if (botConfig != null) // manage a null config
        {
            // Keep botNames if already set
            if (botNames == null)
            {
                this.botNames = botConfig.getBotClassNames();
                if (this.botNames != null)
                {
                    this.botLimits = botConfig.getBotLimits();
                    this.bots = new Seat[this.botNames.length];
                    this.botCounts = new int[this.botNames.length];
                    // New boolean arrays start all false, so pickBotIndex falls back to 0 until
                    // some entry is set to true.
                    this.botEnabled = new boolean[this.botNames.length];
                    this.botTags = new String[this.botNames.length];
                }
            }
        }
    }

    @Override
    public final boolean isEnabled()
    {
        return botConfig != null;
    }

    @Override
    public final Participant hotswapBot(Participant participant, boolean hotswapPenalty)
    {
        BotClient bot = null;

        if (isEnabled())
        {
            // The participant must already belong to a room. Room table ids appear in the log
            // lines below.
            Room room = participant.getRoom();
            int botIndex = pickBotIndex();

            // Safe call to bot
            Bot botInterface;
            try
            {
                botInterface = botConfig.createBot(this.botNames[botIndex]);
            }
            catch(Exception e)
            {
                logger.debug("ex: {}", e);
                logger.error("Impossible to create bot: " + e.getMessage());
                // The fallback bot is still counted against the chosen botIndex.
                botInterface = botConfig.createDefaultBot();
            }

            if (hotswapPenalty)
            {
                logger.info(participant.getName() + " karma penalized on hotswap in " + room.getTableId());
                this.karmaHandler.penalize(room, participant.getSeat());
            }

            logger.info(participant.getName() + " is hotswapped by bot: " + botIndex + " in " + room.getTableId());

            botInterface.init(true);
            // The bot client takes over the participant's own seat.
            bot = botConfig.createBotClient(botInterface, participant.getSeat());
            bot.prepare();
            BotHandle handle = botConfig.createBotHandle(botInterface, bot, botIndex);
            bot.setHandle(handle);
            handle.start();
            // Seat indexes start at 0 and player indexes at 1, so seat 2 becomes player 3.
            bot.setPlayerIndex(participant.getSeat().getSeatIndex() + 1);
            room.restoreParticipant(participant, bot, true);
            this.botCounts[botIndex]++;
        }

        return bot;
    }

    @Override
    public final Room unhotswapBot(Participant participant, Participant bot)
    {
        Room room = null;
        if (isEnabled())
        {
            room = bot.getRoom();
            if (room != null)
            {
                if (room.isFinished())
                {
                    // A finished room is left untouched, and the bot stays counted (a table
                    // in play is closed to new players, not to the player taking its seat back).
                    return null;
                }
                // Locking the room keeps this swap from interleaving with other code that
                // synchronizes on the same room.
                synchronized(room)
                {
                    // End of hotswap: restore the human participant
                    ((BotClient)bot).stop();
                    ((BotClient)bot).detach();
                    // The human's seat takes over the state the bot built up before the human
                    // replaces it in the room.
                    participant.getSeat().copyFrom(bot.getSeat());
                    room.restoreParticipant(bot, participant, false);
                    // The count is lowered for the type stored in the bot's handle at creation,
                    // not for a newly looked-up type.
                    int botIndex = ((BotClient)bot).getHandle().getBotNumber();
                    this.botCounts[botIndex]--;
                    logger.info(participant.getName() + " is unhotswapped was: " + bot.getSeat());
                }
            }
        }
        return room;
    }

    public final int findBotIndex(String botName)
    {
        // Linear search over the configured names. botNames must not be null.
        for(int i = 0; i < this.botNames.length; i++)
        {
            if (this.botNames[i].equals(botName))
            {
                return i;
            }
        }
        // An unknown or null name gives 0. With names {"A","B"}, "B" gives 1 and "C" gives 0.
        return 0;
    }

    /**
     * Makes up to six random draws for an enabled bot, falling back to 0. A limit of -1 means
     * unlimited. A limit of 2 with 2 running no longer returns the index. If
     * a bot is over its limit, 0 is returned without checking bot 0's own limit.
     */
    public final int pickBotIndex()
    {
        int botIndex = 0;
        int nbTry = 0;

        do
        {
            botIndex = this.random.nextInt(this.botNames.length);
            if (this.botEnabled[botIndex])
            {
                break;
            }
        } while(nbTry++ < 5);

        if (!this.botEnabled[botIndex])
        {
            // Bot 0 is used even when its own enabled flag is false.
            botIndex = 0;
        }

        if (botIndex >= 0 && botIndex < this.botNames.length)
        {
            // Example: limits {-1, 2} and counts {5, 2}. Index 1 fails because 2 < 2 is false, so
            // 0 is returned. Index 0 passes at any count.
            if ((this.botLimits[botIndex] == -1) || this.botCounts[botIndex] < this.botLimits[botIndex])
            {
                return botIndex;
            }
            logger.info("[warn]: Bot creation, exceeding: " + this.botLimits[botIndex] + " for botnb: " + botIndex);
        }
        return 0;
    }

    @Override
    public final void releaseBot(BotHandle handle)
    {
        final int nb = handle.getBotNumber();
        // Each release must pair with an earlier count increase for the same bot number, or the
        // count drifts.
        this.botCounts[nb]--;
        logger.info("botnb: " + nb + " release");
    }

    public final void setPlayerFactory(PlayerFactory playerFactory)
    {
        this.playerFactory = playerFactory;
    }

    public final void setKarmaHandler(KarmaHandler karmaHandler)
    {
        this.karmaHandler = karmaHandler;
    }

    public final void setTableServer(TableServer tableServer)
    {
        this.tableServer = tableServer;
    }
}

/*
 * Supplies bot configuration to the server: the list of bot class names with their limits, and
 * factories for bots, bot handles and bot clients. Class names start from a built-in list of four
 * and can be replaced from a properties file by loadRobots or restored by resetDefaults; both
 * write into the same arrays that the getters return. setServer must be called before
 * createBotHandle or createBotClient, which pass the stored server on.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Seat;
import com.ralretia.game.bot.Bot;
import com.ralretia.game.bot.BotClient;
import com.ralretia.game.bot.BotHandle;
import com.ralretia.game.bot.ServerBotClient;
import com.ralretia.game.server.BotConfig;
import com.ralretia.game.server.ServerContext;
import com.ralretia.tt.bot.TTDumbBot;
import com.ralretia.tt.server.TTBotHandler;
import com.ralretia.util.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppBotService implements BotConfig {
	
	private static final Logger LOG = LoggerFactory.getLogger(AppBotService.class);

    private static final String DEFAULT_BOT_CLASSES[] = {
        "com.ralretia.tt.bot.TTDumbBot",
        "com.ralretia.tt.bot.TTNebulousBot",
        "com.ralretia.tt.bot.TTDirectBot",
        "com.ralretia.tt.bot.TTDumbBot"
    };
    
    /**
     * Every default limit is -1; loadRobots writes the same value for each robot it reads.
     */
    private static final int DEFAULT_BOT_COUNTS[] = { -1, -1, -1, -1 };

    /**
     * Copies of the defaults, kept as the same arrays (the bot factory reads them), so the
     * writes of loadRobots leave the defaults that resetDefaults restores alone.
     */
    private String[] botClasses = DEFAULT_BOT_CLASSES.clone();    
    
    private int[] botCounts = DEFAULT_BOT_COUNTS.clone();

    private ServerContext server;
    
    public final void loadRobots(final File robotsFile) {
        if ((robotsFile != null) && robotsFile.exists()) {
            final Properties defaultProperties = new Properties();
            // On a read error the failure is logged and the loop below runs on whatever keys were
            // read, which is none if the file could not be opened.
            try (final FileInputStream in = new FileInputStream(robotsFile)) {
                defaultProperties.load(in);
            } catch (final IOException e) {
                DebugLog.error("Could not load robots definition (robots.properties) file:");
                DebugLog.logException(e);
            }
            final ArrayList robots = new ArrayList();

            int index = 0;
            // Names are read from robot.0 upward and stop at the first missing index: with
            // robot.0, robot.1 and robot.3 set, only the first two are used.
            String robotName = defaultProperties.getProperty("robot.0");
            while (robotName != null) {
                robots.add(robotName.trim());
                index++;
                robotName = defaultProperties.getProperty("robot." + index);
            }
            // The arrays hold four entries: a fifth robot is left out. Entries beyond those
            // listed keep their earlier values.
            for (int i = 0; i < robots.size() && i < botClasses.length; i++) {
                botClasses[i] = (String) robots.get(i);
                botCounts[i] = -1;
            }
        }
    }
    
    public final void resetDefaults()
    {
		// Copies into the existing arrays, so arrays already handed out by the getters see the
		// reset values.
		System.arraycopy(DEFAULT_BOT_CLASSES, 0, botClasses, 0, botClasses.length);
		System.arraycopy(DEFAULT_BOT_COUNTS, 0, botCounts, 0, botCounts.length);
    }

	@Override
	public final String[] getBotClassNames() {
		return botClasses;
	}

	@Override
	public final int[] getBotLimits() {
		return botCounts;
	}
	
	@Override
	public final BotHandle createBotHandle(Bot bot, BotClient botClient, int botNumber) {
		// Passes the server stored by setServer, which is null until that method is called.
		return new TTBotHandler(server, bot, botClient, botNumber);
	}

	@Override
	public final Bot createDefaultBot() {
		return new TTDumbBot();
	}

	@Override
	public final String getBotDescription(String botClassName) {
		return null;
	}

	@Override
	public final Bot createBot(String name) {
		// Each pass tries to load and instantiate the same class name; a failure is logged and
		// retried, up to botClasses.length times, before IllegalArgumentException is thrown.
		int i = 0;
		for (int l = botClasses.length; i<l; i++) {
			Bot bot;
			try {
				bot = (Bot) Class.forName(name).newInstance();
				return bot;
			} catch (InstantiationException ex) {				
				LOG.error("Exception caught", ex);
			} catch (IllegalAccessException ex) {
				LOG.error("Exception caught", ex);
			} catch (ClassNotFoundException ex) {
 				LOG.error("Exception caught", ex);
			}
		}
		throw new IllegalArgumentException(name);
		
	}
	

	@Override
	public final BotClient createBotClient(Bot bot, Seat seat) {
		return new ServerBotClient(server, bot, seat);
	}

	public final void setServer(ServerContext server) {
		this.server = server;
	}
}

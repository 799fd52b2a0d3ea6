/*
 * Supplies the table game's three bot types to the bot framework. It builds handlers and clients
 * wired to the shared server context, and creates bots by reflection, falling back to the dumb bot
 * when that fails.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Seat;
import com.ralretia.game.bot.Bot;
import com.ralretia.game.bot.BotClient;
import com.ralretia.game.bot.BotHandle;
import com.ralretia.game.bot.ServerBotClient;
import com.ralretia.game.server.AbstractBotService;
import com.ralretia.game.server.ServerContext;
import com.ralretia.tt.bot.TTDumbBot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTBotService extends AbstractBotService {
  private static final Logger logger = LoggerFactory.getLogger(TTBotService.class);

  @Override
  public final String[] getBotClassNames() {
    return new String[]{"com.ralretia.tt.bot.TTDumbBot", "com.ralretia.tt.bot.TTNebulousBot", "com.ralretia.tt.bot.TTDirectBot"};
  }

  @Override
  public final int[] getBotLimits() {
    // One entry per class name, in the same order; each is -1.
    return new int[]{-1, -1, -1};
  }

  @Override
  public final BotHandle createBotHandle(Bot bot, BotClient client, int seatID) {
    // The server context is looked up on every call rather than held.
    ServerContext ctx = (ServerContext) lookup("serverContext", ServerContext.class);

    return new TTBotHandler(ctx, bot, client, seatID);
  }

  @Override
  public final BotClient createBotClient(Bot bot, Seat seat) {
    ServerContext ctx = (ServerContext) lookup("serverContext", ServerContext.class);

    return new ServerBotClient(ctx, bot, seat);
  }

  @Override
  public final Bot createDefaultBot() {
    return new TTDumbBot();
  }

  @Override
  public final Bot createBot(String className) {
    // Needs a public no-argument constructor; any of the three caught failures is logged and the
    // default bot is returned instead.
    try {
      return (Bot) Class.forName(className).newInstance();
    } catch (InstantiationException e) {
      logger.error("Exception caught", e);
    } catch (IllegalAccessException e) {
      logger.error("Exception caught", e);
    } catch (ClassNotFoundException e) {
      logger.error("Exception caught", e);
    }

    return new TTDumbBot();
  }

  @Override
  public final String resolveClassName(String className) {
    String[] classNames = getBotClassNames();

    // Suffix match in list order, e.g. "DirectBot" yields com.ralretia.tt.bot.TTDirectBot, while
    // "Bot" matches the first entry since every name ends with it; a name matching none falls back
    // to the first entry.
    for (String cn : classNames) {
      if (cn.endsWith(className)) {
        return cn;
      }
    }

    return classNames[0];
  }
}

/*
 * Builds the server context for this game. The parent is constructed from the shared services, and
 * its table context is then wrapped in a TTServerTableContext along with the map loader.
 * getTableContext returns that wrapper.
 */
package com.ralretia.tt.server;

import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.BotFactory;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.PlayerFactory;
import com.ralretia.game.server.ServerContext;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableLogService;
import com.ralretia.game.server.TableServer;
import com.ralretia.game.server.TableService;

public class TTServerContext extends ServerContext
{
  private final TTServerTableContext tableContext;
  
  public TTServerContext(TableService tables, TableServer ts, KarmaHandler kh, ChatService chat, BotController bots, BotFactory botFactory, PlayerFactory playerFactory, TableLogService gameStore, NotificationService notifications, StatsService stats, MapLoader loader)
  {
	  super(tables, ts, kh, chat, bots, botFactory, playerFactory, gameStore, notifications, stats);

    
	  // This must follow super(...) so the parent's table context exists. super.getTableContext is
	  // called because this class's override would return the field, which is still unset here.
	  this.tableContext = new TTServerTableContext(super.getTableContext(), loader);
  }
    
  @Override
  public TableContext getTableContext()
  {
    return this.tableContext;
  }
    	  
}

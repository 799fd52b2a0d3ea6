package com.ralretia.tt.server;

import com.ralretia.game.bot.BotConfiguration;
import com.ralretia.game.bot.BotFactory;
import com.ralretia.game.server.Bookkeeper;
import com.ralretia.game.server.EngineRegistry;
import com.ralretia.game.server.GameSetup;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.PlayerFactory;
import com.ralretia.game.server.ServerContext;
import com.ralretia.game.server.ServerSettings;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableServer;
import com.ralretia.game.server.TableSettings;

public class TTServerContext extends ServerContext
{
  private final TTServerTableContext tableContext;
  
  public TTServerContext(ServerSettings settings, TableServer ts, KarmaHandler kh, Bookkeeper bookkeeper, BotConfiguration botConfig, BotFactory botFactory, PlayerFactory playerFactory, TableSettings tableSettings, GameSetup gameSetup, EngineRegistry engines, MapLoader loader)
  {
	  super(settings, ts, kh, bookkeeper, botConfig, botFactory, playerFactory, tableSettings, gameSetup, engines);

    
	  // super is required here: the override below would return this field, which is still null at
	  // this point.
	  this.tableContext = new TTServerTableContext(super.getTableContext(), loader);
  }
    
  @Override
  public TableContext getTableContext()
  {
    // Callers get the wrapping context, not the parent's.
    return this.tableContext;
  }
    	  
}

package com.ralretia.tt.client;

import com.ralretia.tt.req.GameAction;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.DebugLog;

/**
 * After the bot draws a card, sends the same reply as on its turn.
 */
class BotClient$4 implements ScheduledTask
	{
	    @Override
	    public final void execute()
	    {
	    	DebugLog.debug("bot" + bot.botIndex + " got card");
	    	GameAction response = new GameAction(bot.botPlayer.getPlayerProto(), -1);
	        bot.connection.send(response);
	    }

	    @Override
	    public final void onCancel()
	    {        
	    }

	    final BotClient bot;

	    BotClient$4(BotClient inServer)
	    {
	        super();
	        bot = inServer;
	    }
	}

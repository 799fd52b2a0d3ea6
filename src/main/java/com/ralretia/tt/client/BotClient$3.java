package com.ralretia.tt.client;

import com.ralretia.tt.req.GameAction;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.DebugLog;

/**
 * On the bot's turn, replies with the action type reported by the bot's seat and -1.
 */
class BotClient$3 implements ScheduledTask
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

	    BotClient$3(BotClient inServer)
	    {
	        super();
	        bot = inServer;
	    }
	}

package com.ralretia.tt.client;

import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.bot.TTBotAction;
import com.ralretia.tt.req.GameAction;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.DebugLog;

/**
 * On the bot's turn, replies with the move the bot chooses (a first card, a claim or tickets).
 */
class BotClient$3 implements ScheduledTask
	{
	    @Override
	    public final void execute()
	    {
	    	TTBotAction action = bot.bot.play(bot.lowTrains);
	    	DebugLog.debug("bot" + bot.botIndex + " plays " + action);
	        GameAction response = action.toGameAction((TTPlayer) bot.botPlayer);
	        bot.bot.turn();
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

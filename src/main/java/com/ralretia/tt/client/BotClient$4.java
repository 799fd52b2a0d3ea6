package com.ralretia.tt.client;

import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.DebugLog;

/**
 * After the bot's first card, when the table asks for the second one, sends the slot the bot
 * chooses (-1 for the deck).
 */
class BotClient$4 implements ScheduledTask
	{
	    @Override
	    public final void execute()
	    {
	    	DebugLog.debug("bot" + bot.botIndex + " got card");
	    	GameAction response = new GameAction(bot.botPlayer.getPlayerProto(), bot.bot.chooseSecondCard(firstCard));
	        bot.connection.send(response);
	    }

	    @Override
	    public final void onCancel()
	    {        
	    }

	    final BotClient bot;

	    final TTTrainCarCard firstCard;

	    BotClient$4(BotClient inServer, TTTrainCarCard firstCard)
	    {
	        super();
	        bot = inServer;
	        this.firstCard = firstCard;
	    }
	}

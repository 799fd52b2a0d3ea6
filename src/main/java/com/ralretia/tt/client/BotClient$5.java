/*
 * Sends a later ticket choice, scheduled when the server offers the bot tickets (kept count -1).
 * It always keeps the offered tickets at positions 0 and 1.
 */
package com.ralretia.tt.client;

import com.ralretia.tt.req.Ticket;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.DebugLog;

import java.util.Vector;

class BotClient$5 implements ScheduledTask
{
    @Override
    public final void execute()
    {
    	DebugLog.debug("bot" + bot.botIndex + " kept");
    	
    	// The positions index the offered tickets, the same way as in the first choice.
    	Vector kept = new Vector();    	
    	kept.add(0);
    	kept.add(1);
    	
    	Ticket response = new Ticket(kept, 0);
    	
        bot.connection.send(response);
    }

    @Override
    public final void onCancel()
    {
    	
    }

    final BotClient bot;

    BotClient$5(BotClient inServer)
    {
        super();
        bot = inServer;
    }
}

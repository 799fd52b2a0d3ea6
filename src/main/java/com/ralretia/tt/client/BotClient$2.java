/*
 * Sends the bot's first ticket choice once the game state has arrived: it keeps the tickets at
 * positions 0 and 1 of those offered and sends that choice as a Ticket request.
 */
package com.ralretia.tt.client;

import com.ralretia.tt.req.Ticket;
import com.ralretia.util.ScheduledTask;

import java.util.Vector;

class BotClient$2 implements ScheduledTask
	{
	    @Override
	    public final void execute()
	    {
	    	//Initial ticket choice
	    	Vector kept = new Vector();
	    	
	    	// The kept values are positions in the offered ticket list, not ticket ids; the client
	    	// maps them back through the original tickets when the server confirms.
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

	    BotClient$2(BotClient inServer)
	    {
	        super();
	        bot = inServer;
	    }
	}

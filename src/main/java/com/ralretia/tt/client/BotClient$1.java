/*
 * Keep-alive task: when run, it takes the current time in milliseconds, logs it, and sends it in a
 * ping request over the bot's connection, unless no connection has been set yet.
 */
package com.ralretia.tt.client;

import com.ralretia.req.NetworkPingRequest;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.DebugLog;

class BotClient$1 implements ScheduledTask
{
    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void execute()
    {
        long now = System.currentTimeMillis();
        DebugLog.debug("--> sending ping: " + now);
        // The connection is set only when the connect event reaches start; until then the ping is
        // skipped rather than failing.
        if (bot.connection != null)
        {
            bot.connection.send(new NetworkPingRequest(now));
        }

    }

    BotClient$1(BotClient inServer)
    {
        super();
        bot = inServer;
    }

    final BotClient bot;
}

package com.ralretia.tt.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

/**
 * How the bot clients reach the server: its address from tt.host (default this machine) and
 * tt.port (default 7777), and a non-blocking connect that their select thread completes.
 */
final class BotConnections
{
	private BotConnections()
	{
	}

	static InetSocketAddress serverAddress()
	{
		return new InetSocketAddress(System.getProperty("tt.host", InetAddress.getLoopbackAddress().getHostAddress()),
				Integer.getInteger("tt.port", 7777));
	}

	/** How many bots a bot client program starts: tt.bots, default 2. */
	static int botCount()
	{
		return Integer.getInteger("tt.bots", 2);
	}

	/** How long (ms) a bot thinks at least before each move: tt.bots.think, default 1000; at most three times that. */
	static int thinkTime()
	{
		return Integer.getInteger("tt.bots.think", 1000);
	}

	/** Starts connecting to the address; the key's attachment is the bot. */
	static void connect(Selector selector, InetSocketAddress address, Object bot) throws IOException
	{
		SocketChannel channel = SocketChannel.open();
		try
		{
			channel.configureBlocking(false);
			channel.connect(address);
			channel.register(selector, SelectionKey.OP_CONNECT, bot);
		}
		catch (IOException | RuntimeException e)
		{
			channel.close();
			throw e;
		}
		selector.wakeup();
	}
}

/*
 * Sends requests to the server on its own thread: sendRequest numbers each request from the
 * client's counter and queues it, and run takes queued requests in turn and writes each to the
 * buffered output stream.
 */
package com.ralretia.tt.client;

import com.ralretia.req.GameRequest;
import com.ralretia.util.DebugLog;
import com.ralretia.util.MessageQueue;
import com.ralretia.util.QueueException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TextClient$RequestWriter extends Thread
{
	private MessageQueue outbox;
	private boolean running;
	private BufferedOutputStream out;
	final TextClient client;
	
	public TextClient$RequestWriter(TextClient a, OutputStream o)
	{
		
		super();
		client = a;
		this.outbox = new MessageQueue();
		
		running = true;
		out = new BufferedOutputStream(o);
	}

	public final synchronized void stopWriting()
	{
		running = false;
		this.interrupt();
	}

	public final synchronized void sendRequest(GameRequest r)
	{
		
			// Synchronized, so concurrent callers never share an id; a failed put still uses up
			// the id.
			r.setId(client.requestCounter++);
			DebugLog.log("to be sent " + r + " id " + r.id());
			try {
				outbox.put(r);
			} catch (QueueException e) {
				DebugLog.log("not sent " + r + " id " + r.id() + ": " + e);
			}
	}
	
	

	@Override
	public void run()
	{
		while(running) {
			GameRequest event;
			try
			{
				event = (GameRequest) outbox.take();
			} catch (InterruptedException e1)
			{
				// An interrupt from stopWriting ends the thread here.
				return;
			}
			
			try
			{
				event.writeToStream(out);
			} catch (IOException e)
			{
				DebugLog.log(e);
			}
			
		}

	}

}

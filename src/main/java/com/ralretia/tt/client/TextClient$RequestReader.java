/*
 * Reads requests from the server on its own thread, filling one GameRequest at a time and handing
 * each complete one to the client's handleRequest; end of stream or an I/O error stops the client
 * and ends the loop.
 */
package com.ralretia.tt.client;

import com.ralretia.req.GameRequest;
import com.ralretia.util.DebugLog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TextClient$RequestReader extends Thread
{
	private boolean running;
	private BufferedInputStream input;
	final TextClient client;
	
	public TextClient$RequestReader(TextClient a, InputStream i)
	{
		
		super();
		client = a;
		running = true;
		
		input = new BufferedInputStream(i);
	}

	@Override
	public void run()
	{
		while(running) {
			try {
				
				GameRequest r = new GameRequest();
				
				// keep reading into the same request until it is complete or the stream ends
				int j;
				do
				{
					j = r.readFromStream(input);
				} while (j != -1 && j != -2);
				// The read loop exits on -2 for a complete request and on -1 for the end of the
				// stream.
				if (j == -1)
				{
					// end of stream
					DebugLog.log("end of reading...");
					client.stopClient();
					break;
				}
				client.handleRequest(r);
				
			} catch (IOException e) {
				DebugLog.log(e);
				client.stopClient();
				break;
			}
		}
				
	}

}

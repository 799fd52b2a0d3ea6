/*
 * Runs the single NIO select loop that every bot shares, on its own thread. Each pass waits until
 * the next scheduled task is due, runs the due tasks, and closes the channels that were queued for
 * closing. It then sends each ready key to the BotClient attached to it: a connect event starts
 * that bot and triggers its login, a read event hands any complete request to the bot, and a write
 * event drains the bot's write queue. Other threads interact only through requestWrite and
 * queueClose, which change key interest or the close list and then wake the selector.
 */
package com.ralretia.tt.client;

import com.ralretia.game.server.PlayerConnection;
import com.ralretia.req.NioBufferPacket;
import com.ralretia.req.Packet;
import com.ralretia.req.PacketFactory;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.req.Request;
import com.ralretia.server.ServerThread;
import com.ralretia.tt.server.TTClient;
import com.ralretia.util.Scheduler;
import com.ralretia.util.DebugLog;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BotClient$ClientSelect extends ServerThread implements PacketFactory, Runnable
{
    /**
     * The flag starts true, so run enters its loop at once; stopRunning is the only thing that
     * clears it.
     */
    public BotClient$ClientSelect()
    {
        scheduler = new Scheduler();
        pendingClose = new ArrayList();
        running = true;
    }

    /** Ends the loop after its current pass. */
    public final void stopRunning()
    {
        // The wakeup makes a select that is blocked return, so the loop checks the flag without
        // waiting for its timeout.
        running = false;
        BotClient.selector.wakeup();
    }

    @Override
    public void run()
    {	            
		// Every ProtobufRequest built from now on gets its packets from newPacket below, so they
		// are NIO buffer packets.
		ProtobufRequest.setPacketFactory(this);
        // The time must be set before the first call to timeToNextTask; afterwards it is refreshed
        // once per pass.
        long now = System.currentTimeMillis();

        while (running)
        {
            try
            {
                long timeoutTime = scheduler.timeToNextTask(now);	                
                // A select(0) would block until some key became ready and would starve the timers,
                // and a negative timeout throws. So a non-positive wait falls back to 50 ms. For
                // example, a task due in 200 ms gives select(200), while an overdue task gives
                // select(50).
                int nbKeys  = (timeoutTime > 0) ? BotClient.selector.select(timeoutTime) : BotClient.selector.select(50);
                
                // The select may have blocked, so the time is read again before the due tasks are
                // checked.
                now = System.currentTimeMillis();

                // Tick all timers
                scheduler.runDueTasks(now);
                

                // Queued closes are drained on every pass, even when no key was selected.
                {
                    // first handle pending closes
                    synchronized (pendingClose)
                    {
                        // The list is locked because queueClose adds to it from the read and write
                        // paths and from any thread that calls it.
                        if (pendingClose.size() > 0)
                        {
                            for (Iterator it = pendingClose.listIterator(); it.hasNext();)
                            {
                                SocketChannel channel = (SocketChannel) it.next();
                                try
                                {
                                    DebugLog.info("Closing for: " + channel.socket().getInetAddress());
                                    // Closing the channel cancels its key, so later passes skip
                                    // that key through the isValid check.
                                    channel.close();
                                } catch (IOException e)
                                {
                                    DebugLog.error(e);
                                }
                                // Each channel is removed after its close attempt, even a failed
                                // one, so it is closed at most once.
                                it.remove();
                               
                            }
                        }
                    }

                }
                if (nbKeys > 0)
                {
                    Set keys = BotClient.selector.selectedKeys();
                    Iterator iterator = keys.iterator();

                    // For each ready keys
                    while (iterator.hasNext())
                    {
                        SelectionKey key = (SelectionKey) iterator.next();

                        // The selector never clears its selected-key set itself, so without this
                        // removal the same key would be handled again on the next pass.
                        iterator.remove();
                        // the key of a channel closed above (its end was read) is cancelled
                        if (!key.isValid())
                            continue;
	                           
                        SocketChannel channel = (SocketChannel) key.channel();

                        // A connect event makes this bot ready to start.
                        if (key.isConnectable())
                        {    	                            										
                            // client: connection completed
                            if (channel.isConnectionPending())
                            {
                                // The connection is finished only if it is still pending, so a
                                // channel that is already connected is not finished twice.
                                channel.finishConnect();
                            }

                            // create the game client
                            TTClient tCli = new TTClient(channel.socket().getInetAddress(), channel.socket().getPort(), channel, this);
                            // The key's attachment is taken to be the BotClient that asked for the
                            // connection; each of the three branches below casts it that way.
                            BotClient serv = (BotClient) key.attachment();	                                
                            
                            // start keeps the new connection and schedules the keep-alive ping. It
                            // must come before handleRequest, whose login step sends on that
                            // connection.
                            serv.start(tCli);
                            // A null request is the signal that begins login while the bot is
                            // still in its first state.
                            serv.handleRequest((Request)null);
                            	
                        }	                                                          	                            
                        else if (key.isReadable())
                        {                     
                            final BotClient serv = (BotClient) key.attachment();	                                
                            PlayerConnection conn = (PlayerConnection) serv.getConnection();

                            try
                            {
                            	// readFrom returns -1 at end of stream and -2 once a whole request
                            	// has been received. Any other value means the request is
                            	// incomplete, so nothing is done until more data arrives.
                            	int ret = conn.readFrom(channel);	                                	
                            	
                                if (ret == -1)
                                {                                        
                                    queueClose(channel);
                                }
                                else if (ret == -2)
                                {
                                    final Request inRequest = conn.getReceivedRequest();
                                    
                                    serv.handleRequest(inRequest);
                                }
                            } catch (IOException ioe)
                            {
                                DebugLog.info("IOException while reading...");
                                DebugLog.error(ioe);

                                // The key is cancelled at once so the failed channel is not
                                // selected again before the queued close runs.
                                key.cancel();
                                if (channel != null)
                                {
                                    queueClose(channel);
                                }
                            }
                        }
                        else if (key.isWritable())
                        {    
                            BotClient serv = (BotClient) key.attachment();
                            PlayerConnection conn = (PlayerConnection) serv.getConnection();

                            try
                            {
                                // A null result means the queue has nothing left, so only read
                                // interest is kept, which stops the write events.
                                Request request = conn.nextRequestToWrite();
                                if (request != null)
                                {
                                    if (BotClient.verbose) DebugLog.debug("BotClient: [" + request.toString() + "] "
                                            + "to be written from write queue");
                                    // writeToStream returns -1 when the peer has closed and -2
                                    // when the whole request has been written. Any other value
                                    // leaves the request at the head of the queue with write
                                    // interest still set, so the next writable event goes on
                                    // writing it.
                                    final int i = request.writeToStream(channel);
                                    if (i == -1)
                                    {
                                        if (BotClient.verbose) DebugLog.debug("BotClient: [" + request.toString() + "] "
                                                + "client closes while writing");
                                        DebugLog.info(channel.socket().getInetAddress() + " closed while writing");
                                        queueClose(channel);
                                    } else if (i == -2)
                                    {
                                        // The written request is dropped from the queue only once
                                        // all of it has been sent.
                                        conn.requestWritten();
                                        if (BotClient.verbose) DebugLog.debug("BotClient: [" + request.toString() + "] "
                                                + "has been written");

                                        if (conn.isWriteQueueEmpty())
                                        {
                                            if (BotClient.verbose) DebugLog
                                                    .debug("BotClient: ["
                                                            + ((SocketChannel) key.channel()).socket()
                                                                    .getInetAddress() + "] " + " resetting writeops");
                                            // Write interest is cleared when the queue is empty;
                                            // otherwise a writable socket would be reported on
                                            // every pass and the loop would spin.
                                            key.interestOps( SelectionKey.OP_READ);
                                        }

                                    }
                                } else
                                {
                                    key.interestOps(SelectionKey.OP_READ);
                                }

                            } catch (IOException ioe)
                            {
                                DebugLog.error(ioe);
                                DebugLog.info("IOException while writing...");
                                key.cancel();
                                if (channel != null)
                                {
                                    queueClose(channel);
                                }
                            }
                        }
                      } 
                 }
            }
            catch(Exception e)
            {
            	// Any error from one pass is logged and the loop goes on, so one bad key does not
            	// stop every bot.
            	DebugLog.error(e);
            }
       }
    }

    @Override
    public final void requestWrite(Object inPlayer)
    {
        // The connection passes its SocketChannel here when it has a request to send. Turning on
        // write interest lets the select loop pick the request up.
        enableReadWrite((SocketChannel)inPlayer);
        // The wakeup makes a blocked select return, so the new interest set takes effect on the
        // next select and not only after its timeout.
        BotClient.selector.wakeup();
    }

    @Override
    public Packet newPacket()
    {
        return new NioBufferPacket(false);
    }

    @Override
    public Packet newPacket(Packet inPacket)
    {
        return new NioBufferPacket(inPacket);
    }

    /**
     * The method does nothing if the selector is not open, the channel is null, or the channel has
     * no valid key. So a request to write on a closed channel is dropped quietly.
     */
    private synchronized void enableReadWrite(SocketChannel inChannel)
    {
        if (BotClient.selector == null || inChannel == null)
        {
            return;
        }
        try
        {
            SelectionKey key = inChannel.keyFor(BotClient.selector);
            if (key != null && key.isValid())
            {
                key.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            }
        } catch (Exception e)
        {
            DebugLog.error(e);
        }
    }

    /**
     * Channels are only queued here; the loop closes them at the start of its next pass, on the
     * select thread.
     */
    private void queueClose(SocketChannel inChannel)
    {
        synchronized (pendingClose)
        {
            pendingClose.add(inChannel);
            // The wakeup makes the queued close happen soon even when no other key becomes ready.
            BotClient.selector.wakeup();
        }
    }

    /**
     * BotClient puts its delayed bot moves and the keep-alive ping on this scheduler, so they run
     * on the select thread in runDueTasks, between selects.
     */
    public Scheduler scheduler;
    private volatile boolean running;
    /**
     * This holds SocketChannels waiting to be closed; it is guarded by its own monitor.
     */
    private List pendingClose;

}

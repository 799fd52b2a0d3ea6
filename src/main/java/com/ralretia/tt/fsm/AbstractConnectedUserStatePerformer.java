/*
 * Gives a game state performer a server connection. connect opens it and logs in through the view
 * manager's credentials cache, and disconnect tears it down. Between the two calls, a daemon ping
 * thread pings the connection every 15 seconds. The pingThread field is shared with that thread
 * and read and cleared under this object's lock, and the thread also clears the field itself when
 * it ends.
 */
package com.ralretia.tt.fsm;

import com.ralretia.client.ClientSession;
import com.ralretia.client.ServerConnection;
import com.ralretia.gamelib.BaseGame$BadLoginException;
import com.ralretia.gamelib.BaseGame$ServerFullException;
import com.ralretia.gamelib.BaseGame$WrongVersionException;
import com.ralretia.tt.application.AbstractCredentialsCache;
import com.ralretia.tt.application.ViewManager;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractConnectedUserStatePerformer extends AbstractGameStatePerformer {

	static Logger logger7 = LoggerFactory.getLogger(AbstractConnectedUserStatePerformer.class);

	
	/**
	 * Both fields stay null until connect; disconnect nulls connection but leaves session as it
	 * is.
	 */
	protected ServerConnection connection = null;
	protected ClientSession session = null;


	private AbstractCredentialsCache getCredentialsCache()
	{
		return viewManager.getCredentialsCache();
	}


    /*-----------------------------------------------------------------*\
     * Ping thread
     \*-----------------------------------------------------------------*/
    Thread pingThread;


    public AbstractConnectedUserStatePerformer(ViewManager aViewManager) {
    	super(aViewManager);
    }

    protected final void connect() 
    throws BaseGame$BadLoginException, BaseGame$ServerFullException, BaseGame$WrongVersionException, IOException 
    {

        // The connection is stored before login, so if login throws, the connection stays open
        // with its ping thread and disconnect can still close both.
        connection = getCredentialsCache().connect();
        final ServerConnection aConnection = connection;
        Thread currentPingThread;
        synchronized(this) {
        	currentPingThread = pingThread;
        }
        // A ping thread still running from an earlier connect is kept, and it goes on pinging the
        // connection it captured rather than this new one.
        if (currentPingThread == null) {
        	pingThread = new Thread("Ping")
            {
                public void run()
                {
                    try
                    {
                    	// Each pass sleeps 15 seconds, then stops if the connection is closed or
                    	// disconnected; any exception from ping ends the loop and is logged.
                    	t: while(!isInterrupted())
                        {
                    		try {
                    			Thread.sleep(15000L);
                    		} catch (InterruptedException e) {
                    			logger7.info("PING_THREAD interrupted!!");
                    			break t;
                    		}
                    		if (aConnection.isClosed() || aConnection.isDisconnected())
                                break t;
                            aConnection.ping();
                        }
                    }
                    catch(Exception ex)
                    {
                    	logger7.error("Got Exception in PingThread", ex);
                    }
                    finally
                    {
                    	synchronized(AbstractConnectedUserStatePerformer.this)
                        {
                    		// Clears the field only if no newer ping thread has replaced this one.
                    		if (pingThread == this)
                    			pingThread = null;
                        }
                    }
                }

            };
            pingThread.setDaemon(true);
            pingThread.start();
        }
        session = getCredentialsCache().login(connection);
    }

    protected final void disconnect()
    {
    	Thread aPingThread;
    	synchronized(this) {
    		aPingThread = pingThread;
        }
    	if(aPingThread != null)
        {
			aPingThread.interrupt();
            try
            {
                // The interrupt wakes the thread's sleep so that join can return; if the caller is
                // interrupted while waiting, the exception is logged and teardown continues.
                aPingThread.join();
            }
            catch(InterruptedException e) {
                logger7.error("Exception caught", e);
			}
            synchronized(this) {
            	pingThread = null;
            }
        }
        if(connection != null)
        {
        	connection.close();
            connection = null;
        }
    }
}

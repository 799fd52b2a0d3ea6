/*
 * In-process connection for a player, with no network involved. postRequest stamps each outgoing
 * request with this player and hands it to the table, dropping the table link when it returns -1.
 * send passes incoming requests straight to the game host and then releases them. disconnect does
 * nothing, and isNetworked reports false.
 */
package com.ralretia.tt.application;

import com.ralretia.game.server.PlayerConnection;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTGameAccessRights;
import com.ralretia.tt.TTPlayer;
import com.ralretia.util.DebugLog;

import java.io.IOException;

public class PlayerClient extends PlayerConnection
{
    private AbstractGameHost host;

    public PlayerClient(String playerName, AbstractGameHost host)
    {
        super();
        this.playerName = playerName;
        // The player object gets this name, this connection as participant, and default access
        // rights.
        this.state = 3;
        this.player = new TTPlayer(this.playerName);
        this.player.setParticipant(this);
        this.player.setAccessRights(TTGameAccessRights.getDefaultRights());
        this.host=host;
    }

    @Override
    final public void postRequest(GameRequest aRequest)
    {
        // The sender is set before the table sees the request, and without a table the request is
        // ignored.
        aRequest.setFrom(this.player);
        if (this.table != null)
        {
            if (this.table.handleRequest(aRequest) == -1)
            {
                // A -1 result detaches this connection, so later requests are ignored until a
                // table is set again.
                this.table.removeConnection(this);
                this.table = null;
            }
        }
    }
    
    @Override
	public final void send(Request request) {
    	try {
    		if (false) {
    			throw (IOException) null;
    		}
    		// The request must be a GameRequest, otherwise the cast throws and release below is
    		// skipped.
    		host.receive((GameRequest) request);
    	} catch (IOException e) {
    		DebugLog.log(e);
    	}
    	 // Release runs after the host has received the request, including after an IOException
    	 // has been logged.
    	 if (request != null)
             request.release();
	}

    @Override
    final public void disconnect()
    {
      // Do nothing
    }
    
    @Override
    final public boolean isNetworked()
    {
        return(false);
    }
}

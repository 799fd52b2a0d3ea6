/*
 * Base for game requests that adds to ProtobufRequest the seat a request came from, a synchronized
 * manager slot and a table id.
 */
package com.ralretia.req;

import com.ralretia.game.UnicityManager;
import com.ralretia.game.Seat;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;

public class GameRequest extends ProtobufRequest	
{
	
	/**
	 * Two distinct shared instances with no payload, so each can be told apart from real requests,
	 * and from the other, by reference.
	 */
	public static final GameRequest POISON_PILL = new GameRequest();
	public static final GameRequest END_GAME_PILL = new GameRequest();
	
	protected UnicityManager fManager;

    private Seat fPlayer;
    /**
     * Private and never assigned here, so the base getTableID always returns -1.
     * ClientTableRequest overrides the getter instead.
     */
    private int fTableID = -1;
    

    public GameRequest()
	{
		
	}

	public final void setFrom(Seat player)
	{
		 fPlayer = player;
	}
	public Seat getFrom()
	{
		return fPlayer;
	}
	
	protected GameRequest(GeneratedExtension<?, ?> extension, Request msg)
	{
		super(extension, msg);
	}

	public synchronized void setUnicityManager(UnicityManager manager)
	{
		fManager = manager;
	}
	
	public synchronized UnicityManager getUnicityManager()
	{
		return fManager;
	}

	public int getTableID() { return fTableID; }

	

}

/*
 * Adds what a running game screen needs to the shared view configuration: the event bus
 * connection, the game thread, the packet factory and the client. The tutorial flag is not set by
 * the constructor and stays false until assigned.
 */
package com.ralretia.tt.application;

import com.ralretia.client.GameClient;
import com.ralretia.req.PacketFactory;
import com.ralretia.tt.application.views.TTViewConfig;
import com.google.common.eventbus.EventBus;

public class GameViewConfig extends TTViewConfig {

    public EventBus gameConnection;
	public Thread gameThread;
	public PacketFactory packetFactory;
	public GameClient client;
	/** Whether the game is the tutorial: the screen shows the tutorial's instructions. */
	public boolean tutorialEnabled;

	public GameViewConfig(TTViewConfig config, EventBus connection, Thread gameThread, PacketFactory packetFactory, GameClient client) {
		super(config);
		
		this.gameConnection = connection;
		this.gameThread = gameThread;
		this.packetFactory = packetFactory;
		this.client = client;	
	}
	
}

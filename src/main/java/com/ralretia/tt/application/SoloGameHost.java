/*
 * Solo game host that returns the player client last given to setPlayer, or null before that.
 */
package com.ralretia.tt.application;

public class SoloGameHost extends AbstractGameHost {

	private PlayerClient player;
	
	public final void setPlayer(PlayerClient newPlayer){
		player=newPlayer;
	}
	
	@Override
	public final PlayerClient getPlayerClient(){
		return player;
	}
	

}

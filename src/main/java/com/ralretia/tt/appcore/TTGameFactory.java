/*
 * Builds TT games and seats from protocol messages. createGame stores the game data, reads the map
 * from its TT extension and attaches an animation factory that each subclass supplies. createSeat
 * wraps a player message in a TTPlayer with a formatted display name.
 */
package com.ralretia.tt.appcore;

import com.ralretia.client.GameFactory;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.gamelib.BaseGame;
import com.ralretia.gamelib.Game;
import com.ralretia.tt.TTPlayer;

public abstract class TTGameFactory extends GameFactory {

	@Override
	public final Game createGame(PBGame$GameData msg) {
		TTGame game = new TTGame();
		game.setGameData(msg);
		// The map is read back through getGameData, so setGameData must run first.
		game.setMap(game.getGameData().getExtension(TTPB$TTGameData.ttGameData).getMap());
		
		AnimationFactory animationFactory = createAnimationFactory();
		game.setAnimationFactory(animationFactory);
		
		return game;
	}

	@Override
	public final Seat createSeat(PBGame$Player msg) {
		TTPlayer player = new TTPlayer(msg);
		player.setDisplayName(BaseGame.formatPlayerName(msg.getName()));
		return player;
	}
	
	protected abstract AnimationFactory createAnimationFactory();
}

package com.ralretia.tt.application;

import com.ralretia.game.pb.PBGame;

/**
 * Gives the PBGame.AccessRights for the local side.
 */
public interface LocalRights {
	public PBGame.AccessRights getAccessRights();

}

/*
 * Declares one accessor for the local access rights.
 */
package com.ralretia.tt.application;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights;

public interface LocalRights {
	public PBGame$AccessRights getAccessRights();

}

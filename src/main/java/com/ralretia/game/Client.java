package com.ralretia.game;

import com.ralretia.game.pb.PBGame$Client;

/**
 * A connected client as the lobby lists it.
 */
public interface Client {

	PBGame$Client getClientProto();
}

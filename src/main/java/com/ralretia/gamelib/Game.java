/*
 * Callbacks a client game implements to receive the current player, turn changes, table and lurk
 * requests, message batches, and start and refresh signals.
 */
package com.ralretia.gamelib;

import com.ralretia.req.ClientLurkRequest;
import com.ralretia.req.ClientTableRequest;

import java.util.List;

public interface Game {

    public abstract void setCurrentPlayer(int playerId);
    public abstract void handleLurkRequest(ClientLurkRequest request);
    public abstract void handleTableRequest(ClientTableRequest request);
    public abstract void handleMessages(List messages);
    public abstract void start();
    public abstract void setTurn(int id);
    public abstract void handleTableUpdate(ClientTableRequest tableRequest);
	public abstract void refresh();
}

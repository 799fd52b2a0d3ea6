package com.ralretia.client;

import com.ralretia.game.Seat;
import com.ralretia.ui.controls.Controller;

/**
 * The client side of a game: what its server connection asks of it. A connection stops waiting
 * for requests once its client no longer runs. A client of the server's lobby also chats at the
 * table and keeps the player's friends and blocked players; a client without one does none of it.
 */
public abstract class GameClient
{
    /** Whether the client still runs (false once the application shuts down). */
    public abstract boolean isRunning();

    /** The controller that shows the game the client plays: chat lines, player records. */
    public void setController(Controller controller) {
    }

    /** The game's screen is built: what the server sends may be shown from now on. */
    public void onViewInitialized() {
    }

    /** Where the player's chat lines go; null without a lobby. */
    public ClientInfo getChat() {
        return null;
    }

    /** Asks for the record of the player, to be shown. */
    public void showPlayer(Seat player) {
    }

    public void addFriend(int wwwId, String name) {
    }

    public void removeFriend(int wwwId) {
    }

    public void blockPlayer(int wwwId) {
    }

    public void unblockPlayer(int wwwId) {
    }
}

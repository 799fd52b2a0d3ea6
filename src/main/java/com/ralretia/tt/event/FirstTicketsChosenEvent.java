/*
 * Game event that carries one player, set in the constructor and read through getPlayer.
 */
package com.ralretia.tt.event;

import com.ralretia.tt.TTPlayer;

public class FirstTicketsChosenEvent
    implements TTGameEvent
{

    TTPlayer player;

    public FirstTicketsChosenEvent(TTPlayer me)
    {
        player = me;
    }

    public final TTPlayer getPlayer()
    {
        return player;
    }
}

/*
 * Immutable game event that pairs a drawn train car card with the player it was drawn for.
 */
package com.ralretia.tt.event;

import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTrainCarCard;

public class DrawnCardEvent
    implements TTGameEvent
{

    private final TTTrainCarCard card;
    private final TTPlayer player;

    /**
     * Private, so instances come only from create, which passes both values through unchanged.
     */
    private DrawnCardEvent(TTTrainCarCard aCard, TTPlayer aPlayer)
    {
        card = aCard;
        player = aPlayer;
    }

    public final TTTrainCarCard getCard()
    {
        return card;
    }
    
    public final TTPlayer getPlayer() {
    	return player;
    }

	public static DrawnCardEvent create(TTTrainCarCard card, TTPlayer player)
	{ return new DrawnCardEvent(card, player); }
}

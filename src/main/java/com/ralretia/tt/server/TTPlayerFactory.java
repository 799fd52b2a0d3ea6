/*
 * Supplies a TTPlayer for each of the three PlayerFactory creation paths: from a seat and
 * participant, from a language alone, or from a seat, language and template participant. The
 * arguments pass through unchanged.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.server.PlayerFactory;
import com.ralretia.tt.TTPlayer;

public class TTPlayerFactory implements PlayerFactory
{

    @Override
    public Seat createPlayer(Seat seat, Participant p)
    {
        return new TTPlayer(seat, p);
    }

    @Override
    public Seat createPlayer(String language)
    {
        return new TTPlayer(language);
    }

    @Override
    public Seat createPlayer(Seat seat, String language, Participant template)
    {
        return new TTPlayer(seat, language, template);
    }

}

/*
 * Handles the end of a game: recordGame writes each seated player's game to the repository and
 * then applies that player's rights for games played. computeRankingUpdate hands the room's
 * players and the room itself to the injected Ranking. No additional updates are ever produced.
 * Both collaborators arrive through the constructor.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$RankingUpdate;
import com.ralretia.scoring.EndOfGameHandler;
import com.ralretia.scoring.Ranking;
import com.ralretia.tt.dao.TTPlayerRepository;

import java.util.Collections;
import java.util.List;

public class TTEndOfGame implements EndOfGameHandler
{

    public TTEndOfGame(Ranking ranking, TTPlayerRepository playerRepository)
    {
        this.ranking = ranking;
        this.playerRepository = playerRepository;
    }

    @Override
    public List getAdditionalUpdates()
    {
        // Always empty, so no updates beyond the ranking come from here.
        return Collections.emptyList();
    }

    @Override
    public void recordGame(Room session)
    {
        // Persist the game played for every player of the table
        for(Seat player : session.getPlayers())
        {
            playerRepository.recordGamePlayed(session, player);
            // Runs for the same seat right after its game is recorded, inside the loop.
            playerRepository.applyGamePlayedRights(player);
        }
    }

    @Override
    public PBGame$RankingUpdate computeRankingUpdate(Room session)
    {
        return ranking.computeRanking(session.getPlayers(), session);
    }

    private Ranking ranking;

    private TTPlayerRepository playerRepository;
}

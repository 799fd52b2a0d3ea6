/*
 * Contract for counting a seat's games played and loading those counts back onto a seat.
 */
package com.ralretia.tt.dao;

import com.ralretia.dao.Repository;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;

public interface TTPlayerRepository extends Repository
{
    void recordGamePlayed(Room room, Seat seat);

    void applyGamePlayedRights(Seat seat);
}

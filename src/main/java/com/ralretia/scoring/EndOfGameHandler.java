package com.ralretia.scoring;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$RankingUpdate;

import java.util.List;

/** What a game does with a finished table: it records the game and ranks its players. */
public interface EndOfGameHandler {

	/** Updates sent to the players besides the ranking. */
	List getAdditionalUpdates();

	/** Keeps that every player of the table played a game. */
	void recordGame(Room session);

	/** The players' new rank scores; the table's outcome carries them to the players. */
	PBGame$RankingUpdate computeRankingUpdate(Room session);
}

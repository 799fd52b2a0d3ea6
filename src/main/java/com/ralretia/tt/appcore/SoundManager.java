/*
 * Abstract sound player: subclasses implement play, with or without a loop count, and stop and
 * pause, each keyed by an integer sound id.
 */
package com.ralretia.tt.appcore;

public abstract class SoundManager {

	public abstract void play(int soundId, int loopCount);
	public abstract void play(int soundId);
	public abstract void stop(int soundId);
	public abstract void pause(int soundId);
	
	/**
	 * Each name sits at its index in this array, so inserting, removing or reordering entries
	 * changes which name every later index maps to. ROUTE_LENGTH_BASE is followed in order by
	 * ROUTE_LENGTH_1 to ROUTE_LENGTH_10.
	 */
	protected static final String[] SOUND_NAMES = {
		"RESERVED",
		"MY_TURN",
		"OTHER_TURN",
		"FERRY_CLAIMED",
		"TUNNEL_CLAIMED",
		"TUNNEL_FAILED",
		
		"ROUTE_CLAIMED",
		"STATION_BUILT",
		"CARD_TAKEN",
		"CARD_PLAYED",
		"CARD_SHUFFLED",
		"CARD_DEALT",

		"CROWD",
		"DUMMY_1",
		"DUMMY_2",
		"DUMMY_3",
		
		"ROUTE_LENGTH_BASE",
		"ROUTE_LENGTH_1",
		"ROUTE_LENGTH_2",
		"ROUTE_LENGTH_3",
		"ROUTE_LENGTH_4",
		"ROUTE_LENGTH_5",
		"ROUTE_LENGTH_6",
		"ROUTE_LENGTH_7",
		"ROUTE_LENGTH_8",
		"ROUTE_LENGTH_9",
		"ROUTE_LENGTH_10",
		"NEW_PLAYER",
		"SCORE_INCREASE",
		"INVALID",
		"SILENCE_1",
		
		"PING",
		
		"ENDOFGAME_SUSPENSE",
		"ENDOFGAME_VICTORY",
		"ENDOFGAME_CHOO",
		
		"GERRY01",
		"GERRY02",
		"GERRY03",
		"GERRY04",
		"GERRY05",
		"GERRY06",
		"GERRY07",
		"GERRY08",
		"GERRY09",
		"GERRY10",
		"GERRY11",
		"GERRY13",
		
		"FATGUY01",
		"FATGUY02",
		"FATGUY03",
		"FATGUY04",
		"FATGUY05",
		"FATGUY06",
		"FATGUY07",
		"FATGUY08",
		
		"GENTLEMAN01",
		"GENTLEMAN02",
		
		"GERALDINE01",
		"GERALDINE02",
		
		"MARCEL01",
		
		"MECHANIC01",
		"MECHANIC02",
		
		"SWISSB01",
		"SWISSB02",
			
		"MACHINERYROOM",
		"STATIONDECK",
		"RESTAURANT",
		"TRAINSTATION",
			
		"ASIANGUY01",
		"ASIANGUY02",
		
		"TRAIN_CRASH",
		"HEAPS_OF_ROCK",
		"ENDOFGAME_CITY_LIGHT",
		"GERRY12",
		
		"BUTLER01",
		"BUTLER02",
		"BUTLER03",
	};

}

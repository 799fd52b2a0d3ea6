/*
 * Keeps a local top-ten score table in preferences. load reads ten score, name and map entries;
 * addScore inserts a score in rank order, writes all ten back and records the insertion index so a
 * view can highlight that row. load must run before addScore, because it sets the preferences that
 * addScore writes to.
 */
package com.ralretia.tt.application;

import com.ralretia.application.Preferences;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HallOfFame {	
	public static class Score {
		public int score;
		public String name;
		public String map;
		
		@Override
		public String toString() {
			return String.format("%s : %d - %s", name, score, map);
		}
	}
	
	private static Logger log = LoggerFactory.getLogger(HallOfFame.class);

	private Preferences preferences;
	
	private Score[] scores = new Score[10];

	private Integer lastInsertIndex = null;
	
	public final void load(Preferences preferences) {
		this.preferences = preferences;
		
		for (int i = 0; i < scores.length; i++) {
			Score score = new Score();
			
			score.score = this.preferences.getInt("score" + "." + i, 0);
			score.name = this.preferences.getString("name" + "." + i, null);
			score.map = this.preferences.getString("map" + "." + i, null);
			
			scores[i] = score;
		}
	}
	
	public final List getScores() {
		return Arrays.asList(scores);
	}
	
	public final boolean qualifies(int score) {
		boolean result = false;
		
		for (int i = 0; i < scores.length; i++) {
			// Ties qualify: a score equal to a stored one, including 0 in an empty slot, returns
			// true.
			if (score >= scores[i].score) {
				result = true;
				
				break;
			}
		}
		
		return result;
	}
	
	public final void addScore(int newScore, String newName, String mapName) {
		for (int i = 0; i < scores.length; i++) {
			if (newScore >= scores[i].score) {
				// Moves the entries from i onward down one place and drops the tenth. Inserting 50
				// into 80, 60, 40 puts it at index 2 and moves 40 to index 3.
				System.arraycopy(scores, i, scores, i + 1, scores.length - i - 1);
				
				scores[i] = new Score();
				scores[i].score = newScore;
				scores[i].name = newName;			
				scores[i].map = mapName;
				
				lastInsertIndex = i;
				
				break;
			}
		}
		
		for (int i = 0; i < scores.length; i++) {
			preferences.putInt("score" + "." + i, scores[i].score);
			// Null names and maps are written as "..." and "", so a value is stored for every
			// slot.
			preferences.putString("name" + "." + i, scores[i].name != null ? scores[i].name : "...");			
			preferences.putString("map" + "." + i, scores[i].map != null ? scores[i].map : "");
		}
		
		try {
			Preferences savedPreferences = preferences;
		} catch (Exception e) {
			log.debug("Could not save hall of fame", e); //$NON-NLS-1$
		}
	}	
	
	public final Integer getLastInsertIndex() {
		return lastInsertIndex;
	}
	
	public final void clearLastInsert() {
		lastInsertIndex = null;
	}
}

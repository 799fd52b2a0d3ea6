/*
 * Finds an online game automatically. The constructor registers for table updates and starts a
 * thread that connects, enters the lobby and waits for a game, which it stores and announces under
 * this object's lock. findGame, also on that lock, waits for the first table list, picks a
 * matching table, joins it or asks for a new one, and then waits for the game. tablesUpdated keeps
 * only the first snapshot and unregisters, so later table changes are not seen.
 */
package com.ralretia.tt.application;

import com.ralretia.client.LobbyClient;
import com.ralretia.client.PlayerSource;
import com.ralretia.client.TablesListener;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$TTAccessRights$GamePlayed;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.gamelib.Game;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoMatchEngine implements TablesListener {
	static Logger LOG;
	private PlayerSource playerSource;
	private ArrayList tables;
	private ArrayList newbieTables;
	Game game;
	LobbyClient client;
	private Thread thread;
	private String name;
	
	static {
        LOG = LoggerFactory.getLogger(AutoMatchEngine.class);
	}
	
	public AutoMatchEngine(LobbyClient theClient, PlayerSource thePlayerSource, String name) {
		client = theClient;
		playerSource = thePlayerSource;
		client.addTablesListener(this);
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					client.connect();
					client.enterLobby();
					Game found = client.waitForGame();
					// Assigned under the engine's monitor so that notifyAll wakes findGame's
					// second wait loop.
					synchronized (AutoMatchEngine.this) {
						game = found;
						AutoMatchEngine.this.notifyAll();
					}
				} catch (Exception e) {
					LOG.error("Exception caught", e);
				}
			}
		});
		
		thread.start();
		this.name = name;
	}

	@Override
	public final synchronized boolean tablesUpdated(boolean ownerisme, List theTables, List theNonAITables) {
		// Only the first non-null list is kept, and with the listener removed just below, no later
		// update arrives anyway.
		if (tables == null && theTables != null) {
			tables = Lists.newArrayList(theTables);
		}
		
		if (newbieTables == null) {
			newbieTables = Lists.newArrayList(theNonAITables);
		}
		client.removeTablesListener(this);
		notifyAll();
		return true;
	}
	
	public final synchronized void findGame(final WantedSettings wantedSettings) {
		// Ten waits of 500 ms: at most about five seconds before going on with whatever list there
		// is, possibly none.
		int timeout = 10;
		while (tables == null && timeout > 0) {
			LOG.debug("Waiting for the tables list {}", timeout--);
			try {
				wait(500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		Iterable filteredTables = null;
		
		PBGame$Player my = playerSource.getPlayer();
		int nbGamePlayed = 0;
		for(TTPB$TTAccessRights$GamePlayed gp : my.getRights().getExtension(TTPB.ttRights).getGamePlayedList()) {
			nbGamePlayed += gp.getNbGames();
		}
		
		// Beginners only join newbie tables; others get the table whose players are closest to their rank
		if (nbGamePlayed < 10) {
			List wanted = filterTables(wantedSettings);
			filteredTables = Iterables.filter(wanted, new Predicate() {

				@Override
				public boolean apply(Object input) {
					PBGame$Table table = (PBGame$Table)input;
					return table.getForNewbies();
				}
				
			});

		} else {
			// A negative rank score counts as 1500. Past 20 games the target rises by 1000, so a
			// 1200 player aims at 2200; 10 to 20 games keep the plain score.
			double wantedScore = my.getRankScore();
			if (wantedScore < 0) {
				wantedScore = 1500;
			} else if (nbGamePlayed > 20) {
				wantedScore += 1000;
			}
			List wanted = filterTables(wantedSettings);
			TreeMap tablesPerRank = Maps.newTreeMap();
			for (Object object : wanted) {
				PBGame$Table table = (PBGame$Table)object;
				double rank = 0;
				for (PBGame$Player player : (List<PBGame$Player>) table.getPlayersList()) {
					double playerRankScore = player.getRankScore();
					if (playerRankScore < 0) {
						playerRankScore = 1500;
					}
					
					double score = playerRankScore - wantedScore;
					// Rank is the sum of squared gaps: against a 1500 target, players at 1600 and
					// 1400 give 10000 + 10000 = 20000.
					rank += (score * score);
				}
				// The TreeMap sorts by rank, ascending; a table whose rank equals an earlier one's
				// replaces it.
				tablesPerRank.put(rank, table);
			}
			filteredTables = tablesPerRank.values();
		}
		
		// The first entry is the lowest rank, or for beginners the first matching newbie table; if
		// there is none, a new table is requested on the wanted map.
		if (filteredTables.iterator().hasNext()) {
			PBGame$Table table = (PBGame$Table) filteredTables.iterator().next();
			client.joinTable(table.getId(), "", PBGame$PlayerPreferences.getDefaultInstance());
		} else {
			AbstractCreateGameView.requestTableCreation(wantedSettings.map, name, "", 0, client);
		}
		
		timeout = 10;
		// Waits at most about five more seconds for the background thread to set game.
		while (game == null && timeout > 0) {
			LOG.debug("Waiting for the tables list {}", timeout--);
			try {
				wait(500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	private List filterTables(final WantedSettings wantedSettings) {
		return Lists.newArrayList(Iterables.filter(tables == null ? new ArrayList() : tables, new Predicate() {

			@Override
			public boolean apply(Object input) {
				PBGame$Table table = (PBGame$Table)input;
				if (table.getGameData().hasExtension(TTPB$TTGameData.ttGameData)) {
					TTPB$TTGameData tableData = table.getGameData().getExtension(TTPB$TTGameData.ttGameData);
					// Keeps tables whose player range lies within the wanted one and that share
					// its map code and rated flag. For a wanted range of 2 to 5, a 3 to 4 table
					// passes and a 1 to 5 table fails. Tables lacking the game-data extension are
					// dropped.
					if (tableData.getMinPlayer() >= wantedSettings.minPlayers
							&& tableData.getMaxPlayer() <= wantedSettings.maxPlayers
							&& wantedSettings.map.getCode().equals(tableData.getMap())
							&& wantedSettings.rated == table.getRated()) {
						return true;
					}
				}
				return false;
			}
			
		}));
	}
	
	public static class WantedSettings {
		public MapSettings map;
		public int minPlayers, maxPlayers;
		public boolean rated;
	}
}

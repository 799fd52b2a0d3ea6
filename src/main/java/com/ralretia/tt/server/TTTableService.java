/*
 * Keeps a newbies table open. createNewbiesGame returns if any TTTable is still waiting; otherwise
 * it builds options for the "us" map with up to five players and lurkers allowed, opens a rated,
 * lurkable, permanent table while holding the game server's table lock, and then tells the table
 * listener. Both setters must be called beforehand. Failures are logged and no table is announced.
 */
package com.ralretia.tt.server;

import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.BaseTableService;
import com.ralretia.game.server.GameServer;
import com.ralretia.game.server.TableServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTTableService extends BaseTableService {
	
    private static final Logger LOG = LoggerFactory.getLogger(BaseTableService.class);
    private TableServer tableListener;


	private GameServer gameServer;

	/** The server whose table lock guards the opening of the newbies table. */
	public final void setGameServer(GameServer gameServer) {
		this.gameServer = gameServer;
	}

	/** The lobby told of the newbies table once it is open. */
	public final void setTableListener(TableServer tableListener) {
		this.tableListener = tableListener;
	}
	
	
	public final void createNewbiesGame() {
		
		try {
			List<Object> allTables = new ArrayList<Object>();
			collectTables(allTables);
			Iterator<Object> iter = allTables.iterator();
			while (iter.hasNext()) {
				Object ml = iter.next();
				if (ml instanceof TTTable) {
					TTTable gTable = (TTTable) ml;
					// One waiting table is enough, so no second newbies table opens.
					if (gTable.isWaiting()) {
						return;
					}
				}
			}
			PBGame$GameData gd =
					PBGame$GameData.
					newBuilder().
					setExtension(TTPB$TTGameData.ttGameData, 
							TTPB$TTGameData.newBuilder().
							setMap("us").
							setMaxPlayer(5).
							setLurkMode(0).
							setNoCards(false).
							setNotFirst(false).
							setMinPlayer(2).
							setTalkingBots(false).
							build()).
					build();
			// The lock covers only opening and making the table permanent; the listener is told
			// after unlocking, and the finally block releases the lock on failure.
			gameServer.getTableLock().lock();
			TTTable newTable;
			try {
				newTable = (TTTable) openTable("***NEWBIES***", "", /* rated = */true, /* lurkable = */true, 0, 1, gd);
				newTable.makePermanent();
			} finally {
				gameServer.getTableLock().unlock();
			}
			tableListener.tableCreated(newTable);
		} catch (InterruptedException e) {
			LOG.error("Error while crating newbies game",e);
		} catch (Exception e) {
			LOG.error("Error while crating newbies game",e);
		}
	}
	
	
}

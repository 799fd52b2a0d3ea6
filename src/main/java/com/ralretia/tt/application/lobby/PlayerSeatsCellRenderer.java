/*
 * Draws a game table's seats as a row of icons. It shows one icon for each seated player, then one
 * for each further seat needed to reach the minimum, then one for each remaining seat up to the
 * maximum. The three pixmaps are loaded once in the constructor. The icon list inherited from
 * PixmapCellRenderer is filled on each draw and emptied afterwards.
 */
package com.ralretia.tt.application.lobby;

import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.renderer.PixmapCellRenderer;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.Control;

public class PlayerSeatsCellRenderer extends PixmapCellRenderer {

	private Pixmap playerInIcon;
	private Pixmap minPlayerIcon;
	private Pixmap maxPlayerIcon;
	
	public PlayerSeatsCellRenderer(Control control) {
		super(control);
		playerInIcon = control.getView().loadPixmap("img/T2R-lobby-icon-player-in.png");
		minPlayerIcon = control.getView().loadPixmap("img/T2R-lobby-icon-player-min.png");
		maxPlayerIcon = control.getView().loadPixmap("img/T2R-lobby-icon-player-max.png");
	}

	@Override
	public final void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment) {
		PBGame$Table table = (PBGame$Table)value;

		TTPB$TTGameData gameData = table.getGameData().getExtension(TTPB$TTGameData.ttGameData);
		int minPlayer = gameData.getMinPlayer();
		int maxPlayer = gameData.getMaxPlayer();
		int actualPlayer = table.getPlayersCount();
		
		icons.clear();
		int i;
		// The three loops share the counter i, so each one starts where the previous one stopped.
		// For example, 3 players with a minimum of 2 and a maximum of 5 give three player-in
		// icons, no min icons and two max icons. If the players already exceed the maximum, only
		// player-in icons appear.
		for (i = 0; i < actualPlayer; ++i) {
			icons.add(playerInIcon);
		}
		for (; i < minPlayer; ++i) {
			icons.add(minPlayerIcon);
		}
		for (; i < maxPlayer; ++i) {
			icons.add(maxPlayerIcon);
		}
		super.drawCell(gc, text, icons, row, col, isSelected, cellRect, alignment);
		// Clearing again after drawing leaves the shared list empty between calls.
		icons.clear();
	}


}

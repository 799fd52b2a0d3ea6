/*
 * Draws a game table's options as icons. A ranked icon appears when the table is rated, followed
 * by either the private or the public icon, so each cell shows one or two icons. The pixmaps are
 * loaded once in the constructor. The icon list inherited from PixmapCellRenderer is filled for
 * each draw and emptied afterwards.
 */
package com.ralretia.tt.application.lobby;

import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.renderer.PixmapCellRenderer;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.Control;

public class TableOptionsCellRenderer extends PixmapCellRenderer {

	private Pixmap rankedIcon;
	private Pixmap publicIcon;
	private Pixmap privateIcon;
	
	public TableOptionsCellRenderer(Control control) {
		super(control);
		rankedIcon = control.getView().loadPixmap("img/T2R-lobby-icon-ranked.png");
		publicIcon = control.getView().loadPixmap("img/T2R-lobby-icon-public.png");
		privateIcon = control.getView().loadPixmap("img/T2R-lobby-icon-private.png");
	}

	@Override
	public final void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment) {
		PBGame$Table table = (PBGame$Table)value;
		
		icons.clear();
		// Checking rated first places the ranked icon at the front of the list passed to the
		// parent.
		if (table.getRated()) {
			icons.add(rankedIcon);
		}
		if (table.getPrivate()) {
			icons.add(privateIcon);
		} else {
			icons.add(publicIcon);
		}
		super.drawCell(gc, text, icons, row, col, isSelected, cellRect, alignment);
		// Emptying the list after drawing keeps icons from one cell out of the next.
		icons.clear();
	}


}

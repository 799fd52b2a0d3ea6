/*
 * Draws a game table's map variant as a single icon chosen by its MapSettings value. The
 * constructor builds a one-icon PixmapList for each of the seven listed variants, once. drawCell
 * only looks the value up and hands the list to PixmapCellRenderer, so no list is rebuilt per
 * cell.
 */
package com.ralretia.tt.application.lobby;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.application.MapSettings;
import com.ralretia.ui.renderer.PixmapList;
import com.ralretia.ui.renderer.PixmapCellRenderer;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.Control;

import java.util.EnumMap;

public class TableVariantCellRenderer extends PixmapCellRenderer {
	
	/**
	 * Keyed by MapSettings. A value with no entry, or a null value, makes get return null, and
	 * that null is what the parent receives.
	 */
	private final EnumMap iconsByMap = new EnumMap(MapSettings.class);

	public TableVariantCellRenderer(Control control) {
		super(control);
		iconsByMap.put(MapSettings.US, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-usa.png")));
		iconsByMap.put(MapSettings.EU, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-europe.png")));
		iconsByMap.put(MapSettings.CH, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-swiss.png")));
		iconsByMap.put(MapSettings.U1, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-1910classic.png")));
		iconsByMap.put(MapSettings.U2, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-1910mega.png")));
		iconsByMap.put(MapSettings.U3, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-1910cities.png")));
		iconsByMap.put(MapSettings.AS, PixmapList.of(control.getView().loadPixmap("img/T2R-lobby-icon-asia.png")));
	}

	@Override
	public final void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment) {
		// The value is the MapSettings that a table format's column yields. For example, US
		// selects the list holding the USA icon.
		super.drawCell(gc, text, iconsByMap.get(value), row, col, isSelected, cellRect, alignment);
	}


}

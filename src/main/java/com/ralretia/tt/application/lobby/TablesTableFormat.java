/*
 * Describes the four-column lobby table of game tables, showing name, map variant, seats and
 * options. Columns 2 and 3 both return the whole PBGame$Table, which the seat and option renderers
 * in this package cast back to draw their icons. Headers come from fixed property keys instead of
 * a pattern. The newbies label is read once at construction, so later property changes do not
 * reach it.
 */
package com.ralretia.tt.application.lobby;

import ca.odell.glazedlists.gui.AdvancedTableFormat;
import ca.odell.glazedlists.impl.sort.ComparableComparator;

import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.tt.application.MapSettings;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.util.UIProperties;

import java.util.Comparator;

public class TablesTableFormat implements AdvancedTableFormat, TableFormat {
		
	/**
	 * Holds one entry per column, and getColumnCount derives from this length, so headerKeys,
	 * alignments and the switches must keep the same length.
	 */
	private static final int columnWidths[] = new int[] { 40, 25, 25, 10 };
	
	private static final String headerKeys[] = new String[] {
		"game.header.text.1",
		"game.header.text.2",
		"game.header.text.3", 
		"game.header.text.4"
	};
	
	private static final Comparator defaultComparator = new ComparableComparator();

	private static Alignment alignments[] = new Alignment[] {
		Alignment.LEFT,
		Alignment.CENTER,
		Alignment.LEFT,
		Alignment.CENTER
	};
	
	private UIProperties properties;
	private String newbiesLabel;

	@Override
	public final Object getColumnValue(Object baseObject, int column) {
		PBGame$Table table = (PBGame$Table)baseObject;
		Object result;
		if (table == null) {
			result = null;
		} else {
			TTPB$TTGameData gameData = table.getGameData().getExtension(TTPB$TTGameData.ttGameData);
			switch (column) {
			case 0:
				// Tables for newbies show the label from the "newbies_game" property instead of
				// their own name, so all of them sort together under that label.
				if (table.getForNewbies()) {
					result = newbiesLabel;					
				} else {
					result = table.getName();
				}
				break;
			case 1:
				// Derived from the game data, and ordered by the map comparator below through each
				// variant's code, ignoring case.
				result = MapSettings.fromGameData(table.getGameData());
				break;
			case 2:
			case 3:
				result = table;
				break;
			default:
				result = "";
			}
		}
		return result;
	}

	public TablesTableFormat(UIProperties properties) {
		this.properties = properties;
		newbiesLabel = properties.getString("newbies_game");
	}

	@Override
	public final int getColumnCount() {
		return columnWidths.length;
	}

	@Override
	public final String getColumnName(int column) {		
		return properties.getString(headerKeys[column]);		
	}

	@Override
	public final Class getColumnClass(int column) {
		Class result = null;
		
		switch (column) {
		case 0:
			result = String.class;
			break;
		case 1:
			result = MapSettings.class;
			break;
		case 2:
			result = PBGame$Table.class;
			break;
		case 3:
			result = PBGame$Table.class;
			break;
		}
		
		return result;
	}

	@Override
	public final Comparator getColumnComparator(int column) {
		Comparator result = null;
		
		// Although default is listed first, it only catches columns other than 1, 2 and 3, so
		// column 0 uses natural order on the name strings.
		switch (column) {
		default:
			result = defaultComparator;
			break;
		case 1:
			result = new Comparator()
			{			
				@Override
				public int compare(Object o1, Object o2) {
					MapSettings map1 = (MapSettings)o1;
					MapSettings map2 = (MapSettings)o2;
					return String.CASE_INSENSITIVE_ORDER.compare(map1.getCode(), map2.getCode());								
				}						
			};			
			break;
		case 2:
			result = new Comparator()
			{			
				@Override
				public int compare(Object o1, Object o2) {
					PBGame$Table table1 = (PBGame$Table)o1;
					PBGame$Table table2 = (PBGame$Table)o2;
					// Tables with fewer seated players sort first, so a table with 2 players comes
					// before one with 4.
					return table1.getPlayersCount() - table2.getPlayersCount();								
				}						
			};
			break;
		case 3:
			// A null comparator means Glazed Lists treats the options column as not sortable.
			result = null;
			break;
		}
		
		return result;
	}

	@Override
	public final Alignment getColumnAlignment(int column) {
		return alignments[column];
	}

	@Override
	public final int getColumnWidth(int column) {
		return columnWidths[column];
	}

	@Override
	public final int getRowHeight() {
		return 50;
	}
}

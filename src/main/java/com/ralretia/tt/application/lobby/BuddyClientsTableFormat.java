/*
 * Describes a two-column table of Buddy rows that shows each buddy's name and BuddyStatus. The
 * table asks this object for column count, headers, value classes, comparators, alignments and
 * widths. The answers come from parallel static arrays and matching switch statements, so adding a
 * column means extending every one of them together. Header text is looked up in the UIProperties
 * taken from the lobby view at construction, under a key built from the format pattern and the
 * column index.
 */
package com.ralretia.tt.application.lobby;

import ca.odell.glazedlists.gui.AdvancedTableFormat;

import com.ralretia.game.Buddy;
import com.ralretia.game.BuddyStatus;
import com.ralretia.tt.application.TTAppLobbyView;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.util.UIProperties;

import java.util.Comparator;

public class BuddyClientsTableFormat implements AdvancedTableFormat, TableFormat {
	
	/**
	 * Holds one entry per column, and getColumnCount derives from this length, so the alignments
	 * array and the switches must match it.
	 */
	private static final int columnWidths[] = new int[] { 50, 50 };

	private static Alignment alignments[] = new Alignment[] {
		Alignment.LEFT,
		Alignment.CENTER
	};
	
	private TTAppLobbyView lobbyView;
	private UIProperties properties;
	private String format;

	@Override
	public final Object getColumnValue(Object baseObject, int column) {
		Buddy client = (Buddy)baseObject;
		Object result;
		if (client == null) {
			result = null;
		} else {
			switch (column) {
			case 0:
				result = client.name;				
				break;
			case 1:
				result = client.status;
				break;
			default:
				result = "";
			}
		}
		return result;
	}

	public BuddyClientsTableFormat(TTAppLobbyView lobbyView, String format) {
		this.lobbyView = lobbyView;
		properties = lobbyView.getUIProperties();
		this.format = format;
	}
	
	
	
	@Override
	public final int getColumnCount() {
		return columnWidths.length;
	}

	@Override
	public final String getColumnName(int column) {
		// The pattern receives the zero-based column, so a format such as "buddy.header.%d" gives
		// the key "buddy.header.1" for the status column.
		String key = String.format(format, column);
		return properties.getString(key);
	}

	@Override
	public final Class getColumnClass(int column) {
		// Columns beyond 1 report a null class.
		Class result = null;
		
		switch (column) {
		case 0:
			result = String.class;
			break;
		case 1:
			result = BuddyStatus.class;
			break;
		}
		
		return result;
	}

	@Override
	public final Comparator getColumnComparator(int column) {
		Comparator result = null;
		
		switch (column) {
		case 0:
			result = String.CASE_INSENSITIVE_ORDER;
			break;
		case 1:
			// Sorts null statuses last, then by status index ascending, then by detail text
			// ignoring case. For example, index 2 sorts before index 3 whatever the details are,
			// and two index-3 statuses are ordered by their details.
			result = new Comparator()
			{			
				@Override
				public int compare(Object o1, Object o2) {
					BuddyStatus status1 = (BuddyStatus)o1;
					BuddyStatus status2 = (BuddyStatus)o2;
					
					if (status2 == null) {
						return status1 == null ? 0 : -1;
					} else if (status1 == null) {
						return 1; 
					} else if (status1.getStatusIndex() != status2.getStatusIndex()) {
						return status1.getStatusIndex() - status2.getStatusIndex();
					} else {
						return String.CASE_INSENSITIVE_ORDER.compare(status1.getDetail(), status2.getDetail());
					}								
				}						
			};			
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

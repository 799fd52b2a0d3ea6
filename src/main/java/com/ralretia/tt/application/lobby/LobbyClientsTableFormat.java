/*
 * Describes a two-column table of LobbyClient rows showing the player and the player's karma. Both
 * values are reached through getClient().getPlayer(). Column 0 carries the whole player object,
 * and its comparator sorts that object by name. Headers come from UIProperties under the format
 * pattern filled with the column index. Widths, alignments and the column switches must stay in
 * step with the two-entry width array.
 */
package com.ralretia.tt.application.lobby;

import ca.odell.glazedlists.gui.AdvancedTableFormat;
import ca.odell.glazedlists.impl.sort.ComparableComparator;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.util.UIProperties;
import com.ralretia.views.LobbyClient;

import java.util.Comparator;

public class LobbyClientsTableFormat implements AdvancedTableFormat, TableFormat {
	
	private static final int columnWidths[] = new int[] { 50, 50 };
	private static final Comparator karmaComparator = new ComparableComparator();

	private static Alignment alignments[] = new Alignment[] {
		Alignment.LEFT,
		Alignment.CENTER
	};
	
	private UIProperties properties;
	private String format;

	@Override
	public final Object getColumnValue(Object baseObject, int column) {
		LobbyClient client = (LobbyClient)baseObject;
		Object result;
		if (client == null) {
			result = null;
		} else {
			switch (column) {
			case 0:
				result = client.getClient().getPlayer();				
				break;
			case 1:
				result = client.getClient().getPlayer().getKarma();
				break;
			default:
				result = "";
			}
		}
		return result;
	}

	public LobbyClientsTableFormat(UIProperties properties, String format) {
		this.properties = properties;
		this.format = format;
	}

	@Override
	public final int getColumnCount() {
		return columnWidths.length;
	}

	@Override
	public final String getColumnName(int column) {
		String key = String.format(format, column);
		return properties.getString(key);
	}

	@Override
	public final Class getColumnClass(int column) {
		Class result = null;
		
		switch (column) {
		case 0:
			result = PBGame$Player.class;
			break;
		case 1:
			result = Integer.class;
			break;
		}
		
		return result;
	}

	@Override
	public final Comparator getColumnComparator(int column) {
		Comparator result = null;
		
		switch (column) {
		case 0:
			// Sorts players by name ignoring case, so "alice" and "Alice" compare equal and both
			// come before "Bob".
			result = new Comparator()
			{			
				@Override
				public int compare(Object o1, Object o2) {
					PBGame$Player player1 = (PBGame$Player)o1;
					PBGame$Player player2 = (PBGame$Player)o2;
					return String.CASE_INSENSITIVE_ORDER.compare(player1.getName(), player2.getName());								
				}						
			};			
			break;
		case 1:
			// The shared natural-order comparator relies on karma values being mutually
			// Comparable, such as the Integer this column's class declares.
			result = karmaComparator;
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

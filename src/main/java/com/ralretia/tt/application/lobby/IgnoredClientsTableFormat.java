/*
 * Describes a one-column table that lists Buddy rows by name only. The column count comes from the
 * single-entry width array. Headers are read from the given UIProperties under the format pattern
 * filled with the column index, and every row is 50 high.
 */
package com.ralretia.tt.application.lobby;

import ca.odell.glazedlists.gui.AdvancedTableFormat;
import ca.odell.glazedlists.impl.sort.ComparableComparator;

import com.ralretia.game.Buddy;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.util.UIProperties;

import java.util.Comparator;

public class IgnoredClientsTableFormat implements AdvancedTableFormat, TableFormat {
	
	private static final int columnWidths[] = new int[] { 100 };
	private static final Comparator comparator = new ComparableComparator();

	private static Alignment alignments[] = new Alignment[] {
		Alignment.LEFT,
		Alignment.CENTER
	};
	
	private UIProperties properties;
	private String format;

	@Override
	public final Object getColumnValue(Object baseObject, int column) {
		// A null row gives null, and any column other than 0 gives an empty string.
		Buddy client = (Buddy)baseObject;
		Object result;
		if (client == null) {
			result = null;
		} else {
			switch (column) {
			case 0:
				result = client.name;				
				break;
			default:
				result = "";
			}
		}
		return result;
	}

	public IgnoredClientsTableFormat(UIProperties properties, String format) {
		this.properties = properties;
		this.format = format;
	}

	@Override
	public final int getColumnCount() {
		return columnWidths.length;
	}

	@Override
	public final String getColumnName(int column) {
		// For column 0 the key is the format pattern with 0 substituted for its placeholder.
		String key = String.format(format, column);
		return properties.getString(key);
	}

	@Override
	public final Class getColumnClass(int column) {
		Class result = null;
		
		switch (column) {
		case 0:
			result = String.class;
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

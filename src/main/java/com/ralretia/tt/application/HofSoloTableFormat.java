/*
 * Describes the three-column solo hall of fame table over HallOfFame.Score rows: player name,
 * localized map name and score. Headers are read from UI properties, and widths, alignments, types
 * and comparators are fixed for each column.
 */
package com.ralretia.tt.application;

import ca.odell.glazedlists.gui.AdvancedTableFormat;
import ca.odell.glazedlists.impl.sort.ComparableComparator;

import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.util.UIProperties;

import java.util.Comparator;

public class HofSoloTableFormat implements AdvancedTableFormat, TableFormat {
	
	private UIProperties properties;

	/**
	 * The column count comes from this array's length, and headerKeys and alignments are indexed
	 * in step with it.
	 */
	private static final int columnWidths[] = new int[] {
		50, 30, 20
	};

	private static final String headerKeys[] = new String[] {
		"solohof.header.text.1",
		"solohof.header.text.2",
		"solohof.header.text.3"		
	};

	private static Alignment alignments[] = new Alignment[] {
		Alignment.LEFT,
		Alignment.LEFT,
		Alignment.CENTER
	};

	@Override
	public final Object getColumnValue(Object baseObject, int column) {
		HallOfFame.Score score = (HallOfFame.Score)baseObject;

		Object result = "";
		
		String mapName = "";
		
		switch (column) {
		case 0:
			// Empty slots have null names and are shown as "...", the same text HallOfFame writes
			// for them.
			result = (score.name != null ? score.name : "...");
			break;
		case 1:
			// The map's display name is read under "map" followed by the stored map name, so a map
			// "forest" reads the key mapforest. A null map shows "..." without any lookup.
			String mapKey = "map" + (score.map != null ? score.map : "..."); //$NON-NLS-1$ //$NON-NLS-2$
			
			if (score.map != null) {
				mapName = properties.getString(mapKey);
			} else {
				mapName = "..."; //$NON-NLS-1$
			}
			
			result = mapName;
			break;
		case 2:
			// Boxed as an Integer so the score column sorts numerically with its comparator.
			result = new Integer(score.score);
			break;
		}

		return result;
	}

	public HofSoloTableFormat(UIProperties properties) {
		this.properties = properties;		
	}

	@Override
	public final int getColumnCount() {
		return columnWidths.length;
	}

	@Override
	public final String getColumnName(int i) {
		return properties.getString(headerKeys[i]);
	}

	@Override
	public final Class<?> getColumnClass(int i) {
		switch (i) {
		case 2:
			return Integer.class;

		default:
			return String.class;
		}
	}

	@SuppressWarnings("unchecked")
	@Override	
	public final Comparator<String> getColumnComparator(int i) {
		// Only the score column uses natural order; the name and map columns sort without regard
		// to case.
		switch (i) {
		case 2:
			return (Comparator) new ComparableComparator();

		default:
			return String.CASE_INSENSITIVE_ORDER;
		}
	}

	@Override
	public final Alignment getColumnAlignment(int i) {
		return alignments[i];
	}

	@Override
	public final int getColumnWidth(int i) {
		return columnWidths[i];
	}

	@Override
	public final int getMaxRows() {
		return 100;
	}

}

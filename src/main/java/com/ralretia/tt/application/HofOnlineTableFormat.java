/*
 * Describes the four-column online ranking table over OnlineHallOfFame.OnlineScore rows: rank,
 * name, score and games played. Headers, relative widths, alignments, types and sort comparators
 * are all looked up by column index.
 */
package com.ralretia.tt.application;

import ca.odell.glazedlists.gui.AdvancedTableFormat;
import ca.odell.glazedlists.impl.sort.ComparableComparator;

import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.util.UIProperties;

import java.util.Comparator;

public class HofOnlineTableFormat implements AdvancedTableFormat, TableFormat {
	
	/**
	 * The column count comes from this array's length, so headerKeys and alignments have to keep
	 * the same four entries in the same order.
	 */
	private static final int columnWidths[] = new int[] {
		20, 40, 20, 20
	};

	private static final String headerKeys[] = new String[] {
		"onlinelist.header.text.1",
		"onlinelist.header.text.2",
		"onlinelist.header.text.3",
		"onlinelist.header.text.4"
	};

	private static Alignment alignments[] = new Alignment[] {
		Alignment.CENTER,
		Alignment.LEFT,
		Alignment.CENTER,
		Alignment.CENTER
	};

	@Override
	public final Object getColumnValue(Object baseObject, int column) {
		OnlineHallOfFame.OnlineScore score = (OnlineHallOfFame.OnlineScore)baseObject;

		Object result = "";
		
		// An unknown column yields an empty string.
		switch (column) {
		case 0:
			result = score.rank;
			break;
		case 1:
			result = score.name;
			break;
		case 2:
			result = score.score;
			break;
		case 3:
			result = score.nbGames;
			break;
		}

		return result;
	}

	private UIProperties properties;;
	
	public HofOnlineTableFormat(UIProperties properties) {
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
		case 0:
		case 2:
		case 3:
			return Integer.class;

		default:
			return String.class;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Comparator<String> getColumnComparator(int i) {
		// Rank, score and game count sort in natural numeric order; the name column sorts without
		// regard to case.
		switch (i) {
		case 0:
		case 2:
		case 3:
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

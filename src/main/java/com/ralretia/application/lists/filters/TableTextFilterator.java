package com.ralretia.application.lists.filters;

import ca.odell.glazedlists.TextFilterator;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$Table;

import java.util.List;

/**
 * A table is found by its name and the names of the players at it.
 */
public class TableTextFilterator implements TextFilterator {

	@Override
	public void getFilterStrings(List baseList, Object element) {
		PBGame$Table table = (PBGame$Table) element;
		baseList.add(table.getName());
		for (Object player : table.getPlayersList()) {
			baseList.add(((PBGame$Player) player).getName());
		}
	}
}

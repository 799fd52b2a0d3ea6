package com.ralretia.application.lists.filters;

import ca.odell.glazedlists.TextFilterator;

import com.ralretia.views.LobbyClient;

import java.util.List;

/**
 * A lobby client is found by its player's name.
 */
public class ClientTextFilterator implements TextFilterator {

	@Override
	public void getFilterStrings(List baseList, Object element) {
		baseList.add(((LobbyClient) element).getClient().getPlayer().getName());
	}
}

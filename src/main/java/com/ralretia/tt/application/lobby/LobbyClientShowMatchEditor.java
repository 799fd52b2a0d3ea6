/*
 * Switches the lobby client list between showing every client, only buddies and only ignored
 * clients. Each call to selectFilter hands the inherited FilterEditor a fresh Matcher built from
 * flags on the LobbyClient.
 */
package com.ralretia.tt.application.lobby;

import ca.odell.glazedlists.matchers.Matcher;

import com.ralretia.filter.FilterEditor;
import com.ralretia.views.LobbyClient;

public class LobbyClientShowMatchEditor extends FilterEditor {

	private static class BuddiesMatcher implements Matcher {

		@Override
		public boolean matches(Object baseObject) {
			// A row passes while the client's isBuddy flag is true. The matcher is re-evaluated by
			// the filter, not cached.
			LobbyClient client = (LobbyClient)baseObject;
			return client.isBuddy();
		}
	}

	private static class IgnoredMatcher implements Matcher {

		@Override
		public boolean matches(Object baseObject) {
			LobbyClient client = (LobbyClient)baseObject;
			return client.isIgnored();
		}
	}

	
	/**
	 * 0 shows every client, 1 only buddies, 2 only ignored clients.
	 */
	public final void selectFilter(int index) {
		// Any index other than 0, 1 or 2 leaves the current matcher unchanged.
		if (index == 0) {
			matchAll();
		} else if (index == 1) {
			changeMatcher(new BuddiesMatcher());
		} else if (index == 2) {
			changeMatcher(new IgnoredMatcher());
		}
	}
}

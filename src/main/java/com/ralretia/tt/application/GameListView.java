/*
 * Declares a list view that can reload its contents and refresh its display.
 */
package com.ralretia.tt.application;

public interface GameListView {
	public void reloadList();

	public void refresh();
}

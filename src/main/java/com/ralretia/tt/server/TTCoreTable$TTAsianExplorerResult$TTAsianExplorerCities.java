/*
 * Pairs a player with the cities their routes connect; the list is copied on construction, so
 * later changes to the source list leave this entry unchanged.
 */
package com.ralretia.tt.server;

import com.ralretia.tt.TTPlayer;

import java.util.ArrayList;
import java.util.List;

public class TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities
{
	public final TTPlayer player;
	public final List cities;

	TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities(
			List toClone,
			TTPlayer player)
	{
		this.player = player;
		this.cities = new ArrayList(toClone);
	}
}

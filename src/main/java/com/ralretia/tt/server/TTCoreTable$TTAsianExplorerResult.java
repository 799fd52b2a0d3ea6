/*
 * Collects the winners of the explorer bonus, each with the cities their routes connect, and turns
 * them into a score message. computeAsianExplorer in TTCoreTable fills cities directly and clears
 * it when a higher count appears. getPlayers and toProto then read the entries in insertion order.
 */
package com.ralretia.tt.server;

import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorer;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorer$Builder;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorerCities;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorerCities$Builder;
import com.ralretia.tt.TTCity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TTCoreTable$TTAsianExplorerResult
{
	/**
	 * Holds TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities entries; it is package-private
	 * so the table can add and clear them.
	 */
	final List cities;
	
	TTCoreTable$TTAsianExplorerResult()
	{
		this.cities = new ArrayList();
	}
	
	/**
	 * Returns the players of the entries in list order, or an empty list when there are no
	 * entries.
	 */
	public final List getPlayers()
	{
		List p = new ArrayList();
		for (Iterator iter = cities.iterator(); iter.hasNext();) {
			TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities it = (TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities) iter
					.next();
			p.add(it.player);
		}
		return p;
	}

	/**
	 * Builds one AsianExplorerCities message per entry, holding that entry's cities in list order
	 * followed by its player.
	 */
	public final TTPBRequest$TTRequestScore$AsianExplorer toProto()
	{
        TTPBRequest$TTRequestScore$AsianExplorer$Builder builder = TTPBRequest$TTRequestScore$AsianExplorer.newBuilder();
        
        for (Iterator iter = cities.iterator(); iter.hasNext();) {
			TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities it = (TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities) iter
					.next();
			TTPBRequest$TTRequestScore$AsianExplorerCities$Builder csBuilder =
                    TTPBRequest$TTRequestScore$AsianExplorerCities.newBuilder();
			for (Iterator iter2 = it.cities.iterator(); iter2.hasNext();) {
				TTCity city = (TTCity) iter2.next();
				csBuilder.addCity(city.toProto());
			}
			csBuilder.setPlayer(it.player.getPlayerProto());
			builder.addAsianExplorerCities(csBuilder);
		}
        return builder.build();	
	}
}

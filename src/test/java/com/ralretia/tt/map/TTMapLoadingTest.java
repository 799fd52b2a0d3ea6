/*
 * Loads every map code of MAPS both from files under src/main/resources/maps and from the
 * classpath, and checks each result against that row's counts of cities, routes, regular and long
 * tickets, and stations, plus a deck size and a train limit common to all maps. It also checks
 * that codes u2 and u3 resolve to the u1 board and that the resource loader returns one object for
 * repeated loads of a code. Finally it checks that particular maps carry ferries, tunnels,
 * stations, multiple and mega tickets, and bonuses.
 */
package com.ralretia.tt.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.tt.server.FileMapLoader;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.util.Session;

import org.junit.Test;

public class TTMapLoadingTest {

	/** code, cities, routes, regular tickets, long tickets, stations */
	private static final Object[][] MAPS = {
		{ "us", 16, 36, 24, 0, 0 },
		{ "eu", 14, 33, 22, 6, 3 },
		{ "ch", 15, 25, 17, 0, 0 },
		{ "u1", 14, 31, 24, 0, 0 },
		{ "as", 11, 27, 17, 0, 0 },
	};

	/**
	 * The map code leads every assertion message, so a failure names its map. The counts are boxed
	 * Integers compared with autoboxed ints through assertEquals(String, Object, Object), so a row
	 * entry of another numeric type, such as a Long, would fail even with the same value.
	 */
	private static void check(Object[] expected, TTMap map) {
		String code = (String) expected[0];
		assertEquals(code, map.getName());
		assertEquals(code, expected[1], map.getCities().size());
		assertEquals(code, expected[2], map.getRoutes().size());
		assertEquals(code, expected[3], map.getTicketCards().length);
		assertEquals(code, expected[4], map.getLongTicketCards().length);
		assertEquals(code, expected[5], map.getStationLimit());
		// The deck size and limit are the same for every map, so they are checked here rather than
		// kept in MAPS.
		assertEquals(code, 110, map.getTrainCardSet().length);
		assertEquals(code, 12, map.getTrainLimit());
	}

	@Test
	public void everyMapLoadsThroughBothLoaders() throws Exception {
		Session properties = new Session();
		// This relative path resolves against the working directory, so the file loader finds the
		// maps only when the test runs from the project root.
		properties.setProperty("map.path", "src/main/resources/maps");
		FileMapLoader files = new FileMapLoader(properties);
		ResourceMapLoader resources = new ResourceMapLoader();
		for (Object[] expected : MAPS) {
			check(expected, files.loadMap((String) expected[0]));
			check(expected, resources.loadMap((String) expected[0]));
		}
	}

	@Test
	public void the1910VariantsPlayOnTheU1Board() throws Exception {
		ResourceMapLoader resources = new ResourceMapLoader();
		assertEquals("u1", resources.loadMap("u2").getName());
		assertEquals("u1", resources.loadMap("u3").getName());
		// Two loads of one code give the same object, so a change made to a loaded map shows in
		// every later load of that code.
		assertSame(resources.loadMap("us"), resources.loadMap("us"));
	}

	@Test
	public void mapsCarryTheFeaturesTheirRulesScore() throws Exception {
		ResourceMapLoader resources = new ResourceMapLoader();
		TTMap eu = resources.loadMap("eu");
		// On eu, route 0 is a ferry and route 2 is a tunnel.
		assertTrue(eu.getRoute(0).isFerry() && eu.getRoute(2).isTunnel() && eu.hasStations() && eu.hasLongTickets());
		assertEquals(1, eu.getLongTicketsPerPlayer());
		assertTrue(resources.loadMap("ch").getTicketCard(3).isMultiple());
		assertTrue(resources.loadMap("ch").getCity("Italia").isNoPosition());
		assertTrue(resources.loadMap("u1").getTicketCard(0).isMega());
		assertEquals(Integer.valueOf(15), resources.loadMap("u1").getBonuses().get("tickets"));
		assertEquals(Integer.valueOf(10), resources.loadMap("as").getBonuses().get("explorer"));
		TTMap us = resources.loadMap("us");
		// Route 0 of us names route 1 as its parallel.
		assertSame(us.getRoute(1), us.getRoute(0).getParallel());
		assertEquals(com.ralretia.tt.TTRoute.GREY, us.getRoute(0).getColor());
	}
}

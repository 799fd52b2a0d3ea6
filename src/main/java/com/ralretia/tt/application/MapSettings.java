/*
 * Lists the playable maps, each with a short code, a purchase property key and a player count. The
 * count is 5 unless given, and CH gives 3. fromGameData reads the map name from a game data
 * extension and yields null when the extension is absent or the name is unknown.
 */
package com.ralretia.tt.application;

import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;

import java.util.Locale;

public enum MapSettings {
	/**
	 * U1, U2 and U3 share one purchase key.
	 */
	US("us", "purchase.usa"), EU("eu", "purchase.europe"), CH("ch","purchase.swiss", 3), U1("u1", "purchase.1910"), U2("u2", "purchase.1910"), U3("u3", "purchase.1910"), AS("as", "purchase.asia");

	private final String code;
	private int players = 5;
	private String purchaseKey;

	MapSettings(String code, String purchaseKey, int players) {
		this.code = code;
		this.players = players;
		this.purchaseKey=purchaseKey;
	}

	MapSettings(String code, String purchaseKey) {
		this(code, purchaseKey, 5);
	}

	public final String getCode() {
		return code;
	}

	public final int getPlayers() {
		return players;
	}

	public static MapSettings fromName(String map) {
		// Upper-cases with English rules regardless of the default locale, so "eu" becomes EU. An
		// unknown name throws IllegalArgumentException.
		return valueOf(map.toUpperCase(Locale.ENGLISH));
	}

	public static MapSettings fromGameData(PBGame$GameData gameData) {
		MapSettings map = null;
		if (gameData.hasExtension(TTPB$TTGameData.ttGameData)) {
			TTPB$TTGameData data = gameData.getExtension(TTPB$TTGameData.ttGameData);
			try {
				map = MapSettings.fromName(data.getMap());
			} catch (IllegalArgumentException e) {	}
		}
		return map;
	}

}

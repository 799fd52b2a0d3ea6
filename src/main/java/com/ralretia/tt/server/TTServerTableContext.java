package com.ralretia.tt.server;

import com.ralretia.game.server.TableContext;

/**
 * The context of a TT table: the server's services plus the loader its maps come
 * from.
 */
public class TTServerTableContext extends TableContext {

	private final MapLoader mapFactory;

	public TTServerTableContext(TableContext context, MapLoader mapFactory) {
		super(context);
		this.mapFactory = mapFactory;
	}

	public final MapLoader getMapFactory() {
		return mapFactory;
	}
}

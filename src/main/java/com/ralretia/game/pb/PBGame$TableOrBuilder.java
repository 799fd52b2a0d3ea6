/*
 * Read-only view of a game table, implemented both by the immutable message and by its builder, so
 * code can inspect either without copying. For each singular field a has-method reports presence
 * and a getter returns the value. The players field is read through its list, its count and
 * indexed access, and there is an OrBuilder form for players and for the nested game data.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBGame$TableOrBuilder extends MessageOrBuilder {
	public abstract boolean hasId();

	public abstract int getId();

	public abstract boolean hasPrivate();

	public abstract boolean getPrivate();

	public abstract boolean hasName();

	public abstract String getName();

	public abstract List getPlayersList();

	public abstract PBGame$Player getPlayers(int index);

	public abstract int getPlayersCount();

	/**
	 * Returns the players so callers can read them whether they are built messages or still-open
	 * builders.
	 */
	public abstract List getPlayersOrBuilderList();

	public abstract PBGame$PlayerOrBuilder getPlayersOrBuilder(int index);

	public abstract boolean hasMaxScore();

	public abstract int getMaxScore();

	public abstract boolean hasAcceptPlayers();

	public abstract boolean getAcceptPlayers();

	public abstract boolean hasLurkable();

	public abstract boolean getLurkable();

	public abstract boolean hasRated();

	public abstract boolean getRated();

	public abstract boolean hasMaxPlayers();

	public abstract int getMaxPlayers();

	public abstract boolean hasMinKarma();

	public abstract int getMinKarma();

	public abstract boolean hasGameData();

	public abstract PBGame$GameData getGameData();

	public abstract PBGame$GameDataOrBuilder getGameDataOrBuilder();

	public abstract boolean hasForNewbies();

	public abstract boolean getForNewbies();
}

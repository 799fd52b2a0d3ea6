package com.ralretia.game;

import com.ralretia.game.pb.PBGame$Player;

/**
 * A player's place at a table, and the sender of a GameRequest. Only what the request layer uses:
 * the game model (TTPlayer extends it) fills it out.
 */
public class Seat {

	private int id = -1;
	private String name;
	/** The player's account id on the web site; 0 for none. */
	private int worldId;
	/** -1 for none. */
	private int color = -1;
	private String hour1;
	private String hour2;

	public Seat() {
	}

	public Seat(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getWorldId() {
		return worldId;
	}

	public void setWorldId(int worldId) {
		this.worldId = worldId;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/** The two playing hours the player gives in the lobby; null when not given. */
	public String getHour1() {
		return hour1;
	}

	public String getHour2() {
		return hour2;
	}

	public void setPlayingHours(String hour1, String hour2) {
		this.hour1 = hour1;
		this.hour2 = hour2;
	}

	/**
	 * The player as the protocol sends it: id, name (empty when unnamed) and account id.
	 */
	public PBGame$Player getPlayerProto() {
		return PBGame$Player.newBuilder().setId(id).setName(name != null ? name : "").setWWWId(worldId).build();
	}
}

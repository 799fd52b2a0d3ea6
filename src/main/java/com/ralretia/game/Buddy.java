package com.ralretia.game;

/**
 * One entry of a buddy or ignore list: the entry's id, the buddy's account id (wwwId), when the
 * buddy was last active, where the buddy is, and the buddy's login name.
 */
public class Buddy {

	public final int id;
	public final int wwwId;
	public final long lastActivity;
	public final BuddyStatus status;
	public final String name;

	public Buddy(int id, int wwwId, long lastActivity, BuddyStatus status, String name) {
		this.id = id;
		this.wwwId = wwwId;
		this.lastActivity = lastActivity;
		this.status = status;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

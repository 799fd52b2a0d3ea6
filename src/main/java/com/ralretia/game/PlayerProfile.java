package com.ralretia.game;

import com.ralretia.game.pb.PBGame$AccessRights;

/**
 * What the web site knows of an account when it logs in: its access rights (the maps it owns)
 * and its friends and blocked players.
 */
public class PlayerProfile {

	private PBGame$AccessRights accessRights = PBGame$AccessRights.getDefaultInstance();
	private BuddyList friends = new BuddyList();
	private BuddyList blocked = new BuddyList();

	public PBGame$AccessRights getAccessRights() {
		return accessRights;
	}

	public void setAccessRights(PBGame$AccessRights accessRights) {
		this.accessRights = accessRights;
	}

	public BuddyList getFriends() {
		return friends;
	}

	/** The accounts the player blocked (its ignore list). */
	public BuddyList getBlocked() {
		return blocked;
	}
}

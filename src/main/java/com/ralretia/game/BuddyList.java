package com.ralretia.game;

import com.ralretia.game.pb.PBGame$Buddy;
import com.ralretia.game.pb.PBGame$BuddyList;
import com.ralretia.game.pb.PBGame$BuddyList$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A buddy or ignore list, indexed by entry id and by the buddy's account id.
 */
public class BuddyList {

	public final Map<Integer, Buddy> byId = new LinkedHashMap<Integer, Buddy>();
	public final Map<Integer, Buddy> byBuddyId = new LinkedHashMap<Integer, Buddy>();

	public final synchronized void add(Buddy buddy) {
		byId.put(buddy.id, buddy);
		byBuddyId.put(buddy.wwwId, buddy);
	}

	/** Takes the buddy of the account id off the list. */
	public final synchronized void remove(int wwwId) {
		Buddy buddy = byBuddyId.remove(wwwId);
		if (buddy != null) {
			byId.remove(buddy.id);
		}
	}

	/**
	 * The entry of the buddy whose account id is given, or null.
	 */
	public final synchronized Buddy getBuddy(int wwwId) {
		return byBuddyId.get(wwwId);
	}

	/** Whether the participant's account is one of the buddies. */
	public final synchronized boolean includes(Participant participant) {
		return participant.getSeat() != null && byBuddyId.containsKey(participant.getSeat().getWorldId());
	}

	public final synchronized Enumeration<Buddy> getBuddies() {
		return Collections.enumeration(new ArrayList<Buddy>(byId.values()));
	}

	public final synchronized int size() {
		return byId.size();
	}

	public final synchronized PBGame$BuddyList toProto() {
		PBGame$BuddyList$Builder builder = PBGame$BuddyList.newBuilder();
		for (Buddy buddy : byId.values()) {
			builder.addBuddy(PBGame$Buddy.newBuilder()
					.setId(buddy.id)
					.setBuddyId(buddy.wwwId)
					.setLogin(buddy.name)
					.setLastActivity(buddy.lastActivity)
					.setStatus(buddy.status != null ? buddy.status.getStatusIndex() : 0)
					.setOther(buddy.status != null ? buddy.status.getDetail() : ""));
		}
		return builder.build();
	}
}

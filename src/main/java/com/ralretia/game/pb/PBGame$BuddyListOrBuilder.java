/*
 * Read accessors for the repeated buddy field, implemented by BuddyList, giving buddies by index,
 * as a count, or as a whole list.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBGame$BuddyListOrBuilder extends MessageOrBuilder {

	// repeated .com.ralretia.Buddy buddy = 1;
	List<PBGame$Buddy> getBuddyList();

	PBGame$Buddy getBuddy(int index);

	int getBuddyCount();

	List<? extends PBGame$BuddyOrBuilder> getBuddyOrBuilderList();

	PBGame$BuddyOrBuilder getBuddyOrBuilder(int index);
}

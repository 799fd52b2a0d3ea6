/*
 * Read accessors for six buddy fields, each getter paired with a has method that reports whether
 * that field is present.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBGame$BuddyOrBuilder extends MessageOrBuilder {

	boolean hasId();

	int getId();

	boolean hasLogin();

	String getLogin();

	boolean hasStatus();

	int getStatus();

	boolean hasBuddyId();

	int getBuddyId();

	boolean hasLastActivity();

	long getLastActivity();

	boolean hasOther();

	String getOther();
}

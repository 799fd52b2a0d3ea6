/*
 * Read-only view shared by the buddy-list request and its builder: for each of the four fields, a
 * has-method reports presence and a getter returns the stored value.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$BuddyListRequestOrBuilder
        extends MessageOrBuilder {

    // optional .com.ralretia.mm.BuddyListRequest.Action action = 1;
    boolean hasAction();

    PBRequest$BuddyListRequest$Action getAction();

    // optional sint32 buddyId = 2;
    boolean hasBuddyId();

    int getBuddyId();

    // optional .com.ralretia.mm.BuddyList buddyList = 3;
    boolean hasBuddyList();

    PBGame$BuddyList getBuddyList();

    PBGame$BuddyListOrBuilder getBuddyListOrBuilder();

    // optional .com.ralretia.mm.BuddyListRequest.Kind list = 4;
    boolean hasList();

    PBRequest$BuddyListRequest$Kind getList();
}

package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Check hasX before relying on getX: an unset
 * field reads as its default, so a player_id of 0 may mean unset.
 */
public interface PBGame$PlayerRankingUpdateOrBuilder extends
    MessageOrBuilder {

    /**
     * <code>required int32 player_id = 1;</code>
     */
    boolean hasPlayerId();

    /**
     * <code>required int32 player_id = 1;</code>
     */
    int getPlayerId();

    /**
     * <code>optional float delta = 2;</code>
     */
    boolean hasDelta();

    /**
     * <code>optional float delta = 2;</code>
     */
    float getDelta();

    /**
     * <code>optional double old_rank_score = 3;</code>
     */
    boolean hasOldRankScore();

    /**
     * <code>optional double old_rank_score = 3;</code>
     */
    double getOldRankScore();

    /**
     * <code>optional double new_rank_score = 4;</code>
     */
    boolean hasNewRankScore();

    /**
     * <code>optional double new_rank_score = 4;</code>
     */
    double getNewRankScore();

    /**
     * <code>optional string variant = 5;</code>
     */
    boolean hasVariant();

    /**
     * <code>optional string variant = 5;</code>
     */
    String getVariant();
}

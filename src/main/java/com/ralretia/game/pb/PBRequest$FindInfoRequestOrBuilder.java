package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. The getters return 0 or "" when a field is
 * unset, so use the has-methods to test presence.
 */
public  interface PBRequest$FindInfoRequestOrBuilder extends
        MessageOrBuilder {

    // optional float frequency = 1;
    boolean hasFrequency();
    float getFrequency();

    // optional string last_game_date = 2;
    /**
     * <pre>
     * The last date a game was played
     * </pre>
     *
     * <code>optional string last_game_date = 2;</code>
     */
    boolean hasLastGameDate();
    /**
     * <pre>
     * The last date a game was played
     * </pre>
     *
     * <code>optional string last_game_date = 2;</code>
     */
    String getLastGameDate();

    // optional string next_scheduled_game = 3;
    /**
     * <pre>
     * Next game scheduled by the player
     * </pre>
     *
     * <code>optional string next_scheduled_game = 3;</code>
     */
    boolean hasNextScheduledGame();
    /**
     * <pre>
     * Next game scheduled by the player
     * </pre>
     *
     * <code>optional string next_scheduled_game = 3;</code>
     */
    String getNextScheduledGame();
}

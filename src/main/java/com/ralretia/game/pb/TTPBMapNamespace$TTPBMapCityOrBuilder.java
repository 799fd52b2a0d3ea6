package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the city message and its builder. Each has method reports whether its field
 * was set. Each getter returns the field default, an empty string or 0, when the field was not
 * set.
 */
public interface TTPBMapNamespace$TTPBMapCityOrBuilder extends
        MessageOrBuilder {

    // optional string name = 1;
    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    String getName();

    // optional int32 x = 2;
    /**
     * <code>optional int32 x = 2;</code>
     */
    boolean hasX();
    /**
     * <code>optional int32 x = 2;</code>
     */
    int getX();

    // optional int32 y = 3;
    /**
     * <code>optional int32 y = 3;</code>
     */
    boolean hasY();
    /**
     * <code>optional int32 y = 3;</code>
     */
    int getY();

    // optional int32 lx = 4;
    /**
     * <code>optional int32 lx = 4;</code>
     */
    boolean hasLx();
    /**
     * <code>optional int32 lx = 4;</code>
     */
    int getLx();

    // optional int32 ly = 5;
    /**
     * <code>optional int32 ly = 5;</code>
     */
    boolean hasLy();
    /**
     * <code>optional int32 ly = 5;</code>
     */
    int getLy();

    // optional int32 mx = 6;
    /**
     * <code>optional int32 mx = 6;</code>
     */
    boolean hasMx();
    /**
     * <code>optional int32 mx = 6;</code>
     */
    int getMx();

    // optional int32 my = 7;
    /**
     * <code>optional int32 my = 7;</code>
     */
    boolean hasMy();
    /**
     * <code>optional int32 my = 7;</code>
     */
    int getMy();
}

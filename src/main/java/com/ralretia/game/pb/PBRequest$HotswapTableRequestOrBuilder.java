package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder; hasTableId tells unset from 0.
 */
public  interface PBRequest$HotswapTableRequestOrBuilder extends
        MessageOrBuilder {

    // optional int32 table_id = 1;
    /**
     * <pre>
     * New desired table
     * </pre>
     *
     * <code>optional int32 table_id = 1;</code>
     */
    boolean hasTableId();
    /**
     * <pre>
     * New desired table
     * </pre>
     *
     * <code>optional int32 table_id = 1;</code>
     */
    int getTableId();
}

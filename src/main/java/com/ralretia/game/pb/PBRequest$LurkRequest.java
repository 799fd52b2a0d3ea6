/*
 * Holds a protocol buffer lurk request: a required table id, an optional zigzag-encoded player id
 * that defaults to -1, a list of PBGame$Player entries, an optional current player id, and
 * optional nested game data and own-player messages. Presence of the single-valued fields is kept
 * in bitField0_, which isInitialized, writeTo and getSerializedSize all read so that unset fields
 * are neither checked nor written. isInitialized and getSerializedSize cache their answers in memo
 * fields. Instances come from newBuilder or the parse methods, which merge input into a
 * PBRequest$LurkRequest$Builder and call buildParsed. The static initializer creates the shared
 * default instance first, then the lurkRequest extension at field number 106.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.util.Collections;
import java.util.List;

/**
 * Reads go through the has/get pairs below: a has method tests one bit of bitField0_, while the
 * matching getter returns the stored value even when that bit is clear, which is then the default
 * set by initFields.
 */
public final class PBRequest$LurkRequest extends
        GeneratedMessage implements PBRequest$LurkRequestOrBuilder {
    // Use PBRequest$LurkRequest.newBuilder() to construct.
    PBRequest$LurkRequest(
            PBRequest$LurkRequest$Builder builder) {
        super(builder);
    }

    /**
     * Used only by the static initializer to make defaultInstance; the boolean is ignored, and
     * fields keep Java defaults until initFields runs right after.
     */
    private PBRequest$LurkRequest(boolean noInit) {
    }

    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType and passed
     * twice into the lurkRequest extension, so it must be assigned before that extension is built.
     */
    private static final PBRequest$LurkRequest defaultInstance;

    public static PBRequest$LurkRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$LurkRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_LurkRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_LurkRequest_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x01 table_id, 0x02 player_id, 0x04 current_player_id, 0x08 game_data, 0x10
     * my_player. The repeated player field has no bit; it counts as present when the list is
     * non-empty.
     */
    int bitField0_;
    // required int32 table_id = 1;
    public static final int TABLE_ID_FIELD_NUMBER = 1;
    int tableId_;

    public boolean hasTableId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getTableId() {
        return tableId_;
    }

    // optional sint32 player_id = 2 [default = -1];
    public static final int PLAYER_ID_FIELD_NUMBER = 2;
    /**
     * Defaults to -1 when absent. It is written as sint32, so zigzag encoding turns -1 into 1 and
     * it fits in one byte, where a negative plain int32 would take ten bytes.
     */
    int playerId_;

    public boolean hasPlayerId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getPlayerId() {
        return playerId_;
    }

    // repeated Player player = 3;
    public static final int PLAYER_FIELD_NUMBER = 3;
    /**
     * Untyped list of PBGame$Player that starts as Collections.emptyList, so a message without
     * players has count zero and get on any index throws IndexOutOfBoundsException.
     */
    List player_;

    public List getPlayerList() {
        return player_;
    }

    public List
    getPlayerOrBuilderList() {
        return player_;
    }

    public int getPlayerCount() {
        return player_.size();
    }

    /**
     * Casts because player_ is an untyped List; getPlayer and getPlayerOrBuilder return the same
     * element object.
     */
    public PBGame$Player getPlayer(int index) {
        return (PBGame$Player) player_.get(index);
    }

    public PBGame$PlayerOrBuilder getPlayerOrBuilder(
            int index) {
        return (PBGame$PlayerOrBuilder) player_.get(index);
    }

    // optional int32 current_player_id = 4;
    public static final int CURRENT_PLAYER_ID_FIELD_NUMBER = 4;
    int currentPlayerId_;

    public boolean hasCurrentPlayerId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getCurrentPlayerId() {
        return currentPlayerId_;
    }

    // optional GameData game_data = 5;
    public static final int GAME_DATA_FIELD_NUMBER = 5;
    PBGame$GameData gameData_;

    public boolean hasGameData() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * When game_data is unset this returns PBGame$GameData.getDefaultInstance() rather than null,
     * so use hasGameData to tell an absent value from an empty one; getMyPlayer behaves the same
     * way.
     */
    public PBGame$GameData getGameData() {
        return gameData_;
    }

    public PBGame$GameDataOrBuilder getGameDataOrBuilder() {
        return gameData_;
    }

    // optional Player my_player = 6;
    public static final int MY_PLAYER_FIELD_NUMBER = 6;
    PBGame$Player myPlayer_;

    public boolean hasMyPlayer() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public PBGame$Player getMyPlayer() {
        return myPlayer_;
    }

    public PBGame$PlayerOrBuilder getMyPlayerOrBuilder() {
        return myPlayer_;
    }

    /**
     * Sets the defaults named in the field comments but leaves bitField0_ at 0, so every has
     * method on the default instance returns false.
     */
    private void initFields() {
        tableId_ = 0;
        playerId_ = -1;
        player_ = Collections.emptyList();
        currentPlayerId_ = 0;
        gameData_ = PBGame$GameData.getDefaultInstance();
        myPlayer_ = PBGame$Player.getDefaultInstance();
    }

    /**
     * Three-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fails when table_id, the one required field, is missing, or when any present nested message
     * fails its own check; absent game_data and my_player are skipped. The first answer is cached
     * and returned on later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (!hasTableId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Every listed player must pass its own check; an empty list passes.
        for (int i = 0; i < getPlayerCount(); i++) {
            if (!getPlayer(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasGameData()) {
            if (!getGameData().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMyPlayer()) {
            if (!getMyPlayer().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields go out in ascending field-number order, 1 through 6, followed by any unknown fields
     * kept from parsing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes the sizes first, because writeMessage prefixes each nested message with its
        // byte length.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, tableId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Example: a playerId_ of -1 writes tag byte 0x10 and then the zigzag value 1.
            output.writeSInt32(2, playerId_);
        }
        // Each element is written as its own field-3 record, in list order, with no presence bit
        // to check.
        for (int i = 0; i < player_.size(); i++) {
            output.writeMessage(3, (MessageLite) player_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(4, currentPlayerId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(5, gameData_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeMessage(6, myPlayer_);
        }
        // Unknown fields are emitted after all known fields.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Adds the tag-plus-value size of each set field, each player and the unknown fields, then
     * stores the sum in memoizedSerializedSize, so later calls return it without recounting.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Example: a tableId_ of 5 costs one tag byte plus one varint byte, 2 bytes in all; a
        // negative tableId_ written as int32 costs 1 + 10 = 11.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, tableId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(2, playerId_);
        }
        // Each player adds its tag, its length prefix and its own serialized size.
        for (int i = 0; i < player_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (MessageLite) player_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, currentPlayerId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, gameData_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, myPlayer_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Hands Java serialization to the replacement object that GeneratedMessage provides.
     */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Merges the bytes into a fresh builder and builds the message with buildParsed, and malformed
     * input surfaces as InvalidProtocolBufferException. The other parseFrom overloads take the
     * same path for other sources, with or without an extension registry.
     */
    public static PBRequest$LurkRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$LurkRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$LurkRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$LurkRequest parseFrom(byte[] data,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$LurkRequest parseFrom(
            java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$LurkRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Reads one length-prefixed message and returns null when mergeDelimitedFrom reports that
     * there is none, as at end of stream, so a loop reading a sequence can stop on null.
     */
    public static PBRequest$LurkRequest parseDelimitedFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        PBRequest$LurkRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$LurkRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        PBRequest$LurkRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$LurkRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$LurkRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * A fresh builder; every parse method and toBuilder start here.
     */
    public static PBRequest$LurkRequest$Builder newBuilder() {
        return PBRequest$LurkRequest$Builder.create();
    }

    public PBRequest$LurkRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PBRequest$LurkRequest$Builder newBuilder(
            PBRequest$LurkRequest prototype) {
        // Returns a builder that starts with the prototype's fields, merged in through mergeFrom;
        // toBuilder uses this for the current message.
        return newBuilder().mergeFrom(prototype);
    }

    public PBRequest$LurkRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, for when this message is edited as a nested
     * field inside another message's builder.
     */
    protected PBRequest$LurkRequest$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PBRequest$LurkRequest$Builder builder = new PBRequest$LurkRequest$Builder(parent);
        return builder;
    }

    /**
     * Field number under which the lurkRequest extension travels inside the message it extends.
     */
    public static final int LURK_REQUEST_FIELD_NUMBER = 106;
    public static final GeneratedMessage.GeneratedExtension lurkRequest;

    static {
        // Order matters here: defaultInstance must exist and hold its defaults before
        // newMessageScopedGeneratedExtension receives it as both the extension scope and the
        // extension's default value.
        defaultInstance = new PBRequest$LurkRequest(true);
        defaultInstance.initFields();
        lurkRequest =
                GeneratedMessage.newMessageScopedGeneratedExtension(
                        PBRequest$LurkRequest.getDefaultInstance(),
                        0,
                        PBRequest$LurkRequest.class,
                        PBRequest$LurkRequest.getDefaultInstance());
    }
}

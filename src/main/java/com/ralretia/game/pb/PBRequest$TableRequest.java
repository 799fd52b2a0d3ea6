/*
 * Protobuf message for a table request, holding a required type, optional ids, repeated players
 * and three nested messages. Presence of every non-repeated field is tracked by a bit in
 * bitField0_. Every parseFrom and parseDelimitedFrom variant merges into a fresh builder and calls
 * buildParsed. The static default instance is instead filled by initFields. writeTo and
 * getSerializedSize test the same bits and handle fields in number order 1 to 8, then the unknown
 * fields. isInitialized and getSerializedSize memoize their results, so a message's fields must
 * not change after its first use.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.ralretia.mm.TableRequest}
 */
public final class PBRequest$TableRequest extends
        GeneratedMessage implements PBRequest$TableRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called by the builder; this constructor itself assigns none of the fields.
     */
    PBRequest$TableRequest(PBRequest$TableRequest$Builder builder) {
        super(builder);
    }

    /**
     * Private and used only by the static block to create the default instance; its fields keep
     * Java defaults until initFields runs.
     */
    private PBRequest$TableRequest(boolean noInit) {
    }

    private static final PBRequest$TableRequest defaultInstance;

    public static PBRequest$TableRequest getDefaultInstance() {
        return defaultInstance;
    }

    public final PBRequest$TableRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_TableRequest_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_TableRequest_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x01 type, 0x02 resTableId, 0x04 tableId, 0x08 playerId, 0x10 gameDetails,
     * 0x20 gameData, 0x40 playerPreferences. players has no bit; an empty list means absent. The
     * field is package-private, so it is written from outside this class.
     */
    int bitField0_;
    /**
     * <code>required .com.ralretia.mm.TableRequest.Type type = 1;</code>
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    PBRequest$TableRequest$Type type_;

    /**
     * <code>required .com.ralretia.mm.TableRequest.Type type = 1;</code>
     */
    public final boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required .com.ralretia.mm.TableRequest.Type type = 1;</code>
     */
    public final PBRequest$TableRequest$Type getType() {
        return type_;
    }

    /**
     * <code>optional string resTableId = 2;</code>
     */
    public static final int RES_TABLE_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two accessors below switch it between forms and
     * cache the conversion.
     */
    Object resTableId_;

    /**
     * <code>optional string resTableId = 2;</code>
     */
    public final boolean hasResTableId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional string resTableId = 2;</code>
     */
    public final String getResTableId() {
        // A ByteString is decoded as UTF-8, but the decoded String is cached only when the bytes
        // are valid UTF-8. Invalid bytes stay as bytes, so they are decoded again on each call and
        // reach the wire unchanged.
        Object ref = resTableId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                resTableId_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string resTableId = 2;</code>
     */
    private ByteString
    getResTableIdBytes() {
        // Encodes a String once and caches the bytes, so later writes reuse them; a following
        // getResTableId call decodes them again.
        Object ref = resTableId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            resTableId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>optional int32 tableId = 3;</code>
     */
    public static final int TABLE_ID_FIELD_NUMBER = 3;
    int tableId_;

    /**
     * <code>optional int32 tableId = 3;</code>
     */
    public final boolean hasTableId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional int32 tableId = 3;</code>
     */
    public final int getTableId() {
        return tableId_;
    }

    public static final int PLAYER_ID_FIELD_NUMBER = 4;
    int playerId_;

    /**
     * <code>optional int32 playerId = 4;</code>
     */
    public final boolean hasPlayerId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional int32 playerId = 4;</code>
     */
    public final int getPlayerId() {
        return playerId_;
    }

    public static final int PLAYERS_FIELD_NUMBER = 5;
    /**
     * Repeated field 5, with no presence bit; the getters return and index into this list
     * directly.
     */
    List<PBGame$Player> players_;

    public final List<PBGame$Player> getPlayersList() {
        return players_;
    }

    public final List<? extends PBGame$PlayerOrBuilder>
    getPlayersOrBuilderList() {
        return players_;
    }

    public final int getPlayersCount() {
        return players_.size();
    }

    public final PBGame$Player getPlayers(int index) {
        return players_.get(index);
    }

    public final PBGame$PlayerOrBuilder getPlayersOrBuilder(
            int index) {
        return players_.get(index);
    }

    public static final int GAME_DETAILS_FIELD_NUMBER = 6;
    /**
     * For the default instance, initFields sets this and the next two nested fields to their
     * types' default instances, so their getters return those rather than null there.
     */
    PBRequest$TableRequest$GameDetail gameDetails_;

    public final boolean hasGameDetails() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final PBRequest$TableRequest$GameDetail getGameDetails() {
        return gameDetails_;
    }

    public final PBRequest$TableRequest$GameDetailOrBuilder getGameDetailsOrBuilder() {
        return gameDetails_;
    }

    public static final int GAME_DATA_FIELD_NUMBER = 7;
    PBGame$GameData gameData_;

    public final boolean hasGameData() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final PBGame$GameData getGameData() {
        return gameData_;
    }

    public final PBGame$GameDataOrBuilder getGameDataOrBuilder() {
        return gameData_;
    }

    public static final int PLAYER_PREFERENCES_FIELD_NUMBER = 8;
    PBGame$PlayerPreferences playerPreferences_;

    public final boolean hasPlayerPreferences() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public final PBGame$PlayerPreferences getPlayerPreferences() {
        return playerPreferences_;
    }

    public final PBGame$PlayerPreferencesOrBuilder getPlayerPreferencesOrBuilder() {
        return playerPreferences_;
    }

    /**
     * Called only from the static block, on the default instance.
     */
    private void initFields() {
        type_ = PBRequest$TableRequest$Type.CREATE;
        resTableId_ = "";
        tableId_ = 0;
        playerId_ = 0;
        players_ = Collections.emptyList();
        gameDetails_ = PBRequest$TableRequest$GameDetail.getDefaultInstance();
        gameData_ = PBGame$GameData.getDefaultInstance();
        playerPreferences_ = PBGame$PlayerPreferences.getDefaultInstance();
    }

    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Requires the type bit and every player to be initialized. gameData and playerPreferences are
     * checked only when their bits are set, and gameDetails is never checked. The first result is
     * cached and returned on later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getPlayersCount(); i++) {
            if (!getPlayers(i).isInitialized()) {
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
        if (hasPlayerPreferences()) {
            if (!getPlayerPreferences().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes the size before writing; the returned value is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Writes the byte form so a String value is encoded once and then cached.
            output.writeBytes(2, getResTableIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, tableId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, playerId_);
        }
        // Each player becomes its own field-5 entry, in list order; an empty list writes nothing.
        for (int i = 0; i < players_.size(); i++) {
            output.writeMessage(5, players_.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeMessage(6, gameDetails_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeMessage(7, gameData_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(8, playerPreferences_);
        }
        // Unknown fields kept from parsing are appended after all known fields.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Sums the tag-plus-payload size of each present field. Example: only type set to JOIN gives
     * computeEnumSize(1, 1) = 1 tag byte + 1 varint byte = 2, plus the unknown fields' size. A
     * negative tableId costs 1 + 10 bytes, because int32 negatives are sign-extended to 64-bit
     * varints.
     */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getResTableIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, tableId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, playerId_);
        }
        for (int i = 0; i < players_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, players_.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeMessageSize(6, gameDetails_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeMessageSize(7, gameData_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(8, playerPreferences_);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached permanently; later changes to the fields would leave this size and the writeTo
        // output out of step.
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    protected final Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization uses whatever replacement object the superclass provides instead of
        // this object's own fields.
        return super.writeReplace();
    }

    public static PBRequest$TableRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse variant merges into a fresh builder and then calls buildParsed; malformed
        // bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$TableRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$TableRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$TableRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$TableRequest parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$TableRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$TableRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        PBRequest$TableRequest$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream is already at its end, so null signals
        // no further message rather than an error.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$TableRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBRequest$TableRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$TableRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$TableRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$TableRequest$Builder newBuilder() {
        return PBRequest$TableRequest$Builder.create();
    }

    public final PBRequest$TableRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PBRequest$TableRequest$Builder newBuilder(PBRequest$TableRequest prototype) {
        // Copies the prototype's contents into a new builder through mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public final PBRequest$TableRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used by the framework when this message is edited as a field of an enclosing builder, so
     * that the builder is tied to that parent.
     */
    @java.lang.Override
    protected final PBRequest$TableRequest$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PBRequest$TableRequest$Builder builder = new PBRequest$TableRequest$Builder(parent);
        return builder;
    }

    static {
        // Static initializers run in text order, so this block fills defaultInstance before the
        // extension field below calls getDefaultInstance.
        defaultInstance = new PBRequest$TableRequest(true);
        defaultInstance.initFields();
    }

    /**
     * Field number of the extension declared below.
     */
    public static final int TABLE_REQUEST_FIELD_NUMBER = 101;

    /**
     * Extension scoped inside TableRequest, at index 0 among the extensions declared there. Its
     * value type and default are TableRequest itself. It is declared with a raw type, so reads
     * need a cast.
     */
    public static final GeneratedMessage.GeneratedExtension tableRequest = GeneratedMessage
            .newMessageScopedGeneratedExtension(
                    PBRequest$TableRequest.getDefaultInstance(),
                    0,
                    PBRequest$TableRequest.class,
                    PBRequest$TableRequest.getDefaultInstance());
}

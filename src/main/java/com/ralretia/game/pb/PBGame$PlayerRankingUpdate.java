/*
 * Defines an immutable protocol-buffer message reporting a player's ranking change: a required
 * player id, an optional float delta, optional old and new rank scores and an optional variant
 * string. One bit in bitField0_ records whether each field is present, and the has*, writeTo and
 * getSerializedSize methods all test those same bits. The variant is stored either as a String or
 * as UTF-8 bytes and converted lazily in whichever direction is asked for. Instances come from
 * PBGame$PlayerRankingUpdate$Builder or from the static parse methods, and the initialization
 * result and serialized size are each cached after first use.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$PlayerRankingUpdate extends
        GeneratedMessage implements
        PBGame$PlayerRankingUpdateOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PlayerRankingUpdate.newBuilder() to construct.
    PBGame$PlayerRankingUpdate(final PBGame$PlayerRankingUpdate$Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance; the static block that follows sets its field defaults.
     */
    private PBGame$PlayerRankingUpdate(final boolean noInit) {
    }

    private static final PBGame$PlayerRankingUpdate defaultInstance =
            new PBGame$PlayerRankingUpdate( true);

    static {
        // Without this call, variant_ in the default instance would be null, and getVariant would
        // fail on the ByteString cast.
        defaultInstance.initFields();
    }

    public static PBGame$PlayerRankingUpdate getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final PBGame$PlayerRankingUpdate getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
            getDescriptor() {
        return PBGame.internal_static_com_ralretia_PlayerRankingUpdate_descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return PBGame.internal_static_com_ralretia_PlayerRankingUpdate_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x01 player_id, 0x02 delta, 0x04 old_rank_score, 0x08 new_rank_score, 0x10
     * variant; a clear bit means the getter returns the default value.
     */
    int bitField0_;

    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    int playerId_;

    /**
     * <code>required int32 player_id = 1;</code>
     */
    public final boolean hasPlayerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required int32 player_id = 1;</code>
     */
    public final int getPlayerId() {
        return playerId_;
    }

    public static final int DELTA_FIELD_NUMBER = 2;
    float delta_;

    /**
     * <code>optional float delta = 2;</code>
     */
    public final boolean hasDelta() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional float delta = 2;</code>
     */
    public final float getDelta() {
        return delta_;
    }

    public static final int OLD_RANK_SCORE_FIELD_NUMBER = 3;
    double oldRankScore_;

    /**
     * <code>optional double old_rank_score = 3;</code>
     */
    public final boolean hasOldRankScore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional double old_rank_score = 3;</code>
     */
    public final double getOldRankScore() {
        return oldRankScore_;
    }

    public static final int NEW_RANK_SCORE_FIELD_NUMBER = 4;
    double newRankScore_;

    /**
     * <code>optional double new_rank_score = 4;</code>
     */
    public final boolean hasNewRankScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional double new_rank_score = 4;</code>
     */
    public final double getNewRankScore() {
        return newRankScore_;
    }

    public static final int VARIANT_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString; each accessor converts on demand and may replace the
     * stored form.
     */
    Object variant_;

    /**
     * <code>optional string variant = 5;</code>
     */
    public final boolean hasVariant() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional string variant = 5;</code>
     */
    public final String getVariant() {
        final Object ref = variant_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Stored bytes are decoded as UTF-8; the decoded String is cached only when the bytes
            // are valid UTF-8, so invalid bytes are kept as they are and decoded again on each
            // call.
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                variant_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes, so repeated size and write calls
     * do not encode it again.
     */
    private ByteString getVariantBytes() {
        final Object ref = variant_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            variant_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Defaults returned when a field is absent: zero for the numbers and an empty string for the
     * variant.
     */
    private void initFields() {
        playerId_ = 0;
        delta_ = 0.0f;
        oldRankScore_ = 0D;
        newRankScore_ = 0D;
        variant_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // player_id is the only required field, so its presence bit alone decides the result; the
        // optional fields never make the message uninitialized.
        if (!hasPlayerId()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fills the size cache before writing, then writes only fields whose presence bit is set,
        // in field-number order.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001))
            output.writeInt32(1, playerId_);

        if (((bitField0_ & 0x00000002) == 0x00000002))
            output.writeFloat(2, delta_);

        if (((bitField0_ & 0x00000004) == 0x00000004))
            output.writeDouble(3, oldRankScore_);

        if (((bitField0_ & 0x00000008) == 0x00000008))
            output.writeDouble(4, newRankScore_);

        // The variant goes out as a length-delimited UTF-8 byte field, using the cached bytes
        // where possible.
        if (((bitField0_ & 0x00000010) == 0x00000010))
            output.writeBytes(5, getVariantBytes());

        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // player_id is a varint, so its size depends on its value: 5 costs a tag byte plus one
        // byte, 2 in all, while a negative id costs 1 + 10 = 11.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, playerId_);
        }

        // Fixed-width fields: a float costs 1 + 4 = 5 bytes and each double costs 1 + 8 = 9 bytes
        // whenever its bit is set.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeFloatSize(2, delta_);
        }

        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeDoubleSize(3, oldRankScore_);
        }

        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeDoubleSize(4, newRankScore_);
        }

        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // Costs a tag byte, a length varint and the UTF-8 bytes; the variant "abc" takes 1 + 1
            // + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeBytesSize(5, getVariantBytes());
        }

        // Unknown fields kept from parsing count toward the size too, because writeTo writes them
        // back out.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(
            final ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload merges the input into a new builder and finishes it with
        // buildParsed.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseDelimitedFrom(final InputStream input) throws IOException {
        final PBGame$PlayerRankingUpdate$Builder builder = newBuilder();
        // A false result means the stream had no message left to read, so the caller gets null
        // rather than an exception.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBGame$PlayerRankingUpdate parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        final PBGame$PlayerRankingUpdate$Builder builder = newBuilder();
        // Same as the overload above, but extension fields found in the input are resolved through
        // the given registry.
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBGame$PlayerRankingUpdate parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBGame$PlayerRankingUpdate parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerRankingUpdate$Builder newBuilder() {
        return PBGame$PlayerRankingUpdate$Builder.create();
    }

    @Override
    public final PBGame$PlayerRankingUpdate$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PBGame$PlayerRankingUpdate$Builder newBuilder(final PBGame$PlayerRankingUpdate prototype) {
        // Returns a builder that starts with the prototype's fields and presence bits merged in.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final PBGame$PlayerRankingUpdate$Builder toBuilder() {
        // Editing the returned builder leaves this instance unchanged; a new message comes only
        // from building it.
        return newBuilder(this);
    }

    @Override
    protected final PBGame$PlayerRankingUpdate$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        // Gives an enclosing message's builder a child builder that reports its edits to the
        // parent.
        return new PBGame$PlayerRankingUpdate$Builder(parent);
    }
}

/*
 * Immutable protobuf message that pairs a required nested achievement with optional date, game and
 * opponent strings. Each field's presence is one bit of bitField0_. Serialization writes only the
 * fields whose bit is set, in field-number order, followed by any unknown fields. Instances come
 * from the Builder, from the static parseFrom overloads (each feeds a fresh builder and calls
 * buildParsed), or from the shared default instance built in the static block. String fields hold
 * either a String or a ByteString and convert lazily, caching the result.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PBGame$PlayerAchievement extends
        GeneratedMessage
        implements PBGame$PlayerAchievementOrBuilder {
    // Use PlayerAchievement.newBuilder() to construct.
    PBGame$PlayerAchievement(PBGame$PlayerAchievement$Builder builder) {
        super(builder);
    }
    /**
     * Called only from the static block below; it leaves every field at its Java default so that
     * initFields can then set the protobuf defaults.
     */
    private PBGame$PlayerAchievement(boolean noInit) {
    }

    /**
     * Shared instance with no field marked present; getDefaultInstance and
     * getDefaultInstanceForType both return it.
     */
    private static final PBGame$PlayerAchievement defaultInstance;

    public static PBGame$PlayerAchievement getDefaultInstance() {
        return defaultInstance;
    }

    public PBGame$PlayerAchievement getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBGame.internal_static_com_ralretia_PlayerAchievement_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBGame.internal_static_com_ralretia_PlayerAchievement_fieldAccessorTable;
    }

    /**
     * Presence bits are 0x1 achievement, 0x2 date, 0x4 game and 0x8 opponent; writeTo and
     * getSerializedSize skip a field whose bit is clear, whatever value it holds.
     */
    int bitField0_;
    // required .com.ralretia.Achievement achievement = 1;
    public static final int ACHIEVEMENT_FIELD_NUMBER = 1;
    /**
     * Not null once initFields has run, since it starts as the Achievement default instance;
     * hasAchievement, not a null check, tells whether it was supplied.
     */
    PBGame$Achievement achievement_;
    public boolean hasAchievement() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PBGame$Achievement getAchievement() {
        return achievement_;
    }
    public PBGame$AchievementOrBuilder getAchievementOrBuilder() {
        return achievement_;
    }

    // optional string date = 2;
    public static final int DATE_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString. getDate caches a String only when the bytes are valid UTF-8,
     * while getDateBytes always caches the encoded ByteString.
     */
    Object date_;
    public boolean hasDate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Invalid UTF-8 still yields a decoded String, but date_ keeps the original bytes, so writing
     * the message back out reproduces them unchanged.
     */
    public String getDate() {
        Object ref = date_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                date_ = s;
            }
            return s;
        }
    }
    /**
     * Called by writeTo and getSerializedSize; after it runs, a later getDate decodes again from
     * the cached ByteString.
     */
    private ByteString getDateBytes() {
        Object ref = date_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            date_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string game = 3;
    public static final int GAME_FIELD_NUMBER = 3;
    Object game_;
    public boolean hasGame() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Works like getDate: for example, if game_ holds the UTF-8 bytes of "chess", the call returns
     * "chess" and replaces game_ with that String, since the bytes are valid.
     */
    public String getGame() {
        Object ref = game_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                game_ = s;
            }
            return s;
        }
    }
    private ByteString getGameBytes() {
        Object ref = game_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            game_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string opponent = 4;
    public static final int OPPONENT_FIELD_NUMBER = 4;
    Object opponent_;
    public boolean hasOpponent() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getOpponent() {
        Object ref = opponent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                opponent_ = s;
            }
            return s;
        }
    }
    private ByteString getOpponentBytes() {
        Object ref = opponent_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            opponent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the protobuf defaults, the Achievement default instance and empty strings; no presence
     * bit is touched, so every has-method stays false.
     */
    private void initFields() {
        achievement_ = PBGame$Achievement.getDefaultInstance();
        date_ = "";
        game_ = "";
        opponent_ = "";
    }
    /**
     * Tri-state cache: -1 means not yet checked, 0 means a required part is missing, 1 means
     * complete. It is never reset, so the first answer is reused.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // The achievement field is required, so a message without its bit set is incomplete even
        // though getAchievement would still return a default.
        if (!hasAchievement()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Completeness is also checked one level down, so a present achievement that lacks its own
        // required fields fails too.
        if (!getAchievement().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first fills the memoized sizes, including the achievement's, which
        // writeMessage reads again for its length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, achievement_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getDateBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getGameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getOpponentBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed yet; the size is cached on the first call and not recomputed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeMessageSize(1, achievement_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getDateBytes());
        }
        // For game "chess" this adds 7: one tag byte for field 3 with the length-delimited wire
        // type, one length byte for 5, then 5 data bytes.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getGameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getOpponentBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static PBGame$PlayerAchievement parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload merges the input into a fresh builder and finishes with
        // buildParsed; the extension-registry variants pass the registry on to the merge.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBGame$PlayerAchievement parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBGame$PlayerAchievement parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBGame$PlayerAchievement parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBGame$PlayerAchievement parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBGame$PlayerAchievement parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static PBGame$PlayerAchievement parseDelimitedFrom(InputStream input)
            throws IOException {
        PBGame$PlayerAchievement$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream is already at its end, so null here
        // means there is no further message rather than an error.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBGame$PlayerAchievement parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBGame$PlayerAchievement$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBGame$PlayerAchievement parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBGame$PlayerAchievement parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerAchievement$Builder newBuilder() { return PBGame$PlayerAchievement$Builder.create(); }
    public PBGame$PlayerAchievement$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder uses this to give
     * an editable copy of the current message.
     */
    public static PBGame$PlayerAchievement$Builder newBuilder(PBGame$PlayerAchievement prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PBGame$PlayerAchievement$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PBGame$PlayerAchievement$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent link lets the builder of an enclosing message be told when this nested
        // builder changes.
        PBGame$PlayerAchievement$Builder builder = new PBGame$PlayerAchievement$Builder(parent);
        return builder;
    }

    static {
        // Runs once at class load: the no-init constructor creates the instance and initFields
        // gives it the protobuf defaults.
        defaultInstance = new PBGame$PlayerAchievement(true);
        defaultInstance.initFields();
    }
    private static final long serialVersionUID = 0L;

}

/*
 * Immutable protobuf message carrying an optional int32 player id and a repeated list of
 * PlayerAchievement entries. Only player_id has a presence bit in bitField0_; the list has none,
 * and its size tells whether any entries exist. Once getSerializedSize has cached the sizes,
 * writeTo emits player_id when present, then each achievement in list order as field 2, then
 * unknown fields. Instances come from the Builder, from parseFrom overloads routed through a fresh
 * builder, or from the default instance with id 0 and an empty list.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class PBGame$PlayerAchievementUpdate extends
        GeneratedMessage
        implements PBGame$PlayerAchievementUpdateOrBuilder {
    // Use PlayerAchievementUpdate.newBuilder() to construct.
    PBGame$PlayerAchievementUpdate(PBGame$PlayerAchievementUpdate$Builder builder) {
        super(builder);
    }
    private PBGame$PlayerAchievementUpdate(boolean noInit) {
    }

    private static final PBGame$PlayerAchievementUpdate defaultInstance;

    public static PBGame$PlayerAchievementUpdate getDefaultInstance() {
        return defaultInstance;
    }

    public PBGame$PlayerAchievementUpdate getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_fieldAccessorTable;
    }

    /**
     * Only bit 0x1 is used, for player_id; the repeated field takes no presence bit.
     */
    int bitField0_;
    // optional int32 player_id = 1;
    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    /**
     * Reads as 0 when absent, the same as an explicit 0, so hasPlayerId is the only way to tell
     * the two apart.
     */
    int playerId_;
    public boolean hasPlayerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getPlayerId() {
        return playerId_;
    }

    // repeated .com.ralretia.PlayerAchievement achievements = 2;
    public static final int ACHIEVEMENTS_FIELD_NUMBER = 2;
    /**
     * Raw List of PlayerAchievement elements; both list getters return this same object, and each
     * indexed getter casts the element it fetches.
     */
    List achievements_;
    public List getAchievementsList() {
        return achievements_;
    }
    public List getAchievementsOrBuilderList() {
        return achievements_;
    }
    public int getAchievementsCount() { return achievements_.size(); }
    /**
     * An index outside 0 to count minus 1 fails in List.get; with the default empty list, every
     * index fails.
     */
    public PBGame$PlayerAchievement getAchievements(int index) {
        return (PBGame$PlayerAchievement) achievements_.get(index);
    }
    public PBGame$PlayerAchievementOrBuilder getAchievementsOrBuilder(
            int index) {
        return (PBGame$PlayerAchievementOrBuilder) achievements_.get(index);
    }

    /**
     * Collections.emptyList() is the immutable shared empty list, so the default instance reports
     * a count of 0.
     */
    private void initFields() {
        playerId_ = 0;
        achievements_ = Collections.emptyList();
    }
    /**
     * -1 means unchecked, 0 incomplete and 1 complete; the value is set by the first isInitialized
     * call and never reset.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // player_id is optional, so completeness depends only on the achievements. An empty list
        // passes, and one entry lacking its required achievement fails the whole update.
        for (int i = 0; i < getAchievementsCount(); i++) {
            if (!getAchievements(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Caches the total size and each element's size, which writeMessage reads for the length
        // prefixes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, playerId_);
        }
        // Elements go out in list order, all with field number 2, which is how a repeated field is
        // encoded; parsing rebuilds the list in that order.
        for (int i = 0; i < achievements_.size(); i++) {
            output.writeMessage(2, (MessageLite) achievements_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks not yet computed; the first getSerializedSize stores the result and later calls
     * return it.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The varint size depends on the value: a player id of 7 costs one tag byte plus one
            // byte, 2 in all, while a negative id is sign-extended to a 10-byte varint, 11 in all.
            size += CodedOutputStream.computeInt32Size(1, playerId_);
        }
        for (int i = 0; i < achievements_.size(); i++) {
            // Each element adds its tag, a length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) achievements_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads merge into a new builder and finish with buildParsed; the registry
     * variants forward the registry to the merge.
     */
    public static PBGame$PlayerAchievementUpdate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseDelimitedFrom(InputStream input)
            throws IOException {
        PBGame$PlayerAchievementUpdate$Builder builder = newBuilder();
        // False from mergeDelimitedFrom means the stream ended before a message began, so null
        // signals the end of input.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBGame$PlayerAchievementUpdate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBGame$PlayerAchievementUpdate$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input)
                .buildParsed();
    }
    public static PBGame$PlayerAchievementUpdate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerAchievementUpdate$Builder newBuilder() { return PBGame$PlayerAchievementUpdate$Builder.create(); }
    public PBGame$PlayerAchievementUpdate$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builds an editable copy by merging the prototype into an empty builder; toBuilder calls this
     * with the current message.
     */
    public static PBGame$PlayerAchievementUpdate$Builder newBuilder(PBGame$PlayerAchievementUpdate prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PBGame$PlayerAchievementUpdate$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PBGame$PlayerAchievementUpdate$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent link lets an enclosing message's builder be notified when this nested builder
        // changes.
        PBGame$PlayerAchievementUpdate$Builder builder = new PBGame$PlayerAchievementUpdate$Builder(parent);
        return builder;
    }

    static {
        // Runs once at class load: the no-init constructor creates the instance, then initFields
        // sets id 0 and the empty list.
        defaultInstance = new PBGame$PlayerAchievementUpdate(true);
        defaultInstance.initFields();
    }
    private static final long serialVersionUID = 0L;

}

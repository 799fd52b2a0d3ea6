/*
 * Immutable request message carrying an optional action, a buddy id, a nested buddy list and a
 * list kind, each with its own presence bit in bitField0_. Instances come from its builder or from
 * the parseFrom family, which merges input into a fresh builder and calls buildParsed. writeTo and
 * getSerializedSize emit only fields whose bit is set, followed by unknown fields. Serialized size
 * and initialization state are computed once and cached, which relies on the message not changing
 * after it is built. It is also registered as a message-scoped extension under field number 111.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$BuddyListRequest extends
        GeneratedMessage
        implements PBRequest$BuddyListRequestOrBuilder {
    // Use PBRequest$BuddyListRequest.newBuilder() to construct.
    PBRequest$BuddyListRequest(PBRequest$BuddyListRequest$Builder builder) {
        super(builder);
    }

    private PBRequest$BuddyListRequest(boolean noInit) {
    }

    private static final PBRequest$BuddyListRequest defaultInstance;

    public static PBRequest$BuddyListRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$BuddyListRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_fieldAccessorTable;
    }

    /**
     * Presence bits set by the builder: 0x1 action, 0x2 buddyId, 0x4 buddyList, 0x8 list; for
     * example, 0x5 means action and buddyList were set.
     */
    int bitField0_;
    // optional .com.ralretia.mm.BuddyListRequest.Action action = 1;
    public static final int ACTION_FIELD_NUMBER = 1;
    PBRequest$BuddyListRequest$Action action_;

    public boolean hasAction() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public PBRequest$BuddyListRequest$Action getAction() {
        // The value alone cannot tell an unset action from one set to its default; hasAction()
        // does.
        return action_;
    }

    // optional sint32 buddyId = 2;
    public static final int BUDDY_ID_FIELD_NUMBER = 2;
    /**
     * Encoded as sint32 (zigzag), so small negative ids stay short: -1 is written as 1 and takes
     * one byte after the tag.
     */
    int buddyId_;

    public boolean hasBuddyId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getBuddyId() {
        return buddyId_;
    }

    // optional .com.ralretia.mm.BuddyList buddyList = 3;
    public static final int BUDDY_LIST_FIELD_NUMBER = 3;
    PBGame$BuddyList buddyList_;

    public boolean hasBuddyList() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public PBGame$BuddyList getBuddyList() {
        return buddyList_;
    }

    /**
     * Returns the stored message itself, since a built message has no live nested builder.
     */
    public PBGame$BuddyListOrBuilder getBuddyListOrBuilder() {
        return buddyList_;
    }

    // optional .com.ralretia.mm.BuddyListRequest.Kind list = 4;
    public static final int LIST_FIELD_NUMBER = 4;
    PBRequest$BuddyListRequest$Kind list_;

    public boolean hasList() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public PBRequest$BuddyListRequest$Kind getList() {
        return list_;
    }

    /**
     * Defaults for the default instance: NONE, 0, the empty BuddyList and BUDDY; the static block
     * is its only caller here.
     */
    private void initFields() {
        action_ = PBRequest$BuddyListRequest$Action.NONE;
        buddyId_ = 0;
        buddyList_ = PBGame$BuddyList.getDefaultInstance();
        list_ = PBRequest$BuddyListRequest$Kind.BUDDY;
    }

    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // The only check that can fail: a buddy list that was set but is missing its own required
        // fields; the answer is cached either way.
        if (hasBuddyList()) {
            if (!getBuddyList().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Filling the size cache first means the nested buddyList's size is already known when
        // writeMessage writes its length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Fields are written in ascending field-number order, matching the size sum below.
            output.writeEnum(1, action_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeSInt32(2, buddyId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, buddyList_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeEnum(4, list_.getNumber());
        }
        // Unrecognized fields kept from parsing are written back after the known ones, so they
        // survive a round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and never reset, since a built message does not change.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, action_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeSInt32Size(2, buddyId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeMessageSize(3, buddyList_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // For example, list set to IGNORE adds one tag byte plus one value byte, so 2 bytes.
            size += CodedOutputStream
                    .computeEnumSize(4, list_.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBRequest$BuddyListRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload merges the input into a fresh builder and finishes with
        // buildParsed; the registry variants also resolve extensions found in the input.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$BuddyListRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$BuddyListRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$BuddyListRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$BuddyListRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$BuddyListRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$BuddyListRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        PBRequest$BuddyListRequest$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a length prefix and then that many bytes; false means the
        // stream ended before any message, which is reported as null instead of an exception.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$BuddyListRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBRequest$BuddyListRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$BuddyListRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$BuddyListRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$BuddyListRequest$Builder newBuilder() {
        return PBRequest$BuddyListRequest$Builder.create();
    }

    public PBRequest$BuddyListRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PBRequest$BuddyListRequest$Builder newBuilder(PBRequest$BuddyListRequest prototype) {
        // Copies every set field of prototype into a new builder, so the result can be edited
        // without touching prototype.
        return newBuilder().mergeFrom(prototype);
    }

    public PBRequest$BuddyListRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PBRequest$BuddyListRequest$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Used when this message is edited as a nested field of another builder; parent is told of
        // changes.
        PBRequest$BuddyListRequest$Builder builder = new PBRequest$BuddyListRequest$Builder(parent);
        return builder;
    }

    static {
        // The noInit constructor skips field setup, so initFields must run here before
        // getDefaultInstance is first used.
        defaultInstance = new PBRequest$BuddyListRequest(true);
        defaultInstance.initFields();
    }

    /**
     * Extension whose value type is this message, scoped inside it; 0 is its position among this
     * message's declared extensions, and BUDDY_LIST_REQUEST_FIELD_NUMBER gives its tag in the
     * extended message.
     */
    public static final GeneratedMessage.GeneratedExtension buddyListRequest =
            GeneratedMessage
                    .newMessageScopedGeneratedExtension(
                            PBRequest$BuddyListRequest.getDefaultInstance(),
                            0,
                            PBRequest$BuddyListRequest.class,
                            PBRequest$BuddyListRequest.getDefaultInstance());
    public static final int BUDDY_LIST_REQUEST_FIELD_NUMBER = 111;
}

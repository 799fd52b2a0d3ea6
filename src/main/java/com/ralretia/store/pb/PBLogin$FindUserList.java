/*
 * Holds a list of UserLogin entries as repeated field 1 of a protobuf message and converts it to
 * and from the wire format. Every parse method creates a new builder, merges the input into it and
 * returns what buildParsed produces. toBuilder and newBuilder(prototype) start a builder from an
 * existing message instead. Validity and encoded size are each computed on first request and
 * cached in per-instance memo fields, and writeTo relies on the cached size pass having run.
 */
package com.ralretia.store.pb;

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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBLogin$FindUserList extends GeneratedMessage implements PBLogin$FindUserListOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance returned by both default-instance getters. The noInit constructor
     * leaves user_ null, so the static block at the end sets it.
     */
    private static final PBLogin$FindUserList defaultInstance = new PBLogin$FindUserList(true);
    /**
     * Entries for field 1. getUser casts each element to UserLogin and writeTo casts it to
     * MessageLite, so it must hold message objects.
     */
    List user_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means invalid, 1 means valid.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means it has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    PBLogin$FindUserList(PBLogin$FindUserList$Builder builder) {
        super(builder);
    }

    /**
     * Skips initFields and leaves user_ null; only defaultInstance is built this way.
     */
    private PBLogin$FindUserList(boolean noInit) {
    }

    public static PBLogin$FindUserList getDefaultInstance() {
        return defaultInstance;
    }

    public final PBLogin$FindUserList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBLogin.internal_static_login_common_dow_FindUserList_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBLogin.internal_static_login_common_dow_FindUserList_fieldAccessorTable;
    }

    /**
     * Returns the backing list itself, so callers see the same object that writeTo serializes.
     */
    public final List getUserList() {
        return this.user_;
    }

    public final List getUserOrBuilderList() {
        return this.user_;
    }

    public final int getUserCount() {
        return this.user_.size();
    }

    public final PBLogin$FindUserList$UserLogin getUser(int index) {
        return (PBLogin$FindUserList$UserLogin) this.user_.get(index);
    }

    public final PBLogin$FindUserList$UserLoginOrBuilder getUserOrBuilder(int index) {
        return (PBLogin$FindUserList$UserLoginOrBuilder) this.user_.get(index);
    }

    private void initFields() {
        this.user_ = Collections.emptyList();
    }

    /**
     * An empty list counts as valid. Otherwise every entry must report isInitialized, and the
     * first failing entry ends the scan and caches 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            for (int i = 0; i < getUserCount(); i++) {
                if (!getUser(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills each entry's cached size, which writeMessage needs for
        // the length prefix of every nested message.
        getSerializedSize();
        for (int i = 0; i < this.user_.size(); i++) {
            // Each entry is written as field 1 in length-delimited form, in list order.
            output.writeMessage(1, (MessageLite) this.user_.get(i));
        }
        // Fields read during parsing that this message does not define are written back after the
        // known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry adds its tag, a varint length and its body. For example, an entry with a 5-byte
     * body adds 1 + 1 + 5 = 7 bytes, and an empty list with no unknown fields gives 0.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.user_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.user_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBLogin$FindUserList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBLogin$FindUserList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBLogin$FindUserList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBLogin$FindUserList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBLogin$FindUserList parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBLogin$FindUserList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Reads one length-prefixed message and returns null when mergeDelimitedFrom reports that the
     * stream ended before a message began.
     */
    public static PBLogin$FindUserList parseDelimitedFrom(InputStream input) throws IOException {
        PBLogin$FindUserList$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBLogin$FindUserList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBLogin$FindUserList$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBLogin$FindUserList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBLogin$FindUserList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBLogin$FindUserList$Builder newBuilder() {
        return PBLogin$FindUserList$Builder.create();
    }

    public final PBLogin$FindUserList$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges prototype into it; toBuilder calls this with the current
     * message.
     */
    public static PBLogin$FindUserList$Builder newBuilder(PBLogin$FindUserList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final PBLogin$FindUserList$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to parent, for editing this message inside an enclosing builder.
     */
    protected final PBLogin$FindUserList$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PBLogin$FindUserList$Builder(parent);
    }

    static {
        // Static initializers run in declaration order, so defaultInstance already exists here and
        // gets an empty list instead of null.
        defaultInstance.initFields();
    }
}

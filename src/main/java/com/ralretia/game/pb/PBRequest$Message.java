/*
 * Holds a protocol buffer envelope with two optional int32 fields, request_number and id, and room
 * for extensions. Presence of the two fields lives in bitField0_. isInitialized checks only that
 * the set extensions are complete. writeTo and getSerializedSize handle the set fields, then every
 * extension, then unknown fields, in the same order. Parsing runs through newBuilder, mergeFrom
 * and buildParsed on a PBRequest$Message$Builder, and the static initializer fills the shared
 * default instance.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.MessageLite.Builder;

import java.io.InputStream;

/**
 * Extends ExtendableMessage so that other messages can attach fields to it; callers read such a
 * field with getExtension and the matching extension descriptor.
 */
public final class PBRequest$Message extends
        GeneratedMessage.ExtendableMessage<PBRequest$Message> implements PBRequest$MessageOrBuilder {
    // Use PBRequest$Message.newBuilder() to construct.
    PBRequest$Message(PBRequest$Message$Builder builder) {
        super(builder);
    }

    /**
     * Used only by the static initializer to build defaultInstance; fields hold Java defaults
     * until initFields runs.
     */
    private PBRequest$Message(boolean noInit) {
    }

    private static final PBRequest$Message defaultInstance;

    public static PBRequest$Message getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_Message_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_Message_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x01 request_number, 0x02 id. The getters return 0 when the bit is clear, so
     * a value of 0 alone does not show that the field was sent.
     */
    int bitField0_;
    // optional int32 request_number = 1;
    public static final int REQUEST_NUMBER_FIELD_NUMBER = 1;
    int requestNumber_;

    public boolean hasRequestNumber() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getRequestNumber() {
        return requestNumber_;
    }

    // optional int32 id = 2;
    public static final int ID_FIELD_NUMBER = 2;
    int id_;

    public boolean hasId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getId() {
        return id_;
    }

    /**
     * Both fields default to 0, and bitField0_ stays 0, so the default instance reports neither
     * field present.
     */
    private void initFields() {
        requestNumber_ = 0;
        id_ = 0;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * No known field here is required, so the only way to fail is a set extension whose own
     * required fields are missing; the result is cached as 0 or 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Wire order: request_number as field 1, id as field 2, then the set extensions, then unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size caches before any bytes are written, as in PBRequest$LurkRequest.
        getSerializedSize();
        // The writer walks the set extensions in field-number order and writes those below the
        // limit it is given.
        com.google.protobuf.GeneratedMessage.ExtendableMessage.ExtensionWriter
                extensionWriter = newExtensionWriter();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, requestNumber_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, id_);
        }
        // 536870912 is 2^29, one past the largest legal protobuf field number, so this limit
        // writes every remaining extension.
        extensionWriter.writeUntil(536870912, output);
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Example: requestNumber_ 7 and id_ 300 with nothing else set give 2 + 3 = 5 bytes, because
     * 300 needs a two-byte varint after its one-byte tag. The sum is cached after the first call.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, requestNumber_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, id_);
        }
        // Extensions are counted here just as writeTo writes them, which keeps the size equal to
        // the bytes written.
        size += extensionsSerializedSize();
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builds a message from raw bytes through a fresh builder; use the overloads that take an
     * extension registry when extensions in the input should be parsed as such instead of being
     * kept as unknown fields.
     */
    public static PBRequest$Message parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$Message parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$Message parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$Message parseFrom(byte[] data,
                                                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$Message parseFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$Message parseFrom(InputStream input,
                                                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Returns null instead of throwing when mergeDelimitedFrom finds no message to read, such as
     * at end of stream.
     */
    public static PBRequest$Message parseDelimitedFrom(
            InputStream input)
            throws java.io.IOException {
        PBRequest$Message$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$Message parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        PBRequest$Message$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$Message parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$Message parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$Message$Builder newBuilder() {
        return PBRequest$Message$Builder.create();
    }

    public PBRequest$Message$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder that holds the prototype's fields, merged in through mergeFrom; toBuilder
     * passes the current message.
     */
    public static PBRequest$Message$Builder newBuilder(
            PBRequest$Message prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PBRequest$Message$Builder toBuilder() {
        return newBuilder(this);
    }

    protected PBRequest$Message$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PBRequest$Message$Builder builder = new PBRequest$Message$Builder(parent);
        return builder;
    }

    static {
        // Creates the shared default instance at class load; unlike PBRequest$LurkRequest, no
        // extension is declared here.
        defaultInstance = new PBRequest$Message(true);
        defaultInstance.initFields();
    }
}

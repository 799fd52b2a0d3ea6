/*
 * Defines a protobuf message with one optional int32 table id, whose presence is tracked by bit
 * 0x1 of bitField0_ and whose value defaults to 0. Serialization memoizes its size and writes the
 * id only when the presence bit is set, followed by any unknown fields. Each parseFrom overload
 * feeds input into a new builder and finishes with buildParsed, while the delimited variants can
 * return null. The static initializer creates the default instance before using it to register
 * this message as a message-scoped extension.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.ralretia.mm.HotswapTableRequest}
 */
public final  class PBRequest$HotswapTableRequest extends
        GeneratedMessage implements PBRequest$HotswapTableRequestOrBuilder {
    // Use PBRequest$HotswapTableRequest.newBuilder() to construct.
    PBRequest$HotswapTableRequest(PBRequest$HotswapTableRequest$Builder builder) {
        // Only passes the builder to the superclass; tableId_ and bitField0_ are not assigned
        // here.
        super(builder);
    }
    /**
     * Leaves fields unset; the static initializer uses it and follows with initFields.
     */
    private PBRequest$HotswapTableRequest(boolean noInit) {}

    /**
     * Field number under which the static initializer registers this message as an extension.
     */
    public static final int HOTSWAP_TABLE_REQUEST_FIELD_NUMBER = 217;
    public static final GeneratedMessage.GeneratedExtension hotswapTableRequest;

    private static final PBRequest$HotswapTableRequest defaultInstance;
    public static PBRequest$HotswapTableRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$HotswapTableRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_fieldAccessorTable;
    }

    /**
     * Bit 0x1 records whether table_id was set; without it getTableId returns 0, which only
     * hasTableId can tell apart from an explicit 0.
     */
    int bitField0_;
    // optional int32 table_id = 1;
    public static final int TABLE_ID_FIELD_NUMBER = 1;
    int tableId_;
    /**
     * <pre>
     * New desired table
     * </pre>
     *
     * <code>optional int32 table_id = 1;</code>
     */
    public boolean hasTableId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * New desired table
     * </pre>
     *
     * <code>optional int32 table_id = 1;</code>
     */
    public int getTableId() {
        return tableId_;
    }

    private void initFields() {
        tableId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is required, so the memo becomes 1 and the result is true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        // An unset table id is left out of the output entirely rather than written as 0.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, tableId_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: table_id 5 costs 2 bytes (1 tag + 1 varint byte) and 300 costs 3, while a
        // negative id costs 11 because int32 negatives are sign-extended to a 10-byte varint; the
        // sum plus unknown fields is cached, with -1 meaning not computed.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, tableId_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Malformed input surfaces as InvalidProtocolBufferException from the builder's merge or from
     * buildParsed.
     */
    public static PBRequest$HotswapTableRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$HotswapTableRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBRequest$HotswapTableRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$HotswapTableRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBRequest$HotswapTableRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$HotswapTableRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    /**
     * Returns null instead of throwing when mergeDelimitedFrom reports false, which protobuf does
     * when the stream ends before a message starts.
     */
    public static PBRequest$HotswapTableRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        PBRequest$HotswapTableRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBRequest$HotswapTableRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBRequest$HotswapTableRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBRequest$HotswapTableRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$HotswapTableRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$HotswapTableRequest$Builder newBuilder() { return PBRequest$HotswapTableRequest$Builder.create(); }
    public PBRequest$HotswapTableRequest$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields into a fresh builder; toBuilder uses this with the current
     * message.
     */
    public static PBRequest$HotswapTableRequest$Builder newBuilder(PBRequest$HotswapTableRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PBRequest$HotswapTableRequest$Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder, which the protobuf runtime uses for nested
     * editing.
     */
    @Override
    protected PBRequest$HotswapTableRequest$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PBRequest$HotswapTableRequest$Builder builder = new PBRequest$HotswapTableRequest$Builder(parent);
        return builder;
    }

    static {
        // Must run before the extension is created, since getDefaultInstance() is passed to it
        // twice and would otherwise be null.
        defaultInstance = new PBRequest$HotswapTableRequest(true);
        defaultInstance.initFields();
        // Both the extension's scope and its default value are this default instance, and 0 is its
        // index in that scope.
        hotswapTableRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0,
                PBRequest$HotswapTableRequest.class, getDefaultInstance());
    }
}

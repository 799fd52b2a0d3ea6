/*
 * Immutable request message holding one optional boolean, visible, whose presence is tracked by
 * bit 0x1 of bitField0_. Messages are built through its builder, or parsed by merging input into a
 * fresh builder and calling buildParsed. writeTo emits the field only when that bit is set, then
 * any unknown fields. Initialization and serialized size are cached on first use, and the message
 * is registered as a message-scoped extension under field number 206.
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

public final class PBRequest$ChangeVisibilityRequest extends
        GeneratedMessage
        implements PBRequest$ChangeVisibilityRequestOrBuilder {
    PBRequest$ChangeVisibilityRequest(PBRequest$ChangeVisibilityRequest$Builder builder) {
        super(builder);
    }

    private PBRequest$ChangeVisibilityRequest(boolean noInit) {
    }

    private static final PBRequest$ChangeVisibilityRequest defaultInstance;

    public static PBRequest$ChangeVisibilityRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$ChangeVisibilityRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_fieldAccessorTable;
    }

    /**
     * Only bit 0x1 is read here, for visible.
     */
    int bitField0_;
    // optional bool visible = 1;
    public static final int VISIBLE_FIELD_NUMBER = 1;
    boolean visible_;

    public boolean hasVisible() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Without hasVisible() a false result cannot be told apart from the field being absent.
     */
    public boolean getVisible() {
        return visible_;
    }

    private void initFields() {
        // Default instance value; the static block is the only caller shown.
        visible_ = false;
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // There are no required or nested fields, so the check always succeeds; the cache only
        // skips the repeat check.
        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of filling the size cache before writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Written only when set, so an unset field and an explicit false produce different
            // bytes: nothing versus two bytes.
            output.writeBool(1, visible_);
        }
        // Unknown fields read during parsing are written back after visible, keeping them across a
        // round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the value is never reset after build.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Field 1 as a bool costs one tag byte (1 << 3 | 0 = 8) and one value byte, so a set
            // visible adds 2 whatever its value.
            size += CodedOutputStream
                    .computeBoolSize(1, visible_);
        }
        // Unknown field bytes count too, so a message parsed from richer input can be larger than
        // 2 bytes.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload follows this pattern; input that fails to parse raises
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        PBRequest$ChangeVisibilityRequest$Builder builder = newBuilder();
        // End of stream before a length prefix gives false and therefore null, not an exception.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$ChangeVisibilityRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBRequest$ChangeVisibilityRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$ChangeVisibilityRequest$Builder newBuilder() {
        return PBRequest$ChangeVisibilityRequest$Builder.create();
    }

    public PBRequest$ChangeVisibilityRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PBRequest$ChangeVisibilityRequest$Builder newBuilder(PBRequest$ChangeVisibilityRequest prototype) {
        // Starts from a copy of prototype's fields; the prototype itself is left unchanged.
        return newBuilder().mergeFrom(prototype);
    }

    public PBRequest$ChangeVisibilityRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PBRequest$ChangeVisibilityRequest$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder created under a parent builder when this message is edited as a nested field.
        PBRequest$ChangeVisibilityRequest$Builder builder = new PBRequest$ChangeVisibilityRequest$Builder(parent);
        return builder;
    }

    static {
        // The noInit constructor leaves fields unset, so initFields runs before the default
        // instance is handed out.
        defaultInstance = new PBRequest$ChangeVisibilityRequest(true);
        defaultInstance.initFields();
    }

    /**
     * Message-scoped extension whose value type is this message; 0 is its index among this
     * message's extensions, and the number below is its field number.
     */
    public static final GeneratedMessage.GeneratedExtension changeVisibilityRequest =
            GeneratedMessage
                    .newMessageScopedGeneratedExtension(
                            PBRequest$ChangeVisibilityRequest.getDefaultInstance(),
                            0,
                            PBRequest$ChangeVisibilityRequest.class,
                            PBRequest$ChangeVisibilityRequest.getDefaultInstance());
    public static final int CHANGE_VISIBILITY_REQUEST_FIELD_NUMBER = 206;
}

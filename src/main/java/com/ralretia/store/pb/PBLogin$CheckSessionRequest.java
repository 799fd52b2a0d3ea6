/*
 * Models a protocol buffer message with one string field, sub, whose default text is
 * "check_session" and whose presence alone makes the message complete. Messages are made through
 * the companion builder: every parse method merges input into a fresh builder and calls
 * buildParsed, while newBuilder, toBuilder and newBuilderForType hand out builders. The field is
 * held lazily as either a String or a ByteString, converted on demand by getSub and getSubBytes
 * and cached in place. Completeness and serialized size are cached in fields that use -1 for "not
 * yet computed", which relies on the message not changing after construction.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBLogin$CheckSessionRequest extends GeneratedMessage implements PBLogin$CheckSessionRequestOrBuilder {
    public static final int SUB_FIELD_NUMBER = 1;
    private static final PBLogin$CheckSessionRequest defaultInstance = new PBLogin$CheckSessionRequest(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: mask 1 is set when sub was supplied. The default instance leaves this at 0,
     * so its hasSub is false even though getSub returns the default text.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; whichever form was last requested replaces the other.
     */
    Object sub_;
    /**
     * -1 means not yet checked, 0 means sub is missing, 1 means complete.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // Only the default instance gets the default text here, because its constructor does no
        // field setup.
        defaultInstance.sub_ = "check_session";
    }

    PBLogin$CheckSessionRequest(PBLogin$CheckSessionRequest$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private PBLogin$CheckSessionRequest(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static PBLogin$CheckSessionRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBLogin.internal_static_login_common_dow_CheckSessionRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBLogin.internal_static_login_common_dow_CheckSessionRequest_fieldAccessorTable;
    }

    @Override
    public boolean hasSub() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public String getSub() {
        Object ref = this.sub_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Bytes are decoded on each call until they prove to be valid UTF-8; only then is the
        // String cached, so invalid bytes stay unchanged for reserialization.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.sub_ = s;
        }
        return s;
    }

    private ByteString getSubBytes() {
        Object ref = this.sub_;
        if (ref instanceof String) {
            // Encodes once and keeps the bytes, so repeated size and write calls don't encode
            // again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sub_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        this.sub_ = "check_session";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // A cached answer is reused, so the check runs at most once per instance.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The presence of sub alone decides the result.
        if (!hasSub()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only so the size is computed and cached before any bytes are written; the
        // returned value is not needed here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getSubBytes());
        }
        // Unrecognized fields kept from parsing are written after sub, so they survive a round
        // trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For sub "check_session" (13 bytes), computeBytesSize gives 1 tag byte + 1 length byte +
        // 13 = 15, plus the size of any unknown fields.
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getSubBytes());
        }
        int serializedSize = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBLogin$CheckSessionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseDelimitedFrom(InputStream input) throws IOException {
        PBLogin$CheckSessionRequest$Builder builder = newBuilder();
        // Returns null instead of a message when the builder reads nothing, such as when the
        // stream is already at its end.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBLogin$CheckSessionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBLogin$CheckSessionRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBLogin$CheckSessionRequest parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBLogin$CheckSessionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBLogin$CheckSessionRequest$Builder newBuilder() {
        return PBLogin$CheckSessionRequest$Builder.create();
    }

    @Override
    public PBLogin$CheckSessionRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and copies the prototype's fields into it; toBuilder relies on this
     * to give an editable copy.
     */
    public static PBLogin$CheckSessionRequest$Builder newBuilder(PBLogin$CheckSessionRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PBLogin$CheckSessionRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PBLogin$CheckSessionRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PBLogin$CheckSessionRequest$Builder(parent);
    }

    @Override
    public final PBLogin$CheckSessionRequest getDefaultInstanceForType() {
        return defaultInstance;
    }
}

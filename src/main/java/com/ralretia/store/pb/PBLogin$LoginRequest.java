/*
 * Represents a protobuf message with three string fields, sub, login and password, numbered 1 to
 * 3, and converts it to and from the wire format. Each value is held as either a String or a
 * ByteString and switched lazily: getters decode bytes to text, and serialization encodes text to
 * bytes, storing the result back in the same field. One bit per field in bitField0_ marks
 * presence, and only fields with their bit set are counted, written or reported as present. The
 * message is valid only when all three fields are present, and validity and size are cached after
 * their first computation.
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

public final class PBLogin$LoginRequest extends GeneratedMessage implements PBLogin$LoginRequestOrBuilder {
    public static final int LOGIN_FIELD_NUMBER = 2;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    public static final int SUB_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance returned by the default getters; the static block at the end gives it the
     * field defaults.
     */
    private static final PBLogin$LoginRequest defaultInstance = new PBLogin$LoginRequest(true);
    /**
     * Presence bits: 1 for sub, 2 for login, 4 for password.
     */
    int bitField0_;
    /**
     * Holds login as a String or a ByteString; getLogin and getLoginBytes replace one form with
     * the other.
     */
    Object login_;
    Object password_;
    Object sub_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    PBLogin$LoginRequest(PBLogin$LoginRequest$Builder builder) {
        super(builder);
    }

    /**
     * Leaves the fields null and the bits zero; only defaultInstance is built this way.
     */
    private PBLogin$LoginRequest(boolean noInit) {
    }

    public static PBLogin$LoginRequest getDefaultInstance() {
        return defaultInstance;
    }

    public final PBLogin$LoginRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBLogin.internal_static_login_common_dow_LoginRequest_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBLogin.internal_static_login_common_dow_LoginRequest_fieldAccessorTable;
    }

    public final boolean hasSub() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * If the held bytes are valid UTF-8, the decoded String replaces them so later calls return it
     * directly. Otherwise the decoded text is returned but the raw bytes are kept, so writeTo
     * still emits exactly the bytes that were read.
     */
    public final String getSub() {
        Object ref = this.sub_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.sub_ = s;
        return s;
    }

    /**
     * Encodes a held String once and stores the bytes in its place, for reuse by getSerializedSize
     * and writeTo.
     */
    private ByteString getSubBytes() {
        Object ref = this.sub_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sub_ = b;
        return b;
    }

    public final boolean hasLogin() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Follows the same decode-and-cache rule as getSub, applied to login_.
     */
    public final String getLogin() {
        Object ref = this.login_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.login_ = s;
        return s;
    }

    private ByteString getLoginBytes() {
        Object ref = this.login_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.login_ = b;
        return b;
    }

    public final boolean hasPassword() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Follows the same rule for password_, so a password is kept as text or bytes exactly like the
     * other two fields.
     */
    public final String getPassword() {
        Object ref = this.password_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.password_ = s;
        return s;
    }

    private ByteString getPasswordBytes() {
        Object ref = this.password_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.password_ = b;
        return b;
    }

    /**
     * Defaults for the default instance: sub is "login_np" and login and password are empty. These
     * values set no presence bit.
     */
    private void initFields() {
        this.sub_ = "login_np";
        this.login_ = "";
        this.password_ = "";
    }

    /**
     * All three fields are required. A missing sub, login or password, checked in that order,
     * caches 0 and returns false, so the default instance, with no bits set, reports false.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            if (!hasSub()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasLogin()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasPassword()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first turns any String fields into cached bytes, so the writes below
        // reuse them.
        getSerializedSize();
        // Fields are written in field-number order and only when their bit is set, so a field that
        // holds a default but was never set is left out.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getSubBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getLoginBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getPasswordBytes());
        }
        // Unknown fields kept from parsing follow the three known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field adds one tag byte, a varint length and its UTF-8 bytes. For example, sub
     * holding "login_np" (8 bytes) plus empty login and password gives 10 + 2 + 2 = 14 bytes
     * before unknown fields.
     */
    public final int getSerializedSize() {
        int i = 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getSubBytes());
        } else {
            size2 = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getLoginBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i = size2 + CodedOutputStream.computeBytesSize(3, getPasswordBytes());
        } else {
            i = size2;
        }
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBLogin$LoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBLogin$LoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBLogin$LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBLogin$LoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBLogin$LoginRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBLogin$LoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null when mergeDelimitedFrom reports that the stream ended before a message began.
     */
    public static PBLogin$LoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        PBLogin$LoginRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBLogin$LoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBLogin$LoginRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBLogin$LoginRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBLogin$LoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBLogin$LoginRequest$Builder newBuilder() {
        return PBLogin$LoginRequest$Builder.create();
    }

    public final PBLogin$LoginRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges prototype into it; toBuilder calls this with the current
     * message.
     */
    public static PBLogin$LoginRequest$Builder newBuilder(PBLogin$LoginRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final PBLogin$LoginRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final PBLogin$LoginRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PBLogin$LoginRequest$Builder(parent);
    }

    static {
        // Runs after defaultInstance is assigned, because static initializers run in declaration
        // order, so the default instance gets its field defaults.
        defaultInstance.initFields();
    }
}

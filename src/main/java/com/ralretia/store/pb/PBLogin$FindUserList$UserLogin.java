/*
 * Holds an immutable record of one user's login name and numeric id, both of which must be present
 * for the message to count as initialized. Presence is tracked by two bits in bitField0_, and
 * writeTo and getSerializedSize emit only the fields whose bit is set. The login name is stored as
 * either a String or a ByteString and converted lazily in whichever direction a caller or the
 * serializer needs. Instances come from a builder or the parseFrom family, which merges input into
 * a fresh builder and finishes with buildParsed.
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

import java.io.IOException;
import java.io.InputStream;

/**
 * To change a value, copy the message into a builder with toBuilder and build a new one.
 */
public final class PBLogin$FindUserList$UserLogin extends GeneratedMessage
        implements PBLogin$FindUserList$UserLoginOrBuilder {
    // Use newBuilder() to construct.
    PBLogin$FindUserList$UserLogin(PBLogin$FindUserList$UserLogin$Builder builder) {
        // Only the superclass receives the builder; no field is assigned here.
        super(builder);
    }

    /**
     * Skips setup so the static block can run initFields itself on the default instance.
     */
    private PBLogin$FindUserList$UserLogin(boolean noInit) {
    }

    /**
     * Has an empty login name, id 0 and no presence bits, so it fails isInitialized.
     */
    private static final PBLogin$FindUserList$UserLogin defaultInstance;

    public static PBLogin$FindUserList$UserLogin getDefaultInstance() {
        return defaultInstance;
    }

    public PBLogin$FindUserList$UserLogin getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x01 userLogin, 0x02 userId.
     */
    int bitField0_;
    public static final int USER_LOGIN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; the two accessors below swap
     * between the forms.
     */
    Object userLogin_;

    public boolean hasUserLogin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getUserLogin() {
        Object ref = userLogin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the String only for valid UTF-8, so invalid received bytes are kept as they
            // are and written back unchanged.
            if (Internal.isValidUtf8(bs)) {
                userLogin_ = s;
            }
            return s;
        }
    }

    private ByteString getUserLoginBytes() {
        Object ref = userLogin_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Caches the encoded bytes so size computation and writing encode the name only once.
            userLogin_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    int userId_;

    public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns userId_ even when hasUserId is false; on the default instance that is 0.
     */
    public int getUserId() {
        return userId_;
    }

    /**
     * Called only from the static block; these are the values the default instance's getters
     * return.
     */
    private void initFields() {
        userLogin_ = "";
        userId_ = 0;
    }
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Both fields are required: missing either one makes the message uninitialized, and the
        // answer is cached for later calls.
        if (!hasUserLogin()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasUserId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before any bytes are written; the value is not otherwise
        // used here.
        getSerializedSize();
        // Fields go out in field-number order and only when their presence bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getUserLoginBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, userId_);
        }
        // Unrecognised fields from parsing are written back after the known ones.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: a login name "bob" costs 5 bytes: 1 tag, 1 length, 3 content.
            size += CodedOutputStream
                    .computeBytesSize(1, getUserLoginBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // A userId of 300 takes 3 bytes (1 tag, 2 varint); a negative id is sign-extended to
            // 10 varint bytes, 11 in all.
            size += CodedOutputStream
                    .computeInt32Size(2, userId_);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached for good because the encoded content never changes after construction.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Defers to the superclass, which supplies the object Java serialization writes in place
        // of this one.
        return super.writeReplace();
    }

    public static PBLogin$FindUserList$UserLogin parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload merges the input into a fresh builder and finishes with
        // buildParsed; the registry variants pass the extension registry on to mergeFrom.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseDelimitedFrom(InputStream input)
            throws IOException {
        PBLogin$FindUserList$UserLogin$Builder builder = newBuilder();
        // Returns null instead of a message when mergeDelimitedFrom reports that the stream is
        // already at its end.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBLogin$FindUserList$UserLogin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBLogin$FindUserList$UserLogin$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBLogin$FindUserList$UserLogin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBLogin$FindUserList$UserLogin$Builder newBuilder() { return PBLogin$FindUserList$UserLogin$Builder.create(); }
    public PBLogin$FindUserList$UserLogin$Builder newBuilderForType() { return newBuilder(); }
    public static PBLogin$FindUserList$UserLogin$Builder newBuilder(PBLogin$FindUserList$UserLogin prototype) {
        // Merging copies the prototype's fields into a new builder; the prototype is left
        // unchanged.
        return newBuilder().mergeFrom(prototype);
    }
    public PBLogin$FindUserList$UserLogin$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PBLogin$FindUserList$UserLogin$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Unlike newBuilder(), this builder is bound to the given parent instead of standing
        // alone.
        PBLogin$FindUserList$UserLogin$Builder builder = new PBLogin$FindUserList$UserLogin$Builder(parent);
        return builder;
    }
    static {
        // Defaults are set before the class finishes loading, so getDefaultInstance never sees
        // unset fields.
        defaultInstance = new PBLogin$FindUserList$UserLogin(true);
        defaultInstance.initFields();
    }
}

/*
 * Immutable protocol buffer message built on the protobuf runtime's GeneratedMessage, holding an
 * optional player sub-message (field 1) and an optional name string (field 2). The bits in
 * bitField0_ record which fields are present. The has-methods, getSerializedSize and writeTo all
 * read those bits, so a field without its bit is never written. Every parse goes through a fresh
 * builder: input is merged into newBuilder() and finished with buildParsed. The static block
 * builds a shared default instance, fills it with initFields, and creates the message-scoped
 * extension newPlayerRequest from it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

public final class PBRequest$NewPlayerRequest extends GeneratedMessage implements PBRequest$NewPlayerRequestOrBuilder
{
    private static final long serialVersionUID = 0L;
    private static final PBRequest$NewPlayerRequest defaultInstance;
    /**
     * Presence bits: 0x1 marks player_ and 0x2 marks name_. A field whose bit is clear is skipped
     * by getSerializedSize and writeTo, whatever value it holds.
     */
    int bitField0_;
    public static final int PLAYER_FIELD_NUMBER = 1;
    PBGame$Player player_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. getName swaps in a decoded String and getNameBytes
     * swaps in encoded bytes, so repeated calls in one direction do not convert again.
     */
    Object name_;
    public static final int NEW_PLAYER_REQUEST_FIELD_NUMBER = 203;
    public static final GeneratedMessage.GeneratedExtension newPlayerRequest;
    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized; only
     * isInitialized sets it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after the first getSerializedSize call the cached value is
     * returned without recounting.
     */
    private int memoizedSerializedSize = -1;

    PBRequest$NewPlayerRequest(PBRequest$NewPlayerRequest$Builder builder)
    {
        super(builder);
    }

    /**
     * Private constructor that bypasses the builder; it is only called from the static block,
     * which must run initFields on the result because nothing else sets its fields.
     */
    private PBRequest$NewPlayerRequest(boolean noInit) {
    }

    public static PBRequest$NewPlayerRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$NewPlayerRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_fieldAccessorTable;
    }

    public boolean hasPlayer() {
        // Masks out the player bit, e.g. bitField0_ = 3 gives 3 & 1 = 1, so hasPlayer is true;
        // with 2 it gives 0 and false.
        return (this.bitField0_ & 0x1) == 1;
    }

    public PBGame$Player getPlayer() { return this.player_; } 
    public PBGame$PlayerOrBuilder getPlayerOrBuilder() {
        return this.player_;
    }

    public boolean hasName() {
        return (this.bitField0_ & 0x2) == 2;
    }

    public String getName() {
        // Decodes a ByteString name as UTF-8 on demand. The String replaces the bytes only when
        // they are valid UTF-8, so invalid bytes are decoded again on every call but stay
        // untouched for writing.
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();

        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            this.name_ = s;
        }
        return s; } 
    /**
     * Reverse of getName: a String name is UTF-8 encoded once and cached as a ByteString, which
     * writeTo and getSerializedSize both read.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = this.name_;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    /**
     * Default values: the Player default instance and an empty name, so getters never return null
     * on the default instance.
     */
    private void initFields()
    {
        this.player_ = PBGame$Player.getDefaultInstance();
        this.name_ = "";
    }
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // After the first call the cached verdict is returned without walking the player again.
        if (isInitialized != -1) return isInitialized == 1;
        // Only a present player can make this message uninitialized, by failing its own check; the
        // name has no requirement.
        if ((hasPlayer()) && 
        		(!getPlayer().isInitialized())) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Computing the size first caches this message's size and, through computeMessageSize, the
        // nested player's size, which writeMessage needs for its length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeMessage(1, this.player_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            output.writeBytes(2, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Worked example: with only name "ab" set, field 2 costs a one-byte tag, a one-byte length
        // and two bytes of data, so 4, plus any unknown fields.
        size = 0;
        if ((this.bitField0_ & 0x1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.player_);
        }

        if ((this.bitField0_ & 0x2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }

        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBRequest$NewPlayerRequest parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload uses the same route of merging into a new builder and calling
        // buildParsed; they differ only in input type and whether an extension registry is
        // supplied.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$NewPlayerRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static PBRequest$NewPlayerRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$NewPlayerRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static PBRequest$NewPlayerRequest parseFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$NewPlayerRequest parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Reads one length-prefixed message; null is returned when mergeDelimitedFrom reports false,
     * meaning the stream ended before any message began.
     */
    public static PBRequest$NewPlayerRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        PBRequest$NewPlayerRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static PBRequest$NewPlayerRequest parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        PBRequest$NewPlayerRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static PBRequest$NewPlayerRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException { return newBuilder().mergeFrom(input).buildParsed(); } 
    public static PBRequest$NewPlayerRequest parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBRequest$NewPlayerRequest$Builder newBuilder() { return PBRequest$NewPlayerRequest$Builder.create(); } 
    public PBRequest$NewPlayerRequest$Builder newBuilderForType() { return newBuilder(); } 
    /**
     * Copies the prototype's fields into a fresh builder; toBuilder relies on this so edits go to
     * the builder and not to this message.
     */
    public static PBRequest$NewPlayerRequest$Builder newBuilder(PBRequest$NewPlayerRequest prototype) { return newBuilder().mergeFrom(prototype); } 
    public PBRequest$NewPlayerRequest$Builder toBuilder() { return newBuilder(this); } 
    /**
     * Builder attached to a parent builder, which the runtime uses when this message is edited as
     * part of an enclosing message.
     */
    protected PBRequest$NewPlayerRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        PBRequest$NewPlayerRequest$Builder builder = new PBRequest$NewPlayerRequest$Builder(parent);
        return builder;
    }

    static
    {
        // Order matters: the default instance must exist and be filled before the extension below
        // reads it through getDefaultInstance.
        defaultInstance = new PBRequest$NewPlayerRequest(true);
        defaultInstance.initFields();

        newPlayerRequest = GeneratedMessage.newMessageScopedGeneratedExtension(
                PBRequest$NewPlayerRequest.getDefaultInstance(), 0, PBRequest$NewPlayerRequest.class, PBRequest$NewPlayerRequest.getDefaultInstance());
    }
}

/*
 * Immutable protocol buffer message with five optional fields: two booleans (fields 1 and 2), an
 * int32 protocol version (field 3), a player sub-message (field 7) and an int32 maximum of trial
 * games (field 8). Bits 0x1 through 0x10 of bitField0_ mark their presence in that order. The
 * has-methods, getSerializedSize and writeTo all test those bits, so unset fields are left out of
 * the output. Parsing always merges into a fresh builder and finishes with buildParsed. The static
 * block creates the shared default instance and the message-scoped okRequest extension from it.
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

public final class PBRequest$OKRequest extends GeneratedMessage implements PBRequest$OKRequestOrBuilder
{
    private static final long serialVersionUID = 0L;
    private static final PBRequest$OKRequest defaultInstance;
    /**
     * Presence bits: 0x1 resumableGame_, 0x2 canCreateTable_, 0x4 protocolVersion_, 0x8 player_,
     * 0x10 maxTrialGames_. A getter still returns its field when the bit is clear, so callers
     * check the has-method first.
     */
    int bitField0_;
    public static final int RESUMABLE_GAME_FIELD_NUMBER = 1;
    boolean resumableGame_;
    public static final int CAN_CREATE_TABLE_FIELD_NUMBER = 2;
    boolean canCreateTable_;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 3;
    int protocolVersion_;
    public static final int PLAYER_FIELD_NUMBER = 7;
    PBGame$Player player_;
    public static final int MAX_TRIAL_GAMES_FIELD_NUMBER = 8;
    int maxTrialGames_;
    public static final int OK_REQUEST_FIELD_NUMBER = 201;
    public static final GeneratedMessage.GeneratedExtension okRequest;
    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized; only
     * isInitialized writes it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the total here and returns it on later
     * calls.
     */
    private int memoizedSerializedSize = -1;

    PBRequest$OKRequest(PBRequest$OKRequest$Builder builder)
    {
        super(builder);
    }

    /**
     * Private constructor used only by the static block for the default instance; initFields must
     * follow because the builder path is skipped.
     */
    private PBRequest$OKRequest(boolean noInit) {
    }

    public static PBRequest$OKRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$OKRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_OKRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_OKRequest_fieldAccessorTable;
    }

    public boolean hasResumableGame() {
        // Masks the first bit, e.g. bitField0_ = 5 gives 5 & 1 = 1, so true.
        return (this.bitField0_ & 0x1) == 1;
    }

    public boolean getResumableGame() {
        return this.resumableGame_; } 
    public boolean hasCanCreateTable() {
        return (this.bitField0_ & 0x2) == 2;
    }

    public boolean getCanCreateTable() {
        return this.canCreateTable_; } 
    public boolean hasProtocolVersion() {
        return (this.bitField0_ & 0x4) == 4;
    }

    public int getProtocolVersion() {
        return this.protocolVersion_; } 
    public boolean hasPlayer() {
        return (this.bitField0_ & 0x8) == 8;
    }

    public PBGame$Player getPlayer() {
        return this.player_; } 
    public PBGame$PlayerOrBuilder getPlayerOrBuilder() {
        return this.player_;
    }

    public boolean hasMaxTrialGames() {
        // The mask is 0x10, so the result is compared with 16, e.g. bitField0_ = 0x18 (player and
        // max trial games set) gives 0x18 & 0x10 = 16 and true.
        return (this.bitField0_ & 0x10) == 16;
    }

    public int getMaxTrialGames() {
        return this.maxTrialGames_; } 
    /**
     * Defaults: both flags false, both counters 0 and the Player default instance, so the default
     * instance never exposes null.
     */
    private void initFields() {
        this.resumableGame_ = false;
        this.canCreateTable_ = false;
        this.protocolVersion_ = 0;
        this.player_ = PBGame$Player.getDefaultInstance();
        this.maxTrialGames_ = 0;
    }
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        // Only a present player can fail the check; the booleans and integers carry no
        // requirement.
        if ((hasPlayer()) && 
        		(!getPlayer().isInitialized())) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Computing the size first caches it for this message and for the nested player, whose
        // length prefix writeMessage must emit.
        getSerializedSize();
        // Fields are written in ascending field-number order, 1, 2, 3, 7 and 8, followed by any
        // unknown fields kept from parsing.
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeBool(1, this.resumableGame_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            output.writeBool(2, this.canCreateTable_);
        }
        if ((this.bitField0_ & 0x4) == 4) {
            output.writeInt32(3, this.protocolVersion_);
        }
        if ((this.bitField0_ & 0x8) == 8) {
            output.writeMessage(7, this.player_);
        }
        if ((this.bitField0_ & 0x10) == 16) {
            output.writeInt32(8, this.maxTrialGames_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Worked example: resumableGame true and protocolVersion 5 each cost a one-byte tag and
        // one data byte, giving 4 bytes plus unknown fields.
        if ((this.bitField0_ & 0x1) == 1) {
            size += CodedOutputStream.computeBoolSize(1, this.resumableGame_);
        }

        if ((this.bitField0_ & 0x2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.canCreateTable_);
        }

        if ((this.bitField0_ & 0x4) == 4) {
            // A negative int32 is written as a sign-extended varint, so a protocol version of -1
            // takes 10 data bytes plus its tag.
            size += CodedOutputStream.computeInt32Size(3, this.protocolVersion_);
        }

        if ((this.bitField0_ & 0x8) == 8) {
            size += CodedOutputStream.computeMessageSize(7, this.player_);
        }

        if ((this.bitField0_ & 0x10) == 16) {
            size += CodedOutputStream.computeInt32Size(8, this.maxTrialGames_);
        }

        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBRequest$OKRequest parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$OKRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static PBRequest$OKRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$OKRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static PBRequest$OKRequest parseFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$OKRequest parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Reads one length-prefixed message and returns null when mergeDelimitedFrom reports false,
     * meaning the stream ended before a message began.
     */
    public static PBRequest$OKRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        PBRequest$OKRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static PBRequest$OKRequest parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        PBRequest$OKRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    /**
     * Same builder route as the other parseFrom overloads, reading from a CodedInputStream the
     * caller already holds.
     */
    public static PBRequest$OKRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException { return newBuilder().mergeFrom(input).buildParsed(); } 
    public static PBRequest$OKRequest parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBRequest$OKRequest$Builder newBuilder() { return PBRequest$OKRequest$Builder.create(); } 
    public PBRequest$OKRequest$Builder newBuilderForType() { return newBuilder(); } 
    /**
     * Seeds a fresh builder with the prototype's fields; toBuilder uses it so this message stays
     * unchanged.
     */
    public static PBRequest$OKRequest$Builder newBuilder(PBRequest$OKRequest prototype) { return newBuilder().mergeFrom(prototype); } 
    public PBRequest$OKRequest$Builder toBuilder() { return newBuilder(this); } 
    /**
     * Builder linked to a parent builder, used by the runtime when this message is edited inside
     * an enclosing message.
     */
    protected PBRequest$OKRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        PBRequest$OKRequest$Builder builder = new PBRequest$OKRequest$Builder(parent);
        return builder;
    }

    static
    {
        // The default instance must be built and filled before the extension below reads it via
        // getDefaultInstance.
        defaultInstance = new PBRequest$OKRequest(true);
        defaultInstance.initFields();

        okRequest = GeneratedMessage.newMessageScopedGeneratedExtension(
                PBRequest$OKRequest.getDefaultInstance(), 0, PBRequest$OKRequest.class, PBRequest$OKRequest.getDefaultInstance());
    }
}

/*
 * Defines a protobuf message with an optional float frequency and two optional strings, each read
 * through a has/get pair whose presence comes from bits in bitField0_. The string fields are
 * stored as either a String or a ByteString and switched between the two forms as readers and the
 * serializer ask for them. Serialization computes the size once and writes only fields whose
 * presence bit is on, followed by unknown fields. Each parseFrom overload merges input into a new
 * builder and finishes with buildParsed. A static initializer builds the shared default instance
 * first, then registers the message as an extension scoped to itself.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.ralretia.mm.FindInfoRequest}
 */
public final  class PBRequest$FindInfoRequest extends
        GeneratedMessage implements PBRequest$FindInfoRequestOrBuilder {
    // Use PBRequest$FindInfoRequest.newBuilder() to construct.
    PBRequest$FindInfoRequest(PBRequest$FindInfoRequest$Builder builder) {
        // Only passes the builder to the superclass; this constructor assigns none of the fields
        // declared below.
        super(builder);
    }
    /**
     * Leaves every field at its Java default; the static initializer uses it and then calls
     * initFields so the strings get their empty-string defaults.
     */
    private PBRequest$FindInfoRequest(boolean noInit) {}

    /**
     * Field number under which the static initializer registers this message as an extension.
     */
    public static final int FIND_INFO_REQUEST_FIELD_NUMBER = 108;
    public static final GeneratedMessage.GeneratedExtension findInfoRequest;

    private static final PBRequest$FindInfoRequest defaultInstance;
    public static PBRequest$FindInfoRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PBRequest$FindInfoRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_fieldAccessorTable;
    }

    /**
     * Presence flags: 0x1 for frequency, 0x2 for last_game_date and 0x4 for next_scheduled_game;
     * when a bit is off, its getter returns the default from initFields.
     */
    int bitField0_;
    // optional float frequency = 1;
    public static final int FREQUENCY_FIELD_NUMBER = 1;
    float frequency_;
    public boolean hasFrequency() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public float getFrequency() {
        return frequency_;
    }

    // optional string last_game_date = 2;
    public static final int LAST_GAME_DATE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of its UTF-8 bytes; the accessors below convert
     * between the two and cache the form they produced.
     */
    Object lastGameDate_;
    /**
     * <pre>
     * The last date a game was played
     * </pre>
     *
     * <code>optional string last_game_date = 2;</code>
     */
    public boolean hasLastGameDate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getLastGameDate() {
        Object ref = lastGameDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only for valid UTF-8; for invalid bytes the ByteString
            // stays, so the original bytes are what gets re-serialized, and each call decodes
            // again.
            if (Internal.isValidUtf8(bs)) {
                lastGameDate_ = s;
            }
            return s;
        }
    }
    /**
     * Used by serialization: a String is encoded once and the ByteString replaces it in the field,
     * so later writes skip re-encoding.
     */
    private ByteString getLastGameDateBytes() {
        Object ref = lastGameDate_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            lastGameDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string next_scheduled_game = 3;
    public static final int NEXT_SCHEDULED_GAME_FIELD_NUMBER = 3;
    Object nextScheduledGame_;
    /**
     * <pre>
     * Next game scheduled by the player
     * </pre>
     *
     * <code>optional string next_scheduled_game = 3;</code>
     */
    public boolean hasNextScheduledGame() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same String/ByteString caching as getLastGameDate, applied to next_scheduled_game.
     */
    public String getNextScheduledGame() {
        Object ref = nextScheduledGame_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                nextScheduledGame_ = s;
            }
            return s;
        }
    }
    private ByteString getNextScheduledGameBytes() {
        Object ref = nextScheduledGame_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            nextScheduledGame_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the values returned for absent fields: 0 for frequency and empty strings for both text
     * fields.
     */
    private void initFields() {
        frequency_ = 0F;
        lastGameDate_ = "";
        nextScheduledGame_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call stores 1 in the memo and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes the size first; a side effect is that both string fields are
        // switched to ByteString form before they are written.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set, so an
        // unset field costs no bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeFloat(1, frequency_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getLastGameDateBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getNextScheduledGameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: a set frequency costs 5 bytes (1 tag + 4 float), and last_game_date "abc" costs
        // 5 (1 tag + 1 length + 3 data), giving 10 before unknown fields; the total is cached,
        // with -1 meaning not yet computed.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeFloatSize(1, frequency_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getLastGameDateBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getNextScheduledGameBytes());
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
     * Invalid or truncated input surfaces as InvalidProtocolBufferException from the builder's
     * merge or from buildParsed.
     */
    public static PBRequest$FindInfoRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$FindInfoRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBRequest$FindInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$FindInfoRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBRequest$FindInfoRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$FindInfoRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    /**
     * Reads one length-prefixed message and returns null instead of throwing when
     * mergeDelimitedFrom reports false, which protobuf does when the stream ends before a message
     * starts.
     */
    public static PBRequest$FindInfoRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        PBRequest$FindInfoRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBRequest$FindInfoRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBRequest$FindInfoRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBRequest$FindInfoRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$FindInfoRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBRequest$FindInfoRequest$Builder newBuilder() { return PBRequest$FindInfoRequest$Builder.create(); }
    public PBRequest$FindInfoRequest$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype in, so the builder begins with the
     * prototype's set fields.
     */
    public static PBRequest$FindInfoRequest$Builder newBuilder(PBRequest$FindInfoRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PBRequest$FindInfoRequest$Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder, which the protobuf runtime uses when this
     * message is edited inside another builder.
     */
    @Override
    protected PBRequest$FindInfoRequest$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PBRequest$FindInfoRequest$Builder builder = new PBRequest$FindInfoRequest$Builder(parent);
        return builder;
    }

    static {
        // The default instance must exist before the extension is created, because
        // getDefaultInstance() is passed twice below and would otherwise be null.
        defaultInstance = new PBRequest$FindInfoRequest(true);
        defaultInstance.initFields();
        // The extension's containing scope and default value are both this message's default
        // instance, and 0 is its index in that scope.
        findInfoRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0,
                PBRequest$FindInfoRequest.class, getDefaultInstance());
    }
}

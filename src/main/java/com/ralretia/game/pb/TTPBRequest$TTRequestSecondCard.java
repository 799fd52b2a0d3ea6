/*
 * Holds a protobuf message with two optional int32 values, player id (field 1) and card id (field
 * 2), and builds a message-scoped extension from it. A builder passes in the field values and the
 * presence bits in bitField0_, and the class itself only reads them. Serialization writes just the
 * fields whose bit is set, then any unknown fields. The byte count is cached in
 * memoizedSerializedSize, so writeTo and later size queries reuse it. Every parse entry point goes
 * through a fresh builder's mergeFrom and buildParsed. Descriptor and reflection data come from
 * the outer TTPBRequest class.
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

public final class TTPBRequest$TTRequestSecondCard extends GeneratedMessage
        implements TTPBRequest$TTRequestSecondCardOrBuilder {
    /**
     * Shared default instance with both ints zero and no presence bits set; getDefaultInstance and
     * getDefaultInstanceForType both return this one object.
     */
    private static final TTPBRequest$TTRequestSecondCard defaultInstance;
    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    public static final int CARD_ID_FIELD_NUMBER = 2;
    /**
     * Extension handle created in the static block, with this message as both its scope and its
     * value type; TT_SECOND_CARD_FIELD_NUMBER holds the number paired with it.
     */
    public static final GeneratedMessage.GeneratedExtension ttSecondCard;
    public static final int TT_SECOND_CARD_FIELD_NUMBER = 3008;
    private static final long serialVersionUID = 0L;
    int playerId_;
    int cardId_;

    static {
        // Order matters: the default instance must exist and be zero-filled before the extension
        // is built, because that call reads it twice through getDefaultInstance, and swapping the
        // steps would pass null.
        defaultInstance = new TTPBRequest$TTRequestSecondCard(true);
        defaultInstance.initFields();
        ttSecondCard = GeneratedMessage.newMessageScopedGeneratedExtension(TTPBRequest$TTRequestSecondCard.getDefaultInstance(), 0, TTPBRequest$TTRequestSecondCard.class, TTPBRequest$TTRequestSecondCard.getDefaultInstance());
    }

    /**
     * Presence bits: 1 marks playerId_ as set and 2 marks cardId_. A getter still returns 0 for an
     * unset field, so only the has method tells an explicit 0 from an absent value.
     */
    int bitField0_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Byte count cached by getSerializedSize, -1 until first computed; nothing in the class resets
     * it, so the first result is returned for the life of the object.
     */
    private int memoizedSerializedSize;

    /**
     * Hands the builder to the superclass; both caches start at -1 so they are filled on first
     * use.
     */
    TTPBRequest$TTRequestSecondCard(TTPBRequest$TTRequestSecondCard$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Builds the default instance without a builder; only the static block calls it.
     */
    private TTPBRequest$TTRequestSecondCard(boolean bl) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static TTPBRequest$TTRequestSecondCard getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final TTPBRequest$TTRequestSecondCard getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_fieldAccessorTable;
    }

    public final boolean hasPlayerId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final int getPlayerId() {
        return this.playerId_;
    }

    public final boolean hasCardId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final int getCardId() {
        return this.cardId_;
    }

    private void initFields() {
        this.playerId_ = 0;
        this.cardId_ = 0;
    }

    /**
     * With no required fields there is nothing to test: the first call stores 1 and every later
     * call returns true from the cache.
     */
    @Override
    public final boolean isInitialized() {
        boolean bl = true;
        byte by = this.memoizedIsInitialized;
        if (by != -1) {
            if (by != 1) return false;
            return bl;
        }
        this.memoizedIsInitialized = (byte)1;
        return bl;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called only to fill memoizedSerializedSize before any bytes go out; the returned value
        // is discarded.
        this.getSerializedSize();
        // Fields are written in field-number order and only when their bit is set, so a message
        // with nothing set writes just its unknown fields, possibly zero bytes.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.playerId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt32(2, this.cardId_);
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        // Example: playerId 300 set, cardId unset, no unknown fields: 300 needs a two-byte varint
        // plus a one-byte tag, giving 3, which is cached and returned on later calls; a negative
        // id takes ten varint bytes plus the tag.
        int n = this.memoizedSerializedSize;
        if (n != -1) return n;
        n = 0;
        if ((this.bitField0_ & 1) == 1) {
            n = 0 + CodedOutputStream.computeInt32Size(1, this.playerId_);
        }
        int n2 = n;
        if ((this.bitField0_ & 2) == 2) {
            n2 = n + CodedOutputStream.computeInt32Size(2, this.cardId_);
        }
        // Unknown fields are counted too, matching writeTo, which appends them after the known
        // fields.
        n = n2 + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than this
        // class's own fields.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload follows the same path: a fresh builder merges the input, then
     * buildParsed produces the message, and parse errors surface as the declared exceptions.
     */
    public static TTPBRequest$TTRequestSecondCard parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(byteString).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(byteString, extensionRegistryLite).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(byArray).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(byArray, extensionRegistryLite).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(inputStream).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(inputStream, extensionRegistryLite).buildParsed();
    }

    /**
     * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports false, which
     * the library does when the stream is already at its end.
     */
    public static TTPBRequest$TTRequestSecondCard parseDelimitedFrom(InputStream inputStream) throws IOException {
        TTPBRequest$TTRequestSecondCard$Builder builder = TTPBRequest$TTRequestSecondCard.newBuilder();
        if (!builder.mergeDelimitedFrom(inputStream)) return null;
        return builder.buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        TTPBRequest$TTRequestSecondCard$Builder builder = TTPBRequest$TTRequestSecondCard.newBuilder();
        if (!builder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) return null;
        return builder.buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(codedInputStream).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    public static TTPBRequest$TTRequestSecondCard$Builder newBuilder() {
        return TTPBRequest$TTRequestSecondCard$Builder.create();
    }

    @Override
    public final TTPBRequest$TTRequestSecondCard$Builder newBuilderForType() {
        return TTPBRequest$TTRequestSecondCard.newBuilder();
    }

    /**
     * Copies a prototype's values into a new builder; toBuilder uses this to start from the
     * current message.
     */
    public static TTPBRequest$TTRequestSecondCard$Builder newBuilder(TTPBRequest$TTRequestSecondCard card) {
        return TTPBRequest$TTRequestSecondCard.newBuilder().mergeFrom(card);
    }

    @Override
    public final TTPBRequest$TTRequestSecondCard$Builder toBuilder() {
        return TTPBRequest$TTRequestSecondCard.newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, for editing this message as a nested part of
     * another builder.
     */
    @Override
    protected final TTPBRequest$TTRequestSecondCard$Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new TTPBRequest$TTRequestSecondCard$Builder(builderParent);
    }
}

/*
 * Holds a protobuf message with a repeated int32 list, drawn (field 1), two optional booleans
 * (fields 2 and 3) and two optional int32 values, left and deckSize (fields 4 and 5). It also
 * builds a message-scoped extension from the default instance. Presence of the optional fields
 * lives in bitField0_, while the list has no presence bit and is simply empty when unset. writeTo
 * and getSerializedSize walk the fields in the same order and must agree byte for byte, and the
 * size is cached after the first computation. Parsing goes through a fresh builder, and descriptor
 * data comes from the outer TTPBRequest class.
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
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestTable extends GeneratedMessage
        implements TTPBRequest$TTRequestTableOrBuilder {
    /**
     * Shared default instance: empty list, both booleans false, both ints zero, no presence bits.
     */
    private static final TTPBRequest$TTRequestTable defaultInstance;
    public static final int DRAWN_FIELD_NUMBER = 1;
    public static final int THREE_LOCOS_FIELD_NUMBER = 2;
    public static final int EXHAUSTED_FIELD_NUMBER = 3;
    public static final int LEFT_FIELD_NUMBER = 4;
    public static final int DECK_SIZE_FIELD_NUMBER = 5;
    /**
     * Extension handle scoped to this message, with this message as its value type;
     * TT_TABLE_FIELD_NUMBER holds the number paired with it.
     */
    public static final GeneratedMessage.GeneratedExtension ttTable;
    public static final int TT_TABLE_FIELD_NUMBER = 3009;
    private static final long serialVersionUID = 0L;
    /**
     * Raw list of boxed Integer values, one per repeated entry in wire order; it has no presence
     * bit, so an empty list is the unset state.
     */
    List drawn_;
    boolean threeLocos_;
    boolean exhausted_;
    int left_;
    int deckSize_;

    static {
        // The default instance must be built and zero-filled before the extension call reads it
        // through getDefaultInstance; in the other order that call would receive null.
        defaultInstance = new TTPBRequest$TTRequestTable(true);
        defaultInstance.initFields();
        ttTable = GeneratedMessage.newMessageScopedGeneratedExtension(TTPBRequest$TTRequestTable.getDefaultInstance(), 0, TTPBRequest$TTRequestTable.class, TTPBRequest$TTRequestTable.getDefaultInstance());
    }

    /**
     * Presence bits: 1 threeLocos_, 2 exhausted_, 4 left_, 8 deckSize_. An unset field still reads
     * as false or 0, so the has methods are the only way to tell it from an explicit value.
     */
    int bitField0_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Byte count cached by getSerializedSize, -1 until first computed and never reset afterwards.
     */
    private int memoizedSerializedSize;

    /**
     * Hands the builder to the superclass; both caches start at -1 so they are filled on first
     * use.
     */
    TTPBRequest$TTRequestTable(TTPBRequest$TTRequestTable$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private TTPBRequest$TTRequestTable(boolean bl) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static TTPBRequest$TTRequestTable getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final TTPBRequest$TTRequestTable getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_fieldAccessorTable;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    @Override
    public final List getDrawnList() {
        return this.drawn_;
    }

    public final int getDrawnCount() {
        return this.drawn_.size();
    }

    /**
     * Casts the entry at index n to Integer and unboxes it; an index outside 0 to getDrawnCount()
     * - 1 throws from the list.
     */
    public final int getDrawn(int n) {
        return (Integer) this.drawn_.get(n);
    }

    public final boolean hasThreeLocos() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean getThreeLocos() {
        return this.threeLocos_;
    }

    public final boolean hasExhausted() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean getExhausted() {
        return this.exhausted_;
    }

    public final boolean hasLeft() {
        return (this.bitField0_ & 4) == 4;
    }

    public final int getLeft() {
        return this.left_;
    }

    public final boolean hasDeckSize() {
        return (this.bitField0_ & 8) == 8;
    }

    public final int getDeckSize() {
        return this.deckSize_;
    }

    /**
     * Defaults for the default instance; Collections.emptyList is immutable, so that instance's
     * list cannot be added to.
     */
    private void initFields() {
        this.drawn_ = Collections.emptyList();
        this.threeLocos_ = false;
        this.exhausted_ = false;
        this.left_ = 0;
        this.deckSize_ = 0;
    }

    /**
     * No required fields exist, so the first call stores 1 and every later call returns true from
     * the cache.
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
        // Called only to fill memoizedSerializedSize before writing; the returned value is
        // discarded.
        this.getSerializedSize();
        // Each drawn entry is written as its own field-1 tag plus varint, unpacked and in list
        // order; an empty list writes nothing.
        int n = 0;
        do {
            if (n >= this.drawn_.size()) break;
            codedOutputStream.writeInt32(1, (Integer) this.drawn_.get(n));
            ++n;
        } while (true);
        // The optional fields follow in field-number order, each only when its bit is set,
        // matching the sum in getSerializedSize.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBool(2, this.threeLocos_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBool(3, this.exhausted_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeInt32(4, this.left_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeInt32(5, this.deckSize_);
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        int n = 0;
        do {
            if (n >= this.drawn_.size()) break;
            // This loop adds only the varint bytes of the values, not their tags.
            size += CodedOutputStream.computeInt32SizeNoTag((Integer) this.drawn_.get(n));
            ++n;
        } while (true);
        // one tag byte per repeated drawn entry
        n = 0 + size + 1 * this.getDrawnList().size();
        // n and n2 take turns as the running total; each step adds a field only when its presence
        // bit is set.
        int n2 = n;
        // Example: drawn [3, 200], threeLocos set and left set to 5: the values take 1 + 2 = 3
        // bytes, two tags make 5, the bool adds 2 and left adds 2, giving 9 before unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            n2 = n + CodedOutputStream.computeBoolSize(2, this.threeLocos_);
        }
        n = n2;
        if ((this.bitField0_ & 2) == 2) {
            n = n2 + CodedOutputStream.computeBoolSize(3, this.exhausted_);
        }
        n2 = n;
        if ((this.bitField0_ & 4) == 4) {
            n2 = n + CodedOutputStream.computeInt32Size(4, this.left_);
        }
        n = n2;
        if ((this.bitField0_ & 8) == 8) {
            n = n2 + CodedOutputStream.computeInt32Size(5, this.deckSize_);
        }
        // Unknown fields are counted last, matching writeTo, which appends them after the known
        // fields.
        n = n + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload merges the input into a fresh builder and then calls buildParsed;
     * parse errors surface as the declared exceptions.
     */
    public static TTPBRequest$TTRequestTable parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(byteString).buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(byteString, extensionRegistryLite).buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(byArray).buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(byArray, extensionRegistryLite).buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(inputStream).buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(inputStream, extensionRegistryLite).buildParsed();
    }

    /**
     * Reads one length-prefixed message, or returns null when mergeDelimitedFrom reports false
     * because the stream is already at its end.
     */
    public static TTPBRequest$TTRequestTable parseDelimitedFrom(InputStream inputStream) throws IOException {
        TTPBRequest$TTRequestTable$Builder builder = TTPBRequest$TTRequestTable.newBuilder();
        if (!builder.mergeDelimitedFrom(inputStream)) return null;
        return builder.buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        TTPBRequest$TTRequestTable$Builder builder = TTPBRequest$TTRequestTable.newBuilder();
        if (!builder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) return null;
        return builder.buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(codedInputStream).buildParsed();
    }

    public static TTPBRequest$TTRequestTable parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    public static TTPBRequest$TTRequestTable$Builder newBuilder() {
        return TTPBRequest$TTRequestTable$Builder.create();
    }

    @Override
    public final TTPBRequest$TTRequestTable$Builder newBuilderForType() {
        return TTPBRequest$TTRequestTable.newBuilder();
    }

    /**
     * Copies a prototype's list and fields into a new builder; toBuilder uses this to start from
     * the current message.
     */
    public static TTPBRequest$TTRequestTable$Builder newBuilder(TTPBRequest$TTRequestTable table) {
        return TTPBRequest$TTRequestTable.newBuilder().mergeFrom(table);
    }

    @Override
    public final TTPBRequest$TTRequestTable$Builder toBuilder() {
        return TTPBRequest$TTRequestTable.newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, for editing this message as a nested part of
     * another builder.
     */
    @Override
    protected final TTPBRequest$TTRequestTable$Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new TTPBRequest$TTRequestTable$Builder(builderParent);
    }
}

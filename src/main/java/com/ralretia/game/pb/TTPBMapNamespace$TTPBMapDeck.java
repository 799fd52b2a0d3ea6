/*
 * Holds an immutable protocol buffer message with an optional int32 base (field 1, presence in bit
 * 0x1 of bitField0_) and a repeated list of Quantity messages (field 2). Like Quantity, it is
 * obtained from a builder, from parse factories that merge input into a fresh builder, or from the
 * default instance created in the static block. The repeated field has no presence bit; its list
 * size alone decides what is written. Serialization memoizes the size, then emits base if its bit
 * is set, each Quantity in list order as a length-delimited message, and finally unknown fields.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapDeck extends GeneratedMessage
      implements TTPBMapNamespace$TTPBMapDeckOrBuilder {
    // Use TTPBMapDeck.newBuilder() to construct.
    TTPBMapNamespace$TTPBMapDeck(TTPBMapNamespace$TTPBMapDeck$Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field unassigned; only the static block uses it, followed at once by
     * initFields.
     */
    private TTPBMapNamespace$TTPBMapDeck(boolean noInit) {}

    private static final TTPBMapNamespace$TTPBMapDeck defaultInstance;
    public static TTPBMapNamespace$TTPBMapDeck getDefaultInstance() {
      return defaultInstance;
    }

    public final TTPBMapNamespace$TTPBMapDeck getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_fieldAccessorTable;
    }

    /**
     * Only bit 0x1 (base) is used; the repeated quantity field is tracked by its list size
     * instead.
     */
    int bitField0_;
    // optional int32 base = 1;
    public static final int BASE_FIELD_NUMBER = 1;
    int base_;
    public final boolean hasBase() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final int getBase() {
      return base_;
    }

    // repeated Quantity quantity = 2;
    public static final int QUANTITY_FIELD_NUMBER = 2;
    /**
     * Entries keep their order and may repeat; writeTo and getSerializedSize walk them by index in
     * that order.
     */
    List<TTPBMapNamespace$TTPBMapDeck$Quantity> quantity_;
    /**
     * Returns the backing list itself; getQuantityOrBuilderList returns the same list typed as the
     * read-only interface.
     */
    public final List<TTPBMapNamespace$TTPBMapDeck$Quantity> getQuantityList() {
      return quantity_;
    }
    public final List<? extends TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder>
        getQuantityOrBuilderList() {
      return quantity_;
    }
    public final int getQuantityCount() {
      return quantity_.size();
    }
    /**
     * Indexes into the backing list; an index outside 0 to getQuantityCount() - 1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public final TTPBMapNamespace$TTPBMapDeck$Quantity getQuantity(int index) {
      return quantity_.get(index);
    }
    public final TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder getQuantityOrBuilder(
        int index) {
      return quantity_.get(index);
    }

    private void initFields() {
      base_ = 0;
      // Empty list by default, so getQuantityCount is 0 and nothing is written for field 2.
      quantity_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the memoized size before output; the returned value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, base_);
      }
      // Writes one tagged, length-prefixed record per entry, in list order.
      for (int i = 0; i < quantity_.size(); i++) {
        output.writeMessage(2, quantity_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first call since the message does not change once built. Example: base 3
     * plus two entries of size 7 each gives 1 tag + 1 value byte = 2 for base and 1 tag + 1 length
     * + 7 = 9 per entry, so 2 + 18 = 20.
     */
    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, base_);
      }
      for (int i = 0; i < quantity_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, quantity_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload merges the input into a new builder and builds it; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed deck; returns null when the stream is already at its end.
     */
    public static TTPBMapNamespace$TTPBMapDeck parseDelimitedFrom(InputStream input)
        throws IOException {
      TTPBMapNamespace$TTPBMapDeck$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TTPBMapNamespace$TTPBMapDeck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TTPBMapNamespace$TTPBMapDeck$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapDeck$Builder newBuilder() { return TTPBMapNamespace$TTPBMapDeck$Builder.create(); }
    public final TTPBMapNamespace$TTPBMapDeck$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and merges prototype's base and quantity entries into it; toBuilder
     * uses this.
     */
    public static TTPBMapNamespace$TTPBMapDeck$Builder newBuilder(TTPBMapNamespace$TTPBMapDeck prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public final TTPBMapNamespace$TTPBMapDeck$Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, for editing this deck as a nested field.
     */
    @Override
    protected final TTPBMapNamespace$TTPBMapDeck$Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      TTPBMapNamespace$TTPBMapDeck$Builder builder = new TTPBMapNamespace$TTPBMapDeck$Builder(parent);
      return builder;
    }

    static {
      // The default instance has base 0, no presence bit and an empty quantity list.
      defaultInstance = new TTPBMapNamespace$TTPBMapDeck(true);
      defaultInstance.initFields();
    }
  }

/*
 * Holds an immutable protocol buffer message with an optional color string (field 1) and an
 * optional int32 quantity (field 2). Presence of each field is tracked by bits in bitField0_, not
 * by the field's value. Instances come from a builder, from the parseFrom and parseDelimitedFrom
 * factories (each merges its input into a fresh builder and builds the result), or from the shared
 * default instance set up in the static block. The color is stored as either a String or a
 * ByteString and is converted lazily in whichever direction a caller needs. Serialization computes
 * and memoizes the encoded size, then writes only fields whose presence bits are set, followed by
 * any unknown fields.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class TTPBMapNamespace$TTPBMapDeck$Quantity extends GeneratedMessage
      implements TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder {
    // Use Quantity.newBuilder() to construct.
    TTPBMapNamespace$TTPBMapDeck$Quantity(TTPBMapNamespace$TTPBMapDeck$Quantity$Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field unassigned; only the static block uses it, and it calls initFields on the
     * result straight away.
     */
    private TTPBMapNamespace$TTPBMapDeck$Quantity(boolean noInit) {}

    private static final TTPBMapNamespace$TTPBMapDeck$Quantity defaultInstance;
    public static TTPBMapNamespace$TTPBMapDeck$Quantity getDefaultInstance() {
      return defaultInstance;
    }

    public final TTPBMapNamespace$TTPBMapDeck$Quantity getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 means color was set and 0x2 means quantity was set. A field explicitly
     * set to its default (for example quantity 0) still has its bit, so it is still reported by
     * hasQuantity and still written.
     */
    int bitField0_;
    // optional string color = 1;
    public static final int COLOR_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getColor and getColorBytes replace it with whichever
     * form they produced so later calls skip the conversion.
     */
    Object color_;
    public final boolean hasColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final String getColor() {
      Object ref = color_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the decoded String only when the bytes are valid UTF-8; otherwise color_ keeps
        // the raw bytes so reserializing reproduces them exactly, and each call decodes again.
        if (Internal.isValidUtf8(bs)) {
          color_ = s;
        }
        return s;
      }
    }
    /**
     * Inverse of getColor: encodes a String to UTF-8 once and caches the bytes, so
     * getSerializedSize and writeTo reuse the same ByteString.
     */
    private ByteString getColorBytes() {
      Object ref = color_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        color_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 quantity = 2;
    public static final int QUANTITY_FIELD_NUMBER = 2;
    int quantity_;
    public final boolean hasQuantity() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final int getQuantity() {
      return quantity_;
    }

    private void initFields() {
      color_ = "";
      quantity_ = 0;
    }
    /**
     * -1 means not yet checked; with no required fields the check always ends in true.
     */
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
        output.writeBytes(1, getColorBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, quantity_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first call because the message does not change once built. Example: color
     * "red" and quantity 5 give 1 tag + 1 length + 3 bytes = 5 for color and 1 tag + 1 value byte
     * = 2 for quantity, 7 in total; a negative quantity is encoded as a 10-byte varint plus its
     * tag.
     */
    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getColorBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, quantity_);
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
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message; returns null when the stream is already at its end, so
     * callers can read repeatedly until null.
     */
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseDelimitedFrom(InputStream input)
        throws IOException {
      TTPBMapNamespace$TTPBMapDeck$Quantity$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TTPBMapNamespace$TTPBMapDeck$Quantity$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapDeck$Quantity parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapDeck$Quantity$Builder newBuilder() { return TTPBMapNamespace$TTPBMapDeck$Quantity$Builder.create(); }
    public final TTPBMapNamespace$TTPBMapDeck$Quantity$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and merges prototype's fields into it; toBuilder uses this to begin
     * edits from an existing message.
     */
    public static TTPBMapNamespace$TTPBMapDeck$Quantity$Builder newBuilder(TTPBMapNamespace$TTPBMapDeck$Quantity prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public final TTPBMapNamespace$TTPBMapDeck$Quantity$Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, for editing this message as a nested field
     * of another message.
     */
    @Override
    protected final TTPBMapNamespace$TTPBMapDeck$Quantity$Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      TTPBMapNamespace$TTPBMapDeck$Quantity$Builder builder = new TTPBMapNamespace$TTPBMapDeck$Quantity$Builder(parent);
      return builder;
    }

    static {
      // The default instance has an empty color, quantity 0 and no presence bits, so hasColor and
      // hasQuantity both return false on it.
      defaultInstance = new TTPBMapNamespace$TTPBMapDeck$Quantity(true);
      defaultInstance.initFields();
    }
  }

/*
 * Immutable protobuf message holding a required region enum, an optional currency enum and an
 * optional double price. Each field has one presence bit in bitField0_, and the has methods,
 * writeTo and getSerializedSize all test those same bits, so a field is written only when its bit
 * is set, whatever its getter returns. Instances come from PBProducts$Store$Builder, either
 * directly or through the static parseFrom overloads, which merge the input into a fresh builder
 * and then call buildParsed. isInitialized and getSerializedSize compute their result once and
 * cache it in a field.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PBProducts$Store extends
    GeneratedMessage
    implements PBProducts$StoreOrBuilder {
  // Use Store.newBuilder() to construct.
  PBProducts$Store(PBProducts$Store$Builder builder) {
    super(builder);
  }
  /**
   * Private and used only by the static block to make the shared default instance; fields keep
   * Java defaults until initFields runs.
   */
  private PBProducts$Store(boolean noInit) {}

  /**
   * Its bitField0_ stays 0, so every has method returns false on it while the getters return US,
   * USD and 0.
   */
  private static final PBProducts$Store defaultInstance;
  public static PBProducts$Store getDefaultInstance() {
    return defaultInstance;
  }

  public PBProducts$Store getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_Store_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_Store_fieldAccessorTable;
  }

  /**
   * Presence bits: 0x1 for region, 0x2 for currency, 0x4 for price.
   */
  int bitField0_;
  // required .com.ralretia.store.Region region = 1;
  public static final int REGION_FIELD_NUMBER = 1;
  PBStore$Region region_;
  public boolean hasRegion() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public PBStore$Region getRegion() {
    return region_;
  }

  // optional .com.ralretia.store.Currency currency = 2;
  public static final int CURRENCY_FIELD_NUMBER = 2;
  PBStore$Currency currency_;
  public boolean hasCurrency() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public PBStore$Currency getCurrency() {
    return currency_;
  }

  // optional double price = 3;
  public static final int PRICE_FIELD_NUMBER = 3;
  double price_;
  public boolean hasPrice() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public double getPrice() {
    return price_;
  }

  /**
   * Called only on the default instance; it gives it the first constant of each enum and a zero
   * price.
   */
  private void initFields() {
    region_ = PBStore$Region.US;
    currency_ = PBStore$Currency.USD;
    price_ = 0D;
  }
  /**
   * Cache state: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // region is the only required field, so a missing region bit is the sole way to fail; currency
    // and price never affect the result.
    if (!hasRegion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called so memoizedSerializedSize is filled before any bytes are written; the returned value
    // is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, region_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, currency_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeDouble(3, price_);
    }
    // Unknown fields kept from parsing are written after the known ones, so they survive a parse
    // and rewrite.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: with all three bits set, region US (0) and currency EUR (1), each enum costs one
    // tag byte plus a one-byte varint, 2 + 2, and the double costs a tag byte plus eight fixed
    // bytes, 9, giving 13 before unknown fields are added.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeEnumSize(1, region_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeEnumSize(2, currency_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeDoubleSize(3, price_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Every parseFrom overload takes the same path: a new builder merges the input, using the
   * extension registry when one is passed, and buildParsed turns the builder into the message;
   * malformed input surfaces as InvalidProtocolBufferException.
   */
  public static PBProducts$Store parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBProducts$Store parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBProducts$Store parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBProducts$Store parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBProducts$Store parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBProducts$Store parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Reads a varint length prefix and then that many bytes; when the stream is already at its end,
   * mergeDelimitedFrom returns false and this returns null instead of throwing.
   */
  public static PBProducts$Store parseDelimitedFrom(InputStream input)
      throws IOException {
    PBProducts$Store$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBProducts$Store parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBProducts$Store$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBProducts$Store parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBProducts$Store parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }

  public static PBProducts$Store$Builder newBuilder() { return PBProducts$Store$Builder.create(); }
  public PBProducts$Store$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a builder from the prototype's contents; toBuilder uses this to edit a copy of the
   * current message.
   */
  public static PBProducts$Store$Builder newBuilder(PBProducts$Store prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PBProducts$Store$Builder toBuilder() { return newBuilder(this); }

  /**
   * Builder attached to a parent, so changes to it can be reported to an enclosing builder that
   * holds this message as a field.
   */
  protected PBProducts$Store$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PBProducts$Store$Builder builder = new PBProducts$Store$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance is made without a builder and then given its field values;
    // getDefaultInstance and getDefaultInstanceForType both return it.
    defaultInstance = new PBProducts$Store(true);
    defaultInstance.initFields();
  }
}

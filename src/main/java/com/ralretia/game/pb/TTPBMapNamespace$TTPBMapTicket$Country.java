/*
 * An immutable Protocol Buffers message pairing a country string with an integer score. Instances
 * come from the Builder or from the parseFrom and parseDelimitedFrom helpers, which all merge
 * input into a fresh builder and call buildParsed. Presence bits in bitField0_ (0x1 country, 0x2
 * score) gate both getSerializedSize and writeTo, and the encoded size is cached after first use.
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

public final class TTPBMapNamespace$TTPBMapTicket$Country extends GeneratedMessage
  implements TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder
{
  /**
   * Shared empty message with country "" and score 0, built once in the static block.
   */
  private static final TTPBMapNamespace$TTPBMapTicket$Country defaultInstance;
  /**
   * -1 means the size is not yet computed; the value is cached after the first getSerializedSize
   * call.
   */
  private int memoizedSerializedSize = -1;
  public static final int COUNTRY_FIELD_NUMBER = 1;
  int bitField0_;
  /**
   * Holds a String or a ByteString of UTF-8 bytes, converted lazily by getCountry and
   * getCountryBytes.
   */
  Object country_;
  public static final int SCORE_FIELD_NUMBER = 2;
  int score_;
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;

  TTPBMapNamespace$TTPBMapTicket$Country(TTPBMapNamespace$TTPBMapTicket$Country$Builder builder)
  {
    super(builder);
  }
  
  static {
	  // The boolean constructor assigns nothing, so initFields must follow or country_ would stay
	  // null on the default instance.
	  defaultInstance = new TTPBMapNamespace$TTPBMapTicket$Country(true);

	  defaultInstance.initFields();
  }

  private TTPBMapNamespace$TTPBMapTicket$Country(boolean noInit) {
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country getDefaultInstance()
  {
    return defaultInstance;
  }

  public TTPBMapNamespace$TTPBMapTicket$Country getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor()
        {
      return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_Country_descriptor;
    }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_Country_fieldAccessorTable;
  }

  public boolean hasCountry()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Decodes the ByteString and replaces it with the String only if the bytes are valid UTF-8;
   * invalid bytes are kept for exact re-serialization and decoded again on each call.
   */
  public String getCountry()
  {
    Object ref = this.country_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.country_ = s;
    }
    return s;
  }

  /**
   * Encodes the String once and stores the ByteString in its place, so later size and write passes
   * reuse it.
   */
  private ByteString getCountryBytes() {
    Object ref = this.country_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.country_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasScore()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Returns 0 when unset; hasScore tells an explicit 0 from an absent value.
   */
  public int getScore()
  {
    return this.score_;
  }

  private void initFields() {
    this.country_ = "";
    this.score_ = 0;
  }
  /**
   * No field is checked, so after the first call this always returns true from the cached 1.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Computes and caches the size before writing; the return value is not needed here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getCountryBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      // Example: score 3 costs 1 tag byte + 1 varint byte = 2, while a negative score is
      // sign-extended and costs 11.
      output.writeInt32(2, this.score_);
    }
    // Unknown fields from parsing are written last so they survive a round trip.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // Example: country "France" costs 1 tag + 1 length + 6 data bytes = 8.
      size += CodedOutputStream.computeBytesSize(1, getCountryBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.score_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Returns null when the stream ends before another length-prefixed message starts.
   */
  public static TTPBMapNamespace$TTPBMapTicket$Country parseDelimitedFrom(InputStream input) throws IOException {
    TTPBMapNamespace$TTPBMapTicket$Country$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPBMapNamespace$TTPBMapTicket$Country$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapTicket$Country$Builder newBuilder() {
    return TTPBMapNamespace$TTPBMapTicket$Country$Builder.create();
  }
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder newBuilderForType() {
    return newBuilder();
  }
  /**
   * Copies the prototype into a fresh builder; toBuilder uses this for an editable copy.
   */
  public static TTPBMapNamespace$TTPBMapTicket$Country$Builder newBuilder(TTPBMapNamespace$TTPBMapTicket$Country prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder toBuilder() {
    return newBuilder(this);
  }

  protected TTPBMapNamespace$TTPBMapTicket$Country$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    TTPBMapNamespace$TTPBMapTicket$Country$Builder builder = new TTPBMapNamespace$TTPBMapTicket$Country$Builder(parent);
    return builder;
  }
}

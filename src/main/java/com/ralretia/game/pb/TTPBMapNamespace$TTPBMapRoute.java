/*
 * An immutable Protocol Buffers message for a route: two city strings, a train count, a colour
 * string, an optional nested Options message and a repeated list of Position messages. Instances
 * come from the Builder (newBuilder, toBuilder, or the parseFrom family, which all merge input
 * into a fresh builder and call buildParsed) or are the shared default instance. Presence of the
 * five singular fields is tracked by bits in bitField0_, and getSerializedSize and writeTo walk
 * the same bits in field-number order. String fields are held as either String or ByteString and
 * converted lazily, and the encoded size is cached after its first computation.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapRoute extends GeneratedMessage
  implements TTPBMapNamespace$TTPBMapRouteOrBuilder
{
  /**
   * Shared empty message for getDefaultInstance and getDefaultInstanceForType; it has no presence
   * bits set and every field at its default.
   */
  private static final TTPBMapNamespace$TTPBMapRoute defaultInstance;
  /**
   * Cached result of getSerializedSize, with -1 meaning not yet computed. The cache stays correct
   * because no method here changes field content after construction; the String/ByteString swaps
   * keep the same bytes.
   */
  private int memoizedSerializedSize = -1;
  public static final int CITY1_FIELD_NUMBER = 1;
  /**
   * Presence bits: 0x1 city1, 0x2 city2, 0x4 nbrTrain, 0x8 color, 0x10 options. The repeated
   * position field has no bit; its list length stands for presence.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes, and the getters swap between the two;
   * city2_ and color_ work the same way.
   */
  Object city1_;
  public static final int CITY2_FIELD_NUMBER = 2;
  Object city2_;
  public static final int NBR_TRAIN_FIELD_NUMBER = 3;
  int nbrTrain_;
  public static final int COLOR_FIELD_NUMBER = 4;
  Object color_;
  public static final int OPTIONS_FIELD_NUMBER = 5;
  TTPBMapNamespace$TTPBMapRoute$Options options_;
  public static final int POSITION_FIELD_NUMBER = 6;
  List<TTPBMapNamespace$TTPBMapRoute$Position> position_;
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Only hands the builder to GeneratedMessage, which keeps its unknown fields; no field values
   * are assigned in this constructor.
   */
  TTPBMapNamespace$TTPBMapRoute(TTPBMapNamespace$TTPBMapRoute$Builder builder)
  {
    super(builder);
  }
  
  static {
	  // The boolean constructor assigns nothing, so initFields must run right after it, or the
	  // default instance would hold null strings, a null Options and a null list.
	  defaultInstance = new TTPBMapNamespace$TTPBMapRoute(true);

	    defaultInstance.initFields();
  }

  private TTPBMapNamespace$TTPBMapRoute(boolean noInit) {
  }

  public static TTPBMapNamespace$TTPBMapRoute getDefaultInstance()
  {
    return defaultInstance;
  }

  public TTPBMapNamespace$TTPBMapRoute getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Static descriptor kept by TTPBMapNamespace; the field accessor table below uses it for
   * reflection-style access to the same fields.
   */
  public static final Descriptors.Descriptor
      getDescriptor()
        {
      return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_descriptor;
    }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_fieldAccessorTable;
  }

  public boolean hasCity1()
  {
    // Example: bitField0_ = 0x5 means city1 and nbrTrain are set; 0x5 & 0x1 = 1 gives true, while
    // 0x5 & 0x2 = 0 makes hasCity2 false.
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Returns the String directly once cached; otherwise it decodes the ByteString on each call
   * until a decode succeeds as valid UTF-8.
   */
  public String getCity1()
  {
    Object ref = this.city1_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Only valid UTF-8 is cached as a String. Invalid bytes stay as the original ByteString so
    // writeTo emits them unchanged, and every call decodes them again, with malformed sequences
    // shown as replacement characters.
    if (Internal.isValidUtf8(bs)) {
      this.city1_ = s;
    }
    return s;
  }

  /**
   * Encodes the String once and stores the ByteString in its place, so repeated size and write
   * passes do not re-encode; a later getCity1 decodes it back.
   */
  private ByteString getCity1Bytes() {
    Object ref = this.city1_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.city1_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasCity2()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getCity2()
  {
    Object ref = this.city2_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.city2_ = s;
    }
    return s;
  }

  private ByteString getCity2Bytes() {
    Object ref = this.city2_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.city2_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasNbrTrain()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * Returns 0 when the field is unset, so only hasNbrTrain tells an explicit 0 from an absent
   * value.
   */
  public int getNbrTrain()
  {
    return this.nbrTrain_;
  }

  public boolean hasColor()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getColor()
  {
    Object ref = this.color_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.color_ = s;
    }
    return s;
  }

  private ByteString getColorBytes() {
    Object ref = this.color_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.color_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasOptions()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  /**
   * For the default instance this is Options' own default instance rather than null; hasOptions
   * tells an explicit value from that default.
   */
  public TTPBMapNamespace$TTPBMapRoute$Options getOptions()
  {
    return this.options_;
  }

  public TTPBMapNamespace$TTPBMapRoute$OptionsOrBuilder getOptionsOrBuilder()
  {
    return this.options_;
  }

  /**
   * Hands back the internal list itself; for the default instance it is the immutable empty list
   * set by initFields.
   */
  public List getPositionList()
  {
    return this.position_;
  }

  public List getPositionOrBuilderList()
  {
    return this.position_;
  }

  public int getPositionCount()
  {
    return this.position_.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getPositionCount() - 1.
   */
  public TTPBMapNamespace$TTPBMapRoute$Position getPosition(int index)
  {
    return this.position_.get(index);
  }

  public TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder getPositionOrBuilder(int index)
  {
    return (TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder)this.position_.get(index);
  }

  /**
   * Defaults are empty strings, 0, the Options default instance and an immutable empty list, so
   * getters never see null on the default instance.
   */
  private void initFields() {
    this.city1_ = "";
    this.city2_ = "";
    this.nbrTrain_ = 0;
    this.color_ = "";
    this.options_ = TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance();
    this.position_ = Collections.emptyList();
  }
  /**
   * No field is checked, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Called for its side effect: it caches this message's size, and writeMessage then needs each
    // nested message's size for its length prefix.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getCity1Bytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getCity2Bytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.nbrTrain_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getColorBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeMessage(5, this.options_);
    }
    // Each Position is written as its own field 6 entry in list order; an empty list writes
    // nothing.
    for (int i = 0; i < this.position_.size(); i++) {
      output.writeMessage(6, (MessageLite)this.position_.get(i));
    }
    // Unknown fields kept from parsing are written after all known fields, so they survive a parse
    // and rewrite.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // Example: city1 "Paris" costs 1 tag byte + 1 length byte + 5 data bytes = 7.
      size += CodedOutputStream.computeBytesSize(1, getCity1Bytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getCity2Bytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      // Example: nbrTrain_ 5 costs 1 tag byte + 1 varint byte = 2, but a negative int32 is
      // sign-extended to a 10-byte varint, so -1 costs 11.
      size += CodedOutputStream.computeInt32Size(3, this.nbrTrain_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getColorBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeMessageSize(5, this.options_);
    }

    for (int i = 0; i < this.position_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(6, (MessageLite)this.position_.get(i));
    }

    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Sends Java serialization through GeneratedMessage's replacement object instead of this class's
   * fields.
   */
  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Reads a varint length prefix, then that many bytes; returns null when the stream ends before
   * another message starts.
   */
  public static TTPBMapNamespace$TTPBMapRoute parseDelimitedFrom(InputStream input) throws IOException {
    TTPBMapNamespace$TTPBMapRoute$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static TTPBMapNamespace$TTPBMapRoute parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPBMapNamespace$TTPBMapRoute$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static TTPBMapNamespace$TTPBMapRoute$Builder newBuilder() {
    return TTPBMapNamespace$TTPBMapRoute$Builder.create();
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder newBuilderForType() {
    return newBuilder();
  }
  /**
   * Starts from an empty builder and merges every field of the prototype; toBuilder relies on this
   * to give an editable copy.
   */
  public static TTPBMapNamespace$TTPBMapRoute$Builder newBuilder(TTPBMapNamespace$TTPBMapRoute prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Used when this message is built as a field of an enclosing message's builder, which is passed
   * in as the parent.
   */
  protected TTPBMapNamespace$TTPBMapRoute$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    TTPBMapNamespace$TTPBMapRoute$Builder builder = new TTPBMapNamespace$TTPBMapRoute$Builder(parent);
    return builder;
  }
}

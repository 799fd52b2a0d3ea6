/*
 * Immutable GameDetail message produced by its builder, holding the same nine optional fields and
 * a presence mask that decides which fields are serialized. String fields are stored as either a
 * String or a ByteString and change form on demand. Getters decode the bytes and cache the String
 * when it is valid UTF-8, while the private *Bytes helpers encode and cache the bytes for
 * getSerializedSize and writeTo. getSerializedSize memoizes its total, and writeTo calls it first.
 * Every static parse method runs a fresh builder, and a shared default instance with nothing set
 * backs getDefaultInstance and the builder's string clear methods.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$TableRequest$GameDetail extends GeneratedMessage
    implements PBRequest$TableRequest$GameDetailOrBuilder {
  // Use PBRequest$TableRequest$GameDetail.newBuilder() to construct.
  PBRequest$TableRequest$GameDetail(PBRequest$TableRequest$GameDetail$Builder builder) { super(builder); }
  /**
   * Used only by the static initializer to make the default instance without a builder; its fields
   * stay at Java defaults until initFields runs.
   */
  private PBRequest$TableRequest$GameDetail(boolean noInit) {}
  
  /**
   * Created once in the static block; the builder's mergeFrom compares against it by identity to
   * skip merging an empty message.
   */
  private static final PBRequest$TableRequest$GameDetail defaultInstance;
  public static PBRequest$TableRequest$GameDetail getDefaultInstance() { return defaultInstance; }
  public PBRequest$TableRequest$GameDetail getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_fieldAccessorTable;
  }
  
  /**
   * Uses the builder's layout, where bit (n-1) set means field n is present; it is filled by the
   * builder's buildPartial.
   */
  int bitField0_;
  // name
  public static final int NAME_FIELD_NUMBER = 1;
  Object name_;
  public boolean hasName() { return (bitField0_ & 0x00000001) == 0x00000001; }
  /**
   * Decodes stored bytes on each call, but caches the String only when the bytes are valid UTF-8;
   * otherwise the original bytes stay, so getNameBytes returns them unchanged for writeTo.
   * Example: bytes 0x61 0x62 become "ab", which then replaces the ByteString.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) name_ = s;
    return s;
  }
  /**
   * Encodes a String to UTF-8 once and caches the ByteString, so getSerializedSize and the writeTo
   * that follows reuse one encoding.
   */
  private ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // pass
  public static final int PASS_FIELD_NUMBER = 2;
  Object pass_;
  public boolean hasPass() { return (bitField0_ & 0x00000002) == 0x00000002; }
  /**
   * Uses the same conditional caching as getName: only valid UTF-8 is replaced by its decoded
   * String.
   */
  public String getPass() {
    Object ref = pass_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) pass_ = s;
    return s;
  }
  /**
   * Uses the same caching as getNameBytes; after this call, pass_ holds the encoded bytes.
   */
  private ByteString getPassBytes() {
    Object ref = pass_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      pass_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // create
  public static final int CREATE_FIELD_NUMBER = 3;
  boolean create_;
  public boolean hasCreate() { return (bitField0_ & 0x00000004) == 0x00000004; }
  /**
   * The stored value is false when unset, so hasCreate is needed to tell absence from an explicit
   * false.
   */
  public boolean getCreate() { return create_; }
  // resurrect
  public static final int RESURRECT_FIELD_NUMBER = 4;
  boolean resurrect_;
  public boolean hasResurrect() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public boolean getResurrect() { return resurrect_; }
  // unrated
  public static final int UNRATED_FIELD_NUMBER = 5;
  boolean unrated_;
  public boolean hasUnrated() { return (bitField0_ & 0x00000010) == 0x00000010; }
  public boolean getUnrated() { return unrated_; }
  // lurkable
  public static final int LURKABLE_FIELD_NUMBER = 6;
  boolean lurkable_;
  public boolean hasLurkable() { return (bitField0_ & 0x00000020) == 0x00000020; }
  public boolean getLurkable() { return lurkable_; }
  // bot_nb
  public static final int BOT_NB_FIELD_NUMBER = 7;
  int botNb_;
  public boolean hasBotNb() { return (bitField0_ & 0x00000040) == 0x00000040; }
  /**
   * When present, written as an int32 varint, which takes ten bytes for a negative count.
   */
  public int getBotNb() { return botNb_; }
  // min_karma
  public static final int MIN_KARMA_FIELD_NUMBER = 8;
  int minKarma_;
  public boolean hasMinKarma() { return (bitField0_ & 0x00000080) == 0x00000080; }
  public int getMinKarma() { return minKarma_; }
  // join_or_create
  public static final int JOIN_OR_CREATE_FIELD_NUMBER = 9;
  boolean joinOrCreate_;
  public boolean hasJoinOrCreate() { return (bitField0_ & 0x00000100) == 0x00000100; }
  public boolean getJoinOrCreate() { return joinOrCreate_; }
  
  /**
   * Called only from the static initializer. bitField0_ stays 0, so nothing in the default
   * instance counts as present even though the strings hold "".
   */
  private void initFields() {
    name_ = "";
    pass_ = "";
    create_ = false;
    resurrect_ = false;
    unrated_ = false;
    lurkable_ = false;
    botNb_ = 0;
    minKarma_ = 0;
    joinOrCreate_ = false;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * The memo starts at -1 for not yet computed and becomes 1; with no required fields the result
   * is always true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes only fields whose presence bit is set, in field-number order, then the unknown fields.
   * Calling getSerializedSize first fills the size memo and the string byte caches before any
   * output is written.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getNameBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeBytes(2, getPassBytes());
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBool(3, create_);
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeBool(4, resurrect_);
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeBool(5, unrated_);
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeBool(6, lurkable_);
    if ((bitField0_ & 0x00000040) == 0x00000040) output.writeInt32(7, botNb_);
    if ((bitField0_ & 0x00000080) == 0x00000080) output.writeInt32(8, minKarma_);
    if ((bitField0_ & 0x00000100) == 0x00000100) output.writeBool(9, joinOrCreate_);
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 marks the size as not yet computed; once set, getSerializedSize returns it without summing
   * again.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Adds the tag-plus-payload size of each present field. Example: with name "abc" and create
   * true, name costs 1 tag byte + 1 length byte + 3 = 5 and create costs 1 + 1 = 2, a total of 7
   * plus any unknown fields.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getNameBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeBytesSize(2, getPassBytes());
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBoolSize(3, create_);
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeBoolSize(4, resurrect_);
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeBoolSize(5, unrated_);
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeBoolSize(6, lurkable_);
    if ((bitField0_ & 0x00000040) == 0x00000040) size += CodedOutputStream.computeInt32Size(7, botNb_);
    if ((bitField0_ & 0x00000080) == 0x00000080) size += CodedOutputStream.computeInt32Size(8, minKarma_);
    if ((bitField0_ & 0x00000100) == 0x00000100) size += CodedOutputStream.computeBoolSize(9, joinOrCreate_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  /**
   * Delegates Java serialization to GeneratedMessage.
   */
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Every parseFrom overload follows the same path: a new builder's mergeFrom reads the input,
   * then buildParsed produces the message.
   */
  public static PBRequest$TableRequest$GameDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$TableRequest$GameDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom reports false, instead of building a message.
   */
  public static PBRequest$TableRequest$GameDetail parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$TableRequest$GameDetail$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$TableRequest$GameDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$TableRequest$GameDetail$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  /**
   * Each call returns a separate builder from the builder's create().
   */
  public static PBRequest$TableRequest$GameDetail$Builder newBuilder() { return PBRequest$TableRequest$GameDetail$Builder.create(); }
  public PBRequest$TableRequest$GameDetail$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's present fields and unknown fields into a fresh builder, giving an
   * editable copy.
   */
  public static PBRequest$TableRequest$GameDetail$Builder newBuilder(PBRequest$TableRequest$GameDetail prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$TableRequest$GameDetail$Builder toBuilder() { return newBuilder(this); }
  /**
   * Passes parent to the builder's parent constructor for builders nested inside a parent builder.
   */
  protected PBRequest$TableRequest$GameDetail$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$TableRequest$GameDetail$Builder(parent); }
  
  static {
    // Runs once at class load: the noInit constructor builds the instance, then initFields fills
    // in its defaults.
    defaultInstance = new PBRequest$TableRequest$GameDetail(true);
    defaultInstance.initFields();
  }
}

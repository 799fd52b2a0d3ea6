/*
 * Immutable GamePlayed message holding optional variant and nb_games fields, with presence kept as
 * bits 0x1 and 0x2 of bitField0_. Instances come from the builder's buildPartial or from the
 * static parse methods, each of which fills a new builder and calls buildParsed. writeTo emits
 * only fields whose bit is set, then any unknown fields, and getSerializedSize computes and caches
 * the matching byte count. A shared default instance with both fields unset backs
 * getDefaultInstance and the builder's clearVariant.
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

public final class TTPB$TTAccessRights$GamePlayed extends GeneratedMessage
    implements TTPB$TTAccessRights$GamePlayedOrBuilder {
  // Use TTPB$TTAccessRights$GamePlayed.newBuilder() to construct.
  TTPB$TTAccessRights$GamePlayed(TTPB$TTAccessRights$GamePlayed$Builder builder) { super(builder); }
  /**
   * Used only by the static initializer, which then sets defaults through initFields.
   */
  private TTPB$TTAccessRights$GamePlayed(boolean noInit) {}
  
  private static final TTPB$TTAccessRights$GamePlayed defaultInstance;
  public static TTPB$TTAccessRights$GamePlayed getDefaultInstance() { return defaultInstance; }
  public TTPB$TTAccessRights$GamePlayed getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_fieldAccessorTable;
  }
  
  int bitField0_;
  // variant
  public static final int VARIANT_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the accessors below switch between the two forms on
   * demand.
   */
  Object variant_;
  public boolean hasVariant() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public String getVariant() {
    Object ref = variant_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    // Caches the String only for valid UTF-8, so invalid input keeps its original bytes for
    // reserialization rather than the replacement characters toStringUtf8 produced.
    if (Internal.isValidUtf8(bs)) variant_ = s;
    return s;
  }
  /**
   * Encodes a String value to UTF-8 once and keeps the bytes, so sizing and writing do not encode
   * it twice.
   */
  private ByteString getVariantBytes() {
    Object ref = variant_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      variant_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // nb_games
  public static final int NB_GAMES_FIELD_NUMBER = 2;
  int nbGames_;
  public boolean hasNbGames() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getNbGames() { return nbGames_; }
  
  private void initFields() {
    variant_ = "";
    nbGames_ = 0;
  }
  /**
   * -1 means not yet checked and 1 means initialized; with no required fields the check always
   * passes.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache and converts variant to bytes before writing; the returned size is not
    // used here.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getVariantBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, nbGames_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Example: variant "abc" costs 1 tag byte, 1 length byte and 3 data bytes, and nb_games 5
    // costs 2 bytes, so 7 plus unknown fields; a negative nb_games takes 11 bytes. The cache stays
    // valid because nothing here changes fields after building.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getVariantBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, nbGames_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static TTPB$TTAccessRights$GamePlayed parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights$GamePlayed parseDelimitedFrom(InputStream input) throws IOException {
    TTPB$TTAccessRights$GamePlayed$Builder builder = newBuilder();
    // Gives null when the builder's mergeDelimitedFrom returns false, instead of building an empty
    // message.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static TTPB$TTAccessRights$GamePlayed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPB$TTAccessRights$GamePlayed$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static TTPB$TTAccessRights$GamePlayed$Builder newBuilder() { return TTPB$TTAccessRights$GamePlayed$Builder.create(); }
  public TTPB$TTAccessRights$GamePlayed$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's present fields into a fresh builder through mergeFrom; toBuilder uses
   * this for an editable copy.
   */
  public static TTPB$TTAccessRights$GamePlayed$Builder newBuilder(TTPB$TTAccessRights$GamePlayed prototype) { return newBuilder().mergeFrom(prototype); }
  public TTPB$TTAccessRights$GamePlayed$Builder toBuilder() { return newBuilder(this); }
  protected TTPB$TTAccessRights$GamePlayed$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new TTPB$TTAccessRights$GamePlayed$Builder(parent); }
  
  static {
    // Built without a builder; initFields sets "" and 0 while leaving bitField0_ at 0, so both
    // has* methods return false.
    defaultInstance = new TTPB$TTAccessRights$GamePlayed(true);
    defaultInstance.initFields();
  }
}

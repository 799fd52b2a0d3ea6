/*
 * Immutable TTGameData message with eight optional fields, each tracked by a bit of bitField0_,
 * plus the ttGameData extension that attaches a TTGameData to a PBGame$GameData. Values arrive
 * through the builder's buildPartial or through the static parse methods, each of which fills a
 * new builder and calls buildParsed. writeTo emits present fields in field-number order followed
 * by unknown fields, and getSerializedSize computes and caches the same byte count. A shared
 * default instance with every field unset backs getDefaultInstance, the builder's clearMap and the
 * extension's default value.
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

public final class TTPB$TTGameData extends GeneratedMessage
    implements TTPB$TTGameDataOrBuilder {
  // Use TTPB$TTGameData.newBuilder() to construct.
  TTPB$TTGameData(TTPB$TTGameData$Builder builder) { super(builder); }
  /**
   * Used only by the static initializer, which then sets defaults through initFields.
   */
  private TTPB$TTGameData(boolean noInit) {}
  
  private static final TTPB$TTGameData defaultInstance;
  public static TTPB$TTGameData getDefaultInstance() { return defaultInstance; }
  public TTPB$TTGameData getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_TTGameData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_TTGameData_fieldAccessorTable;
  }
  
  int bitField0_;
  // map
  public static final int MAP_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; getMap and getMapBytes switch forms on demand.
   */
  Object map_;
  public boolean hasMap() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public String getMap() {
    Object ref = map_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    // Caches the String only for valid UTF-8, keeping invalid input as its original bytes so it is
    // written back unchanged.
    if (Internal.isValidUtf8(bs)) map_ = s;
    return s;
  }
  /**
   * Encodes a String map to UTF-8 once and keeps the bytes for both sizing and writing.
   */
  private ByteString getMapBytes() {
    Object ref = map_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      map_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // max_player
  public static final int MAX_PLAYER_FIELD_NUMBER = 2;
  int maxPlayer_;
  public boolean hasMaxPlayer() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getMaxPlayer() { return maxPlayer_; }
  // min_player
  public static final int MIN_PLAYER_FIELD_NUMBER = 3;
  int minPlayer_;
  public boolean hasMinPlayer() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public int getMinPlayer() { return minPlayer_; }
  // lurk_mode
  public static final int LURK_MODE_FIELD_NUMBER = 4;
  int lurkMode_;
  public boolean hasLurkMode() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public int getLurkMode() { return lurkMode_; }
  // not_first
  public static final int NOT_FIRST_FIELD_NUMBER = 5;
  boolean notFirst_;
  public boolean hasNotFirst() { return (bitField0_ & 0x00000010) == 0x00000010; }
  public boolean getNotFirst() { return notFirst_; }
  // no_cards
  public static final int NO_CARDS_FIELD_NUMBER = 6;
  boolean noCards_;
  public boolean hasNoCards() { return (bitField0_ & 0x00000020) == 0x00000020; }
  public boolean getNoCards() { return noCards_; }
  // me_first
  public static final int ME_FIRST_FIELD_NUMBER = 7;
  boolean meFirst_;
  public boolean hasMeFirst() { return (bitField0_ & 0x00000040) == 0x00000040; }
  public boolean getMeFirst() { return meFirst_; }
  // talking_bots
  public static final int TALKING_BOTS_FIELD_NUMBER = 8;
  boolean talkingBots_;
  public boolean hasTalkingBots() { return (bitField0_ & 0x00000080) == 0x00000080; }
  public boolean getTalkingBots() { return talkingBots_; }
  
  private void initFields() {
    map_ = "";
    maxPlayer_ = 0;
    minPlayer_ = 0;
    lurkMode_ = 0;
    notFirst_ = false;
    noCards_ = false;
    meFirst_ = false;
    talkingBots_ = false;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Memoized with -1 for unchecked and 1 for initialized; with no required fields it always
   * returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache and converts map to bytes before any output; the returned size is
    // unused here.
    getSerializedSize();
    // A field with its bit clear writes nothing, so no_cards set to false still writes 2 bytes
    // while an untouched no_cards writes none.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getMapBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, maxPlayer_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeInt32(3, minPlayer_);
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeInt32(4, lurkMode_);
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeBool(5, notFirst_);
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeBool(6, noCards_);
    if ((bitField0_ & 0x00000040) == 0x00000040) output.writeBool(7, meFirst_);
    if ((bitField0_ & 0x00000080) == 0x00000080) output.writeBool(8, talkingBots_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Each field costs a 1-byte tag plus its value: map "ab" is 1 + 1 + 2 = 4, an int from 0 to
    // 127 or a bool is 2, and a negative int is 11. With all eight set, map "ab", ints 4, 2 and 0,
    // and four bools total 4 + 6 + 8 = 18.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getMapBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, maxPlayer_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeInt32Size(3, minPlayer_);
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeInt32Size(4, lurkMode_);
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeBoolSize(5, notFirst_);
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeBoolSize(6, noCards_);
    if ((bitField0_ & 0x00000040) == 0x00000040) size += CodedOutputStream.computeBoolSize(7, meFirst_);
    if ((bitField0_ & 0x00000080) == 0x00000080) size += CodedOutputStream.computeBoolSize(8, talkingBots_);
    size += getUnknownFields().getSerializedSize();
    // Cached once; no method here changes a field after the message is built, so the value stays
    // valid.
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static TTPB$TTGameData parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$TTGameData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$TTGameData parseDelimitedFrom(InputStream input) throws IOException {
    TTPB$TTGameData$Builder builder = newBuilder();
    // Gives null when the builder's mergeDelimitedFrom returns false.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static TTPB$TTGameData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPB$TTGameData$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static TTPB$TTGameData$Builder newBuilder() { return TTPB$TTGameData$Builder.create(); }
  public TTPB$TTGameData$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's present fields into a fresh builder through mergeFrom; toBuilder uses
   * this for an editable copy.
   */
  public static TTPB$TTGameData$Builder newBuilder(TTPB$TTGameData prototype) { return newBuilder().mergeFrom(prototype); }
  public TTPB$TTGameData$Builder toBuilder() { return newBuilder(this); }
  protected TTPB$TTGameData$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new TTPB$TTGameData$Builder(parent); }
  
  static {
    // Must run before ttGameData is initialized, because that initializer reads getDefaultInstance
    // and Java runs static initializers in textual order; initFields leaves every bit clear.
    defaultInstance = new TTPB$TTGameData(true);
    defaultInstance.initFields();
  }
  
  /**
   * Field number 100 under which a TTGameData rides as an extension of PBGame$GameData.
   */
  public static final int TT_GAME_DATA_FIELD_NUMBER = 100;
  /**
   * Extension of PBGame$GameData declared in the scope of TTGameData at descriptor index 0,
   * carrying a TTGameData and yielding the default instance when a GameData does not hold it.
   */
  public static final GeneratedMessage.GeneratedExtension<PBGame$GameData, TTPB$TTGameData> ttGameData =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        TTPB$TTGameData.getDefaultInstance(), 0, TTPB$TTGameData.class, TTPB$TTGameData.getDefaultInstance());
}

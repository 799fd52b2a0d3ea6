/*
 * Builds a rematch-accepted request from three optional fields: an int32 table id, a password
 * string and a nested game data message. Values arrive through setters, mergeFrom from another
 * message, or parseFields from protobuf wire data. Bits 0x1, 0x2 and 0x4 of bitField0_ record
 * which fields have been given, and buildPartial copies them into the message. Scalars and strings
 * are overwritten on merge, while game data is merged field by field into any data already
 * present. The password may be held as raw bytes after parsing and is decoded only when read.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$RematchAcceptedRequest$Builder extends PBBuilder<PBRequest$RematchAcceptedRequest, PBRequest$RematchAcceptedRequest$Builder>
    implements PBRequest$RematchAcceptedRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_fieldAccessorTable;
  }
  
  private PBRequest$RematchAcceptedRequest$Builder() {}
  PBRequest$RematchAcceptedRequest$Builder(Object parent) { super(parent); }
  static PBRequest$RematchAcceptedRequest$Builder create() { return new PBRequest$RematchAcceptedRequest$Builder(); }
  
  public PBRequest$RematchAcceptedRequest$Builder clear() {
    super.clear();
    tableId_ = 0;
    password_ = "";
    gameData_ = PBGame$GameData.getDefaultInstance();
    // Clearing all bits last makes every has method report false, even though the fields now hold
    // their defaults.
    bitField0_ = 0;
    return this;
  }
  public PBRequest$RematchAcceptedRequest getDefaultInstanceForType() { return PBRequest$RematchAcceptedRequest.getDefaultInstance(); }
  
  public PBRequest$RematchAcceptedRequest buildPartial() {
    PBRequest$RematchAcceptedRequest result = new PBRequest$RematchAcceptedRequest(this);
    // Each presence bit in `to` mirrors the builder's bit for the same field; values are copied
    // whether or not their bit is set.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.tableId_ = tableId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    // password_ may still be a ByteString if it came from parseFields and was never read through
    // getPassword.
    result.password_ = password_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.gameData_ = gameData_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$RematchAcceptedRequest$Builder mergeFrom(PBRequest$RematchAcceptedRequest other) {
    if (other == PBRequest$RematchAcceptedRequest.getDefaultInstance()) return this;
    if (other.hasTableId()) setTableId(other.getTableId());
    if (other.hasPassword()) setPassword(other.getPassword());
    // Game data is merged into any existing game data, while the table id and password replace
    // what this builder had.
    if (other.hasGameData()) mergeGameData(other.getGameData());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Only the nested game data is checked, and only when present; the table id and password never
    // make the builder uninitialized.
    if (hasGameData() && !getGameData().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$RematchAcceptedRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 8 is field 1 as a varint; tag 18 is field 2 and tag 26 is field 3, both
        // length-delimited (field << 3 | 2).
        case 8: {
          bitField0_ |= 0x00000001;
          tableId_ = input.readInt32();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // The bytes are stored undecoded; getPassword decodes them as UTF-8 on first read.
          password_ = input.readBytes();
          break;
        }
        case 26: {
          // Game data read earlier seeds the sub-builder, so a repeated field 3 in the input
          // merges rather than replaces; setGameData then sets bit 0x4.
          PBGame$GameData$Builder subBuilder = PBGame$GameData.newBuilder();
          if (hasGameData()) subBuilder.mergeFrom(getGameData());
          input.readMessage(subBuilder, extensionRegistry);
          setGameData(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 table_id = 1;
  private int tableId_ = 0;
  public boolean hasTableId() { return (bitField0_ & 0x00000001) != 0; }
  public int getTableId() { return tableId_; }
  public PBRequest$RematchAcceptedRequest$Builder setTableId(int value) {
    tableId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$RematchAcceptedRequest$Builder clearTableId() {
    bitField0_ &= ~0x00000001;
    tableId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string password = 2;
  private Object password_ = "";
  public boolean hasPassword() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Decodes a stored ByteString as UTF-8 once and caches the String in password_, so later calls
   * skip the decoding.
   */
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    password_ = s;
    return s;
  }
  public PBRequest$RematchAcceptedRequest$Builder setPassword(String value) {
    // A null password is rejected before anything changes, so the old value and bit 0x2 stay as
    // they were.
    if (value == null) throw new NullPointerException();
    password_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$RematchAcceptedRequest$Builder clearPassword() {
    bitField0_ &= ~0x00000002;
    // Resets to whatever the default message reports for the password, together with clearing bit
    // 0x2.
    password_ = PBRequest$RematchAcceptedRequest.getDefaultInstance().getPassword();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameData game_data = 3;
  private PBGame$GameData gameData_ = PBGame$GameData.getDefaultInstance();
  public boolean hasGameData() { return (bitField0_ & 0x00000004) != 0; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  public PBRequest$RematchAcceptedRequest$Builder setGameData(PBGame$GameData value) {
    if (value == null) throw new NullPointerException();
    gameData_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   * Calls build on the given builder, not buildPartial, before storing the result through
   * setGameData.
   */
  public PBRequest$RematchAcceptedRequest$Builder setGameData(PBGame$GameData$Builder builderForValue) { return setGameData(builderForValue.build()); }
  public PBRequest$RematchAcceptedRequest$Builder mergeGameData(PBGame$GameData value) {
    // A field-by-field merge happens only when game data is present and is not the default
    // instance; otherwise value replaces gameData_ outright. For example, merging B into an unset
    // field just stores B.
    if ((bitField0_ & 0x00000004) != 0 && gameData_ != PBGame$GameData.getDefaultInstance()) {
      gameData_ = PBGame$GameData.newBuilder(gameData_).mergeFrom(value).buildPartial();
    } else {
      gameData_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$RematchAcceptedRequest$Builder clearGameData() {
    // Clears presence and restores the shared default game data, so hasGameData reports false and
    // getGameData returns the default.
    bitField0_ &= ~0x00000004;
    gameData_ = PBGame$GameData.getDefaultInstance();
    onChanged();
    return this;
  }
}

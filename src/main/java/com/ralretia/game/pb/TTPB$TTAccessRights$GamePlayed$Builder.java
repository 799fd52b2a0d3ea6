/*
 * Mutable builder for a GamePlayed message with an optional variant string and an optional
 * nb_games int. Setters and parseFields store a value and raise that field's bit in bitField0_,
 * clear methods drop the bit and restore the default, and has* methods test the bit. mergeFrom
 * reuses the setters, and buildPartial copies values and set bits into a new GamePlayed without
 * resetting the builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPB$TTAccessRights$GamePlayed$Builder extends PBBuilder<TTPB$TTAccessRights$GamePlayed, TTPB$TTAccessRights$GamePlayed$Builder>
    implements TTPB$TTAccessRights$GamePlayedOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_fieldAccessorTable;
  }
  
  private TTPB$TTAccessRights$GamePlayed$Builder() {}
  TTPB$TTAccessRights$GamePlayed$Builder(Object parent) { super(parent); }
  static TTPB$TTAccessRights$GamePlayed$Builder create() { return new TTPB$TTAccessRights$GamePlayed$Builder(); }
  
  public TTPB$TTAccessRights$GamePlayed$Builder clear() {
    super.clear();
    variant_ = "";
    nbGames_ = 0;
    // Zeroing the mask is what makes hasVariant and hasNbGames false again; resetting the values
    // alone would not.
    bitField0_ = 0;
    return this;
  }
  public TTPB$TTAccessRights$GamePlayed getDefaultInstanceForType() { return TTPB$TTAccessRights$GamePlayed.getDefaultInstance(); }
  
  public TTPB$TTAccessRights$GamePlayed buildPartial() {
    TTPB$TTAccessRights$GamePlayed result = new TTPB$TTAccessRights$GamePlayed(this);
    // Only set bits carry over: after just setNbGames(7), from is 0x2, so the result reports
    // hasNbGames true and hasVariant false. Unset values are copied too, but they always hold
    // defaults because every method that stores a non-default value here also raises its bit.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.variant_ = variant_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.nbGames_ = nbGames_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPB$TTAccessRights$GamePlayed$Builder mergeFrom(TTPB$TTAccessRights$GamePlayed other) {
    // Merging the shared default instance returns at once, checked by identity.
    if (other == TTPB$TTAccessRights$GamePlayed.getDefaultInstance()) return this;
    // Present fields overwrite and absent ones are left alone: a builder with nbGames 3 merged
    // with a message carrying only variant "x" keeps 3 and gains "x".
    if (other.hasVariant()) setVariant(other.getVariant());
    if (other.hasNbGames()) setNbGames(other.getNbGames());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPB$TTAccessRights$GamePlayed$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number times 8 plus the wire type, so 10 is field 1 length-delimited
      // and 16 is field 2 varint; readTag gives 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unhandled tags go into unknownFields; a false return ends parsing, and both exits save
          // the collected set.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          variant_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          nbGames_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string variant = 1;
  private Object variant_ = "";
  public boolean hasVariant() { return (bitField0_ & 0x00000001) != 0; }
  public String getVariant() {
    Object ref = variant_;
    if (ref instanceof String) return (String) ref;
    // Decodes stored bytes once and keeps the String, so later reads skip decoding.
    String s = ((ByteString) ref).toStringUtf8();
    variant_ = s;
    return s;
  }
  public TTPB$TTAccessRights$GamePlayed$Builder setVariant(String value) {
    if (value == null) throw new NullPointerException();
    variant_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPB$TTAccessRights$GamePlayed$Builder clearVariant() {
    bitField0_ &= ~0x00000001;
    variant_ = TTPB$TTAccessRights$GamePlayed.getDefaultInstance().getVariant();
    onChanged();
    return this;
  }
  
  // optional int32 nb_games = 2;
  private int nbGames_ = 0;
  public boolean hasNbGames() { return (bitField0_ & 0x00000002) != 0; }
  public int getNbGames() { return nbGames_; }
  public TTPB$TTAccessRights$GamePlayed$Builder setNbGames(int value) {
    nbGames_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPB$TTAccessRights$GamePlayed$Builder clearNbGames() {
    bitField0_ &= ~0x00000002;
    nbGames_ = 0;
    onChanged();
    return this;
  }
}

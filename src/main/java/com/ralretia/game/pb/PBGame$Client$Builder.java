/*
 * Builder for a client record with a required int id, an optional nested PBGame$Player and an
 * optional lurking flag, plus extension fields handled through PBExtendableBuilder. Presence bits
 * in bitField0_ are 0x01 id, 0x02 player and 0x04 is_lurking. buildPartial copies all three values
 * but only the set bits. A player arriving from mergeFrom, or from repeated occurrences on the
 * wire, is merged into the current player rather than replacing it, while id and is_lurking are
 * overwritten.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$Client$Builder extends PBExtendableBuilder<PBGame$Client, PBGame$Client$Builder>
    implements PBGame$ClientOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Client_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Client_fieldAccessorTable;
  }
  
  private PBGame$Client$Builder() {}
  PBGame$Client$Builder(Object parent) { super(parent); }
  static PBGame$Client$Builder create() { return new PBGame$Client$Builder(); }
  
  public PBGame$Client$Builder clear() {
    super.clear();
    id_ = 0;
    // player_ goes back to the shared default Player rather than null, so getPlayer returns an
    // empty Player after clear.
    player_ = PBGame$Player.getDefaultInstance();
    isLurking_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBGame$Client getDefaultInstanceForType() { return PBGame$Client.getDefaultInstance(); }
  
  public PBGame$Client buildPartial() {
    PBGame$Client result = new PBGame$Client(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.player_ = player_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.isLurking_ = isLurking_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBGame$Client$Builder mergeFrom(PBGame$Client other) {
    if (other == PBGame$Client.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    // Uses mergePlayer rather than setPlayer, so the existing player is combined with other's
    // player instead of being replaced.
    if (other.hasPlayer()) mergePlayer(other.getPlayer());
    if (other.hasIsLurking()) setIsLurking(other.getIsLurking());
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!hasId()) return false;
    // The nested player is checked only when present, so an absent player never fails validation;
    // id is the only required field of this message itself.
    if (hasPlayer() && !getPlayer().isInitialized()) return false;
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  protected PBGame$Client$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 8: {
          bitField0_ |= 0x00000001;
          id_ = input.readInt32();
          break;
        }
        // Tag 18 is field 2 length-delimited (2<<3|2). An existing player is loaded into the
        // sub-builder first, so a second player occurrence in the input merges with the first.
        // buildPartial skips required-field checks on the nested player.
        case 18: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasPlayer()) subBuilder.mergeFrom(getPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
        // Tag 24 is field 3 as a varint, read as a bool.
        case 24: {
          bitField0_ |= 0x00000004;
          isLurking_ = input.readBool();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required int32 id = 1;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public PBGame$Client$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$Client$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Player player = 2;
  private PBGame$Player player_ = PBGame$Player.getDefaultInstance();
  public boolean hasPlayer() { return (bitField0_ & 0x00000002) != 0; }
  public PBGame$Player getPlayer() { return player_; }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder() { return player_; }
  public PBGame$Client$Builder setPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    player_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Calls build() on the given builder, whereas parseFields uses buildPartial.
   */
  public PBGame$Client$Builder setPlayer(PBGame$Player$Builder builderForValue) { return setPlayer(builderForValue.build()); }
  public PBGame$Client$Builder mergePlayer(PBGame$Player value) {
    // Merges through a new builder seeded from player_ only when a player is already present and
    // is not the shared default. Otherwise value is stored as is, with no copy.
    if ((bitField0_ & 0x00000002) != 0 && player_ != PBGame$Player.getDefaultInstance()) {
      player_ = PBGame$Player.newBuilder(player_).mergeFrom(value).buildPartial();
    } else {
      player_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Client$Builder clearPlayer() {
    // Resets to the default Player instead of null and clears bit 0x02, so hasPlayer turns false.
    bitField0_ &= ~0x00000002;
    player_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional bool is_lurking = 3;
  private boolean isLurking_ = false;
  public boolean hasIsLurking() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getIsLurking() { return isLurking_; }
  public PBGame$Client$Builder setIsLurking(boolean value) {
    isLurking_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Client$Builder clearIsLurking() {
    bitField0_ &= ~0x00000004;
    isLurking_ = false;
    onChanged();
    return this;
  }
}

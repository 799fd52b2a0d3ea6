/*
 * Builds an OK request with five optional values: a resumable-game flag, a can-create-table flag,
 * a protocol version, a nested player and a maximum trial-game count. A bitmask records which were
 * set. Builder and message use the same positions, so buildPartial copies it bit for bit. Setters,
 * mergeFrom and parseFields all feed the same fields, and the nested player is merged field by
 * field when one is already present.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$OKRequest$Builder extends PBBuilder<PBRequest$OKRequest, PBRequest$OKRequest$Builder>
    implements PBRequest$OKRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_OKRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_OKRequest_fieldAccessorTable;
  }
  
  private PBRequest$OKRequest$Builder() {}
  PBRequest$OKRequest$Builder(Object parent) { super(parent); }
  static PBRequest$OKRequest$Builder create() { return new PBRequest$OKRequest$Builder(); }
  
  public PBRequest$OKRequest$Builder clear() {
    super.clear();
    resumableGame_ = false;
    canCreateTable_ = false;
    protocolVersion_ = 0;
    // Clearing reinstates each field initializer, so an unset player reads as the default instance
    // rather than null.
    player_ = PBGame$Player.getDefaultInstance();
    maxTrialGames_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$OKRequest getDefaultInstanceForType() { return PBRequest$OKRequest.getDefaultInstance(); }
  
  public PBRequest$OKRequest buildPartial() {
    PBRequest$OKRequest result = new PBRequest$OKRequest(this);
    // Bits are 0x1 resumable game, 0x2 can create table, 0x4 protocol version, 0x8 player and 0x10
    // max trial games. Values are copied whether or not their bits are set.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.resumableGame_ = resumableGame_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.canCreateTable_ = canCreateTable_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.protocolVersion_ = protocolVersion_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.player_ = player_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.maxTrialGames_ = maxTrialGames_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$OKRequest$Builder mergeFrom(PBRequest$OKRequest other) {
    // Scalars set on the other message overwrite these, the player is merged through mergePlayer,
    // and unknown fields are added.
    if (other == PBRequest$OKRequest.getDefaultInstance()) return this;
    if (other.hasResumableGame()) setResumableGame(other.getResumableGame());
    if (other.hasCanCreateTable()) setCanCreateTable(other.getCanCreateTable());
    if (other.hasProtocolVersion()) setProtocolVersion(other.getProtocolVersion());
    if (other.hasPlayer()) mergePlayer(other.getPlayer());
    if (other.hasMaxTrialGames()) setMaxTrialGames(other.getMaxTrialGames());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Every field is optional, so the only way to be incomplete is a set player that fails its own
    // check.
    if (hasPlayer() && !getPlayer().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$OKRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 8, 16 and 24 are fields 1 to 3 as varints. Tag 58 is field 7, length-delimited (7 <<
      // 3 | 2), and tag 64 is field 8 as a varint (8 << 3 | 0). Field numbers 4 to 6 have no case
      // and end up in the unknown set.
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
          resumableGame_ = input.readBool();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          canCreateTable_ = input.readBool();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          protocolVersion_ = input.readInt32();
          break;
        }
        case 58: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          // A player that is already set absorbs the new bytes, so repeated tag-58 records
          // combine. The result is built partially and stored through setPlayer, which sets bit
          // 0x8.
          if (hasPlayer()) subBuilder.mergeFrom(getPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
        case 64: {
          bitField0_ |= 0x00000010;
          maxTrialGames_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional bool resumable_game = 1;
  private boolean resumableGame_ = false;
  public boolean hasResumableGame() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getResumableGame() { return resumableGame_; }
  public PBRequest$OKRequest$Builder setResumableGame(boolean value) {
    resumableGame_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$OKRequest$Builder clearResumableGame() {
    bitField0_ &= ~0x00000001;
    resumableGame_ = false;
    onChanged();
    return this;
  }
  
  // optional bool can_create_table = 2;
  private boolean canCreateTable_ = false;
  public boolean hasCanCreateTable() { return (bitField0_ & 0x00000002) != 0; }
  public boolean getCanCreateTable() { return canCreateTable_; }
  public PBRequest$OKRequest$Builder setCanCreateTable(boolean value) {
    canCreateTable_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$OKRequest$Builder clearCanCreateTable() {
    bitField0_ &= ~0x00000002;
    canCreateTable_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 protocol_version = 3;
  private int protocolVersion_ = 0;
  /**
   * An unset protocol version reads as 0, so a 0 from getProtocolVersion alone does not show that
   * a version was sent.
   */
  public boolean hasProtocolVersion() { return (bitField0_ & 0x00000004) != 0; }
  public int getProtocolVersion() { return protocolVersion_; }
  public PBRequest$OKRequest$Builder setProtocolVersion(int value) {
    protocolVersion_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$OKRequest$Builder clearProtocolVersion() {
    bitField0_ &= ~0x00000004;
    protocolVersion_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Player player = 7;
  private PBGame$Player player_ = PBGame$Player.getDefaultInstance();
  public boolean hasPlayer() { return (bitField0_ & 0x00000008) != 0; }
  public PBGame$Player getPlayer() { return player_; }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder() { return player_; }
  public PBRequest$OKRequest$Builder setPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    player_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$OKRequest$Builder setPlayer(PBGame$Player$Builder builderForValue) { return setPlayer(builderForValue.build()); }
  public PBRequest$OKRequest$Builder mergePlayer(PBGame$Player value) {
    // A set, non-default player is merged with the incoming one through a temporary builder;
    // otherwise the incoming one replaces it. For example, a current player carrying field A
    // merged with an incoming player carrying field B yields a player with both.
    if ((bitField0_ & 0x00000008) != 0 && player_ != PBGame$Player.getDefaultInstance()) {
      player_ = PBGame$Player.newBuilder(player_).mergeFrom(value).buildPartial();
    } else {
      player_ = value;
    }
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$OKRequest$Builder clearPlayer() {
    bitField0_ &= ~0x00000008;
    player_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 max_trial_games = 8;
  private int maxTrialGames_ = 0;
  /**
   * An absent count reads as 0, just like an explicit 0, so only hasMaxTrialGames tells them
   * apart.
   */
  public boolean hasMaxTrialGames() { return (bitField0_ & 0x00000010) != 0; }
  public int getMaxTrialGames() { return maxTrialGames_; }
  public PBRequest$OKRequest$Builder setMaxTrialGames(int value) {
    maxTrialGames_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$OKRequest$Builder clearMaxTrialGames() {
    bitField0_ &= ~0x00000010;
    maxTrialGames_ = 0;
    onChanged();
    return this;
  }
}

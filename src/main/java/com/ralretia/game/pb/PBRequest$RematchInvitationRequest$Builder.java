/*
 * Assembles a rematch invitation request that carries at most one player, filled through the
 * player setters, by merging another request, or by parseFields reading protobuf wire data. Bit
 * 0x1 of bitField0_ records whether the player is present, and every setter, merge and clear keeps
 * that bit in step with player_. buildPartial copies both the bit and the player into a new
 * message, so a builder can be parsed into, merged and set in any order before it is built.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$RematchInvitationRequest$Builder extends PBBuilder<PBRequest$RematchInvitationRequest, PBRequest$RematchInvitationRequest$Builder>
    implements PBRequest$RematchInvitationRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_fieldAccessorTable;
  }
  
  private PBRequest$RematchInvitationRequest$Builder() {}
  PBRequest$RematchInvitationRequest$Builder(Object parent) { super(parent); }
  static PBRequest$RematchInvitationRequest$Builder create() { return new PBRequest$RematchInvitationRequest$Builder(); }
  
  /**
   * Resets the player to the shared default instance and drops its presence bit, so a later
   * buildPartial yields a message with no player set.
   */
  public PBRequest$RematchInvitationRequest$Builder clear() {
    super.clear();
    player_ = PBGame$Player.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$RematchInvitationRequest getDefaultInstanceForType() { return PBRequest$RematchInvitationRequest.getDefaultInstance(); }
  
  /**
   * Only the presence bit is carried over, and it keeps the same position in the message (0x1 maps
   * to 0x1); the player reference is copied even when unset, in which case it is the default
   * instance.
   */
  public PBRequest$RematchInvitationRequest buildPartial() {
    PBRequest$RematchInvitationRequest result = new PBRequest$RematchInvitationRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.player_ = player_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$RematchInvitationRequest$Builder mergeFrom(PBRequest$RematchInvitationRequest other) {
    // Merging the default instance would add nothing, so it is skipped by an identity comparison.
    if (other == PBRequest$RematchInvitationRequest.getDefaultInstance()) return this;
    // A set player is merged field by field into any player already held rather than replacing it;
    // see mergePlayer.
    if (other.hasPlayer()) mergePlayer(other.getPlayer());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // No field here is required, so the builder is initialized unless a player is present and that
    // player is itself not initialized.
    if (hasPlayer() && !getPlayer().isInitialized()) return false;
    return true;
  }
  
  /**
   * Each tag is (field number << 3) | wire type, so 10 is field 1 with length-delimited encoding.
   * Unrecognized fields collect in a copy of the existing unknown-field set, which is installed on
   * both exit paths.
   */
  protected PBRequest$RematchInvitationRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // When parseUnknownField reports false the loop stops, keeping whatever was read so far.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          // Repeated occurrences of field 1 accumulate: the sub-builder starts from the current
          // player, so newly read bytes are merged over it rather than replacing it.
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasPlayer()) subBuilder.mergeFrom(getPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 records whether player_ was explicitly set; player_ alone cannot tell, since it starts
   * as the default instance.
   */
  private int bitField0_;
  
  // optional com.ralretia.Player player = 1;
  private PBGame$Player player_ = PBGame$Player.getDefaultInstance();
  public boolean hasPlayer() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Player getPlayer() { return player_; }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder() { return player_; }
  public PBRequest$RematchInvitationRequest$Builder setPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    player_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$RematchInvitationRequest$Builder setPlayer(PBGame$Player$Builder builderForValue) { return setPlayer(builderForValue.build()); }
  public PBRequest$RematchInvitationRequest$Builder mergePlayer(PBGame$Player value) {
    // Merges into the held player only when one was set and it is not the shared default instance;
    // otherwise the argument is taken as is. Either way the field ends up marked present.
    if ((bitField0_ & 0x00000001) != 0 && player_ != PBGame$Player.getDefaultInstance()) {
      player_ = PBGame$Player.newBuilder(player_).mergeFrom(value).buildPartial();
    } else {
      player_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$RematchInvitationRequest$Builder clearPlayer() {
    bitField0_ &= ~0x00000001;
    player_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
}

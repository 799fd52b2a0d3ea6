/*
 * Collects the three optional values of a leave-game request (a table-death flag, a player id and
 * a kicked flag) and tracks which ones were explicitly set in a single presence bitmask. Values
 * arrive through the setters, through mergeFrom from another message, or through parseFields
 * reading protobuf wire format. buildPartial then copies the values and the bitmask into an
 * immutable message. Each scalar setter and clearer changes the value and its bit together, so the
 * two stay in step.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$LeaveGameRequest$Builder extends PBBuilder<PBRequest$LeaveGameRequest, PBRequest$LeaveGameRequest$Builder>
    implements PBRequest$LeaveGameRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_fieldAccessorTable;
  }
  
  private PBRequest$LeaveGameRequest$Builder() {}
  PBRequest$LeaveGameRequest$Builder(Object parent) { super(parent); }
  static PBRequest$LeaveGameRequest$Builder create() { return new PBRequest$LeaveGameRequest$Builder(); }
  
  public PBRequest$LeaveGameRequest$Builder clear() {
    super.clear();
    tableDeath_ = false;
    // Resetting to -1 matches the field initializer, so a cleared builder reports the same default
    // player id as a fresh one.
    playerId_ = -1;
    kicked_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$LeaveGameRequest getDefaultInstanceForType() { return PBRequest$LeaveGameRequest.getDefaultInstance(); }
  
  public PBRequest$LeaveGameRequest buildPartial() {
    PBRequest$LeaveGameRequest result = new PBRequest$LeaveGameRequest(this);
    // Builder and message use the same bit positions (0x1 table death, 0x2 player id, 0x4 kicked).
    // Values are copied even when unset, so an unset player id still carries -1 into the message.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.tableDeath_ = tableDeath_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.playerId_ = playerId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.kicked_ = kicked_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$LeaveGameRequest$Builder mergeFrom(PBRequest$LeaveGameRequest other) {
    // The shared default instance has no fields set, so merging it would change nothing; the
    // identity check skips that case.
    if (other == PBRequest$LeaveGameRequest.getDefaultInstance()) return this;
    // Only fields set on the other message overwrite this builder. Merging {kicked=true} into a
    // builder holding {playerId=7} gives both.
    if (other.hasTableDeath()) setTableDeath(other.getTableDeath());
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasKicked()) setKicked(other.getKicked());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$LeaveGameRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type, so 8, 16 and 24 are fields 1, 2 and 3 as
      // varints. A tag of 0 means the input is exhausted.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unrecognised tags are kept in the unknown-field set. A false return stops parsing, and
          // the unknowns read so far are saved first.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          // Parsing sets the bit and the field directly rather than through the setter. A repeated
          // tag simply overwrites the earlier value.
          bitField0_ |= 0x00000001;
          tableDeath_ = input.readBool();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          playerId_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          kicked_ = input.readBool();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional bool table_death = 1;
  private boolean tableDeath_ = false;
  public boolean hasTableDeath() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getTableDeath() { return tableDeath_; }
  public PBRequest$LeaveGameRequest$Builder setTableDeath(boolean value) {
    tableDeath_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$LeaveGameRequest$Builder clearTableDeath() {
    bitField0_ &= ~0x00000001;
    tableDeath_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 player_id = 2;
  private int playerId_ = -1;
  /**
   * Without the bit, getPlayerId still returns -1, so only hasPlayerId tells an absent id from an
   * explicit -1.
   */
  public boolean hasPlayerId() { return (bitField0_ & 0x00000002) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$LeaveGameRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$LeaveGameRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000002;
    playerId_ = -1;
    onChanged();
    return this;
  }
  
  // optional bool kicked = 3;
  private boolean kicked_ = false;
  public boolean hasKicked() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getKicked() { return kicked_; }
  public PBRequest$LeaveGameRequest$Builder setKicked(boolean value) {
    kicked_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$LeaveGameRequest$Builder clearKicked() {
    bitField0_ &= ~0x00000004;
    kicked_ = false;
    onChanged();
    return this;
  }
}

/*
 * Builds a PBRequest$DisconnectRequest with an optional table_death flag and an optional
 * player_id. Setters store a value and raise its bit in bitField0_, and clear methods drop the bit
 * and reset the value. buildPartial copies the values and bits into a new message. parseFields
 * reads wire tags in a loop until the input ends, and keeps any fields it does not know in the
 * unknown-field set.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$DisconnectRequest$Builder extends PBBuilder<PBRequest$DisconnectRequest, PBRequest$DisconnectRequest$Builder>
    implements PBRequest$DisconnectRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_fieldAccessorTable;
  }
  
  private PBRequest$DisconnectRequest$Builder() {}
  PBRequest$DisconnectRequest$Builder(Object parent) { super(parent); }
  static PBRequest$DisconnectRequest$Builder create() { return new PBRequest$DisconnectRequest$Builder(); }
  
  /**
   * After super.clear(), resets both values and every presence bit, which leaves the builder in
   * the same state as a new one.
   */
  public PBRequest$DisconnectRequest$Builder clear() {
    super.clear();
    tableDeath_ = false;
    playerId_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$DisconnectRequest getDefaultInstanceForType() { return PBRequest$DisconnectRequest.getDefaultInstance(); }
  
  public PBRequest$DisconnectRequest buildPartial() {
    PBRequest$DisconnectRequest result = new PBRequest$DisconnectRequest(this);
    // Values are copied whether or not they are set, but only the set bits pass into to. For
    // example, if only player_id = 7 was set, from is 2 and to becomes 2, so hasTableDeath() on
    // the result is false.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.tableDeath_ = tableDeath_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.playerId_ = playerId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$DisconnectRequest$Builder mergeFrom(PBRequest$DisconnectRequest other) {
    // Merging the shared default instance is caught by identity and does nothing. Otherwise each
    // field that is set on other overwrites this builder's value.
    if (other == PBRequest$DisconnectRequest.getDefaultInstance()) return this;
    if (other.hasTableDeath()) setTableDeath(other.getTableDeath());
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Neither field is required, so the builder can be built in any state.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$DisconnectRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so a second parse adds to them rather than
    // replacing them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input has ended.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // When parseUnknownField returns false, the loop stops and the unknown fields gathered
          // so far are saved.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
        case 8: {
          bitField0_ |= 0x00000001;
          tableDeath_ = input.readBool();
          break;
        }
        // Tag 16 is field 2 with the varint wire type (2 << 3 | 0). If the field appears twice,
        // the last value read wins.
        case 16: {
          bitField0_ |= 0x00000002;
          playerId_ = input.readInt32();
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
  public PBRequest$DisconnectRequest$Builder setTableDeath(boolean value) {
    tableDeath_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$DisconnectRequest$Builder clearTableDeath() {
    // Clears the bit first, so the field is absent even though its value is also reset to false.
    bitField0_ &= ~0x00000001;
    tableDeath_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 player_id = 2;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000002) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$DisconnectRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$DisconnectRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000002;
    playerId_ = 0;
    onChanged();
    return this;
  }
}

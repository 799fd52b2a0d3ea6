/*
 * Builds a start-game request carrying one optional boolean, ready, whose default is true rather
 * than false. Bit 0x1 of bitField0_ records whether ready was set explicitly, so an explicit true
 * and an unset field both read true from getReady and only hasReady tells them apart. Values come
 * from setReady, from merging another request, or from parseFields reading wire data, and
 * buildPartial copies value and presence bit into a new message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$StartGameRequest$Builder extends PBBuilder<PBRequest$StartGameRequest, PBRequest$StartGameRequest$Builder>
    implements PBRequest$StartGameRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_StartGameRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_StartGameRequest_fieldAccessorTable;
  }
  
  private PBRequest$StartGameRequest$Builder() {}
  PBRequest$StartGameRequest$Builder(Object parent) { super(parent); }
  static PBRequest$StartGameRequest$Builder create() { return new PBRequest$StartGameRequest$Builder(); }
  
  public PBRequest$StartGameRequest$Builder clear() {
    super.clear();
    // Clearing restores true, the field's default, and drops the presence bit.
    ready_ = true;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$StartGameRequest getDefaultInstanceForType() { return PBRequest$StartGameRequest.getDefaultInstance(); }
  
  public PBRequest$StartGameRequest buildPartial() {
    PBRequest$StartGameRequest result = new PBRequest$StartGameRequest(this);
    int from = bitField0_, to = 0;
    // Only the presence bit decides "set"; ready_ is copied regardless, so an unset field still
    // reads as true on the built message.
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.ready_ = ready_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$StartGameRequest$Builder mergeFrom(PBRequest$StartGameRequest other) {
    if (other == PBRequest$StartGameRequest.getDefaultInstance()) return this;
    // Only an explicitly set ready overwrites this builder's value; an unset one in other leaves
    // it as is, even though its getter would return true.
    if (other.hasReady()) setReady(other.getReady());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // There are no required or message-typed fields, so every state counts as initialized.
    return true;
  }
  
  protected PBRequest$StartGameRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 with varint encoding; a later occurrence overwrites an earlier one.
        case 8: {
          bitField0_ |= 0x00000001;
          ready_ = input.readBool();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional bool ready = 1;
  private boolean ready_ = true;
  public boolean hasReady() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getReady() { return ready_; }
  public PBRequest$StartGameRequest$Builder setReady(boolean value) {
    ready_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$StartGameRequest$Builder clearReady() {
    bitField0_ &= ~0x00000001;
    ready_ = true;
    onChanged();
    return this;
  }
}

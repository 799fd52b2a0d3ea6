/*
 * Builds a lobby-content request that declares no fields of its own. Its only content is the
 * unknown fields carried over from parsed input or from merged messages. buildPartial creates the
 * message without copying any values, and parseFields routes every tag other than the end marker
 * into the unknown-field set.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$LobbyContentRequest$Builder extends PBBuilder<PBRequest$LobbyContentRequest, PBRequest$LobbyContentRequest$Builder>
    implements PBRequest$LobbyContentRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_fieldAccessorTable;
  }
  
  private PBRequest$LobbyContentRequest$Builder() {}
  PBRequest$LobbyContentRequest$Builder(Object parent) { super(parent); }
  static PBRequest$LobbyContentRequest$Builder create() { return new PBRequest$LobbyContentRequest$Builder(); }
  
  /**
   * There are no field values here, so the bitmask is the only local state to reset.
   */
  public PBRequest$LobbyContentRequest$Builder clear() {
    super.clear();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$LobbyContentRequest getDefaultInstanceForType() { return PBRequest$LobbyContentRequest.getDefaultInstance(); }
  
  public PBRequest$LobbyContentRequest buildPartial() {
    PBRequest$LobbyContentRequest result = new PBRequest$LobbyContentRequest(this);
    onBuilt();
    return result;
  }
  
  /**
   * Unknown fields are the only thing two instances can differ in, so merging reduces to copying
   * those.
   */
  public PBRequest$LobbyContentRequest$Builder mergeFrom(PBRequest$LobbyContentRequest other) {
    if (other == PBRequest$LobbyContentRequest.getDefaultInstance()) return this;
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$LobbyContentRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Every nonzero tag is unknown to this message. Reading stops when parseUnknownField
          // returns false, and whatever was collected is kept.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }
  
  private int bitField0_;
}

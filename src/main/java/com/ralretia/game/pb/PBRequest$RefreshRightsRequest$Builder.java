/*
 * Builds a request message that has no fields of its own. clear, mergeFrom and parseFields handle
 * only unknown fields, and buildPartial creates the message from the builder without copying any
 * field values. isInitialized always returns true. getDescriptor and internalGetFieldAccessorTable
 * hand back the message's descriptor and accessor table held in PBRequest.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$RefreshRightsRequest$Builder extends PBBuilder<PBRequest$RefreshRightsRequest, PBRequest$RefreshRightsRequest$Builder>
    implements PBRequest$RefreshRightsRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_fieldAccessorTable;
  }
  
  private PBRequest$RefreshRightsRequest$Builder() {}
  PBRequest$RefreshRightsRequest$Builder(Object parent) { super(parent); }
  static PBRequest$RefreshRightsRequest$Builder create() { return new PBRequest$RefreshRightsRequest$Builder(); }
  
  public PBRequest$RefreshRightsRequest$Builder clear() {
    super.clear();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$RefreshRightsRequest getDefaultInstanceForType() { return PBRequest$RefreshRightsRequest.getDefaultInstance(); }
  
  public PBRequest$RefreshRightsRequest buildPartial() {
    // There are no field values or presence bits to copy, so the message is created directly from
    // the builder.
    PBRequest$RefreshRightsRequest result = new PBRequest$RefreshRightsRequest(this);
    onBuilt();
    return result;
  }
  
  public PBRequest$RefreshRightsRequest$Builder mergeFrom(PBRequest$RefreshRightsRequest other) {
    // Only unknown fields are merged, since the message declares no fields of its own.
    if (other == PBRequest$RefreshRightsRequest.getDefaultInstance()) return this;
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$RefreshRightsRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    // Each tag other than 0 goes to parseUnknownField, so any field in the input is kept as an
    // unknown field; the loop ends at tag 0 or when parseUnknownField returns false.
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
      }
    }
  }
  
  private int bitField0_;
}

/*
 * Builds the common request envelope: an optional request number and an optional id, plus
 * extension fields handled by the extendable base builder. Values come from setters, mergeFrom or
 * parseFields. buildPartial copies both values with their presence bits into the message.
 * Completeness depends only on the extensions, since neither of its own fields is required.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$Message$Builder extends PBExtendableBuilder<PBRequest$Message, PBRequest$Message$Builder>
    implements PBRequest$MessageOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_Message_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_Message_fieldAccessorTable;
  }
  
  private PBRequest$Message$Builder() {}
  PBRequest$Message$Builder(Object parent) { super(parent); }
  static PBRequest$Message$Builder create() { return new PBRequest$Message$Builder(); }
  
  public PBRequest$Message$Builder clear() {
    super.clear();
    requestNumber_ = 0;
    id_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$Message getDefaultInstanceForType() { return PBRequest$Message.getDefaultInstance(); }
  
  public PBRequest$Message buildPartial() {
    PBRequest$Message result = new PBRequest$Message(this);
    int from = bitField0_, to = 0;
    // Builder and message use the same bit positions: 0x1 for request number and 0x2 for id.
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.requestNumber_ = requestNumber_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.id_ = id_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$Message$Builder mergeFrom(PBRequest$Message other) {
    // The default instance is skipped by identity. Otherwise set scalars overwrite, and then
    // extension fields and unknown fields from the other message are merged in.
    if (other == PBRequest$Message.getDefaultInstance()) return this;
    if (other.hasRequestNumber()) setRequestNumber(other.getRequestNumber());
    if (other.hasId()) setId(other.getId());
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Neither of its own fields is required, so only the extension check can make the message
    // incomplete.
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  protected PBRequest$Message$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 8 is field 1 and tag 16 is field 2, both varint int32. Every other nonzero tag goes to
      // parseUnknownField together with the extension registry.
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
          requestNumber_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          id_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 request_number = 1;
  private int requestNumber_ = 0;
  public boolean hasRequestNumber() { return (bitField0_ & 0x00000001) != 0; }
  public int getRequestNumber() { return requestNumber_; }
  public PBRequest$Message$Builder setRequestNumber(int value) {
    requestNumber_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$Message$Builder clearRequestNumber() {
    bitField0_ &= ~0x00000001;
    requestNumber_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 id = 2;
  private int id_ = 0;
  /**
   * An unset id reads as 0, the same as an explicit 0; only hasId separates the two.
   */
  public boolean hasId() { return (bitField0_ & 0x00000002) != 0; }
  public int getId() { return id_; }
  public PBRequest$Message$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$Message$Builder clearId() {
    bitField0_ &= ~0x00000002;
    id_ = 0;
    onChanged();
    return this;
  }
}

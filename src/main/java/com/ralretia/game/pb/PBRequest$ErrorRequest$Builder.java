/*
 * Builds a PBRequest$ErrorRequest, whose only field is a required error-type enum. Because the
 * field is required, isInitialized stays false until setError or parsing raises its presence bit,
 * even though error_ already holds ERROR_GENERAL by default. parseFields maps wire numbers to enum
 * constants, and keeps numbers that match no constant as unknown fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$ErrorRequest$Builder extends PBBuilder<PBRequest$ErrorRequest, PBRequest$ErrorRequest$Builder>
    implements PBRequest$ErrorRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_ErrorRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_ErrorRequest_fieldAccessorTable;
  }
  
  private PBRequest$ErrorRequest$Builder() {}
  PBRequest$ErrorRequest$Builder(Object parent) { super(parent); }
  static PBRequest$ErrorRequest$Builder create() { return new PBRequest$ErrorRequest$Builder(); }
  
  public PBRequest$ErrorRequest$Builder clear() {
    super.clear();
    // Puts the enum back to its default and clears the bit, so the builder is uninitialized again
    // until an error is set.
    error_ = PBRequest$ErrorRequest$ErrorType.ERROR_GENERAL;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$ErrorRequest getDefaultInstanceForType() { return PBRequest$ErrorRequest.getDefaultInstance(); }
  
  /**
   * ERROR_GENERAL is copied even when the field is unset, but the bit stays clear, so the result
   * reports hasError() as false.
   */
  public PBRequest$ErrorRequest buildPartial() {
    PBRequest$ErrorRequest result = new PBRequest$ErrorRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.error_ = error_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$ErrorRequest$Builder mergeFrom(PBRequest$ErrorRequest other) {
    if (other == PBRequest$ErrorRequest.getDefaultInstance()) return this;
    if (other.hasError()) setError(other.getError());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // The required field decides initialization: a default value without the bit does not count.
    if (!hasError()) return false;
    return true;
  }
  
  protected PBRequest$ErrorRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 with the varint wire type.
        case 8: {
          int rawValue = input.readEnum();
          PBRequest$ErrorRequest$ErrorType value = PBRequest$ErrorRequest$ErrorType.valueOf(rawValue);
          // valueOf returns null for a number with no matching constant. That number is kept as an
          // unknown varint under field 1 rather than dropped, and the error field's bit is left as
          // it was.
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setError(value);
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required com.ralretia.mm.ErrorRequest.ErrorType error = 1;
  private PBRequest$ErrorRequest$ErrorType error_ = PBRequest$ErrorRequest$ErrorType.ERROR_GENERAL;
  public boolean hasError() { return (bitField0_ & 0x00000001) != 0; }
  public PBRequest$ErrorRequest$ErrorType getError() { return error_; }
  public PBRequest$ErrorRequest$Builder setError(PBRequest$ErrorRequest$ErrorType value) {
    // Rejects null, so error_ always holds a real constant; clearError is the way to unset the
    // field.
    if (value == null) throw new NullPointerException();
    error_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$ErrorRequest$Builder clearError() {
    bitField0_ &= ~0x00000001;
    error_ = PBRequest$ErrorRequest$ErrorType.ERROR_GENERAL;
    onChanged();
    return this;
  }
}

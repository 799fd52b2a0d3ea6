/*
 * Mutable builder for a message with status, error code, error message and a 64-bit purchase id.
 * Each setter stores the value, raises a bit in bitField0_ (0x1 to 0x8) and calls onChanged; each
 * clear method drops the bit and restores the default. parseFields reads wire tags straight into
 * the fields, and buildPartial copies values and turns the set bits into the new message's
 * presence bits. mergeFrom copies only the fields the source marks as set.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;

public final class DowConnectPB$InitializePurchaseResponse$Builder extends PBBuilder<DowConnectPB$InitializePurchaseResponse, DowConnectPB$InitializePurchaseResponse$Builder>
    implements DowConnectPB$InitializePurchaseResponseOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_fieldAccessorTable;
  }
  
  private DowConnectPB$InitializePurchaseResponse$Builder() {}
  DowConnectPB$InitializePurchaseResponse$Builder(Object parent) { super(parent); }
  /**
   * Entry point for a builder with no parent, its fields at their initializers.
   */
  static DowConnectPB$InitializePurchaseResponse$Builder create() { return new DowConnectPB$InitializePurchaseResponse$Builder(); }
  
  public DowConnectPB$InitializePurchaseResponse$Builder clear() {
    super.clear();
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    purchaseId_ = 0L;
    // Bits are reset along with values; otherwise a cleared field would still count as present
    // when built.
    bitField0_ = 0;
    return this;
  }
  public DowConnectPB$InitializePurchaseResponse getDefaultInstanceForType() { return DowConnectPB$InitializePurchaseResponse.getDefaultInstance(); }
  
  public DowConnectPB$InitializePurchaseResponse buildPartial() {
    DowConnectPB$InitializePurchaseResponse result = new DowConnectPB$InitializePurchaseResponse(this);
    // Values are copied unconditionally and presence comes only from the bits. For example, from =
    // 0x9 marks status and purchase_id present in the result.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.status_ = status_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.error_ = error_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    // Handed over as a String or a ByteString, whichever this builder currently holds.
    result.errorMessage_ = errorMessage_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.purchaseId_ = purchaseId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public DowConnectPB$InitializePurchaseResponse$Builder mergeFrom(DowConnectPB$InitializePurchaseResponse other) {
    // The default instance has nothing set, so it is skipped outright. Otherwise each set field in
    // other overwrites this builder's value: merging purchase_id 42 into a builder with error 3
    // leaves both set.
    if (other == DowConnectPB$InitializePurchaseResponse.getDefaultInstance()) return this;
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasError()) setError(other.getError());
    if (other.hasErrorMessage()) setErrorMessage(other.getErrorMessage());
    if (other.hasPurchaseId()) setPurchaseId(other.getPurchaseId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is required, so the builder always counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected DowConnectPB$InitializePurchaseResponse$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Seeded with the unknown fields already held, so they survive another parse.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks end of input.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unknown tags are stored. A false result, as for an end-group tag, ends the message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tags are (field number << 3) | wire type, so 32 = (4 << 3) | 0 is the varint
        // purchase_id. A field seen twice keeps its last value.
        case 8: {
          bitField0_ |= 0x00000001;
          status_ = input.readBool();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          error_ = input.readInt32();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          // Stored as bytes; getErrorMessage decodes them.
          errorMessage_ = input.readBytes();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          // Read as a 64-bit varint; a negative id takes ten bytes on the wire.
          purchaseId_ = input.readInt64();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional bool status = 1;
  private boolean status_ = false;
  public boolean hasStatus() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getStatus() { return status_; }
  public DowConnectPB$InitializePurchaseResponse$Builder setStatus(boolean value) {
    status_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public DowConnectPB$InitializePurchaseResponse$Builder clearStatus() {
    bitField0_ &= ~0x00000001;
    status_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 error = 2;
  private int error_ = 0;
  public boolean hasError() { return (bitField0_ & 0x00000002) != 0; }
  public int getError() { return error_; }
  public DowConnectPB$InitializePurchaseResponse$Builder setError(int value) {
    error_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public DowConnectPB$InitializePurchaseResponse$Builder clearError() {
    bitField0_ &= ~0x00000002;
    error_ = 0;
    onChanged();
    return this;
  }
  
  // optional string error_message = 3;
  private Object errorMessage_ = "";
  public boolean hasErrorMessage() { return (bitField0_ & 0x00000004) != 0; }
  public String getErrorMessage() {
    Object ref = errorMessage_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    // Caches the decoded String even when the bytes are not valid UTF-8.
    errorMessage_ = s;
    return s;
  }
  public DowConnectPB$InitializePurchaseResponse$Builder setErrorMessage(String value) {
    // Null is refused, so neither this field nor the built message holds null.
    if (value == null) throw new NullPointerException();
    errorMessage_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public DowConnectPB$InitializePurchaseResponse$Builder clearErrorMessage() {
    bitField0_ &= ~0x00000004;
    // Takes the empty default from the default instance.
    errorMessage_ = DowConnectPB$InitializePurchaseResponse.getDefaultInstance().getErrorMessage();
    onChanged();
    return this;
  }
  
  // optional int64 purchase_id = 4;
  private long purchaseId_ = 0L;
  public boolean hasPurchaseId() { return (bitField0_ & 0x00000008) != 0; }
  public long getPurchaseId() { return purchaseId_; }
  /**
   * Any long is accepted, including 0, and still marks the field present.
   */
  public DowConnectPB$InitializePurchaseResponse$Builder setPurchaseId(long value) {
    purchaseId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public DowConnectPB$InitializePurchaseResponse$Builder clearPurchaseId() {
    bitField0_ &= ~0x00000008;
    // 0L matches both the field initializer and clear().
    purchaseId_ = 0L;
    onChanged();
    return this;
  }
}

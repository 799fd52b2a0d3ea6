/*
 * Mutable builder for a message with three optional fields: status, error code and error message.
 * Setters store the value, raise the field's bit in bitField0_ and call onChanged. buildPartial
 * copies values into a new message and translates the set bits, while parseFields fills the
 * builder straight from wire tags. mergeFrom copies only fields the other message marks present,
 * so unset fields never overwrite values already here.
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

public final class DowConnectPB$DowConnectResponse$Builder extends PBBuilder<DowConnectPB$DowConnectResponse, DowConnectPB$DowConnectResponse$Builder>
    implements DowConnectPB$DowConnectResponseOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowConnectResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowConnectResponse_fieldAccessorTable;
  }
  
  private DowConnectPB$DowConnectResponse$Builder() {}
  /**
   * Used by the message's newBuilderForType(BuilderParent) to tie this builder to an enclosing
   * one.
   */
  DowConnectPB$DowConnectResponse$Builder(Object parent) { super(parent); }
  /**
   * Entry point behind DowConnectPB$DowConnectResponse.newBuilder().
   */
  static DowConnectPB$DowConnectResponse$Builder create() { return new DowConnectPB$DowConnectResponse$Builder(); }
  
  public DowConnectPB$DowConnectResponse$Builder clear() {
    super.clear();
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    // The bits must be cleared along with the values: a default value whose bit stayed set would
    // still be written to the wire after building.
    bitField0_ = 0;
    return this;
  }
  public DowConnectPB$DowConnectResponse getDefaultInstanceForType() { return DowConnectPB$DowConnectResponse.getDefaultInstance(); }
  
  public DowConnectPB$DowConnectResponse buildPartial() {
    DowConnectPB$DowConnectResponse result = new DowConnectPB$DowConnectResponse(this);
    // Values are copied even for unset fields; only the bits in to decide presence in the result.
    // For example, from = 0x5 makes status and error_message present and error absent.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.status_ = status_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.error_ = error_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    // Passed on as whichever form it holds, String or ByteString; the message's getters handle
    // both.
    result.errorMessage_ = errorMessage_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public DowConnectPB$DowConnectResponse$Builder mergeFrom(DowConnectPB$DowConnectResponse other) {
    // The default instance has nothing set, so it is skipped by identity. Otherwise, merging a
    // message with only status=true into a builder with error=3 leaves both set.
    if (other == DowConnectPB$DowConnectResponse.getDefaultInstance()) return this;
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasError()) setError(other.getError());
    if (other.hasErrorMessage()) setErrorMessage(other.getErrorMessage());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is required, so a builder is always complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected DowConnectPB$DowConnectResponse$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Seeded with the unknown fields already held, so repeated parses accumulate them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means end of input: parsing stops and the collected unknown fields are stored.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unrecognized tags are kept as unknown fields. A false result from parseUnknownField,
          // as for an end-group tag, ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Each tag is (field number << 3) | wire type: 8 is field 1 varint, 16 is field 2 varint
        // and 26 is field 3 length-delimited. A repeated tag overwrites the earlier value.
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
          // Kept as raw bytes; getErrorMessage decodes them on first access.
          errorMessage_ = input.readBytes();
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
  /**
   * Setting the default value false still marks the field present, so it is written to the wire.
   */
  public DowConnectPB$DowConnectResponse$Builder setStatus(boolean value) {
    status_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public DowConnectPB$DowConnectResponse$Builder clearStatus() {
    bitField0_ &= ~0x00000001;
    status_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 error = 2;
  private int error_ = 0;
  public boolean hasError() { return (bitField0_ & 0x00000002) != 0; }
  public int getError() { return error_; }
  public DowConnectPB$DowConnectResponse$Builder setError(int value) {
    error_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public DowConnectPB$DowConnectResponse$Builder clearError() {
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
    // Unlike the message's getter, this replaces the bytes with the decoded String whether or not
    // they were valid UTF-8.
    errorMessage_ = s;
    return s;
  }
  public DowConnectPB$DowConnectResponse$Builder setErrorMessage(String value) {
    // Null is rejected so the field never holds null for the getters or buildPartial.
    if (value == null) throw new NullPointerException();
    errorMessage_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public DowConnectPB$DowConnectResponse$Builder clearErrorMessage() {
    bitField0_ &= ~0x00000004;
    // Resets to the default instance's value, the empty string set by initFields.
    errorMessage_ = DowConnectPB$DowConnectResponse.getDefaultInstance().getErrorMessage();
    onChanged();
    return this;
  }
}

/*
 * Mutable builder for the login connection key message, with four optional fields: status, error
 * code, error message and the string sdow. Setters and parseFields store each value together with
 * a presence bit in bitField0_. buildPartial then copies the values and bits into a new message.
 * mergeFrom combines another message field by field, and clear resets both values and bits. Each
 * change to a field calls onChanged.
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

public final class DowConnectPB$LoginConnectionKey$Builder extends PBBuilder<DowConnectPB$LoginConnectionKey, DowConnectPB$LoginConnectionKey$Builder>
    implements DowConnectPB$LoginConnectionKeyOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_LoginConnectionKey_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_LoginConnectionKey_fieldAccessorTable;
  }
  
  private DowConnectPB$LoginConnectionKey$Builder() {}
  DowConnectPB$LoginConnectionKey$Builder(Object parent) { super(parent); }
  static DowConnectPB$LoginConnectionKey$Builder create() { return new DowConnectPB$LoginConnectionKey$Builder(); }
  
  /**
   * Resets bitField0_ as well as the values; otherwise the has methods would still report fields
   * that now hold defaults.
   */
  public DowConnectPB$LoginConnectionKey$Builder clear() {
    super.clear();
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    sdow_ = "";
    bitField0_ = 0;
    return this;
  }
  public DowConnectPB$LoginConnectionKey getDefaultInstanceForType() { return DowConnectPB$LoginConnectionKey.getDefaultInstance(); }
  
  /**
   * Copies every value but sets only the bits that are set here. For example, with bitField0_ =
   * 0x5 the result reports status and error message, while its error and sdow hold defaults,
   * because every path that clears a bit also resets the value.
   */
  public DowConnectPB$LoginConnectionKey buildPartial() {
    DowConnectPB$LoginConnectionKey result = new DowConnectPB$LoginConnectionKey(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.status_ = status_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.error_ = error_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.errorMessage_ = errorMessage_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.sdow_ = sdow_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * The identity check against the default instance skips a merge that could change nothing.
   * Otherwise only fields set in other overwrite this builder, unset ones leave current values
   * alone, and unknown fields are merged in.
   */
  public DowConnectPB$LoginConnectionKey$Builder mergeFrom(DowConnectPB$LoginConnectionKey other) {
    if (other == DowConnectPB$LoginConnectionKey.getDefaultInstance()) return this;
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasError()) setError(other.getError());
    if (other.hasErrorMessage()) setErrorMessage(other.getErrorMessage());
    if (other.hasSdow()) setSdow(other.getSdow());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is required, so a builder is always complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until tag 0, or until parseUnknownField returns false, and saves the collected
   * unknown fields in both cases. Each tag is the field number shifted left three bits plus the
   * wire type. So 8 is field 1 as a varint, 16 is field 2 as a varint, 26 is field 3
   * length-delimited and 34 is field 4 length-delimited.
   */
  protected DowConnectPB$LoginConnectionKey$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so parsing into a used builder keeps them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Every unmatched tag ends up here, including a known field sent with the wrong wire
          // type. For example, tag 10 is field 1 length-delimited, and it is kept as an unknown
          // field instead of being read as status.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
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
          // Stores the raw bytes; getErrorMessage decodes them on first read.
          errorMessage_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          sdow_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 status, 0x2 error, 0x4 error message, 0x8 sdow.
   */
  private int bitField0_;
  
  // optional bool status = 1;
  private boolean status_ = false;
  public boolean hasStatus() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getStatus() { return status_; }
  public DowConnectPB$LoginConnectionKey$Builder setStatus(boolean value) {
    status_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public DowConnectPB$LoginConnectionKey$Builder clearStatus() {
    bitField0_ &= ~0x00000001;
    status_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 error = 2;
  private int error_ = 0;
  public boolean hasError() { return (bitField0_ & 0x00000002) != 0; }
  public int getError() { return error_; }
  public DowConnectPB$LoginConnectionKey$Builder setError(int value) {
    error_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public DowConnectPB$LoginConnectionKey$Builder clearError() {
    bitField0_ &= ~0x00000002;
    error_ = 0;
    onChanged();
    return this;
  }
  
  // optional string error_message = 3;
  private Object errorMessage_ = "";
  public boolean hasErrorMessage() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * Unlike the message class, this always caches the decoded String, even when the bytes were not
   * valid UTF-8, so the original bytes are dropped.
   */
  public String getErrorMessage() {
    Object ref = errorMessage_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    errorMessage_ = s;
    return s;
  }
  public DowConnectPB$LoginConnectionKey$Builder setErrorMessage(String value) {
    // Rejecting null keeps the field a String or ByteString; clearErrorMessage is the way to unset
    // it.
    if (value == null) throw new NullPointerException();
    errorMessage_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public DowConnectPB$LoginConnectionKey$Builder clearErrorMessage() {
    bitField0_ &= ~0x00000004;
    // Takes the default from the default instance, whose initFields makes it the empty string.
    errorMessage_ = DowConnectPB$LoginConnectionKey.getDefaultInstance().getErrorMessage();
    onChanged();
    return this;
  }
  
  // optional string sdow = 4;
  private Object sdow_ = "";
  public boolean hasSdow() { return (bitField0_ & 0x00000008) != 0; }
  public String getSdow() {
    Object ref = sdow_;
    if (ref instanceof String) return (String) ref;
    // Replaces the parsed bytes with their decoded String, even when they are malformed UTF-8.
    String s = ((ByteString) ref).toStringUtf8();
    sdow_ = s;
    return s;
  }
  public DowConnectPB$LoginConnectionKey$Builder setSdow(String value) {
    if (value == null) throw new NullPointerException();
    sdow_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public DowConnectPB$LoginConnectionKey$Builder clearSdow() {
    bitField0_ &= ~0x00000008;
    // Resets sdow to the empty string that the default instance gets from initFields.
    sdow_ = DowConnectPB$LoginConnectionKey.getDefaultInstance().getSdow();
    onChanged();
    return this;
  }
}

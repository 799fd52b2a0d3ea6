/*
 * Mutable builder for an email check result made of an int32 result code, a result string and an
 * exists flag. Values come from the setters or from wire bytes in parseFields, and buildPartial
 * copies them into an immutable EmailCheck with presence bits 0x1, 0x2 and 0x4 in the same
 * positions. Merging copies only the fields the other message has set, plus its unknown fields.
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

public final class EmailCheckPB$EmailCheck$Builder extends PBBuilder<EmailCheckPB$EmailCheck, EmailCheckPB$EmailCheck$Builder>
    implements EmailCheckPB$EmailCheckOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return EmailCheckPB.internal_static_com_ralretia_application_api_pb_EmailCheck_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return EmailCheckPB.internal_static_com_ralretia_application_api_pb_EmailCheck_fieldAccessorTable;
  }
  
  private EmailCheckPB$EmailCheck$Builder() {}
  EmailCheckPB$EmailCheck$Builder(Object parent) { super(parent); }
  static EmailCheckPB$EmailCheck$Builder create() { return new EmailCheckPB$EmailCheck$Builder(); }
  
  /**
   * Returns result to 0, the result string to empty and exists to false, and clears all three
   * presence bits.
   */
  public EmailCheckPB$EmailCheck$Builder clear() {
    super.clear();
    result_ = 0;
    resultStr_ = "";
    exists_ = false;
    bitField0_ = 0;
    return this;
  }
  public EmailCheckPB$EmailCheck getDefaultInstanceForType() { return EmailCheckPB$EmailCheck.getDefaultInstance(); }
  
  /**
   * Each field keeps its bit position, and unset values still travel with their defaults; for
   * example, exists arrives as false with bit 0x4 clear.
   */
  public EmailCheckPB$EmailCheck buildPartial() {
    EmailCheckPB$EmailCheck result = new EmailCheckPB$EmailCheck(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.result_ = result_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.resultStr_ = resultStr_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.exists_ = exists_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns early for the shared default instance; otherwise each field set in other overwrites
   * this builder's value.
   */
  public EmailCheckPB$EmailCheck$Builder mergeFrom(EmailCheckPB$EmailCheck other) {
    if (other == EmailCheckPB$EmailCheck.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasResultStr()) setResultStr(other.getResultStr());
    if (other.hasExists()) setExists(other.getExists());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags combine field number and wire type as number<<3|type: 8 is field 1 as a varint, 18 is
   * field 2 as length-delimited, and 24 is field 3 as a varint. Unknown tags are saved, and
   * parsing stops at tag 0 or an end-group tag.
   */
  protected EmailCheckPB$EmailCheck$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 8: {
          bitField0_ |= 0x00000001;
          // The result code is stored exactly as read and is not interpreted here.
          result_ = input.readInt32();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          resultStr_ = input.readBytes();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          // readBool treats any non-zero varint as true.
          exists_ = input.readBool();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 result = 1;
  private int result_ = 0;
  /**
   * Presence lets callers tell a result code of 0 that was sent from one that never arrived.
   */
  public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
  public int getResult() { return result_; }
  public EmailCheckPB$EmailCheck$Builder setResult(int value) {
    result_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public EmailCheckPB$EmailCheck$Builder clearResult() {
    bitField0_ &= ~0x00000001;
    result_ = 0;
    onChanged();
    return this;
  }
  
  // optional string result_str = 2;
  private Object resultStr_ = "";
  public boolean hasResultStr() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Decodes parsed bytes to UTF-8 on first read and caches the text in the same field.
   */
  public String getResultStr() {
    Object ref = resultStr_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    resultStr_ = s;
    return s;
  }
  public EmailCheckPB$EmailCheck$Builder setResultStr(String value) {
    if (value == null) throw new NullPointerException();
    resultStr_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public EmailCheckPB$EmailCheck$Builder clearResultStr() {
    bitField0_ &= ~0x00000002;
    resultStr_ = EmailCheckPB$EmailCheck.getDefaultInstance().getResultStr();
    onChanged();
    return this;
  }
  
  // optional bool exists = 3;
  private boolean exists_ = false;
  /**
   * getExists returns false both when the flag was sent as false and when it was never set, and
   * hasExists separates the two cases.
   */
  public boolean hasExists() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getExists() { return exists_; }
  public EmailCheckPB$EmailCheck$Builder setExists(boolean value) {
    exists_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public EmailCheckPB$EmailCheck$Builder clearExists() {
    bitField0_ &= ~0x00000004;
    exists_ = false;
    onChanged();
    return this;
  }
}

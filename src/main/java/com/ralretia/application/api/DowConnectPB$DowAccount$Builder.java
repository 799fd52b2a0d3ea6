/*
 * Builds and parses an eight-field protobuf account message. Values arrive through the setters,
 * through mergeFrom, or through parseFields reading wire tags from a CodedInputStream, and
 * buildPartial copies them into a new DowConnectPB$DowAccount. Each field pairs a value with one
 * presence bit in bitField0_, and its has, set and clear methods test, raise or drop that bit. The
 * five text fields hold either a String or the raw ByteString read off the wire, and are decoded
 * only when first read. The setters and clear methods call onChanged so the PBBuilder base sees
 * each edit.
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

public final class DowConnectPB$DowAccount$Builder extends PBBuilder<DowConnectPB$DowAccount, DowConnectPB$DowAccount$Builder>
    implements DowConnectPB$DowAccountOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowAccount_descriptor;
  }
  /**
   * Pairs with getDescriptor: both come from static tables on DowConnectPB, which the base class
   * uses for reflective field access.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowAccount_fieldAccessorTable;
  }
  
  private DowConnectPB$DowAccount$Builder() {}
  /**
   * Passes the parent through to PBBuilder, while the private no-argument constructor serves
   * create().
   */
  DowConnectPB$DowAccount$Builder(Object parent) { super(parent); }
  static DowConnectPB$DowAccount$Builder create() { return new DowConnectPB$DowAccount$Builder(); }
  
  /**
   * Resets every value and then zeroes bitField0_, so afterwards every has method returns false;
   * resetting the values without the bits would still report fields as present.
   */
  public DowConnectPB$DowAccount$Builder clear() {
    super.clear();
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    dowId_ = 0;
    login_ = "";
    password_ = "";
    partnerUserId_ = "";
    sessionToken_ = "";
    bitField0_ = 0;
    return this;
  }
  public DowConnectPB$DowAccount getDefaultInstanceForType() { return DowConnectPB$DowAccount.getDefaultInstance(); }
  
  /**
   * Always copies all eight values, but carries over only the presence bits the builder has set;
   * builder and message use the same bit layout. For example, a builder with status and login set
   * has bitField0_ 0x11, and the result gets 0x11.
   */
  public DowConnectPB$DowAccount buildPartial() {
    DowConnectPB$DowAccount result = new DowConnectPB$DowAccount(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.status_ = status_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.error_ = error_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.errorMessage_ = errorMessage_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.dowId_ = dowId_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.login_ = login_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.password_ = password_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.partnerUserId_ = partnerUserId_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.sessionToken_ = sessionToken_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public DowConnectPB$DowAccount$Builder mergeFrom(DowConnectPB$DowAccount other) {
    // Skips the field-by-field work when given the shared default instance.
    if (other == DowConnectPB$DowAccount.getDefaultInstance()) return this;
    // Only fields that other marks present overwrite this builder; absent ones keep their current
    // value, and each copied field also raises its presence bit through its setter.
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasError()) setError(other.getError());
    if (other.hasErrorMessage()) setErrorMessage(other.getErrorMessage());
    if (other.hasDowId()) setDowId(other.getDowId());
    if (other.hasLogin()) setLogin(other.getLogin());
    if (other.hasPassword()) setPassword(other.getPassword());
    if (other.hasPartnerUserId()) setPartnerUserId(other.getPartnerUserId());
    if (other.hasSessionToken()) setSessionToken(other.getSessionToken());
    // Unknown fields from other are combined with this builder's own rather than replacing them.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Returns true unconditionally, so no mix of unset fields counts as incomplete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected DowConnectPB$DowAccount$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the builder's existing unknown fields, so both earlier and newly read
    // unrecognised fields are stored back on exit.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 at the end of the input, which ends the loop through case 0.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // parseUnknownField returns false on an end-group tag, which also ends this message; any
          // other unrecognised tag is kept and the loop continues.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // A tag is the field number shifted left by three, ORed with the wire type: 8 is field 1
        // as a varint (1<<3|0).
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
        // 26 is field 3, length-delimited (3<<3|2); readBytes keeps the raw ByteString, and
        // getErrorMessage decodes it later.
        case 26: {
          bitField0_ |= 0x00000004;
          errorMessage_ = input.readBytes();
          break;
        }
        // 32 is field 4 as a varint (4<<3|0), read as a 32-bit int.
        case 32: {
          bitField0_ |= 0x00000008;
          dowId_ = input.readInt32();
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          login_ = input.readBytes();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          password_ = input.readBytes();
          break;
        }
        case 58: {
          bitField0_ |= 0x00000040;
          partnerUserId_ = input.readBytes();
          break;
        }
        // 66 is field 8, length-delimited (8<<3|2); when a tag repeats in the input, the later
        // value overwrites the earlier one.
        case 66: {
          bitField0_ |= 0x00000080;
          sessionToken_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits in field order: 0x01 status, 0x02 error, 0x04 errorMessage, 0x08 dowId, 0x10
   * login, 0x20 password, 0x40 partnerUserId, 0x80 sessionToken.
   */
  private int bitField0_;
  
  // optional bool status = 1;
  private boolean status_ = false;
  public boolean hasStatus() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getStatus() { return status_; }
  public DowConnectPB$DowAccount$Builder setStatus(boolean value) {
    status_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearStatus() {
    // Drops the bit and restores false, so getStatus after a clear matches a freshly created
    // builder.
    bitField0_ &= ~0x00000001;
    status_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 error = 2;
  private int error_ = 0;
  public boolean hasError() { return (bitField0_ & 0x00000002) != 0; }
  public int getError() { return error_; }
  public DowConnectPB$DowAccount$Builder setError(int value) {
    error_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearError() {
    bitField0_ &= ~0x00000002;
    error_ = 0;
    onChanged();
    return this;
  }
  
  // optional string error_message = 3;
  private Object errorMessage_ = "";
  public boolean hasErrorMessage() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * Decodes a ByteString from parsing as UTF-8 and stores the String back in the field, so later
   * calls return it without decoding again.
   */
  public String getErrorMessage() {
    Object ref = errorMessage_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    errorMessage_ = s;
    return s;
  }
  public DowConnectPB$DowAccount$Builder setErrorMessage(String value) {
    // Throws before touching any state, so a null argument leaves both value and presence bit
    // unchanged.
    if (value == null) throw new NullPointerException();
    errorMessage_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearErrorMessage() {
    bitField0_ &= ~0x00000004;
    // Takes the value from the default message instead of a literal, so the cleared builder reads
    // the same as that default.
    errorMessage_ = DowConnectPB$DowAccount.getDefaultInstance().getErrorMessage();
    onChanged();
    return this;
  }
  
  // optional int32 dow_id = 4;
  private int dowId_ = 0;
  public boolean hasDowId() { return (bitField0_ & 0x00000008) != 0; }
  public int getDowId() { return dowId_; }
  public DowConnectPB$DowAccount$Builder setDowId(int value) {
    dowId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearDowId() {
    bitField0_ &= ~0x00000008;
    dowId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string login = 5;
  private Object login_ = "";
  public boolean hasLogin() { return (bitField0_ & 0x00000010) != 0; }
  /**
   * Same lazy decode-and-cache as getErrorMessage, applied to the login field.
   */
  public String getLogin() {
    Object ref = login_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    login_ = s;
    return s;
  }
  public DowConnectPB$DowAccount$Builder setLogin(String value) {
    if (value == null) throw new NullPointerException();
    login_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearLogin() {
    bitField0_ &= ~0x00000010;
    login_ = DowConnectPB$DowAccount.getDefaultInstance().getLogin();
    onChanged();
    return this;
  }
  
  // optional string password = 6;
  private Object password_ = "";
  public boolean hasPassword() { return (bitField0_ & 0x00000020) != 0; }
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    password_ = s;
    return s;
  }
  /**
   * Stores the String as given, replacing any undecoded ByteString left by parsing.
   */
  public DowConnectPB$DowAccount$Builder setPassword(String value) {
    if (value == null) throw new NullPointerException();
    password_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearPassword() {
    bitField0_ &= ~0x00000020;
    password_ = DowConnectPB$DowAccount.getDefaultInstance().getPassword();
    onChanged();
    return this;
  }
  
  // optional string partner_user_id = 7;
  private Object partnerUserId_ = "";
  public boolean hasPartnerUserId() { return (bitField0_ & 0x00000040) != 0; }
  /**
   * Decodes and caches like the other text getters; calling it before buildPartial lets the result
   * receive a String rather than raw bytes.
   */
  public String getPartnerUserId() {
    Object ref = partnerUserId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    partnerUserId_ = s;
    return s;
  }
  public DowConnectPB$DowAccount$Builder setPartnerUserId(String value) {
    if (value == null) throw new NullPointerException();
    partnerUserId_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public DowConnectPB$DowAccount$Builder clearPartnerUserId() {
    bitField0_ &= ~0x00000040;
    partnerUserId_ = DowConnectPB$DowAccount.getDefaultInstance().getPartnerUserId();
    onChanged();
    return this;
  }
  
  // optional string session_token = 8;
  private Object sessionToken_ = "";
  public boolean hasSessionToken() { return (bitField0_ & 0x00000080) != 0; }
  public String getSessionToken() {
    Object ref = sessionToken_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sessionToken_ = s;
    return s;
  }
  public DowConnectPB$DowAccount$Builder setSessionToken(String value) {
    if (value == null) throw new NullPointerException();
    sessionToken_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  /**
   * Clears bit 0x80, the last presence bit, restores the default value and notifies the base
   * through onChanged.
   */
  public DowConnectPB$DowAccount$Builder clearSessionToken() {
    bitField0_ &= ~0x00000080;
    sessionToken_ = DowConnectPB$DowAccount.getDefaultInstance().getSessionToken();
    onChanged();
    return this;
  }
}

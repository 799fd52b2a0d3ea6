/*
 * Builds UserInfoPB$partner messages that carry an int partner id and two strings, a partner user
 * id and a creation time, each with its own presence bit in bitField0_. Values arrive through the
 * setters, through mergeFrom from another message, or through parseFields reading wire tags.
 * buildPartial then copies the values and presence bits into a new message. Strings read from the
 * wire are kept as ByteString and decoded to String the first time they are read.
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

public final class UserInfoPB$partner$Builder extends PBBuilder<UserInfoPB$partner, UserInfoPB$partner$Builder>
    implements UserInfoPB$partnerOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_partner_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_partner_fieldAccessorTable;
  }
  
  private UserInfoPB$partner$Builder() {}
  UserInfoPB$partner$Builder(Object parent) { super(parent); }
  static UserInfoPB$partner$Builder create() { return new UserInfoPB$partner$Builder(); }
  
  public UserInfoPB$partner$Builder clear() {
    super.clear();
    partnerId_ = 0;
    partnerUserId_ = "";
    createdAt_ = "";
    bitField0_ = 0;
    return this;
  }
  public UserInfoPB$partner getDefaultInstanceForType() { return UserInfoPB$partner.getDefaultInstance(); }
  
  /**
   * Values are copied every time, but a presence bit is copied only when it is set here. For
   * example, with partner id and created_at set, bitField0_ is 0b101, so to becomes 0b101. The
   * message's partnerUserId_ then receives the builder's default value with its bit clear.
   */
  public UserInfoPB$partner buildPartial() {
    UserInfoPB$partner result = new UserInfoPB$partner(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.partnerId_ = partnerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.partnerUserId_ = partnerUserId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.createdAt_ = createdAt_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields that are set on other overwrite this builder; unset ones leave the current values
   * alone. For example, if this builder has partner id 3 and a created_at, and other has only
   * partner id 7, the result has 7 and keeps its created_at.
   */
  public UserInfoPB$partner$Builder mergeFrom(UserInfoPB$partner other) {
    if (other == UserInfoPB$partner.getDefaultInstance()) return this;
    if (other.hasPartnerId()) setPartnerId(other.getPartnerId());
    if (other.hasPartnerUserId()) setPartnerUserId(other.getPartnerUserId());
    if (other.hasCreatedAt()) setCreatedAt(other.getCreatedAt());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected UserInfoPB$partner$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is field 1 as
        // a varint, and 18 and 26 are fields 2 and 3 length-delimited. A repeated tag overwrites
        // the earlier value, so the last one wins.
        case 8: {
          bitField0_ |= 0x00000001;
          partnerId_ = input.readInt32();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // Kept as a raw ByteString; getPartnerUserId decodes it as UTF-8 when it is first asked
          // for.
          partnerUserId_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          createdAt_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 partner_id = 1;
  private int partnerId_ = 0;
  /**
   * getPartnerId returns 0 when the field is unset, so this bit is the only way to tell an
   * explicit 0 from absence.
   */
  public boolean hasPartnerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPartnerId() { return partnerId_; }
  public UserInfoPB$partner$Builder setPartnerId(int value) {
    partnerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public UserInfoPB$partner$Builder clearPartnerId() {
    bitField0_ &= ~0x00000001;
    partnerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string partner_user_id = 2;
  private Object partnerUserId_ = "";
  public boolean hasPartnerUserId() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * The field holds either a String from a setter or a ByteString from parsing. The decoded string
   * replaces the bytes, so later calls skip the decoding.
   */
  public String getPartnerUserId() {
    Object ref = partnerUserId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    partnerUserId_ = s;
    return s;
  }
  public UserInfoPB$partner$Builder setPartnerUserId(String value) {
    // Rejecting null keeps the field a String or a ByteString, which the getter's cast depends on.
    if (value == null) throw new NullPointerException();
    partnerUserId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public UserInfoPB$partner$Builder clearPartnerUserId() {
    bitField0_ &= ~0x00000002;
    partnerUserId_ = UserInfoPB$partner.getDefaultInstance().getPartnerUserId();
    onChanged();
    return this;
  }
  
  // optional string created_at = 3;
  private Object createdAt_ = "";
  public boolean hasCreatedAt() { return (bitField0_ & 0x00000004) != 0; }
  public String getCreatedAt() {
    Object ref = createdAt_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    createdAt_ = s;
    return s;
  }
  public UserInfoPB$partner$Builder setCreatedAt(String value) {
    if (value == null) throw new NullPointerException();
    createdAt_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public UserInfoPB$partner$Builder clearCreatedAt() {
    bitField0_ &= ~0x00000004;
    createdAt_ = UserInfoPB$partner.getDefaultInstance().getCreatedAt();
    onChanged();
    return this;
  }
}

/*
 * Builds one user login entry: a required login name string and a required int user id. Bits 0x01
 * and 0x02 of bitField0_ mark each field as present, and isInitialized needs both. parseFields
 * fills the fields from a stream, keeping the name as raw bytes that getUserLogin decodes to a
 * String on first read, and buildPartial copies values and presence bits into the message.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;

public final class PBLogin$FindUserList$UserLogin$Builder extends PBBuilder<PBLogin$FindUserList$UserLogin, PBLogin$FindUserList$UserLogin$Builder>
    implements PBLogin$FindUserList$UserLoginOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_fieldAccessorTable;
  }
  
  private PBLogin$FindUserList$UserLogin$Builder() {}
  PBLogin$FindUserList$UserLogin$Builder(Object parent) { super(parent); }
  static PBLogin$FindUserList$UserLogin$Builder create() { return new PBLogin$FindUserList$UserLogin$Builder(); }
  
  public PBLogin$FindUserList$UserLogin$Builder clear() {
    super.clear();
    userLogin_ = "";
    userId_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBLogin$FindUserList$UserLogin getDefaultInstanceForType() { return PBLogin$FindUserList$UserLogin.getDefaultInstance(); }
  
  public PBLogin$FindUserList$UserLogin buildPartial() {
    PBLogin$FindUserList$UserLogin result = new PBLogin$FindUserList$UserLogin(this);
    // Example: after setUserId alone bitField0_ is 0x02, so the message gets to = 0x02 and
    // userLogin_ passes on its empty default while reported absent.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.userLogin_ = userLogin_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.userId_ = userId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBLogin$FindUserList$UserLogin$Builder mergeFrom(PBLogin$FindUserList$UserLogin other) {
    // Only fields present in other overwrite this builder; merging the default instance returns at
    // once.
    if (other == PBLogin$FindUserList$UserLogin.getDefaultInstance()) return this;
    if (other.hasUserLogin()) setUserLogin(other.getUserLogin());
    if (other.hasUserId()) setUserId(other.getUserId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!hasUserLogin()) return false;
    // Presence, not value, decides: a user id explicitly set to 0 satisfies this check, while the
    // default 0 does not.
    if (!hasUserId()) return false;
    return true;
  }
  
  protected PBLogin$FindUserList$UserLogin$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Unknown tags are kept in unknownFields, which are stored on the builder whenever the
        // loop ends.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          userLogin_ = input.readBytes();
          break;
        }
        // Tag 16 is field 2 as a varint (2 << 3 | 0), read as a signed 32-bit int; tag 10 above is
        // field 1, length-delimited.
        case 16: {
          bitField0_ |= 0x00000002;
          userId_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required string user_login = 1;
  private Object userLogin_ = "";
  public boolean hasUserLogin() { return (bitField0_ & 0x00000001) != 0; }
  public String getUserLogin() {
    Object ref = userLogin_;
    if (ref instanceof String) return (String) ref;
    // The decoded String replaces the bytes in userLogin_, so decoding happens once.
    String s = ((ByteString) ref).toStringUtf8();
    userLogin_ = s;
    return s;
  }
  public PBLogin$FindUserList$UserLogin$Builder setUserLogin(String value) {
    if (value == null) throw new NullPointerException();
    userLogin_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBLogin$FindUserList$UserLogin$Builder clearUserLogin() {
    // The bit is cleared before the value is reset, leaving the field absent with the default
    // instance's value.
    bitField0_ &= ~0x00000001;
    userLogin_ = PBLogin$FindUserList$UserLogin.getDefaultInstance().getUserLogin();
    onChanged();
    return this;
  }
  
  // required int32 user_id = 2;
  private int userId_ = 0;
  public boolean hasUserId() { return (bitField0_ & 0x00000002) != 0; }
  public int getUserId() { return userId_; }
  public PBLogin$FindUserList$UserLogin$Builder setUserId(int value) {
    userId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBLogin$FindUserList$UserLogin$Builder clearUserId() {
    bitField0_ &= ~0x00000002;
    userId_ = 0;
    onChanged();
    return this;
  }
}

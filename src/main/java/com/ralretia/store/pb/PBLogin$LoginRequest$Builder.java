/*
 * Holds the builder for a three-string login request: sub, login and password. The builder keeps
 * each value in a field plus a presence bit in bitField0_. Values arrive from setters, from
 * mergeFrom(another request) or from parseFields reading the wire format. buildPartial then copies
 * both the values and the presence bits into a new PBLogin$LoginRequest. isInitialized reports
 * true only once all three presence bits are set, so a builder that still carries its default
 * values is not yet complete.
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

public final class PBLogin$LoginRequest$Builder extends PBBuilder<PBLogin$LoginRequest, PBLogin$LoginRequest$Builder>
    implements PBLogin$LoginRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_LoginRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_LoginRequest_fieldAccessorTable;
  }
  
  private PBLogin$LoginRequest$Builder() {}
  PBLogin$LoginRequest$Builder(Object parent) { super(parent); }
  static PBLogin$LoginRequest$Builder create() { return new PBLogin$LoginRequest$Builder(); }
  
  /**
   * Restores each default value and zeroes every presence bit. sub goes back to "login_np" but
   * hasSub() turns false, so isInitialized() stays false until setSub is called again, even with
   * that same text.
   */
  public PBLogin$LoginRequest$Builder clear() {
    super.clear();
    sub_ = "login_np";
    login_ = "";
    password_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBLogin$LoginRequest getDefaultInstanceForType() { return PBLogin$LoginRequest.getDefaultInstance(); }
  
  /**
   * Copies all three values whether or not they were set, so an unset field carries the builder's
   * default into the result. Only the presence bits that are set in from are copied into to, so
   * the result's has-methods match the builder's.
   */
  public PBLogin$LoginRequest buildPartial() {
    PBLogin$LoginRequest result = new PBLogin$LoginRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.sub_ = sub_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.login_ = login_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.password_ = password_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns at once when other is the shared default instance, since that instance has no fields
   * present. Otherwise only fields present in other overwrite this builder's fields, and unknown
   * fields are merged in.
   */
  public PBLogin$LoginRequest$Builder mergeFrom(PBLogin$LoginRequest other) {
    if (other == PBLogin$LoginRequest.getDefaultInstance()) return this;
    if (other.hasSub()) setSub(other.getSub());
    if (other.hasLogin()) setLogin(other.getLogin());
    if (other.hasPassword()) setPassword(other.getPassword());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Checks the same three presence bits that parseFields and the setters set, in the order sub,
   * login, password.
   */
  public final boolean isInitialized() {
    if (!hasSub()) return false;
    if (!hasLogin()) return false;
    if (!hasPassword()) return false;
    return true;
  }
  
  /**
   * Reads tags until tag 0, which marks the end of input, or until parseUnknownField returns
   * false. In both cases the unknown fields collected so far are stored before returning.
   * Unrecognised tags are kept in unknownFields rather than dropped.
   */
  protected PBLogin$LoginRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // A wire tag is (field number << 3) | wire type, and strings use wire type 2. So 10 =
        // (1<<3)|2 is sub, 18 = (2<<3)|2 is login and 26 = (3<<3)|2 is password.
        case 10: {
          bitField0_ |= 0x00000001;
          // Stores the raw ByteString. Decoding to String is left to the getter.
          sub_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          login_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          password_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 for sub, 0x2 for login and 0x4 for password.
   */
  private int bitField0_;
  
  // required string sub = 1;
  private Object sub_ = "login_np";
  public boolean hasSub() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * The field holds either a String from a setter or a ByteString from parseFields. The first read
   * of a ByteString decodes it as UTF-8 and replaces the field with the String, so later reads
   * skip the decoding.
   */
  public String getSub() {
    Object ref = sub_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sub_ = s;
    return s;
  }
  public PBLogin$LoginRequest$Builder setSub(String value) {
    if (value == null) throw new NullPointerException();
    sub_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clears the presence bit and takes its value from the default request instance, not from the
   * "login_np" literal used by clear().
   */
  public PBLogin$LoginRequest$Builder clearSub() {
    bitField0_ &= ~0x00000001;
    sub_ = PBLogin$LoginRequest.getDefaultInstance().getSub();
    onChanged();
    return this;
  }
  
  // required string login = 2;
  private Object login_ = "";
  public boolean hasLogin() { return (bitField0_ & 0x00000002) != 0; }
  public String getLogin() {
    Object ref = login_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    login_ = s;
    return s;
  }
  public PBLogin$LoginRequest$Builder setLogin(String value) {
    if (value == null) throw new NullPointerException();
    login_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBLogin$LoginRequest$Builder clearLogin() {
    bitField0_ &= ~0x00000002;
    login_ = PBLogin$LoginRequest.getDefaultInstance().getLogin();
    onChanged();
    return this;
  }
  
  // required string password = 3;
  private Object password_ = "";
  public boolean hasPassword() { return (bitField0_ & 0x00000004) != 0; }
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    password_ = s;
    return s;
  }
  public PBLogin$LoginRequest$Builder setPassword(String value) {
    if (value == null) throw new NullPointerException();
    password_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBLogin$LoginRequest$Builder clearPassword() {
    bitField0_ &= ~0x00000004;
    password_ = PBLogin$LoginRequest.getDefaultInstance().getPassword();
    onChanged();
    return this;
  }
}

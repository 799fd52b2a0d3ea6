/*
 * Holds the builder for a logout request with one required string, sub, whose value is "logout"
 * until set otherwise. The value and its presence bit flow from setSub, mergeFrom or parseFields
 * into buildPartial, which copies both into a new PBLogin$LogoutRequest. isInitialized depends
 * only on that presence bit.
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

public final class PBLogin$LogoutRequest$Builder extends PBBuilder<PBLogin$LogoutRequest, PBLogin$LogoutRequest$Builder>
    implements PBLogin$LogoutRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_LogoutRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_LogoutRequest_fieldAccessorTable;
  }
  
  private PBLogin$LogoutRequest$Builder() {}
  PBLogin$LogoutRequest$Builder(Object parent) { super(parent); }
  static PBLogin$LogoutRequest$Builder create() { return new PBLogin$LogoutRequest$Builder(); }
  
  /**
   * Restores "logout" but clears the presence bit, so the builder reports uninitialised until
   * setSub is called.
   */
  public PBLogin$LogoutRequest$Builder clear() {
    super.clear();
    sub_ = "logout";
    bitField0_ = 0;
    return this;
  }
  public PBLogin$LogoutRequest getDefaultInstanceForType() { return PBLogin$LogoutRequest.getDefaultInstance(); }
  
  /**
   * Copies sub unconditionally. The presence bit is copied only if set, so a build without setSub
   * carries "logout" while hasSub() is false.
   */
  public PBLogin$LogoutRequest buildPartial() {
    PBLogin$LogoutRequest result = new PBLogin$LogoutRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.sub_ = sub_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Skips the shared default instance, which has no field present, then copies sub only when other
   * marks it present.
   */
  public PBLogin$LogoutRequest$Builder mergeFrom(PBLogin$LogoutRequest other) {
    if (other == PBLogin$LogoutRequest.getDefaultInstance()) return this;
    if (other.hasSub()) setSub(other.getSub());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!hasSub()) return false;
    return true;
  }
  
  protected PBLogin$LogoutRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // 10 is (1<<3)|2, field 1 as a length-delimited string. Every other tag goes to unknown
        // fields.
        case 10: {
          bitField0_ |= 0x00000001;
          sub_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required string sub = 1;
  private Object sub_ = "logout";
  public boolean hasSub() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Decodes a parsed ByteString as UTF-8 on first read and caches the String in the field.
   */
  public String getSub() {
    Object ref = sub_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sub_ = s;
    return s;
  }
  public PBLogin$LogoutRequest$Builder setSub(String value) {
    if (value == null) throw new NullPointerException();
    sub_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Takes the default instance's value, which its initFields sets to "logout", and marks sub
   * absent.
   */
  public PBLogin$LogoutRequest$Builder clearSub() {
    bitField0_ &= ~0x00000001;
    sub_ = PBLogin$LogoutRequest.getDefaultInstance().getSub();
    onChanged();
    return this;
  }
}

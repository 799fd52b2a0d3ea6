/*
 * Accumulates one user-agent string and its presence bit, then turns them into an immutable
 * PBRequest$UserAgentRequest. Values arrive through setUserAgent, mergeFrom(other) or parseFields
 * reading wire tags, and buildPartial copies the value and the bit into the new message. The value
 * is held as an Object so that bytes read off the wire stay a ByteString until getUserAgent first
 * decodes them.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$UserAgentRequest$Builder extends PBBuilder<PBRequest$UserAgentRequest, PBRequest$UserAgentRequest$Builder>
    implements PBRequest$UserAgentRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_fieldAccessorTable;
  }
  
  private PBRequest$UserAgentRequest$Builder() {}
  PBRequest$UserAgentRequest$Builder(Object parent) { super(parent); }
  static PBRequest$UserAgentRequest$Builder create() { return new PBRequest$UserAgentRequest$Builder(); }
  
  /**
   * After the base reset, this resets the value and drops bit 0, so hasUserAgent is false
   * afterwards.
   */
  public PBRequest$UserAgentRequest$Builder clear() {
    super.clear();
    userAgent_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBRequest$UserAgentRequest getDefaultInstanceForType() { return PBRequest$UserAgentRequest.getDefaultInstance(); }
  
  /**
   * Only bit 0 is carried over, and the value is copied whether it is set or not. For example,
   * after setUserAgent("x") the result has bitField0_ 1, and after clear() it has 0.
   */
  public PBRequest$UserAgentRequest buildPartial() {
    PBRequest$UserAgentRequest result = new PBRequest$UserAgentRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.userAgent_ = userAgent_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * An unset user agent in other never erases one set here, and a set one overwrites it.
   */
  public PBRequest$UserAgentRequest$Builder mergeFrom(PBRequest$UserAgentRequest other) {
    if (other == PBRequest$UserAgentRequest.getDefaultInstance()) return this;
    if (other.hasUserAgent()) setUserAgent(other.getUserAgent());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, and tag 0 marks the end of input.
   * Placing the default label before case 10 does not change which case matches.
   */
  protected PBRequest$UserAgentRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 10: {
          bitField0_ |= 0x00000001;
          userAgent_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string user_agent = 1;
  private Object userAgent_ = "";
  public boolean hasUserAgent() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * A ByteString from the wire is decoded as UTF-8 once and the String is cached, without calling
   * onChanged.
   */
  public String getUserAgent() {
    Object ref = userAgent_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    userAgent_ = s;
    return s;
  }
  public PBRequest$UserAgentRequest$Builder setUserAgent(String value) {
    if (value == null) throw new NullPointerException();
    userAgent_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$UserAgentRequest$Builder clearUserAgent() {
    bitField0_ &= ~0x00000001;
    userAgent_ = PBRequest$UserAgentRequest.getDefaultInstance().getUserAgent();
    onChanged();
    return this;
  }
}

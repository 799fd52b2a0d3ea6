/*
 * Builds the session-check request message, whose one required string field, sub, starts as
 * "check_session" both in its field initializer and after clear. A presence bit in bitField0_
 * records whether sub was set, parsed or merged; buildPartial carries that bit into the message,
 * and isInitialized answers from it alone. parseFields reads tagged fields from a stream until
 * input ends, storing sub as raw bytes that getSub turns into a String on first read.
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

public final class PBLogin$CheckSessionRequest$Builder extends PBBuilder<PBLogin$CheckSessionRequest, PBLogin$CheckSessionRequest$Builder>
    implements PBLogin$CheckSessionRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_CheckSessionRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_CheckSessionRequest_fieldAccessorTable;
  }
  
  private PBLogin$CheckSessionRequest$Builder() {}
  PBLogin$CheckSessionRequest$Builder(Object parent) { super(parent); }
  static PBLogin$CheckSessionRequest$Builder create() { return new PBLogin$CheckSessionRequest$Builder(); }
  
  public PBLogin$CheckSessionRequest$Builder clear() {
    super.clear();
    sub_ = "check_session";
    bitField0_ = 0;
    return this;
  }
  public PBLogin$CheckSessionRequest getDefaultInstanceForType() { return PBLogin$CheckSessionRequest.getDefaultInstance(); }
  
  public PBLogin$CheckSessionRequest buildPartial() {
    PBLogin$CheckSessionRequest result = new PBLogin$CheckSessionRequest(this);
    // Only presence bits that a field really uses are copied into to; the value of sub is copied
    // whether or not its bit is set, so an unset field passes on its default.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.sub_ = sub_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBLogin$CheckSessionRequest$Builder mergeFrom(PBLogin$CheckSessionRequest other) {
    if (other == PBLogin$CheckSessionRequest.getDefaultInstance()) return this;
    if (other.hasSub()) setSub(other.getSub());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // sub_ always holds some value, so the check rests on the presence bit: a fresh builder
    // reports false until setSub, mergeFrom or parsing sets it.
    if (!hasSub()) return false;
    return true;
  }
  
  protected PBLogin$CheckSessionRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // The default label sits before the case labels, but Java matches labels by value, so tag
        // 10 still reaches its own case; a false answer from parseUnknownField ends parsing just
        // as input end does.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 10 is field 1 with the wire format's length-delimited type (1 << 3 | 2); the bytes
        // are kept unconverted until getSub.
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
  private Object sub_ = "check_session";
  public boolean hasSub() { return (bitField0_ & 0x00000001) != 0; }
  public String getSub() {
    Object ref = sub_;
    if (ref instanceof String) return (String) ref;
    // The decoded String replaces the ByteString in sub_, so later reads return it directly.
    String s = ((ByteString) ref).toStringUtf8();
    sub_ = s;
    return s;
  }
  public PBLogin$CheckSessionRequest$Builder setSub(String value) {
    if (value == null) throw new NullPointerException();
    sub_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionRequest$Builder clearSub() {
    bitField0_ &= ~0x00000001;
    sub_ = PBLogin$CheckSessionRequest.getDefaultInstance().getSub();
    onChanged();
    return this;
  }
}

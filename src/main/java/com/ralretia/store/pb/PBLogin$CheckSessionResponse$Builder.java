/*
 * Builds the response to a session check: a required result code, five optional scalar fields and
 * a repeated list of feature strings. Bits 0x01 to 0x20 of bitField0_ mark which scalar fields are
 * present, in field order, while bit 0x40 means features_ is a list this builder owns and may
 * change; the message receives presence bits only. String fields may hold raw ByteStrings after
 * parseFields and become Strings on first read. mergeFrom and buildPartial can share the feature
 * list with a message, so every write to it goes through ensureFeaturesIsMutable first.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBLogin$CheckSessionResponse$Builder extends PBBuilder<PBLogin$CheckSessionResponse, PBLogin$CheckSessionResponse$Builder>
    implements PBLogin$CheckSessionResponseOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_CheckSessionResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_CheckSessionResponse_fieldAccessorTable;
  }
  
  private PBLogin$CheckSessionResponse$Builder() {}
  PBLogin$CheckSessionResponse$Builder(Object parent) { super(parent); }
  static PBLogin$CheckSessionResponse$Builder create() { return new PBLogin$CheckSessionResponse$Builder(); }
  
  public PBLogin$CheckSessionResponse$Builder clear() {
    super.clear();
    // These reset values match the field initializers below; clearing bitField0_ also drops
    // ownership of the feature list, so the next write copies the shared empty list.
    result_ = PBLogin$ResultCode.LOGIN_OK;
    resultStr_ = "";
    errorData_ = "";
    sesId_ = "";
    userId_ = 0;
    loginName_ = "";
    features_ = LazyStringArrayList.EMPTY;
    bitField0_ = 0;
    return this;
  }
  public PBLogin$CheckSessionResponse getDefaultInstanceForType() { return PBLogin$CheckSessionResponse.getDefaultInstance(); }
  
  public PBLogin$CheckSessionResponse buildPartial() {
    PBLogin$CheckSessionResponse result = new PBLogin$CheckSessionResponse(this);
    // Example: with result and userId set, bitField0_ is 0x11 and to ends up 0x11; the scalar
    // values are copied whether or not their bit is set.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.result_ = result_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.resultStr_ = resultStr_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.errorData_ = errorData_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.sesId_ = sesId_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.userId_ = userId_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.loginName_ = loginName_;
    // The owned feature list is frozen and handed to the message and ownership is given up, so a
    // later add on this builder copies it rather than changing the built message.
    if ((bitField0_ & 0x00000040) != 0) {
      features_ = new UnmodifiableLazyStringList(features_);
      bitField0_ &= ~0x00000040;
    }
    result.features_ = features_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBLogin$CheckSessionResponse$Builder mergeFrom(PBLogin$CheckSessionResponse other) {
    // Merging the default instance is skipped as it carries no set fields; otherwise each present
    // scalar field of other overwrites this one and marks it present.
    if (other == PBLogin$CheckSessionResponse.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasResultStr()) setResultStr(other.getResultStr());
    if (other.hasErrorData()) setErrorData(other.getErrorData());
    if (other.hasSesId()) setSesId(other.getSesId());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasLoginName()) setLoginName(other.getLoginName());
    // An empty local list is replaced by the other message's list itself, with the ownership bit
    // cleared, so nothing is copied unless this builder later changes it; otherwise the other
    // features are appended after the ones already here.
    if (!other.features_.isEmpty()) {
      if (features_.isEmpty()) {
        features_ = other.features_;
        bitField0_ &= ~0x00000040;
      } else {
        ensureFeaturesIsMutable();
        features_.addAll(other.features_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only result is required; it counts as present only through its bit, even though result_ always
   * holds a code.
   */
  public final boolean isInitialized() {
    if (!hasResult()) return false;
    return true;
  }
  
  protected PBLogin$CheckSessionResponse$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // The default label sits before the cases, but Java matches labels by value, so known tags
        // still reach their own case; any other tag goes to parseUnknownField, and a false answer
        // ends parsing as input end does.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          int rawValue = input.readEnum();
          // A number with no matching enum constant is kept as an unknown varint field 1 and
          // result stays unset; a known one goes through setResult, which sets its bit.
          PBLogin$ResultCode value = PBLogin$ResultCode.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setResult(value);
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          resultStr_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          errorData_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          sesId_ = input.readBytes();
          break;
        }
        // Tag 40 is field 5 as a varint (5 << 3 | 0); the string fields use the length-delimited
        // type, as in tag 58 for field 7 (7 << 3 | 2).
        case 40: {
          bitField0_ |= 0x00000010;
          userId_ = input.readInt32();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          loginName_ = input.readBytes();
          break;
        }
        case 58: {
          // Each occurrence of tag 58 appends one feature, so repeated entries keep their order
          // and any duplicates.
          ensureFeaturesIsMutable();
          features_.add(input.readBytes());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required login.common.dow.ResultCode result = 1;
  private PBLogin$ResultCode result_ = PBLogin$ResultCode.LOGIN_OK;
  public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
  public PBLogin$ResultCode getResult() { return result_; }
  public PBLogin$CheckSessionResponse$Builder setResult(PBLogin$ResultCode value) {
    // Null is refused for result, as for every String setter here; clearResult instead puts back
    // LOGIN_OK and clears the bit.
    if (value == null) throw new NullPointerException();
    result_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearResult() {
    bitField0_ &= ~0x00000001;
    result_ = PBLogin$ResultCode.LOGIN_OK;
    onChanged();
    return this;
  }
  
  // optional string result_str = 2;
  private Object resultStr_ = "";
  public boolean hasResultStr() { return (bitField0_ & 0x00000002) != 0; }
  public String getResultStr() {
    Object ref = resultStr_;
    if (ref instanceof String) return (String) ref;
    // Converted once: the String is stored back so the next call skips decoding.
    String s = ((ByteString) ref).toStringUtf8();
    resultStr_ = s;
    return s;
  }
  public PBLogin$CheckSessionResponse$Builder setResultStr(String value) {
    if (value == null) throw new NullPointerException();
    resultStr_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearResultStr() {
    bitField0_ &= ~0x00000002;
    // Clearing restores the default instance's value while the cleared bit reports the field as
    // absent.
    resultStr_ = PBLogin$CheckSessionResponse.getDefaultInstance().getResultStr();
    onChanged();
    return this;
  }
  
  // optional string error_data = 3;
  private Object errorData_ = "";
  public boolean hasErrorData() { return (bitField0_ & 0x00000004) != 0; }
  public String getErrorData() {
    Object ref = errorData_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    errorData_ = s;
    return s;
  }
  public PBLogin$CheckSessionResponse$Builder setErrorData(String value) {
    if (value == null) throw new NullPointerException();
    errorData_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearErrorData() {
    bitField0_ &= ~0x00000004;
    errorData_ = PBLogin$CheckSessionResponse.getDefaultInstance().getErrorData();
    onChanged();
    return this;
  }
  
  // optional string ses_id = 4;
  private Object sesId_ = "";
  public boolean hasSesId() { return (bitField0_ & 0x00000008) != 0; }
  public String getSesId() {
    Object ref = sesId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sesId_ = s;
    return s;
  }
  public PBLogin$CheckSessionResponse$Builder setSesId(String value) {
    if (value == null) throw new NullPointerException();
    sesId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearSesId() {
    bitField0_ &= ~0x00000008;
    sesId_ = PBLogin$CheckSessionResponse.getDefaultInstance().getSesId();
    onChanged();
    return this;
  }
  
  // optional int32 user_id = 5;
  private int userId_ = 0;
  public boolean hasUserId() { return (bitField0_ & 0x00000010) != 0; }
  public int getUserId() { return userId_; }
  /**
   * An int needs no null check; a zero set explicitly still counts as present.
   */
  public PBLogin$CheckSessionResponse$Builder setUserId(int value) {
    userId_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearUserId() {
    bitField0_ &= ~0x00000010;
    userId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string login_name = 6;
  private Object loginName_ = "";
  public boolean hasLoginName() { return (bitField0_ & 0x00000020) != 0; }
  public String getLoginName() {
    Object ref = loginName_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    loginName_ = s;
    return s;
  }
  public PBLogin$CheckSessionResponse$Builder setLoginName(String value) {
    if (value == null) throw new NullPointerException();
    loginName_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearLoginName() {
    bitField0_ &= ~0x00000020;
    loginName_ = PBLogin$CheckSessionResponse.getDefaultInstance().getLoginName();
    onChanged();
    return this;
  }
  
  // repeated string features = 7;
  private LazyStringList features_ = LazyStringArrayList.EMPTY;
  /**
   * Copies the current list, which may be the shared empty list or one shared with a built or
   * merged message, the first time this builder changes it, and marks it owned with bit 0x40.
   */
  private void ensureFeaturesIsMutable() {
    if ((bitField0_ & 0x00000040) == 0) {
      features_ = new LazyStringArrayList(features_);
      bitField0_ |= 0x00000040;
    }
  }
  /**
   * Callers get a read-only view; changes must go through the setters below.
   */
  public List<String> getFeaturesList() { return Collections.unmodifiableList(features_); }
  public int getFeaturesCount() { return features_.size(); }
  public String getFeatures(int index) { return features_.get(index); }
  public PBLogin$CheckSessionResponse$Builder setFeatures(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureFeaturesIsMutable();
    features_.set(index, value);
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder addFeatures(String value) {
    if (value == null) throw new NullPointerException();
    ensureFeaturesIsMutable();
    features_.add(value);
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder addAllFeatures(Iterable<? extends String> values) {
    ensureFeaturesIsMutable();
    GeneratedMessage.Builder.addAll(values, features_);
    onChanged();
    return this;
  }
  public PBLogin$CheckSessionResponse$Builder clearFeatures() {
    // Returns to the shared empty list without ownership, so the next add copies it first.
    features_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00000040;
    onChanged();
    return this;
  }
}

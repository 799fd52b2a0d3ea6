/*
 * Collects the two optional fields of a FeaturesResponse message, an int result and a string
 * result_str, and turns them into the immutable message. Each setter stores its value and sets a
 * bit in bitField0_, so has-methods can tell an explicit value from the default. parseFields fills
 * the same fields from wire data, and buildPartial copies both values and their bits into a new
 * message. Strings read off the wire stay as raw ByteString until getResultStr first decodes them.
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

public final class FeaturesPB$FeaturesResponse$Builder extends PBBuilder<FeaturesPB$FeaturesResponse, FeaturesPB$FeaturesResponse$Builder>
    implements FeaturesPB$FeaturesResponseOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_fieldAccessorTable;
  }
  
  private FeaturesPB$FeaturesResponse$Builder() {}
  FeaturesPB$FeaturesResponse$Builder(Object parent) { super(parent); }
  static FeaturesPB$FeaturesResponse$Builder create() { return new FeaturesPB$FeaturesResponse$Builder(); }
  
  public FeaturesPB$FeaturesResponse$Builder clear() {
    super.clear();
    // Result defaults to 1, not 0, here as in the field initializer and clearResult, so a cleared
    // builder reads 1 while hasResult is false.
    result_ = 1;
    resultStr_ = "";
    bitField0_ = 0;
    return this;
  }
  public FeaturesPB$FeaturesResponse getDefaultInstanceForType() { return FeaturesPB$FeaturesResponse.getDefaultInstance(); }
  
  /**
   * Every field value is copied whatever its bit, but only bits that were set carry over. An unset
   * field therefore reaches the message with the builder's default and a false has-method.
   */
  public FeaturesPB$FeaturesResponse buildPartial() {
    FeaturesPB$FeaturesResponse result = new FeaturesPB$FeaturesResponse(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.result_ = result_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.resultStr_ = resultStr_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public FeaturesPB$FeaturesResponse$Builder mergeFrom(FeaturesPB$FeaturesResponse other) {
    // Merging the default instance changes nothing, so it returns at once. Otherwise only the
    // fields the other message has set overwrite this builder's, and its unknown fields are merged
    // in.
    if (other == FeaturesPB$FeaturesResponse.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasResultStr()) setResultStr(other.getResultStr());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected FeaturesPB$FeaturesResponse$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so a second parse keeps the unrecognized data
    // from the first.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input has ended; the collected unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unrecognized tags are kept in unknownFields; a false return ends parsing just like end
          // of input.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
        case 8: {
          bitField0_ |= 0x00000001;
          result_ = input.readInt32();
          break;
        }
        // Tag 18 is field 2, length-delimited (2 << 3 | 2); the bytes are stored undecoded for
        // getResultStr to convert later.
        case 18: {
          bitField0_ |= 0x00000002;
          resultStr_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 result = 1;
  private int result_ = 1;
  public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
  public int getResult() { return result_; }
  public FeaturesPB$FeaturesResponse$Builder setResult(int value) {
    result_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public FeaturesPB$FeaturesResponse$Builder clearResult() {
    bitField0_ &= ~0x00000001;
    result_ = 1;
    onChanged();
    return this;
  }
  
  // optional string result_str = 2;
  private Object resultStr_ = "";
  public boolean hasResultStr() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Decodes a ByteString left by parseFields as UTF-8 once and caches the String back in the
   * field.
   */
  public String getResultStr() {
    Object ref = resultStr_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    resultStr_ = s;
    return s;
  }
  public FeaturesPB$FeaturesResponse$Builder setResultStr(String value) {
    // Null is rejected up front, so the field only ever holds a String or a ByteString.
    if (value == null) throw new NullPointerException();
    resultStr_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public FeaturesPB$FeaturesResponse$Builder clearResultStr() {
    bitField0_ &= ~0x00000002;
    // Resets to whatever string the default instance holds, not to a literal.
    resultStr_ = FeaturesPB$FeaturesResponse.getDefaultInstance().getResultStr();
    onChanged();
    return this;
  }
}

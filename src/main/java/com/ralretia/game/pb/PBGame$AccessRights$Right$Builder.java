/*
 * Builder for the AccessRights.Right message, which has two optional strings, name and feature.
 * Each field owns one bit of bitField0_: 0x1 for name and 0x2 for feature. Setters and parseFields
 * store a value and raise its bit, buildPartial copies values and bits into a new message, and
 * mergeFrom copies only the fields the other message has set. Strings read off the wire stay as
 * ByteString until a getter first decodes them.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$AccessRights$Right$Builder extends PBBuilder<PBGame$AccessRights$Right, PBGame$AccessRights$Right$Builder>
    implements PBGame$AccessRights$RightOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_AccessRights_Right_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_AccessRights_Right_fieldAccessorTable;
  }
  
  private PBGame$AccessRights$Right$Builder() {}
  PBGame$AccessRights$Right$Builder(Object parent) { super(parent); }
  static PBGame$AccessRights$Right$Builder create() { return new PBGame$AccessRights$Right$Builder(); }
  
  /**
   * Resets both strings to empty and drops every presence bit, so hasName and hasFeature report
   * false afterwards.
   */
  public PBGame$AccessRights$Right$Builder clear() {
    super.clear();
    name_ = "";
    feature_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBGame$AccessRights$Right getDefaultInstanceForType() { return PBGame$AccessRights$Right.getDefaultInstance(); }
  
  /**
   * Values are copied whether or not their bit is set, so an unset field carries its default
   * string; only the bits gathered in 'to' tell the built message which fields are present. For
   * example, bitField0_ 0x2 yields a result with feature present and name absent.
   */
  public PBGame$AccessRights$Right buildPartial() {
    PBGame$AccessRights$Right result = new PBGame$AccessRights$Right(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.feature_ = feature_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * The identity check against the shared default instance skips all work for it; otherwise each
   * set field overwrites ours through its setter, which also raises the bit and calls onChanged.
   */
  public PBGame$AccessRights$Right$Builder mergeFrom(PBGame$AccessRights$Right other) {
    if (other == PBGame$AccessRights$Right.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (other.hasFeature()) setFeature(other.getFeature());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, and in both
   * cases stores the collected unknown fields before returning. Tag 10 is field 1 with wire type 2
   * (1<<3|2), and 18 is field 2 with wire type 2; any other tag goes to unknownFields.
   */
  protected PBGame$AccessRights$Right$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // The raw bytes are kept here; getName decodes them to UTF-8 only when it is first
          // asked.
          name_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          feature_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string name = 1;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Decodes a ByteString left by parseFields and caches the String in name_, so later calls return
   * it directly; getFeature works the same way.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBGame$AccessRights$Right$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$AccessRights$Right$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = PBGame$AccessRights$Right.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional string feature = 2;
  private Object feature_ = "";
  public boolean hasFeature() { return (bitField0_ & 0x00000002) != 0; }
  public String getFeature() {
    Object ref = feature_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    feature_ = s;
    return s;
  }
  public PBGame$AccessRights$Right$Builder setFeature(String value) {
    if (value == null) throw new NullPointerException();
    feature_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$AccessRights$Right$Builder clearFeature() {
    bitField0_ &= ~0x00000002;
    feature_ = PBGame$AccessRights$Right.getDefaultInstance().getFeature();
    onChanged();
    return this;
  }
}

/*
 * Builds a products request with five optional fields: id, language, family, group and set.
 * Setters and parseFields record each value together with a presence bit in bitField0_.
 * buildPartial copies the values and bits into an immutable request, and mergeFrom overwrites only
 * the fields the other request has. String fields hold either a String or the raw ByteString read
 * from input until they are first read.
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

public final class PBProducts$ProductsRequest$Builder extends PBBuilder<PBProducts$ProductsRequest, PBProducts$ProductsRequest$Builder>
    implements PBProducts$ProductsRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_ProductsRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_ProductsRequest_fieldAccessorTable;
  }
  
  private PBProducts$ProductsRequest$Builder() {}
  PBProducts$ProductsRequest$Builder(Object parent) { super(parent); }
  static PBProducts$ProductsRequest$Builder create() { return new PBProducts$ProductsRequest$Builder(); }
  
  /**
   * Language resets to EN rather than null, so getLanguage never returns null; zeroing bitField0_
   * makes every has-method false.
   */
  public PBProducts$ProductsRequest$Builder clear() {
    super.clear();
    id_ = "";
    language_ = PBStore$Language.EN;
    family_ = "";
    group_ = "";
    set_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBProducts$ProductsRequest getDefaultInstanceForType() { return PBProducts$ProductsRequest.getDefaultInstance(); }
  
  /**
   * Presence bits keep their positions in the result: 0x1 id, 0x2 language, 0x4 family, 0x8 group,
   * 0x10 set. Values are copied whether or not their bit is set, so an unset field carries its
   * default.
   */
  public PBProducts$ProductsRequest buildPartial() {
    PBProducts$ProductsRequest result = new PBProducts$ProductsRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.language_ = language_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.family_ = family_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.group_ = group_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.set_ = set_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields present on the other request replace this builder's values. For example, merging a
   * request that has only family set into a builder holding a group keeps the group and overwrites
   * the family.
   */
  public PBProducts$ProductsRequest$Builder mergeFrom(PBProducts$ProductsRequest other) {
    if (other == PBProducts$ProductsRequest.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (other.hasLanguage()) setLanguage(other.getLanguage());
    if (other.hasFamily()) setFamily(other.getFamily());
    if (other.hasGroup()) setGroup(other.getGroup());
    if (other.hasSet()) setSet(other.getSet());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is checked here, so any combination of set and unset fields counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags are the field number times eight plus the wire type: 10, 26, 34 and 50 are strings for
   * fields 1, 3, 4 and 6, and 16 is the varint enum for field 2. Unknown tags are collected into a
   * copy of the unknown set, which is installed on either exit path.
   */
  protected PBProducts$ProductsRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          id_ = input.readBytes();
          break;
        }
        case 16: {
          // An enum number with no matching constant is kept among the unknown fields as a varint
          // under field 2 instead of being dropped, and language stays unset.
          int rawValue = input.readEnum();
          PBStore$Language value = PBStore$Language.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(2, rawValue);
          else setLanguage(value);
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          family_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          group_ = input.readBytes();
          break;
        }
        case 50: {
          // Set is field 6 but uses bit 0x10, because bits are assigned in the order of the fields
          // here, not by field number.
          bitField0_ |= 0x00000010;
          set_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * One presence bit per field, in the order the fields are declared below.
   */
  private int bitField0_;
  
  // optional string id = 1;
  private Object id_ = "";
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Decodes bytes stored by parseFields and replaces them with the string, so later calls return
   * the cached value.
   */
  public String getId() {
    Object ref = id_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    id_ = s;
    return s;
  }
  /**
   * Rejects null before touching state; an empty string is accepted and still marks the field
   * present.
   */
  public PBProducts$ProductsRequest$Builder setId(String value) {
    if (value == null) throw new NullPointerException();
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBProducts$ProductsRequest$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = PBProducts$ProductsRequest.getDefaultInstance().getId();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Language language = 2;
  private PBStore$Language language_ = PBStore$Language.EN;
  /**
   * Distinguishes an explicit EN from the default, since getLanguage returns EN in both cases.
   */
  public boolean hasLanguage() { return (bitField0_ & 0x00000002) != 0; }
  public PBStore$Language getLanguage() { return language_; }
  public PBProducts$ProductsRequest$Builder setLanguage(PBStore$Language value) {
    if (value == null) throw new NullPointerException();
    language_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Restores EN and clears presence, so a built request reports hasLanguage false.
   */
  public PBProducts$ProductsRequest$Builder clearLanguage() {
    bitField0_ &= ~0x00000002;
    language_ = PBStore$Language.EN;
    onChanged();
    return this;
  }
  
  // optional string family = 3;
  private Object family_ = "";
  public boolean hasFamily() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * Same lazy decode and cache as getId.
   */
  public String getFamily() {
    Object ref = family_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    family_ = s;
    return s;
  }
  public PBProducts$ProductsRequest$Builder setFamily(String value) {
    if (value == null) throw new NullPointerException();
    family_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   * Takes its default from the default request's family value.
   */
  public PBProducts$ProductsRequest$Builder clearFamily() {
    bitField0_ &= ~0x00000004;
    family_ = PBProducts$ProductsRequest.getDefaultInstance().getFamily();
    onChanged();
    return this;
  }
  
  // optional string group = 4;
  private Object group_ = "";
  public boolean hasGroup() { return (bitField0_ & 0x00000008) != 0; }
  public String getGroup() {
    Object ref = group_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    group_ = s;
    return s;
  }
  public PBProducts$ProductsRequest$Builder setGroup(String value) {
    if (value == null) throw new NullPointerException();
    group_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBProducts$ProductsRequest$Builder clearGroup() {
    bitField0_ &= ~0x00000008;
    group_ = PBProducts$ProductsRequest.getDefaultInstance().getGroup();
    onChanged();
    return this;
  }
  
  // optional string set = 6;
  private Object set_ = "";
  public boolean hasSet() { return (bitField0_ & 0x00000010) != 0; }
  public String getSet() {
    Object ref = set_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    set_ = s;
    return s;
  }
  public PBProducts$ProductsRequest$Builder setSet(String value) {
    if (value == null) throw new NullPointerException();
    set_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBProducts$ProductsRequest$Builder clearSet() {
    bitField0_ &= ~0x00000010;
    set_ = PBProducts$ProductsRequest.getDefaultInstance().getSet();
    onChanged();
    return this;
  }
}

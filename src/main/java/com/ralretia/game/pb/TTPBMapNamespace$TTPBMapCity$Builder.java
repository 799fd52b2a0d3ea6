/*
 * Builder for a city entry with an optional string name and six optional int32 values. Each value
 * has its own presence bit in bitField0_, from 0x1 for name up to 0x40 for my. The setters and
 * parseFields set these bits, the clear methods drop them, and buildPartial copies both the values
 * and the bits into a new message. mergeFrom and parseFields both overwrite single values, so the
 * last value seen wins.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBMapNamespace$TTPBMapCity$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapCity, TTPBMapNamespace$TTPBMapCity$Builder>
    implements TTPBMapNamespace$TTPBMapCityOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapCity_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapCity_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapCity$Builder() {}
  TTPBMapNamespace$TTPBMapCity$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapCity$Builder create() { return new TTPBMapNamespace$TTPBMapCity$Builder(); }
  
  /**
   * Zeroes every value and presence bit, leaving the builder equal to an empty city.
   */
  public TTPBMapNamespace$TTPBMapCity$Builder clear() {
    super.clear();
    name_ = "";
    x_ = 0;
    y_ = 0;
    lx_ = 0;
    ly_ = 0;
    mx_ = 0;
    my_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapCity getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapCity.getDefaultInstance(); }
  
  /**
   * Each bit in to mirrors the same bit in from, so a value of 0 that was set explicitly still
   * reports has as true in the message, while an unset value reports false.
   */
  public TTPBMapNamespace$TTPBMapCity buildPartial() {
    TTPBMapNamespace$TTPBMapCity result = new TTPBMapNamespace$TTPBMapCity(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.x_ = x_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.y_ = y_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.lx_ = lx_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.ly_ = ly_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.mx_ = mx_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.my_ = my_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMapCity$Builder mergeFrom(TTPBMapNamespace$TTPBMapCity other) {
    // Copies only fields marked present in other, each overwriting the value here; a field unset
    // in other leaves this builder unchanged even though other reads 0.
    if (other == TTPBMapNamespace$TTPBMapCity.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (other.hasX()) setX(other.getX());
    if (other.hasY()) setY(other.getY());
    if (other.hasLx()) setLx(other.getLx());
    if (other.hasLy()) setLy(other.getLy());
    if (other.hasMx()) setMx(other.getMx());
    if (other.hasMy()) setMy(other.getMy());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags are the field number times 8 plus the wire type. 10 is field 1, length-delimited, and 16
   * to 56 are fields 2 to 7 as varints; for example, 5*8+0 = 40 for ly. A field that appears twice
   * keeps the last value.
   */
  protected TTPBMapNamespace$TTPBMapCity$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Stores the raw bytes; getName converts them to a String only when it is first called.
          name_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          x_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          y_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          lx_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          ly_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          mx_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          my_ = input.readInt32();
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
   * name_ holds either a String from setName or a ByteString from parsing; the first call here
   * decodes the bytes as UTF-8 and stores the String back into name_, so later calls return it
   * directly.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapCity$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapCity$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = TTPBMapNamespace$TTPBMapCity.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional int32 x = 2;
  private int x_ = 0;
  public boolean hasX() { return (bitField0_ & 0x00000002) != 0; }
  public int getX() { return x_; }
  /**
   * No range check: any int32, including negative values, is accepted and marks the field present.
   */
  public TTPBMapNamespace$TTPBMapCity$Builder setX(int value) {
    x_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Clearing resets the value to 0 and drops the bit, so hasX becomes false; setX(0) instead keeps
   * hasX true.
   */
  public TTPBMapNamespace$TTPBMapCity$Builder clearX() {
    bitField0_ &= ~0x00000002;
    x_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 y = 3;
  private int y_ = 0;
  public boolean hasY() { return (bitField0_ & 0x00000004) != 0; }
  public int getY() { return y_; }
  public TTPBMapNamespace$TTPBMapCity$Builder setY(int value) {
    y_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapCity$Builder clearY() {
    bitField0_ &= ~0x00000004;
    y_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 lx = 4;
  private int lx_ = 0;
  public boolean hasLx() { return (bitField0_ & 0x00000008) != 0; }
  public int getLx() { return lx_; }
  public TTPBMapNamespace$TTPBMapCity$Builder setLx(int value) {
    lx_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapCity$Builder clearLx() {
    bitField0_ &= ~0x00000008;
    lx_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 ly = 5;
  private int ly_ = 0;
  public boolean hasLy() { return (bitField0_ & 0x00000010) != 0; }
  public int getLy() { return ly_; }
  public TTPBMapNamespace$TTPBMapCity$Builder setLy(int value) {
    ly_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapCity$Builder clearLy() {
    bitField0_ &= ~0x00000010;
    ly_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 mx = 6;
  private int mx_ = 0;
  public boolean hasMx() { return (bitField0_ & 0x00000020) != 0; }
  public int getMx() { return mx_; }
  public TTPBMapNamespace$TTPBMapCity$Builder setMx(int value) {
    mx_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapCity$Builder clearMx() {
    bitField0_ &= ~0x00000020;
    mx_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 my = 7;
  private int my_ = 0;
  /**
   * 0x40 is the highest presence bit this builder uses, and it matches the bit copied in
   * buildPartial and set in parseFields for tag 56.
   */
  public boolean hasMy() { return (bitField0_ & 0x00000040) != 0; }
  public int getMy() { return my_; }
  public TTPBMapNamespace$TTPBMapCity$Builder setMy(int value) {
    my_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  /**
   * As with the other clear methods, getMy then reads 0 and hasMy is false, and the message built
   * next omits the field.
   */
  public TTPBMapNamespace$TTPBMapCity$Builder clearMy() {
    bitField0_ &= ~0x00000040;
    my_ = 0;
    onChanged();
    return this;
  }
}

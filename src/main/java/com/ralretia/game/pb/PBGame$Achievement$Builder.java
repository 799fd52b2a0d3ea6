/*
 * Builder for the Achievement message: a required int32 id plus nine optional fields (three
 * strings, three enums, a bool and two int32s). Each field owns one bit of bitField0_, from 0x1
 * for id up to 0x200 for category, in field-number order. Values enter through setters, mergeFrom
 * or parseFields; buildPartial moves values and bits into a new Achievement. isInitialized reports
 * false until id has been set, whatever else is filled in.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$Achievement$Builder extends PBBuilder<PBGame$Achievement, PBGame$Achievement$Builder>
    implements PBGame$AchievementOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Achievement_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Achievement_fieldAccessorTable;
  }
  
  private PBGame$Achievement$Builder() {}
  PBGame$Achievement$Builder(Object parent) { super(parent); }
  static PBGame$Achievement$Builder create() { return new PBGame$Achievement$Builder(); }
  
  /**
   * Restores every field to its default (type NORMAL, unicity ALL, status NEW, zeros and empty
   * strings) and zeroes bitField0_. Afterwards every has method returns false, and isInitialized
   * stays false until setId is called.
   */
  public PBGame$Achievement$Builder clear() {
    super.clear();
    id_ = 0;
    name_ = "";
    description_ = "";
    type_ = PBGame$Achievement$Type.NORMAL;
    unicity_ = PBGame$Achievement$Unicity.ALL;
    status_ = PBGame$Achievement$Status.NEW;
    secret_ = false;
    warTreasure_ = 0;
    tag_ = "";
    category_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBGame$Achievement getDefaultInstanceForType() { return PBGame$Achievement.getDefaultInstance(); }
  
  /**
   * Copies every value whether or not it is set, and moves each presence bit to the same position
   * in the result. isInitialized is not checked here, so a missing id gives a message with id_ 0
   * and bit 0x1 clear. Example: bitField0_ 0x201 marks only id and category present.
   */
  public PBGame$Achievement buildPartial() {
    PBGame$Achievement result = new PBGame$Achievement(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.name_ = name_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.description_ = description_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.type_ = type_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.unicity_ = unicity_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.status_ = status_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.secret_ = secret_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.warTreasure_ = warTreasure_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.tag_ = tag_;
    if ((from & 0x00000200) != 0) to |= 0x00000200;
    result.category_ = category_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Fields set in other overwrite ours through the setters; fields it lacks leave ours untouched;
   * its unknown fields are merged in last.
   */
  public PBGame$Achievement$Builder mergeFrom(PBGame$Achievement other) {
    if (other == PBGame$Achievement.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (other.hasName()) setName(other.getName());
    if (other.hasDescription()) setDescription(other.getDescription());
    if (other.hasType()) setType(other.getType());
    if (other.hasUnicity()) setUnicity(other.getUnicity());
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasSecret()) setSecret(other.getSecret());
    if (other.hasWarTreasure()) setWarTreasure(other.getWarTreasure());
    if (other.hasTag()) setTag(other.getTag());
    if (other.hasCategory()) setCategory(other.getCategory());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only id is checked here; the enum, string and number fields all have defaults.
   */
  public final boolean isInitialized() {
    if (!hasId()) return false;
    return true;
  }
  
  /**
   * Each tag is the field number shifted left three bits, OR'd with the wire type. For example, 8
   * is id as a varint (1<<3|0), 18 and 26 are name and description as length-delimited bytes, and
   * 32, 40 and 48 are the three enums as varints. Tag 74 is tag (9<<3|2) and 80 is category
   * (10<<3|0); any other tag goes to unknownFields.
   */
  protected PBGame$Achievement$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 8: {
          bitField0_ |= 0x00000001;
          id_ = input.readInt32();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // Strings are kept as raw ByteString here; the getter decodes them on first read.
          name_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          description_ = input.readBytes();
          break;
        }
        case 32: {
          // The enum cases do not touch bitField0_ themselves: a recognised number goes through
          // setType, which raises bit 0x8 and calls onChanged. A number for which valueOf returns
          // null is recorded under field 4 in unknownFields and leaves type_ and its bit
          // unchanged.
          int rawValue = input.readEnum();
          PBGame$Achievement$Type value = PBGame$Achievement$Type.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(4, rawValue);
          else setType(value);
          break;
        }
        case 40: {
          int rawValue = input.readEnum();
          PBGame$Achievement$Unicity value = PBGame$Achievement$Unicity.valueOf(rawValue);
          // Same handling as type, with unrecognised numbers kept under field 5.
          if (value == null) unknownFields.mergeVarintField(5, rawValue);
          else setUnicity(value);
          break;
        }
        case 48: {
          int rawValue = input.readEnum();
          PBGame$Achievement$Status value = PBGame$Achievement$Status.valueOf(rawValue);
          // Same handling as type, with unrecognised numbers kept under field 6.
          if (value == null) unknownFields.mergeVarintField(6, rawValue);
          else setStatus(value);
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          secret_ = input.readBool();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          warTreasure_ = input.readInt32();
          break;
        }
        case 74: {
          bitField0_ |= 0x00000100;
          tag_ = input.readBytes();
          break;
        }
        case 80: {
          bitField0_ |= 0x00000200;
          category_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required int32 id = 1;
  private int id_ = 0;
  /**
   * The bit, not the value, tells an explicit 0 apart from an unset id, since both read 0 from
   * getId.
   */
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public PBGame$Achievement$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional string name = 2;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Decodes a ByteString left by parseFields once and caches the String; getDescription and getTag
   * behave the same way.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBGame$Achievement$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearName() {
    bitField0_ &= ~0x00000002;
    name_ = PBGame$Achievement.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional string description = 3;
  private Object description_ = "";
  public boolean hasDescription() { return (bitField0_ & 0x00000004) != 0; }
  public String getDescription() {
    Object ref = description_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    description_ = s;
    return s;
  }
  public PBGame$Achievement$Builder setDescription(String value) {
    if (value == null) throw new NullPointerException();
    description_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearDescription() {
    bitField0_ &= ~0x00000004;
    description_ = PBGame$Achievement.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Achievement.Type type = 4;
  private PBGame$Achievement$Type type_ = PBGame$Achievement$Type.NORMAL;
  public boolean hasType() { return (bitField0_ & 0x00000008) != 0; }
  public PBGame$Achievement$Type getType() { return type_; }
  /**
   * Null is rejected; an unset type reads as NORMAL.
   */
  public PBGame$Achievement$Builder setType(PBGame$Achievement$Type value) {
    if (value == null) throw new NullPointerException();
    type_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  /**
   * Restores NORMAL, the same default that clear() uses, and drops bit 0x8.
   */
  public PBGame$Achievement$Builder clearType() {
    bitField0_ &= ~0x00000008;
    type_ = PBGame$Achievement$Type.NORMAL;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Achievement.Unicity unicity = 5;
  private PBGame$Achievement$Unicity unicity_ = PBGame$Achievement$Unicity.ALL;
  public boolean hasUnicity() { return (bitField0_ & 0x00000010) != 0; }
  public PBGame$Achievement$Unicity getUnicity() { return unicity_; }
  public PBGame$Achievement$Builder setUnicity(PBGame$Achievement$Unicity value) {
    if (value == null) throw new NullPointerException();
    unicity_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearUnicity() {
    bitField0_ &= ~0x00000010;
    unicity_ = PBGame$Achievement$Unicity.ALL;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Achievement.Status status = 6;
  private PBGame$Achievement$Status status_ = PBGame$Achievement$Status.NEW;
  public boolean hasStatus() { return (bitField0_ & 0x00000020) != 0; }
  public PBGame$Achievement$Status getStatus() { return status_; }
  public PBGame$Achievement$Builder setStatus(PBGame$Achievement$Status value) {
    if (value == null) throw new NullPointerException();
    status_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearStatus() {
    bitField0_ &= ~0x00000020;
    status_ = PBGame$Achievement$Status.NEW;
    onChanged();
    return this;
  }
  
  // optional bool secret = 7;
  private boolean secret_ = false;
  /**
   * Needed because getSecret returns false both when false was set and when nothing was.
   */
  public boolean hasSecret() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getSecret() { return secret_; }
  public PBGame$Achievement$Builder setSecret(boolean value) {
    secret_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearSecret() {
    bitField0_ &= ~0x00000040;
    secret_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 war_treasure = 8;
  private int warTreasure_ = 0;
  public boolean hasWarTreasure() { return (bitField0_ & 0x00000080) != 0; }
  public int getWarTreasure() { return warTreasure_; }
  public PBGame$Achievement$Builder setWarTreasure(int value) {
    warTreasure_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearWarTreasure() {
    bitField0_ &= ~0x00000080;
    warTreasure_ = 0;
    onChanged();
    return this;
  }
  
  // optional string tag = 9;
  private Object tag_ = "";
  public boolean hasTag() { return (bitField0_ & 0x00000100) != 0; }
  public String getTag() {
    Object ref = tag_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    tag_ = s;
    return s;
  }
  public PBGame$Achievement$Builder setTag(String value) {
    if (value == null) throw new NullPointerException();
    tag_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearTag() {
    bitField0_ &= ~0x00000100;
    tag_ = PBGame$Achievement.getDefaultInstance().getTag();
    onChanged();
    return this;
  }
  
  // optional int32 category = 10;
  private int category_ = 0;
  public boolean hasCategory() { return (bitField0_ & 0x00000200) != 0; }
  public int getCategory() { return category_; }
  /**
   * Category uses bit 0x200, the highest bit this builder uses.
   */
  public PBGame$Achievement$Builder setCategory(int value) {
    category_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public PBGame$Achievement$Builder clearCategory() {
    bitField0_ &= ~0x00000200;
    category_ = 0;
    onChanged();
    return this;
  }
}

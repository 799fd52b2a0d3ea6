/*
 * Builds a map ticket from two city names, an int32 score, a ticket type enum and a repeated list
 * of country sub-messages. Set, merged and parsed values all flow into the same fields. bitField0_
 * bits 0x01 to 0x08 mark which optional fields are present, and bit 0x10 marks that country_ is an
 * owned mutable copy. buildPartial hands the list to the new ticket read-only and drops that bit,
 * so the builder copies before its next write and the built ticket stays unchanged.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapTicket$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapTicket, TTPBMapNamespace$TTPBMapTicket$Builder>
    implements TTPBMapNamespace$TTPBMapTicketOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapTicket$Builder() {}
  TTPBMapNamespace$TTPBMapTicket$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapTicket$Builder create() { return new TTPBMapNamespace$TTPBMapTicket$Builder(); }
  
  /**
   * Resets type to NORMAL, the same value the field starts with, and zeroes every bit, so nothing
   * is present and country_ is no longer owned.
   */
  public TTPBMapNamespace$TTPBMapTicket$Builder clear() {
    super.clear();
    city1_ = "";
    city2_ = "";
    score_ = 0;
    type_ = TTPBMapNamespace$TTPBMapTicket$TicketType.NORMAL;
    country_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapTicket.getDefaultInstance(); }
  
  /**
   * Only presence bits 0x01 to 0x08 carry into the ticket. For example, bitField0_ 0x1C (score,
   * type, owned list) yields 0x0C.
   */
  public TTPBMapNamespace$TTPBMapTicket buildPartial() {
    TTPBMapNamespace$TTPBMapTicket result = new TTPBMapNamespace$TTPBMapTicket(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.city1_ = city1_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.city2_ = city2_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.score_ = score_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.type_ = type_;
    // The owned country list is frozen and ownership is released, so the ticket and this builder
    // can share the list safely until the builder's next write copies it.
    if ((bitField0_ & 0x00000010) != 0) {
      country_ = Collections.unmodifiableList(country_);
      bitField0_ &= ~0x00000010;
    }
    result.country_ = country_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Set scalar fields of other overwrite the local ones, and countries are appended. When this
   * builder has no countries, other's list is adopted by reference and copied before any later
   * write.
   */
  public TTPBMapNamespace$TTPBMapTicket$Builder mergeFrom(TTPBMapNamespace$TTPBMapTicket other) {
    if (other == TTPBMapNamespace$TTPBMapTicket.getDefaultInstance()) return this;
    if (other.hasCity1()) setCity1(other.getCity1());
    if (other.hasCity2()) setCity2(other.getCity2());
    if (other.hasScore()) setScore(other.getScore());
    if (other.hasType()) setType(other.getType());
    if (!other.country_.isEmpty()) {
      if (country_.isEmpty()) {
        country_ = other.country_;
        bitField0_ &= ~0x00000010;
      } else {
        ensureCountryIsMutable();
        country_.addAll(other.country_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads until tag 0 or until parseUnknownField returns false, collecting unrecognised tags into
   * the unknown fields on top of those already held. Tags 10 and 18 are length-delimited fields 1
   * and 2, and tag 24 is varint field 3.
   */
  protected TTPBMapNamespace$TTPBMapTicket$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          city1_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          city2_ = input.readBytes();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          score_ = input.readInt32();
          break;
        }
        // Tag 32 is field 4 as a varint. An enum number with no TicketType constant is stored as
        // varint field 4 among the unknown fields instead of being dropped, and type_ and its bit
        // stay as they were.
        case 32: {
          int rawValue = input.readEnum();
          TTPBMapNamespace$TTPBMapTicket$TicketType value = TTPBMapNamespace$TTPBMapTicket$TicketType.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(4, rawValue);
          else setType(value);
          break;
        }
        // Each country entry is parsed into a fresh sub-builder and appended, keeping wire order.
        case 42: {
          TTPBMapNamespace$TTPBMapTicket$Country$Builder subBuilder = TTPBMapNamespace$TTPBMapTicket$Country.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addCountry(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x01 city1, 0x02 city2, 0x04 score and 0x08 type mark presence. Bit 0x10 marks country_
   * as owned.
   */
  private int bitField0_;
  
  // optional string city1 = 1;
  private Object city1_ = "";
  public boolean hasCity1() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Decodes a parsed ByteString as UTF-8 on first read and caches the String in city1_, so later
   * reads return it directly.
   */
  public String getCity1() {
    Object ref = city1_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    city1_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder setCity1(String value) {
    // Null is rejected before the field or bit changes.
    if (value == null) throw new NullPointerException();
    city1_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder clearCity1() {
    bitField0_ &= ~0x00000001;
    city1_ = TTPBMapNamespace$TTPBMapTicket.getDefaultInstance().getCity1();
    onChanged();
    return this;
  }
  
  // optional string city2 = 2;
  private Object city2_ = "";
  public boolean hasCity2() { return (bitField0_ & 0x00000002) != 0; }
  public String getCity2() {
    Object ref = city2_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    city2_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder setCity2(String value) {
    if (value == null) throw new NullPointerException();
    city2_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder clearCity2() {
    bitField0_ &= ~0x00000002;
    city2_ = TTPBMapNamespace$TTPBMapTicket.getDefaultInstance().getCity2();
    onChanged();
    return this;
  }
  
  // optional int32 score = 3;
  private int score_ = 0;
  /**
   * This bit is the only way to tell an explicit score of 0 from an unset one, since getScore
   * returns 0 in both cases.
   */
  public boolean hasScore() { return (bitField0_ & 0x00000004) != 0; }
  public int getScore() { return score_; }
  public TTPBMapNamespace$TTPBMapTicket$Builder setScore(int value) {
    score_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder clearScore() {
    bitField0_ &= ~0x00000004;
    score_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapTicket.TicketType type = 4;
  private TTPBMapNamespace$TTPBMapTicket$TicketType type_ = TTPBMapNamespace$TTPBMapTicket$TicketType.NORMAL;
  /**
   * getType returns NORMAL when no type is set, so only hasType tells an explicit NORMAL from
   * absence.
   */
  public boolean hasType() { return (bitField0_ & 0x00000008) != 0; }
  public TTPBMapNamespace$TTPBMapTicket$TicketType getType() { return type_; }
  public TTPBMapNamespace$TTPBMapTicket$Builder setType(TTPBMapNamespace$TTPBMapTicket$TicketType value) {
    if (value == null) throw new NullPointerException();
    type_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder clearType() {
    bitField0_ &= ~0x00000008;
    type_ = TTPBMapNamespace$TTPBMapTicket$TicketType.NORMAL;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapTicket.Country country = 5;
  private List<TTPBMapNamespace$TTPBMapTicket$Country> country_ = Collections.emptyList();
  /**
   * Copies country_ into a private ArrayList only while bit 0x10 is clear, then sets the bit so
   * later writes go straight to that copy.
   */
  private void ensureCountryIsMutable() {
    if ((bitField0_ & 0x00000010) == 0) {
      country_ = new ArrayList<TTPBMapNamespace$TTPBMapTicket$Country>(country_);
      bitField0_ |= 0x00000010;
    }
  }
  /**
   * Read-only view, so changes must go through the methods below, which apply the copy-on-write
   * check.
   */
  public List<TTPBMapNamespace$TTPBMapTicket$Country> getCountryList() { return Collections.unmodifiableList(country_); }
  public List<? extends TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder> getCountryOrBuilderList() { return Collections.unmodifiableList(country_); }
  public int getCountryCount() { return country_.size(); }
  public TTPBMapNamespace$TTPBMapTicket$Country getCountry(int index) { return country_.get(index); }
  public TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder getCountryOrBuilder(int index) { return country_.get(index); }
  /**
   * Replaces an existing entry. The index must be below getCountryCount, or the list's set throws.
   */
  public TTPBMapNamespace$TTPBMapTicket$Builder setCountry(int index, TTPBMapNamespace$TTPBMapTicket$Country value) {
    if (value == null) throw new NullPointerException();
    ensureCountryIsMutable();
    country_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Builder addCountry(TTPBMapNamespace$TTPBMapTicket$Country value) {
    if (value == null) throw new NullPointerException();
    ensureCountryIsMutable();
    country_.add(value);
    onChanged();
    return this;
  }
  /**
   * Both overloads build the given country builder at call time, so later edits to it are not seen
   * here.
   */
  public TTPBMapNamespace$TTPBMapTicket$Builder setCountry(int index, TTPBMapNamespace$TTPBMapTicket$Country$Builder builderForValue) { return setCountry(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMapTicket$Builder addCountry(TTPBMapNamespace$TTPBMapTicket$Country$Builder builderForValue) { return addCountry(builderForValue.build()); }
  /**
   * Makes the list mutable first if needed, then appends the values in iteration order.
   */
  public TTPBMapNamespace$TTPBMapTicket$Builder addAllCountry(Iterable<? extends TTPBMapNamespace$TTPBMapTicket$Country> values) {
    ensureCountryIsMutable();
    GeneratedMessage.Builder.addAll(values, country_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list and drops ownership, so the next add allocates a fresh list.
   */
  public TTPBMapNamespace$TTPBMapTicket$Builder clearCountry() {
    country_ = Collections.emptyList();
    bitField0_ &= ~0x00000010;
    onChanged();
    return this;
  }
}

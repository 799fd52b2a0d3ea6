/*
 * Builds a TTPBMapNamespace$TTPBMapTicket$Country message from two optional fields, a country
 * string and an int32 score. Values arrive through the setters, through mergeFrom, or by decoding
 * wire-format input in parseFields, and buildPartial then copies them into a new message. The int
 * bitField0_ records which fields were set: bit 0x1 for country and 0x2 for score. Setters and the
 * parser raise these bits, clear and the clear methods drop them, and the has methods read them.
 * getDescriptor and internalGetFieldAccessorTable read static fields of TTPBMapNamespace, so their
 * first use runs that class's static initializer.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBMapNamespace$TTPBMapTicket$Country$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapTicket$Country, TTPBMapNamespace$TTPBMapTicket$Country$Builder>
    implements TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_Country_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_Country_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapTicket$Country$Builder() {}
  TTPBMapNamespace$TTPBMapTicket$Country$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapTicket$Country$Builder create() { return new TTPBMapNamespace$TTPBMapTicket$Country$Builder(); }
  
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder clear() {
    super.clear();
    country_ = "";
    score_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Country getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapTicket$Country.getDefaultInstance(); }
  
  /**
   * Field values are copied whether or not their bit is set; only the copied bits carry presence.
   * Example: with bitField0_ = 0x2 after setScore(7), the result gets bitField0_ 0x2, score 7 and
   * country "", so hasCountry is false on it.
   */
  public TTPBMapNamespace$TTPBMapTicket$Country buildPartial() {
    TTPBMapNamespace$TTPBMapTicket$Country result = new TTPBMapNamespace$TTPBMapTicket$Country(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.country_ = country_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.score_ = score_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns at once when other is the shared default instance, compared by identity. Otherwise
   * each field present in other overwrites this builder's value, and other's unknown fields are
   * merged in.
   */
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder mergeFrom(TTPBMapNamespace$TTPBMapTicket$Country other) {
    if (other == TTPBMapNamespace$TTPBMapTicket$Country.getDefaultInstance()) return this;
    if (other.hasCountry()) setCountry(other.getCountry());
    if (other.hasScore()) setScore(other.getScore());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and 16 is field
   * 2 varint. Tag 0 means end of input. Any other tag goes to parseUnknownField, and a false
   * return from it ends parsing while keeping what was read. A field that repeats in the input
   * keeps its last value.
   */
  protected TTPBMapNamespace$TTPBMapTicket$Country$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Stores the raw bytes without decoding; getCountry converts them to a String on first
          // read.
          country_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          score_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string country = 1;
  private Object country_ = "";
  public boolean hasCountry() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * country_ holds either a String from setCountry or a ByteString from parseFields. The decoded
   * string replaces the bytes, so later calls return it without decoding again.
   */
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    country_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder setCountry(String value) {
    if (value == null) throw new NullPointerException();
    country_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder clearCountry() {
    bitField0_ &= ~0x00000001;
    country_ = TTPBMapNamespace$TTPBMapTicket$Country.getDefaultInstance().getCountry();
    onChanged();
    return this;
  }
  
  // optional int32 score = 2;
  private int score_ = 0;
  /**
   * This is the only way to tell an unset score from one set to 0, since getScore returns 0 in
   * both cases.
   */
  public boolean hasScore() { return (bitField0_ & 0x00000002) != 0; }
  public int getScore() { return score_; }
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder setScore(int value) {
    score_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapTicket$Country$Builder clearScore() {
    bitField0_ &= ~0x00000002;
    score_ = 0;
    onChanged();
    return this;
  }
}

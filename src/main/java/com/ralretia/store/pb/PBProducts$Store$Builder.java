/*
 * Collects a store entry's region, currency and price, marking each one as set with a presence
 * bit, and produces a store message from them. Setters, mergeFrom and parseFields all go through
 * the same bits, which buildPartial copies into the message. Region is the one field isInitialized
 * requires, so a builder without it reports itself incomplete.
 */
package com.ralretia.store.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;

public final class PBProducts$Store$Builder extends PBBuilder<PBProducts$Store, PBProducts$Store$Builder>
    implements PBProducts$StoreOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_Store_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_Store_fieldAccessorTable;
  }
  
  private PBProducts$Store$Builder() {}
  PBProducts$Store$Builder(Object parent) { super(parent); }
  static PBProducts$Store$Builder create() { return new PBProducts$Store$Builder(); }
  
  /**
   * Values return to their defaults and all three presence bits drop, so every has method returns
   * false afterwards.
   */
  public PBProducts$Store$Builder clear() {
    super.clear();
    region_ = PBStore$Region.US;
    currency_ = PBStore$Currency.USD;
    price_ = 0D;
    bitField0_ = 0;
    return this;
  }
  public PBProducts$Store getDefaultInstanceForType() { return PBProducts$Store.getDefaultInstance(); }
  
  /**
   * All three values are copied whatever their bits, so unset fields carry their defaults, and
   * only the presence bits say which were set. For example, a builder with just a price gives bits
   * 0x4, and region US with hasRegion false.
   */
  public PBProducts$Store buildPartial() {
    PBProducts$Store result = new PBProducts$Store(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.region_ = region_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.currency_ = currency_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.price_ = price_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields the other message marks present overwrite this builder's; an unset currency there
   * leaves this builder's currency as it was.
   */
  public PBProducts$Store$Builder mergeFrom(PBProducts$Store other) {
    if (other == PBProducts$Store.getDefaultInstance()) return this;
    if (other.hasRegion()) setRegion(other.getRegion());
    if (other.hasCurrency()) setCurrency(other.getCurrency());
    if (other.hasPrice()) setPrice(other.getPrice());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!hasRegion()) return false;
    return true;
  }
  
  protected PBProducts$Store$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 as a varint. A number with no matching region is kept as unknown field
        // 1, so region stays unset and isInitialized returns false.
        case 8: {
          int rawValue = input.readEnum();
          PBStore$Region value = PBStore$Region.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setRegion(value);
          break;
        }
        // Tag 16 is field 2 as a varint, handled like region: an unmatched number goes to unknown
        // field 2 and currency stays unset.
        case 16: {
          int rawValue = input.readEnum();
          PBStore$Currency value = PBStore$Currency.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(2, rawValue);
          else setCurrency(value);
          break;
        }
        // Tag 25 is field 3 with wire type 1 (3 << 3 | 1), an 8-byte double. The bit is set
        // directly here, and onChanged runs once when parsing ends.
        case 25: {
          bitField0_ |= 0x00000004;
          price_ = input.readDouble();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 region, 0x2 currency, 0x4 price.
   */
  private int bitField0_;
  
  // required com.ralretia.store.Region region = 1;
  private PBStore$Region region_ = PBStore$Region.US;
  public boolean hasRegion() { return (bitField0_ & 0x00000001) != 0; }
  public PBStore$Region getRegion() { return region_; }
  public PBProducts$Store$Builder setRegion(PBStore$Region value) {
    if (value == null) throw new NullPointerException();
    region_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing resets both the bit and the value, so a cleared region reads back as US while
   * hasRegion returns false.
   */
  public PBProducts$Store$Builder clearRegion() {
    bitField0_ &= ~0x00000001;
    region_ = PBStore$Region.US;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Currency currency = 2;
  private PBStore$Currency currency_ = PBStore$Currency.USD;
  public boolean hasCurrency() { return (bitField0_ & 0x00000002) != 0; }
  public PBStore$Currency getCurrency() { return currency_; }
  public PBProducts$Store$Builder setCurrency(PBStore$Currency value) {
    if (value == null) throw new NullPointerException();
    currency_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBProducts$Store$Builder clearCurrency() {
    bitField0_ &= ~0x00000002;
    currency_ = PBStore$Currency.USD;
    onChanged();
    return this;
  }
  
  // optional double price = 3;
  private double price_ = 0D;
  public boolean hasPrice() { return (bitField0_ & 0x00000004) != 0; }
  public double getPrice() { return price_; }
  /**
   * Price has no null check since it is primitive; any double, negative or NaN included, is stored
   * and marked present.
   */
  public PBProducts$Store$Builder setPrice(double value) {
    price_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBProducts$Store$Builder clearPrice() {
    bitField0_ &= ~0x00000004;
    price_ = 0D;
    onChanged();
    return this;
  }
}

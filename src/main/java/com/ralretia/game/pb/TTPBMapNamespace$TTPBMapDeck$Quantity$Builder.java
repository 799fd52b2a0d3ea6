/*
 * Mutable builder for a Quantity entry with an optional string color (field 1) and an optional int
 * quantity (field 2). Their presence is tracked by bits 0x1 and 0x2 of bitField0_. Setters,
 * mergeFrom and parseFields fill these fields, and buildPartial copies them and their presence
 * bits unchanged into an immutable message. The deck builder parses each of its repeated entries
 * through this type. The color is held as an Object so that parsed bytes can stay undecoded until
 * getColor first reads them.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBMapNamespace$TTPBMapDeck$Quantity$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapDeck$Quantity, TTPBMapNamespace$TTPBMapDeck$Quantity$Builder>
    implements TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapDeck$Quantity$Builder() {}
  TTPBMapNamespace$TTPBMapDeck$Quantity$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapDeck$Quantity$Builder create() { return new TTPBMapNamespace$TTPBMapDeck$Quantity$Builder(); }
  
  /**
   * Both presence bits are cleared along with the values, so hasColor and hasQuantity report false
   * afterwards.
   */
  public TTPBMapNamespace$TTPBMapDeck$Quantity$Builder clear() {
    super.clear();
    color_ = "";
    quantity_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapDeck$Quantity getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapDeck$Quantity.getDefaultInstance(); }
  
  public TTPBMapNamespace$TTPBMapDeck$Quantity buildPartial() {
    TTPBMapNamespace$TTPBMapDeck$Quantity result = new TTPBMapNamespace$TTPBMapDeck$Quantity(this);
    // Bits map one to one here, so from=0x2 (only quantity set) gives to=0x2. Values are copied
    // whether or not their bit is set.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.color_ = color_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.quantity_ = quantity_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMapDeck$Quantity$Builder mergeFrom(TTPBMapNamespace$TTPBMapDeck$Quantity other) {
    // Only fields that are set in other overwrite ours. A field left unset in other leaves our
    // value as it was.
    if (other == TTPBMapNamespace$TTPBMapDeck$Quantity.getDefaultInstance()) return this;
    if (other.hasColor()) setColor(other.getColor());
    if (other.hasQuantity()) setQuantity(other.getQuantity());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 10 is field 1 length-delimited (1<<3|2), and tag 16 is field 2 as a varint (2<<3|0). Tag
   * 0, or a false from parseUnknownField, ends the loop with the unknown fields stored; any other
   * tag goes to the unknown set. A repeated tag overwrites the earlier value.
   */
  protected TTPBMapNamespace$TTPBMapDeck$Quantity$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Keeps the raw ByteString, so no UTF-8 decoding happens while parsing.
          color_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          quantity_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 means color was set. Bit 0x2 means quantity was set.
   */
  private int bitField0_;
  
  // optional string color = 1;
  private Object color_ = "";
  public boolean hasColor() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * On the first read, a ByteString is decoded as UTF-8 and the String is cached back into color_.
   * Later reads return it without decoding again.
   */
  public String getColor() {
    Object ref = color_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    color_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapDeck$Quantity$Builder setColor(String value) {
    // Null is rejected. Any non-null string, including an empty one, marks the field as set.
    if (value == null) throw new NullPointerException();
    color_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Takes the value the default instance reports rather than a literal, and drops the presence
   * bit.
   */
  public TTPBMapNamespace$TTPBMapDeck$Quantity$Builder clearColor() {
    bitField0_ &= ~0x00000001;
    color_ = TTPBMapNamespace$TTPBMapDeck$Quantity.getDefaultInstance().getColor();
    onChanged();
    return this;
  }
  
  // optional int32 quantity = 2;
  private int quantity_ = 0;
  public boolean hasQuantity() { return (bitField0_ & 0x00000002) != 0; }
  public int getQuantity() { return quantity_; }
  /**
   * Setting 0 still marks the field present; hasQuantity is what tells that apart from a value
   * never set.
   */
  public TTPBMapNamespace$TTPBMapDeck$Quantity$Builder setQuantity(int value) {
    quantity_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapDeck$Quantity$Builder clearQuantity() {
    bitField0_ &= ~0x00000002;
    quantity_ = 0;
    onChanged();
    return this;
  }
}

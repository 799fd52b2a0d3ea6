/*
 * Mutable builder for a single purchased product, carrying a sku string and an int32 quantity.
 * Fields are set through the setters or parsed from wire bytes by parseFields, and buildPartial
 * copies them into an immutable PurchasedProduct. Presence bits are 0x1 for sku and 0x2 for
 * quantity, and buildPartial copies them into the same positions.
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

public final class DowConnectPB$PurchasedProduct$Builder extends PBBuilder<DowConnectPB$PurchasedProduct, DowConnectPB$PurchasedProduct$Builder>
    implements DowConnectPB$PurchasedProductOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchasedProduct_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchasedProduct_fieldAccessorTable;
  }
  
  private DowConnectPB$PurchasedProduct$Builder() {}
  DowConnectPB$PurchasedProduct$Builder(Object parent) { super(parent); }
  static DowConnectPB$PurchasedProduct$Builder create() { return new DowConnectPB$PurchasedProduct$Builder(); }
  
  /**
   * Restores both defaults and clears both presence bits.
   */
  public DowConnectPB$PurchasedProduct$Builder clear() {
    super.clear();
    sku_ = "";
    quantity_ = 0;
    bitField0_ = 0;
    return this;
  }
  public DowConnectPB$PurchasedProduct getDefaultInstanceForType() { return DowConnectPB$PurchasedProduct.getDefaultInstance(); }
  
  /**
   * Values are copied even when unset, so an unset quantity reaches the message as 0 with its bit
   * clear.
   */
  public DowConnectPB$PurchasedProduct buildPartial() {
    DowConnectPB$PurchasedProduct result = new DowConnectPB$PurchasedProduct(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.sku_ = sku_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.quantity_ = quantity_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields that other has set are copied over, so an unset quantity in other does not wipe a
   * value held here.
   */
  public DowConnectPB$PurchasedProduct$Builder mergeFrom(DowConnectPB$PurchasedProduct other) {
    if (other == DowConnectPB$PurchasedProduct.getDefaultInstance()) return this;
    if (other.hasSku()) setSku(other.getSku());
    if (other.hasQuantity()) setQuantity(other.getQuantity());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 10 is field 1 as length-delimited (1<<3|2) and tag 16 is field 2 as a varint (2<<3|0). Any
   * other tag is kept as an unknown field, and a repeated tag overwrites the earlier value.
   */
  protected DowConnectPB$PurchasedProduct$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Kept as raw bytes until getSku decodes them.
          sku_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          // Any int32 is accepted here, including zero and negative values.
          quantity_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string sku = 1;
  private Object sku_ = "";
  public boolean hasSku() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * The first call after parsing decodes the bytes to UTF-8 and caches the String in the same
   * field.
   */
  public String getSku() {
    Object ref = sku_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sku_ = s;
    return s;
  }
  public DowConnectPB$PurchasedProduct$Builder setSku(String value) {
    if (value == null) throw new NullPointerException();
    sku_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public DowConnectPB$PurchasedProduct$Builder clearSku() {
    bitField0_ &= ~0x00000001;
    sku_ = DowConnectPB$PurchasedProduct.getDefaultInstance().getSku();
    onChanged();
    return this;
  }
  
  // optional int32 quantity = 2;
  private int quantity_ = 0;
  /**
   * Lets callers tell an explicit quantity of 0 from one that was never set, since both read as 0.
   */
  public boolean hasQuantity() { return (bitField0_ & 0x00000002) != 0; }
  public int getQuantity() { return quantity_; }
  public DowConnectPB$PurchasedProduct$Builder setQuantity(int value) {
    quantity_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public DowConnectPB$PurchasedProduct$Builder clearQuantity() {
    bitField0_ &= ~0x00000002;
    quantity_ = 0;
    onChanged();
    return this;
  }
}

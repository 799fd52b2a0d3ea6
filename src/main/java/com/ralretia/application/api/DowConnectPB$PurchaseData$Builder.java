/*
 * Mutable builder for a purchase record with language, currency, a list of purchased products and
 * partner data. Values come from the setters or from wire bytes via parseFields, and buildPartial
 * copies them into an immutable PurchaseData. In the builder, bit 0x4 marks the products list as a
 * private mutable copy and partner data uses 0x8, while the message uses 0x4 for partner data, so
 * the bits are remapped on build. After a build, the builder and the message share one products
 * list until the builder's next list change copies it.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DowConnectPB$PurchaseData$Builder extends PBBuilder<DowConnectPB$PurchaseData, DowConnectPB$PurchaseData$Builder>
    implements DowConnectPB$PurchaseDataOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchaseData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchaseData_fieldAccessorTable;
  }
  
  private DowConnectPB$PurchaseData$Builder() {}
  DowConnectPB$PurchaseData$Builder(Object parent) { super(parent); }
  static DowConnectPB$PurchaseData$Builder create() { return new DowConnectPB$PurchaseData$Builder(); }
  
  /**
   * Also clears the products copy flag, so the empty list is copied before anything is written to
   * it.
   */
  public DowConnectPB$PurchaseData$Builder clear() {
    super.clear();
    language_ = "";
    currency_ = "";
    products_ = Collections.emptyList();
    partnerData_ = "";
    bitField0_ = 0;
    return this;
  }
  public DowConnectPB$PurchaseData getDefaultInstanceForType() { return DowConnectPB$PurchaseData.getDefaultInstance(); }
  
  /**
   * Bits go into a fresh mask because the two layouts differ; for example, a builder mask of 0x9
   * (language and partner data) becomes 0x5 in the message. Values are copied even when unset, so
   * they carry their defaults.
   */
  public DowConnectPB$PurchaseData buildPartial() {
    DowConnectPB$PurchaseData result = new DowConnectPB$PurchaseData(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.language_ = language_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.currency_ = currency_;
    // Freezes the list and drops the copy flag so the message can keep this exact list; any later
    // builder change copies it first.
    if ((bitField0_ & 0x00000004) != 0) {
      products_ = Collections.unmodifiableList(products_);
      bitField0_ &= ~0x00000004;
    }
    result.products_ = products_;
    if ((from & 0x00000008) != 0) to |= 0x00000004;
    result.partnerData_ = partnerData_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public DowConnectPB$PurchaseData$Builder mergeFrom(DowConnectPB$PurchaseData other) {
    if (other == DowConnectPB$PurchaseData.getDefaultInstance()) return this;
    if (other.hasLanguage()) setLanguage(other.getLanguage());
    if (other.hasCurrency()) setCurrency(other.getCurrency());
    if (!other.products_.isEmpty()) {
      // An empty builder adopts other's immutable list and clears the copy flag, so a later add
      // copies it first; otherwise other's products are appended after the existing ones.
      if (products_.isEmpty()) {
        products_ = other.products_;
        bitField0_ &= ~0x00000004;
      } else {
        ensureProductsIsMutable();
        products_.addAll(other.products_);
      }
      onChanged();
    }
    if (other.hasPartnerData()) setPartnerData(other.getPartnerData());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * A tag is the field number shifted left three bits plus the wire type, so field 1 as
   * length-delimited (type 2) is 1<<3|2 = 10, and 18, 26 and 34 are fields 2 to 4. A repeated
   * string tag overwrites the earlier value, while each tag-26 entry adds another product.
   */
  protected DowConnectPB$PurchaseData$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input, and the collected unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // parseUnknownField returns false on an end-group tag, which also ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          // Kept as raw bytes; getLanguage decodes them on first read.
          language_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          currency_ = input.readBytes();
          break;
        }
        case 26: {
          // Each product is parsed into its own builder and appended in wire order.
          DowConnectPB$PurchasedProduct$Builder subBuilder = DowConnectPB$PurchasedProduct.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addProducts(subBuilder.buildPartial());
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          partnerData_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 language, 0x2 currency, 0x4 products copy flag, 0x8 partner data.
   */
  private int bitField0_;
  
  // optional string language = 1;
  private Object language_ = "";
  public boolean hasLanguage() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Decodes a parsed ByteString to UTF-8 once and stores the String in its place for later calls.
   */
  public String getLanguage() {
    Object ref = language_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    language_ = s;
    return s;
  }
  /**
   * Null is rejected before any state changes, as in the other setters here.
   */
  public DowConnectPB$PurchaseData$Builder setLanguage(String value) {
    if (value == null) throw new NullPointerException();
    language_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public DowConnectPB$PurchaseData$Builder clearLanguage() {
    bitField0_ &= ~0x00000001;
    language_ = DowConnectPB$PurchaseData.getDefaultInstance().getLanguage();
    onChanged();
    return this;
  }
  
  // optional string currency = 2;
  private Object currency_ = "";
  public boolean hasCurrency() { return (bitField0_ & 0x00000002) != 0; }
  public String getCurrency() {
    Object ref = currency_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    currency_ = s;
    return s;
  }
  public DowConnectPB$PurchaseData$Builder setCurrency(String value) {
    if (value == null) throw new NullPointerException();
    currency_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public DowConnectPB$PurchaseData$Builder clearCurrency() {
    bitField0_ &= ~0x00000002;
    currency_ = DowConnectPB$PurchaseData.getDefaultInstance().getCurrency();
    onChanged();
    return this;
  }
  
  // repeated PurchasedProduct products = 3;
  private List<DowConnectPB$PurchasedProduct> products_ = Collections.emptyList();
  /**
   * Copy-on-write guard: while the flag is clear, the list may be immutable or shared with a built
   * message, so it is copied into a new ArrayList once and flagged.
   */
  private void ensureProductsIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      products_ = new ArrayList<DowConnectPB$PurchasedProduct>(products_);
      bitField0_ |= 0x00000004;
    }
  }
  /**
   * Callers get a read-only view and cannot edit the builder's list through it.
   */
  public List<DowConnectPB$PurchasedProduct> getProductsList() { return Collections.unmodifiableList(products_); }
  public List<? extends DowConnectPB$PurchasedProductOrBuilder> getProductsOrBuilderList() { return Collections.unmodifiableList(products_); }
  public int getProductsCount() { return products_.size(); }
  /**
   * An index outside 0 to getProductsCount()-1 throws IndexOutOfBoundsException.
   */
  public DowConnectPB$PurchasedProduct getProducts(int index) { return products_.get(index); }
  public DowConnectPB$PurchasedProductOrBuilder getProductsOrBuilder(int index) { return products_.get(index); }
  public DowConnectPB$PurchaseData$Builder setProducts(int index, DowConnectPB$PurchasedProduct value) {
    if (value == null) throw new NullPointerException();
    ensureProductsIsMutable();
    products_.set(index, value);
    onChanged();
    return this;
  }
  public DowConnectPB$PurchaseData$Builder addProducts(DowConnectPB$PurchasedProduct value) {
    if (value == null) throw new NullPointerException();
    ensureProductsIsMutable();
    products_.add(value);
    onChanged();
    return this;
  }
  public DowConnectPB$PurchaseData$Builder setProducts(int index, DowConnectPB$PurchasedProduct$Builder builderForValue) { return setProducts(index, builderForValue.build()); }
  public DowConnectPB$PurchaseData$Builder addProducts(DowConnectPB$PurchasedProduct$Builder builderForValue) { return addProducts(builderForValue.build()); }
  /**
   * Makes the list private first, then appends the values in iteration order.
   */
  public DowConnectPB$PurchaseData$Builder addAllProducts(Iterable<? extends DowConnectPB$PurchasedProduct> values) {
    ensureProductsIsMutable();
    GeneratedMessage.Builder.addAll(values, products_);
    onChanged();
    return this;
  }
  /**
   * Swaps in the empty list rather than clearing in place, since the current list may belong to a
   * built message.
   */
  public DowConnectPB$PurchaseData$Builder clearProducts() {
    products_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
  
  // optional string partner_data = 4;
  private Object partnerData_ = "";
  /**
   * Partner data uses bit 0x8 here but 0x4 in the built message.
   */
  public boolean hasPartnerData() { return (bitField0_ & 0x00000008) != 0; }
  public String getPartnerData() {
    Object ref = partnerData_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    partnerData_ = s;
    return s;
  }
  public DowConnectPB$PurchaseData$Builder setPartnerData(String value) {
    if (value == null) throw new NullPointerException();
    partnerData_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public DowConnectPB$PurchaseData$Builder clearPartnerData() {
    bitField0_ &= ~0x00000008;
    partnerData_ = DowConnectPB$PurchaseData.getDefaultInstance().getPartnerData();
    onChanged();
    return this;
  }
}

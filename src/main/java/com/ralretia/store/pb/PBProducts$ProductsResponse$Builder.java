/*
 * Collects the repeated product list of a products response and builds a response message holding
 * it as an unmodifiable list. The list is copy-on-write: it starts as a shared empty or borrowed
 * list, ensureProductsIsMutable swaps in a private ArrayList and sets bit 0x1 before any change,
 * and buildPartial hands that list to the message and clears the bit. parseFields fills the list
 * from the wire by building one product per record and appending it through addProducts.
 */
package com.ralretia.store.pb;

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

public final class PBProducts$ProductsResponse$Builder extends PBBuilder<PBProducts$ProductsResponse, PBProducts$ProductsResponse$Builder>
    implements PBProducts$ProductsResponseOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_ProductsResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_ProductsResponse_fieldAccessorTable;
  }
  
  private PBProducts$ProductsResponse$Builder() {}
  PBProducts$ProductsResponse$Builder(Object parent) { super(parent); }
  static PBProducts$ProductsResponse$Builder create() { return new PBProducts$ProductsResponse$Builder(); }
  
  public PBProducts$ProductsResponse$Builder clear() {
    super.clear();
    products_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBProducts$ProductsResponse getDefaultInstanceForType() { return PBProducts$ProductsResponse.getDefaultInstance(); }
  
  /**
   * The message receives the builder's list itself, not a copy. Wrapping it as unmodifiable and
   * clearing bit 0x1 makes a later addProducts on this builder copy first, instead of changing the
   * built message's list.
   */
  public PBProducts$ProductsResponse buildPartial() {
    PBProducts$ProductsResponse result = new PBProducts$ProductsResponse(this);
    if ((bitField0_ & 0x00000001) != 0) {
      products_ = Collections.unmodifiableList(products_);
      bitField0_ &= ~0x00000001;
    }
    result.products_ = products_;
    onBuilt();
    return result;
  }
  
  /**
   * Merging into an empty builder adopts the other message's list without copying, with the bit
   * cleared so that any later change copies it. Otherwise the other products are appended after
   * those already held: for example, 2 held plus 3 merged gives 5, in that order.
   */
  public PBProducts$ProductsResponse$Builder mergeFrom(PBProducts$ProductsResponse other) {
    if (other == PBProducts$ProductsResponse.getDefaultInstance()) return this;
    if (!other.products_.isEmpty()) {
      if (products_.isEmpty()) {
        products_ = other.products_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureProductsIsMutable();
        products_.addAll(other.products_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // A response with no products counts as initialized, and one uninitialized product makes the
    // whole response uninitialized.
    for (int i = 0; i < getProductsCount(); i++) if (!getProducts(i).isInitialized()) return false;
    return true;
  }
  
  protected PBProducts$ProductsResponse$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number shifted left by three, plus the wire type. Tag 0 marks the
      // end of input, and any other unmatched tag is kept among the unknown fields.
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
        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited product. Each
        // occurrence appends one product, so repeated records keep their wire order.
        case 18: {
          PBProducts$Product$Builder subBuilder = PBProducts$Product.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addProducts(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 is set only while products_ is an ArrayList this builder created and may change.
   */
  private int bitField0_;
  
  // repeated com.ralretia.store.Product products = 2;
  private List<PBProducts$Product> products_ = Collections.emptyList();
  private void ensureProductsIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      products_ = new ArrayList<PBProducts$Product>(products_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<PBProducts$Product> getProductsList() { return Collections.unmodifiableList(products_); }
  public List<? extends PBProducts$ProductOrBuilder> getProductsOrBuilderList() { return Collections.unmodifiableList(products_); }
  public int getProductsCount() { return products_.size(); }
  public PBProducts$Product getProducts(int index) { return products_.get(index); }
  public PBProducts$ProductOrBuilder getProductsOrBuilder(int index) { return products_.get(index); }
  /**
   * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.set.
   */
  public PBProducts$ProductsResponse$Builder setProducts(int index, PBProducts$Product value) {
    if (value == null) throw new NullPointerException();
    ensureProductsIsMutable();
    products_.set(index, value);
    onChanged();
    return this;
  }
  public PBProducts$ProductsResponse$Builder addProducts(PBProducts$Product value) {
    if (value == null) throw new NullPointerException();
    ensureProductsIsMutable();
    products_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads store the message built from the given builder at call time, so later edits to
   * that builder do not reach this list.
   */
  public PBProducts$ProductsResponse$Builder setProducts(int index, PBProducts$Product$Builder builderForValue) { return setProducts(index, builderForValue.build()); }
  public PBProducts$ProductsResponse$Builder addProducts(PBProducts$Product$Builder builderForValue) { return addProducts(builderForValue.build()); }
  public PBProducts$ProductsResponse$Builder addAllProducts(Iterable<? extends PBProducts$Product> values) {
    ensureProductsIsMutable();
    GeneratedMessage.Builder.addAll(values, products_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list with the bit cleared, so the next add starts a fresh
   * ArrayList.
   */
  public PBProducts$ProductsResponse$Builder clearProducts() {
    products_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}

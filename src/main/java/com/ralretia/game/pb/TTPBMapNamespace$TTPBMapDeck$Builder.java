/*
 * Mutable builder for a deck message that holds an optional int base (field 1) and a repeated list
 * of Quantity sub-messages (field 2). Values arrive in three ways: through setters, through
 * mergeFrom from another deck, or through parseFields reading wire tags. buildPartial then copies
 * them into an immutable message. One bitField0_ holds two flags: the presence bit of base (0x1),
 * and a flag (0x2) saying quantity_ is a private ArrayList that this builder may change. While
 * that flag is clear, the list may be shared with a built message or another deck, and it is
 * copied before any change.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapDeck$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapDeck, TTPBMapNamespace$TTPBMapDeck$Builder>
    implements TTPBMapNamespace$TTPBMapDeckOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapDeck_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapDeck$Builder() {}
  TTPBMapNamespace$TTPBMapDeck$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapDeck$Builder create() { return new TTPBMapNamespace$TTPBMapDeck$Builder(); }
  
  public TTPBMapNamespace$TTPBMapDeck$Builder clear() {
    super.clear();
    // Setting bitField0_ to 0 drops both base presence and the list-ownership flag. This is what
    // keeps the shared empty list from ever being changed in place.
    base_ = 0;
    quantity_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapDeck getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapDeck.getDefaultInstance(); }
  
  public TTPBMapNamespace$TTPBMapDeck buildPartial() {
    TTPBMapNamespace$TTPBMapDeck result = new TTPBMapNamespace$TTPBMapDeck(this);
    // Only the base presence bit is carried over. Bit 0x2 is ownership state that exists only in
    // the builder and never reaches the message, so from=0x3 gives to=0x1.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.base_ = base_;
    // The list is frozen and the ownership flag cleared, so the message and the builder share it.
    // A later addQuantity then copies the list before writing, instead of altering the built
    // message.
    if ((bitField0_ & 0x00000002) != 0) {
      quantity_ = Collections.unmodifiableList(quantity_);
      bitField0_ &= ~0x00000002;
    }
    result.quantity_ = quantity_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMapDeck$Builder mergeFrom(TTPBMapNamespace$TTPBMapDeck other) {
    // An identity check against the shared default instance skips the merge, because that instance
    // carries nothing to add.
    if (other == TTPBMapNamespace$TTPBMapDeck.getDefaultInstance()) return this;
    if (other.hasBase()) setBase(other.getBase());
    // Lists are joined with the other deck's entries appended after ours. When ours is empty, the
    // other list is taken by reference with the ownership flag cleared, so it is copied only if
    // this builder changes it later.
    if (!other.quantity_.isEmpty()) {
      if (quantity_.isEmpty()) {
        quantity_ = other.quantity_;
        bitField0_ &= ~0x00000002;
      } else {
        ensureQuantityIsMutable();
        quantity_.addAll(other.quantity_);
      }
      onChanged();
    }
    // Unknown fields from the other deck are merged as well, so data this schema does not name is
    // kept.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Nothing is checked, so every state is accepted.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField reports false, and stores the
   * gathered unknown fields in both cases. A tag is the field number shifted left by three, plus
   * the wire type: 8 is field 1 as a varint, and 18 is field 2 length-delimited (2<<3|2). Any
   * other tag goes to the unknown set, including a known field with an unexpected wire type.
   */
  protected TTPBMapNamespace$TTPBMapDeck$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // A repeated base tag overwrites the earlier value and sets the presence bit again.
        case 8: {
          bitField0_ |= 0x00000001;
          base_ = input.readInt32();
          break;
        }
        // Each occurrence is one list element. It is parsed into a fresh builder and appended,
        // never merged with earlier entries, and buildPartial is used so the entry is added
        // whatever its state.
        case 18: {
          TTPBMapNamespace$TTPBMapDeck$Quantity$Builder subBuilder = TTPBMapNamespace$TTPBMapDeck$Quantity.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addQuantity(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 means base was set. Bit 0x2 means quantity_ is owned and may be changed in place.
   */
  private int bitField0_;
  
  // optional int32 base = 1;
  private int base_ = 0;
  public boolean hasBase() { return (bitField0_ & 0x00000001) != 0; }
  public int getBase() { return base_; }
  public TTPBMapNamespace$TTPBMapDeck$Builder setBase(int value) {
    base_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapDeck$Builder clearBase() {
    bitField0_ &= ~0x00000001;
    base_ = 0;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapDeck.Quantity quantity = 2;
  private List<TTPBMapNamespace$TTPBMapDeck$Quantity> quantity_ = Collections.emptyList();
  /**
   * This is a copy-on-write guard. The first change after a build, a merge that adopted a list, or
   * a clear copies the current list into a new ArrayList and sets 0x2; later changes then write
   * directly.
   */
  private void ensureQuantityIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      quantity_ = new ArrayList<TTPBMapNamespace$TTPBMapDeck$Quantity>(quantity_);
      bitField0_ |= 0x00000002;
    }
  }
  /**
   * Returns a read-only view of the list object held right now. The copy-on-write guard or
   * clearQuantity may later replace that object, so the view does not follow later edits.
   */
  public List<TTPBMapNamespace$TTPBMapDeck$Quantity> getQuantityList() { return Collections.unmodifiableList(quantity_); }
  public List<? extends TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder> getQuantityOrBuilderList() { return Collections.unmodifiableList(quantity_); }
  public int getQuantityCount() { return quantity_.size(); }
  public TTPBMapNamespace$TTPBMapDeck$Quantity getQuantity(int index) { return quantity_.get(index); }
  public TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder getQuantityOrBuilder(int index) { return quantity_.get(index); }
  /**
   * Null is rejected before anything is copied. The index must lie in 0..count-1, or List.set
   * throws after the list has already been made mutable.
   */
  public TTPBMapNamespace$TTPBMapDeck$Builder setQuantity(int index, TTPBMapNamespace$TTPBMapDeck$Quantity value) {
    if (value == null) throw new NullPointerException();
    ensureQuantityIsMutable();
    quantity_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapDeck$Builder addQuantity(TTPBMapNamespace$TTPBMapDeck$Quantity value) {
    if (value == null) throw new NullPointerException();
    ensureQuantityIsMutable();
    quantity_.add(value);
    onChanged();
    return this;
  }
  /**
   * Both overloads call build() on the given builder and store the message it returns.
   */
  public TTPBMapNamespace$TTPBMapDeck$Builder setQuantity(int index, TTPBMapNamespace$TTPBMapDeck$Quantity$Builder builderForValue) { return setQuantity(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMapDeck$Builder addQuantity(TTPBMapNamespace$TTPBMapDeck$Quantity$Builder builderForValue) { return addQuantity(builderForValue.build()); }
  /**
   * Adds each element of values, in iteration order, after the existing entries.
   */
  public TTPBMapNamespace$TTPBMapDeck$Builder addAllQuantity(Iterable<? extends TTPBMapNamespace$TTPBMapDeck$Quantity> values) {
    ensureQuantityIsMutable();
    GeneratedMessage.Builder.addAll(values, quantity_);
    onChanged();
    return this;
  }
  /**
   * Goes back to the shared empty list with the ownership flag cleared, so the next add starts a
   * fresh copy.
   */
  public TTPBMapNamespace$TTPBMapDeck$Builder clearQuantity() {
    quantity_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
}

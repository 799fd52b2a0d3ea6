/*
 * Accumulates the fields of a Product message (an id string and two ordered lists of nested store
 * and description messages) and turns them into an immutable message through buildPartial.
 * Setters, mergeFrom and parseFields all write the same private fields and the shared bitField0_.
 * In that field, bit 0x1 records that id was set, and bits 0x2 and 0x4 record that the store or
 * description list is an ArrayList this builder owns and may mutate. Lists start as the shared
 * empty list and are copied on first write. buildPartial wraps them and drops the ownership bits,
 * so later edits copy again instead of changing the built message.
 */
package com.ralretia.store.pb;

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

/**
 * Implements the same read interface as the message, so callers can inspect a partly built product
 * with the getters below.
 */
public final class PBProducts$Product$Builder extends PBBuilder<PBProducts$Product, PBProducts$Product$Builder>
    implements PBProducts$ProductOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_Product_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_Product_fieldAccessorTable;
  }
  
  private PBProducts$Product$Builder() {}
  /**
   * Builder attached to a parent, used by the message's newBuilderForType(parent); the no-argument
   * constructor is reached only through create().
   */
  PBProducts$Product$Builder(Object parent) { super(parent); }
  static PBProducts$Product$Builder create() { return new PBProducts$Product$Builder(); }
  
  /**
   * Resets every field to its default and zeroes bitField0_, which also drops list ownership so
   * the next add allocates a fresh ArrayList.
   */
  public PBProducts$Product$Builder clear() {
    super.clear();
    id_ = "";
    stores_ = Collections.emptyList();
    descriptions_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBProducts$Product getDefaultInstanceForType() { return PBProducts$Product.getDefaultInstance(); }
  
  /**
   * Only the id presence bit is carried into the result's bitField0_. Each owned list is wrapped
   * unmodifiable and its ownership bit cleared before it is handed over, so a later addStores here
   * copies the list first rather than altering the message just built.
   */
  public PBProducts$Product buildPartial() {
    PBProducts$Product result = new PBProducts$Product(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((bitField0_ & 0x00000002) != 0) {
      stores_ = Collections.unmodifiableList(stores_);
      bitField0_ &= ~0x00000002;
    }
    result.stores_ = stores_;
    if ((bitField0_ & 0x00000004) != 0) {
      descriptions_ = Collections.unmodifiableList(descriptions_);
      bitField0_ &= ~0x00000004;
    }
    result.descriptions_ = descriptions_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Id is overwritten only when the other message has one, while lists are appended. When this
   * builder's list is empty it adopts the other message's list object and clears its ownership
   * bit, deferring any copy to the next write. Otherwise it copies into an owned ArrayList and
   * appends, so 2 own stores plus 3 merged gives 5 in that order. Merging the default instance
   * changes nothing.
   */
  public PBProducts$Product$Builder mergeFrom(PBProducts$Product other) {
    if (other == PBProducts$Product.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (!other.stores_.isEmpty()) {
      if (stores_.isEmpty()) {
        stores_ = other.stores_;
        bitField0_ &= ~0x00000002;
      } else {
        ensureStoresIsMutable();
        stores_.addAll(other.stores_);
      }
      onChanged();
    }
    if (!other.descriptions_.isEmpty()) {
      if (descriptions_.isEmpty()) {
        descriptions_ = other.descriptions_;
        bitField0_ &= ~0x00000004;
      } else {
        ensureDescriptionsIsMutable();
        descriptions_.addAll(other.descriptions_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * True only if every nested store and description reports itself initialized; with both lists
   * empty it is true.
   */
  public final boolean isInitialized() {
    for (int i = 0; i < getStoresCount(); i++) if (!getStores(i).isInitialized()) return false;
    for (int i = 0; i < getDescriptionsCount(); i++) if (!getDescriptions(i).isInitialized()) return false;
    return true;
  }
  
  /**
   * Reads tags until the input ends or parseUnknownField returns false. A tag is the field number
   * shifted left three bits plus the wire type, so 10 is field 1 length-delimited, 18 is field 2
   * and 26 is field 3. Unrecognised fields go into a copy of the current unknown set, which is
   * installed on either exit path.
   */
  protected PBProducts$Product$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 once the input is exhausted.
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
          // Keeps the raw bytes; getId decodes them lazily and caches the string.
          bitField0_ |= 0x00000001;
          id_ = input.readBytes();
          break;
        }
        case 18: {
          // Each occurrence becomes one list element, parsed by a fresh nested builder and added
          // with buildPartial, so an incomplete nested message is still kept.
          PBProducts$Store$Builder subBuilder = PBProducts$Store.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addStores(subBuilder.buildPartial());
          break;
        }
        case 26: {
          PBProducts$Description$Builder subBuilder = PBProducts$Description.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addDescriptions(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Flags: 0x1 id set, 0x2 stores_ owned and mutable, 0x4 descriptions_ owned and mutable.
   */
  private int bitField0_;
  
  // optional string id = 1;
  private Object id_ = "";
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * id_ holds either a String from setId or the ByteString read by parseFields; the first call
   * decodes the bytes and replaces them with the string.
   */
  public String getId() {
    Object ref = id_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    id_ = s;
    return s;
  }
  /**
   * Null is rejected before any state changes, so a failed call leaves the builder as it was.
   */
  public PBProducts$Product$Builder setId(String value) {
    if (value == null) throw new NullPointerException();
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Restores the default id and clears presence, so the next built message reports hasId false.
   */
  public PBProducts$Product$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = PBProducts$Product.getDefaultInstance().getId();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.store.Store stores = 2;
  private List<PBProducts$Store> stores_ = Collections.emptyList();
  /**
   * Copies whatever stores_ currently points at (the shared empty list or a list adopted from
   * another message) into an ArrayList this builder owns, once; later calls see the bit and skip
   * the copy.
   */
  private void ensureStoresIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      stores_ = new ArrayList<PBProducts$Store>(stores_);
      bitField0_ |= 0x00000002;
    }
  }
  /**
   * Read-only view; changes must go through the methods below so the ownership bit stays correct.
   */
  public List<PBProducts$Store> getStoresList() { return Collections.unmodifiableList(stores_); }
  public List<? extends PBProducts$StoreOrBuilder> getStoresOrBuilderList() { return Collections.unmodifiableList(stores_); }
  public int getStoresCount() { return stores_.size(); }
  public PBProducts$Store getStores(int index) { return stores_.get(index); }
  public PBProducts$StoreOrBuilder getStoresOrBuilder(int index) { return stores_.get(index); }
  /**
   * The index must already exist, or the list's set throws IndexOutOfBoundsException.
   */
  public PBProducts$Product$Builder setStores(int index, PBProducts$Store value) {
    if (value == null) throw new NullPointerException();
    ensureStoresIsMutable();
    stores_.set(index, value);
    onChanged();
    return this;
  }
  public PBProducts$Product$Builder addStores(PBProducts$Store value) {
    if (value == null) throw new NullPointerException();
    ensureStoresIsMutable();
    stores_.add(value);
    onChanged();
    return this;
  }
  /**
   * Builder overloads build the nested message first, so later edits to that nested builder don't
   * reach this list.
   */
  public PBProducts$Product$Builder setStores(int index, PBProducts$Store$Builder builderForValue) { return setStores(index, builderForValue.build()); }
  public PBProducts$Product$Builder addStores(PBProducts$Store$Builder builderForValue) { return addStores(builderForValue.build()); }
  public PBProducts$Product$Builder addAllStores(Iterable<? extends PBProducts$Store> values) {
    ensureStoresIsMutable();
    GeneratedMessage.Builder.addAll(values, stores_);
    onChanged();
    return this;
  }
  /**
   * Replaces the list rather than emptying it in place, since it may be shared with a built
   * message; clearing the bit makes the next add allocate anew.
   */
  public PBProducts$Product$Builder clearStores() {
    stores_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.store.Description descriptions = 3;
  private List<PBProducts$Description> descriptions_ = Collections.emptyList();
  /**
   * Same copy-on-first-write scheme as for stores, guarded by bit 0x4.
   */
  private void ensureDescriptionsIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      descriptions_ = new ArrayList<PBProducts$Description>(descriptions_);
      bitField0_ |= 0x00000004;
    }
  }
  public List<PBProducts$Description> getDescriptionsList() { return Collections.unmodifiableList(descriptions_); }
  public List<? extends PBProducts$DescriptionOrBuilder> getDescriptionsOrBuilderList() { return Collections.unmodifiableList(descriptions_); }
  public int getDescriptionsCount() { return descriptions_.size(); }
  public PBProducts$Description getDescriptions(int index) { return descriptions_.get(index); }
  public PBProducts$DescriptionOrBuilder getDescriptionsOrBuilder(int index) { return descriptions_.get(index); }
  public PBProducts$Product$Builder setDescriptions(int index, PBProducts$Description value) {
    if (value == null) throw new NullPointerException();
    ensureDescriptionsIsMutable();
    descriptions_.set(index, value);
    onChanged();
    return this;
  }
  public PBProducts$Product$Builder addDescriptions(PBProducts$Description value) {
    if (value == null) throw new NullPointerException();
    ensureDescriptionsIsMutable();
    descriptions_.add(value);
    onChanged();
    return this;
  }
  public PBProducts$Product$Builder setDescriptions(int index, PBProducts$Description$Builder builderForValue) { return setDescriptions(index, builderForValue.build()); }
  public PBProducts$Product$Builder addDescriptions(PBProducts$Description$Builder builderForValue) { return addDescriptions(builderForValue.build()); }
  public PBProducts$Product$Builder addAllDescriptions(Iterable<? extends PBProducts$Description> values) {
    ensureDescriptionsIsMutable();
    GeneratedMessage.Builder.addAll(values, descriptions_);
    onChanged();
    return this;
  }
  /**
   * Replaces rather than empties the list for the same sharing reason as clearStores.
   */
  public PBProducts$Product$Builder clearDescriptions() {
    descriptions_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
}

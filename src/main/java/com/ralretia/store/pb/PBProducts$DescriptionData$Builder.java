/*
 * Collects the fields of a DescriptionData message and builds an immutable
 * PBProducts$DescriptionData. The message has five optional strings and two repeated string lists,
 * items and footnotes. The scalar strings use presence bits in bitField0_, but bits 0x10 and 0x40
 * instead record whether this builder owns a private, writable copy of the items or footnotes
 * list. Lists start as the shared empty list and are copied on first write by the ensure*IsMutable
 * methods. buildPartial freezes the current list and hands it to the message, and mergeFrom may
 * adopt another message's list by reference; both clear the ownership bit, so the next write
 * copies again.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBProducts$DescriptionData$Builder extends PBBuilder<PBProducts$DescriptionData, PBProducts$DescriptionData$Builder>
    implements PBProducts$DescriptionDataOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_DescriptionData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_DescriptionData_fieldAccessorTable;
  }
  
  private PBProducts$DescriptionData$Builder() {}
  PBProducts$DescriptionData$Builder(Object parent) { super(parent); }
  static PBProducts$DescriptionData$Builder create() { return new PBProducts$DescriptionData$Builder(); }
  
  /**
   * Setting the lists back to the shared empty list also clears their ownership bits, so the next
   * add copies first instead of writing into the shared list.
   */
  public PBProducts$DescriptionData$Builder clear() {
    super.clear();
    title_ = "";
    subTitle_ = "";
    text_ = "";
    listTitle_ = "";
    items_ = LazyStringArrayList.EMPTY;
    imageUrl_ = "";
    footnotes_ = LazyStringArrayList.EMPTY;
    bitField0_ = 0;
    return this;
  }
  public PBProducts$DescriptionData getDefaultInstanceForType() { return PBProducts$DescriptionData.getDefaultInstance(); }
  
  /**
   * The result's mask is narrower than the builder's because the lists have no presence bit there,
   * so imageUrl's builder bit 0x20 becomes 0x10. For example, title, text and imageUrl set gives
   * from = 0x25 and to = 0x15.
   */
  public PBProducts$DescriptionData buildPartial() {
    PBProducts$DescriptionData result = new PBProducts$DescriptionData(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.title_ = title_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.subTitle_ = subTitle_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.text_ = text_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.listTitle_ = listTitle_;
    // An owned list is wrapped read-only and ownership is dropped, so the message and this builder
    // share one list that neither can change; a later addItems copies it first. A list that was
    // not owned is already shared and passes through as it is.
    if ((bitField0_ & 0x00000010) != 0) {
      items_ = new UnmodifiableLazyStringList(items_);
      bitField0_ &= ~0x00000010;
    }
    result.items_ = items_;
    if ((from & 0x00000020) != 0) to |= 0x00000010;
    result.imageUrl_ = imageUrl_;
    if ((bitField0_ & 0x00000040) != 0) {
      footnotes_ = new UnmodifiableLazyStringList(footnotes_);
      bitField0_ &= ~0x00000040;
    }
    result.footnotes_ = footnotes_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Scalar strings are overwritten only when present in other. Repeated lists are appended, not
   * replaced: items ["a"] here and ["b","c"] in other gives ["a","b","c"].
   */
  public PBProducts$DescriptionData$Builder mergeFrom(PBProducts$DescriptionData other) {
    if (other == PBProducts$DescriptionData.getDefaultInstance()) return this;
    if (other.hasTitle()) setTitle(other.getTitle());
    if (other.hasSubTitle()) setSubTitle(other.getSubTitle());
    if (other.hasText()) setText(other.getText());
    if (other.hasListTitle()) setListTitle(other.getListTitle());
    if (!other.items_.isEmpty()) {
      // When this list is empty, other's list is adopted by reference instead of copied. Clearing
      // the ownership bit makes the next write copy it, so other's list is never modified through
      // this builder.
      if (items_.isEmpty()) {
        items_ = other.items_;
        bitField0_ &= ~0x00000010;
      } else {
        ensureItemsIsMutable();
        items_.addAll(other.items_);
      }
      onChanged();
    }
    if (other.hasImageUrl()) setImageUrl(other.getImageUrl());
    if (!other.footnotes_.isEmpty()) {
      if (footnotes_.isEmpty()) {
        footnotes_ = other.footnotes_;
        bitField0_ &= ~0x00000040;
      } else {
        ensureFootnotesIsMutable();
        footnotes_.addAll(other.footnotes_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Every field is optional or repeated, so any state, an empty builder included, counts as
   * initialized.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Every field here is length-delimited, so each tag is number*8+2: 10 is title (field 1), 42 is
   * items (field 5), 58 is footnotes (field 7). Each occurrence of a repeated tag appends one
   * element, so list order follows stream order.
   */
  protected PBProducts$DescriptionData$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Unmatched tags are kept in unknownFields. A false return from parseUnknownField stops
        // parsing and keeps what was read so far.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          title_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          subTitle_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          text_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          listTitle_ = input.readBytes();
          break;
        }
        case 42: {
          // The copy must come before add, because items_ may be the shared empty list, a list
          // frozen by buildPartial, or one adopted from another message.
          ensureItemsIsMutable();
          items_.add(input.readBytes());
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          imageUrl_ = input.readBytes();
          break;
        }
        case 58: {
          ensureFootnotesIsMutable();
          footnotes_.add(input.readBytes());
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits are 0x1 title, 0x2 subTitle, 0x4 text, 0x8 listTitle and 0x20 imageUrl. Bits
   * 0x10 and 0x40 mark owned items and footnotes lists and must not be read as presence.
   */
  private int bitField0_;
  
  // optional string title = 1;
  private Object title_ = "";
  public boolean hasTitle() { return (bitField0_ & 0x00000001) != 0; }
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    title_ = s;
    return s;
  }
  public PBProducts$DescriptionData$Builder setTitle(String value) {
    if (value == null) throw new NullPointerException();
    title_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder clearTitle() {
    bitField0_ &= ~0x00000001;
    title_ = PBProducts$DescriptionData.getDefaultInstance().getTitle();
    onChanged();
    return this;
  }
  
  // optional string sub_title = 2;
  private Object subTitle_ = "";
  public boolean hasSubTitle() { return (bitField0_ & 0x00000002) != 0; }
  public String getSubTitle() {
    Object ref = subTitle_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    subTitle_ = s;
    return s;
  }
  public PBProducts$DescriptionData$Builder setSubTitle(String value) {
    if (value == null) throw new NullPointerException();
    subTitle_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder clearSubTitle() {
    bitField0_ &= ~0x00000002;
    subTitle_ = PBProducts$DescriptionData.getDefaultInstance().getSubTitle();
    onChanged();
    return this;
  }
  
  // optional string text = 3;
  private Object text_ = "";
  public boolean hasText() { return (bitField0_ & 0x00000004) != 0; }
  public String getText() {
    Object ref = text_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    text_ = s;
    return s;
  }
  public PBProducts$DescriptionData$Builder setText(String value) {
    if (value == null) throw new NullPointerException();
    text_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder clearText() {
    bitField0_ &= ~0x00000004;
    text_ = PBProducts$DescriptionData.getDefaultInstance().getText();
    onChanged();
    return this;
  }
  
  // optional string list_title = 4;
  private Object listTitle_ = "";
  public boolean hasListTitle() { return (bitField0_ & 0x00000008) != 0; }
  public String getListTitle() {
    Object ref = listTitle_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    listTitle_ = s;
    return s;
  }
  public PBProducts$DescriptionData$Builder setListTitle(String value) {
    if (value == null) throw new NullPointerException();
    listTitle_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder clearListTitle() {
    bitField0_ &= ~0x00000008;
    listTitle_ = PBProducts$DescriptionData.getDefaultInstance().getListTitle();
    onChanged();
    return this;
  }
  
  // repeated string items = 5;
  private LazyStringList items_ = LazyStringArrayList.EMPTY;
  /**
   * Copies at most once while ownership lasts. Once 0x10 is set, further calls do nothing until
   * buildPartial, adoption in mergeFrom, or clearItems drops the bit.
   */
  private void ensureItemsIsMutable() {
    if ((bitField0_ & 0x00000010) == 0) {
      items_ = new LazyStringArrayList(items_);
      bitField0_ |= 0x00000010;
    }
  }
  /**
   * The view wraps the list object held at call time. If a later write replaces items_ with a
   * copy, a view taken earlier does not show that change.
   */
  public List<String> getItemsList() { return Collections.unmodifiableList(items_); }
  public int getItemsCount() { return items_.size(); }
  public String getItems(int index) { return items_.get(index); }
  /**
   * index must lie between 0 and getItemsCount() - 1; replacing an element keeps the order of the
   * others.
   */
  public PBProducts$DescriptionData$Builder setItems(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureItemsIsMutable();
    items_.set(index, value);
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder addItems(String value) {
    if (value == null) throw new NullPointerException();
    ensureItemsIsMutable();
    items_.add(value);
    onChanged();
    return this;
  }
  /**
   * The list is copied and ownership taken even when values is empty, and onChanged runs in that
   * case too.
   */
  public PBProducts$DescriptionData$Builder addAllItems(Iterable<? extends String> values) {
    ensureItemsIsMutable();
    GeneratedMessage.Builder.addAll(values, items_);
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder clearItems() {
    items_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00000010;
    onChanged();
    return this;
  }
  
  // optional string image_url = 6;
  private Object imageUrl_ = "";
  public boolean hasImageUrl() { return (bitField0_ & 0x00000020) != 0; }
  public String getImageUrl() {
    Object ref = imageUrl_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    imageUrl_ = s;
    return s;
  }
  public PBProducts$DescriptionData$Builder setImageUrl(String value) {
    if (value == null) throw new NullPointerException();
    imageUrl_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  /**
   * Besides clearing 0x20 here, this means buildPartial leaves 0x10 out of the result's mask.
   */
  public PBProducts$DescriptionData$Builder clearImageUrl() {
    bitField0_ &= ~0x00000020;
    imageUrl_ = PBProducts$DescriptionData.getDefaultInstance().getImageUrl();
    onChanged();
    return this;
  }
  
  // repeated string footnotes = 7;
  private LazyStringList footnotes_ = LazyStringArrayList.EMPTY;
  private void ensureFootnotesIsMutable() {
    if ((bitField0_ & 0x00000040) == 0) {
      footnotes_ = new LazyStringArrayList(footnotes_);
      bitField0_ |= 0x00000040;
    }
  }
  /**
   * Like getItemsList, the view is tied to the footnotes list held at call time and does not
   * follow a later copy.
   */
  public List<String> getFootnotesList() { return Collections.unmodifiableList(footnotes_); }
  public int getFootnotesCount() { return footnotes_.size(); }
  public String getFootnotes(int index) { return footnotes_.get(index); }
  public PBProducts$DescriptionData$Builder setFootnotes(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureFootnotesIsMutable();
    footnotes_.set(index, value);
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder addFootnotes(String value) {
    if (value == null) throw new NullPointerException();
    ensureFootnotesIsMutable();
    footnotes_.add(value);
    onChanged();
    return this;
  }
  public PBProducts$DescriptionData$Builder addAllFootnotes(Iterable<? extends String> values) {
    ensureFootnotesIsMutable();
    GeneratedMessage.Builder.addAll(values, footnotes_);
    onChanged();
    return this;
  }
  /**
   * The same reset as clearItems: the shared empty list is never written, because ownership bit
   * 0x40 is cleared alongside it.
   */
  public PBProducts$DescriptionData$Builder clearFootnotes() {
    footnotes_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00000040;
    onChanged();
    return this;
  }
}

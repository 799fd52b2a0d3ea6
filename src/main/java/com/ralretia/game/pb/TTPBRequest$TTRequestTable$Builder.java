/*
 * Builds the table-state request message: a repeated int32 list of draws plus four optional
 * scalars (two flags and two counts), each scalar tracked by a presence bit in bitField0_. Values
 * come in through the setters, through mergeFrom of another message, or through parseFields
 * reading wire-format tags. buildPartial then hands them to a new message, freezing the draw list
 * and remapping the presence bits. Bit 0x1 of the builder does not mark presence: it marks drawn_
 * as a private mutable ArrayList, so every list write goes through ensureDrawnIsMutable first.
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

public final class TTPBRequest$TTRequestTable$Builder extends PBBuilder<TTPBRequest$TTRequestTable, TTPBRequest$TTRequestTable$Builder>
    implements TTPBRequest$TTRequestTableOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestTable$Builder() {}
  TTPBRequest$TTRequestTable$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestTable$Builder create() { return new TTPBRequest$TTRequestTable$Builder(); }
  
  /**
   * Restores every field to its default and drops all bits, including the list's mutable flag, so
   * the next list write makes a fresh copy instead of touching a list a built message may hold.
   */
  public TTPBRequest$TTRequestTable$Builder clear() {
    super.clear();
    drawn_ = Collections.emptyList();
    threeLocos_ = false;
    exhausted_ = false;
    left_ = 0;
    deckSize_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestTable getDefaultInstanceForType() { return TTPBRequest$TTRequestTable.getDefaultInstance(); }
  
  /**
   * Copies the fields into a new message without checks. The scalar bits move down one place
   * because the message keeps no bit for the list: builder bits 0x0A (threeLocos and left set)
   * become message bits 0x05.
   */
  public TTPBRequest$TTRequestTable buildPartial() {
    TTPBRequest$TTRequestTable result = new TTPBRequest$TTRequestTable(this);
    int from = bitField0_, to = 0;
    // The list is wrapped unmodifiable and its mutable bit cleared, so the message and the builder
    // share it read-only and the builder's next list write copies it rather than changing the
    // built message.
    if ((bitField0_ & 0x00000001) != 0) {
      drawn_ = Collections.unmodifiableList(drawn_);
      bitField0_ &= ~0x00000001;
    }
    result.drawn_ = drawn_;
    if ((from & 0x00000002) != 0) to |= 0x00000001;
    result.threeLocos_ = threeLocos_;
    if ((from & 0x00000004) != 0) to |= 0x00000002;
    result.exhausted_ = exhausted_;
    if ((from & 0x00000008) != 0) to |= 0x00000004;
    result.left_ = left_;
    if ((from & 0x00000010) != 0) to |= 0x00000008;
    result.deckSize_ = deckSize_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Appends other's draws after this builder's own and overwrites only the scalars other has set;
   * scalars other lacks keep this builder's values.
   */
  public TTPBRequest$TTRequestTable$Builder mergeFrom(TTPBRequest$TTRequestTable other) {
    if (other == TTPBRequest$TTRequestTable.getDefaultInstance()) return this;
    if (!other.drawn_.isEmpty()) {
      // An empty list simply takes other's list by reference with the mutable bit cleared, so a
      // later add copies it rather than altering other.
      if (drawn_.isEmpty()) {
        drawn_ = other.drawn_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureDrawnIsMutable();
        drawn_.addAll(other.drawn_);
      }
      onChanged();
    }
    if (other.hasThreeLocos()) setThreeLocos(other.getThreeLocos());
    if (other.hasExhausted()) setExhausted(other.getExhausted());
    if (other.hasLeft()) setLeft(other.getLeft());
    if (other.hasDeckSize()) setDeckSize(other.getDeckSize());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false for an
   * end-group tag. A tag is the field number times 8 plus the wire type, so 8 is field 1 as a
   * single varint and 10 is field 1 in packed form. Unrecognised fields are added to an unknown
   * set that starts from the builder's current one.
   */
  protected TTPBRequest$TTRequestTable$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 8: {
          ensureDrawnIsMutable();
          drawn_.add(input.readInt32());
          break;
        }
        case 10: {
          // Packed form: the length prefix becomes a read limit, the values inside it are appended
          // one by one, and popLimit restores the outer limit so the fields after it are still
          // read.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addDrawn(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          threeLocos_ = input.readBool();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          exhausted_ = input.readBool();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          left_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          deckSize_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 means drawn_ is a private mutable copy; 0x2, 0x4, 0x8 and 0x10 mean threeLocos,
   * exhausted, left and deckSize were set.
   */
  private int bitField0_;
  
  // repeated int32 drawn = 1;
  private List<Integer> drawn_ = Collections.emptyList();
  /**
   * Copies the list before the first write after creation, clear, clearDrawn, an empty-list merge
   * or a build, because until then drawn_ may be the shared empty list or a list a message also
   * holds.
   */
  private void ensureDrawnIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      drawn_ = new ArrayList<Integer>(drawn_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<Integer> getDrawnList() { return Collections.unmodifiableList(drawn_); }
  public int getDrawnCount() { return drawn_.size(); }
  public int getDrawn(int index) { return drawn_.get(index); }
  /**
   * Replaces an existing entry only; an index outside 0 to getDrawnCount()-1 throws
   * IndexOutOfBoundsException.
   */
  public TTPBRequest$TTRequestTable$Builder setDrawn(int index, int value) {
    ensureDrawnIsMutable();
    drawn_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTable$Builder addDrawn(int value) {
    ensureDrawnIsMutable();
    drawn_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTable$Builder addAllDrawn(Iterable<? extends Integer> values) {
    ensureDrawnIsMutable();
    GeneratedMessage.Builder.addAll(values, drawn_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTable$Builder clearDrawn() {
    drawn_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // optional bool three_locos = 2;
  private boolean threeLocos_ = false;
  public boolean hasThreeLocos() { return (bitField0_ & 0x00000002) != 0; }
  public boolean getThreeLocos() { return threeLocos_; }
  /**
   * The presence bit is set even for false, so hasThreeLocos then reports true and mergeFrom and
   * buildPartial carry the value over.
   */
  public TTPBRequest$TTRequestTable$Builder setThreeLocos(boolean value) {
    threeLocos_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTable$Builder clearThreeLocos() {
    bitField0_ &= ~0x00000002;
    threeLocos_ = false;
    onChanged();
    return this;
  }
  
  // optional bool exhausted = 3;
  private boolean exhausted_ = false;
  public boolean hasExhausted() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getExhausted() { return exhausted_; }
  public TTPBRequest$TTRequestTable$Builder setExhausted(boolean value) {
    exhausted_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTable$Builder clearExhausted() {
    bitField0_ &= ~0x00000004;
    exhausted_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 left = 4;
  private int left_ = 0;
  public boolean hasLeft() { return (bitField0_ & 0x00000008) != 0; }
  public int getLeft() { return left_; }
  public TTPBRequest$TTRequestTable$Builder setLeft(int value) {
    left_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTable$Builder clearLeft() {
    bitField0_ &= ~0x00000008;
    left_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 deck_size = 5;
  private int deckSize_ = 0;
  public boolean hasDeckSize() { return (bitField0_ & 0x00000010) != 0; }
  public int getDeckSize() { return deckSize_; }
  public TTPBRequest$TTRequestTable$Builder setDeckSize(int value) {
    deckSize_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  /**
   * Clears both the bit and the value, so hasDeckSize is false and a built message reads 0.
   */
  public TTPBRequest$TTRequestTable$Builder clearDeckSize() {
    bitField0_ &= ~0x00000010;
    deckSize_ = 0;
    onChanged();
    return this;
  }
}

/*
 * Collects a repeated list of int32 card values and builds an immutable TTPB$Hand from it. Bit 0x1
 * of bitField0_ records whether card_ is a private ArrayList that this builder may change. While
 * the bit is clear, the list may be the shared empty list or another message's list, so each
 * mutator first calls ensureCardIsMutable to copy it. buildPartial passes the list to the message
 * as unmodifiable and clears the bit, so later edits work on a fresh copy.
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

public final class TTPB$Hand$Builder extends PBBuilder<TTPB$Hand, TTPB$Hand$Builder>
    implements TTPB$HandOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_Hand_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_Hand_fieldAccessorTable;
  }
  
  private TTPB$Hand$Builder() {}
  TTPB$Hand$Builder(Object parent) { super(parent); }
  static TTPB$Hand$Builder create() { return new TTPB$Hand$Builder(); }
  
  public TTPB$Hand$Builder clear() {
    super.clear();
    card_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPB$Hand getDefaultInstanceForType() { return TTPB$Hand.getDefaultInstance(); }
  
  public TTPB$Hand buildPartial() {
    TTPB$Hand result = new TTPB$Hand(this);
    if ((bitField0_ & 0x00000001) != 0) {
      // If the bit were not cleared, the next addCard would change the list that the built message
      // now holds.
      card_ = Collections.unmodifiableList(card_);
      bitField0_ &= ~0x00000001;
    }
    result.card_ = card_;
    onBuilt();
    return result;
  }
  
  public TTPB$Hand$Builder mergeFrom(TTPB$Hand other) {
    if (other == TTPB$Hand.getDefaultInstance()) return this;
    if (!other.card_.isEmpty()) {
      // An empty builder adopts other's list without copying it, and the cleared bit forces a copy
      // on the first later change. Otherwise other's cards are appended after the existing ones;
      // for example, [1] merged with [2, 3] gives [1, 2, 3].
      if (card_.isEmpty()) {
        card_ = other.card_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureCardIsMutable();
        card_.addAll(other.card_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPB$Hand$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is a single card written as a plain varint, (1 << 3) | 0.
        case 8: {
          ensureCardIsMutable();
          card_.add(input.readInt32());
          break;
        }
        // Tag 10 is the packed form, (1 << 3) | 2: a byte length followed by varints. For example,
        // the bytes 03 01 02 03 after the tag add cards 1, 2 and 3, and the limit stops reading at
        // the end of that run.
        case 10: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addCard(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated int32 card = 1;
  private List<Integer> card_ = Collections.emptyList();
  private void ensureCardIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      card_ = new ArrayList<Integer>(card_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Wraps the list held at the time of the call in a read-only view.
   */
  public List<Integer> getCardList() { return Collections.unmodifiableList(card_); }
  public int getCardCount() { return card_.size(); }
  public int getCard(int index) { return card_.get(index); }
  /**
   * index must lie between 0 and getCardCount() - 1, or List.set throws IndexOutOfBoundsException.
   */
  public TTPB$Hand$Builder setCard(int index, int value) {
    ensureCardIsMutable();
    card_.set(index, value);
    onChanged();
    return this;
  }
  public TTPB$Hand$Builder addCard(int value) {
    ensureCardIsMutable();
    card_.add(value);
    onChanged();
    return this;
  }
  public TTPB$Hand$Builder addAllCard(Iterable<? extends Integer> values) {
    ensureCardIsMutable();
    GeneratedMessage.Builder.addAll(values, card_);
    onChanged();
    return this;
  }
  public TTPB$Hand$Builder clearCard() {
    card_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}

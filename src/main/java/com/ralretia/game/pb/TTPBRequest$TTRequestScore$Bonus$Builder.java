/*
 * Collects the fields of a Bonus message: an optional name string and a repeated list of int32
 * winner ids. Values enter through setters, mergeFrom, or parseFields, and buildPartial passes
 * them to a new message. bitField0_ is shared by all of these: bit 0x1 marks that name was set,
 * and bit 0x2 marks the winner list as a privately owned ArrayList. The bit layout is reversed
 * compared with the list-first builders. name_ holds either a String or the raw ByteString read
 * from the wire, and is converted to a String the first time it is read.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestScore$Bonus$Builder extends PBBuilder<TTPBRequest$TTRequestScore$Bonus, TTPBRequest$TTRequestScore$Bonus$Builder>
    implements TTPBRequest$TTRequestScore$BonusOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestScore$Bonus$Builder() {}
  TTPBRequest$TTRequestScore$Bonus$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestScore$Bonus$Builder create() { return new TTPBRequest$TTRequestScore$Bonus$Builder(); }
  
  /**
   * Resets name to the empty string and the list to the shared empty list, and zeroes the bits.
   */
  public TTPBRequest$TTRequestScore$Bonus$Builder clear() {
    super.clear();
    name_ = "";
    winnerId_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestScore$Bonus getDefaultInstanceForType() { return TTPBRequest$TTRequestScore$Bonus.getDefaultInstance(); }
  
  /**
   * Name presence stays at bit 0x1 in the message. The list ownership bit 0x2 is not copied;
   * instead the owned list is frozen and disowned. Example: bitField0_ 0x3 gives result.bitField0_
   * 0x1 and leaves the builder at 0x1.
   */
  public TTPBRequest$TTRequestScore$Bonus buildPartial() {
    TTPBRequest$TTRequestScore$Bonus result = new TTPBRequest$TTRequestScore$Bonus(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((bitField0_ & 0x00000002) != 0) {
      winnerId_ = Collections.unmodifiableList(winnerId_);
      bitField0_ &= ~0x00000002;
    }
    result.winnerId_ = winnerId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Name is overwritten only when the other message has it set. Winner ids are appended after the
   * local ones.
   */
  public TTPBRequest$TTRequestScore$Bonus$Builder mergeFrom(TTPBRequest$TTRequestScore$Bonus other) {
    if (other == TTPBRequest$TTRequestScore$Bonus.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (!other.winnerId_.isEmpty()) {
      // An empty local list shares the other message's list unowned, so the next write copies it.
      if (winnerId_.isEmpty()) {
        winnerId_ = other.winnerId_;
        bitField0_ &= ~0x00000002;
      } else {
        ensureWinnerIdIsMutable();
        winnerId_.addAll(other.winnerId_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * There are no message-typed fields to check, so any state counts as initialized.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPBRequest$TTRequestScore$Bonus$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited. The bytes are stored without decoding until getName
        // is called.
        case 10: {
          bitField0_ |= 0x00000001;
          name_ = input.readBytes();
          break;
        }
        // Tag 16 is an unpacked varint winner id, appended as one element.
        case 16: {
          ensureWinnerIdIsMutable();
          winnerId_.add(input.readInt32());
          break;
        }
        // Tag 18 is the packed form of field 2: a byte length followed by varints. pushLimit
        // limits the reads to those bytes, and popLimit restores the outer limit. Both forms may
        // appear in the same input and append in order.
        case 18: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addWinnerId(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string name = 1;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * On the first read of a ByteString value, it is decoded as UTF-8 and the String is cached back
   * into name_, so later calls return the cached String.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public TTPBRequest$TTRequestScore$Bonus$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Restores the default instance's name rather than a literal, and clears presence.
   */
  public TTPBRequest$TTRequestScore$Bonus$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = TTPBRequest$TTRequestScore$Bonus.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // repeated int32 winner_id = 2;
  private List<Integer> winnerId_ = Collections.emptyList();
  /**
   * Copies the winner list into an owned ArrayList before the first write. Every mutator calls
   * this first.
   */
  private void ensureWinnerIdIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      winnerId_ = new ArrayList<Integer>(winnerId_);
      bitField0_ |= 0x00000002;
    }
  }
  public List<Integer> getWinnerIdList() { return Collections.unmodifiableList(winnerId_); }
  public int getWinnerIdCount() { return winnerId_.size(); }
  /**
   * Unboxes the stored Integer. The index must be within [0, getWinnerIdCount()).
   */
  public int getWinnerId(int index) { return winnerId_.get(index); }
  public TTPBRequest$TTRequestScore$Bonus$Builder setWinnerId(int index, int value) {
    ensureWinnerIdIsMutable();
    winnerId_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Bonus$Builder addWinnerId(int value) {
    ensureWinnerIdIsMutable();
    winnerId_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Bonus$Builder addAllWinnerId(Iterable<? extends Integer> values) {
    ensureWinnerIdIsMutable();
    GeneratedMessage.Builder.addAll(values, winnerId_);
    onChanged();
    return this;
  }
  /**
   * Assigns the shared empty list instead of clearing in place, so lists already given to built
   * messages keep their contents.
   */
  public TTPBRequest$TTRequestScore$Bonus$Builder clearWinnerId() {
    winnerId_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
}

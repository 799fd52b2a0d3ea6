/*
 * Builds the ticket request message: four optional int32 counts or ids and three repeated int32
 * lists. Each scalar has a presence bit in bitField0_, while each list has a bit that marks it as
 * a private mutable ArrayList instead. Data comes in through the setters and adders, through
 * mergeFrom or through parseFields, and leaves through buildPartial, which freezes the three lists
 * and packs the four scalar bits into the message's own layout. Every list write must go through
 * the list's ensure method, because until then the list may be the shared empty list or one held
 * by a built message.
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

public final class TTPBRequest$TTRequestTicket$Builder extends PBBuilder<TTPBRequest$TTRequestTicket, TTPBRequest$TTRequestTicket$Builder>
    implements TTPBRequest$TTRequestTicketOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestTicket$Builder() {}
  TTPBRequest$TTRequestTicket$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestTicket$Builder create() { return new TTPBRequest$TTRequestTicket$Builder(); }
  
  /**
   * Resets all seven fields and every bit; the lists go back to the shared empty list, so the next
   * write to any of them makes a copy.
   */
  public TTPBRequest$TTRequestTicket$Builder clear() {
    super.clear();
    playerId_ = 0;
    keptTicketsCount_ = 0;
    remainingTicketsCount_ = 0;
    ticket_ = Collections.emptyList();
    kept_ = Collections.emptyList();
    originalTicket_ = Collections.emptyList();
    sentTicketsCount_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestTicket getDefaultInstanceForType() { return TTPBRequest$TTRequestTicket.getDefaultInstance(); }
  
  /**
   * Copies every field into a new message without validation. Scalar bits 0x1, 0x2 and 0x4 keep
   * their places and 0x40 becomes 0x8, since the message keeps no bits for the lists: builder bits
   * 0x47 become 0x0F, and 0x38 (list bits only) become 0.
   */
  public TTPBRequest$TTRequestTicket buildPartial() {
    TTPBRequest$TTRequestTicket result = new TTPBRequest$TTRequestTicket(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.keptTicketsCount_ = keptTicketsCount_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.remainingTicketsCount_ = remainingTicketsCount_;
    // Each list is wrapped unmodifiable and its mutable bit cleared, so the message can share it
    // and the builder's next write to that list copies it first.
    if ((bitField0_ & 0x00000008) != 0) {
      ticket_ = Collections.unmodifiableList(ticket_);
      bitField0_ &= ~0x00000008;
    }
    result.ticket_ = ticket_;
    if ((bitField0_ & 0x00000010) != 0) {
      kept_ = Collections.unmodifiableList(kept_);
      bitField0_ &= ~0x00000010;
    }
    result.kept_ = kept_;
    if ((bitField0_ & 0x00000020) != 0) {
      originalTicket_ = Collections.unmodifiableList(originalTicket_);
      bitField0_ &= ~0x00000020;
    }
    result.originalTicket_ = originalTicket_;
    if ((from & 0x00000040) != 0) to |= 0x00000008;
    result.sentTicketsCount_ = sentTicketsCount_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Scalars are copied only where other has them set; lists are appended, with this builder's
   * entries kept first.
   */
  public TTPBRequest$TTRequestTicket$Builder mergeFrom(TTPBRequest$TTRequestTicket other) {
    if (other == TTPBRequest$TTRequestTicket.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasKeptTicketsCount()) setKeptTicketsCount(other.getKeptTicketsCount());
    if (other.hasRemainingTicketsCount()) setRemainingTicketsCount(other.getRemainingTicketsCount());
    // If this list is empty it just points at other's list, with the mutable bit cleared so that a
    // later write copies it; kept and originalTicket follow the same pattern below.
    if (!other.ticket_.isEmpty()) {
      if (ticket_.isEmpty()) {
        ticket_ = other.ticket_;
        bitField0_ &= ~0x00000008;
      } else {
        ensureTicketIsMutable();
        ticket_.addAll(other.ticket_);
      }
      onChanged();
    }
    if (!other.kept_.isEmpty()) {
      if (kept_.isEmpty()) {
        kept_ = other.kept_;
        bitField0_ &= ~0x00000010;
      } else {
        ensureKeptIsMutable();
        kept_.addAll(other.kept_);
      }
      onChanged();
    }
    if (!other.originalTicket_.isEmpty()) {
      if (originalTicket_.isEmpty()) {
        originalTicket_ = other.originalTicket_;
        bitField0_ &= ~0x00000020;
      } else {
        ensureOriginalTicketIsMutable();
        originalTicket_.addAll(other.originalTicket_);
      }
      onChanged();
    }
    if (other.hasSentTicketsCount()) setSentTicketsCount(other.getSentTicketsCount());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Loops over tags until tag 0 marks the end of input or parseUnknownField returns false for an
   * end-group tag, then stores the collected unknown fields. A tag is the field number times 8
   * plus the wire type: 8, 16, 24 and 56 are the varint scalars of fields 1, 2, 3 and 7; 32, 40
   * and 48 are single list entries of fields 4, 5 and 6; 34, 42 and 50 are the packed forms of
   * those lists.
   */
  protected TTPBRequest$TTRequestTicket$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Reading a scalar sets its presence bit, so a zero on the wire still counts as present.
          bitField0_ |= 0x00000001;
          playerId_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          keptTicketsCount_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          remainingTicketsCount_ = input.readInt32();
          break;
        }
        case 32: {
          ensureTicketIsMutable();
          ticket_.add(input.readInt32());
          break;
        }
        // Packed entries: the varint length bounds a nested limit, values are appended until the
        // limit is used up, and popLimit restores the enclosing limit for the remaining fields.
        case 34: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addTicket(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 40: {
          ensureKeptIsMutable();
          kept_.add(input.readInt32());
          break;
        }
        case 42: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addKept(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 48: {
          ensureOriginalTicketIsMutable();
          originalTicket_.add(input.readInt32());
          break;
        }
        case 50: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addOriginalTicket(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          sentTicketsCount_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x1, 0x2, 0x4 and 0x40 mark playerId, keptTicketsCount, remainingTicketsCount and
   * sentTicketsCount as set; bits 0x8, 0x10 and 0x20 mark ticket_, kept_ and originalTicket_ as
   * private mutable copies.
   */
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  /**
   * Sets the presence bit even for 0, so hasPlayerId is true afterwards and the value survives
   * mergeFrom and buildPartial.
   */
  public TTPBRequest$TTRequestTicket$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 kept_tickets_count = 2;
  private int keptTicketsCount_ = 0;
  public boolean hasKeptTicketsCount() { return (bitField0_ & 0x00000002) != 0; }
  public int getKeptTicketsCount() { return keptTicketsCount_; }
  public TTPBRequest$TTRequestTicket$Builder setKeptTicketsCount(int value) {
    keptTicketsCount_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder clearKeptTicketsCount() {
    bitField0_ &= ~0x00000002;
    keptTicketsCount_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 remaining_tickets_count = 3;
  private int remainingTicketsCount_ = 0;
  public boolean hasRemainingTicketsCount() { return (bitField0_ & 0x00000004) != 0; }
  public int getRemainingTicketsCount() { return remainingTicketsCount_; }
  public TTPBRequest$TTRequestTicket$Builder setRemainingTicketsCount(int value) {
    remainingTicketsCount_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder clearRemainingTicketsCount() {
    bitField0_ &= ~0x00000004;
    remainingTicketsCount_ = 0;
    onChanged();
    return this;
  }
  
  // repeated int32 ticket = 4;
  private List<Integer> ticket_ = Collections.emptyList();
  /**
   * Copies ticket_ into a new ArrayList on the first write after creation, clear, clearTicket, an
   * empty-list merge or a build; later writes reuse that copy until the bit is cleared again.
   */
  private void ensureTicketIsMutable() {
    if ((bitField0_ & 0x00000008) == 0) {
      ticket_ = new ArrayList<Integer>(ticket_);
      bitField0_ |= 0x00000008;
    }
  }
  public List<Integer> getTicketList() { return Collections.unmodifiableList(ticket_); }
  public int getTicketCount() { return ticket_.size(); }
  public int getTicket(int index) { return ticket_.get(index); }
  /**
   * Replaces an existing entry only; an index outside 0 to getTicketCount()-1 throws
   * IndexOutOfBoundsException.
   */
  public TTPBRequest$TTRequestTicket$Builder setTicket(int index, int value) {
    ensureTicketIsMutable();
    ticket_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder addTicket(int value) {
    ensureTicketIsMutable();
    ticket_.add(value);
    onChanged();
    return this;
  }
  /**
   * Appends the values in iteration order after any entries already present.
   */
  public TTPBRequest$TTRequestTicket$Builder addAllTicket(Iterable<? extends Integer> values) {
    ensureTicketIsMutable();
    GeneratedMessage.Builder.addAll(values, ticket_);
    onChanged();
    return this;
  }
  /**
   * Points back at the shared empty list and clears the mutable bit; the previous list, which a
   * built message may hold, is left untouched.
   */
  public TTPBRequest$TTRequestTicket$Builder clearTicket() {
    ticket_ = Collections.emptyList();
    bitField0_ &= ~0x00000008;
    onChanged();
    return this;
  }
  
  // repeated int32 kept = 5;
  private List<Integer> kept_ = Collections.emptyList();
  /**
   * Same copy-on-first-write rule as for tickets, guarded by bit 0x10.
   */
  private void ensureKeptIsMutable() {
    if ((bitField0_ & 0x00000010) == 0) {
      kept_ = new ArrayList<Integer>(kept_);
      bitField0_ |= 0x00000010;
    }
  }
  public List<Integer> getKeptList() { return Collections.unmodifiableList(kept_); }
  public int getKeptCount() { return kept_.size(); }
  public int getKept(int index) { return kept_.get(index); }
  public TTPBRequest$TTRequestTicket$Builder setKept(int index, int value) {
    ensureKeptIsMutable();
    kept_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder addKept(int value) {
    ensureKeptIsMutable();
    kept_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder addAllKept(Iterable<? extends Integer> values) {
    ensureKeptIsMutable();
    GeneratedMessage.Builder.addAll(values, kept_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder clearKept() {
    kept_ = Collections.emptyList();
    bitField0_ &= ~0x00000010;
    onChanged();
    return this;
  }
  
  // repeated int32 original_ticket = 6;
  private List<Integer> originalTicket_ = Collections.emptyList();
  /**
   * Same rule again, guarded by bit 0x20.
   */
  private void ensureOriginalTicketIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      originalTicket_ = new ArrayList<Integer>(originalTicket_);
      bitField0_ |= 0x00000020;
    }
  }
  /**
   * Read-only view of the current list; callers change it only through the builder's methods.
   */
  public List<Integer> getOriginalTicketList() { return Collections.unmodifiableList(originalTicket_); }
  public int getOriginalTicketCount() { return originalTicket_.size(); }
  public int getOriginalTicket(int index) { return originalTicket_.get(index); }
  public TTPBRequest$TTRequestTicket$Builder setOriginalTicket(int index, int value) {
    ensureOriginalTicketIsMutable();
    originalTicket_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder addOriginalTicket(int value) {
    ensureOriginalTicketIsMutable();
    originalTicket_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder addAllOriginalTicket(Iterable<? extends Integer> values) {
    ensureOriginalTicketIsMutable();
    GeneratedMessage.Builder.addAll(values, originalTicket_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestTicket$Builder clearOriginalTicket() {
    originalTicket_ = Collections.emptyList();
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
  
  // optional int32 sent_tickets_count = 7;
  private int sentTicketsCount_ = 0;
  public boolean hasSentTicketsCount() { return (bitField0_ & 0x00000040) != 0; }
  public int getSentTicketsCount() { return sentTicketsCount_; }
  public TTPBRequest$TTRequestTicket$Builder setSentTicketsCount(int value) {
    sentTicketsCount_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  /**
   * Clears bit 0x40 and the value, so hasSentTicketsCount is false and a built message reads 0.
   */
  public TTPBRequest$TTRequestTicket$Builder clearSentTicketsCount() {
    bitField0_ &= ~0x00000040;
    sentTicketsCount_ = 0;
    onChanged();
    return this;
  }
}

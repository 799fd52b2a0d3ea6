/*
 * Mutable builder for the global map settings message, with fields 1 to 32. These are a repeated
 * string list, a guid string, three Board sub-messages, many int and bool settings, an enum, a
 * repeated Bonus list, a deck sub-message and three more strings. Data arrives through per-field
 * setters, through mergeFrom from another message, or through parseFields reading tags off a
 * CodedInputStream, and buildPartial copies it into an immutable message. A long bitField0_ holds
 * one bit per field in field order. However, bits 0x1 and 0x40000, which belong to the two
 * repeated fields, mean that the list is owned and mutable rather than that the field is present.
 * For that reason buildPartial packs the other bits into the message's int, shifting each one
 * down.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapGlobal$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapGlobal, TTPBMapNamespace$TTPBMapGlobal$Builder>
    implements TTPBMapNamespace$TTPBMapGlobalOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapGlobal$Builder() {}
  TTPBMapNamespace$TTPBMapGlobal$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapGlobal$Builder create() { return new TTPBMapNamespace$TTPBMapGlobal$Builder(); }
  
  /**
   * Every field returns to its default and bitField0_ to 0. This also drops ownership of both
   * lists, so they go back to their shared empty instances.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clear() {
    super.clear();
    language_ = LazyStringArrayList.EMPTY;
    guid_ = "";
    // Board and deck fields go back to their shared default instances, the identity that the merge
    // methods test for.
    largeboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
    smallboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
    medboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
    stations_ = 0;
    trains_ = 0;
    victory_ = 0;
    ferry_ = false;
    tunnel_ = false;
    longTickets_ = false;
    ticketstartLong_ = 0;
    ticketstartShort_ = 0;
    ticketminstart_ = 0;
    ticketmin_ = 0;
    recyclestarttickets_ = false;
    recycletickets_ = false;
    // The enum field resets to TOP, the same value the field declaration starts with.
    ticketstring_ = TTPBMapNamespace$TTPBMapGlobal$TicketString.TOP;
    bonus_ = Collections.emptyList();
    doubleroutes_ = 0;
    maxplayers_ = 0;
    locodiscard_ = 0;
    tunneldiscard_ = 0;
    deck_ = TTPBMapNamespace$TTPBMapDeck.getDefaultInstance();
    country_ = false;
    lococard_ = false;
    tunnelcard_ = false;
    version_ = 0;
    ticket_ = 0;
    trainCardImageNameSuffix_ = "";
    backTrainCarCardName_ = "";
    backTicketCardName_ = "";
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance(); }
  
  public TTPBMapNamespace$TTPBMapGlobal buildPartial() {
    TTPBMapNamespace$TTPBMapGlobal result = new TTPBMapNamespace$TTPBMapGlobal(this);
    // from takes a snapshot of the bits before the list handling below clears ownership flags.
    // Each presence bit moves down one place for fields 2 to 18 and two places for fields 20 to
    // 32. So guid 0x2 becomes 0x1, ticketstring 0x20000 becomes 0x10000, doubleroutes 0x80000
    // becomes 0x20000, and backTicketCardName 0x80000000L becomes 0x20000000.
    long from = bitField0_; int to = 0;
    // If this builder owns the language list, the list is wrapped read-only and ownership is
    // dropped. Message and builder then share it, and the builder copies it before its next
    // change.
    if ((bitField0_ & 0x00000001) != 0) {
      language_ = new UnmodifiableLazyStringList(language_);
      bitField0_ &= ~0x00000001;
    }
    // Language has no presence bit in the message, so nothing is added to to for it.
    result.language_ = language_;
    if ((from & 0x00000002) != 0) to |= 0x00000001;
    result.guid_ = guid_;
    if ((from & 0x00000004) != 0) to |= 0x00000002;
    // Sub-messages are passed by reference. They are immutable messages, so sharing them with the
    // result needs no copy.
    result.largeboard_ = largeboard_;
    if ((from & 0x00000008) != 0) to |= 0x00000004;
    result.smallboard_ = smallboard_;
    if ((from & 0x00000010) != 0) to |= 0x00000008;
    result.medboard_ = medboard_;
    if ((from & 0x00000020) != 0) to |= 0x00000010;
    result.stations_ = stations_;
    if ((from & 0x00000040) != 0) to |= 0x00000020;
    result.trains_ = trains_;
    if ((from & 0x00000080) != 0) to |= 0x00000040;
    result.victory_ = victory_;
    if ((from & 0x00000100) != 0) to |= 0x00000080;
    result.ferry_ = ferry_;
    if ((from & 0x00000200) != 0) to |= 0x00000100;
    result.tunnel_ = tunnel_;
    if ((from & 0x00000400) != 0) to |= 0x00000200;
    result.longTickets_ = longTickets_;
    if ((from & 0x00000800) != 0) to |= 0x00000400;
    result.ticketstartLong_ = ticketstartLong_;
    if ((from & 0x00001000) != 0) to |= 0x00000800;
    result.ticketstartShort_ = ticketstartShort_;
    if ((from & 0x00002000) != 0) to |= 0x00001000;
    result.ticketminstart_ = ticketminstart_;
    if ((from & 0x00004000) != 0) to |= 0x00002000;
    result.ticketmin_ = ticketmin_;
    if ((from & 0x00008000) != 0) to |= 0x00004000;
    result.recyclestarttickets_ = recyclestarttickets_;
    if ((from & 0x00010000) != 0) to |= 0x00008000;
    result.recycletickets_ = recycletickets_;
    if ((from & 0x00020000) != 0) to |= 0x00010000;
    result.ticketstring_ = ticketstring_;
    // Same freeze-and-share step as for language, using ownership bit 0x40000 of the bonus list.
    if ((bitField0_ & 0x00040000) != 0) {
      bonus_ = Collections.unmodifiableList(bonus_);
      bitField0_ &= ~0x00040000;
    }
    result.bonus_ = bonus_;
    // From here on the shift is two bits, because both list flags sit below these fields; for
    // example, maxplayers 0x100000 becomes 0x40000.
    if ((from & 0x00080000) != 0) to |= 0x00020000;
    result.doubleroutes_ = doubleroutes_;
    if ((from & 0x00100000) != 0) to |= 0x00040000;
    result.maxplayers_ = maxplayers_;
    if ((from & 0x00200000) != 0) to |= 0x00080000;
    result.locodiscard_ = locodiscard_;
    if ((from & 0x00400000) != 0) to |= 0x00100000;
    result.tunneldiscard_ = tunneldiscard_;
    if ((from & 0x00800000) != 0) to |= 0x00200000;
    result.deck_ = deck_;
    if ((from & 0x01000000) != 0) to |= 0x00400000;
    result.country_ = country_;
    if ((from & 0x02000000) != 0) to |= 0x00800000;
    result.lococard_ = lococard_;
    if ((from & 0x04000000) != 0) to |= 0x01000000;
    result.tunnelcard_ = tunnelcard_;
    if ((from & 0x08000000) != 0) to |= 0x02000000;
    result.version_ = version_;
    if ((from & 0x10000000) != 0) to |= 0x04000000;
    result.ticket_ = ticket_;
    if ((from & 0x20000000) != 0) to |= 0x08000000;
    result.trainCardImageNameSuffix_ = trainCardImageNameSuffix_;
    if ((from & 0x40000000) != 0) to |= 0x10000000;
    result.backTrainCarCardName_ = backTrainCarCardName_;
    if ((from & 0x80000000L) != 0) to |= 0x20000000;
    result.backTicketCardName_ = backTicketCardName_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMapGlobal$Builder mergeFrom(TTPBMapNamespace$TTPBMapGlobal other) {
    // Skips the shared default instance, by identity.
    if (other == TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance()) return this;
    // Language entries from other are appended after ours. When ours is empty, the other list is
    // taken by reference with ownership cleared, so it is copied only on this builder's next
    // change.
    if (!other.language_.isEmpty()) {
      if (language_.isEmpty()) {
        language_ = other.language_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureLanguageIsMutable();
        language_.addAll(other.language_);
      }
      onChanged();
    }
    // Strings, ints, bools and the enum set in other simply overwrite ours. Fields unset in other
    // are left alone.
    if (other.hasGuid()) setGuid(other.getGuid());
    // Board and deck fields go through the merge methods, so they combine field by field with any
    // value already held instead of replacing it.
    if (other.hasLargeboard()) mergeLargeboard(other.getLargeboard());
    if (other.hasSmallboard()) mergeSmallboard(other.getSmallboard());
    if (other.hasMedboard()) mergeMedboard(other.getMedboard());
    if (other.hasStations()) setStations(other.getStations());
    if (other.hasTrains()) setTrains(other.getTrains());
    if (other.hasVictory()) setVictory(other.getVictory());
    if (other.hasFerry()) setFerry(other.getFerry());
    if (other.hasTunnel()) setTunnel(other.getTunnel());
    if (other.hasLongTickets()) setLongTickets(other.getLongTickets());
    if (other.hasTicketstartLong()) setTicketstartLong(other.getTicketstartLong());
    if (other.hasTicketstartShort()) setTicketstartShort(other.getTicketstartShort());
    if (other.hasTicketminstart()) setTicketminstart(other.getTicketminstart());
    if (other.hasTicketmin()) setTicketmin(other.getTicketmin());
    if (other.hasRecyclestarttickets()) setRecyclestarttickets(other.getRecyclestarttickets());
    if (other.hasRecycletickets()) setRecycletickets(other.getRecycletickets());
    if (other.hasTicketstring()) setTicketstring(other.getTicketstring());
    // Same adopt-or-append rule as the language list, using ownership bit 0x40000; bonus entries
    // from other come after ours.
    if (!other.bonus_.isEmpty()) {
      if (bonus_.isEmpty()) {
        bonus_ = other.bonus_;
        bitField0_ &= ~0x00040000;
      } else {
        ensureBonusIsMutable();
        bonus_.addAll(other.bonus_);
      }
      onChanged();
    }
    if (other.hasDoubleroutes()) setDoubleroutes(other.getDoubleroutes());
    if (other.hasMaxplayers()) setMaxplayers(other.getMaxplayers());
    if (other.hasLocodiscard()) setLocodiscard(other.getLocodiscard());
    if (other.hasTunneldiscard()) setTunneldiscard(other.getTunneldiscard());
    if (other.hasDeck()) mergeDeck(other.getDeck());
    if (other.hasCountry()) setCountry(other.getCountry());
    if (other.hasLococard()) setLococard(other.getLococard());
    if (other.hasTunnelcard()) setTunnelcard(other.getTunnelcard());
    if (other.hasVersion()) setVersion(other.getVersion());
    if (other.hasTicket()) setTicket(other.getTicket());
    if (other.hasTrainCardImageNameSuffix()) setTrainCardImageNameSuffix(other.getTrainCardImageNameSuffix());
    if (other.hasBackTrainCarCardName()) setBackTrainCarCardName(other.getBackTrainCarCardName());
    if (other.hasBackTicketCardName()) setBackTicketCardName(other.getBackTicketCardName());
    // Unknown fields from other are merged as well, so data this schema does not name is kept.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is checked; any state is accepted.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * A tag is the field number times 8 plus the wire type. So 10 is field 1 length-delimited, 48 is
   * field 6 as a varint, 144 is field 18 as a varint, and field 32 gives 258 (32*8+2). The loop
   * ends at tag 0 or when parseUnknownField reports false, and stores the unknown fields either
   * way. Tags not listed, including known fields with an unexpected wire type, are kept as
   * unknown.
   */
  protected TTPBMapNamespace$TTPBMapGlobal$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Each tag-10 occurrence appends one entry. The raw bytes are stored, and the lazy list
        // decodes them when they are read.
        case 10: {
          ensureLanguageIsMutable();
          language_.add(input.readBytes());
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // The guid is stored as a ByteString and decoded only on the first getGuid.
          guid_ = input.readBytes();
          break;
        }
        // A repeated occurrence of this singular sub-message merges into what is already held. The
        // current board seeds the sub-builder, the new bytes merge on top, and setLargeboard
        // stores the result and sets its bit. Without the seeding step, a second occurrence would
        // wipe fields that were set only by the first.
        case 26: {
          TTPBMapNamespace$TTPBMapGlobal$Board$Builder subBuilder = TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder();
          if (hasLargeboard()) subBuilder.mergeFrom(getLargeboard());
          input.readMessage(subBuilder, extensionRegistry);
          setLargeboard(subBuilder.buildPartial());
          break;
        }
        case 34: {
          TTPBMapNamespace$TTPBMapGlobal$Board$Builder subBuilder = TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder();
          if (hasSmallboard()) subBuilder.mergeFrom(getSmallboard());
          input.readMessage(subBuilder, extensionRegistry);
          setSmallboard(subBuilder.buildPartial());
          break;
        }
        case 42: {
          TTPBMapNamespace$TTPBMapGlobal$Board$Builder subBuilder = TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder();
          if (hasMedboard()) subBuilder.mergeFrom(getMedboard());
          input.readMessage(subBuilder, extensionRegistry);
          setMedboard(subBuilder.buildPartial());
          break;
        }
        // Each scalar case sets its presence bit before reading. A later occurrence of the same
        // tag overwrites the value.
        case 48: {
          bitField0_ |= 0x00000020;
          stations_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          trains_ = input.readInt32();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          victory_ = input.readInt32();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          ferry_ = input.readBool();
          break;
        }
        case 80: {
          bitField0_ |= 0x00000200;
          tunnel_ = input.readBool();
          break;
        }
        case 88: {
          bitField0_ |= 0x00000400;
          longTickets_ = input.readBool();
          break;
        }
        case 96: {
          bitField0_ |= 0x00000800;
          ticketstartLong_ = input.readInt32();
          break;
        }
        case 104: {
          bitField0_ |= 0x00001000;
          ticketstartShort_ = input.readInt32();
          break;
        }
        case 112: {
          bitField0_ |= 0x00002000;
          ticketminstart_ = input.readInt32();
          break;
        }
        case 120: {
          bitField0_ |= 0x00004000;
          ticketmin_ = input.readInt32();
          break;
        }
        case 128: {
          bitField0_ |= 0x00008000;
          recyclestarttickets_ = input.readBool();
          break;
        }
        case 136: {
          bitField0_ |= 0x00010000;
          recycletickets_ = input.readBool();
          break;
        }
        case 144: {
          // Enum numbers that valueOf does not know are not dropped. They go into the unknown set
          // under field 18, and ticketstring keeps its old value and presence.
          int rawValue = input.readEnum();
          TTPBMapNamespace$TTPBMapGlobal$TicketString value = TTPBMapNamespace$TTPBMapGlobal$TicketString.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(18, rawValue);
          else setTicketstring(value);
          break;
        }
        // Each bonus occurrence is parsed into its own fresh builder and appended, never merged
        // into an earlier entry.
        case 154: {
          TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder subBuilder = TTPBMapNamespace$TTPBMapGlobal$Bonus.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addBonus(subBuilder.buildPartial());
          break;
        }
        case 160: {
          bitField0_ |= 0x00080000;
          doubleroutes_ = input.readInt32();
          break;
        }
        case 168: {
          bitField0_ |= 0x00100000;
          maxplayers_ = input.readInt32();
          break;
        }
        case 176: {
          bitField0_ |= 0x00200000;
          locodiscard_ = input.readInt32();
          break;
        }
        case 184: {
          bitField0_ |= 0x00400000;
          tunneldiscard_ = input.readInt32();
          break;
        }
        // Same seed-then-merge step as the board cases. A repeated deck tag appends its quantity
        // entries after the earlier ones and overwrites base only if that tag carries it.
        case 194: {
          TTPBMapNamespace$TTPBMapDeck$Builder subBuilder = TTPBMapNamespace$TTPBMapDeck.newBuilder();
          if (hasDeck()) subBuilder.mergeFrom(getDeck());
          input.readMessage(subBuilder, extensionRegistry);
          setDeck(subBuilder.buildPartial());
          break;
        }
        case 200: {
          bitField0_ |= 0x01000000;
          country_ = input.readBool();
          break;
        }
        case 208: {
          bitField0_ |= 0x02000000;
          lococard_ = input.readBool();
          break;
        }
        case 216: {
          bitField0_ |= 0x04000000;
          tunnelcard_ = input.readBool();
          break;
        }
        case 224: {
          bitField0_ |= 0x08000000;
          version_ = input.readInt32();
          break;
        }
        case 232: {
          bitField0_ |= 0x10000000;
          ticket_ = input.readInt32();
          break;
        }
        case 242: {
          bitField0_ |= 0x20000000;
          trainCardImageNameSuffix_ = input.readBytes();
          break;
        }
        case 250: {
          bitField0_ |= 0x40000000;
          backTrainCarCardName_ = input.readBytes();
          break;
        }
        // Field 32 uses the top bit of the low 32, written as a long literal to match bitField0_.
        case 258: {
          bitField0_ |= 0x80000000L;
          backTicketCardName_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 means the language list is owned and mutable, and bit 0x40000 means the same for the
   * bonus list. Every other bit from 0x2 to 0x80000000L marks its field as set, with bit k
   * standing for field k+1. The field is a long so that field 32's bit, which would be the sign
   * bit of an int, stays a plain positive flag.
   */
  private long bitField0_;
  
  // repeated string language = 1;
  private LazyStringList language_ = LazyStringArrayList.EMPTY;
  /**
   * This is copy-on-write. While the flag is clear, language_ may be the shared empty list or a
   * list shared with a built message or another builder, so it is copied into a new
   * LazyStringArrayList before the first change.
   */
  private void ensureLanguageIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      language_ = new LazyStringArrayList(language_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Returns a read-only view of the list object held right now. A later copy-on-write replaces
   * that object, so the view does not follow later edits.
   */
  public List<String> getLanguageList() { return Collections.unmodifiableList(language_); }
  public int getLanguageCount() { return language_.size(); }
  public String getLanguage(int index) { return language_.get(index); }
  /**
   * Null is rejected. The index must lie in 0..count-1, or List.set throws after the list has
   * already been copied.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setLanguage(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureLanguageIsMutable();
    language_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder addLanguage(String value) {
    if (value == null) throw new NullPointerException();
    ensureLanguageIsMutable();
    language_.add(value);
    onChanged();
    return this;
  }
  /**
   * Adds each element of values in iteration order after the existing entries.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder addAllLanguage(Iterable<? extends String> values) {
    ensureLanguageIsMutable();
    GeneratedMessage.Builder.addAll(values, language_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list and drops ownership, so the next add starts a fresh copy.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearLanguage() {
    language_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // optional string guid = 2;
  private Object guid_ = "";
  public boolean hasGuid() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Bytes left by parsing are decoded as UTF-8 on the first read, and the String is cached back in
   * guid_.
   */
  public String getGuid() {
    Object ref = guid_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    guid_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setGuid(String value) {
    if (value == null) throw new NullPointerException();
    guid_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Resets to the guid the default instance reports and clears the bit.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearGuid() {
    bitField0_ &= ~0x00000002;
    guid_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance().getGuid();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapGlobal.Board largeboard = 3;
  private TTPBMapNamespace$TTPBMapGlobal$Board largeboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
  public boolean hasLargeboard() { return (bitField0_ & 0x00000004) != 0; }
  public TTPBMapNamespace$TTPBMapGlobal$Board getLargeboard() { return largeboard_; }
  public TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getLargeboardOrBuilder() { return largeboard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setLargeboard(TTPBMapNamespace$TTPBMapGlobal$Board value) {
    if (value == null) throw new NullPointerException();
    largeboard_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   * Builds the given builder with build() and stores the resulting message.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setLargeboard(TTPBMapNamespace$TTPBMapGlobal$Board$Builder builderForValue) { return setLargeboard(builderForValue.build()); }
  /**
   * If a non-default board is already set, the two are merged field by field through a Board
   * builder: fields set in value overwrite, and the rest are kept. For example, {x=1, y=2} merged
   * with {y=5} gives {x=1, y=5}. Otherwise value simply replaces the field. The presence bit is
   * set either way, even when value is the default instance.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder mergeLargeboard(TTPBMapNamespace$TTPBMapGlobal$Board value) {
    if ((bitField0_ & 0x00000004) != 0 && largeboard_ != TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance()) {
      largeboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder(largeboard_).mergeFrom(value).buildPartial();
    } else {
      largeboard_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   * Drops the bit and restores the shared default Board, so a later merge replaces it instead of
   * combining with it.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearLargeboard() {
    bitField0_ &= ~0x00000004;
    largeboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapGlobal.Board smallboard = 4;
  private TTPBMapNamespace$TTPBMapGlobal$Board smallboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
  public boolean hasSmallboard() { return (bitField0_ & 0x00000008) != 0; }
  public TTPBMapNamespace$TTPBMapGlobal$Board getSmallboard() { return smallboard_; }
  public TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getSmallboardOrBuilder() { return smallboard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setSmallboard(TTPBMapNamespace$TTPBMapGlobal$Board value) {
    if (value == null) throw new NullPointerException();
    smallboard_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setSmallboard(TTPBMapNamespace$TTPBMapGlobal$Board$Builder builderForValue) { return setSmallboard(builderForValue.build()); }
  /**
   * Same merge rule as mergeLargeboard, applied to the small board under bit 0x8.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder mergeSmallboard(TTPBMapNamespace$TTPBMapGlobal$Board value) {
    if ((bitField0_ & 0x00000008) != 0 && smallboard_ != TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance()) {
      smallboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder(smallboard_).mergeFrom(value).buildPartial();
    } else {
      smallboard_ = value;
    }
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearSmallboard() {
    bitField0_ &= ~0x00000008;
    smallboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapGlobal.Board medboard = 5;
  private TTPBMapNamespace$TTPBMapGlobal$Board medboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
  public boolean hasMedboard() { return (bitField0_ & 0x00000010) != 0; }
  public TTPBMapNamespace$TTPBMapGlobal$Board getMedboard() { return medboard_; }
  public TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getMedboardOrBuilder() { return medboard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setMedboard(TTPBMapNamespace$TTPBMapGlobal$Board value) {
    if (value == null) throw new NullPointerException();
    medboard_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setMedboard(TTPBMapNamespace$TTPBMapGlobal$Board$Builder builderForValue) { return setMedboard(builderForValue.build()); }
  /**
   * Same merge rule as mergeLargeboard, applied to the medium board under bit 0x10.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder mergeMedboard(TTPBMapNamespace$TTPBMapGlobal$Board value) {
    if ((bitField0_ & 0x00000010) != 0 && medboard_ != TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance()) {
      medboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder(medboard_).mergeFrom(value).buildPartial();
    } else {
      medboard_ = value;
    }
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearMedboard() {
    bitField0_ &= ~0x00000010;
    medboard_ = TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 stations = 6;
  private int stations_ = 0;
  public boolean hasStations() { return (bitField0_ & 0x00000020) != 0; }
  public int getStations() { return stations_; }
  /**
   * Setting 0 still marks the field present; hasStations is what tells that apart from a value
   * never set.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setStations(int value) {
    stations_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearStations() {
    bitField0_ &= ~0x00000020;
    stations_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 trains = 7;
  private int trains_ = 0;
  public boolean hasTrains() { return (bitField0_ & 0x00000040) != 0; }
  public int getTrains() { return trains_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTrains(int value) {
    trains_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTrains() {
    bitField0_ &= ~0x00000040;
    trains_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 victory = 8;
  private int victory_ = 0;
  public boolean hasVictory() { return (bitField0_ & 0x00000080) != 0; }
  public int getVictory() { return victory_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setVictory(int value) {
    victory_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearVictory() {
    bitField0_ &= ~0x00000080;
    victory_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool ferry = 9;
  private boolean ferry_ = false;
  public boolean hasFerry() { return (bitField0_ & 0x00000100) != 0; }
  public boolean getFerry() { return ferry_; }
  /**
   * For the bool settings, setting false still marks the field present; only clearFerry and the
   * like remove the bit.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setFerry(boolean value) {
    ferry_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearFerry() {
    bitField0_ &= ~0x00000100;
    ferry_ = false;
    onChanged();
    return this;
  }
  
  // optional bool tunnel = 10;
  private boolean tunnel_ = false;
  public boolean hasTunnel() { return (bitField0_ & 0x00000200) != 0; }
  public boolean getTunnel() { return tunnel_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTunnel(boolean value) {
    tunnel_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTunnel() {
    bitField0_ &= ~0x00000200;
    tunnel_ = false;
    onChanged();
    return this;
  }
  
  // optional bool long_tickets = 11;
  private boolean longTickets_ = false;
  public boolean hasLongTickets() { return (bitField0_ & 0x00000400) != 0; }
  public boolean getLongTickets() { return longTickets_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setLongTickets(boolean value) {
    longTickets_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearLongTickets() {
    bitField0_ &= ~0x00000400;
    longTickets_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 ticketstart_long = 12;
  private int ticketstartLong_ = 0;
  public boolean hasTicketstartLong() { return (bitField0_ & 0x00000800) != 0; }
  public int getTicketstartLong() { return ticketstartLong_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTicketstartLong(int value) {
    ticketstartLong_ = value;
    bitField0_ |= 0x00000800;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTicketstartLong() {
    bitField0_ &= ~0x00000800;
    ticketstartLong_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 ticketstart_short = 13;
  private int ticketstartShort_ = 0;
  public boolean hasTicketstartShort() { return (bitField0_ & 0x00001000) != 0; }
  public int getTicketstartShort() { return ticketstartShort_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTicketstartShort(int value) {
    ticketstartShort_ = value;
    bitField0_ |= 0x00001000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTicketstartShort() {
    bitField0_ &= ~0x00001000;
    ticketstartShort_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 ticketminstart = 14;
  private int ticketminstart_ = 0;
  public boolean hasTicketminstart() { return (bitField0_ & 0x00002000) != 0; }
  public int getTicketminstart() { return ticketminstart_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTicketminstart(int value) {
    ticketminstart_ = value;
    bitField0_ |= 0x00002000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTicketminstart() {
    bitField0_ &= ~0x00002000;
    ticketminstart_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 ticketmin = 15;
  private int ticketmin_ = 0;
  public boolean hasTicketmin() { return (bitField0_ & 0x00004000) != 0; }
  public int getTicketmin() { return ticketmin_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTicketmin(int value) {
    ticketmin_ = value;
    bitField0_ |= 0x00004000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTicketmin() {
    bitField0_ &= ~0x00004000;
    ticketmin_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool recyclestarttickets = 16;
  private boolean recyclestarttickets_ = false;
  public boolean hasRecyclestarttickets() { return (bitField0_ & 0x00008000) != 0; }
  public boolean getRecyclestarttickets() { return recyclestarttickets_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setRecyclestarttickets(boolean value) {
    recyclestarttickets_ = value;
    bitField0_ |= 0x00008000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearRecyclestarttickets() {
    bitField0_ &= ~0x00008000;
    recyclestarttickets_ = false;
    onChanged();
    return this;
  }
  
  // optional bool recycletickets = 17;
  private boolean recycletickets_ = false;
  public boolean hasRecycletickets() { return (bitField0_ & 0x00010000) != 0; }
  public boolean getRecycletickets() { return recycletickets_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setRecycletickets(boolean value) {
    recycletickets_ = value;
    bitField0_ |= 0x00010000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearRecycletickets() {
    bitField0_ &= ~0x00010000;
    recycletickets_ = false;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapGlobal.TicketString ticketstring = 18;
  private TTPBMapNamespace$TTPBMapGlobal$TicketString ticketstring_ = TTPBMapNamespace$TTPBMapGlobal$TicketString.TOP;
  public boolean hasTicketstring() { return (bitField0_ & 0x00020000) != 0; }
  public TTPBMapNamespace$TTPBMapGlobal$TicketString getTicketstring() { return ticketstring_; }
  /**
   * Null is rejected. parseFields sends unknown enum numbers to the unknown set, so only a known
   * constant reaches this setter from parsing.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTicketstring(TTPBMapNamespace$TTPBMapGlobal$TicketString value) {
    if (value == null) throw new NullPointerException();
    ticketstring_ = value;
    bitField0_ |= 0x00020000;
    onChanged();
    return this;
  }
  /**
   * Clearing restores TOP, the same value the field starts with, and drops its bit.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTicketstring() {
    bitField0_ &= ~0x00020000;
    ticketstring_ = TTPBMapNamespace$TTPBMapGlobal$TicketString.TOP;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapGlobal.Bonus bonus = 19;
  private List<TTPBMapNamespace$TTPBMapGlobal$Bonus> bonus_ = Collections.emptyList();
  /**
   * Copy-on-write for the bonus list. While bit 0x40000 is clear, bonus_ may be the shared empty
   * list or a list shared with a built message, so it is copied into a new ArrayList before the
   * first change.
   */
  private void ensureBonusIsMutable() {
    if ((bitField0_ & 0x00040000) == 0) {
      bonus_ = new ArrayList<TTPBMapNamespace$TTPBMapGlobal$Bonus>(bonus_);
      bitField0_ |= 0x00040000;
    }
  }
  /**
   * Returns a read-only view of the list object held right now. A later copy replaces that object,
   * so the view does not follow later edits.
   */
  public List<TTPBMapNamespace$TTPBMapGlobal$Bonus> getBonusList() { return Collections.unmodifiableList(bonus_); }
  public List<? extends TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder> getBonusOrBuilderList() { return Collections.unmodifiableList(bonus_); }
  public int getBonusCount() { return bonus_.size(); }
  public TTPBMapNamespace$TTPBMapGlobal$Bonus getBonus(int index) { return bonus_.get(index); }
  public TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder getBonusOrBuilder(int index) { return bonus_.get(index); }
  /**
   * Null is rejected. The index must lie in 0..count-1, or List.set throws after the list has
   * already been copied.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setBonus(int index, TTPBMapNamespace$TTPBMapGlobal$Bonus value) {
    if (value == null) throw new NullPointerException();
    ensureBonusIsMutable();
    bonus_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder addBonus(TTPBMapNamespace$TTPBMapGlobal$Bonus value) {
    if (value == null) throw new NullPointerException();
    ensureBonusIsMutable();
    bonus_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads call build() on the given builder and store the resulting message.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder setBonus(int index, TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder builderForValue) { return setBonus(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMapGlobal$Builder addBonus(TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder builderForValue) { return addBonus(builderForValue.build()); }
  /**
   * Appends each element of values in iteration order after the current entries.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder addAllBonus(Iterable<? extends TTPBMapNamespace$TTPBMapGlobal$Bonus> values) {
    ensureBonusIsMutable();
    GeneratedMessage.Builder.addAll(values, bonus_);
    onChanged();
    return this;
  }
  /**
   * Goes back to the shared empty list with bit 0x40000 cleared, so the next add makes a fresh
   * copy.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearBonus() {
    bonus_ = Collections.emptyList();
    bitField0_ &= ~0x00040000;
    onChanged();
    return this;
  }
  
  // optional int32 doubleroutes = 20;
  private int doubleroutes_ = 0;
  public boolean hasDoubleroutes() { return (bitField0_ & 0x00080000) != 0; }
  public int getDoubleroutes() { return doubleroutes_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setDoubleroutes(int value) {
    doubleroutes_ = value;
    bitField0_ |= 0x00080000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearDoubleroutes() {
    bitField0_ &= ~0x00080000;
    doubleroutes_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 maxplayers = 21;
  private int maxplayers_ = 0;
  public boolean hasMaxplayers() { return (bitField0_ & 0x00100000) != 0; }
  public int getMaxplayers() { return maxplayers_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setMaxplayers(int value) {
    maxplayers_ = value;
    bitField0_ |= 0x00100000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearMaxplayers() {
    bitField0_ &= ~0x00100000;
    maxplayers_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 locodiscard = 22;
  private int locodiscard_ = 0;
  public boolean hasLocodiscard() { return (bitField0_ & 0x00200000) != 0; }
  public int getLocodiscard() { return locodiscard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setLocodiscard(int value) {
    locodiscard_ = value;
    bitField0_ |= 0x00200000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearLocodiscard() {
    bitField0_ &= ~0x00200000;
    locodiscard_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 tunneldiscard = 23;
  private int tunneldiscard_ = 0;
  public boolean hasTunneldiscard() { return (bitField0_ & 0x00400000) != 0; }
  public int getTunneldiscard() { return tunneldiscard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTunneldiscard(int value) {
    tunneldiscard_ = value;
    bitField0_ |= 0x00400000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTunneldiscard() {
    bitField0_ &= ~0x00400000;
    tunneldiscard_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapDeck deck = 24;
  private TTPBMapNamespace$TTPBMapDeck deck_ = TTPBMapNamespace$TTPBMapDeck.getDefaultInstance();
  public boolean hasDeck() { return (bitField0_ & 0x00800000) != 0; }
  public TTPBMapNamespace$TTPBMapDeck getDeck() { return deck_; }
  public TTPBMapNamespace$TTPBMapDeckOrBuilder getDeckOrBuilder() { return deck_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setDeck(TTPBMapNamespace$TTPBMapDeck value) {
    if (value == null) throw new NullPointerException();
    deck_ = value;
    bitField0_ |= 0x00800000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setDeck(TTPBMapNamespace$TTPBMapDeck$Builder builderForValue) { return setDeck(builderForValue.build()); }
  /**
   * Same rule as mergeLargeboard. An existing non-default deck is merged through the deck builder,
   * which appends value's quantity entries after the current ones and overwrites base if value has
   * it. Otherwise value replaces the deck.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder mergeDeck(TTPBMapNamespace$TTPBMapDeck value) {
    if ((bitField0_ & 0x00800000) != 0 && deck_ != TTPBMapNamespace$TTPBMapDeck.getDefaultInstance()) {
      deck_ = TTPBMapNamespace$TTPBMapDeck.newBuilder(deck_).mergeFrom(value).buildPartial();
    } else {
      deck_ = value;
    }
    bitField0_ |= 0x00800000;
    onChanged();
    return this;
  }
  /**
   * Drops the bit and restores the shared default deck.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearDeck() {
    bitField0_ &= ~0x00800000;
    deck_ = TTPBMapNamespace$TTPBMapDeck.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional bool country = 25;
  private boolean country_ = false;
  public boolean hasCountry() { return (bitField0_ & 0x01000000) != 0; }
  public boolean getCountry() { return country_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setCountry(boolean value) {
    country_ = value;
    bitField0_ |= 0x01000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearCountry() {
    bitField0_ &= ~0x01000000;
    country_ = false;
    onChanged();
    return this;
  }
  
  // optional bool lococard = 26;
  private boolean lococard_ = false;
  public boolean hasLococard() { return (bitField0_ & 0x02000000) != 0; }
  public boolean getLococard() { return lococard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setLococard(boolean value) {
    lococard_ = value;
    bitField0_ |= 0x02000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearLococard() {
    bitField0_ &= ~0x02000000;
    lococard_ = false;
    onChanged();
    return this;
  }
  
  // optional bool tunnelcard = 27;
  private boolean tunnelcard_ = false;
  public boolean hasTunnelcard() { return (bitField0_ & 0x04000000) != 0; }
  public boolean getTunnelcard() { return tunnelcard_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTunnelcard(boolean value) {
    tunnelcard_ = value;
    bitField0_ |= 0x04000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTunnelcard() {
    bitField0_ &= ~0x04000000;
    tunnelcard_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 version = 28;
  private int version_ = 0;
  public boolean hasVersion() { return (bitField0_ & 0x08000000) != 0; }
  public int getVersion() { return version_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setVersion(int value) {
    version_ = value;
    bitField0_ |= 0x08000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearVersion() {
    bitField0_ &= ~0x08000000;
    version_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 ticket = 29;
  private int ticket_ = 0;
  public boolean hasTicket() { return (bitField0_ & 0x10000000) != 0; }
  public int getTicket() { return ticket_; }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTicket(int value) {
    ticket_ = value;
    bitField0_ |= 0x10000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTicket() {
    bitField0_ &= ~0x10000000;
    ticket_ = 0;
    onChanged();
    return this;
  }
  
  // optional string trainCardImageNameSuffix = 30;
  private Object trainCardImageNameSuffix_ = "";
  public boolean hasTrainCardImageNameSuffix() { return (bitField0_ & 0x20000000) != 0; }
  /**
   * Decoded from UTF-8 on the first read after parsing, and cached as a String from then on.
   */
  public String getTrainCardImageNameSuffix() {
    Object ref = trainCardImageNameSuffix_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    trainCardImageNameSuffix_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setTrainCardImageNameSuffix(String value) {
    if (value == null) throw new NullPointerException();
    trainCardImageNameSuffix_ = value;
    bitField0_ |= 0x20000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearTrainCardImageNameSuffix() {
    bitField0_ &= ~0x20000000;
    // Resets to what the default instance reports and clears bit 0x20000000.
    trainCardImageNameSuffix_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance().getTrainCardImageNameSuffix();
    onChanged();
    return this;
  }
  
  // optional string backTrainCarCardName = 31;
  private Object backTrainCarCardName_ = "";
  public boolean hasBackTrainCarCardName() { return (bitField0_ & 0x40000000) != 0; }
  /**
   * Decoded from UTF-8 on the first read after parsing, and cached as a String from then on.
   */
  public String getBackTrainCarCardName() {
    Object ref = backTrainCarCardName_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    backTrainCarCardName_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setBackTrainCarCardName(String value) {
    if (value == null) throw new NullPointerException();
    backTrainCarCardName_ = value;
    bitField0_ |= 0x40000000;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearBackTrainCarCardName() {
    bitField0_ &= ~0x40000000;
    backTrainCarCardName_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance().getBackTrainCarCardName();
    onChanged();
    return this;
  }
  
  // optional string backTicketCardName = 32;
  private Object backTicketCardName_ = "";
  /**
   * The long literal keeps the test to bit 31 of bitField0_.
   */
  public boolean hasBackTicketCardName() { return (bitField0_ & 0x80000000L) != 0; }
  /**
   * Decoded from UTF-8 on the first read after parsing, and cached as a String from then on.
   */
  public String getBackTicketCardName() {
    Object ref = backTicketCardName_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    backTicketCardName_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Builder setBackTicketCardName(String value) {
    if (value == null) throw new NullPointerException();
    backTicketCardName_ = value;
    bitField0_ |= 0x80000000L;
    onChanged();
    return this;
  }
  /**
   * Clears bit 31 with the long complement, so every other bit of bitField0_ is kept.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Builder clearBackTicketCardName() {
    bitField0_ &= ~0x80000000L;
    backTicketCardName_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance().getBackTicketCardName();
    onChanged();
    return this;
  }
}

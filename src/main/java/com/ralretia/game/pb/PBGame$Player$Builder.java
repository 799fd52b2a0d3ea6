/*
 * Builds Player messages: scalar and string fields, nested Avatar and AccessRights messages, a
 * repeated list of Rank entries, and extensions. Each singular field has one bit in bitField0_
 * marking it as set. For the rank list, one bit instead records whether the builder owns a private
 * mutable copy, which gives copy-on-write sharing with lists taken from other messages.
 * parseFields decodes wire tags into these fields, and mergeFrom overwrites scalars while merging
 * nested messages and appending ranks. buildPartial freezes the list and packs the bits into the
 * Player's own layout, which has no list bit.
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

/**
 * Extends an extendable builder, so mergeFrom also merges extension fields and isInitialized also
 * checks them.
 */
public final class PBGame$Player$Builder extends PBExtendableBuilder<PBGame$Player, PBGame$Player$Builder>
    implements PBGame$PlayerOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Player_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Player_fieldAccessorTable;
  }
  
  private PBGame$Player$Builder() {}
  PBGame$Player$Builder(Object parent) { super(parent); }
  static PBGame$Player$Builder create() { return new PBGame$Player$Builder(); }
  
  /**
   * Drops every value back to its default, including an empty immutable rank list. Zeroing
   * bitField0_ also clears the ownership bit, so the next addRanks starts a fresh ArrayList.
   */
  public PBGame$Player$Builder clear() {
    super.clear();
    name_ = "";
    id_ = 0;
    score_ = 0;
    hotSwapped_ = false;
    karma_ = 0;
    rankScore_ = 0D;
    isBot_ = false;
    wWWId_ = 0;
    rank_ = 0;
    nbGames_ = 0;
    banned_ = false;
    blocked_ = false;
    avatar_ = PBGame$Avatar.getDefaultInstance();
    language_ = 0;
    tz_ = "";
    ranks_ = Collections.emptyList();
    rights_ = PBGame$AccessRights.getDefaultInstance();
    resumable_ = false;
    isActive_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBGame$Player getDefaultInstanceForType() { return PBGame$Player.getDefaultInstance(); }
  
  /**
   * Builder and message bits match up to 0x4000 (tz). After that, the builder's 0x8000 means the
   * rank list is owned, and the later fields shift down one position in the message. For example,
   * builder bits 0x10001 (name and rights) become message bits 0x8001, which Player.hasRights
   * reads as set.
   */
  public PBGame$Player buildPartial() {
    PBGame$Player result = new PBGame$Player(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.id_ = id_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.score_ = score_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.hotSwapped_ = hotSwapped_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.karma_ = karma_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.rankScore_ = rankScore_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.isBot_ = isBot_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.wWWId_ = wWWId_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.rank_ = rank_;
    if ((from & 0x00000200) != 0) to |= 0x00000200;
    result.nbGames_ = nbGames_;
    if ((from & 0x00000400) != 0) to |= 0x00000400;
    result.banned_ = banned_;
    if ((from & 0x00000800) != 0) to |= 0x00000800;
    result.blocked_ = blocked_;
    if ((from & 0x00001000) != 0) to |= 0x00001000;
    result.avatar_ = avatar_;
    if ((from & 0x00002000) != 0) to |= 0x00002000;
    result.language_ = language_;
    if ((from & 0x00004000) != 0) to |= 0x00004000;
    result.tz_ = tz_;
    // Wraps the owned list as unmodifiable and gives up ownership. The message then keeps a list
    // that cannot change, and any later edit through this builder first copies it.
    if ((bitField0_ & 0x00008000) != 0) {
      ranks_ = Collections.unmodifiableList(ranks_);
      bitField0_ &= ~0x00008000;
    }
    result.ranks_ = ranks_;
    // Rights moves from builder bit 0x10000 to message bit 0x8000; resumable and isActive shift
    // the same way.
    if ((from & 0x00010000) != 0) to |= 0x00008000;
    result.rights_ = rights_;
    if ((from & 0x00020000) != 0) to |= 0x00010000;
    result.resumable_ = resumable_;
    if ((from & 0x00040000) != 0) to |= 0x00020000;
    result.isActive_ = isActive_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Set scalars and strings in other overwrite the values here; avatar and rights are merged field
   * by field. The default-instance shortcut compares by identity.
   */
  public PBGame$Player$Builder mergeFrom(PBGame$Player other) {
    if (other == PBGame$Player.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (other.hasId()) setId(other.getId());
    if (other.hasScore()) setScore(other.getScore());
    if (other.hasHotSwapped()) setHotSwapped(other.getHotSwapped());
    if (other.hasKarma()) setKarma(other.getKarma());
    if (other.hasRankScore()) setRankScore(other.getRankScore());
    if (other.hasIsBot()) setIsBot(other.getIsBot());
    if (other.hasWWWId()) setWWWId(other.getWWWId());
    if (other.hasRank()) setRank(other.getRank());
    if (other.hasNbGames()) setNbGames(other.getNbGames());
    if (other.hasBanned()) setBanned(other.getBanned());
    if (other.hasBlocked()) setBlocked(other.getBlocked());
    if (other.hasAvatar()) mergeAvatar(other.getAvatar());
    if (other.hasLanguage()) setLanguage(other.getLanguage());
    if (other.hasTz()) setTz(other.getTz());
    // When this builder has no ranks, it shares other's list without copying and clears the
    // ownership bit, so a later change copies it first. Otherwise other's entries are appended
    // after the existing ones, keeping their order.
    if (!other.ranks_.isEmpty()) {
      if (ranks_.isEmpty()) {
        ranks_ = other.ranks_;
        bitField0_ &= ~0x00008000;
      } else {
        ensureRanksIsMutable();
        ranks_.addAll(other.ranks_);
      }
      onChanged();
    }
    if (other.hasRights()) mergeRights(other.getRights());
    if (other.hasResumable()) setResumable(other.getResumable());
    if (other.hasIsActive()) setIsActive(other.getIsActive());
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Name, id and w_w_w_id must be set; a set rights message must itself be complete, and so must
   * every extension. Score and the other optional fields are never checked.
   */
  public final boolean isInitialized() {
    if (!hasName()) return false;
    if (!hasId()) return false;
    if (!hasWWWId()) return false;
    if (hasRights() && !getRights().isInitialized()) return false;
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  /**
   * Tags are number*8+wiretype. 57 is field 7 with wire type 1 (64-bit, read as a double), 130 is
   * field 16 with type 2, and 138 is field 17. A repeated singular tag overwrites the earlier
   * value, while nested messages merge.
   */
  protected PBGame$Player$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so a second parse keeps the first parse's
    // unknown data.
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
        // Stored as raw bytes; getName decodes and caches the string on first call.
        case 10: {
          bitField0_ |= 0x00000001;
          name_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          id_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          score_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          hotSwapped_ = input.readBool();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          karma_ = input.readInt32();
          break;
        }
        case 57: {
          bitField0_ |= 0x00000020;
          rankScore_ = input.readDouble();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000040;
          isBot_ = input.readBool();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000080;
          wWWId_ = input.readInt32();
          break;
        }
        case 80: {
          bitField0_ |= 0x00000100;
          rank_ = input.readInt32();
          break;
        }
        case 88: {
          bitField0_ |= 0x00000200;
          nbGames_ = input.readInt32();
          break;
        }
        case 96: {
          bitField0_ |= 0x00000400;
          banned_ = input.readBool();
          break;
        }
        case 104: {
          bitField0_ |= 0x00000800;
          blocked_ = input.readBool();
          break;
        }
        // Merges into a present avatar before setAvatar replaces it, so repeated field 14 entries
        // combine instead of the last one winning outright.
        case 114: {
          PBGame$Avatar$Builder subBuilder = PBGame$Avatar.newBuilder();
          if (hasAvatar()) subBuilder.mergeFrom(getAvatar());
          input.readMessage(subBuilder, extensionRegistry);
          setAvatar(subBuilder.buildPartial());
          break;
        }
        case 120: {
          bitField0_ |= 0x00002000;
          language_ = input.readInt32();
          break;
        }
        case 130: {
          bitField0_ |= 0x00004000;
          tz_ = input.readBytes();
          break;
        }
        // Each occurrence of tag 138 appends one new Rank; existing entries are never merged, so
        // two entries in the input give two list elements.
        case 138: {
          PBGame$Rank$Builder subBuilder = PBGame$Rank.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addRanks(subBuilder.buildPartial());
          break;
        }
        case 146: {
          PBGame$AccessRights$Builder subBuilder = PBGame$AccessRights.newBuilder();
          if (hasRights()) subBuilder.mergeFrom(getRights());
          input.readMessage(subBuilder, extensionRegistry);
          setRights(subBuilder.buildPartial());
          break;
        }
        case 152: {
          bitField0_ |= 0x00020000;
          resumable_ = input.readBool();
          break;
        }
        case 160: {
          bitField0_ |= 0x00040000;
          isActive_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x1 to 0x4000 follow fields 1 to 16 in order, with no field 6. 0x8000 marks ownership of
   * ranks_, and 0x10000, 0x20000 and 0x40000 mark rights, resumable and is_active.
   */
  private int bitField0_;
  
  // required string name = 1;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * name_ holds either a String or the ByteString from parsing. The first call decodes it as UTF-8
   * and keeps the String, so later calls skip decoding.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBGame$Player$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Takes the text from the default instance, which initFields sets to the empty string.
   */
  public PBGame$Player$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = PBGame$Player.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // required int32 id = 2;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000002) != 0; }
  public int getId() { return id_; }
  public PBGame$Player$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearId() {
    bitField0_ &= ~0x00000002;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 score = 3;
  private int score_ = 0;
  public boolean hasScore() { return (bitField0_ & 0x00000004) != 0; }
  public int getScore() { return score_; }
  public PBGame$Player$Builder setScore(int value) {
    score_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearScore() {
    bitField0_ &= ~0x00000004;
    score_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool hot_swapped = 4;
  private boolean hotSwapped_ = false;
  public boolean hasHotSwapped() { return (bitField0_ & 0x00000008) != 0; }
  public boolean getHotSwapped() { return hotSwapped_; }
  public PBGame$Player$Builder setHotSwapped(boolean value) {
    hotSwapped_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearHotSwapped() {
    bitField0_ &= ~0x00000008;
    hotSwapped_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 karma = 5;
  private int karma_ = 0;
  public boolean hasKarma() { return (bitField0_ & 0x00000010) != 0; }
  public int getKarma() { return karma_; }
  public PBGame$Player$Builder setKarma(int value) {
    karma_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearKarma() {
    bitField0_ &= ~0x00000010;
    karma_ = 0;
    onChanged();
    return this;
  }
  
  // optional double rank_score = 7;
  private double rankScore_ = 0D;
  public boolean hasRankScore() { return (bitField0_ & 0x00000020) != 0; }
  public double getRankScore() { return rankScore_; }
  public PBGame$Player$Builder setRankScore(double value) {
    rankScore_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearRankScore() {
    bitField0_ &= ~0x00000020;
    rankScore_ = 0D;
    onChanged();
    return this;
  }
  
  // optional bool is_bot = 8;
  private boolean isBot_ = false;
  public boolean hasIsBot() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getIsBot() { return isBot_; }
  public PBGame$Player$Builder setIsBot(boolean value) {
    isBot_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearIsBot() {
    bitField0_ &= ~0x00000040;
    isBot_ = false;
    onChanged();
    return this;
  }
  
  // required int32 w_w_w_id = 9;
  private int wWWId_ = 0;
  public boolean hasWWWId() { return (bitField0_ & 0x00000080) != 0; }
  public int getWWWId() { return wWWId_; }
  public PBGame$Player$Builder setWWWId(int value) {
    wWWId_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearWWWId() {
    bitField0_ &= ~0x00000080;
    wWWId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 rank = 10;
  private int rank_ = 0;
  public boolean hasRank() { return (bitField0_ & 0x00000100) != 0; }
  public int getRank() { return rank_; }
  public PBGame$Player$Builder setRank(int value) {
    rank_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearRank() {
    bitField0_ &= ~0x00000100;
    rank_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 nb_games = 11;
  private int nbGames_ = 0;
  public boolean hasNbGames() { return (bitField0_ & 0x00000200) != 0; }
  public int getNbGames() { return nbGames_; }
  public PBGame$Player$Builder setNbGames(int value) {
    nbGames_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearNbGames() {
    bitField0_ &= ~0x00000200;
    nbGames_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool banned = 12;
  private boolean banned_ = false;
  public boolean hasBanned() { return (bitField0_ & 0x00000400) != 0; }
  public boolean getBanned() { return banned_; }
  public PBGame$Player$Builder setBanned(boolean value) {
    banned_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearBanned() {
    bitField0_ &= ~0x00000400;
    banned_ = false;
    onChanged();
    return this;
  }
  
  // optional bool blocked = 13;
  private boolean blocked_ = false;
  public boolean hasBlocked() { return (bitField0_ & 0x00000800) != 0; }
  public boolean getBlocked() { return blocked_; }
  public PBGame$Player$Builder setBlocked(boolean value) {
    blocked_ = value;
    bitField0_ |= 0x00000800;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearBlocked() {
    bitField0_ &= ~0x00000800;
    blocked_ = false;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Avatar avatar = 14;
  private PBGame$Avatar avatar_ = PBGame$Avatar.getDefaultInstance();
  public boolean hasAvatar() { return (bitField0_ & 0x00001000) != 0; }
  public PBGame$Avatar getAvatar() { return avatar_; }
  public PBGame$AvatarOrBuilder getAvatarOrBuilder() { return avatar_; }
  public PBGame$Player$Builder setAvatar(PBGame$Avatar value) {
    if (value == null) throw new NullPointerException();
    avatar_ = value;
    bitField0_ |= 0x00001000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder setAvatar(PBGame$Avatar$Builder builderForValue) { return setAvatar(builderForValue.build()); }
  /**
   * If a non-default avatar is present, the fields of value are merged over it; otherwise value
   * replaces it. Bit 0x1000 is raised either way.
   */
  public PBGame$Player$Builder mergeAvatar(PBGame$Avatar value) {
    if ((bitField0_ & 0x00001000) != 0 && avatar_ != PBGame$Avatar.getDefaultInstance()) {
      avatar_ = PBGame$Avatar.newBuilder(avatar_).mergeFrom(value).buildPartial();
    } else {
      avatar_ = value;
    }
    bitField0_ |= 0x00001000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearAvatar() {
    bitField0_ &= ~0x00001000;
    avatar_ = PBGame$Avatar.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 language = 15;
  private int language_ = 0;
  public boolean hasLanguage() { return (bitField0_ & 0x00002000) != 0; }
  public int getLanguage() { return language_; }
  public PBGame$Player$Builder setLanguage(int value) {
    language_ = value;
    bitField0_ |= 0x00002000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearLanguage() {
    bitField0_ &= ~0x00002000;
    language_ = 0;
    onChanged();
    return this;
  }
  
  // optional string tz = 16;
  private Object tz_ = "";
  public boolean hasTz() { return (bitField0_ & 0x00004000) != 0; }
  /**
   * Same lazy decode-and-cache as getName, for field 16.
   */
  public String getTz() {
    Object ref = tz_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    tz_ = s;
    return s;
  }
  public PBGame$Player$Builder setTz(String value) {
    if (value == null) throw new NullPointerException();
    tz_ = value;
    bitField0_ |= 0x00004000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearTz() {
    bitField0_ &= ~0x00004000;
    tz_ = PBGame$Player.getDefaultInstance().getTz();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.Rank ranks = 17;
  private List<PBGame$Rank> ranks_ = Collections.emptyList();
  /**
   * Copies the current list, which may be shared or immutable, into an owned ArrayList only when
   * the bit is unset, so repeated edits copy at most once until buildPartial or mergeFrom gives
   * ownership up again.
   */
  private void ensureRanksIsMutable() {
    if ((bitField0_ & 0x00008000) == 0) {
      ranks_ = new ArrayList<PBGame$Rank>(ranks_);
      bitField0_ |= 0x00008000;
    }
  }
  /**
   * Returns a read-only view over the live list, so later edits through this builder show through
   * the view.
   */
  public List<PBGame$Rank> getRanksList() { return Collections.unmodifiableList(ranks_); }
  public List<? extends PBGame$RankOrBuilder> getRanksOrBuilderList() { return Collections.unmodifiableList(ranks_); }
  public int getRanksCount() { return ranks_.size(); }
  public PBGame$Rank getRanks(int index) { return ranks_.get(index); }
  public PBGame$RankOrBuilder getRanksOrBuilder(int index) { return ranks_.get(index); }
  /**
   * The index must already exist in the list; the list never grows here.
   */
  public PBGame$Player$Builder setRanks(int index, PBGame$Rank value) {
    if (value == null) throw new NullPointerException();
    ensureRanksIsMutable();
    ranks_.set(index, value);
    onChanged();
    return this;
  }
  /**
   * Null is refused before the list is copied, so a failed call leaves ranks_ untouched.
   */
  public PBGame$Player$Builder addRanks(PBGame$Rank value) {
    if (value == null) throw new NullPointerException();
    ensureRanksIsMutable();
    ranks_.add(value);
    onChanged();
    return this;
  }
  public PBGame$Player$Builder setRanks(int index, PBGame$Rank$Builder builderForValue) { return setRanks(index, builderForValue.build()); }
  public PBGame$Player$Builder addRanks(PBGame$Rank$Builder builderForValue) { return addRanks(builderForValue.build()); }
  /**
   * Appends every element of values after the owned copy is made; the handling of null elements
   * lies in the library helper.
   */
  public PBGame$Player$Builder addAllRanks(Iterable<? extends PBGame$Rank> values) {
    ensureRanksIsMutable();
    GeneratedMessage.Builder.addAll(values, ranks_);
    onChanged();
    return this;
  }
  /**
   * Points back at the shared empty list and drops ownership, so the next add allocates again.
   */
  public PBGame$Player$Builder clearRanks() {
    ranks_ = Collections.emptyList();
    bitField0_ &= ~0x00008000;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.AccessRights rights = 18;
  private PBGame$AccessRights rights_ = PBGame$AccessRights.getDefaultInstance();
  public boolean hasRights() { return (bitField0_ & 0x00010000) != 0; }
  public PBGame$AccessRights getRights() { return rights_; }
  public PBGame$AccessRightsOrBuilder getRightsOrBuilder() { return rights_; }
  public PBGame$Player$Builder setRights(PBGame$AccessRights value) {
    if (value == null) throw new NullPointerException();
    rights_ = value;
    bitField0_ |= 0x00010000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder setRights(PBGame$AccessRights$Builder builderForValue) { return setRights(builderForValue.build()); }
  /**
   * Same merge rule as mergeAvatar, keyed on bit 0x10000 and built through an AccessRights
   * builder.
   */
  public PBGame$Player$Builder mergeRights(PBGame$AccessRights value) {
    if ((bitField0_ & 0x00010000) != 0 && rights_ != PBGame$AccessRights.getDefaultInstance()) {
      rights_ = PBGame$AccessRights.newBuilder(rights_).mergeFrom(value).buildPartial();
    } else {
      rights_ = value;
    }
    bitField0_ |= 0x00010000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearRights() {
    bitField0_ &= ~0x00010000;
    rights_ = PBGame$AccessRights.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional bool resumable = 19;
  private boolean resumable_ = false;
  public boolean hasResumable() { return (bitField0_ & 0x00020000) != 0; }
  public boolean getResumable() { return resumable_; }
  public PBGame$Player$Builder setResumable(boolean value) {
    resumable_ = value;
    bitField0_ |= 0x00020000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearResumable() {
    bitField0_ &= ~0x00020000;
    resumable_ = false;
    onChanged();
    return this;
  }
  
  // optional bool is_active = 20;
  private boolean isActive_ = false;
  public boolean hasIsActive() { return (bitField0_ & 0x00040000) != 0; }
  public boolean getIsActive() { return isActive_; }
  /**
   * Builder bit 0x40000 becomes message bit 0x20000 in buildPartial.
   */
  public PBGame$Player$Builder setIsActive(boolean value) {
    isActive_ = value;
    bitField0_ |= 0x00040000;
    onChanged();
    return this;
  }
  public PBGame$Player$Builder clearIsActive() {
    bitField0_ &= ~0x00040000;
    isActive_ = false;
    onChanged();
    return this;
  }
}

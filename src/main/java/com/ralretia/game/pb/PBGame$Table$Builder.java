/*
 * Assembles a PBGame$Table message from several parts: nine required scalar fields (id, private
 * flag, name, max score, accept-players, lurkable and rated flags, max players, min karma), a
 * repeated players list, an optional nested game data message and an optional newbie flag.
 * Setters, mergeFrom and parseFields all record presence in bitField0_, and isInitialized checks
 * those bits. The players list is shared copy-on-write under bit 0x8. buildPartial remaps the
 * remaining bits because the built message keeps no presence bit for the list.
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

public final class PBGame$Table$Builder extends PBBuilder<PBGame$Table, PBGame$Table$Builder>
    implements PBGame$TableOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Table_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Table_fieldAccessorTable;
  }
  
  private PBGame$Table$Builder() {}
  PBGame$Table$Builder(Object parent) { super(parent); }
  static PBGame$Table$Builder create() { return new PBGame$Table$Builder(); }
  
  /**
   * Restores every field to its default and clears all bits. isInitialized then stays false until
   * the required fields are set again.
   */
  public PBGame$Table$Builder clear() {
    super.clear();
    id_ = 0;
    private_ = false;
    name_ = "";
    players_ = Collections.emptyList();
    maxScore_ = 0;
    acceptPlayers_ = false;
    lurkable_ = false;
    rated_ = false;
    maxPlayers_ = 0;
    minKarma_ = 0;
    gameData_ = PBGame$GameData.getDefaultInstance();
    forNewbies_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBGame$Table getDefaultInstanceForType() { return PBGame$Table.getDefaultInstance(); }
  
  /**
   * Builder bits and message bits differ after the players slot. The builder uses 0x8 for list
   * ownership, while the message has no bit for a repeated field, so each later bit shifts down
   * one place. Example: max_score at builder 0x10 becomes message 0x8, and for_newbies at 0x800
   * becomes 0x400.
   */
  public PBGame$Table buildPartial() {
    PBGame$Table result = new PBGame$Table(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.private_ = private_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.name_ = name_;
    // Freezes the players list and clears its ownership bit before sharing it with the message, so
    // later edits on this builder copy first. The mapping below reads from, which was captured
    // before this clear.
    if ((bitField0_ & 0x00000008) != 0) {
      players_ = Collections.unmodifiableList(players_);
      bitField0_ &= ~0x00000008;
    }
    result.players_ = players_;
    if ((from & 0x00000010) != 0) to |= 0x00000008;
    result.maxScore_ = maxScore_;
    if ((from & 0x00000020) != 0) to |= 0x00000010;
    result.acceptPlayers_ = acceptPlayers_;
    if ((from & 0x00000040) != 0) to |= 0x00000020;
    result.lurkable_ = lurkable_;
    if ((from & 0x00000080) != 0) to |= 0x00000040;
    result.rated_ = rated_;
    if ((from & 0x00000100) != 0) to |= 0x00000080;
    result.maxPlayers_ = maxPlayers_;
    if ((from & 0x00000200) != 0) to |= 0x00000100;
    result.minKarma_ = minKarma_;
    if ((from & 0x00000400) != 0) to |= 0x00000200;
    result.gameData_ = gameData_;
    if ((from & 0x00000800) != 0) to |= 0x00000400;
    result.forNewbies_ = forNewbies_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBGame$Table$Builder mergeFrom(PBGame$Table other) {
    if (other == PBGame$Table.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (other.hasPrivate()) setPrivate(other.getPrivate());
    if (other.hasName()) setName(other.getName());
    // An empty local list adopts the other message's list without copying. Otherwise the other
    // message's entries are appended after this builder's own.
    if (!other.players_.isEmpty()) {
      if (players_.isEmpty()) {
        players_ = other.players_;
        bitField0_ &= ~0x00000008;
      } else {
        ensurePlayersIsMutable();
        players_.addAll(other.players_);
      }
      onChanged();
    }
    if (other.hasMaxScore()) setMaxScore(other.getMaxScore());
    if (other.hasAcceptPlayers()) setAcceptPlayers(other.getAcceptPlayers());
    if (other.hasLurkable()) setLurkable(other.getLurkable());
    if (other.hasRated()) setRated(other.getRated());
    if (other.hasMaxPlayers()) setMaxPlayers(other.getMaxPlayers());
    if (other.hasMinKarma()) setMinKarma(other.getMinKarma());
    // game_data is merged field by field into any value already present, unlike the scalar fields,
    // which are overwritten.
    if (other.hasGameData()) mergeGameData(other.getGameData());
    if (other.hasForNewbies()) setForNewbies(other.getForNewbies());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Each of the nine required scalars must have its bit set. Every player, and game_data when
   * present, must also be initialized; an absent game_data and for_newbies are not checked.
   * Example: a builder with everything set except min_karma reports false.
   */
  public final boolean isInitialized() {
    if (!hasId()) return false;
    if (!hasPrivate()) return false;
    if (!hasName()) return false;
    if (!hasMaxScore()) return false;
    if (!hasAcceptPlayers()) return false;
    if (!hasLurkable()) return false;
    if (!hasRated()) return false;
    if (!hasMaxPlayers()) return false;
    if (!hasMinKarma()) return false;
    for (int i = 0; i < getPlayersCount(); i++) if (!getPlayers(i).isInitialized()) return false;
    if (hasGameData() && !getGameData().isInitialized()) return false;
    return true;
  }
  
  /**
   * Tags are the field number times eight plus the wire type. Booleans and ints arrive as varints
   * (16, 40, 48 and so on); the name at 26, players at 34 and game data at 90 arrive
   * length-delimited. Tag 0 ends the loop at end of input.
   */
  protected PBGame$Table$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          bitField0_ |= 0x00000001;
          id_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          private_ = input.readBool();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          name_ = input.readBytes();
          break;
        }
        case 34: {
          // Each players occurrence is parsed into its own sub-builder and appended. The ownership
          // bit is handled by addPlayers rather than set here.
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPlayers(subBuilder.buildPartial());
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          maxScore_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          acceptPlayers_ = input.readBool();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          lurkable_ = input.readBool();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          rated_ = input.readBool();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          maxPlayers_ = input.readInt32();
          break;
        }
        case 80: {
          bitField0_ |= 0x00000200;
          minKarma_ = input.readInt32();
          break;
        }
        case 90: {
          // A repeated game_data occurrence is merged into the value already present, by seeding
          // the sub-builder with that value before reading. setGameData then sets bit 0x400.
          PBGame$GameData$Builder subBuilder = PBGame$GameData.newBuilder();
          if (hasGameData()) subBuilder.mergeFrom(getGameData());
          input.readMessage(subBuilder, extensionRegistry);
          setGameData(subBuilder.buildPartial());
          break;
        }
        case 96: {
          bitField0_ |= 0x00000800;
          forNewbies_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Builder bit layout: 0x1 id, 0x2 private, 0x4 name, 0x8 players list owned, 0x10 max_score,
   * 0x20 accept_players, 0x40 lurkable, 0x80 rated, 0x100 max_players, 0x200 min_karma, 0x400
   * game_data, 0x800 for_newbies.
   */
  private int bitField0_;
  
  // required int32 id = 1;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public PBGame$Table$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // required bool private = 2;
  private boolean private_ = false;
  public boolean hasPrivate() { return (bitField0_ & 0x00000002) != 0; }
  public boolean getPrivate() { return private_; }
  public PBGame$Table$Builder setPrivate(boolean value) {
    private_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearPrivate() {
    bitField0_ &= ~0x00000002;
    private_ = false;
    onChanged();
    return this;
  }
  
  // required string name = 3;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * name_ may hold the ByteString stored by parseFields. The first read decodes it as UTF-8 and
   * caches the String in its place.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBGame$Table$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearName() {
    bitField0_ &= ~0x00000004;
    // Takes the default instance's name, with the presence bit already cleared, so hasName and
    // isInitialized report the field missing.
    name_ = PBGame$Table.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.Player players = 4;
  private List<PBGame$Player> players_ = Collections.emptyList();
  /**
   * Copies when bit 0x8 is clear. That covers the empty default list, a list adopted by mergeFrom
   * and a list already handed to a built message.
   */
  private void ensurePlayersIsMutable() {
    if ((bitField0_ & 0x00000008) == 0) {
      players_ = new ArrayList<PBGame$Player>(players_);
      bitField0_ |= 0x00000008;
    }
  }
  /**
   * Read-only view over the current list; it reflects later additions but rejects edits.
   */
  public List<PBGame$Player> getPlayersList() { return Collections.unmodifiableList(players_); }
  public List<? extends PBGame$PlayerOrBuilder> getPlayersOrBuilderList() { return Collections.unmodifiableList(players_); }
  public int getPlayersCount() { return players_.size(); }
  public PBGame$Player getPlayers(int index) { return players_.get(index); }
  public PBGame$PlayerOrBuilder getPlayersOrBuilder(int index) { return players_.get(index); }
  public PBGame$Table$Builder setPlayers(int index, PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayersIsMutable();
    players_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$Table$Builder addPlayers(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayersIsMutable();
    players_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads call build, not buildPartial, on the given sub-builder before storing the
   * resulting message.
   */
  public PBGame$Table$Builder setPlayers(int index, PBGame$Player$Builder builderForValue) { return setPlayers(index, builderForValue.build()); }
  public PBGame$Table$Builder addPlayers(PBGame$Player$Builder builderForValue) { return addPlayers(builderForValue.build()); }
  public PBGame$Table$Builder addAllPlayers(Iterable<? extends PBGame$Player> values) {
    ensurePlayersIsMutable();
    GeneratedMessage.Builder.addAll(values, players_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list and clears bit 0x8, so the next add allocates a new
   * ArrayList.
   */
  public PBGame$Table$Builder clearPlayers() {
    players_ = Collections.emptyList();
    bitField0_ &= ~0x00000008;
    onChanged();
    return this;
  }
  
  // required int32 max_score = 5;
  private int maxScore_ = 0;
  public boolean hasMaxScore() { return (bitField0_ & 0x00000010) != 0; }
  public int getMaxScore() { return maxScore_; }
  public PBGame$Table$Builder setMaxScore(int value) {
    maxScore_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearMaxScore() {
    bitField0_ &= ~0x00000010;
    maxScore_ = 0;
    onChanged();
    return this;
  }
  
  // required bool accept_players = 6;
  private boolean acceptPlayers_ = false;
  public boolean hasAcceptPlayers() { return (bitField0_ & 0x00000020) != 0; }
  public boolean getAcceptPlayers() { return acceptPlayers_; }
  public PBGame$Table$Builder setAcceptPlayers(boolean value) {
    acceptPlayers_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearAcceptPlayers() {
    bitField0_ &= ~0x00000020;
    acceptPlayers_ = false;
    onChanged();
    return this;
  }
  
  // required bool lurkable = 7;
  private boolean lurkable_ = false;
  public boolean hasLurkable() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getLurkable() { return lurkable_; }
  public PBGame$Table$Builder setLurkable(boolean value) {
    lurkable_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearLurkable() {
    bitField0_ &= ~0x00000040;
    lurkable_ = false;
    onChanged();
    return this;
  }
  
  // required bool rated = 8;
  private boolean rated_ = false;
  public boolean hasRated() { return (bitField0_ & 0x00000080) != 0; }
  public boolean getRated() { return rated_; }
  public PBGame$Table$Builder setRated(boolean value) {
    rated_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearRated() {
    bitField0_ &= ~0x00000080;
    rated_ = false;
    onChanged();
    return this;
  }
  
  // required int32 max_players = 9;
  private int maxPlayers_ = 0;
  public boolean hasMaxPlayers() { return (bitField0_ & 0x00000100) != 0; }
  public int getMaxPlayers() { return maxPlayers_; }
  public PBGame$Table$Builder setMaxPlayers(int value) {
    maxPlayers_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearMaxPlayers() {
    bitField0_ &= ~0x00000100;
    maxPlayers_ = 0;
    onChanged();
    return this;
  }
  
  // required int32 min_karma = 10;
  private int minKarma_ = 0;
  public boolean hasMinKarma() { return (bitField0_ & 0x00000200) != 0; }
  public int getMinKarma() { return minKarma_; }
  public PBGame$Table$Builder setMinKarma(int value) {
    minKarma_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearMinKarma() {
    bitField0_ &= ~0x00000200;
    minKarma_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameData game_data = 11;
  private PBGame$GameData gameData_ = PBGame$GameData.getDefaultInstance();
  public boolean hasGameData() { return (bitField0_ & 0x00000400) != 0; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  /**
   * Replaces any current game data outright; mergeGameData combines the two instead.
   */
  public PBGame$Table$Builder setGameData(PBGame$GameData value) {
    if (value == null) throw new NullPointerException();
    gameData_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder setGameData(PBGame$GameData$Builder builderForValue) { return setGameData(builderForValue.build()); }
  /**
   * Merges into the current value only when one is present and is not the default instance;
   * otherwise value is stored as given. Either way bit 0x400 ends up set, so merging in a default
   * instance still makes hasGameData true.
   */
  public PBGame$Table$Builder mergeGameData(PBGame$GameData value) {
    if ((bitField0_ & 0x00000400) != 0 && gameData_ != PBGame$GameData.getDefaultInstance()) {
      gameData_ = PBGame$GameData.newBuilder(gameData_).mergeFrom(value).buildPartial();
    } else {
      gameData_ = value;
    }
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearGameData() {
    bitField0_ &= ~0x00000400;
    // Back to the default instance, which mergeGameData then treats as empty and replaces rather
    // than merges into.
    gameData_ = PBGame$GameData.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional bool for_newbies = 12;
  private boolean forNewbies_ = false;
  public boolean hasForNewbies() { return (bitField0_ & 0x00000800) != 0; }
  public boolean getForNewbies() { return forNewbies_; }
  public PBGame$Table$Builder setForNewbies(boolean value) {
    forNewbies_ = value;
    bitField0_ |= 0x00000800;
    onChanged();
    return this;
  }
  public PBGame$Table$Builder clearForNewbies() {
    bitField0_ &= ~0x00000800;
    forNewbies_ = false;
    onChanged();
    return this;
  }
}

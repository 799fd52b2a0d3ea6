/*
 * Builds a table request made of a required type, optional ids, a repeated players list and three
 * optional nested messages, fed by setters, by merging another request, or by parseFields reading
 * wire data. bitField0_ gives one bit per field in declaration order, but bit 0x10 marks ownership
 * of a mutable players list rather than presence. buildPartial converts this into the message's
 * layout, where the list has no bit, and freezes the players list so later builder edits copy it.
 * isInitialized fails until type is set.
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

public final class PBRequest$TableRequest$Builder extends PBBuilder<PBRequest$TableRequest, PBRequest$TableRequest$Builder>
    implements PBRequest$TableRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_TableRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_TableRequest_fieldAccessorTable;
  }
  
  private PBRequest$TableRequest$Builder() {}
  PBRequest$TableRequest$Builder(Object parent) { super(parent); }
  static PBRequest$TableRequest$Builder create() { return new PBRequest$TableRequest$Builder(); }
  
  /**
   * Resets every field to its default, with type back to CREATE and players back to the shared
   * empty list, and drops all bits.
   */
  public PBRequest$TableRequest$Builder clear() {
    super.clear();
    type_ = PBRequest$TableRequest$Type.CREATE;
    resTableId_ = "";
    tableId_ = 0;
    playerId_ = 0;
    players_ = Collections.emptyList();
    gameDetails_ = PBRequest$TableRequest$GameDetail.getDefaultInstance();
    gameData_ = PBGame$GameData.getDefaultInstance();
    playerPreferences_ = PBGame$PlayerPreferences.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$TableRequest getDefaultInstanceForType() { return PBRequest$TableRequest.getDefaultInstance(); }
  
  public PBRequest$TableRequest buildPartial() {
    PBRequest$TableRequest result = new PBRequest$TableRequest(this);
    // Bits below 0x10 keep their position; the three message fields after the list shift down one
    // bit. Example: with type, game details and player preferences set, from is 0x01 | 0x20 | 0x80
    // = 0xA1 and to becomes 0x01 | 0x10 | 0x40 = 0x51.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.type_ = type_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.resTableId_ = resTableId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.tableId_ = tableId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.playerId_ = playerId_;
    // Freezes the owned players list and drops ownership, so the next addPlayers copies it and
    // this message's list stays as built.
    if ((bitField0_ & 0x00000010) != 0) {
      players_ = Collections.unmodifiableList(players_);
      bitField0_ &= ~0x00000010;
    }
    result.players_ = players_;
    if ((from & 0x00000020) != 0) to |= 0x00000010;
    result.gameDetails_ = gameDetails_;
    if ((from & 0x00000040) != 0) to |= 0x00000020;
    result.gameData_ = gameData_;
    if ((from & 0x00000080) != 0) to |= 0x00000040;
    result.playerPreferences_ = playerPreferences_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$TableRequest$Builder mergeFrom(PBRequest$TableRequest other) {
    // Identity check against the default instance, which has nothing to merge.
    if (other == PBRequest$TableRequest.getDefaultInstance()) return this;
    // Scalars and the enum overwrite this builder's values only when other has them set.
    if (other.hasType()) setType(other.getType());
    if (other.hasResTableId()) setResTableId(other.getResTableId());
    if (other.hasTableId()) setTableId(other.getTableId());
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    // Players are appended after any already held; when this builder has none, other's list is
    // shared and ownership cleared, so it is copied on the next change.
    if (!other.players_.isEmpty()) {
      if (players_.isEmpty()) {
        players_ = other.players_;
        bitField0_ &= ~0x00000010;
      } else {
        ensurePlayersIsMutable();
        players_.addAll(other.players_);
      }
      onChanged();
    }
    // Nested messages merge into existing values instead of replacing them.
    if (other.hasGameDetails()) mergeGameDetails(other.getGameDetails());
    if (other.hasGameData()) mergeGameData(other.getGameData());
    if (other.hasPlayerPreferences()) mergePlayerPreferences(other.getPlayerPreferences());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Type is the only required field; players, game data and player preferences must also be
    // initialized when present, while game details is not checked.
    if (!hasType()) return false;
    for (int i = 0; i < getPlayersCount(); i++) if (!getPlayers(i).isInitialized()) return false;
    if (hasGameData() && !getGameData().isInitialized()) return false;
    if (hasPlayerPreferences() && !getPlayerPreferences().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$TableRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // An enum number with no matching Type constant is not an error: it is kept as unknown
          // varint field 1, and type keeps its previous value and presence.
          int rawValue = input.readEnum();
          PBRequest$TableRequest$Type value = PBRequest$TableRequest$Type.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setType(value);
          break;
        }
        case 18: {
          // Tag 18 is field 2, length-delimited; the raw bytes are stored as read and decoded to a
          // String only when getResTableId is first called.
          bitField0_ |= 0x00000002;
          resTableId_ = input.readBytes();
          break;
        }
        case 24: {
          // Tags 24 and 32 are fields 3 and 4 as varints; a repeated occurrence overwrites the
          // earlier value.
          bitField0_ |= 0x00000004;
          tableId_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          playerId_ = input.readInt32();
          break;
        }
        case 42: {
          // Tag 42 is field 5; each occurrence appends one player.
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPlayers(subBuilder.buildPartial());
          break;
        }
        case 50: {
          // Tags 50, 58 and 66 (fields 6, 7 and 8) merge newly read bytes over any value already
          // held, so split occurrences combine.
          PBRequest$TableRequest$GameDetail$Builder subBuilder = PBRequest$TableRequest$GameDetail.newBuilder();
          if (hasGameDetails()) subBuilder.mergeFrom(getGameDetails());
          input.readMessage(subBuilder, extensionRegistry);
          setGameDetails(subBuilder.buildPartial());
          break;
        }
        case 58: {
          PBGame$GameData$Builder subBuilder = PBGame$GameData.newBuilder();
          if (hasGameData()) subBuilder.mergeFrom(getGameData());
          input.readMessage(subBuilder, extensionRegistry);
          setGameData(subBuilder.buildPartial());
          break;
        }
        case 66: {
          PBGame$PlayerPreferences$Builder subBuilder = PBGame$PlayerPreferences.newBuilder();
          if (hasPlayerPreferences()) subBuilder.mergeFrom(getPlayerPreferences());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayerPreferences(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit meanings: 0x1 type, 0x2 res_table_id, 0x4 table_id, 0x8 player_id, 0x10 players list
   * owned, 0x20 game details, 0x40 game data, 0x80 player preferences.
   */
  private int bitField0_;
  
  // required com.ralretia.mm.TableRequest.Type type = 1;
  private PBRequest$TableRequest$Type type_ = PBRequest$TableRequest$Type.CREATE;
  public boolean hasType() { return (bitField0_ & 0x00000001) != 0; }
  public PBRequest$TableRequest$Type getType() { return type_; }
  public PBRequest$TableRequest$Builder setType(PBRequest$TableRequest$Type value) {
    if (value == null) throw new NullPointerException();
    type_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearType() {
    bitField0_ &= ~0x00000001;
    type_ = PBRequest$TableRequest$Type.CREATE;
    onChanged();
    return this;
  }
  
  // optional string res_table_id = 2;
  private Object resTableId_ = "";
  public boolean hasResTableId() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * resTableId_ holds either a String or the ByteString read by parseFields; the first read
   * decodes UTF-8 and stores the String so later reads skip the decode.
   */
  public String getResTableId() {
    Object ref = resTableId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    resTableId_ = s;
    return s;
  }
  public PBRequest$TableRequest$Builder setResTableId(String value) {
    if (value == null) throw new NullPointerException();
    resTableId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearResTableId() {
    bitField0_ &= ~0x00000002;
    // Resets to whatever string the default message reports rather than to a literal.
    resTableId_ = PBRequest$TableRequest.getDefaultInstance().getResTableId();
    onChanged();
    return this;
  }
  
  // optional int32 table_id = 3;
  private int tableId_ = 0;
  public boolean hasTableId() { return (bitField0_ & 0x00000004) != 0; }
  public int getTableId() { return tableId_; }
  /**
   * Any int is accepted, zero and negatives included; presence comes only from the bit, so a set 0
   * differs from an unset one.
   */
  public PBRequest$TableRequest$Builder setTableId(int value) {
    tableId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearTableId() {
    bitField0_ &= ~0x00000004;
    tableId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 player_id = 4;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000008) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$TableRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000008;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.Player players = 5;
  private List<PBGame$Player> players_ = Collections.emptyList();
  /**
   * Copies into a fresh ArrayList on first change, since the current list may be the immutable
   * empty list or one shared with a built or merged message.
   */
  private void ensurePlayersIsMutable() {
    if ((bitField0_ & 0x00000010) == 0) {
      players_ = new ArrayList<PBGame$Player>(players_);
      bitField0_ |= 0x00000010;
    }
  }
  public List<PBGame$Player> getPlayersList() { return Collections.unmodifiableList(players_); }
  public List<? extends PBGame$PlayerOrBuilder> getPlayersOrBuilderList() { return Collections.unmodifiableList(players_); }
  public int getPlayersCount() { return players_.size(); }
  public PBGame$Player getPlayers(int index) { return players_.get(index); }
  public PBGame$PlayerOrBuilder getPlayersOrBuilder(int index) { return players_.get(index); }
  public PBRequest$TableRequest$Builder setPlayers(int index, PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayersIsMutable();
    players_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder addPlayers(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayersIsMutable();
    players_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder setPlayers(int index, PBGame$Player$Builder builderForValue) { return setPlayers(index, builderForValue.build()); }
  public PBRequest$TableRequest$Builder addPlayers(PBGame$Player$Builder builderForValue) { return addPlayers(builderForValue.build()); }
  public PBRequest$TableRequest$Builder addAllPlayers(Iterable<? extends PBGame$Player> values) {
    ensurePlayersIsMutable();
    GeneratedMessage.Builder.addAll(values, players_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list and clears ownership, so the next add allocates a fresh list.
   */
  public PBRequest$TableRequest$Builder clearPlayers() {
    players_ = Collections.emptyList();
    bitField0_ &= ~0x00000010;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.mm.TableRequest.GameDetail game_details = 6;
  private PBRequest$TableRequest$GameDetail gameDetails_ = PBRequest$TableRequest$GameDetail.getDefaultInstance();
  public boolean hasGameDetails() { return (bitField0_ & 0x00000020) != 0; }
  public PBRequest$TableRequest$GameDetail getGameDetails() { return gameDetails_; }
  public PBRequest$TableRequest$GameDetailOrBuilder getGameDetailsOrBuilder() { return gameDetails_; }
  public PBRequest$TableRequest$Builder setGameDetails(PBRequest$TableRequest$GameDetail value) {
    if (value == null) throw new NullPointerException();
    gameDetails_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder setGameDetails(PBRequest$TableRequest$GameDetail$Builder builderForValue) { return setGameDetails(builderForValue.build()); }
  public PBRequest$TableRequest$Builder mergeGameDetails(PBRequest$TableRequest$GameDetail value) {
    // Combines field by field only when game details were set and are not the shared default;
    // otherwise the argument replaces the field. The bit is set in both cases.
    if ((bitField0_ & 0x00000020) != 0 && gameDetails_ != PBRequest$TableRequest$GameDetail.getDefaultInstance()) {
      gameDetails_ = PBRequest$TableRequest$GameDetail.newBuilder(gameDetails_).mergeFrom(value).buildPartial();
    } else {
      gameDetails_ = value;
    }
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearGameDetails() {
    bitField0_ &= ~0x00000020;
    gameDetails_ = PBRequest$TableRequest$GameDetail.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameData game_data = 7;
  private PBGame$GameData gameData_ = PBGame$GameData.getDefaultInstance();
  public boolean hasGameData() { return (bitField0_ & 0x00000040) != 0; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  public PBRequest$TableRequest$Builder setGameData(PBGame$GameData value) {
    if (value == null) throw new NullPointerException();
    gameData_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder setGameData(PBGame$GameData$Builder builderForValue) { return setGameData(builderForValue.build()); }
  public PBRequest$TableRequest$Builder mergeGameData(PBGame$GameData value) {
    // Same merge rule as mergeGameDetails, applied to game data.
    if ((bitField0_ & 0x00000040) != 0 && gameData_ != PBGame$GameData.getDefaultInstance()) {
      gameData_ = PBGame$GameData.newBuilder(gameData_).mergeFrom(value).buildPartial();
    } else {
      gameData_ = value;
    }
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearGameData() {
    bitField0_ &= ~0x00000040;
    gameData_ = PBGame$GameData.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.PlayerPreferences player_preferences = 8;
  private PBGame$PlayerPreferences playerPreferences_ = PBGame$PlayerPreferences.getDefaultInstance();
  public boolean hasPlayerPreferences() { return (bitField0_ & 0x00000080) != 0; }
  public PBGame$PlayerPreferences getPlayerPreferences() { return playerPreferences_; }
  public PBGame$PlayerPreferencesOrBuilder getPlayerPreferencesOrBuilder() { return playerPreferences_; }
  public PBRequest$TableRequest$Builder setPlayerPreferences(PBGame$PlayerPreferences value) {
    if (value == null) throw new NullPointerException();
    playerPreferences_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder setPlayerPreferences(PBGame$PlayerPreferences$Builder builderForValue) { return setPlayerPreferences(builderForValue.build()); }
  public PBRequest$TableRequest$Builder mergePlayerPreferences(PBGame$PlayerPreferences value) {
    // Same merge rule as mergeGameDetails, applied to player preferences.
    if ((bitField0_ & 0x00000080) != 0 && playerPreferences_ != PBGame$PlayerPreferences.getDefaultInstance()) {
      playerPreferences_ = PBGame$PlayerPreferences.newBuilder(playerPreferences_).mergeFrom(value).buildPartial();
    } else {
      playerPreferences_ = value;
    }
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$Builder clearPlayerPreferences() {
    bitField0_ &= ~0x00000080;
    playerPreferences_ = PBGame$PlayerPreferences.getDefaultInstance();
    onChanged();
    return this;
  }
}

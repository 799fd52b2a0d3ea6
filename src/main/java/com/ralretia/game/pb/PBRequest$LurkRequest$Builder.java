/*
 * Assembles a lurk request: a required table id, an optional player id, a repeated list of
 * players, an optional current-player id, and optional nested game-data and my-player messages.
 * One bitmask holds presence for the scalar and nested fields and, at 0x4, whether the player list
 * is a private mutable copy. buildPartial renumbers these bits for the message, which has no
 * mutability flag. The player list is shared with built and merged messages and is copied only on
 * the first mutation, via ensurePlayerIsMutable. Nested messages combine field by field when
 * already present, both in mergeFrom and during parsing.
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

public final class PBRequest$LurkRequest$Builder extends PBBuilder<PBRequest$LurkRequest, PBRequest$LurkRequest$Builder>
    implements PBRequest$LurkRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_LurkRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_LurkRequest_fieldAccessorTable;
  }
  
  private PBRequest$LurkRequest$Builder() {}
  PBRequest$LurkRequest$Builder(Object parent) { super(parent); }
  static PBRequest$LurkRequest$Builder create() { return new PBRequest$LurkRequest$Builder(); }
  
  public PBRequest$LurkRequest$Builder clear() {
    super.clear();
    tableId_ = 0;
    playerId_ = -1;
    // Resetting to the shared empty list while bit 0x4 is cleared means the next add allocates a
    // fresh ArrayList.
    player_ = Collections.emptyList();
    currentPlayerId_ = 0;
    gameData_ = PBGame$GameData.getDefaultInstance();
    myPlayer_ = PBGame$Player.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$LurkRequest getDefaultInstanceForType() { return PBRequest$LurkRequest.getDefaultInstance(); }
  
  public PBRequest$LurkRequest buildPartial() {
    PBRequest$LurkRequest result = new PBRequest$LurkRequest(this);
    // Builder bits map to message bits as 0x1 to 0x1, 0x2 to 0x2, 0x8 to 0x4, 0x10 to 0x8 and 0x20
    // to 0x10. Builder bit 0x4 is the list-mutability flag and has no message counterpart.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.tableId_ = tableId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.playerId_ = playerId_;
    // The list is handed to the result wrapped as unmodifiable, and the mutable flag is dropped. A
    // later add on this builder therefore copies the list instead of altering the one the built
    // message holds.
    if ((bitField0_ & 0x00000004) != 0) {
      player_ = Collections.unmodifiableList(player_);
      bitField0_ &= ~0x00000004;
    }
    result.player_ = player_;
    // From here on message bits sit one place lower. For example, a set current player id (builder
    // 0x8) becomes message bit 0x4.
    if ((from & 0x00000008) != 0) to |= 0x00000004;
    result.currentPlayerId_ = currentPlayerId_;
    if ((from & 0x00000010) != 0) to |= 0x00000008;
    result.gameData_ = gameData_;
    if ((from & 0x00000020) != 0) to |= 0x00000010;
    result.myPlayer_ = myPlayer_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$LurkRequest$Builder mergeFrom(PBRequest$LurkRequest other) {
    if (other == PBRequest$LurkRequest.getDefaultInstance()) return this;
    if (other.hasTableId()) setTableId(other.getTableId());
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    // An empty incoming list is skipped. If this builder's list is empty, it adopts the other list
    // by reference and clears the mutable flag, so the first later change copies it. Otherwise the
    // lists are concatenated in order, with no duplicate check.
    if (!other.player_.isEmpty()) {
      if (player_.isEmpty()) {
        player_ = other.player_;
        bitField0_ &= ~0x00000004;
      } else {
        ensurePlayerIsMutable();
        player_.addAll(other.player_);
      }
      onChanged();
    }
    if (other.hasCurrentPlayerId()) setCurrentPlayerId(other.getCurrentPlayerId());
    // Nested messages go through mergeGameData and mergeMyPlayer, which combine field by field
    // instead of replacing when a value is already set.
    if (other.hasGameData()) mergeGameData(other.getGameData());
    if (other.hasMyPlayer()) mergeMyPlayer(other.getMyPlayer());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Valid only when the required table id is set, every listed player is initialized, and any set
   * nested message is initialized. A single bad player makes the whole request invalid.
   */
  public final boolean isInitialized() {
    if (!hasTableId()) return false;
    for (int i = 0; i < getPlayerCount(); i++) if (!getPlayer(i).isInitialized()) return false;
    if (hasGameData() && !getGameData().isInitialized()) return false;
    if (hasMyPlayer() && !getMyPlayer().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$LurkRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are (field << 3) | wire type: 8 table id, 16 player id, 26 one list player, 32
      // current player id, 42 game data, 50 my player. Wire type 2 marks length-delimited
      // messages.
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
          tableId_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          // readSInt32 undoes ZigZag encoding, which maps wire value 1 back to -1 and 2 back to 1,
          // so negative ids stay short on the wire.
          playerId_ = input.readSInt32();
          break;
        }
        case 26: {
          // Each tag-26 record appends one new player. It is built partially, so missing required
          // fields inside it do not abort parsing; isInitialized catches them later.
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPlayer(subBuilder.buildPartial());
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          currentPlayerId_ = input.readInt32();
          break;
        }
        case 42: {
          PBGame$GameData$Builder subBuilder = PBGame$GameData.newBuilder();
          // If game data is already set, the new bytes merge into it. A message split over several
          // tag-42 records is therefore combined rather than replaced.
          if (hasGameData()) subBuilder.mergeFrom(getGameData());
          input.readMessage(subBuilder, extensionRegistry);
          setGameData(subBuilder.buildPartial());
          break;
        }
        case 50: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasMyPlayer()) subBuilder.mergeFrom(getMyPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setMyPlayer(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required int32 table_id = 1;
  private int tableId_ = 0;
  public boolean hasTableId() { return (bitField0_ & 0x00000001) != 0; }
  public int getTableId() { return tableId_; }
  public PBRequest$LurkRequest$Builder setTableId(int value) {
    tableId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder clearTableId() {
    bitField0_ &= ~0x00000001;
    tableId_ = 0;
    onChanged();
    return this;
  }
  
  // optional sint32 player_id = 2;
  private int playerId_ = -1;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000002) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$LurkRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000002;
    playerId_ = -1;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.Player player = 3;
  private List<PBGame$Player> player_ = Collections.emptyList();
  /**
   * When bit 0x4 is clear, the list is the shared empty list, another message's list, or one
   * already handed to a built message. In that case it is copied into a new ArrayList and the bit
   * is set, so later changes write in place.
   */
  private void ensurePlayerIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      player_ = new ArrayList<PBGame$Player>(player_);
      bitField0_ |= 0x00000004;
    }
  }
  /**
   * The views are unmodifiable so callers cannot change the list without going through
   * ensurePlayerIsMutable. The same list serves as the or-builder view because each element is
   * typed as a Player.
   */
  public List<PBGame$Player> getPlayerList() { return Collections.unmodifiableList(player_); }
  public List<? extends PBGame$PlayerOrBuilder> getPlayerOrBuilderList() { return Collections.unmodifiableList(player_); }
  public int getPlayerCount() { return player_.size(); }
  public PBGame$Player getPlayer(int index) { return player_.get(index); }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder(int index) { return player_.get(index); }
  /**
   * Null is rejected before the list is touched. An out-of-range index throws from List.set only
   * after the list has already been copied.
   */
  public PBRequest$LurkRequest$Builder setPlayer(int index, PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder addPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder setPlayer(int index, PBGame$Player$Builder builderForValue) { return setPlayer(index, builderForValue.build()); }
  public PBRequest$LurkRequest$Builder addPlayer(PBGame$Player$Builder builderForValue) { return addPlayer(builderForValue.build()); }
  /**
   * Makes the list mutable first, then appends every value in iteration order.
   */
  public PBRequest$LurkRequest$Builder addAllPlayer(Iterable<? extends PBGame$Player> values) {
    ensurePlayerIsMutable();
    GeneratedMessage.Builder.addAll(values, player_);
    onChanged();
    return this;
  }
  /**
   * Drops the list without copying it, so any message already built keeps the list it was given.
   */
  public PBRequest$LurkRequest$Builder clearPlayer() {
    player_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
  
  // optional int32 current_player_id = 4;
  private int currentPlayerId_ = 0;
  public boolean hasCurrentPlayerId() { return (bitField0_ & 0x00000008) != 0; }
  public int getCurrentPlayerId() { return currentPlayerId_; }
  public PBRequest$LurkRequest$Builder setCurrentPlayerId(int value) {
    currentPlayerId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder clearCurrentPlayerId() {
    bitField0_ &= ~0x00000008;
    currentPlayerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameData game_data = 5;
  private PBGame$GameData gameData_ = PBGame$GameData.getDefaultInstance();
  public boolean hasGameData() { return (bitField0_ & 0x00000010) != 0; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  public PBRequest$LurkRequest$Builder setGameData(PBGame$GameData value) {
    if (value == null) throw new NullPointerException();
    gameData_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder setGameData(PBGame$GameData$Builder builderForValue) { return setGameData(builderForValue.build()); }
  /**
   * When game data is set to something other than the default instance, the two are merged field
   * by field through a temporary builder and built partially. Otherwise the incoming value
   * replaces it. In both cases the presence bit ends up set.
   */
  public PBRequest$LurkRequest$Builder mergeGameData(PBGame$GameData value) {
    if ((bitField0_ & 0x00000010) != 0 && gameData_ != PBGame$GameData.getDefaultInstance()) {
      gameData_ = PBGame$GameData.newBuilder(gameData_).mergeFrom(value).buildPartial();
    } else {
      gameData_ = value;
    }
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder clearGameData() {
    bitField0_ &= ~0x00000010;
    gameData_ = PBGame$GameData.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Player my_player = 6;
  private PBGame$Player myPlayer_ = PBGame$Player.getDefaultInstance();
  public boolean hasMyPlayer() { return (bitField0_ & 0x00000020) != 0; }
  public PBGame$Player getMyPlayer() { return myPlayer_; }
  public PBGame$PlayerOrBuilder getMyPlayerOrBuilder() { return myPlayer_; }
  public PBRequest$LurkRequest$Builder setMyPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    myPlayer_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder setMyPlayer(PBGame$Player$Builder builderForValue) { return setMyPlayer(builderForValue.build()); }
  public PBRequest$LurkRequest$Builder mergeMyPlayer(PBGame$Player value) {
    // Uses the same rule as mergeGameData: combine with a set, non-default player, replace
    // otherwise.
    if ((bitField0_ & 0x00000020) != 0 && myPlayer_ != PBGame$Player.getDefaultInstance()) {
      myPlayer_ = PBGame$Player.newBuilder(myPlayer_).mergeFrom(value).buildPartial();
    } else {
      myPlayer_ = value;
    }
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$LurkRequest$Builder clearMyPlayer() {
    bitField0_ &= ~0x00000020;
    myPlayer_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
}

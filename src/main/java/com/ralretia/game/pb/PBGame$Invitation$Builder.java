/*
 * Builds Invitation messages made of three optional nested messages: a sender Player, a receiver
 * Player and a GameData. Each field pairs a value with one bit of bitField0_ that records whether
 * the field is set. Each value starts as its type's default instance. Setters and merge methods
 * raise the bit, and clear methods drop it and restore the default. parseFields reads wire tags
 * and merges each nested message into what is already held, and mergeFrom folds in another
 * Invitation the same way. buildPartial copies the values and presence bits into a new Invitation
 * and then calls onBuilt.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Presence lives only in bitField0_, so a field holding a default instance can still count as set
 * if its bit is raised.
 */
public final class PBGame$Invitation$Builder extends PBBuilder<PBGame$Invitation, PBGame$Invitation$Builder>
    implements PBGame$InvitationOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Invitation_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Invitation_fieldAccessorTable;
  }
  
  private PBGame$Invitation$Builder() {}
  PBGame$Invitation$Builder(Object parent) { super(parent); }
  static PBGame$Invitation$Builder create() { return new PBGame$Invitation$Builder(); }
  
  /**
   * Runs after the superclass reset and puts back every default instance and a zero bit set, so
   * hasSender, hasReceiver and hasGameData all return false afterwards.
   */
  public PBGame$Invitation$Builder clear() {
    super.clear();
    sender_ = PBGame$Player.getDefaultInstance();
    receiver_ = PBGame$Player.getDefaultInstance();
    gameData_ = PBGame$GameData.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBGame$Invitation getDefaultInstanceForType() { return PBGame$Invitation.getDefaultInstance(); }
  
  /**
   * Copies all three values whether or not they are set; only the bits decide what the result
   * reports. For example, bitField0_ 0x5 gives the result 0x5: sender and game data are present,
   * while the receiver is copied as the default instance and hasReceiver is false. No
   * required-field check runs here.
   */
  public PBGame$Invitation buildPartial() {
    PBGame$Invitation result = new PBGame$Invitation(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.sender_ = sender_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.receiver_ = receiver_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.gameData_ = gameData_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * The early return compares by identity, so only the shared default instance is skipped. An
   * equal but separate empty message still walks every branch. Present sub-messages are merged
   * into existing ones, not swapped in, and unknown fields are appended.
   */
  public PBGame$Invitation$Builder mergeFrom(PBGame$Invitation other) {
    if (other == PBGame$Invitation.getDefaultInstance()) return this;
    if (other.hasSender()) mergeSender(other.getSender());
    if (other.hasReceiver()) mergeReceiver(other.getReceiver());
    if (other.hasGameData()) mergeGameData(other.getGameData());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * An unset field never fails the check; only present sub-messages are asked whether their own
   * required fields are filled.
   */
  public final boolean isInitialized() {
    if (hasSender() && !getSender().isInitialized()) return false;
    if (hasReceiver() && !getReceiver().isInitialized()) return false;
    if (hasGameData() && !getGameData().isInitialized()) return false;
    return true;
  }
  
  /**
   * Each tag packs number*8+wiretype, so 10, 18 and 26 are fields 1, 2 and 3 with length-delimited
   * type 2. Tag 0 ends the input, and a false result from parseUnknownField also stops the loop;
   * both paths store the collected unknown fields first.
   */
  protected PBGame$Invitation$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Seeds from the unknown fields already held, so parsing adds to them rather than discarding
    // earlier ones.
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
        case 10: {
          // Loading the present sender first makes a repeated field 1 in the input merge into the
          // earlier value instead of replacing it.
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasSender()) subBuilder.mergeFrom(getSender());
          input.readMessage(subBuilder, extensionRegistry);
          setSender(subBuilder.buildPartial());
          break;
        }
        case 18: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasReceiver()) subBuilder.mergeFrom(getReceiver());
          input.readMessage(subBuilder, extensionRegistry);
          setReceiver(subBuilder.buildPartial());
          break;
        }
        case 26: {
          PBGame$GameData$Builder subBuilder = PBGame$GameData.newBuilder();
          if (hasGameData()) subBuilder.mergeFrom(getGameData());
          input.readMessage(subBuilder, extensionRegistry);
          setGameData(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 marks sender, 0x2 receiver and 0x4 game data; buildPartial copies them to the same
   * positions.
   */
  private int bitField0_;
  
  // optional com.ralretia.Player sender = 1;
  private PBGame$Player sender_ = PBGame$Player.getDefaultInstance();
  public boolean hasSender() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Player getSender() { return sender_; }
  public PBGame$PlayerOrBuilder getSenderOrBuilder() { return sender_; }
  public PBGame$Invitation$Builder setSender(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    sender_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$Invitation$Builder setSender(PBGame$Player$Builder builderForValue) { return setSender(builderForValue.build()); }
  /**
   * When a non-default sender is already set, the fields of value are laid over it through a fresh
   * Player builder, so fields that value lacks keep their old content. Otherwise value is taken as
   * it is. The bit is raised either way, even when value is the default instance.
   */
  public PBGame$Invitation$Builder mergeSender(PBGame$Player value) {
    if ((bitField0_ & 0x00000001) != 0 && sender_ != PBGame$Player.getDefaultInstance()) {
      sender_ = PBGame$Player.newBuilder(sender_).mergeFrom(value).buildPartial();
    } else {
      sender_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Restoring the default instance here means a later mergeSender takes the plain replacement
   * branch.
   */
  public PBGame$Invitation$Builder clearSender() {
    bitField0_ &= ~0x00000001;
    sender_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Player receiver = 2;
  private PBGame$Player receiver_ = PBGame$Player.getDefaultInstance();
  public boolean hasReceiver() { return (bitField0_ & 0x00000002) != 0; }
  public PBGame$Player getReceiver() { return receiver_; }
  public PBGame$PlayerOrBuilder getReceiverOrBuilder() { return receiver_; }
  public PBGame$Invitation$Builder setReceiver(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    receiver_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Invitation$Builder setReceiver(PBGame$Player$Builder builderForValue) { return setReceiver(builderForValue.build()); }
  /**
   * Same merge rule as mergeSender, keyed on bit 0x2.
   */
  public PBGame$Invitation$Builder mergeReceiver(PBGame$Player value) {
    if ((bitField0_ & 0x00000002) != 0 && receiver_ != PBGame$Player.getDefaultInstance()) {
      receiver_ = PBGame$Player.newBuilder(receiver_).mergeFrom(value).buildPartial();
    } else {
      receiver_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Invitation$Builder clearReceiver() {
    bitField0_ &= ~0x00000002;
    receiver_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameData game_data = 3;
  private PBGame$GameData gameData_ = PBGame$GameData.getDefaultInstance();
  public boolean hasGameData() { return (bitField0_ & 0x00000004) != 0; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  public PBGame$Invitation$Builder setGameData(PBGame$GameData value) {
    if (value == null) throw new NullPointerException();
    gameData_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Invitation$Builder setGameData(PBGame$GameData$Builder builderForValue) { return setGameData(builderForValue.build()); }
  /**
   * Same merge rule as mergeSender, keyed on bit 0x4, building through a GameData builder.
   */
  public PBGame$Invitation$Builder mergeGameData(PBGame$GameData value) {
    if ((bitField0_ & 0x00000004) != 0 && gameData_ != PBGame$GameData.getDefaultInstance()) {
      gameData_ = PBGame$GameData.newBuilder(gameData_).mergeFrom(value).buildPartial();
    } else {
      gameData_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Invitation$Builder clearGameData() {
    bitField0_ &= ~0x00000004;
    gameData_ = PBGame$GameData.getDefaultInstance();
    onChanged();
    return this;
  }
}

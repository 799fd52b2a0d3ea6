/*
 * Builds a ChatRequest holding three int32 values, three strings and three booleans, each tracked
 * by a bit from 0x1 to 0x100 in bitField0_. Setters, mergeFrom and parseFields all set those bits,
 * and buildPartial copies the values and bits into a new PBRequest$ChatRequest. With no required
 * fields, isInitialized is always true. String fields hold a String, or the raw ByteString from
 * parsing until their getter decodes it. The message field stands apart because it defaults to -1
 * rather than 0.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$ChatRequest$Builder extends PBBuilder<PBRequest$ChatRequest, PBRequest$ChatRequest$Builder>
    implements PBRequest$ChatRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_ChatRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_ChatRequest_fieldAccessorTable;
  }
  
  private PBRequest$ChatRequest$Builder() {}
  PBRequest$ChatRequest$Builder(Object parent) { super(parent); }
  static PBRequest$ChatRequest$Builder create() { return new PBRequest$ChatRequest$Builder(); }
  
  /**
   * message_ goes back to -1, not 0, so a cleared builder matches a fresh one; every other field
   * returns to zero, empty or false.
   */
  public PBRequest$ChatRequest$Builder clear() {
    super.clear();
    playerId_ = 0;
    message_ = -1;
    whisperId_ = 0;
    messageString_ = "";
    name_ = "";
    game_ = "";
    insanity_ = false;
    blocked_ = false;
    inLobby_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$ChatRequest getDefaultInstanceForType() { return PBRequest$ChatRequest.getDefaultInstance(); }
  
  /**
   * Values are copied regardless of their bits, including message_ at -1 when unset; only set bits
   * reach result.bitField0_. For example, with bits 0x1 and 0x100 set, the message gets bitField0_
   * 0x101.
   */
  public PBRequest$ChatRequest buildPartial() {
    PBRequest$ChatRequest result = new PBRequest$ChatRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.message_ = message_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.whisperId_ = whisperId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.messageString_ = messageString_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.name_ = name_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.game_ = game_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.insanity_ = insanity_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.blocked_ = blocked_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.inLobby_ = inLobby_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$ChatRequest$Builder mergeFrom(PBRequest$ChatRequest other) {
    // Only fields present in other are copied, each through its setter. A message that sets just
    // whisper_id therefore leaves this builder's player_id and message as they were.
    if (other == PBRequest$ChatRequest.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasMessage()) setMessage(other.getMessage());
    if (other.hasWhisperId()) setWhisperId(other.getWhisperId());
    if (other.hasMessageString()) setMessageString(other.getMessageString());
    if (other.hasName()) setName(other.getName());
    if (other.hasGame()) setGame(other.getGame());
    if (other.hasInsanity()) setInsanity(other.getInsanity());
    if (other.hasBlocked()) setBlocked(other.getBlocked());
    if (other.hasInLobby()) setInLobby(other.getInLobby());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is required, so any combination of fields, including none, counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags follow (field << 3) | wire type. Tags 8, 16 and 24 are varint fields 1 to 3; 34, 42 and
   * 50 are length-delimited fields 4 to 6; 56, 64 and 72 are varint booleans for fields 7 to 9.
   */
  protected PBRequest$ChatRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Unknown tags are preserved; a false return from parseUnknownField stops parsing just as
        // the end of input does.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          playerId_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          // A message value on the wire replaces the -1 default and sets bit 0x2, even when the
          // value sent is itself -1.
          message_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          whisperId_ = input.readInt32();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          // Kept as raw bytes until getMessageString decodes it.
          messageString_ = input.readBytes();
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          name_ = input.readBytes();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          game_ = input.readBytes();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          insanity_ = input.readBool();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          blocked_ = input.readBool();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          inLobby_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Nine presence bits in field order, from 0x1 for player_id to 0x100 for in_lobby.
   */
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$ChatRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 message = 2;
  private int message_ = -1;
  public boolean hasMessage() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Returns -1 when never set; hasMessage tells that apart from an explicit -1.
   */
  public int getMessage() { return message_; }
  public PBRequest$ChatRequest$Builder setMessage(int value) {
    message_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearMessage() {
    bitField0_ &= ~0x00000002;
    // Resets to -1, the same default the field starts with and clear() restores.
    message_ = -1;
    onChanged();
    return this;
  }
  
  // optional int32 whisper_id = 3;
  private int whisperId_ = 0;
  public boolean hasWhisperId() { return (bitField0_ & 0x00000004) != 0; }
  public int getWhisperId() { return whisperId_; }
  public PBRequest$ChatRequest$Builder setWhisperId(int value) {
    whisperId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearWhisperId() {
    bitField0_ &= ~0x00000004;
    whisperId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string message_string = 4;
  private Object messageString_ = "";
  public boolean hasMessageString() { return (bitField0_ & 0x00000008) != 0; }
  /**
   * The first call after parsing turns the ByteString into a UTF-8 String and caches it in
   * messageString_.
   */
  public String getMessageString() {
    Object ref = messageString_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    messageString_ = s;
    return s;
  }
  public PBRequest$ChatRequest$Builder setMessageString(String value) {
    // Null would break the String/ByteString cast in the getter, so it is refused.
    if (value == null) throw new NullPointerException();
    messageString_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearMessageString() {
    bitField0_ &= ~0x00000008;
    messageString_ = PBRequest$ChatRequest.getDefaultInstance().getMessageString();
    onChanged();
    return this;
  }
  
  // optional string name = 5;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000010) != 0; }
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBRequest$ChatRequest$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearName() {
    bitField0_ &= ~0x00000010;
    name_ = PBRequest$ChatRequest.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional string game = 6;
  private Object game_ = "";
  public boolean hasGame() { return (bitField0_ & 0x00000020) != 0; }
  public String getGame() {
    Object ref = game_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    game_ = s;
    return s;
  }
  public PBRequest$ChatRequest$Builder setGame(String value) {
    if (value == null) throw new NullPointerException();
    game_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearGame() {
    bitField0_ &= ~0x00000020;
    game_ = PBRequest$ChatRequest.getDefaultInstance().getGame();
    onChanged();
    return this;
  }
  
  // optional bool insanity = 7;
  private boolean insanity_ = false;
  public boolean hasInsanity() { return (bitField0_ & 0x00000040) != 0; }
  /**
   * insanity, blocked and in_lobby all read as false when unset; only their has-methods show
   * whether false was actually sent.
   */
  public boolean getInsanity() { return insanity_; }
  public PBRequest$ChatRequest$Builder setInsanity(boolean value) {
    insanity_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearInsanity() {
    bitField0_ &= ~0x00000040;
    insanity_ = false;
    onChanged();
    return this;
  }
  
  // optional bool blocked = 8;
  private boolean blocked_ = false;
  public boolean hasBlocked() { return (bitField0_ & 0x00000080) != 0; }
  public boolean getBlocked() { return blocked_; }
  public PBRequest$ChatRequest$Builder setBlocked(boolean value) {
    blocked_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBRequest$ChatRequest$Builder clearBlocked() {
    bitField0_ &= ~0x00000080;
    blocked_ = false;
    onChanged();
    return this;
  }
  
  // optional bool in_lobby = 9;
  private boolean inLobby_ = false;
  public boolean hasInLobby() { return (bitField0_ & 0x00000100) != 0; }
  public boolean getInLobby() { return inLobby_; }
  public PBRequest$ChatRequest$Builder setInLobby(boolean value) {
    inLobby_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  /**
   * Clears bit 0x100, the highest in use, together with its value; the other fields are untouched.
   */
  public PBRequest$ChatRequest$Builder clearInLobby() {
    bitField0_ &= ~0x00000100;
    inLobby_ = false;
    onChanged();
    return this;
  }
}

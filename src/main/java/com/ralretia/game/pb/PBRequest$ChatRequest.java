/*
 * Chat request message with nine optional fields: three int32 values, three strings and three
 * flags, each tracked by a presence bit in bitField0_. Each instance is built from a
 * PBRequest$ChatRequest$Builder, and every static parseFrom overload merges its input into a fresh
 * builder before calling buildParsed. writeTo and getSerializedSize visit the same fields in the
 * same order, skipping any field whose bit is clear, then append unknown fields. String fields
 * hold either a String or a ByteString and switch form lazily when read or encoded. The class also
 * registers itself as extension 102 of PBRequest$Message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$ChatRequest extends GeneratedMessage
    implements PBRequest$ChatRequestOrBuilder {
  // Use PBRequest$ChatRequest.newBuilder() to construct.
  PBRequest$ChatRequest(PBRequest$ChatRequest$Builder builder) { super(builder); }
  /**
   * Used within this class only for the shared default instance; no field is set until the static
   * block calls initFields.
   */
  private PBRequest$ChatRequest(boolean noInit) {}
  
  /**
   * Shared empty message. Its bitField0_ is 0, so every has method returns false and every getter
   * returns the initFields value.
   */
  private static final PBRequest$ChatRequest defaultInstance;
  public static PBRequest$ChatRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$ChatRequest getDefaultInstanceForType() { return defaultInstance; }
  
  /**
   * Points at the descriptor held in PBRequest's static tables; the builder's getDescriptor
   * returns this same descriptor.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_ChatRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_ChatRequest_fieldAccessorTable;
  }
  
  /**
   * Presence bits in field-number order, from 0x1 for player_id up to 0x100 for in_lobby. Getters
   * return the stored value whether or not the bit is set, so callers check the matching has
   * method first.
   */
  int bitField0_;
  // player_id
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  int playerId_;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getPlayerId() { return playerId_; }
  // message
  public static final int MESSAGE_FIELD_NUMBER = 2;
  int message_;
  public boolean hasMessage() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getMessage() { return message_; }
  // whisper_id
  public static final int WHISPER_ID_FIELD_NUMBER = 3;
  int whisperId_;
  public boolean hasWhisperId() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public int getWhisperId() { return whisperId_; }
  // message_string
  public static final int MESSAGE_STRING_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString. The two methods below replace it in place with
   * whichever form was last requested.
   */
  Object messageString_;
  public boolean hasMessageString() { return (bitField0_ & 0x00000008) == 0x00000008; }
  /**
   * Decodes the bytes as UTF-8 on first read. The String is cached only when the bytes are valid
   * UTF-8. Otherwise the original ByteString stays, so writing reproduces the received bytes, and
   * every call decodes again with replacement characters.
   */
  public String getMessageString() {
    Object ref = messageString_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) messageString_ = s;
    return s;
  }
  /**
   * Encodes a cached String once and keeps the ByteString, so sizing and writing share one
   * encoding. A later getMessageString call decodes it back.
   */
  private ByteString getMessageStringBytes() {
    Object ref = messageString_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      messageString_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // name
  public static final int NAME_FIELD_NUMBER = 5;
  Object name_;
  public boolean hasName() { return (bitField0_ & 0x00000010) == 0x00000010; }
  /**
   * Same lazy String and ByteString swap as getMessageString, applied to name_.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) name_ = s;
    return s;
  }
  private ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // game
  public static final int GAME_FIELD_NUMBER = 6;
  Object game_;
  public boolean hasGame() { return (bitField0_ & 0x00000020) == 0x00000020; }
  /**
   * Same lazy swap again, for game_.
   */
  public String getGame() {
    Object ref = game_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) game_ = s;
    return s;
  }
  private ByteString getGameBytes() {
    Object ref = game_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      game_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // insanity
  public static final int INSANITY_FIELD_NUMBER = 7;
  boolean insanity_;
  public boolean hasInsanity() { return (bitField0_ & 0x00000040) == 0x00000040; }
  public boolean getInsanity() { return insanity_; }
  // blocked
  public static final int BLOCKED_FIELD_NUMBER = 8;
  boolean blocked_;
  public boolean hasBlocked() { return (bitField0_ & 0x00000080) == 0x00000080; }
  public boolean getBlocked() { return blocked_; }
  // in_lobby
  public static final int IN_LOBBY_FIELD_NUMBER = 9;
  boolean inLobby_;
  public boolean hasInLobby() { return (bitField0_ & 0x00000100) == 0x00000100; }
  public boolean getInLobby() { return inLobby_; }
  
  /**
   * Called in the shown code only from the static block on the default instance. Because that
   * instance's bitField0_ stays 0, these are the values its getters return.
   */
  private void initFields() {
    playerId_ = 0;
    // message defaults to -1 rather than 0. If marked present, a negative int32 is sign-extended
    // on the wire and takes 10 bytes after its tag.
    message_ = -1;
    whisperId_ = 0;
    messageString_ = "";
    name_ = "";
    game_ = "";
    insanity_ = false;
    blocked_ = false;
    inLobby_ = false;
  }
  /**
   * Three-state cache: -1 means not yet checked, 1 means initialized and 0 means not. With no
   * required fields, the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called only to fill memoizedSerializedSize before any byte is written; its return value is
    // ignored.
    getSerializedSize();
    // A field is written only when its presence bit is set, in ascending field order. A field that
    // is marked present but holds its default value is still written.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, playerId_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, message_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeInt32(3, whisperId_);
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeBytes(4, getMessageStringBytes());
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeBytes(5, getNameBytes());
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeBytes(6, getGameBytes());
    if ((bitField0_ & 0x00000040) == 0x00000040) output.writeBool(7, insanity_);
    if ((bitField0_ & 0x00000080) == 0x00000080) output.writeBool(8, blocked_);
    if ((bitField0_ & 0x00000100) == 0x00000100) output.writeBool(9, inLobby_);
    // Unknown fields kept from parsing are appended last, so they survive a parse-then-write round
    // trip.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Cached byte count, where -1 means not yet computed. It is never reset, so the fields must stay
   * unchanged after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Example: player_id 5 costs computeInt32Size(1, 5), which is one tag byte plus one value
    // byte, 2 in total. A three-character ASCII name in field 5 costs one tag byte, one length
    // byte and 3 data bytes, 5 in total.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, playerId_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, message_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeInt32Size(3, whisperId_);
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeBytesSize(4, getMessageStringBytes());
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeBytesSize(5, getNameBytes());
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeBytesSize(6, getGameBytes());
    if ((bitField0_ & 0x00000040) == 0x00000040) size += CodedOutputStream.computeBoolSize(7, insanity_);
    if ((bitField0_ & 0x00000080) == 0x00000080) size += CodedOutputStream.computeBoolSize(8, blocked_);
    if ((bitField0_ & 0x00000100) == 0x00000100) size += CodedOutputStream.computeBoolSize(9, inLobby_);
    // Unknown fields count toward the size because writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Every parseFrom overload merges its input into a new builder and returns buildParsed. The
   * overloads differ only in input type and in whether an extension registry is supplied.
   */
  public static PBRequest$ChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$ChatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Reads one length-prefixed message. It returns null instead of a message when
   * mergeDelimitedFrom returns false.
   */
  public static PBRequest$ChatRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$ChatRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$ChatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$ChatRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$ChatRequest$Builder newBuilder() { return PBRequest$ChatRequest$Builder.create(); }
  public PBRequest$ChatRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies a prototype by merging it into an empty builder; toBuilder starts from this message's
   * values this way.
   */
  public static PBRequest$ChatRequest$Builder newBuilder(PBRequest$ChatRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$ChatRequest$Builder toBuilder() { return newBuilder(this); }
  /**
   * Creates a builder tied to a parent builder, for editing this message as a nested value.
   */
  protected PBRequest$ChatRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$ChatRequest$Builder(parent); }
  
  static {
    // Built with the no-init constructor and then filled by initFields. This static block runs
    // before the chatRequest initializer below, which calls getDefaultInstance and would otherwise
    // receive null.
    defaultInstance = new PBRequest$ChatRequest(true);
    defaultInstance.initFields();
  }
  
  public static final int CHAT_REQUEST_FIELD_NUMBER = 102;
  /**
   * Registers this message as extension field 102 of PBRequest$Message, scoped to this class at
   * extension index 0. The default instance serves as both the scope and the value read when the
   * extension is absent.
   */
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$ChatRequest> chatRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$ChatRequest.getDefaultInstance(), 0, PBRequest$ChatRequest.class, PBRequest$ChatRequest.getDefaultInstance());
}

/*
 * Defines the immutable Player message: it holds field values and presence bits copied in by its
 * builder and writes them out in protobuf wire format. Presence is read from bitField0_, and the
 * message has its own bit layout in which the repeated rank list has no bit. Size and
 * initialization checks are memoized in fields, because nothing changes after construction. Static
 * parse methods run input through a fresh builder, and a single default instance, built in the
 * static block, serves as the empty value and the identity marker that merge methods compare
 * against.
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
import java.util.Collections;
import java.util.List;

public final class PBGame$Player extends GeneratedMessage.ExtendableMessage<PBGame$Player>
    implements PBGame$PlayerOrBuilder {
  // Use PBGame$Player.newBuilder() to construct.
  PBGame$Player(PBGame$Player$Builder builder) { super(builder); }
  /**
   * Used only for the default instance; its fields stay unset until the static block calls
   * initFields.
   */
  private PBGame$Player(boolean noInit) {}
  
  private static final PBGame$Player defaultInstance;
  public static PBGame$Player getDefaultInstance() { return defaultInstance; }
  public PBGame$Player getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Player_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Player_fieldAccessorTable;
  }
  
  /**
   * Bits 0x1 to 0x4000 mark fields 1 to 16, and 0x8000, 0x10000 and 0x20000 mark rights, resumable
   * and is_active. This is one position lower than in the builder for those last three fields.
   */
  int bitField0_;
  // name
  public static final int NAME_FIELD_NUMBER = 1;
  Object name_;
  public boolean hasName() { return (bitField0_ & 0x00000001) == 0x00000001; }
  /**
   * Decodes bytes to a String on each call until the bytes prove valid UTF-8; only then is the
   * String cached, so invalid input is decoded again on every call.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) name_ = s;
    return s;
  }
  /**
   * Encodes a String form once and caches the bytes, so writeTo and getSerializedSize reuse one
   * encoding.
   */
  private ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // id
  public static final int ID_FIELD_NUMBER = 2;
  int id_;
  public boolean hasId() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getId() { return id_; }
  // score
  public static final int SCORE_FIELD_NUMBER = 3;
  int score_;
  public boolean hasScore() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public int getScore() { return score_; }
  // hot_swapped
  public static final int HOT_SWAPPED_FIELD_NUMBER = 4;
  boolean hotSwapped_;
  public boolean hasHotSwapped() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public boolean getHotSwapped() { return hotSwapped_; }
  // karma
  public static final int KARMA_FIELD_NUMBER = 5;
  int karma_;
  public boolean hasKarma() { return (bitField0_ & 0x00000010) == 0x00000010; }
  public int getKarma() { return karma_; }
  // rank_score
  public static final int RANK_SCORE_FIELD_NUMBER = 7;
  double rankScore_;
  public boolean hasRankScore() { return (bitField0_ & 0x00000020) == 0x00000020; }
  public double getRankScore() { return rankScore_; }
  // is_bot
  public static final int IS_BOT_FIELD_NUMBER = 8;
  boolean isBot_;
  public boolean hasIsBot() { return (bitField0_ & 0x00000040) == 0x00000040; }
  public boolean getIsBot() { return isBot_; }
  // w_w_w_id
  public static final int W_W_W_ID_FIELD_NUMBER = 9;
  int wWWId_;
  public boolean hasWWWId() { return (bitField0_ & 0x00000080) == 0x00000080; }
  public int getWWWId() { return wWWId_; }
  // rank
  public static final int RANK_FIELD_NUMBER = 10;
  int rank_;
  public boolean hasRank() { return (bitField0_ & 0x00000100) == 0x00000100; }
  public int getRank() { return rank_; }
  // nb_games
  public static final int NB_GAMES_FIELD_NUMBER = 11;
  int nbGames_;
  public boolean hasNbGames() { return (bitField0_ & 0x00000200) == 0x00000200; }
  public int getNbGames() { return nbGames_; }
  // banned
  public static final int BANNED_FIELD_NUMBER = 12;
  boolean banned_;
  public boolean hasBanned() { return (bitField0_ & 0x00000400) == 0x00000400; }
  public boolean getBanned() { return banned_; }
  // blocked
  public static final int BLOCKED_FIELD_NUMBER = 13;
  boolean blocked_;
  public boolean hasBlocked() { return (bitField0_ & 0x00000800) == 0x00000800; }
  public boolean getBlocked() { return blocked_; }
  // avatar
  public static final int AVATAR_FIELD_NUMBER = 14;
  PBGame$Avatar avatar_;
  public boolean hasAvatar() { return (bitField0_ & 0x00001000) == 0x00001000; }
  public PBGame$Avatar getAvatar() { return avatar_; }
  public PBGame$AvatarOrBuilder getAvatarOrBuilder() { return avatar_; }
  // language
  public static final int LANGUAGE_FIELD_NUMBER = 15;
  int language_;
  public boolean hasLanguage() { return (bitField0_ & 0x00002000) == 0x00002000; }
  public int getLanguage() { return language_; }
  // tz
  public static final int TZ_FIELD_NUMBER = 16;
  Object tz_;
  public boolean hasTz() { return (bitField0_ & 0x00004000) == 0x00004000; }
  public String getTz() {
    Object ref = tz_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) tz_ = s;
    return s;
  }
  private ByteString getTzBytes() {
    Object ref = tz_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      tz_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // ranks
  public static final int RANKS_FIELD_NUMBER = 17;
  /**
   * Has no presence bit: an empty list means no entries, and each element is written as its own
   * field 17.
   */
  List<PBGame$Rank> ranks_;
  public List<PBGame$Rank> getRanksList() { return ranks_; }
  public List<? extends PBGame$RankOrBuilder> getRanksOrBuilderList() { return ranks_; }
  public int getRanksCount() { return ranks_.size(); }
  public PBGame$Rank getRanks(int index) { return ranks_.get(index); }
  public PBGame$RankOrBuilder getRanksOrBuilder(int index) { return ranks_.get(index); }
  // rights
  public static final int RIGHTS_FIELD_NUMBER = 18;
  PBGame$AccessRights rights_;
  /**
   * Bit 0x8000 here corresponds to builder bit 0x10000.
   */
  public boolean hasRights() { return (bitField0_ & 0x00008000) == 0x00008000; }
  public PBGame$AccessRights getRights() { return rights_; }
  public PBGame$AccessRightsOrBuilder getRightsOrBuilder() { return rights_; }
  // resumable
  public static final int RESUMABLE_FIELD_NUMBER = 19;
  boolean resumable_;
  public boolean hasResumable() { return (bitField0_ & 0x00010000) == 0x00010000; }
  public boolean getResumable() { return resumable_; }
  // is_active
  public static final int IS_ACTIVE_FIELD_NUMBER = 20;
  boolean isActive_;
  public boolean hasIsActive() { return (bitField0_ & 0x00020000) == 0x00020000; }
  public boolean getIsActive() { return isActive_; }
  
  /**
   * Gives the default instance its empty values: empty strings, zeros, false, nested default
   * instances and a shared empty list.
   */
  private void initFields() {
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
  }
  /**
   * -1 means not yet checked, 0 incomplete and 1 complete; the result is fixed once computed
   * because the message does not change.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // Name, id and w_w_w_id are required, so a parsed Player lacking any of them reports false
    // here.
    if (!hasName()) { memoizedIsInitialized = 0; return false; }
    if (!hasId()) { memoizedIsInitialized = 0; return false; }
    if (!hasWWWId()) { memoizedIsInitialized = 0; return false; }
    if ((hasRights() && !getRights().isInitialized())) { memoizedIsInitialized = 0; return false; }
    if (!extensionsAreInitialized()) { memoizedIsInitialized = 0; return false; }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes fields in ascending field number, skipping those whose bit is clear, then extensions,
   * then unknown fields.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first memoizes the lengths of this message and its nested messages before
    // their length-prefixed forms are written.
    getSerializedSize();
    GeneratedMessage.ExtendableMessage<PBGame$Player>.ExtensionWriter extensionWriter = newExtensionWriter();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getNameBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, id_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeInt32(3, score_);
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeBool(4, hotSwapped_);
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeInt32(5, karma_);
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeDouble(7, rankScore_);
    if ((bitField0_ & 0x00000040) == 0x00000040) output.writeBool(8, isBot_);
    if ((bitField0_ & 0x00000080) == 0x00000080) output.writeInt32(9, wWWId_);
    if ((bitField0_ & 0x00000100) == 0x00000100) output.writeInt32(10, rank_);
    if ((bitField0_ & 0x00000200) == 0x00000200) output.writeInt32(11, nbGames_);
    if ((bitField0_ & 0x00000400) == 0x00000400) output.writeBool(12, banned_);
    if ((bitField0_ & 0x00000800) == 0x00000800) output.writeBool(13, blocked_);
    if ((bitField0_ & 0x00001000) == 0x00001000) output.writeMessage(14, avatar_);
    if ((bitField0_ & 0x00002000) == 0x00002000) output.writeInt32(15, language_);
    if ((bitField0_ & 0x00004000) == 0x00004000) output.writeBytes(16, getTzBytes());
    // Writes one field-17 record per entry in list order; an empty list writes nothing.
    for (int i = 0; i < ranks_.size(); i++) output.writeMessage(17, ranks_.get(i));
    if ((bitField0_ & 0x00008000) == 0x00008000) output.writeMessage(18, rights_);
    if ((bitField0_ & 0x00010000) == 0x00010000) output.writeBool(19, resumable_);
    if ((bitField0_ & 0x00020000) == 0x00020000) output.writeBool(20, isActive_);
    // Writes the stored extensions numbered below 200 after every regular field.
    extensionWriter.writeUntil(200, output);
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed; later calls return the cached sum without walking the fields.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Each entry counts tag, length and payload. For example, a name of "ab" adds 1 tag byte, 1
    // length byte and 2 data bytes, which is 4.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getNameBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, id_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeInt32Size(3, score_);
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeBoolSize(4, hotSwapped_);
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeInt32Size(5, karma_);
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeDoubleSize(7, rankScore_);
    if ((bitField0_ & 0x00000040) == 0x00000040) size += CodedOutputStream.computeBoolSize(8, isBot_);
    if ((bitField0_ & 0x00000080) == 0x00000080) size += CodedOutputStream.computeInt32Size(9, wWWId_);
    if ((bitField0_ & 0x00000100) == 0x00000100) size += CodedOutputStream.computeInt32Size(10, rank_);
    if ((bitField0_ & 0x00000200) == 0x00000200) size += CodedOutputStream.computeInt32Size(11, nbGames_);
    if ((bitField0_ & 0x00000400) == 0x00000400) size += CodedOutputStream.computeBoolSize(12, banned_);
    if ((bitField0_ & 0x00000800) == 0x00000800) size += CodedOutputStream.computeBoolSize(13, blocked_);
    if ((bitField0_ & 0x00001000) == 0x00001000) size += CodedOutputStream.computeMessageSize(14, avatar_);
    if ((bitField0_ & 0x00002000) == 0x00002000) size += CodedOutputStream.computeInt32Size(15, language_);
    if ((bitField0_ & 0x00004000) == 0x00004000) size += CodedOutputStream.computeBytesSize(16, getTzBytes());
    for (int i = 0; i < ranks_.size(); i++) size += CodedOutputStream.computeMessageSize(17, ranks_.get(i));
    if ((bitField0_ & 0x00008000) == 0x00008000) size += CodedOutputStream.computeMessageSize(18, rights_);
    if ((bitField0_ & 0x00010000) == 0x00010000) size += CodedOutputStream.computeBoolSize(19, resumable_);
    if ((bitField0_ & 0x00020000) == 0x00020000) size += CodedOutputStream.computeBoolSize(20, isActive_);
    // Extensions and unknown fields are added last to match the order writeTo uses.
    size += extensionsSerializedSize();
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Every parseFrom overload merges into a fresh builder and finishes with buildParsed; the
   * overloads differ only in the input source and whether an extension registry is passed.
   */
  public static PBGame$Player parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Player parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Player parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Player parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Player parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Player parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBGame$Player parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Player parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of a message when mergeDelimitedFrom reports that no message was read.
   */
  public static PBGame$Player parseDelimitedFrom(InputStream input) throws IOException {
    PBGame$Player$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBGame$Player parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBGame$Player$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBGame$Player$Builder newBuilder() { return PBGame$Player$Builder.create(); }
  public PBGame$Player$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from a copy of prototype via mergeFrom, so set scalars are copied and nested messages
   * are merged into empty builders.
   */
  public static PBGame$Player$Builder newBuilder(PBGame$Player prototype) { return newBuilder().mergeFrom(prototype); }
  public PBGame$Player$Builder toBuilder() { return newBuilder(this); }
  /**
   * Builds a builder tied to a parent, for use when this Player is edited inside an enclosing
   * builder.
   */
  protected PBGame$Player$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBGame$Player$Builder(parent); }
  
  static {
    // Built once at class load; getDefaultInstance always returns this object, and the merge
    // methods compare against it by identity.
    defaultInstance = new PBGame$Player(true);
    defaultInstance.initFields();
  }
}

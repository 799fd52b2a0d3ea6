/*
 * An immutable protobuf message describing a game table: its id, privacy and rating flags, name,
 * seated players, score and player limits, minimum karma, nested game data and a newbie flag.
 * Scalar fields record their presence in bitField0_, which the has-methods, isInitialized,
 * getSerializedSize and writeTo all read. Instances come from the builder, either directly or
 * through the parseFrom family. getSerializedSize and isInitialized memoize their results in
 * instance fields, and writeTo calls getSerializedSize first so those sizes are cached before any
 * bytes are written.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBGame$Table extends GeneratedMessage implements PBGame$TableOrBuilder
{
  /**
   * Shared empty instance; the static block creates it and fills in field defaults.
   */
  private static final PBGame$Table defaultInstance;

  /**
   * Presence bits, one per scalar or message field in field-number order: 0x1 id, 0x2 private, 0x4
   * name, 0x8 maxScore, 0x10 acceptPlayers, 0x20 lurkable, 0x40 rated, 0x80 maxPlayers, 0x100
   * minKarma, 0x200 gameData, 0x400 forNewbies. The repeated players field has no bit; an empty
   * list means no players.
   */
  int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  int id_;
  public static final int PRIVATE_FIELD_NUMBER = 2;
  boolean private_;
  public static final int NAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a UTF-8 ByteString; getName and getNameBytes swap it between the two
   * forms as each is requested.
   */
  Object name_;
  public static final int PLAYERS_FIELD_NUMBER = 4;
  List players_;
  public static final int MAX_SCORE_FIELD_NUMBER = 5;
  int maxScore_;
  public static final int ACCEPT_PLAYERS_FIELD_NUMBER = 6;
  boolean acceptPlayers_;
  public static final int LURKABLE_FIELD_NUMBER = 7;
  boolean lurkable_;
  public static final int RATED_FIELD_NUMBER = 8;
  boolean rated_;
  public static final int MAX_PLAYERS_FIELD_NUMBER = 9;
  int maxPlayers_;
  public static final int MIN_KARMA_FIELD_NUMBER = 10;
  int minKarma_;
  public static final int GAME_DATA_FIELD_NUMBER = 11;
  PBGame$GameData gameData_;
  public static final int FOR_NEWBIES_FIELD_NUMBER = 12;
  boolean forNewbies_;
  /**
   * -1 means not yet computed, 0 means a required field is missing, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; this class never resets it, so the cached size is only correct if
   * fields stay unchanged after the first call.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  PBGame$Table(PBGame$Table$Builder builder)
  {
    super(builder);
  }

  /**
   * Skips initFields, so the fields keep Java defaults (name_ and gameData_ null) until the static
   * block calls initFields.
   */
  private PBGame$Table(boolean noInit)
  {
  }

  public static PBGame$Table getDefaultInstance()
  {
    return defaultInstance;
  }

  public final PBGame$Table getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBGame.internal_static_com_ralretia_Table_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_Table_fieldAccessorTable;
  }

  public final boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final int getId()
  {
    return this.id_;
  }

  public final boolean hasPrivate()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final boolean getPrivate()
  {
    return this.private_;
  }

  public final boolean hasName()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final String getName()
  {
    // When decoding bytes, the String is cached only if the bytes are valid UTF-8, so invalid
    // input is decoded again on every call and the original bytes are kept for re-serialization.
    Object ref = this.name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.name_ = s;
    }
    return s;
  }

  private ByteString getNameBytes() {
    // Caches the encoded form so that getSerializedSize and writeTo both reuse one ByteString
    // rather than encoding the name twice.
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final List getPlayersList()
  {
    return this.players_;
  }

  /**
   * Returns the same list as getPlayersList; each element is a PBGame$Player, which also satisfies
   * the OrBuilder view.
   */
  public final List getPlayersOrBuilderList()
  {
    return this.players_;
  }

  public final int getPlayersCount()
  {
    return this.players_.size();
  }

  public final PBGame$Player getPlayers(int index)
  {
    return (PBGame$Player)this.players_.get(index);
  }

  public final PBGame$PlayerOrBuilder getPlayersOrBuilder(int index)
  {
    return (PBGame$PlayerOrBuilder)this.players_.get(index);
  }

  public final boolean hasMaxScore()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final int getMaxScore()
  {
    return this.maxScore_;
  }

  public final boolean hasAcceptPlayers()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public final boolean getAcceptPlayers()
  {
    return this.acceptPlayers_;
  }

  public final boolean hasLurkable()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final boolean getLurkable()
  {
    return this.lurkable_;
  }

  public final boolean hasRated()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public final boolean getRated()
  {
    return this.rated_;
  }

  public final boolean hasMaxPlayers()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public final int getMaxPlayers()
  {
    return this.maxPlayers_;
  }

  public final boolean hasMinKarma()
  {
    return (this.bitField0_ & 0x100) == 256;
  }

  public final int getMinKarma()
  {
    return this.minKarma_;
  }

  public final boolean hasGameData()
  {
    return (this.bitField0_ & 0x200) == 512;
  }

  public final PBGame$GameData getGameData()
  {
    return this.gameData_;
  }

  public final PBGame$GameDataOrBuilder getGameDataOrBuilder()
  {
    return this.gameData_;
  }

  public final boolean hasForNewbies()
  {
    return (this.bitField0_ & 0x400) == 1024;
  }

  public final boolean getForNewbies()
  {
    return this.forNewbies_;
  }

  /**
   * Sets the proto defaults; a default instance has no presence bits set, so every has-method on
   * it returns false even though getters return these values.
   */
  private void initFields()
  {
    this.id_ = 0;
    this.private_ = false;
    this.name_ = "";
    this.players_ = Collections.emptyList();
    this.maxScore_ = 0;
    this.acceptPlayers_ = false;
    this.lurkable_ = false;
    this.rated_ = false;
    this.maxPlayers_ = 0;
    this.minKarma_ = 0;
    this.gameData_ = PBGame$GameData.getDefaultInstance();
    this.forNewbies_ = false;
  }

  /**
   * Nine scalar fields are required: id, private, name, maxScore, acceptPlayers, lurkable, rated,
   * maxPlayers and minKarma. forNewbies is never checked, and gameData is checked only when
   * present. Every player must itself be initialized. The first failure stores 0 so later calls
   * skip the checks.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPrivate()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMaxScore()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAcceptPlayers()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLurkable()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRated()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMaxPlayers()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMinKarma()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getPlayersCount(); i++) {
      if (!getPlayers(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    // An absent gameData holds the default instance, which is not checked here.
    if ((hasGameData()) && (!getGameData().isInitialized())) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its side effect: it fills the memoized sizes of this and nested messages, which
    // writeMessage needs for their length prefixes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBool(2, this.private_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getNameBytes());
    }
    // Each player is written as its own length-delimited field 4 entry, in list order, between
    // fields 3 and 5.
    for (int i = 0; i < this.players_.size(); i++) {
      output.writeMessage(4, (MessageLite)this.players_.get(i));
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeInt32(5, this.maxScore_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBool(6, this.acceptPlayers_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeBool(7, this.lurkable_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeBool(8, this.rated_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeInt32(9, this.maxPlayers_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      output.writeInt32(10, this.minKarma_);
    }
    if ((this.bitField0_ & 0x200) == 512) {
      output.writeMessage(11, this.gameData_);
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      output.writeBool(12, this.forNewbies_);
    }
    // Unknown fields read during parsing are written back after the known ones, so fields this
    // class does not define survive a round trip.
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Each present field adds a tag plus its value; for example id = 5 adds computeInt32Size(1, 5)
    // = 1 tag byte + 1 varint byte = 2, while a negative int32 takes 10 varint bytes, so 11.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBoolSize(2, this.private_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      // Name bytes, not characters, are counted, so a non-ASCII name takes more than one byte per
      // character.
      size += CodedOutputStream.computeBytesSize(3, getNameBytes());
    }
    for (int i = 0; i < this.players_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(4, (MessageLite)this.players_.get(i));
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(5, this.maxScore_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeBoolSize(6, this.acceptPlayers_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeBoolSize(7, this.lurkable_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeBoolSize(8, this.rated_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.computeInt32Size(9, this.maxPlayers_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      size += CodedOutputStream.computeInt32Size(10, this.minKarma_);
    }
    if ((this.bitField0_ & 0x200) == 512) {
      size += CodedOutputStream.computeMessageSize(11, this.gameData_);
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      size += CodedOutputStream.computeBoolSize(12, this.forNewbies_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PBGame$Table parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Each parseFrom overload merges the input into a fresh builder and finishes with the
    // builder's buildParsed.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBGame$Table parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBGame$Table parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBGame$Table parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBGame$Table parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBGame$Table parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBGame$Table parseDelimitedFrom(InputStream input)
    throws IOException
  {
    PBGame$Table$Builder builder = newBuilder();
    // mergeDelimitedFrom reports false when the stream has no further message, and this method
    // then returns null instead of throwing.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$Table parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBGame$Table$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$Table parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBGame$Table parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBGame$Table$Builder newBuilder()
  {
    return PBGame$Table$Builder.create();
  }
  public final PBGame$Table$Builder newBuilderForType() {
    return newBuilder();
  }
  public static PBGame$Table$Builder newBuilder(PBGame$Table prototype) {
    // Copies every field of the prototype into a new builder, so the returned builder can change
    // values without touching the prototype.
    return newBuilder().mergeFrom(prototype);
  }
  public final PBGame$Table$Builder toBuilder() { return newBuilder(this); }

  protected final PBGame$Table$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Attaches the builder to a parent builder so that nested edits can notify it.
    PBGame$Table$Builder builder = new PBGame$Table$Builder(parent);
    return builder;
  }

  static
  {
    // Uses the no-init constructor because building through a builder would need the default
    // instance to exist already.
    defaultInstance = new PBGame$Table(true);

    defaultInstance.initFields();
  }

}

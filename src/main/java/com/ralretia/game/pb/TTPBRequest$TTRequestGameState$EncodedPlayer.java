/*
 * Protocol-buffer message holding one player entry: seven optional scalar fields and two repeated
 * int lists, serialized with the protobuf runtime. Each scalar's presence is tracked by one bit in
 * bitField0_, and getSerializedSize and writeTo emit a scalar only when its bit is set. The lists
 * are emitted element by element. Every parse method goes through a fresh builder from newBuilder,
 * which merges the input and then builds the message. One default instance, created in the static
 * initializer, serves as the empty prototype.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestGameState$EncodedPlayer extends GeneratedMessage
        implements TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder
{
  private static final long serialVersionUID = 0L;
  
  /**
   * Package-private, so only code in this package can create populated messages; the field values
   * are not assigned in this constructor.
   */
  TTPBRequest$TTRequestGameState$EncodedPlayer(TTPBRequest$TTRequestGameState$EncodedPlayer$Builder builder)
  {
    super(builder);
  }
  /**
   * Leaves every field at its Java default, so the lists start as null; only the static
   * initializer uses it, and it then calls initFields.
   */
  private TTPBRequest$TTRequestGameState$EncodedPlayer(boolean noInit) {}
  
  /**
   * Shared empty message returned by both default-instance getters; once initFields has run, its
   * lists are empty rather than null.
   */
  private static final TTPBRequest$TTRequestGameState$EncodedPlayer defaultInstance;
  public static TTPBRequest$TTRequestGameState$EncodedPlayer getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final TTPBRequest$TTRequestGameState$EncodedPlayer getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    // The descriptor and the accessor table below both come from statics held in TTPBRequest, not
    // from this class.
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_descriptor;
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_fieldAccessorTable;
  }
  
  /**
   * Holds one presence bit per scalar field, from 0x1 for id up to 0x40 for firstTickets; for
   * example, 0x5 means id and nbCards were set. The repeated lists have no bit. This class only
   * reads the bits.
   */
  int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  int id_;
  /**
   * Tells an explicitly set zero apart from an absent field, because getId returns 0 in both
   * cases.
   */
  public final boolean hasId()
  {
    return (bitField0_ & 0x1) == 1;
  }
  public final int getId()
  {
    return id_;
  }
  
  public static final int SCORE_FIELD_NUMBER = 2;
  int score_;
  public final boolean hasScore()
  {
    return (bitField0_ & 0x2) == 2;
  }
  public final int getScore()
  {
    return score_;
  }
  
  public static final int NB_CARDS_FIELD_NUMBER = 3;
  int nbCards_;
  public final boolean hasNbCards()
  {
    return (bitField0_ & 0x4) == 4;
  }
  public final int getNbCards()
  {
    return nbCards_;
  }
  
  public static final int NB_TICKETS_FIELD_NUMBER = 4;
  int nbTickets_;
  public final boolean hasNbTickets()
  {
    return (bitField0_ & 0x8) == 8;
  }
  public final int getNbTickets()
  {
    return nbTickets_;
  }
  
  public static final int REMAINING_CARS_FIELD_NUMBER = 5;
  int remainingCars_;
  public final boolean hasRemainingCars()
  {
    return (bitField0_ & 0x10) == 16;
  }
  public final int getRemainingCars()
  {
    return remainingCars_;
  }
  
  public static final int REMAINING_STATIONS_FIELD_NUMBER = 6;
  int remainingStations_;
  public final boolean hasRemainingStations()
  {
    return (bitField0_ & 0x20) == 32;
  }
  public final int getRemainingStations()
  {
    return remainingStations_;
  }
  
  public static final int FIRST_TICKETS_FIELD_NUMBER = 7;
  boolean firstTickets_;
  public final boolean hasFirstTickets()
  {
    return (bitField0_ & 0x40) == 64;
  }
  public final boolean getFirstTickets()
  {
    return firstTickets_;
  }
  
  public static final int CLAIMED_ROUTES_FIELD_NUMBER = 8;
  /**
   * Repeated field 8; the list getter returns the stored list itself.
   */
  List<Integer> claimedRoutes_;
  public final List<Integer> getClaimedRoutesList()
  {
    return claimedRoutes_;
  }
  public final int getClaimedRoutesCount()
  {
    return claimedRoutes_.size();
  }
  public final int getClaimedRoutes(int index)
  {
    return claimedRoutes_.get(index).intValue();
  }
  
  public static final int CLAIMED_CITIES_FIELD_NUMBER = 9;
  List<Integer> claimedCities_;
  public final List<Integer> getClaimedCitiesList()
  {
    return claimedCities_;
  }
  public final int getClaimedCitiesCount()
  {
    return claimedCities_.size();
  }
  public final int getClaimedCities(int index)
  {
    return claimedCities_.get(index).intValue();
  }
  
  /**
   * Sets protobuf defaults of zero, false and immutable empty lists, so getters on the default
   * instance never meet null.
   */
  private void initFields()
  {
    id_ = 0;
    score_ = 0;
    nbCards_ = 0;
    nbTickets_ = 0;
    remainingCars_ = 0;
    remainingStations_ = 0;
    firstTickets_ = false;
    claimedRoutes_ = Collections.emptyList();
    claimedCities_ = Collections.emptyList();
  }
  
  /**
   * A value of -1 means not yet computed and 1 means initialized; no field is checked, so the
   * first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
    
  }
  
  public final void writeTo(CodedOutputStream output)
          throws IOException
  {
    // Computes and caches the size before any bytes are written.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 1) {
      output.writeInt32(1, id_);
    }
    if ((bitField0_ & 0x2) == 2) {
      output.writeInt32(2, score_);
    }
    if ((bitField0_ & 0x4) == 4) {
      output.writeInt32(3, nbCards_);
    }
    if ((bitField0_ & 0x8) == 8) {
      output.writeInt32(4, nbTickets_);
    }
    if ((bitField0_ & 0x10) == 16) {
      output.writeInt32(5, remainingCars_);
    }
    if ((bitField0_ & 0x20) == 32) {
      output.writeInt32(6, remainingStations_);
    }
    if ((bitField0_ & 0x40) == 64) {
      output.writeBool(7, firstTickets_);
    }
    // Each route is written as its own field-8 varint, not as one packed block, which matches the
    // one-tag-byte-per-element count in getSerializedSize.
    for (int element = 0; element < claimedRoutes_.size(); element++) {
      output.writeInt32(8, claimedRoutes_.get(element).intValue());
    }
    for (int element = 0; element < claimedCities_.size(); element++) {
      output.writeInt32(9, claimedCities_.get(element).intValue());
    }
    // Unknown fields kept from parsing are written last, so they survive a parse and re-serialize
    // round trip.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Cached total, where -1 means not computed; it is never reset, so changing fields after the
   * first size or write call would leave a stale length.
   */
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    int element;
    if ((bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, id_);
    }
    if ((bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, score_);
    }
    if ((bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, nbCards_);
    }
    if ((bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, nbTickets_);
    }
    if ((bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeInt32Size(5, remainingCars_);
    }
    if ((bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeInt32Size(6, remainingStations_);
    }
    if ((bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeBoolSize(7, firstTickets_);
    }
    // element is reused as a running byte sum of the varint payloads only; the tag bytes are added
    // separately.
    element = 0;
    for (int i = 0; i < claimedRoutes_.size(); i++) {
      element += CodedOutputStream.computeInt32SizeNoTag(claimedRoutes_.get(i).intValue());
    }
    size += element;
    // Field numbers 8 and 9 with the varint wire type need a one-byte tag (8 shifted left by 3 is
    // 64, which is under 128). Example: routes [3, 200] cost 1 + 2 payload bytes plus 2 tag bytes,
    // 5 in all. A negative value costs 10 payload bytes.
    size += 1 * getClaimedRoutesList().size();
    element = 0;
    for (int i = 0; i < claimedCities_.size(); i++) {
      element += CodedOutputStream.computeInt32SizeNoTag(claimedCities_.get(i).intValue());
    }
    size += element;
    size += 1 * getClaimedCitiesList().size();
    // Counts unknown fields too, so the total matches what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected final Object writeReplace()
          throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(ByteString data)
          throws InvalidProtocolBufferException
  {
    // Merges the whole input into a fresh builder, then builds the message from it.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(byte[] data)
          throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(InputStream input)
          throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Reads one length-prefixed message and returns null when mergeDelimitedFrom reports false,
   * which happens when the stream ends before a message begins.
   */
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseDelimitedFrom(InputStream input)
          throws IOException
  {
    TTPBRequest$TTRequestGameState$EncodedPlayer$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
    
  }
  
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
  {
    TTPBRequest$TTRequestGameState$EncodedPlayer$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
    
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(CodedInputStream input)
          throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPBRequest$TTRequestGameState$EncodedPlayer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static TTPBRequest$TTRequestGameState$EncodedPlayer$Builder newBuilder()
  {
    return TTPBRequest$TTRequestGameState$EncodedPlayer$Builder.create();
  }
  public final TTPBRequest$TTRequestGameState$EncodedPlayer$Builder newBuilderForType()
  {
    return newBuilder();
  }
  /**
   * Starts a builder that holds prototype's field values by merging them in; toBuilder calls this
   * with the current message.
   */
  public static TTPBRequest$TTRequestGameState$EncodedPlayer$Builder newBuilder(TTPBRequest$TTRequestGameState$EncodedPlayer prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  public final TTPBRequest$TTRequestGameState$EncodedPlayer$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Creates a builder tied to a parent builder, used when this message is edited as a nested field
   * of another message's builder.
   */
  protected final TTPBRequest$TTRequestGameState$EncodedPlayer$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    TTPBRequest$TTRequestGameState$EncodedPlayer$Builder builder = new TTPBRequest$TTRequestGameState$EncodedPlayer$Builder(parent);
    return builder;
  }
  
  /**
   * Runs once at class load: it builds the default instance without field initialization and then
   * sets its defaults.
   */
  static
  {
    defaultInstance = new TTPBRequest$TTRequestGameState$EncodedPlayer(true);
    defaultInstance.initFields();
  }
}

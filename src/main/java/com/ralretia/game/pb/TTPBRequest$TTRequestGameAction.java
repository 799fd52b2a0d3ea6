/*
 * Defines an immutable-style protobuf message for one game action request: a done flag, an action
 * type, a player id, a nested Hand, and route, drawn-card, card and city ids. A builder fills the
 * fields and the presence bits in bitField0_. Each hasX method reads one of those bits, and each
 * getX method returns the stored value or its default. Serialization writes only the fields whose
 * bit is set, in field-number order, then any unknown fields, using a size that is computed once
 * and cached. Every parse path creates a fresh builder, merges the input into it and finishes with
 * buildParsed.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TTPBRequest$TTRequestGameAction extends GeneratedMessage implements TTPBRequest$TTRequestGameActionOrBuilder {
   private static final TTPBRequest$TTRequestGameAction defaultInstance;
   public static final int TT_GAME_ACTION_FIELD_NUMBER = 3005;
   /**
    * Message-scoped extension handle, built in the static block from the default instance;
    * TT_GAME_ACTION_FIELD_NUMBER is declared beside it.
    */
   public static final GeneratedExtension ttGameAction;
   /**
    * Presence mask, one bit per field in field-number order: 1 done, 2 type, 4 playerId, 8 hand,
    * 16 routeId, 32 drawnCard, 64 cardId, 128 cityId; for example, 0x05 means only done and
    * playerId were set.
    */
   int bitField0_;
   public static final int DONE_FIELD_NUMBER = 1;
   boolean done_;
   public static final int TYPE_FIELD_NUMBER = 2;
   TTPBRequest$TTRequestGameAction$Type type_;
   public static final int PLAYER_ID_FIELD_NUMBER = 3;
   int playerId_;
   public static final int HAND_FIELD_NUMBER = 4;
   TTPB$Hand hand_;
   public static final int ROUTE_ID_FIELD_NUMBER = 5;
   int routeId_;
   public static final int DRAWN_CARD_FIELD_NUMBER = 6;
   int drawnCard_;
   public static final int CARD_ID_FIELD_NUMBER = 7;
   int cardId_;
   public static final int CITY_ID_FIELD_NUMBER = 8;
   int cityId_;
   /**
    * -1 means not yet checked and 1 means initialized; isInitialized fills it on its first call.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize runs, after which the cached size is returned, so fields must not
    * change once it is computed.
    */
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   /**
    * Both memo fields start at -1 so that the first isInitialized and getSerializedSize calls
    * compute and cache their results.
    */
   TTPBRequest$TTRequestGameAction(TTPBRequest$TTRequestGameAction$Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   // Used only to create the default instance.
   private TTPBRequest$TTRequestGameAction(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static TTPBRequest$TTRequestGameAction getDefaultInstance() {
      return defaultInstance;
   }

   public TTPBRequest$TTRequestGameAction getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static final Descriptor getDescriptor() {
      return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_descriptor;
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_fieldAccessorTable;
   }

   /**
    * Each getter returns the field value even when its has-bit is clear, so callers must check
    * hasX to tell an unset field from one set to its default.
    */
   public boolean hasDone() {
      return (this.bitField0_ & 1) == 1;
   }

   public boolean getDone() {
      return this.done_;
   }

   public boolean hasType() {
      return (this.bitField0_ & 2) == 2;
   }

   public TTPBRequest$TTRequestGameAction$Type getType() {
      return this.type_;
   }

   public boolean hasPlayerId() {
      return (this.bitField0_ & 4) == 4;
   }

   public int getPlayerId() {
      return this.playerId_;
   }

   public boolean hasHand() {
      return (this.bitField0_ & 8) == 8;
   }

   public TTPB$Hand getHand() {
      return this.hand_;
   }

   public TTPB$HandOrBuilder getHandOrBuilder() {
      return this.hand_;
   }

   public boolean hasRouteId() {
      return (this.bitField0_ & 16) == 16;
   }

   public int getRouteId() {
      return this.routeId_;
   }

   public boolean hasDrawnCard() {
      return (this.bitField0_ & 32) == 32;
   }

   public int getDrawnCard() {
      return this.drawnCard_;
   }

   public boolean hasCardId() {
      return (this.bitField0_ & 64) == 64;
   }

   public int getCardId() {
      return this.cardId_;
   }

   public boolean hasCityId() {
      return (this.bitField0_ & 128) == 128;
   }

   public int getCityId() {
      return this.cityId_;
   }

   /**
    * Sets the defaults that getters report for unset fields: the three ids default to -1 rather
    * than 0, and type defaults to CLAIM_ROUTE. In the shown code it runs only on the default
    * instance, from the static block.
    */
   private void initFields() {
      this.done_ = false;
      this.type_ = TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE;
      this.playerId_ = 0;
      this.hand_ = TTPB$Hand.getDefaultInstance();
      this.routeId_ = -1;
      this.drawnCard_ = 0;
      this.cardId_ = -1;
      this.cityId_ = -1;
   }

   /**
    * The message has no required fields, so the check always succeeds, and the memo is set to 1 on
    * the first call.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computing the size first caches it, including the nested hand's size, which writeMessage
      // needs for the length prefix.
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.writeBool(1, this.done_);
      }

      if((this.bitField0_ & 2) == 2) {
         // The enum is written by its numeric value, not its name or ordinal.
         output.writeEnum(2, this.type_.getNumber());
      }

      if((this.bitField0_ & 4) == 4) {
         output.writeInt32(3, this.playerId_);
      }

      if((this.bitField0_ & 8) == 8) {
         output.writeMessage(4, this.hand_);
      }

      if((this.bitField0_ & 16) == 16) {
         output.writeInt32(5, this.routeId_);
      }

      if((this.bitField0_ & 32) == 32) {
         output.writeInt32(6, this.drawnCard_);
      }

      if((this.bitField0_ & 64) == 64) {
         output.writeInt32(7, this.cardId_);
      }

      if((this.bitField0_ & 128) == 128) {
         output.writeInt32(8, this.cityId_);
      }

      // Unknown fields kept from parsing are written last, so a parse-and-write round trip keeps
      // them.
      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            // This is the first possible term, so it assigns to size rather than adding to it.
            size = 0 + CodedOutputStream.computeBoolSize(1, this.done_);
         }

         if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
         }

         if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.playerId_);
         }

         if((this.bitField0_ & 8) == 8) {
            // Includes the tag, the length varint and the nested Hand's own serialized size.
            size += CodedOutputStream.computeMessageSize(4, this.hand_);
         }

         if((this.bitField0_ & 16) == 16) {
            // A set routeId of -1 costs 11 bytes: a 1-byte tag plus 10 bytes, because negative
            // int32 values are sign-extended to a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(5, this.routeId_);
         }

         if((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.drawnCard_);
         }

         if((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.cardId_);
         }

         if((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(8, this.cityId_);
         }

         // For example, with only done set, the size is 2 (a 1-byte tag and a 1-byte bool) plus
         // the unknown-field bytes.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Java serialization is delegated to GeneratedMessage's replacement object rather than writing
    * these fields directly.
    */
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
      // Each parseFrom overload follows the same pattern: a new builder, a merge of the given
      // input, then buildParsed to produce the message.
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseDelimitedFrom(InputStream input) throws IOException {
      TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
      // mergeDelimitedFrom returns false when the stream ends before a message starts, and in that
      // case null is returned instead of an empty message.
      return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
   }

   public static TTPBRequest$TTRequestGameAction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static TTPBRequest$TTRequestGameAction$Builder newBuilder() {
      return TTPBRequest$TTRequestGameAction$Builder.create();
   }

   public TTPBRequest$TTRequestGameAction$Builder newBuilderForType() {
      return newBuilder();
   }

   public static TTPBRequest$TTRequestGameAction$Builder newBuilder(TTPBRequest$TTRequestGameAction prototype) {
      // The new builder starts as a copy of the prototype's set fields, which toBuilder uses to
      // derive a modified message.
      return newBuilder().mergeFrom(prototype);
   }

   public TTPBRequest$TTRequestGameAction$Builder toBuilder() {
      return newBuilder(this);
   }

   protected TTPBRequest$TTRequestGameAction$Builder newBuilderForType(BuilderParent parent) {
      // The parent lets a builder nested inside another message's builder tell that parent when it
      // changes.
      return new TTPBRequest$TTRequestGameAction$Builder(parent);
   }

   static {
      // The default instance must exist and have its defaults set before the extension line below,
      // which reads it through getDefaultInstance.
      defaultInstance = new TTPBRequest$TTRequestGameAction(true);
      defaultInstance.initFields();
      ttGameAction = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, TTPBRequest$TTRequestGameAction.class, getDefaultInstance());
   }
}

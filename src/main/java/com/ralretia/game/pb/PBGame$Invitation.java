/*
 * Holds an invitation as an immutable protobuf message with three optional nested messages: a
 * sender and a receiver, both PBGame$Player, and a PBGame$GameData. Instances come from a builder,
 * directly or through the parse helpers, which merge input into a new builder and end with
 * buildParsed. bitField0_ records which nested messages were set; isInitialized, writeTo and
 * getSerializedSize visit only those, and the first and last memoize their results per instance. A
 * shared default instance, set up at class load, holds default nested messages.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$Invitation extends GeneratedMessage implements PBGame$InvitationOrBuilder
{

   /**
    * Constructs a message for the given builder through the base class constructor.
    */
   PBGame$Invitation(final PBGame$Invitation$Builder builder)
   {
      super(builder);
   }

   /**
    * Skips field setup; only the static block uses it, followed by initFields.
    */
   private PBGame$Invitation(final boolean noInit)
   {}

   private static final PBGame$Invitation defaultInstance;

   public static PBGame$Invitation getDefaultInstance()
   {
      return defaultInstance;
   }

   @Override public PBGame$Invitation getDefaultInstanceForType()
   {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor()
   {
      return PBGame.internal_static_com_ralretia_Invitation_descriptor;
   }

   @Override protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
   {
      return PBGame.internal_static_com_ralretia_Invitation_fieldAccessorTable;
   }

   /**
    * Presence bits: 0x1 sender, 0x2 receiver, 0x4 gameData.
    */
   int bitField0_;

   // optional .com.ralretia.Player sender = 1; // Sender
   public static final int SENDER_FIELD_NUMBER = 1;
   /**
    * Read through getSender and getSenderOrBuilder, which return the same object, since a Player
    * serves as both the message and its OrBuilder view.
    */
   PBGame$Player sender_;

   @Override public boolean hasSender()
   {
      return ((bitField0_ & 0x00000001) == 0x00000001);
   }

   @Override public PBGame$Player getSender()
   {
      return sender_;
   }

   @Override public PBGame$PlayerOrBuilder getSenderOrBuilder()
   {
      return sender_;
   }

   // optional .com.ralretia.Player receiver = 2; // Receiver
   public static final int RECEIVER_FIELD_NUMBER = 2;
   PBGame$Player receiver_;

   @Override public boolean hasReceiver()
   {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }

   @Override public PBGame$Player getReceiver()
   {
      return receiver_;
   }

   @Override public PBGame$PlayerOrBuilder getReceiverOrBuilder()
   {
      return receiver_;
   }

   // optional .com.ralretia.GameData gameData = 3; // Game data
   public static final int GAME_DATA_FIELD_NUMBER = 3;
   PBGame$GameData gameData_;

   @Override public boolean hasGameData()
   {
      return ((bitField0_ & 0x00000004) == 0x00000004);
   }

   @Override public PBGame$GameData getGameData()
   {
      return gameData_;
   }

   @Override public PBGame$GameDataOrBuilder getGameDataOrBuilder()
   {
      return gameData_;
   }

   /**
    * Points each nested field at its type's default instance, so the default invitation returns
    * empty messages instead of null.
    */
   private void initFields()
   {
      sender_ = PBGame$Player.getDefaultInstance();
      receiver_ = PBGame$Player.getDefaultInstance();
      gameData_ = PBGame$GameData.getDefaultInstance();
   }

   /**
    * -1 until computed, then 0 for false or 1 for true.
    */
   private byte memoizedIsInitialized = -1;

   /**
    * Present nested messages are checked in field order, stopping at the first one that is not
    * initialized and caching 0; absent ones are skipped. Example: a sender that fails its check
    * makes the result false without looking at receiver or gameData.
    */
   @Override public boolean isInitialized()
   {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) { return isInitialized == 1; }

      if (hasSender())
      {
         if (!getSender().isInitialized())
         {
            memoizedIsInitialized = 0;
            return false;
         }
      }
      if (hasReceiver())
      {
         if (!getReceiver().isInitialized())
         {
            memoizedIsInitialized = 0;
            return false;
         }
      }
      if (hasGameData())
      {
         if (!getGameData().isInitialized())
         {
            memoizedIsInitialized = 0;
            return false;
         }
      }
      memoizedIsInitialized = 1;
      return true;
   }

   /**
    * Fills the size cache first, then writes each present nested message with its tag and length
    * prefix in field-number order, and finally the unknown fields.
    */
   @Override public void writeTo(final CodedOutputStream output) throws IOException
   {
      getSerializedSize();
      if ((bitField0_ & 0x00000001) == 0x00000001)
      {
         output.writeMessage(1, sender_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002)
      {
         output.writeMessage(2, receiver_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004)
      {
         output.writeMessage(3, gameData_);
      }
      getUnknownFields().writeTo(output);
   }

   private int memoizedSerializedSize = -1;

   /**
    * computeMessageSize counts the tag, the length varint and the nested message's own size; the
    * total, unknown fields included, is cached in memoizedSerializedSize for later calls.
    */
   @Override public int getSerializedSize()
   {
      int size = memoizedSerializedSize;
      if (size != -1) { return size; }

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001)
      {
         size += CodedOutputStream.computeMessageSize(1, sender_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002)
      {
         size += CodedOutputStream.computeMessageSize(2, receiver_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004)
      {
         size += CodedOutputStream.computeMessageSize(3, gameData_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
   }

   private static final long serialVersionUID = 0L;

   /**
    * Java serialization goes through the base class's replacement object.
    */
   @Override protected Object writeReplace() throws java.io.ObjectStreamException
   {
      return super.writeReplace();
   }

   /**
    * All parseFrom overloads merge into a new builder and finish with buildParsed, so malformed
    * bytes, or nested messages that fail their initialization check, raise
    * InvalidProtocolBufferException.
    */
   public static PBGame$Invitation parseFrom(final ByteString data) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static PBGame$Invitation parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static PBGame$Invitation parseFrom(final byte[] data) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static PBGame$Invitation parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static PBGame$Invitation parseFrom(final InputStream input) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static PBGame$Invitation parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   /**
    * Returns null when no length-prefixed message could be read because the stream was already at
    * its end; otherwise parses exactly one message.
    */
   public static PBGame$Invitation parseDelimitedFrom(final InputStream input) throws IOException
   {
      final PBGame$Invitation$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input))
      {
         return builder.buildParsed();
      }
      else
      {
         return null;
      }
   }

   public static PBGame$Invitation parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
   {
      final PBGame$Invitation$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry))
      {
         return builder.buildParsed();
      }
      else
      {
         return null;
      }
   }

   public static PBGame$Invitation parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static PBGame$Invitation parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static PBGame$Invitation$Builder newBuilder()
   {
      return PBGame$Invitation$Builder.create();
   }

   @Override public PBGame$Invitation$Builder newBuilderForType()
   {
      return newBuilder();
   }

   /**
    * Copies the prototype into a fresh builder; toBuilder passes the current message.
    */
   public static PBGame$Invitation$Builder newBuilder(final PBGame$Invitation prototype)
   {
      return newBuilder().mergeFrom(prototype);
   }

   @Override public PBGame$Invitation$Builder toBuilder() 
   {
      return newBuilder(this);
   }

   /**
    * Creates a builder attached to a parent builder, used when this message is edited as a nested
    * field of another message.
    */
   @Override protected PBGame$Invitation$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent)
   {
      final PBGame$Invitation$Builder builder = new PBGame$Invitation$Builder(parent);
      return builder;
   }

   /**
    * At class load the default instance is created without field setup and then given default
    * nested messages; both default-instance getters return it.
    */
   static
   {
      defaultInstance = new PBGame$Invitation(true);
      defaultInstance.initFields();
   }
}

/*
 * Holds one game's ranking data as an immutable protobuf message: game ID, variant, a rated flag,
 * the ranking update condition, repeated final scores and repeated int32 forfeiter entries.
 * Instances come from a builder, either directly or through the parseFrom and parseDelimitedFrom
 * helpers, which merge input into a fresh builder and finish with buildParsed. bitField0_ records
 * which of the four optional fields were set, and writeTo and getSerializedSize consult it so
 * unset optional fields are left out of the wire form. Size and initialization checks are memoized
 * per instance, and a shared default instance holds the field defaults.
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

public final class PBGame$GameRankingInfo extends GeneratedMessage implements PBGame$GameRankingInfoOrBuilder
{

   /**
    * Constructs a message for the given builder through the base class constructor; the fields
    * below have package access rather than private.
    */
   PBGame$GameRankingInfo(final PBGame$GameRankingInfo$Builder builder)
   {
      super(builder);
   }

   /**
    * Leaves the fields unset; only the static block uses it, and it then fills the default
    * instance through initFields.
    */
   private PBGame$GameRankingInfo(final boolean noInit)
   {}

   /**
    * Shared message returned by both default-instance getters; assigned in the static block at the
    * end of the class.
    */
   private static final PBGame$GameRankingInfo defaultInstance;

   public static PBGame$GameRankingInfo getDefaultInstance()
   {
      return defaultInstance;
   }

   @Override public PBGame$GameRankingInfo getDefaultInstanceForType()
   {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor()
   {
      return PBGame.internal_static_com_ralretia_GameRankingInfo_descriptor;
   }

   @Override protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
   {
      return PBGame.internal_static_com_ralretia_GameRankingInfo_fieldAccessorTable;
   }

   /**
    * Presence bits for the optional fields: 0x1 gameId, 0x2 variant, 0x4 rated, 0x8 condition. The
    * repeated fields have no bit and are written element by element.
    */
   int bitField0_;

   // optional string gameId = 1; // Game ID
   public static final int GAME_ID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or its UTF-8 ByteString; the two accessors below convert between the
    * forms and store whichever they produced.
    */
   Object gameId_;

   @Override public boolean hasGameId()
   {
      return ((bitField0_ & 0x00000001) == 0x00000001);
   }

   /**
    * Decodes a ByteString on demand. The decoded String replaces the bytes only when they are
    * valid UTF-8, so malformed input keeps its original bytes for serialization and is decoded
    * again on every call.
    */
   @Override public String getGameId()
   {
      final Object ref = gameId_;
      if (ref instanceof String)
      {
         return (String) ref;
      }
      else
      {
         final ByteString bs = (ByteString) ref;
         final String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs))
         {
            gameId_ = s;
         }
         return s;
      }
   }

   /**
    * Used by writeTo and getSerializedSize. Encodes a String once and stores the ByteString in its
    * place, so later writes reuse the same bytes; the encoded length does not change.
    */
   private ByteString getGameIdBytes()
   {
      final Object ref = gameId_;
      if (ref instanceof String)
      {
         final ByteString b = ByteString.copyFromUtf8((String) ref);
         gameId_ = b;
         return b;
      }
      else
      {
         return (ByteString) ref;
      }
   }

   // optional string variant = 2; // Game variant
   public static final int VARIANT_FIELD_NUMBER = 2;
   /**
    * Same String-or-ByteString storage as gameId_, handled by the same pair of accessor patterns.
    */
   Object variant_;

   @Override public boolean hasVariant()
   {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }

   @Override public String getVariant()
   {
      final Object ref = variant_;
      if (ref instanceof String)
      {
         return (String) ref;
      }
      else
      {
         final ByteString bs = (ByteString) ref;
         final String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs))
         {
            variant_ = s;
         }
         return s;
      }
   }

   private ByteString getVariantBytes()
   {
      final Object ref = variant_;
      if (ref instanceof String)
      {
         final ByteString b = ByteString.copyFromUtf8((String) ref);
         variant_ = b;
         return b;
      }
      else
      {
         return (ByteString) ref;
      }
   }

   // optional bool rated = 3; // Rated ?
   public static final int RATED_FIELD_NUMBER = 3;
   /**
    * Its value is written only when bit 0x4 is set.
    */
   boolean rated_;

   @Override public boolean hasRated()
   {
      return ((bitField0_ & 0x00000004) == 0x00000004);
   }

   @Override public boolean getRated()
   {
      return rated_;
   }

   // optional .com.ralretia.GameRankingInfo.RankingUpdateCondition condition = 4 [default = NO_FORFEITER]; // Condition for ranking update
   public static final int CONDITION_FIELD_NUMBER = 4;

   /**
    * Serialized as its numeric value through getNumber; initFields sets NO_FORFEITER for the
    * default instance.
    */
   PBGame$GameRankingInfo$RankingUpdateCondition condition_;

   @Override public boolean hasCondition()
   {
      return ((bitField0_ & 0x00000008) == 0x00000008);
   }

   @Override public PBGame$GameRankingInfo$RankingUpdateCondition getCondition()
   {
      return condition_;
   }

   // repeated .com.ralretia.FinalScore finalScore = 5; // Final score
   public static final int FINAL_SCORE_FIELD_NUMBER = 5;

   /**
    * Raw list of PBGame$FinalScore messages; both list getters return this same list object, and
    * the indexed getters cast each element on access.
    */
   List finalScore_;

   @Override public List getFinalScoreList()
   {
      return finalScore_;
   }

   @Override public List getFinalScoreOrBuilderList()
   {
      return finalScore_;
   }

   @Override public int getFinalScoreCount()
   {
      return finalScore_.size();
   }

   @Override public PBGame$FinalScore getFinalScore(final int index)
   {
      return (PBGame$FinalScore) finalScore_.get(index);
   }

   @Override public PBGame$FinalScoreOrBuilder getFinalScoreOrBuilder(final int index)
   {
      return (PBGame$FinalScoreOrBuilder) finalScore_.get(index);
   }

   // repeated int32 forfeiter = 6; // Forfeiter
   public static final int FORFEITER_FIELD_NUMBER = 6;

   /**
    * Raw list of boxed Integer values; getForfeiter casts and unboxes each element on access.
    */
   List forfeiter_;

   @Override public List getForfeiterList()
   {
      return forfeiter_;
   }

   @Override public int getForfeiterCount()
   {
      return forfeiter_.size();
   }

   @Override public int getForfeiter(final int index)
   {
      return (Integer) forfeiter_.get(index);
   }

   /**
    * Sets the field defaults: empty strings, false, NO_FORFEITER and two empty lists. Only the
    * static block calls it.
    */
   private void initFields()
   {
      gameId_ = "";
      variant_ = "";
      rated_ = false;
      condition_ = PBGame$GameRankingInfo$RankingUpdateCondition.NO_FORFEITER;
      finalScore_ = Collections.emptyList();
      forfeiter_ = Collections.emptyList();
   }

   /**
    * -1 means not yet computed, 0 false, 1 true.
    */
   private byte memoizedIsInitialized = -1;

   /**
    * No field here is required and nested final scores are not checked, so the first call stores 1
    * and every call returns true.
    */
   @Override public boolean isInitialized()
   {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) { return isInitialized == 1; }

      memoizedIsInitialized = 1;
      return true;
   }

   /**
    * Calls getSerializedSize first so the size cache is filled before bytes are written; its
    * result is not used here. Fields go out in field-number order, optional ones only when their
    * presence bit is set, then the unknown fields.
    */
   @Override public void writeTo(final CodedOutputStream output) throws IOException
   {
      getSerializedSize();
      if ((bitField0_ & 0x00000001) == 0x00000001)
      {
         output.writeBytes(1, getGameIdBytes());
      }
      if ((bitField0_ & 0x00000002) == 0x00000002)
      {
         output.writeBytes(2, getVariantBytes());
      }
      if ((bitField0_ & 0x00000004) == 0x00000004)
      {
         output.writeBool(3, rated_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008)
      {
         output.writeEnum(4, condition_.getNumber());
      }
      // Each score is written as a length-delimited nested message under tag 5.
      for (int i = 0; i < finalScore_.size(); i++)
      {
         output.writeMessage(5, (MessageLite) finalScore_.get(i));
      }
      // Forfeiters are written unpacked: one tag plus one varint per element.
      for (int i = 0; i < forfeiter_.size(); i++)
      {
         output.writeInt32(6, (Integer) forfeiter_.get(i));
      }
      getUnknownFields().writeTo(output);
   }

   /**
    * -1 until the first getSerializedSize call, which stores the total; later calls return it
    * without recomputing, so it relies on the field values staying as they were.
    */
   private int memoizedSerializedSize = -1;

   @Override public int getSerializedSize()
   {
      int size = memoizedSerializedSize;
      if (size != -1) { return size; }

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001)
      {
         size += CodedOutputStream.computeBytesSize(1, getGameIdBytes());
      }
      if ((bitField0_ & 0x00000002) == 0x00000002)
      {
         size += CodedOutputStream.computeBytesSize(2, getVariantBytes());
      }
      if ((bitField0_ & 0x00000004) == 0x00000004)
      {
         size += CodedOutputStream.computeBoolSize(3, rated_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008)
      {
         size += CodedOutputStream.computeEnumSize(4, condition_.getNumber());
      }
      for (int i = 0; i < finalScore_.size(); i++)
      {
         size += CodedOutputStream.computeMessageSize(5, (MessageLite) finalScore_.get(i));
      }
      {
         // Tag 6 with the varint wire type fits in one byte, hence one extra byte per element.
         // Example: forfeiters 3 and -1 give 1 + 10 value bytes (a negative int32 is sign-extended
         // to ten varint bytes) plus 2 tag bytes, 13 in all.
         int dataSize = 0;
         for (int i = 0; i < forfeiter_.size(); i++)
         {
            dataSize += CodedOutputStream.computeInt32SizeNoTag((Integer) forfeiter_.get(i));
         }
         size += dataSize;
         size += 1 * getForfeiterList().size();
      }
      // Unknown fields count too, matching what writeTo appends last.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
   }

   private static final long serialVersionUID = 0L;

   /**
    * Java serialization is handed to the base class's replacement object rather than this class's
    * fields.
    */
   @Override protected Object writeReplace() throws java.io.ObjectStreamException
   {
      return super.writeReplace();
   }

   /**
    * Each parseFrom overload merges the input into a new builder and calls buildParsed; malformed
    * input surfaces as InvalidProtocolBufferException.
    */
   public static PBGame$GameRankingInfo parseFrom(final ByteString data) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static PBGame$GameRankingInfo parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static PBGame$GameRankingInfo parseFrom(final byte[] data) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static PBGame$GameRankingInfo parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static PBGame$GameRankingInfo parseFrom(final InputStream input) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static PBGame$GameRankingInfo parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   /**
    * Reads one length-prefixed message. Returns null when mergeDelimitedFrom reports that nothing
    * was read, which is how the end of a stream of delimited messages shows up.
    */
   public static PBGame$GameRankingInfo parseDelimitedFrom(final InputStream input) throws IOException
   {
      final PBGame$GameRankingInfo$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input))
      {
         return builder.buildParsed();
      }
      else
      {
         return null;
      }
   }

   public static PBGame$GameRankingInfo parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
   {
      final PBGame$GameRankingInfo$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry))
      {
         return builder.buildParsed();
      }
      else
      {
         return null;
      }
   }

   public static PBGame$GameRankingInfo parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static PBGame$GameRankingInfo parseFrom(final CodedInputStream input,
                                              final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static PBGame$GameRankingInfo$Builder newBuilder()
   {
      return PBGame$GameRankingInfo$Builder.create();
   }

   @Override public PBGame$GameRankingInfo$Builder newBuilderForType()
   {
      return newBuilder();
   }

   /**
    * Copies the prototype's values into a fresh builder through mergeFrom; toBuilder uses this for
    * the current message.
    */
   public static PBGame$GameRankingInfo$Builder newBuilder(final PBGame$GameRankingInfo prototype)
   {
      return newBuilder().mergeFrom(prototype);
   }

   @Override public PBGame$GameRankingInfo$Builder toBuilder() 
   {
      return newBuilder(this);
   }

   /**
    * Creates a builder linked to a parent builder, for when this message is edited as a nested
    * field.
    */
   @Override protected PBGame$GameRankingInfo$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent)
   {
      final PBGame$GameRankingInfo$Builder builder = new PBGame$GameRankingInfo$Builder(parent);
      return builder;
   }

   /**
    * Runs at class load: builds the default through the no-init constructor, then sets its
    * defaults with initFields.
    */
   static
   {
      defaultInstance = new PBGame$GameRankingInfo(true);
      defaultInstance.initFields();
   }
}

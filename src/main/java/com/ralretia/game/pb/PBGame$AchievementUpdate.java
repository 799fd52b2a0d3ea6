/*
 * Wraps a repeated list of player achievement updates, all under field number 1, as one immutable
 * protocol buffer message. The list comes from the builder passed to the constructor and is empty
 * by default. isInitialized, getSerializedSize and writeTo each walk the whole list, and the first
 * two cache their results. Parsing goes through a fresh builder, as in the sibling message types.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBGame$AchievementUpdate
  extends GeneratedMessage
  implements PBGame$AchievementUpdateOrBuilder
{
  /**
   * Shared message whose list is the empty list set by initFields.
   */
  private static final PBGame$AchievementUpdate defaultInstance;
  public static final int ACHIEVEMENT_UPDATES_FIELD_NUMBER = 1;
  /**
   * Elements keep their insertion order, which is the order writeTo emits them on the wire.
   */
  List<PBGame$PlayerAchievementUpdate> achievementUpdates_;
  /**
   * Tri-state cache: -1 not computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  
  PBGame$AchievementUpdate(PBGame$AchievementUpdate$Builder builder)
  {
    super(builder);
  }
  
  /**
   * Skips initFields; the static block sets the default list right after creating the instance.
   */
  private PBGame$AchievementUpdate(boolean noInit) {}
  
  public static PBGame$AchievementUpdate getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public PBGame$AchievementUpdate getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBGame.internal_static_com_ralretia_AchievementUpdate_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_AchievementUpdate_fieldAccessorTable;
  }
  
  /**
   * Returns the stored list itself rather than a copy.
   */
  public List<PBGame$PlayerAchievementUpdate> getAchievementUpdatesList()
  {
    return this.achievementUpdates_;
  }
  
  /**
   * Same list as getAchievementUpdatesList, typed as the read-only view.
   */
  public List<? extends PBGame$PlayerAchievementUpdateOrBuilder> getAchievementUpdatesOrBuilderList()
  {
    return this.achievementUpdates_;
  }
  
  public int getAchievementUpdatesCount()
  {
    return this.achievementUpdates_.size();
  }
  
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
   */
  public PBGame$PlayerAchievementUpdate getAchievementUpdates(int index)
  {
    return this.achievementUpdates_.get(index);
  }
  
  public PBGame$PlayerAchievementUpdateOrBuilder getAchievementUpdatesOrBuilder(int index)
  {
    return (PBGame$PlayerAchievementUpdateOrBuilder)this.achievementUpdates_.get(index);
  }
  
  private void initFields()
  {
    // The empty list is immutable and shared, so an empty message allocates nothing.
    this.achievementUpdates_ = Collections.emptyList();
  }
  
  /**
   * Valid only when every element is valid; one failing element caches false and stops the scan.
   * An empty list yields true.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    for (int i = 0; i < getAchievementUpdatesCount(); i++) {
      if (!getAchievementUpdates(i).isInitialized())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Caches sizes first, including each element's own size, which writeMessage needs for each
    // length prefix.
    getSerializedSize();
    for (int i = 0; i < this.achievementUpdates_.size(); i++) {
      // Each element is written as a separate length-delimited field 1, so a reader rebuilds the
      // list by appending them in order.
      output.writeMessage(1, (MessageLite)this.achievementUpdates_.get(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each element adds tag, length varint and body, e.g. a 5-byte element adds 1 + 1 + 5 = 7.
    for (int i = 0; i < this.achievementUpdates_.size(); i++) {
      size += 
        CodedOutputStream.computeMessageSize(1, (MessageLite)this.achievementUpdates_.get(i));
    }
    // Unknown fields kept from parsing are counted so the total matches writeTo.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Hands Java serialization to the base class's replacement object.
   */
  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }
  
  /**
   * Each parseFrom overload merges input into a new builder and finishes with buildParsed.
   */
  public static PBGame$AchievementUpdate parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBGame$AchievementUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBGame$AchievementUpdate parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBGame$AchievementUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBGame$AchievementUpdate parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBGame$AchievementUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).
      buildParsed();
  }
  
  /**
   * Returns null when the stream had already ended before a length prefix was read.
   */
  public static PBGame$AchievementUpdate parseDelimitedFrom(InputStream input)
    throws IOException
  {
    PBGame$AchievementUpdate$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBGame$AchievementUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBGame$AchievementUpdate$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBGame$AchievementUpdate parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBGame$AchievementUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static PBGame$AchievementUpdate$Builder newBuilder()
  {
    return PBGame$AchievementUpdate$Builder.create();
  }
  
  public PBGame$AchievementUpdate$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Copies every element of prototype into a new builder; toBuilder uses it on this.
   */
  public static PBGame$AchievementUpdate$Builder newBuilder(PBGame$AchievementUpdate prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public PBGame$AchievementUpdate$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Builder tied to a parent so nested edits are reported upward.
   */
  protected PBGame$AchievementUpdate$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBGame$AchievementUpdate$Builder builder = new PBGame$AchievementUpdate$Builder(parent);
    return builder;
  }
  
  static
  {
    defaultInstance = new PBGame$AchievementUpdate(true);
    
    defaultInstance.initFields();
  }
}

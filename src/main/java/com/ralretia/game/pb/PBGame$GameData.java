/*
 * Wraps one optional nested GameOutcome in an extendable protocol buffer message, so extensions
 * can be attached beside it. A single bit in bitField0_ marks whether the outcome is set, and the
 * default instance holds the GameOutcome default instead of null. isInitialized checks the nested
 * message and the extensions and caches the answer. getSerializedSize sums the nested message,
 * extensions and unknown fields and caches the total that writeTo fills first. Parsing runs
 * through a new builder's mergeFrom and buildParsed.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$GameData extends GeneratedMessage.ExtendableMessage<PBGame$GameData>
    implements PBGame$GameDataOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use PBGame$GameData.newBuilder() to construct.
  PBGame$GameData(PBGame$GameData$Builder builder) {
    super(builder);
  }
  /**
   * Private, so only the static block uses it, to make the default instance without a builder.
   */
  private PBGame$GameData(boolean noInit) {}
  
  private static final PBGame$GameData defaultInstance;
  public static PBGame$GameData getDefaultInstance() {
    return defaultInstance;
  }
  
  public PBGame$GameData getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PBGame.internal_static_com_ralretia_GameData_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_GameData_fieldAccessorTable;
  }
  
  /**
   * Only bit 0x01 is used; it marks last_game_outcome as present.
   */
  int bitField0_;
  // optional .com.ralretia.GameOutcome last_game_outcome = 1;
  public static final int LAST_GAME_OUTCOME_FIELD_NUMBER = 1;
  PBGame$GameOutcome lastGameOutcome_;
  public boolean hasLastGameOutcome() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public PBGame$GameOutcome getLastGameOutcome() {
    return lastGameOutcome_;
  }
  /**
   * Returns the same object as getLastGameOutcome, typed as the read-only interface.
   */
  public PBGame$GameOutcomeOrBuilder getLastGameOutcomeOrBuilder() {
    return lastGameOutcome_;
  }
  
  /**
   * Using the GameOutcome default instead of null gives the default instance's getter an empty
   * message to return.
   */
  private void initFields() {
    lastGameOutcome_ = PBGame$GameOutcome.getDefaultInstance();
  }
  /**
   * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // A set outcome that is itself incomplete makes this message uninitialized; an unset outcome
    // is not checked.
    if (hasLastGameOutcome()) {
      if (!getLastGameOutcome().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Extensions must be complete too; either failure caches 0 so later calls return at once.
    if (!extensionsAreInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache first; writeMessage prefixes the nested message with its length, which
    // this call has already computed and cached.
    getSerializedSize();
    // The extension writer is created before the declared field is written, so writeUntil can emit
    // extensions in field-number order after it.
    GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter =
        newExtensionWriter();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, lastGameOutcome_);
    }
    // extensions numbered below 200 are written after the declared fields
    extensionWriter.writeUntil(200, output);
    // Unknown fields kept from parsing go last.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // computeMessageSize counts the tag, the length varint and the nested bytes: a 3-byte outcome
    // adds 1 + 1 + 3 = 5.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, lastGameOutcome_);
    }
    // Extension and unknown-field sizes are included in the cached total.
    size += extensionsSerializedSize();
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization goes through the superclass's replacement object.
   */
  @java.lang.Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * Each parseFrom overload merges the input into a fresh builder and finishes with buildParsed;
   * registry overloads pass the registry on so extensions of this message can be read.
   */
  public static PBGame$GameData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$GameData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBGame$GameData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$GameData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBGame$GameData parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$GameData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Returns null rather than throwing when mergeDelimitedFrom reports false, which it does when
   * the stream has already ended.
   */
  public static PBGame$GameData parseDelimitedFrom(InputStream input)
      throws IOException {
    PBGame$GameData$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBGame$GameData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBGame$GameData$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBGame$GameData parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$GameData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static PBGame$GameData$Builder newBuilder() { return PBGame$GameData$Builder.create(); }
  public PBGame$GameData$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's contents into a new builder through mergeFrom; toBuilder passes the
   * current message.
   */
  public static PBGame$GameData$Builder newBuilder(PBGame$GameData prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PBGame$GameData$Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Makes a builder attached to a parent builder, for editing this message inside an enclosing
   * builder.
   */
  @java.lang.Override
  protected PBGame$GameData$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PBGame$GameData$Builder builder = new PBGame$GameData$Builder(parent);
    return builder;
  }
  
  static {
    // Built once at class load; initFields must follow the no-init constructor, or
    // lastGameOutcome_ would stay null.
    defaultInstance = new PBGame$GameData(true);
    defaultInstance.initFields();
  }
}

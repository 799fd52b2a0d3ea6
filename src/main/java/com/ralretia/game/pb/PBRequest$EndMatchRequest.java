/*
 * Holds an end-of-match request with three optional fields (an outcome message, an int32
 * trial-game limit and a variant string) and converts it to and from protocol buffer bytes.
 * Whether each field is set is kept as one bit in bitField0_, which the has methods, writeTo and
 * getSerializedSize all read. The parse methods merge their input into a fresh builder and finish
 * with buildParsed. Validity and encoded size are worked out on first use and cached. A static
 * block sets up the shared default instance and the endMatchRequest extension handle.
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
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$EndMatchRequest extends
    GeneratedMessage
    implements PBRequest$EndMatchRequestOrBuilder {
  // Use PBRequest$EndMatchRequest.newBuilder() to construct.
  PBRequest$EndMatchRequest(PBRequest$EndMatchRequest$Builder builder) {
    super(builder);
  }
  /**
   * Skips field setup, leaving outcome_ and variant_ null; as a private constructor it is used
   * only by the static block, which follows it with initFields.
   */
  private PBRequest$EndMatchRequest(boolean noInit) {}
  
  private static final PBRequest$EndMatchRequest defaultInstance;
  public static PBRequest$EndMatchRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public PBRequest$EndMatchRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_fieldAccessorTable;
  }
  
  /**
   * Presence flags follow declaration order, not field numbers: 0x1 outcome, 0x2 max_trial_games,
   * 0x4 variant. For example, 0x5 means outcome and variant are set while max_trial_games is not.
   */
  int bitField0_;
  // optional GameOutcome outcome = 5;
  public static final int OUTCOME_FIELD_NUMBER = 5;
  PBGame$GameOutcome outcome_;
  public boolean hasOutcome() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public PBGame$GameOutcome getOutcome() {
    return outcome_;
  }
  public PBGame$GameOutcomeOrBuilder getOutcomeOrBuilder() {
    return outcome_;
  }
  
  // optional int32 max_trial_games = 2;
  public static final int MAX_TRIAL_GAMES_FIELD_NUMBER = 2;
  int maxTrialGames_;
  public boolean hasMaxTrialGames() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getMaxTrialGames() {
    return maxTrialGames_;
  }
  
  // optional string variant = 3;
  public static final int VARIANT_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; the two accessors below swap it between the forms,
   * caching whichever they last produced.
   */
  Object variant_;
  public boolean hasVariant() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getVariant() {
    Object ref = variant_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded text only when the bytes are valid UTF-8, so invalid input is decoded
      // again on every call and the raw bytes stay unchanged for re-serialization.
      if (Internal.isValidUtf8(bs)) {
        variant_ = s;
      }
      return s;
    }
  }
  private ByteString getVariantBytes() {
    Object ref = variant_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      // Caches the encoded bytes so size and write calls don't encode again; a later getVariant
      // decodes them and caches the String once more.
      variant_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  private void initFields() {
    outcome_ = PBGame$GameOutcome.getDefaultInstance();
    maxTrialGames_ = 0;
    variant_ = "";
  }
  /**
   * -1 means not yet checked, 0 invalid, 1 valid.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Only a present outcome is checked, because every field here is optional; an unset outcome
    // never fails validation.
    if (hasOutcome()) {
      if (!getOutcome().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public static final int END_MATCH_REQUEST_FIELD_NUMBER = 202;
  public static final GeneratedMessage.GeneratedExtension endMatchRequest;
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache first, including the nested outcome size that writeMessage needs for
    // its length prefix, and converts variant to bytes once.
    getSerializedSize();
    // Fields go out in ascending field number (2, 3, 5), not in declaration order.
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, maxTrialGames_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getVariantBytes());
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(5, outcome_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 marks the size as not yet computed; the cached value is then reused for the life of the
   * object, so its fields must not change after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // For example, maxTrialGames_ = 3 costs one tag byte plus one varint byte, 2 in total, while
      // a negative value is sign-extended to a ten-byte varint, 11 in total.
      size += CodedOutputStream
        .computeInt32Size(2, maxTrialGames_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getVariantBytes());
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(5, outcome_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static PBRequest$EndMatchRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$EndMatchRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$EndMatchRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$EndMatchRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$EndMatchRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$EndMatchRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Returns null instead of throwing when mergeDelimitedFrom returns false, which the protobuf
   * library does when the stream is already at its end before a length prefix.
   */
  public static PBRequest$EndMatchRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    PBRequest$EndMatchRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$EndMatchRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBRequest$EndMatchRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$EndMatchRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$EndMatchRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static PBRequest$EndMatchRequest$Builder newBuilder() { return PBRequest$EndMatchRequest$Builder.create(); }
  public PBRequest$EndMatchRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a new builder, so toBuilder gives an editable copy and
   * leaves this instance untouched.
   */
  public static PBRequest$EndMatchRequest$Builder newBuilder(PBRequest$EndMatchRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PBRequest$EndMatchRequest$Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected PBRequest$EndMatchRequest$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PBRequest$EndMatchRequest$Builder builder = new PBRequest$EndMatchRequest$Builder(parent);
    return builder;
  }
  
  static {
    // Builds the default instance without builder state, then fills in the field defaults (an
    // empty outcome, 0 and an empty variant) with every presence bit clear.
    defaultInstance = new PBRequest$EndMatchRequest(true);
    defaultInstance.initFields();
    // Must run after defaultInstance is assigned, since getDefaultInstance supplies both the scope
    // and the default value of the extension handle.
    endMatchRequest = GeneratedMessage.newMessageScopedGeneratedExtension(
        getDefaultInstance(), 0,
        PBRequest$EndMatchRequest.class, getDefaultInstance());
  }
}

/*
 * Holds an immutable initiate-invitation request: an optional int32 recipient (field 1) and an
 * optional nested PBGame$GameData (field 2), with presence tracked in bitField0_. Instances come
 * from PBRequest$InitiateInvitationRequest$Builder, whose buildPartial writes the package-private
 * fields directly; the static parse methods run that same builder over the input. writeTo and
 * getSerializedSize emit only the fields whose presence bit is set, followed by unknown fields.
 * The size is cached, since the message does not change after it is built. The type is also
 * registered as an extension of PBRequest$Message.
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

public final class PBRequest$InitiateInvitationRequest extends GeneratedMessage
    implements PBRequest$InitiateInvitationRequestOrBuilder {
  // Use PBRequest$InitiateInvitationRequest.newBuilder() to construct.
  PBRequest$InitiateInvitationRequest(PBRequest$InitiateInvitationRequest$Builder builder) { super(builder); }
  /**
   * Used only for the shared default instance. It bypasses the builder, and the static initializer
   * fills the fields with initFields.
   */
  private PBRequest$InitiateInvitationRequest(boolean noInit) {}
  
  private static final PBRequest$InitiateInvitationRequest defaultInstance;
  public static PBRequest$InitiateInvitationRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$InitiateInvitationRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_fieldAccessorTable;
  }
  
  /**
   * Package-private so the builder's buildPartial can set it; bit 0x1 is recipient and bit 0x2 is
   * game_data.
   */
  int bitField0_;
  // recipient
  public static final int RECIPIENT_FIELD_NUMBER = 1;
  int recipient_;
  public boolean hasRecipient() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getRecipient() { return recipient_; }
  // game_data
  public static final int GAME_DATA_FIELD_NUMBER = 2;
  PBGame$GameData gameData_;
  public boolean hasGameData() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  
  /**
   * Sets the default instance's values to recipient 0 and the GameData default instance, so
   * getGameData on it does not return null.
   */
  private void initFields() {
    recipient_ = 0;
    gameData_ = PBGame$GameData.getDefaultInstance();
  }
  /**
   * Tri-state cache: -1 means not yet computed, 0 false, 1 true. Example: a first call with an
   * uninitialized game_data stores 0, and later calls return false without walking the nested
   * message again.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    if ((hasGameData() && !getGameData().isInitialized())) { memoizedIsInitialized = 0; return false; }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called first so that sizes are cached before writing, because writeMessage prefixes the
    // nested game_data with its length.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, recipient_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeMessage(2, gameData_);
    // Unknown fields kept from parsing are written back after the known ones, so they survive a
    // parse and re-serialize.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * The cache is sound because no field changes after construction. Example: with only recipient =
   * 5 set, computeInt32Size gives 1 tag byte plus 1 varint byte, for 2. A negative recipient such
   * as -1 is sign-extended to 10 varint bytes, for 11.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, recipient_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeMessageSize(2, gameData_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Each parseFrom overload feeds a new builder through mergeFrom and then buildParsed. The
   * overloads differ only in input type and in whether an extension registry is passed.
   */
  public static PBRequest$InitiateInvitationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InitiateInvitationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom returns false, so callers reading a stream of
   * length-prefixed messages must check for null.
   */
  public static PBRequest$InitiateInvitationRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$InitiateInvitationRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$InitiateInvitationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$InitiateInvitationRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$InitiateInvitationRequest$Builder newBuilder() { return PBRequest$InitiateInvitationRequest$Builder.create(); }
  public PBRequest$InitiateInvitationRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies every set field and the unknown fields of prototype into a new builder. toBuilder
   * relies on this, so editing that builder leaves this message as it was.
   */
  public static PBRequest$InitiateInvitationRequest$Builder newBuilder(PBRequest$InitiateInvitationRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$InitiateInvitationRequest$Builder toBuilder() { return newBuilder(this); }
  /**
   * Creates a builder tied to a parent, for use when this message is edited as a nested field.
   */
  protected PBRequest$InitiateInvitationRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$InitiateInvitationRequest$Builder(parent); }
  
  static {
    // Static initializers run in textual order, so this block must stay above the extension field
    // below, whose initializer calls getDefaultInstance.
    defaultInstance = new PBRequest$InitiateInvitationRequest(true);
    defaultInstance.initFields();
  }
  
  /**
   * Field number under which this message is carried as an extension of PBRequest$Message.
   */
  public static final int INITIATE_INVITATION_REQUEST_FIELD_NUMBER = 207;
  /**
   * Passes getDefaultInstance as both the scope and the default value, which is why
   * defaultInstance must already be set by the block above.
   */
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$InitiateInvitationRequest> initiateInvitationRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$InitiateInvitationRequest.getDefaultInstance(), 0, PBRequest$InitiateInvitationRequest.class, PBRequest$InitiateInvitationRequest.getDefaultInstance());
}

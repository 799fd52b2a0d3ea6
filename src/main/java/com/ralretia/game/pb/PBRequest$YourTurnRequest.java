/*
 * Carries a required player id (field 1) and can be extended with further fields, which are
 * validated and serialized alongside it. Parsing runs a fresh builder over the input and finishes
 * with buildParsed, and builders also copy instances back for edits. isInitialized and
 * getSerializedSize cache their results in the instance, since it does not change after
 * construction. A static block creates the default instance with playerId_ 0 and no presence bit,
 * so that instance reports itself uninitialized. The same block builds the yourTurnRequest
 * extension handle.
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
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$YourTurnRequest extends
    GeneratedMessage.ExtendableMessage<PBRequest$YourTurnRequest> implements
    PBRequest$YourTurnRequestOrBuilder {

    // Use PBRequest$YourTurnRequest.newBuilder() to construct.
    PBRequest$YourTurnRequest(PBRequest$YourTurnRequest$Builder builder) {
      super(builder);
    }

    /**
     * Used only for the default instance, which the static block then sets up with initFields.
     */
    private PBRequest$YourTurnRequest(boolean noInit) {}

    private static final PBRequest$YourTurnRequest defaultInstance;
    public static PBRequest$YourTurnRequest getDefaultInstance() {
      return defaultInstance;
    }

    public final PBRequest$YourTurnRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_fieldAccessorTable;
    }

    /**
     * Bit 0 (0x1) marks player_id as present. getPlayerId returns 0 when it is unset, so use
     * hasPlayerId to tell an unset id from a zero id.
     */
    int bitField0_;
    // required int32 player_id = 1;
    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    int playerId_;
    public final boolean hasPlayerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final int getPlayerId() {
      return playerId_;
    }

    /**
     * Field number under which this message is itself an extension, through yourTurnRequest. It is
     * not a field of this message.
     */
    public static final int YOUR_TURN_REQUEST_FIELD_NUMBER = 200;
    public static final GeneratedMessage.GeneratedExtension yourTurnRequest;

    private void initFields() {
      playerId_ = 0;
    }
    /**
     * -1 means unknown, 0 false and 1 true. A value is stored only after the checks below have
     * run.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // player_id is required, so a message without it is never initialized. This includes the
      // default instance.
      if (!hasPlayerId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Every extension that is set must also be initialized for the whole message to count as
      // initialized.
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing; the value is not used here.
      getSerializedSize();
      GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, playerId_);
      }
      // Writes the set extensions numbered below 20, after field 1.
      extensionWriter.writeUntil(20, output);
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag plus a varint. A playerId of 5 takes 1 + 1 = 2 bytes, while -1 is
        // sign-extended to a 10-byte varint, giving 11 bytes.
        size += CodedOutputStream
          .computeInt32Size(1, playerId_);
      }
      // Adds the encoded size of every extension that is set.
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static PBRequest$YourTurnRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$YourTurnRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PBRequest$YourTurnRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBRequest$YourTurnRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PBRequest$YourTurnRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$YourTurnRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static PBRequest$YourTurnRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      PBRequest$YourTurnRequest$Builder builder = newBuilder();
      // A false result means the stream ended before any message began, so null is returned rather
      // than an empty message.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PBRequest$YourTurnRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PBRequest$YourTurnRequest$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PBRequest$YourTurnRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBRequest$YourTurnRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static PBRequest$YourTurnRequest$Builder newBuilder() { return PBRequest$YourTurnRequest$Builder.create(); }
    public final PBRequest$YourTurnRequest$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype's set fields into it.
     */
    public static PBRequest$YourTurnRequest$Builder newBuilder(PBRequest$YourTurnRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public final PBRequest$YourTurnRequest$Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected final PBRequest$YourTurnRequest$Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Creates a builder that reports to a parent builder, for editing this message inside an
      // enclosing builder.
      PBRequest$YourTurnRequest$Builder builder = new PBRequest$YourTurnRequest$Builder(parent);
      return builder;
    }

    static {
      defaultInstance = new PBRequest$YourTurnRequest(true);
      // Sets playerId_ to 0 while bitField0_ stays 0, so hasPlayerId is false on the default
      // instance.
      defaultInstance.initFields();
      // Creates the extension handle at index 0 of this message's scope. It is typed to this
      // class, with the default instance as its default value.
      yourTurnRequest = GeneratedMessage
            .newMessageScopedGeneratedExtension(
          getDefaultInstance(),
          0,
          PBRequest$YourTurnRequest.class,
          getDefaultInstance());
    }

    // @@protoc_insertion_point(class_scope:com.ralretia.mm.YourTurnRequest)
  }

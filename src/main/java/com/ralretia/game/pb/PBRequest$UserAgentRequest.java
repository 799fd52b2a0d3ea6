/*
 * Holds one optional user-agent string (field 1) as an immutable message. The parse methods run a
 * fresh builder over the input and finish it with buildParsed, and toBuilder or
 * newBuilder(prototype) copy an instance back into a builder for edits. The text sits in
 * userAgent_ as either a String or UTF-8 bytes; each getter converts it on demand and caches the
 * converted form. The size and initialization results are cached in the instance after the first
 * call. A static block builds the empty default instance and the extension handle when the class
 * loads.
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

public final class PBRequest$UserAgentRequest
  extends GeneratedMessage
  implements PBRequest$UserAgentRequestOrBuilder
{
  /**
   * Shared empty instance. Its userAgent_ is "" and bitField0_ is 0, so hasUserAgent is false on
   * it.
   */
  private static final PBRequest$UserAgentRequest defaultInstance;
  public static final int USER_AGENT_FIELD_NUMBER = 1;
  /**
   * Field number under which this whole message is registered as the userAgentRequest extension.
   * It is not a field inside the message, which uses 1.
   */
  public static final int USER_AGENT_REQUEST_FIELD_NUMBER = 215;
  public static final GeneratedMessage.GeneratedExtension userAgentRequest;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits, where bit 0 (mask 0x1) marks user_agent as present. writeTo and
   * getSerializedSize skip the field when that bit is clear.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString of UTF-8, so readers must check the type before casting,
   * as both getters below do.
   */
  Object userAgent_;
  /**
   * -1 means not yet computed. The instance does not change afterwards, so the first computed size
   * stays valid.
   */
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;

  PBRequest$UserAgentRequest(PBRequest$UserAgentRequest$Builder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance. It skips the builder so the static block can fill
   * userAgent_ itself.
   */
  private PBRequest$UserAgentRequest(boolean noInit) {
  }

  public static PBRequest$UserAgentRequest getDefaultInstance() {
    return defaultInstance;
  }

  public final PBRequest$UserAgentRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_fieldAccessorTable;
  }

  public final boolean hasUserAgent()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final String getUserAgent() {
    Object ref = this.userAgent_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    // A ByteString reaches this point from parsing. toStringUtf8 replaces malformed sequences
    // instead of failing, so the decoded text may differ from the bytes.
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(bytes)) {
      this.userAgent_ = str;
    }
    return str;
  }

  private ByteString getUserAgentBytes() {
    Object ref = this.userAgent_;
    if ((ref instanceof String)) {
      // Encodes once and keeps the bytes, so later writeTo and getSerializedSize calls reuse them
      // instead of encoding again.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.userAgent_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  private void initFields() {
    this.userAgent_ = "";
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // There are no required fields, so the first call records 1 and every call returns true.
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills memoizedSerializedSize before any bytes are written; the returned value is not used
    // here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getUserAgentBytes());
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getUserAgentBytes());
    // Unknown fields kept from parsing are counted here and written back by writeTo, so they
    // survive a round trip.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PBRequest$UserAgentRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$UserAgentRequest$Builder builder = newBuilder();
    // mergeDelimitedFrom reports false when the stream ends before a length prefix is read. In
    // that case null is returned rather than an empty message.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static PBRequest$UserAgentRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBRequest$UserAgentRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static PBRequest$UserAgentRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$UserAgentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBRequest$UserAgentRequest$Builder newBuilder() {
    return PBRequest$UserAgentRequest$Builder.create();
  }

  public final PBRequest$UserAgentRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  public static PBRequest$UserAgentRequest$Builder newBuilder(PBRequest$UserAgentRequest prototype) {
    // Starts from an empty builder and merges the prototype's set fields into it.
    return newBuilder().mergeFrom(prototype);
  }

  public final PBRequest$UserAgentRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  protected final PBRequest$UserAgentRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Creates a builder that reports to a parent builder, for editing this message inside an
    // enclosing builder.
    return new PBRequest$UserAgentRequest$Builder(parent);
  }

  static
  {
    defaultInstance = new PBRequest$UserAgentRequest(true);
    // Set directly because the noInit constructor leaves userAgent_ null, and getUserAgent would
    // then throw on the null reference.
    defaultInstance.userAgent_ = "";

    // Index 0 selects the first extension declared in this message's scope. The default instance
    // serves both as the scope and as the extension's default value.
    userAgentRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$UserAgentRequest.class, getDefaultInstance());
  }
}

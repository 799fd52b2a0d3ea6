/*
 * Holds one protobuf message made of a language enum and eight string fields: a name, six panels
 * and a data field. Each field's presence is a bit in bitField0_. The string fields are stored as
 * either a String or a ByteString and converted lazily, caching whichever form was asked for last.
 * getSerializedSize computes and memoizes the encoded size, and writeTo calls it first, then
 * writes each present field in field-number order followed by unknown fields. Every static parse
 * method starts from a fresh builder from newBuilder(), merges the input into it and calls
 * buildParsed.
 */
package com.ralretia.store.pb;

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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBProducts$Description extends GeneratedMessage implements PBProducts$DescriptionOrBuilder
{

  /**
   * Assigns none of the message fields itself, so they keep Java defaults (null references,
   * bitField0_ zero) here, apart from the two memo fields that their initializers set to -1.
   */
  PBProducts$Description(PBProducts$Description$Builder builder)
  {
    super(builder);
  }
  /**
   * Used only to create the default instance; the flag is ignored, and its fields are filled
   * afterwards by the static block.
   */
  private PBProducts$Description(boolean noInit) {
  }

  private static final long serialVersionUID = 0L;
  /**
   * Shared instance returned by both getDefaultInstance methods; it has no presence bits set, so
   * every has method reports false on it.
   */
  private static final PBProducts$Description defaultInstance = new PBProducts$Description(true);

  static {
    // Must run after construction because neither constructor sets fields; without it the getters
    // on the default instance would cast and decode a null reference.
    defaultInstance.initFields();
  }

  public static PBProducts$Description getDefaultInstance() {
    return defaultInstance;
  }

  public PBProducts$Description getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_Description_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_Description_fieldAccessorTable;
  }

  /**
   * One presence bit per field, from 0x1 for language up to 0x100 for data; a message with only
   * language and name set holds 0x3.
   */
  int bitField0_;
  public static final int LANGUAGE_FIELD_NUMBER = 1;
  /**
   * Defaults to EN through initFields, but hasLanguage stays false unless bit 0x1 is set, so a
   * default value and an explicit EN are told apart only by the bit.
   */
  PBStore$Language language_;
  public boolean hasLanguage() {
    return (this.bitField0_ & 0x1) == 1;
  }
  public PBStore$Language getLanguage() {
    return this.language_;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; the getters below switch it between the two forms.
   */
  Object name_;
  public boolean hasName() {
    return (this.bitField0_ & 0x2) == 2;
  }
  /**
   * Decodes a ByteString as UTF-8 and caches the String only when the bytes are valid UTF-8, so
   * invalid input keeps its original bytes for serialization while callers still get the decoded
   * text.
   */
  public String getName() {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.name_ = s;
    }
    return s;
  }
  /**
   * Encodes and caches the ByteString form, so after a write getName decodes again on its next
   * call.
   */
  private ByteString getNameBytes() {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int PANEL1_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString holder and caching rules as name_, for field 3 with presence bit
   * 0x4; panel2_ to panel6_ repeat this for fields 4 to 8 with bits 0x8 to 0x80.
   */
  Object panel1_;
  public boolean hasPanel1() {
    return (this.bitField0_ & 0x4) == 4;
  }
  public String getPanel1() {
    Object ref = this.panel1_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.panel1_ = s;
    }
    return s;
  }
  private ByteString getPanel1Bytes() {
    Object ref = this.panel1_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.panel1_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int PANEL2_FIELD_NUMBER = 4;
  Object panel2_;
  public boolean hasPanel2() {
    return (this.bitField0_ & 0x8) == 8;
  }
  public String getPanel2() {
    Object ref = this.panel2_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.panel2_ = s;
    }
    return s;
  }
  private ByteString getPanel2Bytes() {
    Object ref = this.panel2_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.panel2_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int PANEL3_FIELD_NUMBER = 5;
  Object panel3_;
  public boolean hasPanel3() {
    return (this.bitField0_ & 0x10) == 16;
  }
  public String getPanel3() {
    Object ref = this.panel3_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.panel3_ = s;
    }
    return s;
  }
  private ByteString getPanel3Bytes() {
    Object ref = this.panel3_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.panel3_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int PANEL4_FIELD_NUMBER = 6;
  Object panel4_;
  public boolean hasPanel4() {
    return (this.bitField0_ & 0x20) == 32;
  }
  public String getPanel4() {
    Object ref = this.panel4_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.panel4_ = s;
    }
    return s;
  }
  private ByteString getPanel4Bytes() {
    Object ref = this.panel4_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.panel4_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int PANEL5_FIELD_NUMBER = 7;
  Object panel5_;
  public boolean hasPanel5() {
    return (this.bitField0_ & 0x40) == 64;
  }
  public String getPanel5() {
    Object ref = this.panel5_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.panel5_ = s;
    }
    return s;
  }
  private ByteString getPanel5Bytes() {
    Object ref = this.panel5_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.panel5_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int PANEL6_FIELD_NUMBER = 8;
  Object panel6_;
  public boolean hasPanel6() {
    return (this.bitField0_ & 0x80) == 128;
  }
  public String getPanel6() {
    Object ref = this.panel6_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.panel6_ = s;
    }
    return s;
  }
  private ByteString getPanel6Bytes() {
    Object ref = this.panel6_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.panel6_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public static final int DATA_FIELD_NUMBER = 9;
  /**
   * Field 9 with presence bit 0x100, the highest bit used; it is stored and converted like the
   * other string fields.
   */
  Object data_;
  public boolean hasData() {
    return (this.bitField0_ & 0x100) == 256;
  }
  public String getData() {
    Object ref = this.data_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    String s = ((ByteString)ref).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)ref)) {
      this.data_ = s;
    }
    return s;
  }
  private ByteString getDataBytes() {
    Object ref = this.data_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.data_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Sets only default values and leaves bitField0_ alone, so no field counts as present after this
   * call.
   */
  private void initFields()
  {
    this.language_ = PBStore$Language.EN;
    this.name_ = "";
    this.panel1_ = "";
    this.panel2_ = "";
    this.panel3_ = "";
    this.panel4_ = "";
    this.panel5_ = "";
    this.panel6_ = "";
    this.data_ = "";
  }
  /**
   * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Only language and name are required; the panels and data are optional. With only name set,
   * bitField0_ is 0x2, so hasLanguage fails and 0 is cached, and later calls return false without
   * checking again.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    if (!hasLanguage()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!hasName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Computing the size first also leaves each present string cached as a ByteString, so the writes
   * below reuse those encodings.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      // The enum goes on the wire as its numeric value, not its name.
      output.writeEnum(1, this.language_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getPanel1Bytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getPanel2Bytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBytes(5, getPanel3Bytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeBytes(6, getPanel4Bytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeBytes(7, getPanel5Bytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeBytes(8, getPanel6Bytes());
    }
    if ((this.bitField0_ & 0x100) == 256) {
      output.writeBytes(9, getDataBytes());
    }
    // Unknown fields read during parsing are written after the known fields, so they survive a
    // round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * Nothing in this class resets this cache, so the size stays correct only while the message's
   * fields do not change after the first call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * With only name set to "ab", the size is one tag byte plus one length byte plus two content
   * bytes, 4 in total, plus 0 for empty unknown fields; that 4 is cached and returned.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // The enum size depends on the varint length of its number, not on the name of the constant.
      size += CodedOutputStream.computeEnumSize(1, this.language_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getPanel1Bytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getPanel2Bytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getPanel3Bytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeBytesSize(6, getPanel4Bytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeBytesSize(7, getPanel5Bytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.computeBytesSize(8, getPanel6Bytes());
    }
    if ((this.bitField0_ & 0x100) == 256) {
      size += CodedOutputStream.computeBytesSize(9, getDataBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Delegates Java serialization to GeneratedMessage's replacement object instead of serializing
   * these fields directly.
   */
  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * Each parseFrom overload differs only in its input source and in whether an extension registry
   * is passed; malformed input ends in InvalidProtocolBufferException from mergeFrom.
   */
  public static PBProducts$Description parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBProducts$Description parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBProducts$Description parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBProducts$Description parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBProducts$Description parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBProducts$Description parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom reports false, which happens when the stream is already
   * at its end before any message starts.
   */
  public static PBProducts$Description parseDelimitedFrom(InputStream input) throws IOException {
    PBProducts$Description$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  /**
   * Same as the overload above, but passes the extension registry through to mergeDelimitedFrom.
   */
  public static PBProducts$Description parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBProducts$Description$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static PBProducts$Description parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBProducts$Description parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Every static parse method and both builder copies start from here.
   */
  public static PBProducts$Description$Builder newBuilder() {
    return PBProducts$Description$Builder.create();
  }
  public PBProducts$Description$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges the prototype into it, so the result begins with the
   * prototype's present fields.
   */
  public static PBProducts$Description$Builder newBuilder(PBProducts$Description prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PBProducts$Description$Builder toBuilder() { return newBuilder(this); }

  /**
   * Builds with a parent so that a builder nested inside another message's builder can report back
   * to it; it uses the builder constructor that takes that parent.
   */
  protected PBProducts$Description$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBProducts$Description$Builder builder = new PBProducts$Description$Builder(parent);
    return builder;
  }
}

/*
 * Holds one achievement record as an immutable protocol buffer message with ten optional fields,
 * and handles its wire encoding. Values come from the builder passed to the package-private
 * constructor; bitField0_ records which fields were set. The has-methods, writeTo and
 * getSerializedSize all read that mask. String fields are stored as either String or ByteString
 * and switch form on demand. The static parseFrom and parseDelimitedFrom methods each create a
 * fresh builder, merge input into it and finish with buildParsed.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$Achievement
  extends GeneratedMessage
  implements PBGame$AchievementOrBuilder
{
  /**
   * Shared message built once in the static block, with every field at its initFields default and
   * bitField0_ at 0, so each has-method on it returns false.
   */
  private static final PBGame$Achievement defaultInstance;
  /**
   * Field numbers used as wire tags by writeTo and getSerializedSize; isInitialized requires only
   * field 1.
   */
  public static final int ID_FIELD_NUMBER = 1;
  public static final int NAME_FIELD_NUMBER = 2;
  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  public static final int TYPE_FIELD_NUMBER = 4;
  public static final int UNICITY_FIELD_NUMBER = 5;
  public static final int STATUS_FIELD_NUMBER = 6;
  public static final int SECRET_FIELD_NUMBER = 7;
  public static final int WAR_TREASURE_FIELD_NUMBER = 8;
  public static final int TAG_FIELD_NUMBER = 9;
  public static final int CATEGORY_FIELD_NUMBER = 10;
  /**
   * Presence mask, one bit per field in field-number order: 0x1 for id up to 0x200 for category. A
   * field's value counts only when its bit is set, even if the value equals its default.
   */
  int bitField0_;
  int id_;
  /**
   * Holds either a String or its UTF-8 ByteString; getName and getNameBytes swap it to whichever
   * form was asked for last.
   */
  Object name_;
  Object description_;
  PBGame$Achievement$Type type_;
  PBGame$Achievement$Unicity unicity_;
  PBGame$Achievement$Status status_;
  boolean secret_;
  int warTreasure_;
  Object tag_;
  int category_;
  /**
   * Tri-state cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the cached value is reused on every later call, so it relies on the
   * fields not changing after construction.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  
  PBGame$Achievement(PBGame$Achievement$Builder builder)
  {
    super(builder);
  }
  
  /**
   * Skips initFields; the static block calls initFields on this instance right after creating it.
   */
  private PBGame$Achievement(boolean noInit) {}
  
  public static PBGame$Achievement getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public PBGame$Achievement getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBGame.internal_static_com_ralretia_Achievement_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_Achievement_fieldAccessorTable;
  }
  
  public boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public int getId()
  {
    return this.id_;
  }
  
  public boolean hasName()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  /**
   * Returns the cached String directly; otherwise decodes the stored bytes as UTF-8.
   */
  public String getName()
  {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Only valid UTF-8 replaces the bytes with the String, so invalid input is decoded again on
    // every call and the original bytes stay intact for getNameBytes and writeTo.
    if (Internal.isValidUtf8(bs)) {
      this.name_ = s;
    }
    return s;
  }
  
  /**
   * Encodes a String form to UTF-8 once and caches the ByteString, so repeated size and write
   * passes do not re-encode it.
   */
  private ByteString getNameBytes()
  {
    Object ref = this.name_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public boolean hasDescription()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public String getDescription()
  {
    Object ref = this.description_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.description_ = s;
    }
    return s;
  }
  
  private ByteString getDescriptionBytes()
  {
    Object ref = this.description_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.description_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public boolean hasType()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public PBGame$Achievement$Type getType()
  {
    return this.type_;
  }
  
  public boolean hasUnicity()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public PBGame$Achievement$Unicity getUnicity()
  {
    return this.unicity_;
  }
  
  public boolean hasStatus()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public PBGame$Achievement$Status getStatus()
  {
    return this.status_;
  }
  
  public boolean hasSecret()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public boolean getSecret()
  {
    return this.secret_;
  }
  
  public boolean hasWarTreasure()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  public int getWarTreasure()
  {
    return this.warTreasure_;
  }
  
  public boolean hasTag()
  {
    return (this.bitField0_ & 0x100) == 256;
  }
  
  /**
   * Same lazy String-or-bytes conversion as getName, applied to tag_.
   */
  public String getTag()
  {
    Object ref = this.tag_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.tag_ = s;
    }
    return s;
  }
  
  private ByteString getTagBytes()
  {
    Object ref = this.tag_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.tag_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public boolean hasCategory()
  {
    // 0x200 is bit 9, matching field number 10; each has-method tests bit (field number minus 1).
    return (this.bitField0_ & 0x200) == 512;
  }
  
  public int getCategory()
  {
    return this.category_;
  }
  
  /**
   * Sets the values getters return when a field is absent; it does not touch bitField0_, so
   * defaults never count as present.
   */
  private void initFields()
  {
    this.id_ = 0;
    this.name_ = "";
    this.description_ = "";
    this.type_ = PBGame$Achievement$Type.NORMAL;
    this.unicity_ = PBGame$Achievement$Unicity.ALL;
    this.status_ = PBGame$Achievement$Status.NEW;
    this.secret_ = false;
    this.warTreasure_ = 0;
    this.tag_ = "";
    this.category_ = 0;
  }
  
  /**
   * Returns the cached answer when there is one; otherwise computes it once and stores it.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // id is the only field checked, so a message lacking id reports false whatever else it holds.
    if (!hasId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size first; this also turns the string fields into their ByteString
    // form, which the writes below reuse.
    getSerializedSize();
    // Each field is written only if its presence bit is set, in ascending field-number order from
    // 1 to 10.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getDescriptionBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      // Enums go on the wire as their numeric value, not their Java ordinal.
      output.writeEnum(4, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeEnum(5, this.unicity_.getNumber());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeEnum(6, this.status_.getNumber());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeBool(7, this.secret_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeInt32(8, this.warTreasure_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      output.writeBytes(9, getTagBytes());
    }
    if ((this.bitField0_ & 0x200) == 512) {
      output.writeInt32(10, this.category_);
    }
    // Fields not known to this message that were read during parsing are written back unchanged
    // after the known ones.
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // Each term counts the tag plus the encoded value, e.g. id 150 takes 1 tag byte plus a
      // 2-byte varint, adding 3; a negative int32 takes 10 bytes of varint.
      size += 
        CodedOutputStream.computeInt32Size(
        1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += 
        CodedOutputStream.computeBytesSize(2, 
        getNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += 
        CodedOutputStream.computeBytesSize(3, 
        getDescriptionBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += 
        CodedOutputStream.computeEnumSize(4, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += 
        CodedOutputStream.computeEnumSize(5, this.unicity_.getNumber());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += 
        CodedOutputStream.computeEnumSize(6, this.status_.getNumber());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += 
        CodedOutputStream.computeBoolSize(7, this.secret_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += 
        CodedOutputStream.computeInt32Size(8, this.warTreasure_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      size += 
        CodedOutputStream.computeBytesSize(9, getTagBytes());
    }
    if ((this.bitField0_ & 0x200) == 512) {
      size += 
        CodedOutputStream.computeInt32Size(10, this.category_);
    }
    // Unknown fields are counted as well, so the total matches what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Hands Java serialization to the base class's replacement object instead of serializing these
   * fields directly.
   */
  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }
  
  /**
   * Each parseFrom overload merges the input into a new builder and turns it into a message with
   * buildParsed; the ExtensionRegistryLite variants pass the registry through to the merge.
   */
  public static PBGame$Achievement parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBGame$Achievement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBGame$Achievement parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBGame$Achievement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBGame$Achievement parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBGame$Achievement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).
      buildParsed();
  }
  
  /**
   * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports that nothing
   * was read because the stream had already ended.
   */
  public static PBGame$Achievement parseDelimitedFrom(InputStream input)
    throws IOException
  {
    PBGame$Achievement$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBGame$Achievement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBGame$Achievement$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBGame$Achievement parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBGame$Achievement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static PBGame$Achievement$Builder newBuilder()
  {
    return PBGame$Achievement$Builder.create();
  }
  
  public PBGame$Achievement$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Starts a builder holding a copy of every set field of prototype; toBuilder uses it on this.
   */
  public static PBGame$Achievement$Builder newBuilder(PBGame$Achievement prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public PBGame$Achievement$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Creates a builder tied to a parent, so changes made through a nested builder can be reported
   * to the enclosing one.
   */
  protected PBGame$Achievement$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBGame$Achievement$Builder builder = new PBGame$Achievement$Builder(parent);
    return builder;
  }
  
  /**
   * Creates the default instance without builder input, then fills in the field defaults.
   */
  static
  {
    defaultInstance = new PBGame$Achievement(true);
    defaultInstance.initFields();
  }
}

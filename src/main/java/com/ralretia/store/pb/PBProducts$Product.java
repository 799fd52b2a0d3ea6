/*
 * Immutable Product message produced by its builder, holding an id and read-only lists of nested
 * stores and descriptions. The id is kept either as a String or as its UTF-8 ByteString, and bit
 * 0x1 of bitField0_ marks whether it was present. Each parse runs through a fresh builder, and
 * toBuilder copies back through mergeFrom. The initialization check and serialized size are
 * computed once and memoized, which relies on the fields never changing after construction.
 * writeTo and getSerializedSize walk the fields in the same order, so the size matches the bytes
 * written.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBProducts$Product extends GeneratedMessage
    implements PBProducts$ProductOrBuilder {
  // Use PBProducts$Product.newBuilder() to construct.
  PBProducts$Product(PBProducts$Product$Builder builder) { super(builder); }
  /**
   * Bypasses the builder; used only for the static default instance, whose fields initFields
   * fills.
   */
  private PBProducts$Product(boolean noInit) {}
  
  /**
   * Shared empty product with no id bit, empty id and empty lists; builders compare against it by
   * identity to skip merges.
   */
  private static final PBProducts$Product defaultInstance;
  public static PBProducts$Product getDefaultInstance() { return defaultInstance; }
  public PBProducts$Product getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_Product_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_Product_fieldAccessorTable;
  }
  
  int bitField0_;
  // id
  public static final int ID_FIELD_NUMBER = 1;
  Object id_;
  public boolean hasId() { return (bitField0_ & 0x00000001) == 0x00000001; }
  /**
   * Decodes the bytes on each call but caches the string only when they are valid UTF-8; otherwise
   * the original bytes stay, so serialization reproduces them exactly.
   */
  public String getId() {
    Object ref = id_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) id_ = s;
    return s;
  }
  /**
   * Encodes a String id once and caches the ByteString, so getSerializedSize and writeTo reuse the
   * same bytes.
   */
  private ByteString getIdBytes() {
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      id_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // stores
  public static final int STORES_FIELD_NUMBER = 2;
  List<PBProducts$Store> stores_;
  /**
   * Returned without wrapping, because the builder hands over only lists it wrapped unmodifiable,
   * the shared empty list, or a list adopted unchanged from another message.
   */
  public List<PBProducts$Store> getStoresList() { return stores_; }
  public List<? extends PBProducts$StoreOrBuilder> getStoresOrBuilderList() { return stores_; }
  public int getStoresCount() { return stores_.size(); }
  public PBProducts$Store getStores(int index) { return stores_.get(index); }
  public PBProducts$StoreOrBuilder getStoresOrBuilder(int index) { return stores_.get(index); }
  // descriptions
  public static final int DESCRIPTIONS_FIELD_NUMBER = 3;
  List<PBProducts$Description> descriptions_;
  public List<PBProducts$Description> getDescriptionsList() { return descriptions_; }
  public List<? extends PBProducts$DescriptionOrBuilder> getDescriptionsOrBuilderList() { return descriptions_; }
  public int getDescriptionsCount() { return descriptions_.size(); }
  public PBProducts$Description getDescriptions(int index) { return descriptions_.get(index); }
  public PBProducts$DescriptionOrBuilder getDescriptionsOrBuilder(int index) { return descriptions_.get(index); }
  
  private void initFields() {
    id_ = "";
    stores_ = Collections.emptyList();
    descriptions_ = Collections.emptyList();
  }
  /**
   * -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * A product is initialized when every nested store and description is; the answer is cached
   * because the message cannot change.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    for (int i = 0; i < getStoresCount(); i++) {
      if (!getStores(i).isInitialized()) { memoizedIsInitialized = 0; return false; }
    }
    for (int i = 0; i < getDescriptionsCount(); i++) {
      if (!getDescriptions(i).isInitialized()) { memoizedIsInitialized = 0; return false; }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Calling getSerializedSize first fills the memoized size here and in the nested messages it
   * visits, before writeMessage needs each nested length prefix. Fields are written as id if
   * present, then each store under field 2, each description under field 3, then unknown fields
   * kept from parsing.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getIdBytes());
    for (int i = 0; i < stores_.size(); i++) output.writeMessage(2, stores_.get(i));
    for (int i = 0; i < descriptions_.size(); i++) output.writeMessage(3, descriptions_.get(i));
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Id counts only when its bit is set, so an explicitly set empty id still costs 2 bytes (tag
    // and zero length), while an unset one costs nothing.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getIdBytes());
    for (int i = 0; i < stores_.size(); i++) size += CodedOutputStream.computeMessageSize(2, stores_.get(i));
    for (int i = 0; i < descriptions_.size(); i++) size += CodedOutputStream.computeMessageSize(3, descriptions_.get(i));
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Every parse overload fills a new builder through mergeFrom and returns what buildParsed
   * produces.
   */
  public static PBProducts$Product parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBProducts$Product parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBProducts$Product parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBProducts$Product parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBProducts$Product parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBProducts$Product parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBProducts$Product parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBProducts$Product parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of a message when mergeDelimitedFrom reports false, meaning the stream
   * had no further message.
   */
  public static PBProducts$Product parseDelimitedFrom(InputStream input) throws IOException {
    PBProducts$Product$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBProducts$Product parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBProducts$Product$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBProducts$Product$Builder newBuilder() { return PBProducts$Product$Builder.create(); }
  public PBProducts$Product$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype into a new builder; edits leave the prototype untouched because the
   * builder copies lists before its first write.
   */
  public static PBProducts$Product$Builder newBuilder(PBProducts$Product prototype) { return newBuilder().mergeFrom(prototype); }
  public PBProducts$Product$Builder toBuilder() { return newBuilder(this); }
  /**
   * Parent-aware builder used when this message is edited inside an enclosing builder.
   */
  protected PBProducts$Product$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBProducts$Product$Builder(parent); }
  
  static {
    // Built without a builder and then filled by initFields, so bitField0_ stays 0 and both lists
    // are the shared empty list.
    defaultInstance = new PBProducts$Product(true);
    defaultInstance.initFields();
  }
}

/*
 * Message holding a repeated list of PBGame$Table entries (field 1) and a repeated list of int32
 * client values (field 2), with no presence bits for either list. Both lists are assigned by the
 * builder's buildPartial and returned as they are. writeTo first calls getSerializedSize, which
 * caches this message's size and each table's size. It then writes each table as a
 * length-delimited field and each client as its own tagged varint. Parsing goes through a new
 * builder's mergeFrom followed by buildParsed.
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
import java.util.Collections;
import java.util.List;

public final class PBRequest$CompressedTableList extends GeneratedMessage
    implements PBRequest$CompressedTableListOrBuilder {
  // Use PBRequest$CompressedTableList.newBuilder() to construct.
  PBRequest$CompressedTableList(PBRequest$CompressedTableList$Builder builder) { super(builder); }
  /**
   * Used within this class only to create the default instance, which initFields then fills with
   * empty lists.
   */
  private PBRequest$CompressedTableList(boolean noInit) {}
  
  private static final PBRequest$CompressedTableList defaultInstance;
  public static PBRequest$CompressedTableList getDefaultInstance() { return defaultInstance; }
  public PBRequest$CompressedTableList getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableList_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableList_fieldAccessorTable;
  }
  
  int bitField0_;
  // tables
  public static final int TABLES_FIELD_NUMBER = 1;
  List<PBGame$Table> tables_;
  /**
   * Returned without wrapping: buildPartial stores either an unmodifiable view or an empty list.
   */
  public List<PBGame$Table> getTablesList() { return tables_; }
  public List<? extends PBGame$TableOrBuilder> getTablesOrBuilderList() { return tables_; }
  public int getTablesCount() { return tables_.size(); }
  public PBGame$Table getTables(int index) { return tables_.get(index); }
  public PBGame$TableOrBuilder getTablesOrBuilder(int index) { return tables_.get(index); }
  // clients
  public static final int CLIENTS_FIELD_NUMBER = 2;
  List<Integer> clients_;
  public List<Integer> getClientsList() { return clients_; }
  public int getClientsCount() { return clients_.size(); }
  public int getClients(int index) { return clients_.get(index); }
  
  private void initFields() {
    tables_ = Collections.emptyList();
    clients_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Returns false as soon as one table reports false, and caches the result as 0 or 1 so later
   * calls skip the loop.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    for (int i = 0; i < getTablesCount(); i++) {
      if (!getTables(i).isInitialized()) { memoizedIsInitialized = 0; return false; }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first also computes and caches each table's size, which writeMessage
    // needs for the table's length prefix.
    getSerializedSize();
    for (int i = 0; i < tables_.size(); i++) output.writeMessage(1, tables_.get(i));
    // Clients are written unpacked, one tag per value, which matches tag 16 in the builder's
    // parser.
    for (int i = 0; i < clients_.size(); i++) output.writeInt32(2, clients_.get(i));
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Cached byte count, where -1 means not yet computed. It is never reset, so the lists must stay
   * unchanged after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // computeMessageSize counts the tag, the length prefix and the table's own serialized size.
    for (int i = 0; i < tables_.size(); i++) size += CodedOutputStream.computeMessageSize(1, tables_.get(i));
    for (int i = 0; i < clients_.size(); i++) size += CodedOutputStream.computeInt32SizeNoTag(clients_.get(i));
    // Each client also needs one tag byte, because the tag for field 2 fits in a byte. Example:
    // clients [3, 300] take 1 + 2 value bytes plus 2 tag bytes, 5 in total. A negative value takes
    // 10 value bytes.
    size += 1 * clients_.size();
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Every parseFrom overload merges its input into a new builder and returns buildParsed. They
   * differ only in input type and in whether an extension registry is supplied.
   */
  public static PBRequest$CompressedTableList parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$CompressedTableList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Reads one length-prefixed message. It returns null instead of a message when
   * mergeDelimitedFrom returns false.
   */
  public static PBRequest$CompressedTableList parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$CompressedTableList$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$CompressedTableList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$CompressedTableList$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$CompressedTableList$Builder newBuilder() { return PBRequest$CompressedTableList$Builder.create(); }
  public PBRequest$CompressedTableList$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies a prototype by merging it into an empty builder. Because the builder shares the
   * prototype's lists, it copies them before its first change.
   */
  public static PBRequest$CompressedTableList$Builder newBuilder(PBRequest$CompressedTableList prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$CompressedTableList$Builder toBuilder() { return newBuilder(this); }
  protected PBRequest$CompressedTableList$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$CompressedTableList$Builder(parent); }
  
  static {
    // Two empty lists, so the default instance has zero tables and zero clients.
    defaultInstance = new PBRequest$CompressedTableList(true);
    defaultInstance.initFields();
  }
}

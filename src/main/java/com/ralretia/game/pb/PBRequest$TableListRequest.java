/*
 * Holds a table-list request with two repeated message fields, tables (field 1) and clients (field
 * 2), and sizes, writes and parses it in protobuf wire format. Instances come from its builder,
 * whose buildPartial fills the package-visible list fields after construction, or from the static
 * parseFrom family, each of which runs a fresh builder's mergeFrom and then buildParsed.
 * isInitialized and getSerializedSize compute once and cache their answer in fields, which relies
 * on the lists not changing after the first call. The class is also exposed as an extension of
 * PBRequest$Message.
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

public final class PBRequest$TableListRequest extends GeneratedMessage
    implements PBRequest$TableListRequestOrBuilder {
  // Use PBRequest$TableListRequest.newBuilder() to construct.
  PBRequest$TableListRequest(PBRequest$TableListRequest$Builder builder) { super(builder); }
  /**
   * Used only for the default instance, whose lists are filled by initFields in the static block.
   */
  private PBRequest$TableListRequest(boolean noInit) {}
  
  private static final PBRequest$TableListRequest defaultInstance;
  public static PBRequest$TableListRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$TableListRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_TableListRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_TableListRequest_fieldAccessorTable;
  }
  
  int bitField0_;
  // tables
  public static final int TABLES_FIELD_NUMBER = 1;
  List<PBGame$Table> tables_;
  /**
   * Returns the stored list without wrapping it; when the builder owned a list of its own,
   * buildPartial has already made it unmodifiable.
   */
  public List<PBGame$Table> getTablesList() { return tables_; }
  public List<? extends PBGame$TableOrBuilder> getTablesOrBuilderList() { return tables_; }
  public int getTablesCount() { return tables_.size(); }
  public PBGame$Table getTables(int index) { return tables_.get(index); }
  public PBGame$TableOrBuilder getTablesOrBuilder(int index) { return tables_.get(index); }
  // clients
  public static final int CLIENTS_FIELD_NUMBER = 2;
  List<PBGame$Client> clients_;
  public List<PBGame$Client> getClientsList() { return clients_; }
  public List<? extends PBGame$ClientOrBuilder> getClientsOrBuilderList() { return clients_; }
  public int getClientsCount() { return clients_.size(); }
  public PBGame$Client getClients(int index) { return clients_.get(index); }
  public PBGame$ClientOrBuilder getClientsOrBuilder(int index) { return clients_.get(index); }
  
  private void initFields() {
    tables_ = Collections.emptyList();
    clients_ = Collections.emptyList();
  }
  /**
   * Cache for isInitialized: -1 not computed yet, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // A single uninitialized table or client makes the whole message uninitialized, and that
    // answer is cached as well.
    for (int i = 0; i < getTablesCount(); i++) {
      if (!getTables(i).isInitialized()) { memoizedIsInitialized = 0; return false; }
    }
    for (int i = 0; i < getClientsCount(); i++) {
      if (!getClients(i).isInitialized()) { memoizedIsInitialized = 0; return false; }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the size before any bytes are written; output then follows field-number
    // order, all tables, then all clients, then unknown fields.
    getSerializedSize();
    for (int i = 0; i < tables_.size(); i++) output.writeMessage(1, tables_.get(i));
    for (int i = 0; i < clients_.size(); i++) output.writeMessage(2, clients_.get(i));
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Cache for getSerializedSize; -1 means not computed yet.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Each element costs its tag, a length prefix and its body. Example: two tables of 5 bytes
    // each under field 1 take 2 × (1 + 1 + 5) = 14 bytes.
    for (int i = 0; i < tables_.size(); i++) size += CodedOutputStream.computeMessageSize(1, tables_.get(i));
    for (int i = 0; i < clients_.size(); i++) size += CodedOutputStream.computeMessageSize(2, clients_.get(i));
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static PBRequest$TableListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$TableListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$TableListRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$TableListRequest$Builder builder = newBuilder();
    // Returns null instead of a message when mergeDelimitedFrom reports false, which protobuf does
    // when the stream ends before a message begins.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$TableListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$TableListRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$TableListRequest$Builder newBuilder() { return PBRequest$TableListRequest$Builder.create(); }
  public PBRequest$TableListRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies a prototype by merging it into an empty builder, so the builder shares the prototype's
   * lists until it first changes one.
   */
  public static PBRequest$TableListRequest$Builder newBuilder(PBRequest$TableListRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$TableListRequest$Builder toBuilder() { return newBuilder(this); }
  protected PBRequest$TableListRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$TableListRequest$Builder(parent); }
  
  static {
    // The noInit constructor leaves both lists null, so initFields must run before the default
    // instance is used.
    defaultInstance = new PBRequest$TableListRequest(true);
    defaultInstance.initFields();
  }
  
  /**
   * Field number under which this message travels as an extension of PBRequest$Message; the
   * extension below is created with this message as its scope and descriptor index 0.
   */
  public static final int TABLE_LIST_REQUEST_FIELD_NUMBER = 104;
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$TableListRequest> tableListRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$TableListRequest.getDefaultInstance(), 0, PBRequest$TableListRequest.class, PBRequest$TableListRequest.getDefaultInstance());
}

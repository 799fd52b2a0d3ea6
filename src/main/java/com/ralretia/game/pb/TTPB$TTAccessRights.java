/*
 * Immutable TTAccessRights message holding a repeated list of GamePlayed entries as field 1, with
 * no other fields. The list is read through list, count and index accessors, which return the
 * stored list or its entries directly. writeTo writes every entry as a length-delimited field 1 in
 * list order and then the unknown fields, and getSerializedSize computes and caches the total.
 * Parsing goes through a builder from newBuilder, as in the static parseFrom methods.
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

public final class TTPB$TTAccessRights extends GeneratedMessage
    implements TTPB$TTAccessRightsOrBuilder {
  // Use TTPB$TTAccessRights.newBuilder() to construct.
  TTPB$TTAccessRights(TTPB$TTAccessRights$Builder builder) { super(builder); }
  private TTPB$TTAccessRights(boolean noInit) {}
  
  private static final TTPB$TTAccessRights defaultInstance;
  public static TTPB$TTAccessRights getDefaultInstance() { return defaultInstance; }
  public TTPB$TTAccessRights getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_fieldAccessorTable;
  }
  
  int bitField0_;
  // game_played
  public static final int GAME_PLAYED_FIELD_NUMBER = 1;
  /**
   * Set from the builder when built; the default instance holds Collections.emptyList(), which
   * cannot be modified.
   */
  List<TTPB$TTAccessRights$GamePlayed> gamePlayed_;
  public List<TTPB$TTAccessRights$GamePlayed> getGamePlayedList() { return gamePlayed_; }
  public List<? extends TTPB$TTAccessRights$GamePlayedOrBuilder> getGamePlayedOrBuilderList() { return gamePlayed_; }
  public int getGamePlayedCount() { return gamePlayed_.size(); }
  /**
   * An index outside 0 to count minus 1 throws from List.get; on the default instance every index
   * does.
   */
  public TTPB$TTAccessRights$GamePlayed getGamePlayed(int index) { return gamePlayed_.get(index); }
  public TTPB$TTAccessRights$GamePlayedOrBuilder getGamePlayedOrBuilder(int index) { return gamePlayed_.get(index); }
  
  private void initFields() {
    gamePlayed_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means unchecked; entries are not inspected and the result is always true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Sizing first also caches each entry's own size, which writeMessage reads again for the
    // length prefix.
    getSerializedSize();
    for (int i = 0; i < gamePlayed_.size(); i++) output.writeMessage(1, gamePlayed_.get(i));
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Each entry adds 1 tag byte, a varint length and its own size: an entry holding only nb_games
    // 5 is 2 bytes and adds 1 + 1 + 2 = 4; an empty list adds 0.
    for (int i = 0; i < gamePlayed_.size(); i++) size += CodedOutputStream.computeMessageSize(1, gamePlayed_.get(i));
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static TTPB$TTAccessRights parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$TTAccessRights parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$TTAccessRights parseDelimitedFrom(InputStream input) throws IOException {
    TTPB$TTAccessRights$Builder builder = newBuilder();
    // Gives null when the builder's mergeDelimitedFrom returns false.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static TTPB$TTAccessRights parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPB$TTAccessRights$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static TTPB$TTAccessRights$Builder newBuilder() { return TTPB$TTAccessRights$Builder.create(); }
  public TTPB$TTAccessRights$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a new builder and passes the prototype to its mergeFrom; toBuilder uses this.
   */
  public static TTPB$TTAccessRights$Builder newBuilder(TTPB$TTAccessRights prototype) { return newBuilder().mergeFrom(prototype); }
  public TTPB$TTAccessRights$Builder toBuilder() { return newBuilder(this); }
  protected TTPB$TTAccessRights$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new TTPB$TTAccessRights$Builder(parent); }
  
  static {
    // Runs once when the class loads; initFields replaces the unset list with an empty one, so the
    // default instance reports a count of 0 instead of failing on a null list.
    defaultInstance = new TTPB$TTAccessRights(true);
    defaultInstance.initFields();
  }
}

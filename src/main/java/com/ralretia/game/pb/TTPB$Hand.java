/*
 * Holds an immutable repeated list of int32 card values, plus unknown fields, and encodes them in
 * protocol buffer wire format. Messages come from TTPB$Hand$Builder, either directly or through
 * the parseFrom helpers. The list a message holds is the one the builder handed over, and this
 * class never changes it. Each card is written with its own tag rather than packed, and the
 * encoded size is computed once and then cached.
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

public final class TTPB$Hand extends GeneratedMessage
    implements TTPB$HandOrBuilder {
  // Use TTPB$Hand.newBuilder() to construct.
  TTPB$Hand(TTPB$Hand$Builder builder) { super(builder); }
  private TTPB$Hand(boolean noInit) {}
  
  private static final TTPB$Hand defaultInstance;
  /**
   * This is one shared empty instance. The builder's mergeFrom compares against it by reference to
   * skip the merge.
   */
  public static TTPB$Hand getDefaultInstance() { return defaultInstance; }
  public TTPB$Hand getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_Hand_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_Hand_fieldAccessorTable;
  }
  
  int bitField0_;
  // card
  public static final int CARD_FIELD_NUMBER = 1;
  List<Integer> card_;
  /**
   * Returns the stored list without copying it.
   */
  public List<Integer> getCardList() { return card_; }
  public int getCardCount() { return card_.size(); }
  public int getCard(int index) { return card_.get(index); }
  
  private void initFields() {
    // Needed so the default instance has an empty list, because its constructor leaves card_ null
    // and getCardCount would dereference it.
    card_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * There are no required fields, so this always ends up caching 1 and returning true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    // Writes one tag-and-value pair per card in list order. An empty hand writes nothing except
    // its unknown fields.
    for (int i = 0; i < card_.size(); i++) output.writeInt32(1, card_.get(i));
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Sums the varint size of each card. For example, cards 1 and 300 take 1 and 2 bytes.
    for (int i = 0; i < card_.size(); i++) size += CodedOutputStream.computeInt32SizeNoTag(card_.get(i));
    // Adds one byte per card for tag 8, which fits in a single byte, so cards 1 and 300 come to 5
    // bytes in total.
    size += 1 * card_.size();
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static TTPB$Hand parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$Hand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$Hand parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$Hand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$Hand parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$Hand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$Hand parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$Hand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$Hand parseDelimitedFrom(InputStream input) throws IOException {
    TTPB$Hand$Builder builder = newBuilder();
    // Null means the stream held no further delimited message.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static TTPB$Hand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPB$Hand$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static TTPB$Hand$Builder newBuilder() { return TTPB$Hand$Builder.create(); }
  public TTPB$Hand$Builder newBuilderForType() { return newBuilder(); }
  /**
   * The returned builder adopts prototype's card list by reference and shares it until the
   * builder's first change.
   */
  public static TTPB$Hand$Builder newBuilder(TTPB$Hand prototype) { return newBuilder().mergeFrom(prototype); }
  public TTPB$Hand$Builder toBuilder() { return newBuilder(this); }
  protected TTPB$Hand$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new TTPB$Hand$Builder(parent); }
  
  static {
    defaultInstance = new TTPB$Hand(true);
    defaultInstance.initFields();
  }
}

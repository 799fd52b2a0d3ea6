/*
 * Immutable purchase message with language, currency, a product list and partner data, made by its
 * builder or by the parseFrom family. Each string field holds either a String or the ByteString
 * read from the wire, and converts lazily in whichever direction is asked: the getters return
 * text, and the private byte getters feed serialization. getSerializedSize caches the encoded
 * length, and writeTo emits the set fields in field-number order, then the unknown fields.
 * Presence bits are 0x1 language, 0x2 currency and 0x4 partner data; products has no bit and is
 * written when non-empty.
 */
package com.ralretia.application.api;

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

public final class DowConnectPB$PurchaseData extends GeneratedMessage
    implements DowConnectPB$PurchaseDataOrBuilder {
  // Use DowConnectPB$PurchaseData.newBuilder() to construct.
  DowConnectPB$PurchaseData(DowConnectPB$PurchaseData$Builder builder) { super(builder); }
  /**
   * Called only by the static block, which fills the default instance through initFields because
   * this constructor sets no fields.
   */
  private DowConnectPB$PurchaseData(boolean noInit) {}
  
  /**
   * Shared empty message that builders compare against by identity so they can skip merging it.
   */
  private static final DowConnectPB$PurchaseData defaultInstance;
  public static DowConnectPB$PurchaseData getDefaultInstance() { return defaultInstance; }
  public DowConnectPB$PurchaseData getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchaseData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchaseData_fieldAccessorTable;
  }
  
  /**
   * Set by the builder's buildPartial after it remaps its own bit layout.
   */
  int bitField0_;
  // language
  public static final int LANGUAGE_FIELD_NUMBER = 1;
  Object language_;
  public boolean hasLanguage() { return (bitField0_ & 0x00000001) == 0x00000001; }
  /**
   * The String is cached only when the bytes are valid UTF-8, so malformed input keeps its
   * original ByteString and serializes back unchanged; until then, each call decodes again.
   */
  public String getLanguage() {
    Object ref = language_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) language_ = s;
    return s;
  }
  /**
   * Encodes a String once and caches the bytes so that size computation and writing reuse them.
   */
  private ByteString getLanguageBytes() {
    Object ref = language_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      language_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // currency
  public static final int CURRENCY_FIELD_NUMBER = 2;
  Object currency_;
  public boolean hasCurrency() { return (bitField0_ & 0x00000002) == 0x00000002; }
  /**
   * Uses the same rule as getLanguage: the text is cached only after a valid UTF-8 check.
   */
  public String getCurrency() {
    Object ref = currency_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) currency_ = s;
    return s;
  }
  private ByteString getCurrencyBytes() {
    Object ref = currency_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      currency_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // products
  public static final int PRODUCTS_FIELD_NUMBER = 3;
  List<DowConnectPB$PurchasedProduct> products_;
  /**
   * Returned without a wrapper, because the builder hands over a list that is frozen, adopted or
   * empty, and copies it before changing its own.
   */
  public List<DowConnectPB$PurchasedProduct> getProductsList() { return products_; }
  public List<? extends DowConnectPB$PurchasedProductOrBuilder> getProductsOrBuilderList() { return products_; }
  public int getProductsCount() { return products_.size(); }
  public DowConnectPB$PurchasedProduct getProducts(int index) { return products_.get(index); }
  public DowConnectPB$PurchasedProductOrBuilder getProductsOrBuilder(int index) { return products_.get(index); }
  // partner_data
  public static final int PARTNER_DATA_FIELD_NUMBER = 4;
  Object partnerData_;
  /**
   * Partner data uses bit 0x4 here, while the builder keeps it on 0x8.
   */
  public boolean hasPartnerData() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public String getPartnerData() {
    Object ref = partnerData_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) partnerData_ = s;
    return s;
  }
  private ByteString getPartnerDataBytes() {
    Object ref = partnerData_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      partnerData_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  /**
   * Only the default instance gets its defaults here; built messages get every field from
   * buildPartial.
   */
  private void initFields() {
    language_ = "";
    currency_ = "";
    products_ = Collections.emptyList();
    partnerData_ = "";
  }
  /**
   * -1 means not yet checked and 1 means initialized; with no required fields the answer is true,
   * and it is cached.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Computing the size first fills the memo before any byte is written. Each product is written as
   * its own length-prefixed tag-3 entry in list order, and unknown fields go last so that fields
   * this class does not know are kept.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getLanguageBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeBytes(2, getCurrencyBytes());
    for (int i = 0; i < products_.size(); i++) output.writeMessage(3, products_.get(i));
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(4, getPartnerDataBytes());
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Encoded length, -1 until first computed and then reused by later calls.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // For example, a message with only language "en" adds 4 bytes: 1 tag byte, 1 length byte and 2
    // data bytes.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getLanguageBytes());
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeBytesSize(2, getCurrencyBytes());
    for (int i = 0; i < products_.size(); i++) size += CodedOutputStream.computeMessageSize(3, products_.get(i));
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(4, getPartnerDataBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Each overload merges the input into a fresh builder and returns buildParsed's result;
   * malformed bytes raise InvalidProtocolBufferException from the merge.
   */
  public static DowConnectPB$PurchaseData parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$PurchaseData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Reads one length-prefixed message and returns null when the stream is already at its end.
   */
  public static DowConnectPB$PurchaseData parseDelimitedFrom(InputStream input) throws IOException {
    DowConnectPB$PurchaseData$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static DowConnectPB$PurchaseData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    DowConnectPB$PurchaseData$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static DowConnectPB$PurchaseData$Builder newBuilder() { return DowConnectPB$PurchaseData$Builder.create(); }
  public DowConnectPB$PurchaseData$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a builder preloaded with the prototype's set fields, products and unknown fields.
   */
  public static DowConnectPB$PurchaseData$Builder newBuilder(DowConnectPB$PurchaseData prototype) { return newBuilder().mergeFrom(prototype); }
  public DowConnectPB$PurchaseData$Builder toBuilder() { return newBuilder(this); }
  protected DowConnectPB$PurchaseData$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new DowConnectPB$PurchaseData$Builder(parent); }
  
  static {
    // Built once at class load, with schema defaults and no presence bits set.
    defaultInstance = new DowConnectPB$PurchaseData(true);
    defaultInstance.initFields();
  }
}

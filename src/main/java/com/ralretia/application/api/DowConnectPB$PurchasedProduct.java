/*
 * Protobuf message holding a product SKU string (field 1) and an int32 quantity (field 2), with
 * presence kept in bitField0_. Every static parse method creates a fresh builder, merges the input
 * into it and calls buildParsed. Serialization computes and caches the size, then writes only the
 * fields whose presence bit is set, followed by unknown fields. The SKU is kept as either a String
 * or a ByteString and converted lazily, with the converted form cached back into sku_. A shared
 * default instance with an empty SKU and zero quantity is built in the static initializer.
 */
package com.ralretia.application.api;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class DowConnectPB$PurchasedProduct extends GeneratedMessage implements DowConnectPB$PurchasedProductOrBuilder {
    public static final int QUANTITY_FIELD_NUMBER = 2;
    public static final int SKU_FIELD_NUMBER = 1;
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType, built by
     * the private boolean constructor and filled by initFields in the static block.
     */
    private static final DowConnectPB$PurchasedProduct defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 0x1 means the SKU was set and 0x2 means the quantity was set; size and write
     * logic skip fields whose bit is off.
     */
    int bitField0_;
    int quantity_;
    /**
     * Holds either a String or a UTF-8 ByteString; getSku and getSkuBytes convert between the two
     * forms and store the result here.
     */
    Object sku_;
    /**
     * A value of -1 means not computed yet; getSerializedSize fills it on the first call and
     * returns it on later calls.
     */
    private int memoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;

    DowConnectPB$PurchasedProduct(final DowConnectPB$PurchasedProduct$Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance; its fields stay unset until initFields runs.
     */
    private DowConnectPB$PurchasedProduct(final boolean b) {
    }

    public static DowConnectPB$PurchasedProduct getDefaultInstance() {
        return DowConnectPB$PurchasedProduct.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchasedProduct_descriptor;
    }

    public static DowConnectPB$PurchasedProduct$Builder newBuilder() {
        return DowConnectPB$PurchasedProduct$Builder.create();
    }

    public static DowConnectPB$PurchasedProduct$Builder newBuilder(final DowConnectPB$PurchasedProduct product) {
        return newBuilder().mergeFrom(product);
    }

    /**
     * Returns null instead of a message when mergeDelimitedFrom reports false, as it does when the
     * stream has no further message.
     */
    public static DowConnectPB$PurchasedProduct parseDelimitedFrom(final InputStream input) throws IOException {
        final DowConnectPB$PurchasedProduct$Builder b = newBuilder();
        if (b.mergeDelimitedFrom(input)) {
            return b.buildParsed();
        }
        return null;
    }

    public static DowConnectPB$PurchasedProduct parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        final DowConnectPB$PurchasedProduct$Builder b = newBuilder();
        if (b.mergeDelimitedFrom(input, extensionRegistry)) {
            return b.buildParsed();
        }
        return null;
    }

    /**
     * Unlike the delimited variants, these read the whole input as one message.
     */
    public static DowConnectPB$PurchasedProduct parseFrom(final CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DowConnectPB$PurchasedProduct parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    private void initFields() {
        this.sku_ = "";
        this.quantity_ = 0;
    }

    @Override
    public DowConnectPB$PurchasedProduct getDefaultInstanceForType() {
        return DowConnectPB$PurchasedProduct.defaultInstance;
    }

    public int getQuantity() {
        return this.quantity_;
    }

    /**
     * If sku_ already holds a String, it is returned without decoding.
     */
    public String getSku() {
        final Object ref = this.sku_;
        if (ref instanceof String) {
            return (String)ref;
        }
        // The decoded string replaces the bytes only when they are valid UTF-8, so invalid bytes
        // are kept and decoded again on every call.
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            return (String) (this.sku_ = s);
        }
        return s;
    }

    /**
     * Encodes a String SKU once and stores the ByteString so that later size and write calls reuse
     * it.
     */
    private ByteString getSkuBytes() {
        final Object ref = this.sku_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.sku_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so the first check stores 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public boolean hasQuantity() {
        // Tests the bit rather than the value, so an unset quantity is told apart from one equal
        // to zero.
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public boolean hasSku() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    protected DowConnectPB$PurchasedProduct$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        return new DowConnectPB$PurchasedProduct$Builder(parent);
    }

    public DowConnectPB$PurchasedProduct$Builder newBuilderForType() {
        return newBuilder();
    }

    public DowConnectPB$PurchasedProduct$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return DowConnectPB.internal_static_com_ralretia_application_api_pb_PurchasedProduct_fieldAccessorTable;
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // Tag byte plus length varint plus the bytes: SKU "AB" takes 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeBytesSize(1, this.getSkuBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            // Quantity 5 takes 1 tag byte plus 1 varint byte, 2 in all; a negative quantity takes
            // a 10-byte varint, so 11 bytes.
            size += CodedOutputStream.computeInt32Size(2, this.quantity_);
        }
        return this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(final CodedOutputStream output) throws IOException {
        // Computes and caches the size first; this also turns a String SKU into its cached
        // ByteString before it is written.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, this.getSkuBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, this.quantity_);
        }
        // Unknown fields kept from parsing are written after the known fields.
        this.getUnknownFields().writeTo(output);
    }

    static {
        // No presence bits are set on this instance, so hasSku and hasQuantity report false even
        // after initFields.
        defaultInstance = new DowConnectPB$PurchasedProduct(true);
        DowConnectPB$PurchasedProduct.defaultInstance.initFields();
    }
}

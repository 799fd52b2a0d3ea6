/*
 * Holds a protobuf response with one repeated field, number 2, carrying product messages, plus any
 * unknown fields. The accessors expose the list directly and cast each element to a product type
 * on read; the default instance has an empty list. Validity, size and output all walk the list in
 * order, and validity and size are computed once and memoized. Parsing works as for the request:
 * every parse method merges the input into a fresh builder and builds it.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBProducts$ProductsResponse extends GeneratedMessage
        implements PBProducts$ProductsResponseOrBuilder {
    public static final int PRODUCTS_FIELD_NUMBER = 2;
    private static final PBProducts$ProductsResponse defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Raw list whose elements the code below casts to PBProducts$Product,
     * PBProducts$ProductOrBuilder and MessageLite, so an element of another type makes those casts
     * throw ClassCastException. It is package-private so code in the same package can fill it.
     */
    List products_;
    /**
     * -1 means not yet checked, 0 invalid, 1 valid.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    PBProducts$ProductsResponse(PBProducts$ProductsResponse$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private PBProducts$ProductsResponse(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static PBProducts$ProductsResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBProducts.internal_static_com_ralretia_store_ProductsResponse_descriptor;
    }

    public PBProducts$ProductsResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBProducts.internal_static_com_ralretia_store_ProductsResponse_fieldAccessorTable;
    }

    /**
     * Returns the stored list itself, so callers see the same object that getProductsOrBuilderList
     * returns.
     */
    public List getProductsList() {
        return this.products_;
    }

    /**
     * Same list as getProductsList; each message serves as its own OrBuilder view.
     */
    public List getProductsOrBuilderList() {
        return this.products_;
    }

    public int getProductsCount() {
        return this.products_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws from List.get.
     */
    public PBProducts$Product getProducts(int index) {
        return (PBProducts$Product) this.products_.get(index);
    }

    public PBProducts$ProductOrBuilder getProductsOrBuilder(int index) {
        return (PBProducts$ProductOrBuilder) this.products_.get(index);
    }

    private void initFields() {
        // Collections.emptyList is shared and immutable, so the default instance allocates no list
        // of its own.
        this.products_ = Collections.emptyList();
    }

    /**
     * Checks products in order and stops at the first one that is not initialized. Example: with
     * three products where the second fails, the loop returns at i = 1 and caches 0, so later
     * calls skip the loop.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            for (int i = 0; i < this.getProductsCount(); ++i) {
                if (!this.getProducts(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return isInitialized == 1;
        }
    }

    /**
     * Each product is written as a length-delimited field 2 in list order; an empty list writes
     * only the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Memoizes this message's size first; writeMessage also needs each product's size for its
        // length prefix.
        this.getSerializedSize();

        for (int i = 0; i < this.products_.size(); ++i) {
            output.writeMessage(2, (MessageLite) this.products_.get(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Each element adds a tag, a length varint and its own size. Example: products of 5 and 200
     * bytes give (1+1+5) + (1+2+200) = 210, because 200 needs a two-byte length varint.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The cached total is returned as is, so the list must not change after the first call.
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.products_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.products_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Delegates Java serialization to GeneratedMessage's replacement object.
     */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload merges into a fresh builder and builds it; they differ only in input
     * source and in the optional extension registry.
     */
    public static PBProducts$ProductsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBProducts$ProductsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBProducts$ProductsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBProducts$ProductsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBProducts$ProductsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBProducts$ProductsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null when mergeDelimitedFrom returns false, rather than an empty message.
     */
    public static PBProducts$ProductsResponse parseDelimitedFrom(InputStream input) throws IOException {
        PBProducts$ProductsResponse$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static PBProducts$ProductsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBProducts$ProductsResponse$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static PBProducts$ProductsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBProducts$ProductsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBProducts$ProductsResponse$Builder newBuilder() {
        return PBProducts$ProductsResponse$Builder.create();
    }

    public PBProducts$ProductsResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges prototype into a fresh builder; toBuilder uses it to start from this message's
     * values.
     */
    public static PBProducts$ProductsResponse$Builder newBuilder(PBProducts$ProductsResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PBProducts$ProductsResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as a nested field.
     */
    protected PBProducts$ProductsResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        PBProducts$ProductsResponse$Builder builder = new PBProducts$ProductsResponse$Builder(parent);
        return builder;
    }

    static {
        // Built without a builder and given the empty list, so its count is 0 and isInitialized
        // returns true.
        defaultInstance = new PBProducts$ProductsResponse(true);
        defaultInstance.initFields();
    }
}

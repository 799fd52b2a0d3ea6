/*
 * Holds an immutable map message made of one optional global section and three repeated lists of
 * cities, routes and tickets, and turns it to and from the protobuf wire format. Instances come
 * from a builder or from the static parse methods, which all fill a fresh builder and finish it
 * with buildParsed. writeTo calls getSerializedSize first, so writing and sizing share one cached
 * total. A single default instance, made in the static block at the end, backs getDefaultInstance
 * and holds the global default and empty lists.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code TTPBMap}
 */
public final class TTPBMapNamespace$TTPBMap extends
        GeneratedMessage implements
        TTPBMapNamespace$TTPBMapOrBuilder {
    // Use TTPBMap.newBuilder() to construct.
    TTPBMapNamespace$TTPBMap(TTPBMapNamespace$TTPBMap$Builder builder) {
        // The parent constructor takes the unknown fields from the builder; this constructor sets
        // none of this class's own fields.
        super(builder);
    }

    /**
     * Only the static block calls this, for the default instance; its fields stay null here until
     * initFields runs.
     */
    private TTPBMapNamespace$TTPBMap(boolean noInit) {
    }

    /**
     * Assigned once in the static initializer, so it is set before any static method of the class
     * can return it.
     */
    private static final TTPBMapNamespace$TTPBMap defaultInstance;

    public static TTPBMapNamespace$TTPBMap getDefaultInstance() {
        return defaultInstance;
    }

    public final TTPBMapNamespace$TTPBMap getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMap_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMap_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 marks that global was set. The repeated fields have no bit; their
     * presence is their list size.
     */
    int bitField0_;
    // optional TTPBMapGlobal global = 1;
    public static final int GLOBAL_FIELD_NUMBER = 1;
    TTPBMapNamespace$TTPBMapGlobal global_;

    /**
     * Tests the presence bit only; getGlobal returns global_ either way, so in the default
     * instance an unset global reads as the global default.
     */
    public final boolean hasGlobal() {
        return ((bitField0_
                & 0x00000001) == 0x00000001);
    }

    public final TTPBMapNamespace$TTPBMapGlobal getGlobal() {
        return global_;
    }

    /**
     * Returns the same object as getGlobal, since a built message also serves as its own OrBuilder
     * view.
     */
    public final TTPBMapNamespace$TTPBMapGlobalOrBuilder getGlobalOrBuilder() {
        return global_;
    }

    // repeated TTPBMapCity city = 2;
    public static final int CITY_FIELD_NUMBER = 2;
    /**
     * Raw list holding the city messages; getCity and getCityOrBuilder cast each element when it
     * is read.
     */
    List city_;

    /**
     * Returns the stored list itself, not a copy; in the default instance it is the immutable
     * empty list.
     */
    public final List getCityList() {
        return city_;
    }

    public final List
    getCityOrBuilderList() {
        return city_;
    }

    public final int getCityCount() {
        return city_.size();
    }

    /**
     * List.get throws IndexOutOfBoundsException when index is negative or not below getCityCount.
     */
    public final TTPBMapNamespace$TTPBMapCity getCity(int index) {
        return (TTPBMapNamespace$TTPBMapCity) city_.get(index);
    }

    public final TTPBMapNamespace$TTPBMapCityOrBuilder getCityOrBuilder(
            int index) {
        return (TTPBMapNamespace$TTPBMapCityOrBuilder) city_.get(index);
    }

    // repeated TTPBMapRoute route = 3;
    public static final int ROUTE_FIELD_NUMBER = 3;
    List route_;

    public final List getRouteList() {
        return route_;
    }

    public final List
    getRouteOrBuilderList() {
        return route_;
    }

    public final int getRouteCount() {
        return route_.size();
    }

    public final TTPBMapNamespace$TTPBMapRoute getRoute(int index) {
        return (TTPBMapNamespace$TTPBMapRoute) route_.get(index);
    }

    public final TTPBMapNamespace$TTPBMapRouteOrBuilder getRouteOrBuilder(
            int index) {
        return (TTPBMapNamespace$TTPBMapRouteOrBuilder) route_.get(index);
    }

    // repeated TTPBMapTicket ticket = 4;
    public static final int TICKET_FIELD_NUMBER = 4;
    List ticket_;

    public final List getTicketList() {
        return ticket_;
    }

    public final List
    getTicketOrBuilderList() {
        return ticket_;
    }

    public final int getTicketCount() {
        return ticket_.size();
    }

    public final TTPBMapNamespace$TTPBMapTicket getTicket(int index) {
        return (TTPBMapNamespace$TTPBMapTicket) ticket_.get(index);
    }

    public final TTPBMapNamespace$TTPBMapTicketOrBuilder getTicketOrBuilder(
            int index) {
        return (TTPBMapNamespace$TTPBMapTicketOrBuilder) ticket_.get(index);
    }

    /**
     * Sets the defaults of the default instance: the global default and immutable empty lists, so
     * counts are zero and no getter returns null there.
     */
    private void initFields() {
        global_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance();
        city_ = Collections.emptyList();
        route_ = Collections.emptyList();
        ticket_ = Collections.emptyList();
    }

    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is required, so the first call stores 1 and every call answers true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes first, so the length prefixes written for nested messages
        // below use cached sizes.
        getSerializedSize();
        if (((bitField0_
                & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, global_);
        }
        for (int i = 0; i < city_.size(); i++) {
            output.writeMessage(2, (MessageLite) city_.get(i));
        }
        for (int i = 0; i < route_.size(); i++) {
            output.writeMessage(3, (MessageLite) route_.get(i));
        }
        for (int i = 0; i < ticket_.size(); i++) {
            output.writeMessage(4, (MessageLite) ticket_.get(i));
        }
        // Unknown fields kept from parsing are written last, after fields 1 to 4 in number order.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; once set it is never reset, so the message must not change after
     * the first size call.
     */
    private int memoizedSerializedSize = -1;

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: no global and one city whose own size is 10 gives 1 tag byte plus 1 length byte
        // plus 10, so 12, before unknown fields are added.
        size = 0;
        if (((bitField0_
                & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, global_);
        }
        for (int i = 0; i < city_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, (MessageLite) city_.get(i));
        }
        for (int i = 0; i < route_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, (MessageLite) route_.get(i));
        }
        for (int i = 0; i < ticket_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, (MessageLite) ticket_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization is handed to the parent's replacement object rather than writing these
     * fields directly.
     */
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload fills a new builder from the input and finishes it with
        // buildParsed; malformed bytes surface as InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseDelimitedFrom(InputStream input)
            throws IOException {
        TTPBMapNamespace$TTPBMap$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a length prefix and then that many bytes; it returns false when
        // the stream is already at its end, which yields null instead of an exception.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static TTPBMapNamespace$TTPBMap parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        TTPBMapNamespace$TTPBMap$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMap$Builder newBuilder() {
        return TTPBMapNamespace$TTPBMap$Builder.create();
    }

    public final TTPBMapNamespace$TTPBMap$Builder newBuilderForType() {
        return newBuilder();
    }

    public static TTPBMapNamespace$TTPBMap$Builder newBuilder(TTPBMapNamespace$TTPBMap prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder uses this with
        // the current message.
        return newBuilder().mergeFrom(prototype);
    }

    public final TTPBMapNamespace$TTPBMap$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final TTPBMapNamespace$TTPBMap$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent link lets this builder tell its enclosing builder when it changes.
        TTPBMapNamespace$TTPBMap$Builder builder = new TTPBMapNamespace$TTPBMap$Builder(parent);
        return builder;
    }

    static {
        // Constructs without field setup, then initFields fills the defaults; the two steps must
        // stay in this order since initFields writes into the new instance.
        defaultInstance = new TTPBMapNamespace$TTPBMap(true);
        defaultInstance.initFields();
    }
}

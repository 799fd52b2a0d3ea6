/*
 * Holds one protobuf message with a repeated field 1 of
 * TTPBRequest$TTRequestScore$AsianExplorerCities entries and an optional int32 field 2, points,
 * whose default is 10. Every static parse method creates a new builder, merges the input into it
 * and returns buildParsed's result, while newBuilder, toBuilder and newBuilder(prototype) give
 * builders for making or copying instances. writeTo and getSerializedSize emit field 1 in list
 * order, then points only when its presence bit is set, then unknown fields. isInitialized and
 * getSerializedSize cache their first answer, so an instance is treated as fixed once built.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestScore$AsianExplorer extends
        GeneratedMessage implements
        TTPBRequest$TTRequestScore$AsianExplorerOrBuilder {
    // Use AsianExplorer.newBuilder() to construct.
    TTPBRequest$TTRequestScore$AsianExplorer(
            TTPBRequest$TTRequestScore$AsianExplorer$Builder builder) {
        super(builder);
    }
    /**
     * Used only by the static block to make the default instance; it skips super(builder), so the
     * list stays null and points 0 until initFields runs.
     */
    private TTPBRequest$TTRequestScore$AsianExplorer(
            boolean noInit) {
    }

    /**
     * Shared empty value returned by both default-instance getters: an empty asian_explorer_cities
     * list, points 10 and no presence bit set.
     */
    private static final TTPBRequest$TTRequestScore$AsianExplorer defaultInstance;
    /**
     * Presence bits for optional fields, of which only bit 0x1, for points, is read here; nothing
     * in this class assigns it, and it is 0 in the default instance.
     */
    int bitField0_;

    public static TTPBRequest$TTRequestScore$AsianExplorer getDefaultInstance() {
        return defaultInstance;
    }

    public TTPBRequest$TTRequestScore$AsianExplorer getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_fieldAccessorTable;
    }

    // repeated AsianExplorerCities asian_explorer_cities = 1;
    public static final int ASIAN_EXPLORER_CITIES_FIELD_NUMBER = 1;
    /**
     * Raw List of nested messages kept in wire order; the getters below cast elements on read, so
     * an element of another type would throw ClassCastException there.
     */
    List asianExplorerCities_;
    /**
     * Returns the field's own list object, not a copy, and the OrBuilder variant below returns
     * that same list.
     */
    public List getAsianExplorerCitiesList() {
        return asianExplorerCities_;
    }
    public List
    getAsianExplorerCitiesOrBuilderList() {
        return asianExplorerCities_;
    }
    public int getAsianExplorerCitiesCount() {
        return asianExplorerCities_.size();
    }
    public TTPBRequest$TTRequestScore$AsianExplorerCities getAsianExplorerCities(int index) {
        return (TTPBRequest$TTRequestScore$AsianExplorerCities) asianExplorerCities_.get(index);
    }
    public TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder getAsianExplorerCitiesOrBuilder(
            int index) {
        return (TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder) asianExplorerCities_.get(index);
    }

    // optional int32 points = 2 [default = 10];
    public static final int POINTS_FIELD_NUMBER = 2;
    int points_;
    /**
     * Presence and value are separate: the default instance answers false here yet getPoints()
     * returns 10, so only this check tells an absent field from a 10.
     */
    public boolean hasPoints() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getPoints() {
        return points_;
    }

    /**
     * Called only from the static block; it sets what the default instance reports, an empty
     * immutable list and the schema default 10.
     */
    private void initFields() {
        asianExplorerCities_ = Collections.emptyList();
        points_ = 10;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Each nested entry must itself be initialized, and the first failure caches 0; an empty
        // list gives true, and points never affects the result.
        for (int i = 0; i < getAsianExplorerCitiesCount(); i++) {
            if (!getAsianExplorerCities(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizing first fills the nested entries' size caches, which writeMessage then uses for
        // each entry's length prefix.
        getSerializedSize();
        for (int i = 0; i < asianExplorerCities_.size(); i++) {
            output.writeMessage(1, (MessageLite) asianExplorerCities_.get(i));
        }
        // points is written only when its presence bit is set, so an unset field never sends the
        // default 10, while a set field is sent even when it equals 10.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(2, points_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The first call sums the fields and caches the total. Example: one nested entry of size 3
     * costs 1 tag byte, 1 length byte and 3 bytes, so 5; points 10 with its bit set adds 1 tag
     * byte and 1 value byte; the total is 7 with no unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < asianExplorerCities_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, (MessageLite) asianExplorerCities_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(2, points_);
        }
        // Unknown fields are counted and written last, so fields read from input that this schema
        // does not name survive a parse and rewrite.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads share this path: a new builder, mergeFrom on the input, then
        // buildParsed, with malformed input surfacing as InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseDelimitedFrom(InputStream input)
            throws IOException {
        TTPBRequest$TTRequestScore$AsianExplorer$Builder builder = newBuilder();
        // When mergeDelimitedFrom returns false this returns null instead of a message, so callers
        // reading a stream of length-prefixed messages must check for null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        TTPBRequest$TTRequestScore$AsianExplorer$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorer parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBRequest$TTRequestScore$AsianExplorer$Builder newBuilder() { return TTPBRequest$TTRequestScore$AsianExplorer$Builder.create(); }
    public TTPBRequest$TTRequestScore$AsianExplorer$Builder newBuilderForType() { return newBuilder(); }
    public static TTPBRequest$TTRequestScore$AsianExplorer$Builder newBuilder(TTPBRequest$TTRequestScore$AsianExplorer prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TTPBRequest$TTRequestScore$AsianExplorer$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected TTPBRequest$TTRequestScore$AsianExplorer$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new TTPBRequest$TTRequestScore$AsianExplorer$Builder(parent);
    }

    static {
        // Order matters: the noInit constructor leaves the fields unset, and initFields must run
        // right after so the shared default instance never exposes a null list to the count, size
        // or write code.
        defaultInstance = new TTPBRequest$TTRequestScore$AsianExplorer(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.ralretia.tt.TTRequestScore.AsianExplorer)
}

/*
 * Holds one protobuf message with a repeated field 1 of TTPB$City entries and an optional field 2
 * holding a PBGame$Player message. The static parse methods each merge input into a new builder
 * and return buildParsed's result, and the builder methods make or copy instances. writeTo and
 * getSerializedSize emit the cities in list order, then the player only when its presence bit is
 * set, then unknown fields, and isInitialized and getSerializedSize both cache their first answer.
 * The static block prepares the shared default instance with no cities and the default player.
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

public final class TTPBRequest$TTRequestScore$AsianExplorerCities extends
        GeneratedMessage implements
        TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder {
    // Use AsianExplorerCities.newBuilder() to construct.
    TTPBRequest$TTRequestScore$AsianExplorerCities(
            TTPBRequest$TTRequestScore$AsianExplorerCities$Builder builder) {
        super(builder);
    }
    /**
     * Used only by the static block; it skips super(builder), so city_ and player_ stay null until
     * initFields runs.
     */
    private TTPBRequest$TTRequestScore$AsianExplorerCities(
            boolean noInit) {
    }

    private static final TTPBRequest$TTRequestScore$AsianExplorerCities defaultInstance;
    /**
     * Presence bits, of which only bit 0x1, for player, is read here; no code in this class
     * assigns it, and it is 0 in the default instance.
     */
    int bitField0_;

    public static TTPBRequest$TTRequestScore$AsianExplorerCities getDefaultInstance() {
        return defaultInstance;
    }

    public TTPBRequest$TTRequestScore$AsianExplorerCities getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_fieldAccessorTable;
    }

    // repeated City city = 1;
    public static final int CITY_FIELD_NUMBER = 1;
    /**
     * Raw List whose elements are cast to TTPB$City or TTPB$CityOrBuilder on read; getCityList and
     * getCityOrBuilderList both return this same list object, not a copy.
     */
    List city_;
    public List getCityList() {
        return city_;
    }
    public List
    getCityOrBuilderList() {
        return city_;
    }
    public int getCityCount() {
        return city_.size();
    }
    public TTPB$City getCity(int index) {
        return (TTPB$City) city_.get(index);
    }
    public TTPB$CityOrBuilder getCityOrBuilder(
            int index) {
        return (TTPB$CityOrBuilder) city_.get(index);
    }

    // optional Player player = 2;
    public static final int PLAYER_FIELD_NUMBER = 2;
    PBGame$Player player_;
    /**
     * Presence is tracked apart from the value: the default instance answers false here, while
     * getPlayer() still returns PBGame$Player's default instance rather than null.
     */
    public boolean hasPlayer() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PBGame$Player getPlayer() {
        return player_;
    }
    public PBGame$PlayerOrBuilder getPlayerOrBuilder() {
        return player_;
    }

    private void initFields() {
        city_ = Collections.emptyList();
        // Setting player_ to the Player default instance keeps getPlayer() and
        // getPlayerOrBuilder() from returning null on the default instance.
        player_ = PBGame$Player.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only a present player is checked, and a failure caches 0; City entries are not examined,
        // so with no player the answer is true whatever the list holds.
        if (hasPlayer()) {
            if (!getPlayer().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizing first fills the nested messages' size caches, which writeMessage uses for each
        // length prefix.
        getSerializedSize();
        for (int i = 0; i < city_.size(); i++) {
            output.writeMessage(1, (MessageLite) city_.get(i));
        }
        // The player is written only when its bit is set, so the default instance sends no field 2
        // even though player_ is non-null.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(2, player_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Memoized after the first call. Example: two cities of size 4 each cost 1 tag byte, 1 length
     * byte and 4 bytes, 12 in all; a present player of size 5 adds 1 + 1 + 5 = 7; the total is 19
     * with no unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < city_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, (MessageLite) city_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(2, player_);
        }
        // Unknown fields come last, so fields outside this schema that were read from input
        // survive a rewrite.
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

    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload follows this path: a new builder, mergeFrom on the input, then
        // buildParsed, with malformed input raising InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    /**
     * Returns null, not a message, when mergeDelimitedFrom returns false, so callers looping over
     * length-prefixed messages must check for null.
     */
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseDelimitedFrom(InputStream input)
            throws IOException {
        TTPBRequest$TTRequestScore$AsianExplorerCities$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        TTPBRequest$TTRequestScore$AsianExplorerCities$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBRequest$TTRequestScore$AsianExplorerCities$Builder newBuilder() { return TTPBRequest$TTRequestScore$AsianExplorerCities$Builder.create(); }
    public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder newBuilderForType() { return newBuilder(); }
    public static TTPBRequest$TTRequestScore$AsianExplorerCities$Builder newBuilder(TTPBRequest$TTRequestScore$AsianExplorerCities prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, which protobuf uses when this message is edited as a
     * nested field of another message.
     */
    @Override
    protected TTPBRequest$TTRequestScore$AsianExplorerCities$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new TTPBRequest$TTRequestScore$AsianExplorerCities$Builder(parent);
    }

    static {
        // initFields must follow the noInit constructor at once, or the default instance would
        // hold a null list and a null player.
        defaultInstance = new TTPBRequest$TTRequestScore$AsianExplorerCities(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.ralretia.tt.TTRequestScore.AsianExplorerCities)
}

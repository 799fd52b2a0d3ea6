/*
 * Holds an immutable per-player record of integers, with id, score, longuestPathScore,
 * longuestPathLength and maxCompletedTicketsScore as optional scalars and ticketsScores, tickets
 * and stationRoutes as repeated lists, and moves it to and from the protocol buffer wire format.
 * bitField0_ tracks which of the five optional scalars were set, one bit each from 0x1 to 0x10 in
 * declaration order, while the lists carry no bit. writeTo and getSerializedSize visit the fields
 * in ascending field-number order and must stay in step byte for byte. Parsing always runs through
 * a fresh builder that merges the input and then calls buildParsed.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;

public final class TTPBRequest$TTRequestScore$EncodedPlayer extends
        GeneratedMessage implements
        TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder {
    // Use EncodedPlayer.newBuilder() to construct.
    TTPBRequest$TTRequestScore$EncodedPlayer(TTPBRequest$TTRequestScore$EncodedPlayer$Builder builder) {
        super(builder);
    }
    /**
     * Used only by the static block for the default instance; it skips the builder, so the lists
     * are null until initFields assigns them.
     */
    private TTPBRequest$TTRequestScore$EncodedPlayer(boolean noInit) {}
    
    private static final TTPBRequest$TTRequestScore$EncodedPlayer defaultInstance;
    public static TTPBRequest$TTRequestScore$EncodedPlayer getDefaultInstance() {
        return defaultInstance;
    }
    
    public TTPBRequest$TTRequestScore$EncodedPlayer getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_fieldAccessorTable;
    }
    
    /**
     * Presence bits, where 0x1 is id, 0x2 score, 0x4 longuestPathScore, 0x8 longuestPathLength and
     * 0x10 maxCompletedTicketsScore; the repeated fields take no bits.
     */
    int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    int id_;
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getId() {
        // Returns 0 when the field was never set, so hasId is the only way to tell an unset id
        // from a stored 0.
        return id_;
    }
    
    public static final int SCORE_FIELD_NUMBER = 2;
    int score_;
    public boolean hasScore() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getScore() {
        return score_;
    }
    
    public static final int LONGUEST_PATH_SCORE_FIELD_NUMBER = 3;
    int longuestPathScore_;
    public boolean hasLonguestPathScore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLonguestPathScore() {
        return longuestPathScore_;
    }
    
    public static final int LONGUEST_PATH_LENGTH_FIELD_NUMBER = 4;
    int longuestPathLength_;
    public boolean hasLonguestPathLength() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getLonguestPathLength() {
        return longuestPathLength_;
    }
    
    public static final int TICKETS_SCORES_FIELD_NUMBER = 5;
    /**
     * This list and the two below are returned directly by their list getters and are written
     * unpacked, one tag per element.
     */
    java.util.List<Integer> ticketsScores_;
    public java.util.List<Integer> getTicketsScoresList() {
        return ticketsScores_;
    }
    public int getTicketsScoresCount() {
        return ticketsScores_.size();
    }
    public int getTicketsScores(int index) {
        return ticketsScores_.get(index);
    }
    
    public static final int TICKETS_FIELD_NUMBER = 6;
    java.util.List<Integer> tickets_;
    public java.util.List<Integer> getTicketsList() {
        return tickets_;
    }
    public int getTicketsCount() {
        return tickets_.size();
    }
    public int getTickets(int index) {
        return tickets_.get(index);
    }
    
    public static final int STATION_ROUTES_FIELD_NUMBER = 7;
    java.util.List<Integer> stationRoutes_;
    public java.util.List<Integer> getStationRoutesList() {
        return stationRoutes_;
    }
    public int getStationRoutesCount() {
        return stationRoutes_.size();
    }
    public int getStationRoutes(int index) {
        return stationRoutes_.get(index);
    }
    
    /**
     * This field uses bit 0x10 although its field number is 8, because bits are handed out only to
     * optional fields, in order, and the three lists in between take none.
     */
    public static final int MAX_COMPLETED_TICKETS_SCORE_FIELD_NUMBER = 8;
    int maxCompletedTicketsScore_;
    public boolean hasMaxCompletedTicketsScore() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getMaxCompletedTicketsScore() {
        return maxCompletedTicketsScore_;
    }
    
    /**
     * Defaults are 0 and empty lists, and bitField0_ is left at 0, so every has method on the
     * default instance returns false.
     */
    private void initFields() {
        id_ = 0;
        score_ = 0;
        longuestPathScore_ = 0;
        longuestPathLength_ = 0;
        ticketsScores_ = java.util.Collections.emptyList();
        tickets_ = java.util.Collections.emptyList();
        stationRoutes_ = java.util.Collections.emptyList();
        maxCompletedTicketsScore_ = 0;
    }
    /**
     * -1 means unchecked and 1 means true; there are no required fields, so the result is always
     * true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        // The result is ignored; the call only fills memoizedSerializedSize before writing starts.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, score_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, longuestPathScore_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, longuestPathLength_);
        }
        // Each element is written with its own field tag, and an empty list writes nothing.
        for (int i = 0; i < ticketsScores_.size(); i++) {
            output.writeInt32(5, ticketsScores_.get(i));
        }
        for (int i = 0; i < tickets_.size(); i++) {
            output.writeInt32(6, tickets_.get(i));
        }
        for (int i = 0; i < stationRoutes_.size(); i++) {
            output.writeInt32(7, stationRoutes_.get(i));
        }
        // Written after the lists so that the output stays in ascending field-number order.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(8, maxCompletedTicketsScore_);
        }
        // Fields that parsing did not recognize are kept and appended after the known ones.
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; the value is reused on every later call, which is only correct if the
     * fields no longer change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Adds one tag byte and the varint of the value, for example id 5 costs 2 bytes, while
            // a negative id is sign-extended to 10 data bytes, 11 in total.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, score_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, longuestPathScore_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, longuestPathLength_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ticketsScores_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeInt32SizeNoTag(ticketsScores_.get(i));
            }
            size += dataSize;
            // Each element adds a one-byte tag for field 5; for example ticketsScores [7, 200]
            // gives 1 + 2 data bytes plus 2 tag bytes, 5 in total.
            size += 1 * getTicketsScoresList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < tickets_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeInt32SizeNoTag(tickets_.get(i));
            }
            size += dataSize;
            // Same rule for field 6, with one tag byte per element on top of the varint data.
            size += 1 * getTicketsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < stationRoutes_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeInt32SizeNoTag(stationRoutes_.get(i));
            }
            size += dataSize;
            // Same rule for field 7; an empty list adds 0.
            size += 1 * getStationRoutesList().size();
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, maxCompletedTicketsScore_);
        }
        // Unknown fields count toward the size because writeTo writes them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
        // Defers to GeneratedMessage, which serializes this object for Java serialization through
        // its protobuf bytes.
        return super.writeReplace();
    }
    
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(
            com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        // Merges into a fresh builder and builds, so fields missing from the input keep their
        // defaults.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        TTPBRequest$TTRequestScore$EncodedPlayer$Builder builder = newBuilder();
        // False means the stream was already at its end, and null then tells the caller there are
        // no more delimited messages.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        TTPBRequest$TTRequestScore$EncodedPlayer$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(
            com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$EncodedPlayer parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
    }
    
    public static TTPBRequest$TTRequestScore$EncodedPlayer$Builder newBuilder() { return TTPBRequest$TTRequestScore$EncodedPlayer$Builder.create(); }
    public TTPBRequest$TTRequestScore$EncodedPlayer$Builder newBuilderForType() { return newBuilder(); }
    public static TTPBRequest$TTRequestScore$EncodedPlayer$Builder newBuilder(TTPBRequest$TTRequestScore$EncodedPlayer prototype) {
        // Copies the prototype's values into a new builder, so edits to that builder do not touch
        // the prototype.
        return newBuilder().mergeFrom(prototype);
    }
    public TTPBRequest$TTRequestScore$EncodedPlayer$Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected TTPBRequest$TTRequestScore$EncodedPlayer$Builder newBuilderForType(
        BuilderParent parent) {
        // Attaches the builder to a parent that it notifies, for editing this message inside an
        // enclosing builder.
        TTPBRequest$TTRequestScore$EncodedPlayer$Builder builder = new TTPBRequest$TTRequestScore$EncodedPlayer$Builder(parent);
        return builder;
    }
    
    static {
        defaultInstance = new TTPBRequest$TTRequestScore$EncodedPlayer(true);
        // Assigns the defaults to the shared instance; since no bit is set, none of its optional
        // fields reads as present.
        defaultInstance.initFields();
    }
}

/*
 * Holds an immutable map ticket with two city names, a score, a ticket type and a list of country
 * entries, and converts it to and from the protobuf wire format. Presence of the four scalar
 * fields is tracked in bitField0_, and a scalar field is sized and written only when its bit is
 * set; country entries are written one per list element. String fields are held as either String
 * or ByteString, and the getters convert between the two on demand, caching the result. Parsing
 * and copying go through the builder returned by newBuilder, and a shared default instance is
 * built once in the static initializer.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.util.List;

public final class TTPBMapNamespace$TTPBMapTicket extends
        GeneratedMessage
        implements TTPBMapNamespace$TTPBMapTicketOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use TTPBMapTicket.newBuilder() to construct.
    TTPBMapNamespace$TTPBMapTicket(TTPBMapNamespace$TTPBMapTicket$Builder builder) {
        super(builder);
    }
    /**
     * Only the static initializer calls this, to build the default instance without a builder; its
     * field values then come from initFields.
     */
    private TTPBMapNamespace$TTPBMapTicket(boolean noInit) {}

    private static final TTPBMapNamespace$TTPBMapTicket defaultInstance;
    public static TTPBMapNamespace$TTPBMapTicket getDefaultInstance() {
        return defaultInstance;
    }

    public TTPBMapNamespace$TTPBMapTicket getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapTicket_fieldAccessorTable;
    }

    /**
     * Bit 0x1 marks city1 as set, 0x2 city2, 0x4 score and 0x8 type; the hasX methods,
     * getSerializedSize and writeTo all test these bits, so a field whose bit is clear is skipped
     * even if it holds a value.
     */
    int bitField0_;
    // string city1 = 1;
    public static final int CITY1_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes, and the getters below swap it to
     * whichever form was last requested.
     */
    java.lang.Object city1_;
    public boolean hasCity1() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getCity1() {
        java.lang.Object ref = city1_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded text is cached only when the bytes are valid UTF-8, so invalid bytes
            // stay in raw form, keep their exact content for serialization and are decoded again
            // on each call.
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                city1_ = s;
            }
            return s;
        }
    }
    private com.google.protobuf.ByteString getCity1Bytes() {
        java.lang.Object ref = city1_;
        if (ref instanceof String) {
            // The string is encoded once and the ByteString is stored, so the later size and write
            // passes reuse these bytes instead of encoding again.
            com.google.protobuf.ByteString b = ByteString.copyFromUtf8((String) ref);
            city1_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // string city2 = 2;
    public static final int CITY2_FIELD_NUMBER = 2;
    java.lang.Object city2_;
    public boolean hasCity2() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCity2() {
        java.lang.Object ref = city2_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Same rule as city1: only valid UTF-8 replaces the stored bytes with the decoded
            // string.
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                city2_ = s;
            }
            return s;
        }
    }
    private com.google.protobuf.ByteString getCity2Bytes() {
        java.lang.Object ref = city2_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            city2_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // int32 score = 3;
    public static final int SCORE_FIELD_NUMBER = 3;
    int score_;
    public boolean hasScore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getScore() {
        return score_;
    }

    // optional .com.ralretia.tt.TTPBMapTicket.TicketType type = 4 [default = NORMAL];
    public static final int TYPE_FIELD_NUMBER = 4;
    TTPBMapNamespace$TTPBMapTicket$TicketType type_;
    public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Presence is tracked only by bit 0x8, so an explicit NORMAL and the NORMAL default from
     * initFields read the same here; use hasType to tell them apart.
     */
    public TTPBMapNamespace$TTPBMapTicket$TicketType getType() {
        return type_;
    }

    // repeated .com.ralretia.tt.TTPBMapTicket.Country country = 5;
    public static final int COUNTRY_FIELD_NUMBER = 5;
    /**
     * The accessors cast elements to Country, CountryOrBuilder or MessageLite, so the list must
     * hold Country messages; an index outside 0 to size minus 1 throws from List.get.
     */
    List country_;
    public List getCountryList() {
        return country_;
    }
    public List
    getCountryOrBuilderList() {
        return country_;
    }
    public int getCountryCount() {
        return country_.size();
    }
    public TTPBMapNamespace$TTPBMapTicket$Country getCountry(int index) {
        return (TTPBMapNamespace$TTPBMapTicket$Country) country_.get(index);
    }
    public TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder getCountryOrBuilder(
            int index) {
        return (TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder) country_.get(index);
    }

    /**
     * Sets every field to its default: empty city names, score 0, type NORMAL and an immutable
     * empty country list. Presence bits are left untouched, so each hasX method still reports
     * false.
     */
    private void initFields() {
        city1_ = "";
        city2_ = "";
        score_ = 0;
        type_ = TTPBMapNamespace$TTPBMapTicket$TicketType.NORMAL;
        country_ = java.util.Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 1 true and 0 false; no fields are checked, so the first call
     * stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes sizes first, including each country's through computeMessageSize,
        // so the length prefixes written for nested messages are already known; the returned value
        // itself is not needed.
        getSerializedSize();
        // Fields go out in field-number order 1 to 5, followed by any unknown fields kept from
        // parsing.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getCity1Bytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getCity2Bytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, score_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeEnum(4, type_.getNumber());
        }
        // Each country becomes its own length-delimited field 5 entry, in list order; an empty
        // list writes nothing.
        for (int i = 0; i < country_.size(); i++) {
            output.writeMessage(5, (MessageLite) country_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The total is computed once per instance and returned from the cache afterwards.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getCity1Bytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getCity2Bytes());
        }
        // For example, with only score set to 5, this adds 2 bytes: one tag byte for field 3 and
        // one varint byte for 5; a negative score takes 10 varint bytes.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, score_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, type_.getNumber());
        }
        for (int i = 0; i < country_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, (MessageLite) country_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom starts a fresh builder, merges the input and finishes with buildParsed;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapTicket parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {

        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    /**
     * Reads a length prefix and then that many bytes; when the stream is already at its end,
     * mergeDelimitedFrom returns false and null is returned instead of an empty ticket.
     */
    public static TTPBMapNamespace$TTPBMapTicket parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        TTPBMapNamespace$TTPBMapTicket$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBMapNamespace$TTPBMapTicket parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        TTPBMapNamespace$TTPBMapTicket$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBMapNamespace$TTPBMapTicket parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapTicket$Builder newBuilder() { return TTPBMapNamespace$TTPBMapTicket$Builder.create(); }
    public TTPBMapNamespace$TTPBMapTicket$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype into it, so each set field replaces
     * the default and the countries are appended to an empty list.
     */
    public static TTPBMapNamespace$TTPBMapTicket$Builder newBuilder(TTPBMapNamespace$TTPBMapTicket prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TTPBMapNamespace$TTPBMapTicket$Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder linked to the given parent, for use when this ticket is edited as a nested
     * field of another message's builder.
     */
    @Override
    protected TTPBMapNamespace$TTPBMapTicket$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        TTPBMapNamespace$TTPBMapTicket$Builder builder = new TTPBMapNamespace$TTPBMapTicket$Builder(parent);
        return builder;
    }
    static {
        // No presence bits are set on the default instance, so it serializes to no field bytes
        // while its getters return the initFields defaults.
        defaultInstance = new TTPBMapNamespace$TTPBMapTicket(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.ralretia.tt.TTPBMapTicket)
}

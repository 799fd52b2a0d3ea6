/*
 * Holds an immutable message made of an optional text name and a repeated list of integer winner
 * ids, and converts it to and from the protocol buffer wire format. Every parse overload starts a
 * fresh builder, merges the input into it and finishes with buildParsed. writeTo and
 * getSerializedSize walk the same fields in field-number order, so a change to one must be matched
 * in the other. One bit of bitField0_ records whether name was set, while the list has no presence
 * bit and is written whenever it is non-empty. The size and initialization results are cached in
 * fields after their first computation.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;

public final class TTPBRequest$TTRequestScore$Bonus extends
        GeneratedMessage implements
        TTPBRequest$TTRequestScore$BonusOrBuilder {
    // Use Bonus.newBuilder() to construct.
    TTPBRequest$TTRequestScore$Bonus(TTPBRequest$TTRequestScore$Bonus$Builder builder) {
        super(builder);
    }
    /**
     * Used only by the static block to make the default instance; it bypasses the builder, so
     * fields stay null until initFields runs.
     */
    private TTPBRequest$TTRequestScore$Bonus(boolean noInit) {}
    
    /**
     * Shared empty message whose name is "" and list is empty, with no presence bit set, so
     * hasName is false on it.
     */
    private static final TTPBRequest$TTRequestScore$Bonus defaultInstance;
    public static TTPBRequest$TTRequestScore$Bonus getDefaultInstance() {
        return defaultInstance;
    }
    
    public TTPBRequest$TTRequestScore$Bonus getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_fieldAccessorTable;
    }
    
    /**
     * Presence bits for optional fields, where 0x1 marks name; set while building, and read but
     * never changed in this class.
     */
    int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and getName and getNameBytes each swap in the form
     * they produce so the next call of the same kind skips the conversion.
     */
    java.lang.Object name_;
    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A ByteString is decoded on each call, but the String replaces it only when the bytes are
     * valid UTF-8, so invalid bytes stay stored as they arrived and writeTo sends them back
     * unchanged.
     */
    public String getName() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                name_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a String once and keeps the ByteString, so repeated size and write calls do not
     * re-encode.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    public static final int WINNER_ID_FIELD_NUMBER = 2;
    /**
     * Returned as is by getWinnerIdList, and starts as an empty list from initFields.
     */
    java.util.List<Integer> winnerId_;
    public java.util.List<Integer> getWinnerIdList() {
        return winnerId_;
    }
    public int getWinnerIdCount() {
        return winnerId_.size();
    }
    public int getWinnerId(int index) {
        return winnerId_.get(index);
    }
    
    private void initFields() {
        name_ = "";
        winnerId_ = java.util.Collections.emptyList();
    }
    /**
     * -1 means not yet computed and 1 means true; with no required fields the check always ends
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
        // The returned size is discarded; the call fills memoizedSerializedSize before any bytes
        // are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        // Written unpacked, with a tag before each element, which matches the one tag byte per
        // element counted in getSerializedSize.
        for (int i = 0; i < winnerId_.size(); i++) {
            output.writeInt32(2, winnerId_.get(i));
        }
        // Fields that parsing did not recognize are kept and written last.
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; the cache assumes the fields no longer change once the size is first
     * asked for.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < winnerId_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeInt32SizeNoTag(winnerId_.get(i));
            }
            size += dataSize;
            // Field 2 with varint wire type needs a one-byte tag per element; for example winnerId
            // [3, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in total.
            size += 1 * getWinnerIdList().size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
        // Defers to GeneratedMessage, which replaces this object in Java serialization with a form
        // that stores its protobuf bytes.
        return super.writeReplace();
    }
    
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(
            com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        TTPBRequest$TTRequestScore$Bonus$Builder builder = newBuilder();
        // False means the stream ended before a length prefix was read, so null signals that no
        // more messages are left.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$Bonus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        TTPBRequest$TTRequestScore$Bonus$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(
            com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TTPBRequest$TTRequestScore$Bonus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
    }
    
    public static TTPBRequest$TTRequestScore$Bonus$Builder newBuilder() { return TTPBRequest$TTRequestScore$Bonus$Builder.create(); }
    public TTPBRequest$TTRequestScore$Bonus$Builder newBuilderForType() { return newBuilder(); }
    public static TTPBRequest$TTRequestScore$Bonus$Builder newBuilder(TTPBRequest$TTRequestScore$Bonus prototype) {
        // Copies the prototype's fields into a fresh builder, leaving the prototype unchanged.
        return newBuilder().mergeFrom(prototype);
    }
    public TTPBRequest$TTRequestScore$Bonus$Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected TTPBRequest$TTRequestScore$Bonus$Builder newBuilderForType(
        BuilderParent parent) {
        // The builder gets a parent to notify, used when this message is edited as part of an
        // enclosing builder.
        TTPBRequest$TTRequestScore$Bonus$Builder builder = new TTPBRequest$TTRequestScore$Bonus$Builder(parent);
        return builder;
    }
    
    static {
        defaultInstance = new TTPBRequest$TTRequestScore$Bonus(true);
        // Gives the default instance its empty string and empty list; bitField0_ stays 0.
        defaultInstance.initFields();
    }
}

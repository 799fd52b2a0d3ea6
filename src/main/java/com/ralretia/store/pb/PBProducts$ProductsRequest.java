/*
 * Holds a protobuf request message with five optional fields, numbered 1, 2, 3, 4 and 6 on the
 * wire: four text fields and a language enum. Presence is tracked by bits in bitField0_. Only
 * fields whose bit is set are sized and written, followed by any unknown fields kept from parsing.
 * Each text field holds either a String or a ByteString, is converted lazily in whichever
 * direction a caller needs, and caches the converted form back in the field. Every parse method
 * goes through a fresh builder, and the static block fills a shared default instance whose
 * presence bits are all clear.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBProducts$ProductsRequest extends GeneratedMessage
        implements PBProducts$ProductsRequestOrBuilder {
    /**
     * Wire field numbers; there is no field 5, so the set field is tagged 6.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    public static final int FAMILY_FIELD_NUMBER = 3;
    public static final int GROUP_FIELD_NUMBER = 4;
    public static final int SET_FIELD_NUMBER = 6;
    /**
     * Shared instance returned by both default-instance getters, filled once by the static block.
     */
    private static final PBProducts$ProductsRequest defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 id, 0x2 language, 0x4 family, 0x8 group, 0x10 set. Like the value fields,
     * it is package-private so code in the same package can fill it.
     */
    int bitField0_;
    /**
     * Holds a String or a ByteString; the accessors below swap between the two and store the
     * converted form back here.
     */
    Object id_;
    PBStore$Language language_;
    Object family_;
    Object group_;
    Object set_;
    /**
     * -1 means not yet checked; isInitialized only ever stores 1 here, since it checks no fields.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; a computed size of 0 is cached like any other value.
     */
    private int memoizedSerializedSize;

    /**
     * Used when building from a builder; it hands the builder to GeneratedMessage and starts both
     * memo markers unset.
     */
    PBProducts$ProductsRequest(PBProducts$ProductsRequest$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Only used for the default instance; the flag is ignored, and the value fields stay null
     * until initFields runs in the static block.
     */
    private PBProducts$ProductsRequest(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static PBProducts$ProductsRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBProducts.internal_static_com_ralretia_store_ProductsRequest_descriptor;
    }

    public PBProducts$ProductsRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBProducts.internal_static_com_ralretia_store_ProductsRequest_fieldAccessorTable;
    }

    /**
     * hasId and writeTo look only at bit 0x1, so an empty id with the bit set is still written,
     * while the default with the bit clear is not.
     */
    public boolean hasId() {
        return (this.bitField0_ & 0x1) == 1;
    }

    /**
     * Decodes a ByteString as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are decoded again on every call, and the original bytes stay in place, so
     * writeTo sends them unchanged.
     */
    public String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.id_ = s;
            }

            return s;
        }
    }

    /**
     * Reverse of getId: it encodes a String as UTF-8 and caches the ByteString, so sizing and
     * writing reuse it. A later getId then decodes it once more.
     */
    private ByteString getIdBytes() {
        Object ref = this.id_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 0x2) == 2;
    }

    /**
     * Never null on the default instance: initFields sets EN there even though the presence bit is
     * clear.
     */
    public PBStore$Language getLanguage() {
        return this.language_;
    }

    public boolean hasFamily() {
        return (this.bitField0_ & 0x4) == 4;
    }

    /**
     * Same lazy String/ByteString caching as getId, applied to family_.
     */
    public String getFamily() {
        Object ref = this.family_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.family_ = s;
            }

            return s;
        }
    }

    /**
     * Same encode-and-cache step as getIdBytes, used by sizing and writing of field 3.
     */
    private ByteString getFamilyBytes() {
        Object ref = this.family_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.family_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasGroup() {
        return (this.bitField0_ & 0x8) == 8;
    }

    /**
     * Same lazy decoding as getId, applied to group_.
     */
    public String getGroup() {
        Object ref = this.group_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.group_ = s;
            }

            return s;
        }
    }

    /**
     * Encodes and caches group_ for field 4, as getIdBytes does for the id.
     */
    private ByteString getGroupBytes() {
        Object ref = this.group_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.group_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasSet() {
        return (this.bitField0_ & 0x10) == 16;
    }

    /**
     * Same lazy decoding as getId, applied to set_.
     */
    public String getSet() {
        Object ref = this.set_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.set_ = s;
            }

            return s;
        }
    }

    /**
     * Encodes and caches set_ for field 6, as getIdBytes does for the id.
     */
    private ByteString getSetBytes() {
        Object ref = this.set_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.set_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Defaults for the default instance: empty strings and EN. Setting them sets no presence bits.
     */
    private void initFields() {
        this.id_ = "";
        this.language_ = PBStore$Language.EN;
        this.family_ = "";
        this.group_ = "";
        this.set_ = "";
    }

    /**
     * No field is checked, so this always returns true and stores 1 on the first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return isInitialized == 1;
        }
    }

    /**
     * getSerializedSize runs first so the size is memoized, and each present text field is already
     * in ByteString form before writing starts.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set.
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeBytes(1, this.getIdBytes());
        }

        if ((this.bitField0_ & 0x2) == 2) {
            // The enum goes on the wire as its number, not its name.
            output.writeEnum(2, this.language_.getNumber());
        }

        if ((this.bitField0_ & 0x4) == 4) {
            output.writeBytes(3, this.getFamilyBytes());
        }

        if ((this.bitField0_ & 0x8) == 8) {
            output.writeBytes(4, this.getGroupBytes());
        }

        if ((this.bitField0_ & 0x10) == 16) {
            output.writeBytes(6, this.getSetBytes());
        }

        // Unknown fields kept from parsing are written last, so fields this class does not know
        // survive a parse-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, length prefix and payload for each present field, adds the unknown fields, then
     * caches the total. Example: with only id set to a 3-byte string, computeBytesSize gives 1 tag
     * byte + 1 length byte + 3 = 5.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The cached total is returned as is, so the fields must not change after the first call.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getIdBytes());
            }

            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.language_.getNumber());
            }

            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getFamilyBytes());
            }

            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getGroupBytes());
            }

            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(6, this.getSetBytes());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Delegates Java serialization to GeneratedMessage, which substitutes a replacement object for
     * this instance.
     */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload starts a new builder, merges the input and builds. They differ only
     * in input source and in the optional extension registry; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static PBProducts$ProductsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBProducts$ProductsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBProducts$ProductsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBProducts$ProductsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBProducts$ProductsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBProducts$ProductsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Reads one length-prefixed message and returns null, not a message, when mergeDelimitedFrom
     * returns false.
     */
    public static PBProducts$ProductsRequest parseDelimitedFrom(InputStream input) throws IOException {
        PBProducts$ProductsRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static PBProducts$ProductsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBProducts$ProductsRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static PBProducts$ProductsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBProducts$ProductsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Delegates to the builder's create factory; every parse method starts here.
     */
    public static PBProducts$ProductsRequest$Builder newBuilder() {
        return PBProducts$ProductsRequest$Builder.create();
    }

    public PBProducts$ProductsRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges prototype into a fresh builder; toBuilder uses this to start from this message's
     * values.
     */
    public static PBProducts$ProductsRequest$Builder newBuilder(PBProducts$ProductsRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PBProducts$ProductsRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as a nested field.
     */
    protected PBProducts$ProductsRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        PBProducts$ProductsRequest$Builder builder = new PBProducts$ProductsRequest$Builder(parent);
        return builder;
    }

    static {
        // Built without a builder, so its presence bits stay zero and every has method returns
        // false.
        defaultInstance = new PBProducts$ProductsRequest(true);
        defaultInstance.initFields();
    }
}

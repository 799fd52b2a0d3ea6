/*
 * Represents one city entry of the map message: an optional name and six optional int32 values
 * named x, y, lx, ly, mx and my, each with its own presence bit in bitField0_. The name is stored
 * as either a String or UTF-8 bytes and switches form on demand: getName decodes and caches text,
 * while getNameBytes, used by writeTo and getSerializedSize, encodes and caches bytes.
 * Serialization writes only fields whose bit is set, in field-number order, then unknown fields,
 * and caches the total size. Parsing goes through a fresh builder, and a shared default instance
 * with an empty name and zeros comes from the static block.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code TTPBMapCity}
 */
public final class TTPBMapNamespace$TTPBMapCity extends
        GeneratedMessage implements
        TTPBMapNamespace$TTPBMapCityOrBuilder {
    // Use TTPBMapCity.newBuilder() to construct.
    TTPBMapNamespace$TTPBMapCity(TTPBMapNamespace$TTPBMapCity$Builder builder) {
        // The parent constructor takes the builder's unknown fields; this constructor sets none of
        // the city fields itself.
        super(builder);
    }

    /**
     * Only the static block calls this, for the default instance; initFields then sets name_ to
     * the empty string and the numbers to 0.
     */
    private TTPBMapNamespace$TTPBMapCity(boolean noInit) {
    }

    private static final TTPBMapNamespace$TTPBMapCity defaultInstance;

    public static TTPBMapNamespace$TTPBMapCity getDefaultInstance() {
        return defaultInstance;
    }

    public final TTPBMapNamespace$TTPBMapCity getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapCity_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapCity_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 name, 0x2 x, 0x4 y, 0x8 lx, 0x10 ly, 0x20 mx, 0x40 my. Example: a city
     * with only name and y set holds 0x5.
     */
    int bitField0_;
    // optional string name = 1;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two name getters swap it between these forms, so
     * code reading it directly must handle both.
     */
    Object name_;

    public final boolean hasName() {
        return ((bitField0_
                & 0x00000001) == 0x00000001);
    }

    /**
     * Returns a cached String at once; otherwise decodes the bytes as UTF-8 and caches the text
     * only when the bytes are valid UTF-8, so invalid bytes are decoded again on each call and
     * kept as they are for writing.
     */
    public final String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                name_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String as UTF-8 once and keeps the bytes in its place, so later size and write
     * calls reuse them; a later getName decodes them back.
     */
    private ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int32 x = 2;
    public static final int X_FIELD_NUMBER = 2;
    int x_;

    /**
     * Presence is separate from the value: getX returns x_ even when this bit is clear, which in
     * the default instance is 0.
     */
    public final boolean hasX() {
        return ((bitField0_
                & 0x00000002) == 0x00000002);
    }

    public final int getX() {
        return x_;
    }

    // optional int32 y = 3;
    public static final int Y_FIELD_NUMBER = 3;
    int y_;

    public final boolean hasY() {
        return ((bitField0_
                & 0x00000004) == 0x00000004);
    }

    public final int getY() {
        return y_;
    }

    // optional int32 lx = 4;
    public static final int LX_FIELD_NUMBER = 4;
    int lx_;

    public final boolean hasLx() {
        return ((bitField0_
                & 0x00000008) == 0x00000008);
    }

    public final int getLx() {
        return lx_;
    }

    // optional int32 ly = 5;
    public static final int LY_FIELD_NUMBER = 5;
    int ly_;

    public final boolean hasLy() {
        return ((bitField0_
                & 0x00000010) == 0x00000010);
    }

    public final int getLy() {
        return ly_;
    }

    // optional int32 mx = 6;
    public static final int MX_FIELD_NUMBER = 6;
    int mx_;

    public final boolean hasMx() {
        return ((bitField0_
                & 0x00000020) == 0x00000020);
    }

    public final int getMx() {
        return mx_;
    }

    // optional int32 my = 7;
    public static final int MY_FIELD_NUMBER = 7;
    int my_;

    public final boolean hasMy() {
        return ((bitField0_
                & 0x00000040) == 0x00000040);
    }

    public final int getMy() {
        return my_;
    }

    /**
     * Defaults for the default instance: empty name and zeros; its presence bits stay clear, so
     * every has method answers false there.
     */
    private void initFields() {
        name_ = "";
        x_ = 0;
        y_ = 0;
        lx_ = 0;
        ly_ = 0;
        mx_ = 0;
        my_ = 0;
    }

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
        // Fills the size cache first, so the cached size and the bytes written come from the same
        // field state.
        getSerializedSize();
        if (((bitField0_
                & 0x00000001) == 0x00000001)) {
            // getNameBytes leaves name_ in byte form, so writing a name also changes which form
            // later getName calls find.
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0_
                & 0x00000002) == 0x00000002)) {
            // Fields 2 to 7 go out in order, each only if its bit is set, so a value of 0 with its
            // bit set is still written and an unset one is skipped.
            output.writeInt32(2, x_);
        }
        if (((bitField0_
                & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, y_);
        }
        if (((bitField0_
                & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, lx_);
        }
        if (((bitField0_
                & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, ly_);
        }
        if (((bitField0_
                & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, mx_);
        }
        if (((bitField0_
                & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, my_);
        }
        // Unknown fields read during parsing are written back after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed; once cached it is never cleared, so fields must not change after the
     * first size call.
     */
    private int memoizedSerializedSize = -1;

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_
                & 0x00000001) == 0x00000001)) {
            // Example: name "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so 5.
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0_
                & 0x00000002) == 0x00000002)) {
            // Example: x = 5 costs 1 tag byte plus 1 value byte; a negative value such as -1 is
            // sign-extended to a 10-byte varint, so 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, x_);
        }
        if (((bitField0_
                & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, y_);
        }
        if (((bitField0_
                & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, lx_);
        }
        if (((bitField0_
                & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, ly_);
        }
        if (((bitField0_
                & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(6, mx_);
        }
        if (((bitField0_
                & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeInt32Size(7, my_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization goes through the parent's replacement object.
     */
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload merges the input into a new builder and finishes with
        // buildParsed; malformed bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseDelimitedFrom(InputStream input)
            throws IOException {
        TTPBMapNamespace$TTPBMapCity$Builder builder = newBuilder();
        // A false result means the stream was already at its end, and the method returns null
        // rather than throwing.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static TTPBMapNamespace$TTPBMapCity parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        TTPBMapNamespace$TTPBMapCity$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapCity$Builder newBuilder() {
        return TTPBMapNamespace$TTPBMapCity$Builder.create();
    }

    public final TTPBMapNamespace$TTPBMapCity$Builder newBuilderForType() {
        return newBuilder();
    }

    public static TTPBMapNamespace$TTPBMapCity$Builder newBuilder(TTPBMapNamespace$TTPBMapCity prototype) {
        // Starts from an empty builder and merges the prototype in; toBuilder passes the current
        // message.
        return newBuilder().mergeFrom(prototype);
    }

    public final TTPBMapNamespace$TTPBMapCity$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final TTPBMapNamespace$TTPBMapCity$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent link lets this builder report changes to the builder that contains it.
        TTPBMapNamespace$TTPBMapCity$Builder builder = new TTPBMapNamespace$TTPBMapCity$Builder(parent);
        return builder;
    }

    static {
        // The instance must exist before initFields writes its defaults; getDefaultInstance
        // returns it from then on.
        defaultInstance = new TTPBMapNamespace$TTPBMapCity(true);
        defaultInstance.initFields();
    }
}

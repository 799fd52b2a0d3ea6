/*
 * Protobuf message with three optional int32 fields, centerx (field 1), centery (field 2) and
 * orientation (field 3), and no repeated or nested fields. The static parse methods create a new
 * builder, merge the input and call buildParsed, while toBuilder copies this message into a new
 * builder for editing. bitField0_ marks which fields were set, and writeTo and getSerializedSize
 * test the same bits. A field left unset is therefore neither written nor counted, while a field
 * explicitly set to 0 is still written. The serialized size is memoized after its first
 * computation.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TTPBMapNamespace$TTPBMapRoute$Position
        extends GeneratedMessage
        implements TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder
{
    public static final int CENTERX_FIELD_NUMBER = 1;
    /**
     * Presence bits: 0x1 is centerx, 0x2 is centery and 0x4 is orientation. For example, 5 means
     * centerx and orientation were set but centery was not.
     */
    int bitField0_;
    int centerx_;
    public static final int CENTERY_FIELD_NUMBER = 2;
    int centery_;
    public static final int ORIENTATION_FIELD_NUMBER = 3;
    int orientation_;
    /**
     * -1 means "not yet computed" for both caches; these initializers also run for the default
     * instance.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with bitField0_ at 0 and all three values at 0, so each has method returns
     * false on it.
     */
    private static final TTPBMapNamespace$TTPBMapRoute$Position defaultInstance;

    TTPBMapNamespace$TTPBMapRoute$Position(TTPBMapNamespace$TTPBMapRoute$Position$Builder builder)
    {
        super(builder);
    }

    /**
     * Used only for the default instance; the static block sets its values through initFields.
     */
    private TTPBMapNamespace$TTPBMapRoute$Position(boolean noInit)
    {
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position getDefaultInstance()
    {
        return defaultInstance;
    }

    public TTPBMapNamespace$TTPBMapRoute$Position getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Position_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Position_fieldAccessorTable;
    }

    public boolean hasCenterx()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    public int getCenterx()
    {
        // Returns 0 when unset; use hasCenterx to tell that apart from an explicit 0.
        return this.centerx_;
    }

    public boolean hasCentery()
    {
        return (this.bitField0_ & 0x2) == 2;
    }

    public int getCentery()
    {
        return this.centery_;
    }

    public boolean hasOrientation()
    {
        // Masks bit 0x4 and compares the result with 4, so only that bit decides the answer.
        return (this.bitField0_ & 0x4) == 4;
    }

    public int getOrientation()
    {
        return this.orientation_;
    }

    private void initFields()
    {
        this.centerx_ = 0;
        this.centery_ = 0;
        this.orientation_ = 0;
    }

    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No required fields exist, so this always reports true and caches 1 for later calls.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Computes and caches the size first; the result is not used in this method.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeInt32(1, this.centerx_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            output.writeInt32(2, this.centery_);
        }
        if ((this.bitField0_ & 0x4) == 4) {
            // Fields are written in field-number order, the same order in which getSerializedSize
            // counts them.
            output.writeInt32(3, this.orientation_);
        }
        // Unknown fields kept from parsing are appended so they are not lost when the message is
        // reserialized.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            // The cache is never reset, so it relies on the fields staying unchanged after the
            // first call.
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 1) {
            // Example: centerx 100 costs 2 bytes (1 tag, 1 varint) and centery 200 costs 3 (1 tag,
            // 2 varint). An unset orientation adds nothing, giving 5 before unknown fields. A
            // negative value costs 11 bytes: 1 tag plus a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(1, this.centerx_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.centery_);
        }
        if ((this.bitField0_ & 0x4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.orientation_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace()
            throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(InputStream input)
            throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseDelimitedFrom(InputStream input)
            throws IOException
    {
        TTPBMapNamespace$TTPBMapRoute$Position$Builder builder = newBuilder();
        // A false result means the stream ended before a length prefix, so the method returns null
        // rather than a message.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        TTPBMapNamespace$TTPBMapRoute$Position$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(CodedInputStream input)
            throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public TTPBMapNamespace$TTPBMapRoute$Position$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position$Builder newBuilder()
    {
        return TTPBMapNamespace$TTPBMapRoute$Position$Builder.create();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Position$Builder newBuilder(TTPBMapNamespace$TTPBMapRoute$Position prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public TTPBMapNamespace$TTPBMapRoute$Position$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for editing this message as a nested field.
     */
    protected TTPBMapNamespace$TTPBMapRoute$Position$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        TTPBMapNamespace$TTPBMapRoute$Position$Builder builder = new TTPBMapNamespace$TTPBMapRoute$Position$Builder(parent);
        return builder;
    }

    /**
     * Runs once at class load, building the default instance and setting its field values.
     */
    static
    {
        defaultInstance = new TTPBMapNamespace$TTPBMapRoute$Position(true);

        defaultInstance.initFields();
    }
}

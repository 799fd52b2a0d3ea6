/*
 * Protobuf message for route options with three fields: an optional bool tunnel (field 1), an
 * optional int32 ferry (field 2) and a repeated int32 mountain (field 3). Every static parse
 * method creates a fresh builder, merges the input into it and calls buildParsed, and toBuilder
 * merges this message into a new builder. bitField0_ records which optional fields were set, and
 * writeTo and getSerializedSize both test it, so unset fields are never written. The serialized
 * size is computed once and then memoized.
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
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapRoute$Options
        extends GeneratedMessage
        implements TTPBMapNamespace$TTPBMapRoute$OptionsOrBuilder
{
    public static final int TUNNEL_FIELD_NUMBER = 1;
    /**
     * Presence bits: 0x1 marks tunnel as set and 0x2 marks ferry, so a value of 3 means both are
     * set. Mountain needs no bit, because an empty list means absent.
     */
    int bitField0_;
    boolean tunnel_;
    public static final int FERRY_FIELD_NUMBER = 2;
    int ferry_;
    public static final int MOUNTAIN_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty list from initFields, and each element is written with its own
     * tag.
     */
    List<Integer> mountain_;
    /**
     * Both caches use -1 to mean "not yet computed"; these initializers run in every constructor,
     * including the no-init one.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance returned by getDefaultInstance. It is created in the static block, where
     * bitField0_ stays 0, so every has method returns false on it.
     */
    private static final TTPBMapNamespace$TTPBMapRoute$Options defaultInstance;

    TTPBMapNamespace$TTPBMapRoute$Options(TTPBMapNamespace$TTPBMapRoute$Options$Builder builder)
    {
        super(builder);
    }

    /**
     * Used only for the default instance: it skips the builder and leaves field values to
     * initFields.
     */
    private TTPBMapNamespace$TTPBMapRoute$Options(boolean noInit)
    {
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options getDefaultInstance()
    {
        return defaultInstance;
    }

    public TTPBMapNamespace$TTPBMapRoute$Options getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Options_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Options_fieldAccessorTable;
    }

    public boolean hasTunnel()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    public boolean getTunnel()
    {
        return this.tunnel_;
    }

    public boolean hasFerry()
    {
        return (this.bitField0_ & 0x2) == 2;
    }

    public int getFerry()
    {
        return this.ferry_;
    }

    public List<Integer> getMountainList()
    {
        return this.mountain_;
    }

    public int getMountainCount()
    {
        return this.mountain_.size();
    }

    public int getMountain(int index)
    {
        // Unboxes the stored Integer; an index outside 0 to getMountainCount()-1 makes the list
        // throw IndexOutOfBoundsException.
        return this.mountain_.get(index).intValue();
    }

    private void initFields()
    {
        this.tunnel_ = false;
        this.ferry_ = 0;
        this.mountain_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        // The message has no required fields, so the result is always true; after the first call
        // the byte is cached as 1.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Fills the size cache before any bytes are written; the return value is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeBool(1, this.tunnel_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            output.writeInt32(2, this.ferry_);
        }
        // Each mountain value is written as its own tagged varint rather than as one packed block,
        // which is why getSerializedSize counts one tag per entry.
        for (int i = 0; i < this.mountain_.size(); i++) {
            output.writeInt32(3, this.mountain_.get(i).intValue());
        }
        // Unknown fields kept from parsing are written after the known ones, so they survive a
        // parse followed by reserialization.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        // The cache is never cleared, so it assumes the fields do not change after the first call.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 1) {
            // A bool costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(1, this.tunnel_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.ferry_);
        }
        // Example: mountain [3, 300] has varint sizes 1 and 2, so dataSize is 3; the step below
        // adds 2 tag bytes, and the list costs 5 bytes in total. A negative value takes 10 bytes
        // as an int32 varint.
        int dataSize = 0;
        for (int i = 0; i < this.mountain_.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.mountain_.get(i).intValue());
        }
        size += dataSize;
        // one tag byte per mountain entry
        size += 1 * getMountainList().size();
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace()
            throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(InputStream input)
            throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseDelimitedFrom(InputStream input)
            throws IOException
    {
        TTPBMapNamespace$TTPBMapRoute$Options$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream ends before a length prefix; in that
        // case this method returns null instead of throwing.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        TTPBMapNamespace$TTPBMapRoute$Options$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(CodedInputStream input)
            throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public TTPBMapNamespace$TTPBMapRoute$Options$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options$Builder newBuilder()
    {
        return TTPBMapNamespace$TTPBMapRoute$Options$Builder.create();
    }

    public static TTPBMapNamespace$TTPBMapRoute$Options$Builder newBuilder(TTPBMapNamespace$TTPBMapRoute$Options prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public TTPBMapNamespace$TTPBMapRoute$Options$Builder toBuilder()
    {
        return newBuilder(this);
    }

    protected TTPBMapNamespace$TTPBMapRoute$Options$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        TTPBMapNamespace$TTPBMapRoute$Options$Builder builder = new TTPBMapNamespace$TTPBMapRoute$Options$Builder(parent);
        return builder;
    }

    /**
     * Runs once at class load. initFields must run here because the no-init constructor leaves
     * mountain_ null, and getMountainCount would fail on the default instance without it.
     */
    static
    {
        defaultInstance = new TTPBMapNamespace$TTPBMapRoute$Options(true);

        defaultInstance.initFields();
    }
}

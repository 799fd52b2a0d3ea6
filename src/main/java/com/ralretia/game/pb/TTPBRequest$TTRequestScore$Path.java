/*
 * Holds one message type whose only field is a repeated list of route messages under field number
 * 1. Every static parse method creates a fresh builder, merges the input into it and calls
 * buildParsed, so all input goes through the builder. Serializing reads the route list twice:
 * getSerializedSize totals the encoded size and caches it in memoizedSerializedSize, then writeTo
 * emits each route in list order followed by the unknown fields. The descriptor and the reflection
 * accessor table are static values held by TTPBRequest, so that class must be initialized for
 * reflective access to work.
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

public final class TTPBRequest$TTRequestScore$Path extends GeneratedMessage implements TTPBRequest$TTRequestScore$PathOrBuilder
{

    public static final int ROUTE_FIELD_NUMBER = 1;
    /**
     * Built with the no-argument-work constructor, so route_ stays null until the static block
     * below assigns it.
     */
    private static final TTPBRequest$TTRequestScore$Path defaultInstance = new TTPBRequest$TTRequestScore$Path(true);
    private static final long serialVersionUID = 0L;
    /**
     * Stores -1 until isInitialized runs the first time, then caches the result.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stores -1 until getSerializedSize first runs, then holds the byte count it computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Holds TTPB$Route elements; the getters cast each element on read, so a list holding any
     * other type fails with ClassCastException when accessed.
     */
    List route_;

    static
    {
        // Runs after the field initializers, so defaultInstance already exists; without it
        // getRouteCount on the default instance would throw NullPointerException.
        defaultInstance.route_ = Collections.emptyList();
    }

    TTPBRequest$TTRequestScore$Path(TTPBRequest$TTRequestScore$Path$Builder builder)
    {
        // GeneratedMessage takes the builder's unknown fields; route_ is not assigned in this
        // constructor.
        super(builder);
    }

    /**
     * Used only for defaultInstance; leaves route_ null so the static block can set it.
     */
    private TTPBRequest$TTRequestScore$Path(boolean noInit)
    {
    }

    public static TTPBRequest$TTRequestScore$Path getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_descriptor;
    }

    public static TTPBRequest$TTRequestScore$Path parseDelimitedFrom(InputStream input)
            throws IOException
    {
        TTPBRequest$TTRequestScore$Path$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length prefix followed by that many bytes; it returns
        // false when the stream is already at its end, and then null is returned rather than an
        // empty message.
        if (builder.mergeDelimitedFrom(input))
            return builder.buildParsed();
        return null;
    }

    public static TTPBRequest$TTRequestScore$Path parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        TTPBRequest$TTRequestScore$Path$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry))
            return builder.buildParsed();
        return null;
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        // Each parseFrom overload follows this pattern and passes on any exception thrown by
        // mergeFrom or buildParsed.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBRequest$TTRequestScore$Path parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    private void initFields()
    {
        this.route_ = Collections.emptyList();
    }

    public static TTPBRequest$TTRequestScore$Path$Builder newBuilder()
    {
        return TTPBRequest$TTRequestScore$Path$Builder.create();
    }

    /**
     * Starts a new builder and copies the prototype's routes and unknown fields into it; toBuilder
     * relies on this.
     */
    public static TTPBRequest$TTRequestScore$Path$Builder newBuilder(TTPBRequest$TTRequestScore$Path prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public final TTPBRequest$TTRequestScore$Path getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final int getRouteCount()
    {
        return this.route_.size();
    }

    public final TTPB$Route getRoute(int index)
    {
        // List.get throws IndexOutOfBoundsException for an index below 0 or at least
        // getRouteCount().
        return (TTPB$Route)this.route_.get(index);
    }

    public final TTPB$RouteOrBuilder getRouteOrBuilder(int index)
    {
        return (TTPB$RouteOrBuilder)this.route_.get(index);
    }

    public final List getRouteList()
    {
        // Returns the field's own list object, not a copy, and getRouteOrBuilderList returns the
        // same list.
        return this.route_;
    }

    public final List getRouteOrBuilderList()
    {
        return this.route_;
    }

    /**
     * Each route adds a one-byte tag for field 1, a varint length and its body; for example,
     * routes of 5 and 200 bytes give 1+1+5 plus 1+2+200, which is 210, before unknown fields are
     * added. The total is cached, so route_ must not change after the first call.
     */
    public final int getSerializedSize()
    {
        int cached = this.memoizedSerializedSize;
        if (cached != -1)
            return cached;
        int size = 0;
        for (int index = 0; index < this.route_.size(); ++index)
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.route_.get(index));
        int total = size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_fieldAccessorTable;
    }

    /**
     * No field is checked here: the first call records 1 and returns true, and a stored 0 would
     * produce false.
     */
    public final boolean isInitialized()
    {
        // memoized state: -1 unknown, 0 not initialized, 1 initialized
        boolean bool = true;
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1)
        {
            if (memoized != 1)
                bool = false;
        }
        else
        {
            this.memoizedIsInitialized = 1;
        }
        return bool;
    }

    public final TTPBRequest$TTRequestScore$Path$Builder newBuilderForType()
    {
        return newBuilder();
    }

    protected final TTPBRequest$TTRequestScore$Path$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builds a builder linked to a parent builder, which is used when this message is edited
        // as a nested field.
        return new TTPBRequest$TTRequestScore$Path$Builder(parent);
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        // Java serialization passes through GeneratedMessage's replacement object rather than this
        // object's fields.
        return super.writeReplace();
    }

    public final TTPBRequest$TTRequestScore$Path$Builder toBuilder()
    {
        return newBuilder(this);
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Called first so that the cached sizes of this message and of each route exist before
        // writeMessage needs them for the length prefixes.
        getSerializedSize();
        for (int i = 0; i < this.route_.size(); ++i)
            output.writeMessage(1, (MessageLite)this.route_.get(i));
        // Unknown fields are written last, so fields this type cannot read still survive a parse
        // and write round trip.
        getUnknownFields().writeTo(output);
    }
}

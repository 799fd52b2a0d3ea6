/*
 * Holds a rematch-accept message whose single optional field, number 1, carries a
 * PBGame$RematchData, with presence tracked by bit 1 of bitField0_ rather than by a null check.
 * Messages are produced through PBRequest$RematchAcceptRequest$Builder: every parseFrom and
 * parseDelimitedFrom path creates a fresh builder, merges the input into it and finishes with
 * buildParsed. Serialization pairs getSerializedSize, which caches its total, with writeTo, which
 * calls it before writing any bytes. The descriptor and accessor table are read from static fields
 * of PBRequest. The static initializer builds the shared default instance and the
 * rematchAcceptRequest extension handle.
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
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$RematchAcceptRequest
    extends GeneratedMessage
    implements PBRequest$RematchAcceptRequestOrBuilder
{

    // Construct using PBRequest$RematchAcceptRequest.newBuilder()
    PBRequest$RematchAcceptRequest(PBRequest$RematchAcceptRequest$Builder builder)
    {
        // Used when the builder produces a message; the GeneratedMessage constructor takes over
        // the builder's unknown fields.
        super(builder);
    }

    /**
     * Private constructor called only by the static initializer to make defaultInstance; the flag
     * is ignored and the unknown fields stay empty.
     */
    private PBRequest$RematchAcceptRequest(boolean flag)
    {
    }

    public static PBRequest$RematchAcceptRequest getDefaultInstance()
    {
        // The shared instance has no presence bit set, so hasData() on it is false.
        return defaultInstance;
    }

    public final PBRequest$RematchAcceptRequest getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_fieldAccessorTable;
    }

    public final boolean hasData()
    {
        // getData and getDataOrBuilder do not check this bit, so callers must call hasData to tell
        // an absent field from a default one.
        return (bitField0_ & 1) == 1;
    }

    public final PBGame$RematchData getData()
    {
        return data_;
    }

    public final PBGame$RematchDataOrBuilder getDataOrBuilder()
    {
        return data_;
    }

    private void initFields()
    {
        // Resets data_ to the shared default RematchData without touching the presence bit.
        data_ = PBGame$RematchData.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // memoizedIsInitialized caches the answer: -1 means not yet computed, 0 false, 1 true, so
        // later calls skip the check.
        byte state = memoizedIsInitialized;
        if(state != -1)
            return state == 1;
        // Only a present data field can make the message invalid; with the bit clear, the default
        // RematchData is never inspected.
        if(hasData() && !getData().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Called only for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if((bitField0_ & 1) == 1)
            codedoutputstream.writeMessage(1, data_);
        // Unknown fields kept from parsing are written after field 1, so fields this type does not
        // declare still pass through.
        getUnknownFields().writeTo(codedoutputstream);
    }

    public final int getSerializedSize()
    {
        // -1 means the size has not been computed yet. For example, with data present and a 3-byte
        // body, field 1 costs 1 tag byte + 1 length byte + 3 = 5, plus any unknown fields; with
        // data absent and no unknown fields the total is 0.
        int i = memoizedSerializedSize;
        if(i != -1)
        {
            return i;
        } else
        {
            int j = 0;
            if((bitField0_ & 1) == 1)
                j = 0 + CodedOutputStream.computeMessageSize(1, data_);
            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
            return j;
        }
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        // Hands Java serialization to the superclass's replacement object.
        return super.writeReplace();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        // Every parse overload takes the same path: a fresh builder merges the input and
        // buildParsed turns it into the message.
        return newBuilder().mergeFrom(bytestring).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(bytestring, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(inputstream).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(inputstream, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        PBRequest$RematchAcceptRequest$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length prefix and then that many bytes; a false
        // result, such as a stream already at its end, makes this return null instead of throwing.
        if(builder.mergeDelimitedFrom(inputstream))
            return builder.buildParsed();
        else
            return null;
    }

    public static PBRequest$RematchAcceptRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        PBRequest$RematchAcceptRequest$Builder builder = newBuilder();
        if(builder.mergeDelimitedFrom(inputstream, extensionregistrylite))
            return builder.buildParsed();
        else
            return null;
    }

    public static PBRequest$RematchAcceptRequest parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(codedinputstream).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(codedinputstream, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptRequest$Builder newBuilder()
    {
        return PBRequest$RematchAcceptRequest$Builder.create();
    }

    public final PBRequest$RematchAcceptRequest$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PBRequest$RematchAcceptRequest$Builder newBuilder(PBRequest$RematchAcceptRequest request)
    {
        // Starts from an empty builder and merges every set field of request into it.
        return newBuilder().mergeFrom(request);
    }

    public final PBRequest$RematchAcceptRequest$Builder toBuilder()
    {
        return newBuilder(this);
    }

    protected final PBRequest$RematchAcceptRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent builderparent)
    {
        // Builder linked to a parent builder, for editing this message as a nested field of
        // another builder.
        PBRequest$RematchAcceptRequest$Builder builder = new PBRequest$RematchAcceptRequest$Builder(builderparent);
        return builder;
    }

    private static final PBRequest$RematchAcceptRequest defaultInstance;
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int REMATCH_ACCEPT_REQUEST_FIELD_NUMBER = 212;
    /**
     * Extension handle whose value type is this message, assigned in the static block.
     */
    public static final GeneratedMessage.GeneratedExtension rematchAcceptRequest;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: value 1 marks data_ as set.
     */
    int bitField0_;
    PBGame$RematchData data_;
    /**
     * Both caches start at -1, meaning not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static 
    {
        defaultInstance = new PBRequest$RematchAcceptRequest(true);
        defaultInstance.data_ = PBGame$RematchData.getDefaultInstance();
        // Message-scoped extension at index 0 of this type's declared extensions, with this class
        // and the default instance as its value type; it needs defaultInstance, so it has to
        // follow the lines above.
        rematchAcceptRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$RematchAcceptRequest.class, getDefaultInstance());
    }
}

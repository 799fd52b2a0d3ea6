/*
 * Holds a rematch-accepted message with three optional fields: an int32 table id (field 1), a
 * string password (field 2) and a PBGame$GameData (field 3), whose presence is tracked by bits 1,
 * 2 and 4 of bitField0_. The password is kept in one Object slot that switches on demand between a
 * String and a UTF-8 ByteString, and getPassword and getPasswordBytes each cache the form they
 * convert to. getSerializedSize and writeTo walk the fields in number order, guided by the
 * presence bits, and writeTo fills the size cache first. Parsing always goes through a fresh
 * PBRequest$RematchAcceptedRequest$Builder and buildParsed. The static initializer sets up the
 * default instance and the rematchAcceptedRequest extension handle.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$RematchAcceptedRequest
    extends GeneratedMessage
    implements PBRequest$RematchAcceptedRequestOrBuilder
{

    // Construct using PBRequest$RematchAcceptedRequest.newBuilder()
    PBRequest$RematchAcceptedRequest(PBRequest$RematchAcceptedRequest$Builder builder)
    {
        // The GeneratedMessage constructor takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Private constructor used only for defaultInstance; the flag is ignored, and the static
     * initializer fills the fields afterwards through initFields.
     */
    private PBRequest$RematchAcceptedRequest(boolean flag)
    {
    }

    public static PBRequest$RematchAcceptedRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    public final PBRequest$RematchAcceptedRequest getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_fieldAccessorTable;
    }

    public final boolean hasTableId()
    {
        // getTableId does not check this bit, so a stored 0 and an absent id look the same through
        // it.
        return (bitField0_ & 1) == 1;
    }

    public final int getTableId()
    {
        return tableId_;
    }

    public final boolean hasPassword()
    {
        // Presence is read from bit 2 alone, whatever password_ currently holds.
        return (bitField0_ & 2) == 2;
    }

    public final String getPassword()
    {
        // password_ holds either a String or a ByteString, and a String is returned as it is.
        Object value = password_;
        if(value instanceof String)
            return (String)value;
        ByteString bytestring = (ByteString)value;
        // While password_ is a ByteString, the bytes are decoded on each call, and the String
        // replaces them only if the bytes are valid UTF-8. That keeps malformed bytes intact for
        // writing back out, at the cost of decoding again on every later call.
        String s = bytestring.toStringUtf8();
        if(Internal.isValidUtf8(bytestring))
            password_ = s;
        return s;
    }

    private ByteString getPasswordBytes()
    {
        Object value = password_;
        if(value instanceof String)
        {
            // Encodes the String once and caches the bytes, so repeated size and write calls reuse
            // them; a later getPassword decodes them and swaps the String back in.
            ByteString bytestring = ByteString.copyFromUtf8((String)value);
            password_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)value;
        }
    }

    public final boolean hasGameData()
    {
        // Bit 4 marks gameData_ as present; the getters below return gameData_ without checking
        // it.
        return (bitField0_ & 4) == 4;
    }

    public final PBGame$GameData getGameData()
    {
        return gameData_;
    }

    public final PBGame$GameDataOrBuilder getGameDataOrBuilder()
    {
        return gameData_;
    }

    private void initFields()
    {
        // Sets the defaults without setting any presence bit, so these values read as absent.
        tableId_ = 0;
        password_ = "";
        gameData_ = PBGame$GameData.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        byte state = memoizedIsInitialized;
        if(state != -1)
            return state == 1;
        // Only a present gameData can fail the check, because the table id and password have no
        // required parts. The result is cached as 0 or 1, and -1 means not yet computed.
        if(hasGameData() && !getGameData().isInitialized())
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
        // Fills the size cache first; the password bytes cached by getPasswordBytes during sizing
        // are reused by the write below.
        getSerializedSize();
        // Fields are written in number order 1, 2, 3, each only if its presence bit is set,
        // followed by the unknown fields.
        if((bitField0_ & 1) == 1)
            codedoutputstream.writeInt32(1, tableId_);
        if((bitField0_ & 2) == 2)
            codedoutputstream.writeBytes(2, getPasswordBytes());
        if((bitField0_ & 4) == 4)
            codedoutputstream.writeMessage(3, gameData_);
        getUnknownFields().writeTo(codedoutputstream);
    }

    public final int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        if(i != -1)
        {
            return i;
        } else
        {
            // Example: table id 5 costs 1 tag byte + 1 varint byte = 2, and password "ab" costs 1
            // tag + 1 length + 2 = 4, so with no game data or unknown fields the cached total is
            // 6. A negative table id takes a 10-byte varint, 11 bytes in all.
            int j = 0;
            if((bitField0_ & 1) == 1)
                j += CodedOutputStream.computeInt32Size(1, tableId_);
            if((bitField0_ & 2) == 2)
                j += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
            if((bitField0_ & 4) == 4)
                j += CodedOutputStream.computeMessageSize(3, gameData_);
            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
            return j;
        }
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        // Every parse overload merges into a fresh builder and finishes with buildParsed.
        return newBuilder().mergeFrom(bytestring).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(bytestring, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(inputstream).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(inputstream, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        PBRequest$RematchAcceptedRequest$Builder builder = newBuilder();
        // A false result from mergeDelimitedFrom, such as a stream already at its end, makes this
        // return null instead of a message.
        if(builder.mergeDelimitedFrom(inputstream))
            return builder.buildParsed();
        else
            return null;
    }

    public static PBRequest$RematchAcceptedRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        PBRequest$RematchAcceptedRequest$Builder builder = newBuilder();
        if(builder.mergeDelimitedFrom(inputstream, extensionregistrylite))
            return builder.buildParsed();
        else
            return null;
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(codedinputstream).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(codedinputstream, extensionregistrylite).buildParsed();
    }

    public static PBRequest$RematchAcceptedRequest$Builder newBuilder()
    {
        return PBRequest$RematchAcceptedRequest$Builder.create();
    }

    public final PBRequest$RematchAcceptedRequest$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PBRequest$RematchAcceptedRequest$Builder newBuilder(PBRequest$RematchAcceptedRequest request)
    {
        // Starts from an empty builder and merges every set field of request into it.
        return newBuilder().mergeFrom(request);
    }

    public final PBRequest$RematchAcceptedRequest$Builder toBuilder()
    {
        return newBuilder(this);
    }

    protected final PBRequest$RematchAcceptedRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent builderparent)
    {
        // Builder linked to a parent builder, for editing this message as a nested field of
        // another builder.
        PBRequest$RematchAcceptedRequest$Builder builder = new PBRequest$RematchAcceptedRequest$Builder(builderparent);
        return builder;
    }

    private static final PBRequest$RematchAcceptedRequest defaultInstance;
    public static final int GAME_DATA_FIELD_NUMBER = 3;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    public static final int REMATCH_ACCEPTED_REQUEST_FIELD_NUMBER = 213;
    /**
     * Extension handle whose value type is this message, assigned in the static block.
     */
    public static final GeneratedMessage.GeneratedExtension rematchAcceptedRequest;
    public static final int TABLE_ID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 1 for tableId_, 2 for password_, 4 for gameData_.
     */
    int bitField0_;
    PBGame$GameData gameData_;
    /**
     * Holds the String or the ByteString form of the password, switched by getPassword and
     * getPasswordBytes.
     */
    Object password_;
    int tableId_;
    /**
     * Both caches start at -1, meaning not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static 
    {
        defaultInstance = new PBRequest$RematchAcceptedRequest(true);
        // Gives the default instance its field defaults with no presence bits set.
        defaultInstance.initFields();
        // Message-scoped extension at index 0 of this type's declared extensions; it must follow
        // the default instance setup because it takes getDefaultInstance().
        rematchAcceptedRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$RematchAcceptedRequest.class, getDefaultInstance());
    }
}

/*
 * Protocol Buffers message for a partner link, with an int32 partner id as field 1 and two strings
 * as fields 2 and 3: the partner user id and the creation time. Bits 0x1, 0x2 and 0x4 of
 * bitField0_ record which fields are set, and only set fields are sized and written. Each string
 * field holds either a String or a UTF-8 ByteString, and its form changes depending on which
 * getter runs last. Every parseFrom and parseDelimitedFrom path gets a fresh builder from
 * newBuilder, merges input into it, then calls buildParsed. The shared default instance is built
 * once in the static block.
 */
package com.ralretia.application.api;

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

public final class UserInfoPB$partner extends GeneratedMessage implements UserInfoPB$partnerOrBuilder
{
    // Use partner.newBuilder() to construct.
    UserInfoPB$partner(UserInfoPB$partner$Builder builder)
    {
        super(builder);
    }

    /**
     * Used by the static block to build the default instance without a builder. The flag is not
     * read.
     */
    private UserInfoPB$partner(boolean noInit)
    {
    }

    /**
     * Assigned once in the static block. Both default-instance getters return this same object.
     */
    private static final UserInfoPB$partner defaultInstance;

    public static UserInfoPB$partner getDefaultInstance()
    {
        return UserInfoPB$partner.defaultInstance;
    }

    public final UserInfoPB$partner getDefaultInstanceForType()
    {
        return UserInfoPB$partner.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return UserInfoPB.internal_static_com_ralretia_application_api_pb_partner_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return UserInfoPB.internal_static_com_ralretia_application_api_pb_partner_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 is partnerId, 0x2 is partnerUserId and 0x4 is createdAt.
     */
    int bitField0_;

    public static final int PARTNER_ID_FIELD_NUMBER = 1;
    int partnerId_;

    public final boolean hasPartnerId()
    {
        // Example: with bitField0_ = 5 (0x1 | 0x4), this returns true, hasPartnerUserId returns
        // false and hasCreatedAt returns true.
        return ((this.bitField0_ & 0x1) == 1);
    }

    public final int getPartnerId()
    {
        // The default instance returns 0 here while its bit is clear, so callers need hasPartnerId
        // to tell an unset id from a real zero.
        return this.partnerId_;
    }

    public static final int PARTNER_USER_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The two getters below convert between them and keep
     * the last form they produced.
     */
    Object partnerUserId_;

    public final boolean hasPartnerUserId()
    {
        return ((this.bitField0_ & 0x2) == 2);
    }

    public final String getPartnerUserId()
    {
        Object ref = this.partnerUserId_;

        // A ByteString is decoded on every call until it proves to be valid UTF-8. Only then is
        // the String cached, so invalid bytes keep their raw form for re-serialization.
        if (!(ref instanceof String))
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            if (com.google.protobuf.Internal.isValidUtf8(bs))
            {
                this.partnerUserId_ = s;
            }

            return s;
        }
        else
        {
            return (String) ref;
        }
    }

    private ByteString getPartnerUserIdBytes()
    {
        Object ref = this.partnerUserId_;

        // The String is replaced by its encoded bytes, so later size and write calls reuse them. A
        // later getPartnerUserId decodes the bytes again.
        if ((ref instanceof String))
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.partnerUserId_ = b;

            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int CREATED_AT_FIELD_NUMBER = 3;
    java.lang.Object createdAt_;

    public final boolean hasCreatedAt()
    {
        return ((this.bitField0_ & 0x4) == 4);
    }

    public final String getCreatedAt()
    {
        Object ref = this.createdAt_;

        // Same caching rule as getPartnerUserId, with the two branches in the opposite order.
        if ((ref instanceof String))
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            if (com.google.protobuf.Internal.isValidUtf8(bs))
            {
                this.createdAt_ = s;
            }

            return s;
        }
    }

    private ByteString getCreatedAtBytes()
    {
        Object ref = this.createdAt_;

        // As in getPartnerUserIdBytes, the String is swapped for its UTF-8 bytes.
        if ((ref instanceof String))
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.createdAt_ = b;

            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    private void initFields()
    {
        // These defaults apply only to the default instance, which the static block builds without
        // a builder.
        this.partnerId_ = 0;
        this.partnerUserId_ = "";
        this.createdAt_ = "";
    }

    private byte memoizedIsInitialized = -1;


    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        // -1 means the result is not yet computed. With no required fields the answer is always
        // true, and it is stored as 1.
        if (isInitialized != (byte) -1)
        {
            return isInitialized == 1;
        }

        this.memoizedIsInitialized = 1;

        return true;
    }

    public final void writeTo(CodedOutputStream output) throws IOException
    {
        // Fills the size cache before writing. The returned value is not needed here.
        this.getSerializedSize();

        if ((this.bitField0_ & 0x1) == 1)
        {
            output.writeInt32(1, this.partnerId_);
        }

        if ((this.bitField0_ & 0x2) == 0x2)
        {
            output.writeBytes(2, this.getPartnerUserIdBytes());
        }

        if ((this.bitField0_ & 0x4) == 0x4)
        {
            output.writeBytes(3, this.getCreatedAtBytes());
        }

        // Unknown fields kept from parsing are written back after the known fields.
        this.getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;


    public final int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;

        // The size is computed on the first call and then reused from the cache.
        if (size != -1)
        {
            return size;
        }

        size = 0;

        if ((this.bitField0_ & 0x1) == 1)
        {
            // Example: partnerId 5 costs one tag byte plus one varint byte, 2 in total. A negative
            // value costs 11, because int32 negatives take ten varint bytes.
            size += CodedOutputStream.computeInt32Size(1, this.partnerId_);
        }

        if ((this.bitField0_ & 0x2) == 0x2)
        {
            // Example: "abc" costs one tag byte, one length byte and three data bytes, 5 in total.
            size += CodedOutputStream.computeBytesSize(2, this.getPartnerUserIdBytes());
        }

        if ((this.bitField0_ & 0x4) == 0x4)
        {
            size += CodedOutputStream.computeBytesSize(3, this.getCreatedAtBytes());
        }

        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;

        return size;
    }

    private static final long serialVersionUID = 0L;


    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        // Java serialization is handed to the superclass's replacement object.
        return super.writeReplace();
    }

    public static UserInfoPB$partner parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        // Each parseFrom overload follows the same path: fresh builder, merge input, then
        // buildParsed.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserInfoPB$partner parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static UserInfoPB$partner parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserInfoPB$partner parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static UserInfoPB$partner parseFrom(InputStream input) throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static UserInfoPB$partner parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static UserInfoPB$partner parseDelimitedFrom(InputStream input) throws IOException
    {
        UserInfoPB$partner$Builder builder = newBuilder();
        // Returns null instead of a message when the builder reports that no delimited message was
        // read.
        if (builder.mergeDelimitedFrom(input))
        {
            return builder.buildParsed();
        }
        else
        {
            return null;
        }
    }

    public static UserInfoPB$partner parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        UserInfoPB$partner$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry))
        {
            return builder.buildParsed();
        }
        else
        {
            return null;
        }
    }

    public static UserInfoPB$partner parseFrom(CodedInputStream input) throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static UserInfoPB$partner parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static UserInfoPB$partner$Builder newBuilder()
    {
        return UserInfoPB$partner$Builder.create();
    }

    public final UserInfoPB$partner$Builder newBuilderForType()
    {
        return UserInfoPB$partner.newBuilder();
    }

    public static UserInfoPB$partner$Builder newBuilder(UserInfoPB$partner prototype)
    {
        // Copies the prototype's set fields into a new builder. toBuilder uses this to start an
        // edit of an existing message.
        return newBuilder().mergeFrom(prototype);
    }

    public final UserInfoPB$partner$Builder toBuilder()
    {
        return UserInfoPB$partner.newBuilder(this);
    }

    protected final UserInfoPB$partner$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Gives the builder a parent, for use when this message is edited as part of an enclosing
        // builder.
        UserInfoPB$partner$Builder builder = new UserInfoPB$partner$Builder(parent);
        return builder;
    }

    static
    {
        // Creates the instance through the no-init constructor, then initFields sets its field
        // defaults.
        defaultInstance = new UserInfoPB$partner(true);
        defaultInstance.initFields();
    }

}

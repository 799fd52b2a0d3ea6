/*
 * Request message carrying a player id plus a hand and a city sub-message, with parsing, size
 * calculation and wire serialization. Each of the three optional fields has a bit in bitField0_
 * (0x1 player id, 0x2 hand, 0x4 city). That bit decides whether getSerializedSize counts the field
 * and writeTo emits it, so an unset field stays off the wire even though it holds a default value.
 * Every parse method goes through a fresh builder. The static block creates the shared default
 * instance and the ttClaimedCity extension.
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

import java.io.IOException;
import java.io.InputStream;

public final class TTPBRequest$TTRequestClaimedCity extends GeneratedMessage implements TTPBRequest$TTRequestClaimedCityOrBuilder
{
    /**
     * Wire field numbers; they must match the literal numbers 1, 2 and 3 used in getSerializedSize
     * and writeTo.
     */
    public static final int CITY_FIELD_NUMBER = 3;
    public static final int HAND_FIELD_NUMBER = 2;
    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    /**
     * Field number of the ttClaimedCity extension, through which this whole message can ride as an
     * extension field of another message.
     */
    public static final int TT_CLAIMED_CITY_FIELD_NUMBER = 3001;
    private static final long serialVersionUID = 0L;
    private static final TTPBRequest$TTRequestClaimedCity defaultInstance;
    /**
     * Extension whose value type is this message, declared in this message's scope as its first
     * extension (index 0).
     */
    public static final GeneratedMessage.GeneratedExtension ttClaimedCity;
    /**
     * Presence bits for the three fields; a set bit means the field was explicitly given a value.
     */
    int bitField0_;
    TTPB$City city_;
    TTPB$Hand hand_;
    /**
     * -1 means not yet computed; isInitialized replaces it with 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size, -1 until getSerializedSize first runs; nothing in this class resets it
     * afterwards.
     */
    private int memoizedSerializedSize;
    int playerId_;

    static
    {
        // Built with the no-init constructor, which skips the builder path, then filled by
        // initFields. It must exist before the extension below, because that call passes
        // getDefaultInstance(), which would otherwise still be null.
        defaultInstance = new TTPBRequest$TTRequestClaimedCity(true);
        defaultInstance.initFields();
        ttClaimedCity = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, TTPBRequest$TTRequestClaimedCity.class, getDefaultInstance());
    }

    /**
     * Used when a builder builds; both caches start at -1, so size and initialization are computed
     * on first use.
     */
    TTPBRequest$TTRequestClaimedCity(final TTPBRequest$TTRequestClaimedCity$Builder builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used only for the shared default instance; the flag just selects this constructor over the
     * builder one.
     */
    private TTPBRequest$TTRequestClaimedCity(final boolean noInit)
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static TTPBRequest$TTRequestClaimedCity getDefaultInstance()
    {
        return TTPBRequest$TTRequestClaimedCity.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_descriptor;
    }

    /**
     * Sets the values seen when a field was never set: 0 for the player id and the shared default
     * Hand and City instances. On the default instance, getHand and getCity therefore return those
     * objects rather than null.
     */
    private void initFields()
    {
        this.playerId_ = 0;
        this.hand_ = TTPB$Hand.getDefaultInstance();
        this.city_ = TTPB$City.getDefaultInstance();
    }

    public static TTPBRequest$TTRequestClaimedCity$Builder newBuilder()
    {
        return TTPBRequest$TTRequestClaimedCity$Builder.create();
    }

    public static TTPBRequest$TTRequestClaimedCity$Builder newBuilder(final TTPBRequest$TTRequestClaimedCity copyFrom)
    {
        return newBuilder().mergeFrom(copyFrom);
    }

    /**
     * Reads a length prefix and then that many bytes. Returns null instead of throwing when
     * mergeDelimitedFrom reports that the stream ended before a message began.
     */
    public static TTPBRequest$TTRequestClaimedCity parseDelimitedFrom(final InputStream input) throws IOException
    {
        final TTPBRequest$TTRequestClaimedCity$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input))
        {
            return builder.buildParsed();
        }
        return null;
    }

    public static TTPBRequest$TTRequestClaimedCity parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        final TTPBRequest$TTRequestClaimedCity$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry))
        {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * Each parseFrom overload starts from a fresh builder, merges the input, then finishes through
     * buildParsed.
     */
    public static TTPBRequest$TTRequestClaimedCity parseFrom(final ByteString data) throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final CodedInputStream input) throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final InputStream input) throws IOException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final byte[] data) throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBRequest$TTRequestClaimedCity parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public final TTPB$City getCity()
    {
        return this.city_;
    }

    /**
     * The message is its own OrBuilder view, so this returns the same object as getCity.
     */
    public final TTPB$CityOrBuilder getCityOrBuilder()
    {
        return this.city_;
    }

    public final TTPBRequest$TTRequestClaimedCity getDefaultInstanceForType()
    {
        return TTPBRequest$TTRequestClaimedCity.defaultInstance;
    }

    public final TTPB$Hand getHand()
    {
        return this.hand_;
    }

    public final TTPB$HandOrBuilder getHandOrBuilder()
    {
        return this.hand_;
    }

    public final int getPlayerId()
    {
        return this.playerId_;
    }

    /**
     * Sums the tag-plus-value sizes of the present fields and the unknown fields, then caches the
     * total. For example, with only playerId 5 set, computeInt32Size(1, 5) gives 1 tag byte + 1
     * varint byte = 2. A negative player id is sign-extended and costs 10 value bytes. A message
     * field adds its tag, a varint length prefix and the sub-message's own size.
     */
    public final int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 0x1) == 0x1)
        {
            size += CodedOutputStream.computeInt32Size(1, this.playerId_);
        }
        if ((this.bitField0_ & 0x2) == 0x2)
        {
            size += CodedOutputStream.computeMessageSize(2, this.hand_);
        }
        if ((this.bitField0_ & 0x4) == 0x4)
        {
            size += CodedOutputStream.computeMessageSize(3, this.city_);
        }
        // Unknown fields kept from parsing are counted, so they can be written back out unchanged.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Tells an unset city apart from one equal to the default, which getCity alone cannot do.
     */
    public final boolean hasCity()
    {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    public final boolean hasHand()
    {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public final boolean hasPlayerId()
    {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_fieldAccessorTable;
    }

    /**
     * No field is required, so nothing is checked: the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized()
    {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1)
        {
            this.memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    public final TTPBRequest$TTRequestClaimedCity$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Used when this message is edited as a field of an enclosing builder, so the new builder is
     * linked to that parent.
     */
    protected final TTPBRequest$TTRequestClaimedCity$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent)
    {
        return new TTPBRequest$TTRequestClaimedCity$Builder(parent);
    }

    public final TTPBRequest$TTRequestClaimedCity$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Java serialization is delegated to the superclass's replacement object rather than writing
     * these fields directly.
     */
    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    public final void writeTo(final CodedOutputStream output) throws IOException
    {
        // Called for its side effect. Through computeMessageSize it caches this message's size and
        // the nested Hand and City sizes, which writeMessage uses for their length prefixes.
        this.getSerializedSize();
        // Fields are written in ascending field number, each only if its presence bit is set,
        // matching exactly what getSerializedSize counted.
        if ((this.bitField0_ & 0x1) == 0x1)
        {
            output.writeInt32(1, this.playerId_);
        }
        if ((this.bitField0_ & 0x2) == 0x2)
        {
            output.writeMessage(2, this.hand_);
        }
        if ((this.bitField0_ & 0x4) == 0x4)
        {
            output.writeMessage(3, this.city_);
        }
        // Unknown fields are written last, so fields this class does not know survive a
        // parse-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }
}

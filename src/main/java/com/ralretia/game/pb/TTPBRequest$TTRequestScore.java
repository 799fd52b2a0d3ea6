/*
 * Defines a score request message with repeated player (1), path (2) and bonus (3) message fields
 * and one optional asianExplorer message field (4). Bit 0x1 of bitField0_ records whether
 * asianExplorer is present; hasAsianExplorer, getSerializedSize and writeTo all test this bit.
 * Parsing goes through a fresh builder and buildParsed, just as it does in Path. Serialization
 * writes the fields in field-number order and then the unknown fields, using a byte count cached
 * by getSerializedSize. The class also defines ttScore, a message-scoped extension whose scope is
 * this type's default instance.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestScore extends GeneratedMessage
        implements TTPBRequest$TTRequestScoreOrBuilder
{

    /**
     * Field numbers 1 to 4 match the tags used in getSerializedSize and writeTo; each takes a
     * one-byte tag because the numbers are below 16.
     */
    public static final int ASIAN_EXPLORER_FIELD_NUMBER = 4;
    public static final int BONUS_FIELD_NUMBER = 3;
    public static final int PATH_FIELD_NUMBER = 2;
    public static final int PLAYER_FIELD_NUMBER = 1;
    public static final int TT_SCORE_FIELD_NUMBER = 3007;
    /**
     * Assigned in the static block only after defaultInstance has its fields set.
     */
    public static final GeneratedMessage.GeneratedExtension ttScore;
    private static final TTPBRequest$TTRequestScore defaultInstance = new TTPBRequest$TTRequestScore(true);
    private static final long serialVersionUID = 0L;
    /**
     * After initFields it holds AsianExplorer's default instance instead of null, so
     * getAsianExplorer returns a usable value even when the field is absent.
     */
    TTPBRequest$TTRequestScore$AsianExplorer asianExplorer_;
    /**
     * Only bit 0x1 is read; when it is clear, asianExplorer_ is neither counted in the size nor
     * written, whatever value it holds.
     */
    int bitField0_;
    List bonus_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    List path_;
    List player_;

    static
    {
        // Fills the default instance with empty lists and a default sub-message before any getter
        // can be called on it.
        defaultInstance.initFields();
        // the extension needs the default instance, so it is created afterwards
        ttScore = GeneratedMessage.newMessageScopedGeneratedExtension(
                getDefaultInstance(), 0,
                TTPBRequest$TTRequestScore.class, getDefaultInstance());
    }

    TTPBRequest$TTRequestScore(TTPBRequest$TTRequestScore$Builder builder)
    {
        // GeneratedMessage takes the builder's unknown fields; the message fields and bitField0_
        // are not assigned in this constructor.
        super(builder);
    }

    private TTPBRequest$TTRequestScore(boolean noInit)
    {
    }

    public static TTPBRequest$TTRequestScore getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor;
    }

    public static TTPBRequest$TTRequestScore parseDelimitedFrom(InputStream input)
            throws IOException
    {
        TTPBRequest$TTRequestScore$Builder builder = newBuilder();
        // Returns null instead of a message when the stream is at its end before a length prefix
        // is read.
        if (builder.mergeDelimitedFrom(input))
            return builder.buildParsed();
        return null;
    }

    public static TTPBRequest$TTRequestScore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        TTPBRequest$TTRequestScore$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry))
            return builder.buildParsed();
        return null;
    }

    public static TTPBRequest$TTRequestScore parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        // Each parseFrom overload merges into a fresh builder and passes on any exception thrown
        // by mergeFrom or buildParsed.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TTPBRequest$TTRequestScore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    /**
     * The empty lists make the count and list getters safe to use on the default instance;
     * Collections.emptyList cannot be modified.
     */
    private void initFields()
    {
        this.player_ = Collections.emptyList();
        this.path_ = Collections.emptyList();
        this.bonus_ = Collections.emptyList();
        this.asianExplorer_ = TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance();
    }

    public static TTPBRequest$TTRequestScore$Builder newBuilder()
    {
        return TTPBRequest$TTRequestScore$Builder.create();
    }

    public static TTPBRequest$TTRequestScore$Builder newBuilder(TTPBRequest$TTRequestScore prototype)
    {
        // Copies the prototype into a new builder; toBuilder uses this to produce an editable
        // copy.
        return newBuilder().mergeFrom(prototype);
    }

    public final TTPBRequest$TTRequestScore getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final TTPBRequest$TTRequestScore$AsianExplorer getAsianExplorer()
    {
        // Returns the stored value whether or not bit 0x1 is set, so hasAsianExplorer is the only
        // way to tell that the field is present.
        return this.asianExplorer_;
    }

    public final TTPBRequest$TTRequestScore$AsianExplorerOrBuilder getAsianExplorerOrBuilder()
    {
        return this.asianExplorer_;
    }

    public final TTPBRequest$TTRequestScore$Bonus getBonus(int index)
    {
        // The cast fails with ClassCastException if the list holds any other type, and get throws
        // for an index outside 0 to getBonusCount()-1.
        return (TTPBRequest$TTRequestScore$Bonus)this.bonus_.get(index);
    }

    public final int getBonusCount()
    {
        return this.bonus_.size();
    }

    public final List getBonusList()
    {
        return this.bonus_;
    }

    public final TTPBRequest$TTRequestScore$BonusOrBuilder getBonusOrBuilder(int index)
    {
        return (TTPBRequest$TTRequestScore$BonusOrBuilder)this.bonus_.get(index);
    }

    public final List getBonusOrBuilderList()
    {
        return this.bonus_;
    }

    public final TTPBRequest$TTRequestScore$Path getPath(int index)
    {
        return (TTPBRequest$TTRequestScore$Path)this.path_.get(index);
    }

    public final int getPathCount()
    {
        return this.path_.size();
    }

    public final List getPathList()
    {
        // Returns the field's own list, not a copy; getPathOrBuilderList returns the same object.
        return this.path_;
    }

    public final TTPBRequest$TTRequestScore$PathOrBuilder getPathOrBuilder(int index)
    {
        return (TTPBRequest$TTRequestScore$PathOrBuilder)this.path_.get(index);
    }

    public final List getPathOrBuilderList()
    {
        return this.path_;
    }

    public final TTPBRequest$TTRequestScore$EncodedPlayer getPlayer(int index)
    {
        return (TTPBRequest$TTRequestScore$EncodedPlayer)this.player_.get(index);
    }

    public final int getPlayerCount()
    {
        return this.player_.size();
    }

    public final List getPlayerList()
    {
        return this.player_;
    }

    public final TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder getPlayerOrBuilder(int index)
    {
        return (TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder)this.player_.get(index);
    }

    public final List getPlayerOrBuilderList()
    {
        return this.player_;
    }

    /**
     * Example: one 10-byte player, one 3-byte bonus and a present, empty asianExplorer give 1+1+10
     * plus 1+1+3 plus 1+1+0, which is 19 bytes before unknown fields. Each repeated element costs
     * a tag byte, a varint length and its body. The result is cached, so the lists and bitField0_
     * must not change after the first call.
     */
    public final int getSerializedSize()
    {
        int cached = this.memoizedSerializedSize;
        if (cached != -1)
            return cached;
        int size = 0;
        for (int index = 0; index < this.player_.size(); ++index)
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.player_.get(index));
        for (int index = 0; index < this.path_.size(); ++index)
            size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.path_.get(index));
        for (int index = 0; index < this.bonus_.size(); ++index)
            size += CodedOutputStream.computeMessageSize(3, (MessageLite)this.bonus_.get(index));
        // Applies the same presence test as hasAsianExplorer, which keeps the size in step with
        // what writeTo writes.
        if ((this.bitField0_ & 0x1) == 1)
            size += CodedOutputStream.computeMessageSize(4, this.asianExplorer_);
        int total = size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_fieldAccessorTable;
    }

    public final boolean hasAsianExplorer()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    /**
     * Only a present asianExplorer is checked; elements of player, path and bonus are not. For
     * example, if asianExplorer is set but reports itself uninitialized, 0 is stored and every
     * later call returns false without checking again.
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
        else if ((hasAsianExplorer()) && (!getAsianExplorer().isInitialized()))
        {
            this.memoizedIsInitialized = 0;
            bool = false;
        }
        else
        {
            this.memoizedIsInitialized = 1;
        }
        return bool;
    }

    public final TTPBRequest$TTRequestScore$Builder newBuilderForType()
    {
        return newBuilder();
    }

    protected final TTPBRequest$TTRequestScore$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new TTPBRequest$TTRequestScore$Builder(parent);
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    public final TTPBRequest$TTRequestScore$Builder toBuilder()
    {
        return newBuilder(this);
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Computes and caches the sizes first, including those of the nested messages, so the
        // length prefixes are ready. The bytes written must match that total, because an enclosing
        // message uses it as this message's length prefix.
        getSerializedSize();
        for (int i = 0; i < this.player_.size(); ++i)
            output.writeMessage(1, (MessageLite)this.player_.get(i));
        for (int j = 0; j < this.path_.size(); ++j)
            output.writeMessage(2, (MessageLite)this.path_.get(j));
        for (int k = 0; k < this.bonus_.size(); ++k)
            output.writeMessage(3, (MessageLite)this.bonus_.get(k));
        // Uses the same bit as hasAsianExplorer, so an absent asianExplorer adds no bytes to the
        // output.
        if ((0x1 & this.bitField0_) == 1)
            output.writeMessage(4, this.asianExplorer_);
        getUnknownFields().writeTo(output);
    }
}

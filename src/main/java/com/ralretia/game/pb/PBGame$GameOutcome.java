/*
 * GameOutcome is an immutable protocol-buffer message that can carry extensions. It holds an
 * optional ranking update (field 1), an optional nested outcome of the same type (field 2), a
 * repeated list of players (field 3) and a repeated list of int32 winners (field 4). Instances
 * come from the Builder, and every parse method merges its input into a fresh builder and then
 * calls buildParsed. The serialized size and the initialization check are each computed once and
 * cached. writeTo depends on that cached size and emits the fields in number order, then
 * extensions, then unknown fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBGame$GameOutcome extends GeneratedMessage.ExtendableMessage<PBGame$GameOutcome> implements PBGame$GameOutcomeOrBuilder {
    public static final int LAST_MATCH_OUTCOME_FIELD_NUMBER = 2;
    public static final int PLAYER_FIELD_NUMBER = 3;
    public static final int RANKING_UPDATE_FIELD_NUMBER = 1;
    public static final int WINNER_FIELD_NUMBER = 4;
    private static final PBGame$GameOutcome defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for the optional message fields: bit 1 is rankingUpdate_ and bit 2 is
     * lastMatchOutcome_; the repeated fields use no bits.
     */
    int bitField0_;
    PBGame$GameOutcome lastMatchOutcome_;
    List player_;
    PBGame$RankingUpdate rankingUpdate_;
    List winner_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize;

    static {
        // defaultInstance must be assigned before initFields runs, because initFields reads
        // getDefaultInstance() for lastMatchOutcome_. In this order the default instance's nested
        // outcome points back to itself; in the reverse order it would be null.
        defaultInstance = new PBGame$GameOutcome(true);
        PBGame$GameOutcome.defaultInstance.initFields();
    }

    PBGame$GameOutcome(PBGame$GameOutcome$Builder builder0) {
        super(builder0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used only to build defaultInstance; it skips the builder, and the static block calls
     * initFields afterwards.
     */
    private PBGame$GameOutcome(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static PBGame$GameOutcome getDefaultInstance() {
        return PBGame$GameOutcome.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBGame.internal_static_com_ralretia_GameOutcome_descriptor;
    }

    /**
     * Unset message fields hold default instances rather than null, so the getters always return
     * an object and hasX tells whether the field was actually set.
     */
    private void initFields() {
        this.rankingUpdate_ = PBGame$RankingUpdate.getDefaultInstance();
        this.lastMatchOutcome_ = PBGame$GameOutcome.getDefaultInstance();
        this.player_ = Collections.emptyList();
        this.winner_ = Collections.emptyList();
    }

    public static PBGame$GameOutcome$Builder newBuilder() {
        return PBGame$GameOutcome$Builder.create();
    }

    public static PBGame$GameOutcome$Builder newBuilder(PBGame$GameOutcome prototype) {
        // Copies the prototype's fields into a new builder through mergeFrom, so later edits to
        // the builder leave the prototype unchanged.
        return PBGame$GameOutcome.newBuilder().mergeFrom(prototype);
    }

    public static PBGame$GameOutcome parseDelimitedFrom(InputStream input) throws IOException {
        PBGame$GameOutcome$Builder builder0 = PBGame$GameOutcome.newBuilder();
        // mergeDelimitedFrom returns false when the stream ends before a length prefix is read, so
        // a null result here signals end of input rather than an empty message.
        if(builder0.mergeDelimitedFrom(input)) {
            return builder0.buildParsed();
        }
        return null;
    }

    public static PBGame$GameOutcome parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PBGame$GameOutcome$Builder builder0 = PBGame$GameOutcome.newBuilder();
        if(builder0.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder0.buildParsed();
        }
        return null;
    }

    public static PBGame$GameOutcome parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBGame$GameOutcome parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PBGame$GameOutcome.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public PBGame$GameOutcome getDefaultInstanceForType() {
        return PBGame$GameOutcome.defaultInstance;
    }

    public PBGame$GameOutcome getLastMatchOutcome() {
        return this.lastMatchOutcome_;
    }

    public PBGame$GameOutcomeOrBuilder getLastMatchOutcomeOrBuilder() {
        return this.lastMatchOutcome_;
    }

    public PBGame$Player getPlayer(int index) {
        return (PBGame$Player)this.player_.get(index);
    }

    public int getPlayerCount() {
        return this.player_.size();
    }

    public List getPlayerList() {
        return this.player_;
    }

    public PBGame$PlayerOrBuilder getPlayerOrBuilder(int index) {
        return (PBGame$PlayerOrBuilder)this.player_.get(index);
    }

    /**
     * Returns the same list as getPlayerList, because each stored Player also serves as its own
     * PlayerOrBuilder.
     */
    public List getPlayerOrBuilderList() {
        return this.player_;
    }

    public PBGame$RankingUpdate getRankingUpdate() {
        return this.rankingUpdate_;
    }

    public PBGame$RankingUpdateOrBuilder getRankingUpdateOrBuilder() {
        return this.rankingUpdate_;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if(i != -1) {
            return i;
        }
        int size = 0;
        if((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.rankingUpdate_);
        }
        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.lastMatchOutcome_);
        }
        // Each player is framed separately as a length-delimited field 3.
        for(int i1 = 0; i1 < this.player_.size(); ++i1) {
            size += CodedOutputStream.computeMessageSize(3, ((MessageLite)this.player_.get(i1)));
        }
        int dataSize = 0;
        for(int i2 = 0; i2 < this.winner_.size(); ++i2) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(((int)(((Integer)this.winner_.get(i2)))));
        }
        // Winners are written unpacked, one tag per element, and the tag for field 4 with varint
        // wire type fits in one byte, hence size() * 1. Example: winners [3, 300] give a dataSize
        // of 1 + 2 = 3 bytes plus 2 tag bytes, so 5 bytes.
        int size1 = size + dataSize + this.getWinnerList().size() * 1 + this.extensionsSerializedSize() + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size1;
        return size1;
    }

    public int getWinner(int index) {
        return (int)(((Integer)this.winner_.get(index)));
    }

    public int getWinnerCount() {
        return this.winner_.size();
    }

    public List getWinnerList() {
        return this.winner_;
    }

    public boolean hasLastMatchOutcome() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasRankingUpdate() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBGame.internal_static_com_ralretia_GameOutcome_fieldAccessorTable;
    }

    @Override
    public boolean isInitialized() {
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if(b != (-1)) {
            if(b != 1) {
                z = false;
            }
            return z;
        }
        // Only sub-messages that are set are checked, and the winner ints need no check. The first
        // failure is cached as 0, so later calls return false without walking the tree again.
        if(this.hasRankingUpdate() && !this.getRankingUpdate().isInitialized()) {
            this.memoizedIsInitialized = ((byte)0);
            return false;
        }
        if(this.hasLastMatchOutcome() && !this.getLastMatchOutcome().isInitialized()) {
            this.memoizedIsInitialized = ((byte)0);
            return false;
        }
        for(int i = 0; i < this.getPlayerCount(); ++i) {
            if(!this.getPlayer(i).isInitialized()) {
                this.memoizedIsInitialized = ((byte)0);
                return false;
            }
        }
        if(!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = ((byte)0);
            return false;
        }
        this.memoizedIsInitialized = ((byte)1);
        return true;
    }

    public PBGame$GameOutcome$Builder newBuilderForType() {
        return PBGame$GameOutcome.newBuilder();
    }

    @Override
    protected PBGame$GameOutcome$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PBGame$GameOutcome$Builder(parent);
    }

    @Override
    public PBGame$GameOutcome$Builder toBuilder() {
        return PBGame$GameOutcome.newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills memoizedSerializedSize before any bytes are
        // written.
        this.getSerializedSize();
        GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter = this.newExtensionWriter();
        if((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.rankingUpdate_);
        }
        if((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.lastMatchOutcome_);
        }
        for(int i = 0; i < this.player_.size(); ++i) {
            output.writeMessage(3, ((MessageLite)this.player_.get(i)));
        }
        for(int i1 = 0; i1 < this.winner_.size(); ++i1) {
            output.writeInt32(4, ((int)(((Integer)this.winner_.get(i1)))));
        }
        // Writes the registered extensions with field numbers below 200 after the regular fields,
        // keeping the output ordered by field number.
        extensionWriter.writeUntil(200, output);
        this.getUnknownFields().writeTo(output);
    }
}

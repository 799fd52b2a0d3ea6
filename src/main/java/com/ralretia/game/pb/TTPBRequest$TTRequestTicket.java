/*
 * Protocol buffer message holding a player id, three optional counts and three repeated integer
 * lists. Every static parse method goes through the builder's merge and then buildParsed. Presence
 * of the four scalar fields is kept in bitField0_, which getSerializedSize, writeTo and the has
 * methods all read. writeTo writes the set fields in ascending field-number order, followed by any
 * unknown fields kept from parsing. A shared default instance, built in the static block, backs
 * getDefaultInstance and the ttTicket extension.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestTicket extends GeneratedMessage
		implements TTPBRequest$TTRequestTicketOrBuilder {
	/**
	 * Single shared empty message, made by the no-builder constructor and filled by initFields in
	 * the static block.
	 */
	private static final TTPBRequest$TTRequestTicket defaultInstance;
	public static final int KEPT_FIELD_NUMBER = 5;
	public static final int KEPT_TICKETS_COUNT_FIELD_NUMBER = 2;
	public static final int ORIGINAL_TICKET_FIELD_NUMBER = 6;
	public static final int PLAYER_ID_FIELD_NUMBER = 1;
	public static final int REMAINING_TICKETS_COUNT_FIELD_NUMBER = 3;
	public static final int SENT_TICKETS_COUNT_FIELD_NUMBER = 7;
	public static final int TICKET_FIELD_NUMBER = 4;
	public static final int TT_TICKET_FIELD_NUMBER = 3010;
	private static final long serialVersionUID = 0L;
	public static final GeneratedExtension ttTicket;
	/**
	 * Presence bits for the scalars: 0x1 playerId, 0x2 keptTicketsCount, 0x4 remainingTicketsCount
	 * and 0x8 sentTicketsCount. The repeated lists have no bit and are written whenever they hold
	 * elements.
	 */
	int bitField0_;
	int keptTicketsCount_;
	List<Integer> kept_;
	List<Integer> originalTicket_;
	int playerId_;
	int remainingTicketsCount_;
	int sentTicketsCount_;
	List<Integer> ticket_;
	/**
	 * -1 means not yet checked; isInitialized stores 1 here.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 means the size has not been computed. getSerializedSize fills it once and later calls
	 * return the cached value, so field values must not change after the first call.
	 */
	private int memoizedSerializedSize;

	TTPBRequest$TTRequestTicket(
			TTPBRequest$TTRequestTicket$Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Skips the builder path and is used only for the default instance, whose fields initFields
	 * sets afterwards.
	 */
	private TTPBRequest$TTRequestTicket(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static TTPBRequest$TTRequestTicket getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_descriptor;
	}

	public static TTPBRequest$TTRequestTicket$Builder newBuilder() {
		return TTPBRequest$TTRequestTicket$Builder.create();
	}

	public static TTPBRequest$TTRequestTicket$Builder newBuilder(
			TTPBRequest$TTRequestTicket prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * Returns null instead of throwing when mergeDelimitedFrom reports false, which the protobuf
	 * library does when the stream ends before a length prefix is read.
	 */
	public static TTPBRequest$TTRequestTicket parseDelimitedFrom(
			InputStream input) throws IOException {
		TTPBRequest$TTRequestTicket$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
			return builder.buildParsed();
		return null;
	}

	public static TTPBRequest$TTRequestTicket parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		TTPBRequest$TTRequestTicket$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input,
				extensionRegistry))
			return builder.buildParsed();
		return null;
	}

	public static TTPBRequest$TTRequestTicket parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input,
				extensionRegistry).buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input,
				extensionRegistry).buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TTPBRequest$TTRequestTicket parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data, extensionRegistry).buildParsed();
	}

	/**
	 * Sets the scalars to 0 and the lists to immutable empty lists, so the default instance never
	 * exposes null lists.
	 */
	private void initFields() {
		this.playerId_ = 0;
		this.keptTicketsCount_ = 0;
		this.remainingTicketsCount_ = 0;
		this.ticket_ = Collections.emptyList();
		this.kept_ = Collections.emptyList();
		this.originalTicket_ = Collections.emptyList();
		this.sentTicketsCount_ = 0;
	}

	public TTPBRequest$TTRequestTicket getDefaultInstanceForType() {
		return defaultInstance;
	}

	public int getKept(int index) {
		return this.kept_.get(index).intValue();
	}

	public int getKeptCount() {
		return this.kept_.size();
	}

	/**
	 * Returns the backing list itself, not a copy.
	 */
	public List<Integer> getKeptList() {
		return this.kept_;
	}

	public int getKeptTicketsCount() {
		return this.keptTicketsCount_;
	}

	public int getOriginalTicket(int index) {
		return this.originalTicket_.get(index).intValue();
	}

	public int getOriginalTicketCount() {
		return this.originalTicket_.size();
	}

	public List<Integer> getOriginalTicketList() {
		return this.originalTicket_;
	}

	public int getPlayerId() {
		return this.playerId_;
	}

	public int getRemainingTicketsCount() {
		return this.remainingTicketsCount_;
	}

	public int getSentTicketsCount() {
		return this.sentTicketsCount_;
	}

	/**
	 * Adds tag plus varint size for each set scalar. Each repeated list adds its elements' varint
	 * sizes plus one tag byte per element, since field numbers 4 to 6 fit in a one-byte tag.
	 * Example: playerId 5 with ticket [3, 300] gives 2 bytes for field 1, then 3 payload bytes and
	 * 2 tag bytes for field 4, so 7 before unknown fields. A negative int32 takes 10 bytes.
	 */
	public int getSerializedSize() {
		int j = 0;
		int i = this.memoizedSerializedSize;
		if (i != -1)
			return i;
		i = 0;
		if ((0x1 & this.bitField0_) == 1)
			i = 0 + CodedOutputStream.computeInt32Size(1, this.playerId_);
		int k = i;
		if ((0x2 & this.bitField0_) == 2)
			k = i + CodedOutputStream.computeInt32Size(2, this.keptTicketsCount_);
		i = k;
		if ((0x4 & this.bitField0_) == 4)
			i = k + CodedOutputStream.computeInt32Size(3, this.remainingTicketsCount_);
		k = 0;
		for (int m = 0; m < this.ticket_.size(); m++)
			k += CodedOutputStream.computeInt32SizeNoTag(this.ticket_
					.get(m).intValue());
		i = i + k + 1 * getTicketList().size();
		k = 0;
		for (int m = 0; m < this.kept_.size(); m++)
			k += CodedOutputStream.computeInt32SizeNoTag(this.kept_
					.get(m).intValue());
		i = i + k + 1 * getKeptList().size();
		// j is still 0 here and is reused as the sum for originalTicket_, with k as the loop
		// index.
		for (k = j; k < this.originalTicket_.size(); k++)
			j += CodedOutputStream.computeInt32SizeNoTag(this.originalTicket_
					.get(k).intValue());
		k = i + j + 1
				* getOriginalTicketList().size();
		i = k;
		if ((0x8 & this.bitField0_) == 8)
			i = k + CodedOutputStream.computeInt32Size(7, this.sentTicketsCount_);
		// Unknown fields kept from parsing are counted, so they survive re-serialization.
		i += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = i;
		return i;
	}

	public int getTicket(int index) {
		return this.ticket_.get(index).intValue();
	}

	public int getTicketCount() {
		return this.ticket_.size();
	}

	public List<Integer> getTicketList() {
		return this.ticket_;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_fieldAccessorTable;
	}

	/**
	 * No field is required, so there is nothing to check: the first call caches 1 and every call
	 * returns true.
	 */
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if (b != -1) {
			if (b == 1)
				return true;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	public boolean hasKeptTicketsCount() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public boolean hasPlayerId() {
		return (this.bitField0_ & 0x1) == 1;
	}

	public boolean hasRemainingTicketsCount() {
		return (this.bitField0_ & 0x4) == 4;
	}

	public boolean hasSentTicketsCount() {
		return (this.bitField0_ & 0x8) == 8;
	}

	public TTPBRequest$TTRequestTicket$Builder newBuilderForType() {
		return newBuilder();
	}

	public TTPBRequest$TTRequestTicket$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Makes a builder attached to a parent builder, which the library notifies when this builder
	 * changes.
	 */
	protected TTPBRequest$TTRequestTicket$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return new TTPBRequest$TTRequestTicket$Builder(parent);
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills memoizedSerializedSize before any bytes are written; the returned value is not
		// used here.
		getSerializedSize();
		if ((0x1 & this.bitField0_) == 1)
			output.writeInt32(1, this.playerId_);
		if ((0x2 & this.bitField0_) == 2)
			output.writeInt32(2, this.keptTicketsCount_);
		if ((0x4 & this.bitField0_) == 4)
			output.writeInt32(3, this.remainingTicketsCount_);
		// Each element is written as its own tagged int32, not packed, matching the one tag byte
		// per element counted in getSerializedSize.
		for (int j = 0; j < this.ticket_.size(); j++)
			output.writeInt32(4, this.ticket_.get(j)
					.intValue());
		for (int j = 0; j < this.kept_.size(); j++)
			output.writeInt32(5, this.kept_.get(j)
					.intValue());
		for (int j = 0; j < this.originalTicket_.size(); j++)
			output.writeInt32(6, this.originalTicket_
					.get(j).intValue());
		if ((0x8 & this.bitField0_) == 8)
			output.writeInt32(7, this.sentTicketsCount_);
		// Unknown fields go last, after field 7.
		getUnknownFields().writeTo(output);
	}

	static {
		// defaultInstance must exist and be initialized before the extension below calls
		// getDefaultInstance, or the extension would receive null.
		defaultInstance = new TTPBRequest$TTRequestTicket(true);
		defaultInstance.initFields();
		// Extension scoped to this message at index 0, with this message as its value type and
		// default value.
		ttTicket = GeneratedMessage.newMessageScopedGeneratedExtension(
				getDefaultInstance(), 0, TTPBRequest$TTRequestTicket.class,
				getDefaultInstance());
	}
}

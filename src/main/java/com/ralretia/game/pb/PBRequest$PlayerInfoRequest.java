/*
 * Defines a request message carrying a player id, a ring flag, a nested player, two text fields
 * named h1 and h2 and a repeated list of achievements, and registers it as a message-scoped
 * extension. Presence of the five singular fields is kept as bits in bitField0_, which writeTo and
 * getSerializedSize both check so that only set fields reach the wire, while achievements are
 * written one entry per element. The h1 and h2 values are held as either a String or a ByteString
 * and switched lazily by their getters. Every static parse method fills a fresh builder and
 * finishes with buildParsed. isInitialized and getSerializedSize memoize their results in fields
 * that start at -1.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBRequest$PlayerInfoRequest extends GeneratedMessage implements PBRequest$PlayerInfoRequestOrBuilder {
	private static final PBRequest$PlayerInfoRequest defaultInstance;
	public static final int PLAYER_INFO_REQUEST_FIELD_NUMBER = 107;
	public static final GeneratedExtension playerInfoRequest;
	public static final int PLAYER_ID_FIELD_NUMBER = 1;
	/**
	 * Defaults to -1 and means something only when bit 0x1 of bitField0_ is set, so -1 alone does
	 * not tell whether the field was sent.
	 */
	int playerId_;
	public static final int RING_FIELD_NUMBER = 2;
	boolean ring_;
	public static final int PLAYER_FIELD_NUMBER = 3;
	PBGame$Player player_;
	public static final int H1_FIELD_NUMBER = 4;
	/**
	 * Holds either a String or a ByteString; getH1 and getH1Bytes convert between the two and
	 * store the converted form back here.
	 */
	Object h1_;
	public static final int H2_FIELD_NUMBER = 5;
	Object h2_;
	public static final int ACHIEVEMENTS_FIELD_NUMBER = 6;
	/**
	 * Repeated field 6 with no presence bit; an empty list simply writes no entries.
	 */
	List achievements_;
	/**
	 * -1 means not yet checked, 0 means a nested message failed its check, 1 means all checks
	 * passed.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 until getSerializedSize first runs, then the cached byte count.
	 */
	private int memoizedSerializedSize;
	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits: 0x1 playerId, 0x2 ring, 0x4 player, 0x8 h1, 0x10 h2; for example 0x5 means
	 * playerId and player are set and ring, h1 and h2 are absent.
	 */
	int bitField0_;

	PBRequest$PlayerInfoRequest(
			PBRequest$PlayerInfoRequest$Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Private and called only from the static initializer; it bypasses the builder, so fields hold
	 * Java defaults until initFields runs.
	 */
	private PBRequest$PlayerInfoRequest(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static PBRequest$PlayerInfoRequest getDefaultInstance() {
		return defaultInstance;
	}

	public PBRequest$PlayerInfoRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_descriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_fieldAccessorTable;
	}

	public boolean hasPlayerId() {
		return ((0x1 & this.bitField0_) == 1);
	}

	public int getPlayerId() {
		return this.playerId_;
	}

	public boolean hasRing() {
		return ((0x2 & this.bitField0_) == 2);
	}

	public boolean getRing() {
		return this.ring_;
	}

	public boolean hasPlayer() {
		return ((0x4 & this.bitField0_) == 4);
	}

	public PBGame$Player getPlayer() {
		return this.player_;
	}

	/**
	 * Returns the same object as getPlayer, typed as the read-only interface.
	 */
	public PBGame$PlayerOrBuilder getPlayerOrBuilder() {
		return this.player_;
	}

	public boolean hasH1() {
		return ((0x8 & this.bitField0_) == 8);
	}

	/**
	 * When the stored value is a ByteString it is decoded as UTF-8, and the String replaces it
	 * only if the bytes are valid UTF-8, so invalid bytes are decoded again on each call and kept
	 * intact for serialization.
	 */
	public String getH1() {
		Object ref = this.h1_;
		if ((ref instanceof String))
			return (String) ref;
		ByteString bs = (ByteString) ref;
		String str = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs))
			this.h1_ = str;
		return str;
	}

	/**
	 * Encodes a stored String as UTF-8 and stores the ByteString in its place, so
	 * getSerializedSize and writeTo reuse the same bytes rather than encoding twice.
	 */
	private ByteString getH1Bytes() {
		Object ref = this.h1_;
		ByteString bs;
		if ((ref instanceof String)) {
			bs = ByteString.copyFromUtf8((String) ref);
			this.h1_ = bs;
		} else {
			bs = (ByteString) ref;
		}
		return bs;
	}

	public boolean hasH2() {
		return ((0x10 & this.bitField0_) == 16);
	}

	/**
	 * Same String and ByteString switching as getH1, applied to h2_.
	 */
	public String getH2() {
		Object ref = this.h2_;
		if ((ref instanceof String))
			return (String) ref;
		ByteString bs = (ByteString) ref;
		String str = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs))
			this.h2_ = str;
		return str;
	}

	/**
	 * Same caching as getH1Bytes, applied to h2_.
	 */
	private ByteString getH2Bytes() {
		Object ref = this.h2_;
		ByteString bs;
		if ((ref instanceof String)) {
			bs = ByteString.copyFromUtf8((String) ref);
			this.h2_ = bs;
		} else {
			bs = (ByteString) ref;
		}
		return bs;
	}

	public List getAchievementsList() {
		return this.achievements_;
	}

	public List getAchievementsOrBuilderList() {
		return this.achievements_;
	}

	public int getAchievementsCount() {
		return this.achievements_.size();
	}

	/**
	 * Casts the stored element; an index outside 0 to count minus 1 throws from List.get.
	 */
	public PBGame$PlayerAchievement getAchievements(int index) {
		return (PBGame$PlayerAchievement) this.achievements_.get(index);
	}

	public PBGame$PlayerAchievementOrBuilder getAchievementsOrBuilder(
			int index) {
		return (PBGame$PlayerAchievementOrBuilder) this.achievements_
				.get(index);
	}

	/**
	 * Gives each getter a non-null default: playerId -1, ring false, the Player default instance,
	 * empty strings and an empty achievements list.
	 */
	private void initFields() {
		this.playerId_ = -1;
		this.ring_ = false;
		this.player_ = PBGame$Player.getDefaultInstance();
		this.h1_ = "";
		this.h2_ = "";
		this.achievements_ = Collections.emptyList();
	}

	public final boolean isInitialized() {
		// A cached 0 or 1 returns at once; only -1 runs the checks below.
		byte b = this.memoizedIsInitialized;
		if (b != -1)
			return b == 1;
		// Only a present player is checked; an absent one is the default instance and is skipped.
		if ((hasPlayer()) && (!getPlayer().isInitialized())) {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		}
		// Every achievement must pass; the first failure stores 0 and returns.
		for (int i = 0; i < getAchievementsCount(); i++) {
			if (getAchievements(i).isInitialized())
				continue;
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = (byte) 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Called for its side effect: working out the size first runs the nested player and
		// achievements through computeMessageSize before any bytes are written.
		getSerializedSize();
		// Fields are written in field-number order 1 to 6, each guarded by its presence bit, then
		// the unknown fields.
		if ((0x1 & this.bitField0_) == 1)
			output.writeInt32(1, this.playerId_);
		if ((0x2 & this.bitField0_) == 2)
			output.writeBool(2, this.ring_);
		if ((0x4 & this.bitField0_) == 4)
			output.writeMessage(3, this.player_);
		// h1 and h2 go out as bytes, which also leaves their stored form as ByteString.
		if ((0x8 & this.bitField0_) == 8)
			output.writeBytes(4, getH1Bytes());
		if ((0x10 & this.bitField0_) == 16)
			output.writeBytes(5, getH2Bytes());
		for (int i = 0; i < this.achievements_.size(); i++)
			output.writeMessage(6,
					(MessageLite) this.achievements_.get(i));
		getUnknownFields().writeTo(output);
	}

	public int getSerializedSize() {
		// Cached after the first call and returned unchanged afterwards. Example: with only
		// playerId = 5 set the size is 1 tag byte plus 1 varint byte, 2; with playerId = -1 it is
		// 1 + 10 = 11, since a negative int32 takes ten varint bytes.
		int i = this.memoizedSerializedSize;
		if (i != -1)
			return i;
		i = 0;
		if ((0x1 & this.bitField0_) == 1)
			i += CodedOutputStream.computeInt32Size(1, this.playerId_);
		// A set ring always adds 2 bytes, one for the tag and one for the value.
		if ((0x2 & this.bitField0_) == 2)
			i += CodedOutputStream.computeBoolSize(2, this.ring_);
		if ((0x4 & this.bitField0_) == 4)
			i += CodedOutputStream.computeMessageSize(3, this.player_);
		if ((0x8 & this.bitField0_) == 8)
			i += CodedOutputStream.computeBytesSize(4, getH1Bytes());
		if ((0x10 & this.bitField0_) == 16)
			i += CodedOutputStream.computeBytesSize(5, getH2Bytes());
		// Each achievement adds its own tag, length prefix and body.
		for (int j = 0; j < this.achievements_.size(); j++)
			i += CodedOutputStream.computeMessageSize(6,
					(MessageLite) this.achievements_.get(j));
		i += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = i;
		return i;
	}

	/**
	 * Java serialization writes whatever object the superclass returns in place of this one.
	 */
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload merges the input into a new builder and finishes with buildParsed;
	 * overloads taking an ExtensionRegistryLite pass it on so extensions in the data can be
	 * recognised.
	 */
	public static PBRequest$PlayerInfoRequest parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data).buildParsed();
	}

	public static PBRequest$PlayerInfoRequest parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				data, extensionRegistry).buildParsed();
	}

	public static PBRequest$PlayerInfoRequest parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				data).buildParsed();
	}

	public static PBRequest$PlayerInfoRequest parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				data, extensionRegistry).buildParsed();
	}

	public static PBRequest$PlayerInfoRequest parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				input).buildParsed();
	}

	public static PBRequest$PlayerInfoRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				input, extensionRegistry).buildParsed();
	}

	/**
	 * Returns null when mergeDelimitedFrom reports false, meaning no message was read; otherwise
	 * builds from the one length-prefixed message consumed.
	 */
	public static PBRequest$PlayerInfoRequest parseDelimitedFrom(
			InputStream input)
			throws IOException {
		PBRequest$PlayerInfoRequest$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
			return builder.buildParsed();
		return null;
	}

	public static PBRequest$PlayerInfoRequest parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		PBRequest$PlayerInfoRequest$Builder builder = newBuilder();
		if (builder
				.mergeDelimitedFrom(input, extensionRegistry))
			return builder.buildParsed();
		return null;
	}

	public static PBRequest$PlayerInfoRequest parseFrom(
			CodedInputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input).buildParsed();
	}

	public static PBRequest$PlayerInfoRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				input, extensionRegistry)
				.buildParsed();
	}

	public static PBRequest$PlayerInfoRequest$Builder newBuilder() {
		return PBRequest$PlayerInfoRequest$Builder.create();
	}

	public PBRequest$PlayerInfoRequest$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts a builder and merges prototype into it; toBuilder passes this.
	 */
	public static PBRequest$PlayerInfoRequest$Builder newBuilder(
			PBRequest$PlayerInfoRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public PBRequest$PlayerInfoRequest$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder tied to the given parent instead of a standalone one.
	 */
	protected PBRequest$PlayerInfoRequest$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return new PBRequest$PlayerInfoRequest$Builder(parent);
	}

	static {
		// Order matters: defaultInstance must be assigned and given its defaults before the
		// extension is created, because the extension reads it through getDefaultInstance and
		// would otherwise receive null.
		defaultInstance = new PBRequest$PlayerInfoRequest(true);

		defaultInstance.initFields();
		playerInfoRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$PlayerInfoRequest.class, getDefaultInstance());
	}
}

/*
 * Holds one read-only set of global map settings as a protocol buffer message and converts it to
 * and from the binary wire format. Every parse method makes a fresh builder, merges the input into
 * it and then builds the message. toBuilder and newBuilder(prototype) copy a message back into a
 * builder for editing. Each single-valued field has a presence bit in bitField0_;
 * getSerializedSize and writeTo visit the fields in the same ascending field-number order and emit
 * only fields whose bit is set, plus every element of the two repeated lists and any preserved
 * unknown fields. String fields hold either a String or a ByteString and switch form lazily as
 * they are read.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapGlobal extends GeneratedMessage
		implements TTPBMapNamespace$TTPBMapGlobalOrBuilder {
	/**
	 * Shared empty message built in the static block, with every field at its initFields default
	 * and bitField0_ still 0, so no has* method returns true on it; getDefaultInstance and
	 * getDefaultInstanceForType both return it.
	 */
	private static final TTPBMapNamespace$TTPBMapGlobal defaultInstance;
	/**
	 * These numbers are the wire tags, but getSerializedSize and writeTo pass the same numbers as
	 * literals (guid uses 2, backTicketCardName uses 32), so changing a constant here also means
	 * changing those literals.
	 */
	public static final int BACKTICKETCARDNAME_FIELD_NUMBER = 32;
	public static final int BACKTRAINCARCARDNAME_FIELD_NUMBER = 31;
	public static final int BONUS_FIELD_NUMBER = 19;
	public static final int COUNTRY_FIELD_NUMBER = 25;
	public static final int DECK_FIELD_NUMBER = 24;
	public static final int DOUBLEROUTES_FIELD_NUMBER = 20;
	public static final int FERRY_FIELD_NUMBER = 9;
	public static final int GUID_FIELD_NUMBER = 2;
	public static final int LANGUAGE_FIELD_NUMBER = 1;
	public static final int LARGEBOARD_FIELD_NUMBER = 3;
	public static final int LOCOCARD_FIELD_NUMBER = 26;
	public static final int LOCODISCARD_FIELD_NUMBER = 22;
	public static final int LONG_TICKETS_FIELD_NUMBER = 11;
	public static final int MAXPLAYERS_FIELD_NUMBER = 21;
	public static final int MEDBOARD_FIELD_NUMBER = 5;
	public static final int RECYCLESTARTTICKETS_FIELD_NUMBER = 16;
	public static final int RECYCLETICKETS_FIELD_NUMBER = 17;
	public static final int SMALLBOARD_FIELD_NUMBER = 4;
	public static final int STATIONS_FIELD_NUMBER = 6;
	public static final int TICKETMINSTART_FIELD_NUMBER = 14;
	public static final int TICKETMIN_FIELD_NUMBER = 15;
	public static final int TICKETSTART_LONG_FIELD_NUMBER = 12;
	public static final int TICKETSTART_SHORT_FIELD_NUMBER = 13;
	public static final int TICKETSTRING_FIELD_NUMBER = 18;
	public static final int TICKET_FIELD_NUMBER = 29;
	public static final int TRAINCARDIMAGENAMESUFFIX_FIELD_NUMBER = 30;
	public static final int TRAINS_FIELD_NUMBER = 7;
	public static final int TUNNELCARD_FIELD_NUMBER = 27;
	public static final int TUNNELDISCARD_FIELD_NUMBER = 23;
	public static final int TUNNEL_FIELD_NUMBER = 10;
	public static final int VERSION_FIELD_NUMBER = 28;
	public static final int VICTORY_FIELD_NUMBER = 8;
	private static final long serialVersionUID = 0L;
	/**
	 * Each of the four string fields (backTicketCardName_, backTrainCarCardName_, guid_,
	 * trainCardImageNameSuffix_) holds either a String or a ByteString; the public getter decodes
	 * to String and the private Bytes getter encodes to ByteString, each caching its result in the
	 * field.
	 */
	Object backTicketCardName_;
	Object backTrainCarCardName_;
	/**
	 * Presence bits for the single-valued fields; the repeated fields language (1) and bonus (19)
	 * have none. Bit i is field i+2 up to field 18, then the skip over 19 shifts it to field i+3.
	 * For example, bit 0 (0x1) is guid, field 2; bit 17 (0x20000) is doubleroutes, field 20; bit
	 * 29 (0x20000000) is backTicketCardName, field 32.
	 */
	int bitField0_;
	/**
	 * Repeated field 19, an untyped list of Bonus messages; getBonus and getBonusOrBuilder cast
	 * each element on the way out.
	 */
	List bonus_;
	boolean country_;
	TTPBMapNamespace$TTPBMapDeck deck_;
	int doubleroutes_;
	boolean ferry_;
	Object guid_;
	/**
	 * Repeated string field 1; the lazy list can hand out each element as a String for the getters
	 * or as a ByteString for sizing and writing.
	 */
	LazyStringList language_;
	TTPBMapNamespace$TTPBMapGlobal$Board largeboard_;
	boolean lococard_;
	int locodiscard_;
	boolean longTickets_;
	int maxplayers_;
	TTPBMapNamespace$TTPBMapGlobal$Board medboard_;
	boolean recyclestarttickets_;
	boolean recycletickets_;
	TTPBMapNamespace$TTPBMapGlobal$Board smallboard_;
	int stations_;
	int ticket_;
	int ticketmin_;
	int ticketminstart_;
	int ticketstartLong_;
	int ticketstartShort_;
	TTPBMapNamespace$TTPBMapGlobal$TicketString ticketstring_;
	Object trainCardImageNameSuffix_;
	int trains_;
	boolean tunnel_;
	boolean tunnelcard_;
	int tunneldiscard_;
	int version_;
	int victory_;
	/**
	 * -1 means not yet checked and 1 means initialized; isInitialized fills it in on first use.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 means the size has not been computed yet; getSerializedSize stores its result here and
	 * returns it on later calls.
	 */
	private int memoizedSerializedSize;

	static {
		// The no-init constructor leaves every field at its Java default, so initFields must run
		// next; it also fetches the default instances of the nested Board and Deck types.
		defaultInstance = new TTPBMapNamespace$TTPBMapGlobal(true);
		defaultInstance.initFields();
	}

	/**
	 * Does not assign any field values itself; it hands the builder to GeneratedMessage and sets
	 * both memo caches to -1, the not-yet-computed marker.
	 */
	TTPBMapNamespace$TTPBMapGlobal(
			TTPBMapNamespace$TTPBMapGlobal$Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Skips the builder path entirely; the static block uses it to make the default instance and
	 * then fills the fields through initFields.
	 */
	private TTPBMapNamespace$TTPBMapGlobal(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static TTPBMapNamespace$TTPBMapGlobal getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor;
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Builder newBuilder() {
		return TTPBMapNamespace$TTPBMapGlobal$Builder.create();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Builder newBuilder(
			TTPBMapNamespace$TTPBMapGlobal prototype) {
		// Copies every field of prototype into a new builder, so the builder can be changed
		// without touching prototype.
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * Reads a varint length prefix and then exactly that many bytes, so several messages can share
	 * one stream. Returns null when mergeDelimitedFrom reports false, which happens when the
	 * stream is already at its end before any message starts.
	 */
	public static TTPBMapNamespace$TTPBMapGlobal parseDelimitedFrom(
			InputStream input) throws IOException {
		TTPBMapNamespace$TTPBMapGlobal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
			return builder.buildParsed();
		return null;
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		TTPBMapNamespace$TTPBMapGlobal$Builder builder = newBuilder();
		// Same as the one-argument form, but extensions in the input are resolved through
		// extensionRegistry.
		if (builder.mergeDelimitedFrom(input,
				extensionRegistry))
			return builder.buildParsed();
		return null;
	}

	/**
	 * Each parseFrom overload follows the same steps: make a new builder, merge the whole input
	 * into it, then build. An input that is not valid wire data surfaces as
	 * InvalidProtocolBufferException.
	 */
	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				data, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				data, extensionRegistry).buildParsed();
	}

	/**
	 * Unlike parseDelimitedFrom, this consumes the stream up to its end and treats all of it as
	 * one message.
	 */
	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				input, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	/**
	 * Returns the shared empty message, whatever this instance holds.
	 */
	public final TTPBMapNamespace$TTPBMapGlobal getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * Works like getGuid: the bytes are decoded and the String is kept only when the bytes are
	 * valid UTF-8, so invalid bytes are decoded again on every call.
	 */
	public final String getBackTicketCardName() {
		Object ref = this.backTicketCardName_;
		String str;
		if ((ref instanceof String)) {
			str = (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			str = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
				this.backTicketCardName_ = str;
		}
		return str;
	}

	/**
	 * Encodes the String to UTF-8 once and keeps the ByteString in its place, so repeated sizing
	 * and writing reuse the bytes; a later getBackTicketCardName call decodes them back and swaps
	 * the String in again.
	 */
	private ByteString getBackTicketCardNameBytes() {
		Object ref = this.backTicketCardName_;
		ByteString bs;
		if ((ref instanceof String)) {
			bs = ByteString.copyFromUtf8((String) ref);
			this.backTicketCardName_ = bs;
		} else {
			bs = (ByteString) ref;
		}
		return bs;
	}

	public final String getBackTrainCarCardName() {
		Object ref = this.backTrainCarCardName_;
		String str;
		if ((ref instanceof String)) {
			str = (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			str = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
				this.backTrainCarCardName_ = str;
		}
		return str;
	}

	private ByteString getBackTrainCarCardNameBytes() {
		Object ref = this.backTrainCarCardName_;
		ByteString bs;
		if ((ref instanceof String)) {
			bs = ByteString.copyFromUtf8((String) ref);
			this.backTrainCarCardName_ = bs;
		} else {
			bs = (ByteString) ref;
		}
		return bs;
	}

	/**
	 * Throws IndexOutOfBoundsException when index is outside 0 to getBonusCount() minus 1, as
	 * List.get does.
	 */
	public final TTPBMapNamespace$TTPBMapGlobal$Bonus getBonus(int index) {
		return ((TTPBMapNamespace$TTPBMapGlobal$Bonus) this.bonus_.get(index));
	}

	public final int getBonusCount() {
		return this.bonus_.size();
	}

	/**
	 * Hands out the field's own list object, not a copy; getBonusOrBuilderList returns the same
	 * object.
	 */
	public final List getBonusList() {
		return this.bonus_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder getBonusOrBuilder(
			int index) {
		return ((TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder) this.bonus_
				.get(index));
	}

	public final List getBonusOrBuilderList() {
		return this.bonus_;
	}

	public final boolean getCountry() {
		return this.country_;
	}

	/**
	 * Does not check the presence bit, so a value is returned whether or not the deck was set;
	 * call hasDeck to tell the two cases apart. The board getters below behave the same way.
	 */
	public final TTPBMapNamespace$TTPBMapDeck getDeck() {
		return this.deck_;
	}

	public final TTPBMapNamespace$TTPBMapDeckOrBuilder getDeckOrBuilder() {
		return this.deck_;
	}

	public final int getDoubleroutes() {
		return this.doubleroutes_;
	}

	public final boolean getFerry() {
		return this.ferry_;
	}

	/**
	 * The String comes from decoding when the field holds a ByteString.
	 */
	public final String getGuid() {
		String str;
		Object ref = this.guid_;
		if ((ref instanceof String)) {
			str = (String) ref;
		} else {
			// cache the decoded string only when the bytes are valid UTF-8
			ByteString bs = (ByteString) ref;
			str = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
				this.guid_ = str;
		}
		return str;
	}

	/**
	 * Caches the encoded form in guid_, so guid_ alternates between String and ByteString
	 * depending on which getter ran last; both forms carry the same text.
	 */
	private ByteString getGuidBytes() {
		Object ref = this.guid_;
		ByteString bs;
		if ((ref instanceof String)) {
			bs = ByteString.copyFromUtf8((String) ref);
			this.guid_ = bs;
		} else {
			bs = (ByteString) ref;
		}
		return bs;
	}

	/**
	 * Returns the element as a String, decoding lazily if the list holds it as bytes.
	 */
	public final String getLanguage(int index) {
		return this.language_.get(index);
	}

	public final int getLanguageCount() {
		return this.language_.size();
	}

	public final List getLanguageList() {
		return this.language_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$Board getLargeboard() {
		return this.largeboard_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getLargeboardOrBuilder() {
		return this.largeboard_;
	}

	public final boolean getLococard() {
		return this.lococard_;
	}

	public final int getLocodiscard() {
		return this.locodiscard_;
	}

	public final boolean getLongTickets() {
		return this.longTickets_;
	}

	public final int getMaxplayers() {
		return this.maxplayers_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$Board getMedboard() {
		return this.medboard_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getMedboardOrBuilder() {
		return this.medboard_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$Board getSmallboard() {
		return this.smallboard_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getSmallboardOrBuilder() {
		return this.smallboard_;
	}

	public final boolean getRecyclestarttickets() {
		return this.recyclestarttickets_;
	}

	public final boolean getRecycletickets() {
		return this.recycletickets_;
	}

	/**
	 * Adds up the encoded length of every present field, in the same order writeTo uses, then the
	 * unknown fields. The memo stays valid because nothing in this class gives a field a new value
	 * after construction; the String/ByteString swaps keep the same text.
	 */
	public final int getSerializedSize() {
		// the size is computed once and memoized
		int size = this.memoizedSerializedSize;
		if (size != -1)
			return size;
		// Sums only the length prefix and bytes of each language string; the tags are added on the
		// next line.
		int i = 0;
		for (int j = 0; j < this.language_.size(); j++)
			i += CodedOutputStream.computeBytesSizeNoTag(this.language_
					.getByteString(j));
		// Field 1 with wire type 2 has a one-byte tag, so each element adds 1. With languages "en"
		// and "fr", each costs 1 length byte plus 2 data bytes, so i = 6 and k = 6 + 2 = 8.
		int k = 0x0 + i + 1 * getLanguageList().size();
		// Each check below tests one presence bit from bitField0_; the same mask is repeated in
		// writeTo and in the matching has* method.
		if ((0x1 & this.bitField0_) == 1)
			k += CodedOutputStream.computeBytesSize(2, getGuidBytes());
		if ((0x2 & this.bitField0_) == 2)
			k += CodedOutputStream.computeMessageSize(3, this.largeboard_);
		if ((0x4 & this.bitField0_) == 4)
			k += CodedOutputStream.computeMessageSize(4, this.smallboard_);
		if ((0x8 & this.bitField0_) == 8)
			k += CodedOutputStream.computeMessageSize(5, this.medboard_);
		// For int32 fields a negative value is encoded as a ten-byte varint, so negative counts
		// cost more than small positive ones.
		if ((0x10 & this.bitField0_) == 16)
			k += CodedOutputStream.computeInt32Size(6, this.stations_);
		if ((0x20 & this.bitField0_) == 32)
			k += CodedOutputStream.computeInt32Size(7, this.trains_);
		if ((0x40 & this.bitField0_) == 64)
			k += CodedOutputStream.computeInt32Size(8, this.victory_);
		if ((0x80 & this.bitField0_) == 128)
			k += CodedOutputStream.computeBoolSize(9, this.ferry_);
		if ((0x100 & this.bitField0_) == 256)
			k += CodedOutputStream.computeBoolSize(10, this.tunnel_);
		if ((0x200 & this.bitField0_) == 512)
			k += CodedOutputStream.computeBoolSize(11, this.longTickets_);
		if ((0x400 & this.bitField0_) == 1024)
			k += CodedOutputStream.computeInt32Size(12, this.ticketstartLong_);
		if ((0x800 & this.bitField0_) == 2048)
			k += CodedOutputStream.computeInt32Size(13, this.ticketstartShort_);
		if ((0x1000 & this.bitField0_) == 4096)
			k += CodedOutputStream.computeInt32Size(14, this.ticketminstart_);
		if ((0x2000 & this.bitField0_) == 8192)
			k += CodedOutputStream.computeInt32Size(15, this.ticketmin_);
		if ((0x4000 & this.bitField0_) == 16384)
			k += CodedOutputStream
					.computeBoolSize(16, this.recyclestarttickets_);
		if ((0x8000 & this.bitField0_) == 32768)
			k += CodedOutputStream.computeBoolSize(17, this.recycletickets_);
		// Sized by the enum's wire number from getNumber, not by its ordinal position.
		if ((0x10000 & this.bitField0_) == 65536)
			k += CodedOutputStream.computeEnumSize(18,
					this.ticketstring_.getNumber());
		// Each Bonus adds its own tag, length prefix and body; this also fills each nested
		// message's size memo.
		for (int l = 0; l < this.bonus_.size(); l++)
			k += CodedOutputStream.computeMessageSize(19,
					(MessageLite) this.bonus_.get(l));
		if ((0x20000 & this.bitField0_) == 131072)
			k += CodedOutputStream.computeInt32Size(20, this.doubleroutes_);
		if ((0x40000 & this.bitField0_) == 262144)
			k += CodedOutputStream.computeInt32Size(21, this.maxplayers_);
		if ((0x80000 & this.bitField0_) == 524288)
			k += CodedOutputStream.computeInt32Size(22, this.locodiscard_);
		if ((0x100000 & this.bitField0_) == 1048576)
			k += CodedOutputStream.computeInt32Size(23, this.tunneldiscard_);
		if ((0x200000 & this.bitField0_) == 2097152)
			k += CodedOutputStream.computeMessageSize(24, this.deck_);
		if ((0x400000 & this.bitField0_) == 4194304)
			k += CodedOutputStream.computeBoolSize(25, this.country_);
		if ((0x800000 & this.bitField0_) == 8388608)
			k += CodedOutputStream.computeBoolSize(26, this.lococard_);
		if ((0x1000000 & this.bitField0_) == 16777216)
			k += CodedOutputStream.computeBoolSize(27, this.tunnelcard_);
		if ((0x2000000 & this.bitField0_) == 33554432)
			k += CodedOutputStream.computeInt32Size(28, this.version_);
		if ((0x4000000 & this.bitField0_) == 67108864)
			k += CodedOutputStream.computeInt32Size(29, this.ticket_);
		// Calling the private Bytes getter here swaps the stored String for its ByteString, which
		// writeTo then reuses.
		if ((0x8000000 & this.bitField0_) == 134217728)
			k += CodedOutputStream.computeBytesSize(30,
					getTrainCardImageNameSuffixBytes());
		if ((0x10000000 & this.bitField0_) == 268435456)
			k += CodedOutputStream.computeBytesSize(31,
					getBackTrainCarCardNameBytes());
		if ((0x20000000 & this.bitField0_) == 536870912)
			k += CodedOutputStream.computeBytesSize(32,
					getBackTicketCardNameBytes());
		// Unknown fields kept from parsing are counted last, matching where writeTo emits them.
		int i1 = k + getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = i1;
		return i1;
	}

	public final int getStations() {
		return this.stations_;
	}

	public final int getTicket() {
		return this.ticket_;
	}

	public final int getTicketmin() {
		return this.ticketmin_;
	}

	public final int getTicketminstart() {
		return this.ticketminstart_;
	}

	public final int getTicketstartLong() {
		return this.ticketstartLong_;
	}

	public final int getTicketstartShort() {
		return this.ticketstartShort_;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$TicketString getTicketstring() {
		return this.ticketstring_;
	}

	public final String getTrainCardImageNameSuffix() {
		String str;
		Object ref = this.trainCardImageNameSuffix_;
		if ((ref instanceof String)) {
			str = (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			str = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
				this.trainCardImageNameSuffix_ = str;
		}
		return str;
	}

	private ByteString getTrainCardImageNameSuffixBytes() {
		Object ref = this.trainCardImageNameSuffix_;
		ByteString bs;
		if ((ref instanceof String)) {
			bs = ByteString.copyFromUtf8((String) ref);
			this.trainCardImageNameSuffix_ = bs;
		} else {
			bs = (ByteString) ref;
		}
		return bs;
	}

	public final int getTrains() {
		return this.trains_;
	}

	public final boolean getTunnel() {
		return this.tunnel_;
	}

	public final boolean getTunnelcard() {
		return this.tunnelcard_;
	}

	public final int getTunneldiscard() {
		return this.tunneldiscard_;
	}

	public final int getVersion() {
		return this.version_;
	}

	public final int getVictory() {
		return this.victory_;
	}

	/**
	 * Each has* method tests one bit of bitField0_; this one tests bit 29, 0x20000000 = 536870912,
	 * for field 32.
	 */
	public final boolean hasBackTicketCardName() {
		return (0x20000000 & this.bitField0_) == 536870912;
	}

	public final boolean hasBackTrainCarCardName() {
		return (0x10000000 & this.bitField0_) == 268435456;
	}

	public final boolean hasCountry() {
		return (0x400000 & this.bitField0_) == 4194304;
	}

	public final boolean hasDeck() {
		return (0x200000 & this.bitField0_) == 2097152;
	}

	public final boolean hasDoubleroutes() {
		return (0x20000 & this.bitField0_) == 131072;
	}

	public final boolean hasFerry() {
		return (0x80 & this.bitField0_) == 128;
	}

	/**
	 * Bit 0 is the lowest presence bit and belongs to guid, field 2.
	 */
	public final boolean hasGuid() {
		return (0x1 & this.bitField0_) == 1;
	}

	public final boolean hasLargeboard() {
		return (0x2 & this.bitField0_) == 2;
	}

	public final boolean hasLococard() {
		return (0x800000 & this.bitField0_) == 8388608;
	}

	public final boolean hasLocodiscard() {
		return (0x80000 & this.bitField0_) == 524288;
	}

	public final boolean hasLongTickets() {
		return (0x200 & this.bitField0_) == 512;
	}

	public final boolean hasMaxplayers() {
		return (0x40000 & this.bitField0_) == 262144;
	}

	public final boolean hasMedboard() {
		return (0x8 & this.bitField0_) == 8;
	}

	public final boolean hasRecyclestarttickets() {
		return (0x4000 & this.bitField0_) == 16384;
	}

	public final boolean hasRecycletickets() {
		return (0x8000 & this.bitField0_) == 32768;
	}

	public final boolean hasSmallboard() {
		return (0x4 & this.bitField0_) == 4;
	}

	public final boolean hasStations() {
		return (0x10 & this.bitField0_) == 16;
	}

	public final boolean hasTicket() {
		return (0x4000000 & this.bitField0_) == 67108864;
	}

	public final boolean hasTicketmin() {
		return (0x2000 & this.bitField0_) == 8192;
	}

	public final boolean hasTicketminstart() {
		return (0x1000 & this.bitField0_) == 4096;
	}

	public final boolean hasTicketstartLong() {
		return (0x400 & this.bitField0_) == 1024;
	}

	public final boolean hasTicketstartShort() {
		return (0x800 & this.bitField0_) == 2048;
	}

	public final boolean hasTicketstring() {
		return (0x10000 & this.bitField0_) == 65536;
	}

	public final boolean hasTrainCardImageNameSuffix() {
		return (0x8000000 & this.bitField0_) == 134217728;
	}

	public final boolean hasTrains() {
		return (0x20 & this.bitField0_) == 32;
	}

	public final boolean hasTunnel() {
		return (0x100 & this.bitField0_) == 256;
	}

	public final boolean hasTunnelcard() {
		return (0x1000000 & this.bitField0_) == 16777216;
	}

	public final boolean hasTunneldiscard() {
		return (0x100000 & this.bitField0_) == 1048576;
	}

	public final boolean hasVersion() {
		return (0x2000000 & this.bitField0_) == 33554432;
	}

	public final boolean hasVictory() {
		return (0x40 & this.bitField0_) == 64;
	}

	/**
	 * Gives GeneratedMessage's reflection-based accessors the per-field table held in
	 * TTPBMapNamespace.
	 */
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_fieldAccessorTable;
	}

	/**
	 * No required fields are checked here. On first call the memo moves from -1 to 1 and true is
	 * returned; after that the memo decides, giving true for 1 and false for any other stored
	 * value.
	 */
	public final boolean isInitialized() {
		boolean bool = true;
		byte i = this.memoizedIsInitialized;
		if (i != -1) {
			if (i == 1)
				return bool;
			bool = false;
		} else {
			this.memoizedIsInitialized = 1;
		}
		return bool;
	}

	public final TTPBMapNamespace$TTPBMapGlobal$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Used when this message is edited as a nested field, so the new builder reports its changes
	 * to the parent builder.
	 */
	protected final TTPBMapNamespace$TTPBMapGlobal$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return new TTPBMapNamespace$TTPBMapGlobal$Builder(parent);
	}

	/**
	 * Returns a builder seeded with a copy of every field, so changes made through it leave this
	 * message unchanged.
	 */
	public final TTPBMapNamespace$TTPBMapGlobal$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Java serialization goes through GeneratedMessage's replacement object rather than writing
	 * these fields directly.
	 */
	protected final Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Emits fields in ascending field-number order with the same presence checks as
	 * getSerializedSize, so the written length matches the computed size.
	 */
	public final void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size memos first, for this message and, through computeMessageSize, for every
		// nested message, so the length prefixes written for nested messages below reuse cached
		// sizes.
		getSerializedSize();
		// Writes every language entry with tag 1, even an empty string; an empty list writes
		// nothing.
		for (int i = 0; i < this.language_.size(); i++)
			output.writeBytes(1, this.language_.getByteString(i));
		if ((0x1 & this.bitField0_) == 1)
			output.writeBytes(2, getGuidBytes());
		if ((0x2 & this.bitField0_) == 2)
			output.writeMessage(3, this.largeboard_);
		if ((0x4 & this.bitField0_) == 4)
			output.writeMessage(4, this.smallboard_);
		if ((0x8 & this.bitField0_) == 8)
			output.writeMessage(5, this.medboard_);
		if ((0x10 & this.bitField0_) == 16)
			output.writeInt32(6, this.stations_);
		if ((0x20 & this.bitField0_) == 32)
			output.writeInt32(7, this.trains_);
		if ((0x40 & this.bitField0_) == 64)
			output.writeInt32(8, this.victory_);
		if ((0x80 & this.bitField0_) == 128)
			output.writeBool(9, this.ferry_);
		if ((0x100 & this.bitField0_) == 256)
			output.writeBool(10, this.tunnel_);
		if ((0x200 & this.bitField0_) == 512)
			output.writeBool(11, this.longTickets_);
		if ((0x400 & this.bitField0_) == 1024)
			output.writeInt32(12, this.ticketstartLong_);
		if ((0x800 & this.bitField0_) == 2048)
			output.writeInt32(13, this.ticketstartShort_);
		if ((0x1000 & this.bitField0_) == 4096)
			output.writeInt32(14, this.ticketminstart_);
		if ((0x2000 & this.bitField0_) == 8192)
			output.writeInt32(15, this.ticketmin_);
		if ((0x4000 & this.bitField0_) == 16384)
			output.writeBool(16, this.recyclestarttickets_);
		if ((0x8000 & this.bitField0_) == 32768)
			output.writeBool(17, this.recycletickets_);
		// Writes the enum's wire number, so a reader needs the same numbering to map it back.
		if ((0x10000 & this.bitField0_) == 65536)
			output.writeEnum(18, this.ticketstring_.getNumber());
		// Bonus entries go between field 18 and field 20, keeping the output in ascending tag
		// order; each element is written as its own field-19 record.
		for (int j = 0; j < this.bonus_.size(); j++)
			output.writeMessage(19, (MessageLite) this.bonus_.get(j));
		if ((0x20000 & this.bitField0_) == 131072)
			output.writeInt32(20, this.doubleroutes_);
		if ((0x40000 & this.bitField0_) == 262144)
			output.writeInt32(21, this.maxplayers_);
		if ((0x80000 & this.bitField0_) == 524288)
			output.writeInt32(22, this.locodiscard_);
		if ((0x100000 & this.bitField0_) == 1048576)
			output.writeInt32(23, this.tunneldiscard_);
		if ((0x200000 & this.bitField0_) == 2097152)
			output.writeMessage(24, this.deck_);
		if ((0x400000 & this.bitField0_) == 4194304)
			output.writeBool(25, this.country_);
		if ((0x800000 & this.bitField0_) == 8388608)
			output.writeBool(26, this.lococard_);
		if ((0x1000000 & this.bitField0_) == 16777216)
			output.writeBool(27, this.tunnelcard_);
		if ((0x2000000 & this.bitField0_) == 33554432)
			output.writeInt32(28, this.version_);
		if ((0x4000000 & this.bitField0_) == 67108864)
			output.writeInt32(29, this.ticket_);
		if ((0x8000000 & this.bitField0_) == 134217728)
			output.writeBytes(30, getTrainCardImageNameSuffixBytes());
		if ((0x10000000 & this.bitField0_) == 268435456)
			output.writeBytes(31, getBackTrainCarCardNameBytes());
		if ((0x20000000 & this.bitField0_) == 536870912)
			output.writeBytes(32, getBackTicketCardNameBytes());
		// Unknown fields from parsing are written back unchanged, so a parse-then-write round trip
		// keeps fields this class does not model.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Puts every field at its protobuf default: empty lists, empty strings, zero, false, the
	 * nested default instances and TOP for the enum. It does not touch bitField0_, so no field
	 * counts as present.
	 */
	private void initFields() {
		this.language_ = LazyStringArrayList.EMPTY;
		this.guid_ = "";
		this.largeboard_ = TTPBMapNamespace$TTPBMapGlobal$Board
				.getDefaultInstance();
		this.smallboard_ = TTPBMapNamespace$TTPBMapGlobal$Board
				.getDefaultInstance();
		this.medboard_ = TTPBMapNamespace$TTPBMapGlobal$Board
				.getDefaultInstance();
		this.stations_ = 0;
		this.trains_ = 0;
		this.victory_ = 0;
		this.ferry_ = false;
		this.tunnel_ = false;
		this.longTickets_ = false;
		this.ticketstartLong_ = 0;
		this.ticketstartShort_ = 0;
		this.ticketminstart_ = 0;
		this.ticketmin_ = 0;
		this.recyclestarttickets_ = false;
		this.recycletickets_ = false;
		this.ticketstring_ = TTPBMapNamespace$TTPBMapGlobal$TicketString.TOP;
		// Collections.emptyList() is immutable, so adding to the default instance's bonus list
		// throws UnsupportedOperationException.
		this.bonus_ = Collections.emptyList();
		this.doubleroutes_ = 0;
		this.maxplayers_ = 0;
		this.locodiscard_ = 0;
		this.tunneldiscard_ = 0;
		this.deck_ = TTPBMapNamespace$TTPBMapDeck.getDefaultInstance();
		this.country_ = false;
		this.lococard_ = false;
		this.tunnelcard_ = false;
		this.version_ = 0;
		this.ticket_ = 0;
		this.trainCardImageNameSuffix_ = "";
		this.backTrainCarCardName_ = "";
		this.backTicketCardName_ = "";
	}
}

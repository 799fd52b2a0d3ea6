/*
 * Holds a product description message with five optional text fields and two repeated text lists,
 * and converts it to and from the protobuf wire format. Optional fields record their presence in
 * bitField0_. Each string field holds either a String or its UTF-8 ByteString and is converted
 * lazily on access. Every parse method goes through a fresh builder's mergeFrom and buildParsed.
 * writeTo and getSerializedSize share the memoized size and the same field order, 1 to 7. A shared
 * default instance with every field empty is built once in the static initializer.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class PBProducts$DescriptionData extends GeneratedMessage
	implements PBProducts$DescriptionDataOrBuilder {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared instance returned by getDefaultInstance and getDefaultInstanceForType; it is set up
	 * with empty fields and no presence bits in the static initializer.
	 */
	private static final PBProducts$DescriptionData defaultInstance;
	// Presence bits of the optional fields
	int bitField0_;
	/**
	 * -1 means not yet computed; 1 means true and 0 means false.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Stays -1 until getSerializedSize first computes the size; after that, every call and writeTo
	 * reuse it.
	 */
	private int memoizedSerializedSize;

	/**
	 * Both memo fields start at -1, so the first isInitialized and getSerializedSize calls compute
	 * their results afresh.
	 */
	PBProducts$DescriptionData(PBProducts$DescriptionData$Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}
	/**
	 * The flag is ignored; the static initializer uses this constructor to make the default
	 * instance without a builder.
	 */
	private PBProducts$DescriptionData(boolean noInit) {
		this.memoizedIsInitialized = -1; this.memoizedSerializedSize = -1; }

	public static PBProducts$DescriptionData getDefaultInstance() {
		return defaultInstance;
	}

	public PBProducts$DescriptionData getDefaultInstanceForType() {
		return defaultInstance;
	}
	public static final Descriptors.Descriptor getDescriptor() {
		return PBProducts.internal_static_com_ralretia_store_DescriptionData_descriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return PBProducts.internal_static_com_ralretia_store_DescriptionData_fieldAccessorTable;
	}
	public static final int TITLE_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString with the UTF-8 bytes; getTitle and getTitleBytes swap
	 * it between the two.
	 */
	Object title_;
	public boolean hasTitle() { return (this.bitField0_ & 0x1) == 0x1; }
	/**
	 * Decodes the bytes on first call and caches the String only if the bytes are valid UTF-8;
	 * invalid bytes stay stored so they re-serialize unchanged, and they are decoded again on each
	 * call.
	 */
	public String getTitle() {
		Object ref = this.title_;
		if ((ref instanceof String)) {
			return (String)ref;
		}
		ByteString bs = (ByteString)ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.title_ = s;
		}
		return s;
	}
	/**
	 * Encodes a String value once and stores the ByteString in its place, so later size and write
	 * calls reuse it.
	 */
	private ByteString getTitleBytes() {
		Object ref = this.title_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String)ref);
			this.title_ = b;
			return b;
		}
		return (ByteString)ref;
	}

	public static final int SUB_TITLE_FIELD_NUMBER = 2;
	Object subTitle_;
	public boolean hasSubTitle() { return (this.bitField0_ & 0x2) == 0x2; }
	/**
	 * Same lazy decoding and caching rule as getTitle.
	 */
	public String getSubTitle() {
		Object ref = this.subTitle_;
		if ((ref instanceof String)) {
			return (String)ref;
		}
		ByteString bs = (ByteString)ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.subTitle_ = s;
		}
		return s;
	}
	private ByteString getSubTitleBytes() {
		Object ref = this.subTitle_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String)ref);
			this.subTitle_ = b;
			return b;
		}
		return (ByteString)ref;
	}

	public static final int TEXT_FIELD_NUMBER = 3;
	Object text_;
	public boolean hasText() { return (this.bitField0_ & 0x4) == 0x4; }
	public String getText() {
		Object ref = this.text_;
		if ((ref instanceof String)) {
			return (String)ref;
		}
		ByteString bs = (ByteString)ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.text_ = s;
		}
		return s;
	}
	private ByteString getTextBytes() {
		Object ref = this.text_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String)ref);
			this.text_ = b;
			return b;
		}
		return (ByteString)ref;
	}

	public static final int LIST_TITLE_FIELD_NUMBER = 4;
	Object listTitle_;
	public boolean hasListTitle() { return (this.bitField0_ & 0x8) == 0x8; }
	public String getListTitle() {
		Object ref = this.listTitle_;
		if ((ref instanceof String)) {
			return (String)ref;
		}
		ByteString bs = (ByteString)ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.listTitle_ = s;
		}
		return s;
	}
	private ByteString getListTitleBytes() {
		Object ref = this.listTitle_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String)ref);
			this.listTitle_ = b;
			return b;
		}
		return (ByteString)ref;
	}

	public static final int ITEMS_FIELD_NUMBER = 5;
	/**
	 * Repeated field 5; getItemsList returns this list itself, which starts as the shared
	 * LazyStringArrayList.EMPTY.
	 */
	LazyStringList items_;
	public List<String> getItemsList() {
		return this.items_;
	}
	public int getItemsCount() {
		return this.items_.size();
	}
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
	 */
	public String getItems(int index) {
		return this.items_.get(index);
	}

	public static final int IMAGE_URL_FIELD_NUMBER = 6;
	Object imageUrl_;
	public boolean hasImageUrl() { return (this.bitField0_ & 0x10) == 0x10; }
	public String getImageUrl() {
		Object ref = this.imageUrl_;
		if ((ref instanceof String)) {
			return (String)ref;
		}
		ByteString bs = (ByteString)ref;
		String s = bs.toStringUtf8();
		if (Internal.isValidUtf8(bs)) {
			this.imageUrl_ = s;
		}
		return s;
	}
	private ByteString getImageUrlBytes() {
		Object ref = this.imageUrl_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String)ref);
			this.imageUrl_ = b;
			return b;
		}
		return (ByteString)ref;
	}

	public static final int FOOTNOTES_FIELD_NUMBER = 7;
	LazyStringList footnotes_;
	public List<String> getFootnotesList() {
		return this.footnotes_;
	}
	public int getFootnotesCount() {
		return this.footnotes_.size();
	}
	public String getFootnotes(int index) {
		return this.footnotes_.get(index);
	}
	/**
	 * Sets every string field to "" and both lists to the shared empty list; bitField0_ stays 0,
	 * so every has method returns false.
	 */
	private void initFields() {
		this.title_ = "";
		this.subTitle_ = "";
		this.text_ = "";
		this.listTitle_ = "";
		this.items_ = LazyStringArrayList.EMPTY;
		this.imageUrl_ = "";
		this.footnotes_ = LazyStringArrayList.EMPTY;
	}
	/**
	 * No field is required, so the first call stores 1 and every call returns true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Writes fields in field-number order: an optional field only when its presence bit is set,
	 * and each list element as its own tagged entry; unknown fields kept from parsing are written
	 * last.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and memoizes the size first; the getXBytes calls inside it also leave each set
		// string field stored as a ByteString for the writes below.
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 0x1) { output.writeBytes(1, getTitleBytes()); }
		if ((this.bitField0_ & 0x2) == 0x2) { output.writeBytes(2, getSubTitleBytes()); }
		if ((this.bitField0_ & 0x4) == 0x4) { output.writeBytes(3, getTextBytes()); }
		if ((this.bitField0_ & 0x8) == 0x8) { output.writeBytes(4, getListTitleBytes()); }
		for (int i = 0; i < this.items_.size(); i++) {
			output.writeBytes(5, this.items_.getByteString(i));
		}
		if ((this.bitField0_ & 0x10) == 0x10) { output.writeBytes(6, getImageUrlBytes()); }
		for (int i = 0; i < this.footnotes_.size(); i++) {
			output.writeBytes(7, this.footnotes_.getByteString(i));
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Sums the tag plus length-prefixed bytes of each present field, then memoizes the total.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
		}
		if ((this.bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, getSubTitleBytes());
		}
		if ((this.bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getTextBytes());
		}
		if ((this.bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeBytesSize(4, getListTitleBytes());
		}
		int dataSize = 0;
		for (int i = 0; i < this.items_.size(); i++) {
			dataSize += CodedOutputStream.computeBytesSizeNoTag(this.items_
					.getByteString(i));
		}
		size += dataSize;
		// Adds one tag byte per element, because field 5 with the length-delimited wire type
		// encodes as 42, which is below 128. For example, items "ab" and "c" give dataSize 3 + 2 =
		// 5, plus 2 tag bytes, for 7 in total.
		size += 1 * getItemsList().size();

		if ((this.bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeBytesSize(6, getImageUrlBytes());
		}
		dataSize = 0;
		for (int i = 0; i < this.footnotes_.size(); i++) {
			dataSize += CodedOutputStream.computeBytesSizeNoTag(this.footnotes_
					.getByteString(i));
		}
		size += dataSize;
		// Same one-byte tag per element for field 7.
		size += 1 * getFootnotesList().size();

		// Unknown fields kept from parsing are counted too, so re-serializing preserves them.
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload merges the input into a fresh builder and builds the message;
	 * malformed input throws InvalidProtocolBufferException.
	 */
	public static PBProducts$DescriptionData parseFrom(ByteString data)
			throws InvalidProtocolBufferException { return newBuilder().mergeFrom(data).buildParsed(); }
	public static PBProducts$DescriptionData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException { return newBuilder().mergeFrom(data, extensionRegistry).buildParsed(); }
	public static PBProducts$DescriptionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed(); }
	public static PBProducts$DescriptionData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed(); }
	public static PBProducts$DescriptionData parseFrom(InputStream input) throws InvalidProtocolBufferException { return newBuilder().mergeFrom(input).buildParsed(); }
	public static PBProducts$DescriptionData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed(); }

	/**
	 * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports that no
	 * message was read, such as at end of stream.
	 */
	public static PBProducts$DescriptionData parseDelimitedFrom(InputStream input)
			throws IOException { PBProducts$DescriptionData$Builder builder = newBuilder();
		return (builder.mergeDelimitedFrom(input)) ? builder.buildParsed() : null; }
	public static PBProducts$DescriptionData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException { PBProducts$DescriptionData$Builder builder = newBuilder();
		return (builder.mergeDelimitedFrom(input, extensionRegistry)) ? builder.buildParsed() : null; }

	public static PBProducts$DescriptionData parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException { return newBuilder().mergeFrom(input).buildParsed(); }

	public static PBProducts$DescriptionData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException { return newBuilder().mergeFrom(input, extensionRegistry).buildParsed(); }

	public static PBProducts$DescriptionData$Builder newBuilder() { return PBProducts$DescriptionData$Builder.create(); }

	public PBProducts$DescriptionData$Builder newBuilderForType() { return newBuilder(); }

	/**
	 * Starts a builder that holds prototype's fields, copied in through mergeFrom.
	 */
	public static PBProducts$DescriptionData$Builder newBuilder(PBProducts$DescriptionData prototype) { return 
				newBuilder().mergeFrom(prototype); } 

	public PBProducts$DescriptionData$Builder toBuilder() { return newBuilder(this); }

	/**
	 * Creates a builder linked to the given parent builder.
	 */
	protected PBProducts$DescriptionData$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	{
		PBProducts$DescriptionData$Builder builder = new PBProducts$DescriptionData$Builder(parent);
		return builder;
	}
	static {
		// Runs during class initialization, so getDefaultInstance never returns null.
		defaultInstance = new PBProducts$DescriptionData(true);
		defaultInstance.initFields();
	}
}

/*
 * Carries a named score as a protobuf message with an optional string name (field 1) and an
 * optional int32 score (field 2). The name is held as either a String or its UTF-8 ByteString. It
 * is converted lazily in whichever direction a caller needs and cached in place. Presence sits in
 * the two low bits of bitField0_. writeTo and getSerializedSize emit only the present fields and
 * then the unknown fields, and the computed size is cached. Parsing always goes through a fresh
 * builder and buildParsed.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TTPBMapNamespace$TTPBMapGlobal$Bonus extends GeneratedMessage implements TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder {
	private TTPBMapNamespace$TTPBMapGlobal$Bonus(boolean noInit) {}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus getDefaultInstance() {
		return defaultInstance;
	}

	public TTPBMapNamespace$TTPBMapGlobal$Bonus getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_descriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_fieldAccessorTable;
	}

	public static final int NAME_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString; it starts as the empty String on the default
	 * instance.
	 */
	Object name_;

	public boolean hasName() {
		return (bitField0_& 1) == 1;
	}

	public String getName() {
		Object ref = name_;
		if(ref instanceof String) {
			return (String)ref;
		} else {
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			// The decoded String replaces the bytes only when they are valid UTF-8; invalid bytes
			// stay stored so they can be written back unchanged, and each later call decodes them
			// again with replacement characters.
			if(Internal.isValidUtf8(bs)) {
				name_ = s;
			}

			return s;
		}
	}

	private ByteString getNameBytes() {
		Object ref = name_;
		if(ref instanceof String) {
			// Caches the encoded bytes in place of the String so the size computation and the
			// write that follows reuse one encoding; a later getName turns name_ back into a
			// String.
			ByteString b = ByteString.copyFromUtf8((String)ref);
			name_ = b;
			return b;
		} else {
			return (ByteString)ref;
		}
	}

	public static final int SCORE_FIELD_NUMBER = 2;
	int score_;

	public boolean hasScore() {
		return (bitField0_& 2) == 2;
	}

	public int getScore() {
		return score_;
	}

	/**
	 * The default instance gets an empty name and a zero score, with no presence bits set.
	 */
	private void initFields() {
		name_ = "";
		score_ = 0;
	}
	private byte memoizedIsInitialized = -1;

	/**
	 * No field here is required, so the first call stores 1 and every call returns true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if(isInitialized != -1) {
			boolean result;
			if(isInitialized == 1) {
				result = true;
			} else {
				result = false;
			}

			return result;
		} else {
			memoizedIsInitialized = 1;
			return true;
		}
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache first; when it was still -1, this also leaves name_ in its
		// ByteString form for the write below.
		getSerializedSize();
		if((bitField0_& 1) == 1) {
			// Writes length-delimited bytes; getNameBytes hands back the cached ByteString or
			// encodes the String and caches it.
			output.writeBytes(1, getNameBytes());
		}

		if((bitField0_& 2) == 2) {
			output.writeInt32(2, score_);
		}

		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if(size != -1) {
			return size;
		} else {
			size = 0;
			if((bitField0_& 1) == 1) {
				// Cost is the tag, plus the length varint, plus the bytes: the name "gold" gives 1
				// + 1 + 4 = 6 bytes, and a 200-byte name needs a 2-byte length, giving 203.
				size += CodedOutputStream.computeBytesSize(1, getNameBytes());
			}

			if((bitField0_& 2) == 2) {
				// score_ = 100 fits in one varint byte (2 in total), 200 needs two (3 in total),
				// and any negative score takes 11.
				size += CodedOutputStream.computeInt32Size(2, score_);
			}

			size += getUnknownFields().getSerializedSize();
			// Stays correct when getName or getNameBytes later swaps the form of name_, since
			// valid UTF-8 and its decoded String encode to the same bytes.
			memoizedSerializedSize = size;
			return size;
		}
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseDelimitedFrom(InputStream input) throws IOException {
		TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder builder = newBuilder();
		// A null result means mergeDelimitedFrom found no message because the stream was already
		// at its end; malformed input throws instead.
		return builder.mergeDelimitedFrom(input)? builder.buildParsed(): null;
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry)? builder.buildParsed(): null;
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder newBuilder() {
		return TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder.create();
	}

	public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder newBuilderForType() {
		return newBuilder();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder newBuilder(TTPBMapNamespace$TTPBMapGlobal$Bonus prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder toBuilder() {
		return newBuilder(this);
	}

	protected TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		// The parent link lets a containing message's builder edit this bonus in place as a nested
		// field.
		TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder builder = new TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder(parent);
		return builder;
	}

	TTPBMapNamespace$TTPBMapGlobal$Bonus(TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder builder) {
		super(builder);
	}
	private static final long serialVersionUID = 0L;
	private static final TTPBMapNamespace$TTPBMapGlobal$Bonus defaultInstance;
	int bitField0_;

	static {
		// Built without a builder, so its values come only from initFields and its bitField0_
		// stays 0.
		defaultInstance = new TTPBMapNamespace$TTPBMapGlobal$Bonus(true);
		defaultInstance.initFields();
	}
}

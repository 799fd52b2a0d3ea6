/*
 * Holds one immutable access-right entry with two optional string fields, Name (field 1) and
 * Feature (field 2), and reads and writes it in protobuf wire format. Whether each field is
 * present is kept in bits of bitField0_. Each string is stored as either a String or a ByteString,
 * and the getters convert and cache it lazily. Every static parse method merges its input into a
 * fresh builder and finishes with buildParsed. Descriptor and reflection lookups read static
 * fields on PBGame that the descriptor assigner fills.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$AccessRights$Right extends GeneratedMessage implements PBGame$AccessRights$RightOrBuilder {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared empty instance made without a builder. The static block then sets both strings to ""
	 * while bitField0_ stays 0, so hasName and hasFeature return false and both getters return the
	 * empty string.
	 */
	private static final PBGame$AccessRights$Right defaultInstance = new PBGame$AccessRights$Right(true);

	static {
		defaultInstance.initFields();
	}

	public static PBGame$AccessRights$Right getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PBGame$AccessRights$Right getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		// Reads the descriptor that PBGameDescriptorAssigner stores as nested type 0 of
		// AccessRights, so it has a value only after that assignment has run.
		return PBGame.internal_static_com_ralretia_AccessRights_Right_descriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return PBGame.internal_static_com_ralretia_AccessRights_Right_fieldAccessorTable;
	}

	/**
	 * Presence bits: value 1 marks Name and 2 marks Feature, so 3 means both are set and 2 means
	 * only Feature is set.
	 */
	int bitField0_;
	public static final int NAME_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString with the same text; getName and getNameBytes switch it
	 * to whichever form was last asked for.
	 */
	Object name_;
	/**
	 * <code>optional string Name = 1;</code>
	 */
	public boolean hasName() {
		return ((bitField0_ & 1) == 1);
	}
	/**
	 * <code>optional string Name = 1;</code>
	 */
	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
			// ByteString is kept, so the exact bytes are what gets written, and every call decodes
			// them again.
			if (Internal.isValidUtf8(bs)) {
				name_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string Name = 1;</code>
	 */
	private ByteString getNameBytes() {
		Object ref = name_;
		if (ref instanceof String) {
			// Caching the encoded bytes lets getSerializedSize and writeTo, which both call this,
			// encode the string only once.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int FEATURE_FIELD_NUMBER = 2;
	Object feature_;
	/**
	 * <code>optional string Feature = 2;</code>
	 */
	public boolean hasFeature() {
		return ((bitField0_ & 2) == 2);
	}
	/**
	 * <code>optional string Feature = 2;</code>
	 */
	public String getFeature() {
		Object ref = feature_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getName: invalid UTF-8 stays as bytes and is decoded on every call.
			if (Internal.isValidUtf8(bs)) {
				feature_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string Feature = 2;</code>
	 */
	private ByteString getFeatureBytes() {
		Object ref = feature_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			feature_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		name_ = "";
		feature_ = "";
	}
	/**
	 * -1 means not yet checked; 1 and 0 cache true and false.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// No field is required, so the check passes and is cached as 1.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Computing the size first memoizes it, as protobuf writers expect. It also leaves both
		// strings cached in byte form for the writes below.
		getSerializedSize();
		if (((bitField0_ & 1) == 1)) {
			output.writeBytes(1, getNameBytes());
		}
		if (((bitField0_ & 2) == 2)) {
			output.writeBytes(2, getFeatureBytes());
		}
		// Fields that were parsed but are not known to this message are written back after the
		// known ones.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField0_ & 1) == 1)) {
			// The size is the tag plus the length prefix plus the bytes, so a Name of "ab" adds 1
			// + 1 + 2 = 4.
			size += CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		if (((bitField0_ & 2) == 2)) {
			size += CodedOutputStream.computeBytesSize(2, getFeatureBytes());
		}
		size += getUnknownFields().getSerializedSize();
		// The message never changes after it is built, so the cached size stays valid.
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static PBGame$AccessRights$Right parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		// Each parseFrom merges the input into a new empty builder, and buildParsed then produces
		// the message.
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static PBGame$AccessRights$Right parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}
	public static PBGame$AccessRights$Right parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static PBGame$AccessRights$Right parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}
	public static PBGame$AccessRights$Right parseFrom(InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static PBGame$AccessRights$Right parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}
	public static PBGame$AccessRights$Right parseDelimitedFrom(InputStream input)
			throws java.io.IOException {
		PBGame$AccessRights$Right$Builder builder = newBuilder();
		// mergeDelimitedFrom reads a length prefix and then that many bytes. It returns false when
		// the stream is already at its end, and that case is reported here as null instead of an
		// exception.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static PBGame$AccessRights$Right parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		PBGame$AccessRights$Right$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static PBGame$AccessRights$Right parseFrom(CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static PBGame$AccessRights$Right parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	public static PBGame$AccessRights$Right$Builder newBuilder() { return PBGame$AccessRights$Right$Builder.create(); }
	@Override
	public PBGame$AccessRights$Right$Builder newBuilderForType() { return newBuilder(); }
	public static PBGame$AccessRights$Right$Builder newBuilder(PBGame$AccessRights$Right prototype) {
		// Copies the prototype's set fields into a new builder, so edits to the builder leave the
		// prototype untouched.
		return newBuilder().mergeFrom(prototype);
	}
	@Override
	public PBGame$AccessRights$Right$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected PBGame$AccessRights$Right$Builder newBuilderForType(
			BuilderParent parent) {
		// Returns a builder attached to a parent builder, for editing this message inside an
		// enclosing message's builder.
		PBGame$AccessRights$Right$Builder builder = new PBGame$AccessRights$Right$Builder(parent);
		return builder;
	}

	PBGame$AccessRights$Right(
			PBGame$AccessRights$Right$Builder builder) {
		super(builder);
	}

	/**
	 * Bypasses the builder. Only the default instance is made this way, and initFields must run
	 * afterwards.
	 */
	private PBGame$AccessRights$Right(
			boolean noInit) {
	}
}

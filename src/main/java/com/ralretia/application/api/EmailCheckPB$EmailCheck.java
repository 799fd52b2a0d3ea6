/*
 * Immutable protobuf message with three optional fields (an int32 result, a string result_str and
 * a bool exists), whose presence is tracked by bits in bitField0_. Every static parseFrom and
 * parseDelimitedFrom merges its input into a fresh builder and calls buildParsed. Serializing
 * first computes and caches the size, then writes only the fields whose presence bit is set,
 * followed by any unknown fields. The string field is held as either a String or a ByteString and
 * is converted lazily, with the result cached back into the field. The descriptor and field
 * accessor table come from static fields of EmailCheckPB.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class EmailCheckPB$EmailCheck extends GeneratedMessage implements EmailCheckPB$EmailCheckOrBuilder {
	// Use EmailCheckPB$EmailCheck.newBuilder() to construct.
	EmailCheckPB$EmailCheck(EmailCheckPB$EmailCheck$Builder builder) {
		super(builder);
	}

	/**
	 * Used only by the static block to create the default instance, whose field values are then
	 * set by initFields.
	 */
	private EmailCheckPB$EmailCheck(boolean noInit) {
	}

	private static final EmailCheckPB$EmailCheck defaultInstance;

	public static EmailCheckPB$EmailCheck getDefaultInstance() {
		return defaultInstance;
	}

	public EmailCheckPB$EmailCheck getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return EmailCheckPB.internal_static_com_ralretia_application_api_pb_EmailCheck_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return EmailCheckPB.internal_static_com_ralretia_application_api_pb_EmailCheck_fieldAccessorTable;
	}

	/**
	 * Bit 0x1 marks result as present, 0x2 result_str and 0x4 exists; getters return the stored
	 * value whether or not the bit is set.
	 */
	int bitField0_;
	// optional int32 result = 1;
	public static final int RESULT_FIELD_NUMBER = 1;
	int result_;

	public boolean hasResult() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getResult() {
		return result_;
	}

	// optional string result_str = 2;
	public static final int RESULT_STR_FIELD_NUMBER = 2;
	Object resultStr_;

	public boolean hasResultStr() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * A ByteString is decoded as UTF-8 each time, and the String is cached only when the bytes are
	 * valid UTF-8, so invalid bytes keep their original form for reserialization.
	 */
	public String getResultStr() {
		Object ref = resultStr_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				resultStr_ = s;
			}
			return s;
		}
	}

	/**
	 * The reverse cache: a String is encoded once and replaced by its bytes, so repeated size and
	 * write calls reuse the encoding.
	 */
	private ByteString getResultStrBytes() {
		Object ref = resultStr_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			resultStr_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional bool exists = 3;
	public static final int EXISTS_FIELD_NUMBER = 3;
	boolean exists_;

	public boolean hasExists() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public boolean getExists() {
		return exists_;
	}

	private void initFields() {
		result_ = 0;
		resultStr_ = "";
		exists_ = false;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * The message has no required fields, so this always ends up true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing and, through getResultStrBytes, leaves resultStr_ in
		// its byte form.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, result_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getResultStrBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBool(3, exists_);
		}
		// Unknown fields kept from parsing are written after the known ones, so they survive a
		// parse and write round trip.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * Example: with only result = 5 set, the size is one tag byte plus one varint byte, 2 in all;
	 * a negative int32 takes 10 varint bytes plus its tag. The size is cached because field
	 * contents don't change after build.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, result_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getResultStrBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBoolSize(3, exists_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static EmailCheckPB$EmailCheck parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseDelimitedFrom(InputStream input) throws IOException {
		EmailCheckPB$EmailCheck$Builder builder = newBuilder();
		// mergeDelimitedFrom returns false when the stream ends before a message begins, and this
		// method then returns null instead of throwing.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static EmailCheckPB$EmailCheck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		EmailCheckPB$EmailCheck$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static EmailCheckPB$EmailCheck parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static EmailCheckPB$EmailCheck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static EmailCheckPB$EmailCheck$Builder newBuilder() {
		return EmailCheckPB$EmailCheck$Builder.create();
	}

	public EmailCheckPB$EmailCheck$Builder newBuilderForType() {
		return newBuilder();
	}

	public static EmailCheckPB$EmailCheck$Builder newBuilder(EmailCheckPB$EmailCheck prototype) {
		// Copies the prototype's set fields into a fresh builder; toBuilder relies on this.
		return newBuilder().mergeFrom(prototype);
	}

	public EmailCheckPB$EmailCheck$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected EmailCheckPB$EmailCheck$Builder newBuilderForType(BuilderParent parent) {
		// The parent link lets the runtime tell an enclosing builder when this one changes.
		EmailCheckPB$EmailCheck$Builder builder = new EmailCheckPB$EmailCheck$Builder(parent);
		return builder;
	}

	static {
		// No presence bits are set here, so the default instance reports every hasX as false,
		// while getters return 0, the empty string and false.
		defaultInstance = new EmailCheckPB$EmailCheck(true);
		defaultInstance.initFields();
	}
}

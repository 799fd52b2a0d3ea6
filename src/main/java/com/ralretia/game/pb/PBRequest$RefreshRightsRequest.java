/*
 * Defines a request message with no fields of its own and registers it as a message-scoped
 * extension named refrechRightsRequest. Its whole content is whatever unknown fields it carries,
 * so serialization, size and the initialization check reduce to those fields or to constants.
 * Every static parse method fills a new builder and finishes with buildParsed. The default
 * instance is built once in the static initializer, before the extension that refers to it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$RefreshRightsRequest extends GeneratedMessage
		implements PBRequest$RefreshRightsRequestOrBuilder {
	private static final PBRequest$RefreshRightsRequest defaultInstance;
	public static final int REFRECH_RIGHTS_REQUEST_FIELD_NUMBER = 219;
	public static final GeneratedExtension refrechRightsRequest;
	/**
	 * -1 until isInitialized first runs, then 1.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 until getSerializedSize first runs, then the cached unknown-field size.
	 */
	private int memoizedSerializedSize;
	private static final long serialVersionUID = 0L;

	PBRequest$RefreshRightsRequest(
			PBRequest$RefreshRightsRequest$Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Private and called only from the static initializer; it skips the builder.
	 */
	private PBRequest$RefreshRightsRequest(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static PBRequest$RefreshRightsRequest getDefaultInstance() {
		return defaultInstance;
	}

	public PBRequest$RefreshRightsRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_descriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_fieldAccessorTable;
	}

	/**
	 * Empty because the message declares no fields; the static initializer still calls it.
	 */
	private void initFields() {
	}

	/**
	 * With no nested or required fields the check cannot fail: the first call stores 1 and every
	 * call returns true.
	 */
	public final boolean isInitialized() {
		boolean bool = true;
		byte b = this.memoizedIsInitialized;
		if (b != -1)
			bool = b == 1;
		else
			this.memoizedIsInitialized = (byte) 1;
		return bool;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Computes and caches the size first; the only output is the unknown fields, so a message
		// holding none writes zero bytes.
		getSerializedSize();
		getUnknownFields().writeTo(output);
	}

	/**
	 * The size is just the unknown fields' size, for example 0 for a message parsed from empty
	 * input; cached after the first call.
	 */
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1)
			return i;
		i = 0;
		i += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = i;
		return i;
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload merges the input into a new builder and finishes with buildParsed;
	 * registry overloads pass the ExtensionRegistryLite on.
	 */
	public static PBRequest$RefreshRightsRequest parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data).buildParsed();
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data, extensionRegistry)
				.buildParsed();
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data).buildParsed();
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(data, extensionRegistry)
				.buildParsed();
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input).buildParsed();
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	/**
	 * Returns null when mergeDelimitedFrom reports false, meaning no message was read.
	 */
	public static PBRequest$RefreshRightsRequest parseDelimitedFrom(
			InputStream input)
			throws IOException {
		PBRequest$RefreshRightsRequest$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
			return builder.buildParsed();
		return null;
	}

	public static PBRequest$RefreshRightsRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		PBRequest$RefreshRightsRequest$Builder builder = newBuilder();
		if (builder
				.mergeDelimitedFrom(input, extensionRegistry))
			return builder.buildParsed();
		return null;
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			CodedInputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input).buildParsed();
	}

	public static PBRequest$RefreshRightsRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	public static PBRequest$RefreshRightsRequest$Builder newBuilder() {
		return PBRequest$RefreshRightsRequest$Builder.create();
	}

	public PBRequest$RefreshRightsRequest$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts a builder and merges prototype into it; toBuilder passes this.
	 */
	public static PBRequest$RefreshRightsRequest$Builder newBuilder(
			PBRequest$RefreshRightsRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public PBRequest$RefreshRightsRequest$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder tied to the given parent instead of a standalone one.
	 */
	protected PBRequest$RefreshRightsRequest$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return new PBRequest$RefreshRightsRequest$Builder(parent);
	}

	static {
		// defaultInstance must be set before the extension is created, since the extension reads
		// it through getDefaultInstance and would otherwise receive null.
		defaultInstance = new PBRequest$RefreshRightsRequest(true);

		defaultInstance.initFields();
		refrechRightsRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$RefreshRightsRequest.class, getDefaultInstance());
	}
}

/*
 * Holds a board rectangle as four optional 32-bit integers (x, y, width and height) in a protobuf
 * message. Each field's presence is one bit of bitField0_. The has methods test those bits, and
 * writeTo and getSerializedSize check them so that only present fields reach the wire, followed by
 * unknown fields. getSerializedSize caches its result, and writeTo calls it before writing
 * anything. Instances come from a builder through newBuilder or a parse method, or from the shared
 * default instance, whose values are zero and whose fields are all absent.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TTPBMapNamespace$TTPBMapGlobal$Board extends GeneratedMessage implements TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder {
	private TTPBMapNamespace$TTPBMapGlobal$Board(boolean noInit) {}

	public static TTPBMapNamespace$TTPBMapGlobal$Board getDefaultInstance() {
		return defaultInstance;
	}

	public TTPBMapNamespace$TTPBMapGlobal$Board getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Board_descriptor;
	}

	/**
	 * The accessor table lets the reflective GeneratedMessage methods reach these fields by their
	 * descriptor.
	 */
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Board_fieldAccessorTable;
	}

	public static final int X_FIELD_NUMBER = 1;
	int x_;

	public boolean hasX() {
		// Masks 1, 2, 4 and 8 stand for fields 1 to 4; for example, bitField0_ = 5 (binary 101)
		// makes hasX and hasWidth true and hasY and hasHeight false, whatever values y_ and
		// height_ hold.
		return (bitField0_& 1) == 1;
	}

	public int getX() {
		return x_;
	}

	public static final int Y_FIELD_NUMBER = 2;
	int y_;

	public boolean hasY() {
		return (bitField0_& 2) == 2;
	}

	public int getY() {
		return y_;
	}

	public static final int WIDTH_FIELD_NUMBER = 3;
	int width_;

	public boolean hasWidth() {
		return (bitField0_& 4) == 4;
	}

	public int getWidth() {
		return width_;
	}

	public static final int HEIGHT_FIELD_NUMBER = 4;
	int height_;

	public boolean hasHeight() {
		return (bitField0_& 8) == 8;
	}

	public int getHeight() {
		return height_;
	}

	/**
	 * Called only from the static block, so the default instance reads as an all-zero board with
	 * no presence bits set.
	 */
	private void initFields() {
		x_ = 0;
		y_ = 0;
		width_ = 0;
		height_ = 0;
	}
	/**
	 * -1 means not yet checked; the only value ever stored here is 1.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * The message declares no field that must be present, so the first call caches 1 and returns
	 * true.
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
		// Computes and caches the size before any bytes go out, so the memoized value is already
		// in place while this message is written.
		getSerializedSize();
		// Fields go out in field-number order and only when their presence bit is set, so an
		// absent field costs no bytes even if its value is non-zero.
		if((bitField0_& 1) == 1) {
			output.writeInt32(1, x_);
		}

		if((bitField0_& 2) == 2) {
			output.writeInt32(2, y_);
		}

		if((bitField0_& 4) == 4) {
			output.writeInt32(3, width_);
		}

		if((bitField0_& 8) == 8) {
			output.writeInt32(4, height_);
		}

		// Fields this class does not know, kept from parsing, are written last so they survive a
		// parse-and-write round trip.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 marks the size as not yet computed; a message with nothing set caches a real 0.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if(size != -1) {
			return size;
		} else {
			size = 0;
			if((bitField0_& 1) == 1) {
				// Each int32 costs one tag byte plus its varint: x_ = 5 gives 2 bytes, x_ = 300
				// gives 3, and any negative value is sign-extended to 10 varint bytes, giving 11.
				size += CodedOutputStream.computeInt32Size(1, x_);
			}

			if((bitField0_& 2) == 2) {
				size += CodedOutputStream.computeInt32Size(2, y_);
			}

			if((bitField0_& 4) == 4) {
				size += CodedOutputStream.computeInt32Size(3, width_);
			}

			if((bitField0_& 8) == 8) {
				size += CodedOutputStream.computeInt32Size(4, height_);
			}

			size += getUnknownFields().getSerializedSize();
			// The cache is never cleared, so it relies on the message not changing after it is
			// built.
			memoizedSerializedSize = size;
			return size;
		}
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(ByteString data) throws InvalidProtocolBufferException {
		// Every parse method follows the same path: a fresh builder, a merge of the input, then
		// buildParsed, so malformed input surfaces as the declared exception.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseDelimitedFrom(InputStream input) throws IOException {
		TTPBMapNamespace$TTPBMapGlobal$Board$Builder builder = newBuilder();
		// Returns null when mergeDelimitedFrom reports false, which in the protobuf builder
		// contract means the stream was already at its end; otherwise a length prefix is read and
		// only that many bytes are consumed.
		return builder.mergeDelimitedFrom(input)? builder.buildParsed(): null;
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		TTPBMapNamespace$TTPBMapGlobal$Board$Builder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry)? builder.buildParsed(): null;
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board$Builder newBuilder() {
		return TTPBMapNamespace$TTPBMapGlobal$Board$Builder.create();
	}

	public TTPBMapNamespace$TTPBMapGlobal$Board$Builder newBuilderForType() {
		return newBuilder();
	}

	public static TTPBMapNamespace$TTPBMapGlobal$Board$Builder newBuilder(TTPBMapNamespace$TTPBMapGlobal$Board prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public TTPBMapNamespace$TTPBMapGlobal$Board$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * The builder is tied to a parent builder, which the protobuf runtime uses when this board is
	 * edited as a nested field of another message.
	 */
	protected TTPBMapNamespace$TTPBMapGlobal$Board$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		TTPBMapNamespace$TTPBMapGlobal$Board$Builder builder = new TTPBMapNamespace$TTPBMapGlobal$Board$Builder(parent);
		return builder;
	}

	TTPBMapNamespace$TTPBMapGlobal$Board(TTPBMapNamespace$TTPBMapGlobal$Board$Builder builder) {
		super(builder);
	}
	private static final long serialVersionUID = 0L;
	private static final TTPBMapNamespace$TTPBMapGlobal$Board defaultInstance;
	int bitField0_;

	static {
		// The noInit constructor skips the builder, and initFields then zeroes the values; the
		// memoized caches still start at -1 because field initializers run in every constructor.
		defaultInstance = new TTPBMapNamespace$TTPBMapGlobal$Board(true);
		defaultInstance.initFields();
	}
}

/*
 * Holds an order response: a required result code with optional message text, session and user
 * identifiers, order id, status, shipping, currency and money totals, plus a repeated list of
 * order lines. Whether each optional field is present is tracked in bitField0_, which the has
 * methods, writeTo and getSerializedSize all test; lines are written once per element. Messages
 * come from a builder, either directly or through the parseFrom family. getSerializedSize and
 * isInitialized memoize their answers, and the string fields switch lazily between String and
 * UTF-8 ByteString forms.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBOrder$OrderResponse extends GeneratedMessage implements
	PBOrder$OrderResponseOrBuilder {
	/**
	 * Shared instance holding only default values, created in the static initializer.
	 */
	private static final PBOrder$OrderResponse defaultInstance;
	/**
	 * Holds one presence bit per optional field, in field-number order: 1 result, 2 resultStr, 4
	 * sesId, 8 userId, and so on up to 16384 for total. For example, 5 means result and sesId were
	 * set. When a bit is clear, the getter returns the initFields default.
	 */
	int bitField0_;

	public static final int RESULT_FIELD_NUMBER = 1;
	PBOrder$OrderResponse$ResultCode result_;

	public final boolean hasResult() {
		return (bitField0_ & 1) == 1;
	}

	public final PBOrder$OrderResponse$ResultCode getResult() {
		return result_;
	}

	public static final int RESULT_STR_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString; both accessors below accept either form and may
	 * replace one with the other.
	 */
	Object resultStr_;

	public final boolean hasResultStr() {
		return (bitField0_ & 2) == 2;
	}

	/**
	 * Decodes bytes on demand and caches the String only when the bytes are valid UTF-8. Invalid
	 * input therefore stays as bytes, is decoded afresh on each call, and keeps its original bytes
	 * for writing.
	 */
	public final String getResultStr() {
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
	 * Encodes the string and caches the UTF-8 bytes, so writeTo and getSerializedSize reuse them
	 * on later calls.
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

	public static final int SES_ID_FIELD_NUMBER = 3;
	/**
	 * Uses the same String/ByteString caching as resultStr_.
	 */
	Object sesId_;

	public final boolean hasSesId() {
		return (bitField0_ & 4) == 4;
	}

	public final String getSesId() {
		Object ref = sesId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				sesId_ = s;
			}
			return s;
		}
	}

	private ByteString getSesIdBytes() {
		Object ref = sesId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			sesId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int USER_ID_FIELD_NUMBER = 4;
	int userId_;

	public final boolean hasUserId() {
		return (bitField0_ & 8) == 8;
	}

	public final int getUserId() {
		return userId_;
	}

	public static final int ID_FIELD_NUMBER = 5;
	int id_;

	public final boolean hasId() {
		return (bitField0_ & 16) == 16;
	}

	public final int getId() {
		return id_;
	}

	public static final int STATUS_FIELD_NUMBER = 6;
	PBStore$Status status_;

	public final boolean hasStatus() {
		return (bitField0_ & 32) == 32;
	}

	public final PBStore$Status getStatus() {
		return status_;
	}

	public static final int SHIPPING_FIELD_NUMBER = 7;
	PBOrder$Shipping shipping_;

	public final boolean hasShipping() {
		return (bitField0_ & 64) == 64;
	}

	public final PBOrder$Shipping getShipping() {
		return shipping_;
	}

	public static final int HT_FIELD_NUMBER = 8;
	boolean ht_;

	public final boolean hasHt() {
		return (bitField0_ & 128) == 128;
	}

	public final boolean getHt() {
		return ht_;
	}

	public static final int CURRENCY_FIELD_NUMBER = 9;
	PBStore$Currency currency_;

	public final boolean hasCurrency() {
		return (bitField0_ & 256) == 256;
	}

	public final PBStore$Currency getCurrency() {
		return currency_;
	}

	public static final int EXTTOTAL0_FIELD_NUMBER = 10;
	double exttotal0_;

	public final boolean hasExttotal0() {
		return (bitField0_ & 512) == 512;
	}

	public final double getExttotal0() {
		return exttotal0_;
	}

	public static final int SHIPCOST_FIELD_NUMBER = 11;
	double shipcost_;

	public final boolean hasShipcost() {
		return (bitField0_ & 1024) == 1024;
	}

	public final double getShipcost() {
		return shipcost_;
	}

	public static final int EXTTOTAL_FIELD_NUMBER = 12;
	double exttotal_;

	public final boolean hasExttotal() {
		return (bitField0_ & 2048) == 2048;
	}

	public final double getExttotal() {
		return exttotal_;
	}

	public static final int SALESTAX_FIELD_NUMBER = 13;
	double salestax_;

	public final boolean hasSalestax() {
		return (bitField0_ & 4096) == 4096;
	}

	public final double getSalestax() {
		return salestax_;
	}

	public static final int VATTAX_FIELD_NUMBER = 14;
	double vattax_;

	public final boolean hasVattax() {
		return (bitField0_ & 8192) == 8192;
	}

	public final double getVattax() {
		return vattax_;
	}

	public static final int TOTAL_FIELD_NUMBER = 15;
	double total_;

	public final boolean hasTotal() {
		return (bitField0_ & 16384) == 16384;
	}

	public final double getTotal() {
		return total_;
	}

	public static final int LINES_FIELD_NUMBER = 16;
	/**
	 * Raw list of order lines; getLines and getLinesOrBuilder cast each element, and initFields
	 * starts it as an immutable empty list.
	 */
	List lines_;

	public final List getLinesList() {
		return lines_;
	}

	/**
	 * Returns the same list as getLinesList; the cast in getLinesOrBuilder treats each stored line
	 * as an OrderLineOrBuilder.
	 */
	public final List getLinesOrBuilderList() {
		return lines_;
	}

	public final int getLinesCount() {
		return lines_.size();
	}

	/**
	 * Casts the raw element; index must be below getLinesCount().
	 */
	public final PBOrder.OrderLine getLines(int index) {
		return (PBOrder.OrderLine) lines_.get(index);
	}

	public final PBOrder.OrderLineOrBuilder getLinesOrBuilder(int index) {
		return (PBOrder.OrderLineOrBuilder) lines_.get(index);
	}

	/**
	 * Sets the values getters return for unset fields: ORDER_OK, empty strings, zeros, NEW, OTHR,
	 * false, USD and an empty line list. It leaves bitField0_ alone, so every has method stays
	 * false.
	 */
	private void initFields() {
		result_ = PBOrder$OrderResponse$ResultCode.ORDER_OK;
		resultStr_ = "";
		sesId_ = "";
		userId_ = 0;
		id_ = 0;
		status_ = PBStore$Status.NEW;
		shipping_ = PBOrder$Shipping.OTHR;
		ht_ = false;
		currency_ = PBStore$Currency.USD;
		exttotal0_ = 0.0D;
		shipcost_ = 0.0D;
		exttotal_ = 0.0D;
		salestax_ = 0.0D;
		vattax_ = 0.0D;
		total_ = 0.0D;
		lines_ = Collections.emptyList();
	}
	/**
	 * -1 means not yet computed, 0 means false, 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * Checks only result, the one field whose absence makes this message incomplete; the answer is
	 * cached after the first call.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasResult()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public final void writeTo(CodedOutputStream output) throws IOException {
		// Computes and memoizes sizes first, including the size of each nested line, which
		// writeMessage uses as its length prefix.
		getSerializedSize();
		// Fields are written in ascending field number, the optional ones only when their bit is
		// set, followed by each line and finally any unknown fields kept from parsing.
		if ((bitField0_ & 1) == 1) {
			output.writeEnum(1, result_.getNumber());
		}
		if ((bitField0_ & 2) == 2) {
			output.writeBytes(2, getResultStrBytes());
		}
		if ((bitField0_ & 4) == 4) {
			output.writeBytes(3, getSesIdBytes());
		}
		if ((bitField0_ & 8) == 8) {
			output.writeInt32(4, userId_);
		}
		if ((bitField0_ & 16) == 16) {
			output.writeInt32(5, id_);
		}
		if ((bitField0_ & 32) == 32) {
			output.writeEnum(6, status_.getNumber());
		}
		if ((bitField0_ & 64) == 64) {
			output.writeEnum(7, shipping_.getNumber());
		}
		if ((bitField0_ & 128) == 128) {
			output.writeBool(8, ht_);
		}
		if ((bitField0_ & 256) == 256) {
			output.writeEnum(9, currency_.getNumber());
		}
		if ((bitField0_ & 512) == 512) {
			output.writeDouble(10, exttotal0_);
		}
		if ((bitField0_ & 1024) == 1024) {
			output.writeDouble(11, shipcost_);
		}
		if ((bitField0_ & 2048) == 2048) {
			output.writeDouble(12, exttotal_);
		}
		if ((bitField0_ & 4096) == 4096) {
			output.writeDouble(13, salestax_);
		}
		if ((bitField0_ & 8192) == 8192) {
			output.writeDouble(14, vattax_);
		}
		if ((bitField0_ & 16384) == 16384) {
			output.writeDouble(15, total_);
		}
		for (int i = 0; i < lines_.size(); ++i) {
			output.writeMessage(16, (MessageLite) lines_.get(i));
		}
		getUnknownFields().writeTo(output);
	}
	/**
	 * -1 marks the size as not yet computed.
	 */
	private int memoizedSerializedSize = -1;

	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		// Adds tag size plus value size for each present field. For example, with only result set
		// to ORDER_OK, computeEnumSize(1, 0) is one tag byte plus one varint byte, so the size is
		// 2 when there are no unknown fields. The total is then cached and not recomputed.
		size = 0;
		if ((bitField0_ & 1) == 1) {
			size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
		}
		if ((bitField0_ & 2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getResultStrBytes());
		}
		if ((bitField0_ & 4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, getSesIdBytes());
		}
		if ((bitField0_ & 8) == 8) {
			size += CodedOutputStream.computeInt32Size(4, userId_);
		}
		if ((bitField0_ & 16) == 16) {
			size += CodedOutputStream.computeInt32Size(5, id_);
		}
		if ((bitField0_ & 32) == 32) {
			size += CodedOutputStream.computeEnumSize(6, status_.getNumber());
		}
		if ((bitField0_ & 64) == 64) {
			size += CodedOutputStream
					.computeEnumSize(7, shipping_.getNumber());
		}
		if ((bitField0_ & 128) == 128) {
			size += CodedOutputStream.computeBoolSize(8, ht_);
		}
		if ((bitField0_ & 256) == 256) {
			size += CodedOutputStream
					.computeEnumSize(9, currency_.getNumber());
		}
		if ((bitField0_ & 512) == 512) {
			size += CodedOutputStream.computeDoubleSize(10, exttotal0_);
		}
		if ((bitField0_ & 1024) == 1024) {
			size += CodedOutputStream.computeDoubleSize(11, shipcost_);
		}
		if ((bitField0_ & 2048) == 2048) {
			size += CodedOutputStream.computeDoubleSize(12, exttotal_);
		}
		if ((bitField0_ & 4096) == 4096) {
			size += CodedOutputStream.computeDoubleSize(13, salestax_);
		}
		if ((bitField0_ & 8192) == 8192) {
			size += CodedOutputStream.computeDoubleSize(14, vattax_);
		}
		if ((bitField0_ & 16384) == 16384) {
			size += CodedOutputStream.computeDoubleSize(15, total_);
		}
		for (int i = 0; i < lines_.size(); ++i) {
			size += CodedOutputStream.computeMessageSize(16,
					(MessageLite) lines_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Delegates to the superclass for Java serialization.
	 */
	protected final Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Every parseFrom overload merges the input into a fresh builder and finishes with
	 * buildParsed; the extension-registry variants pass the registry on to the merge.
	 */
	public static PBOrder$OrderResponse parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PBOrder$OrderResponse parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}

	public static PBOrder$OrderResponse parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PBOrder$OrderResponse parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}

	public static PBOrder$OrderResponse parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static PBOrder$OrderResponse parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	public static PBOrder$OrderResponse parseDelimitedFrom(InputStream input)
			throws IOException {
		PBOrder$OrderResponse$Builder builder = newBuilder();
		// Reads one length-prefixed message; it returns null when mergeDelimitedFrom finds no
		// message, as at end of stream.
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static PBOrder$OrderResponse parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		PBOrder$OrderResponse$Builder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder
				.buildParsed() : null;
	}

	public static PBOrder$OrderResponse parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static PBOrder$OrderResponse parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	public static PBOrder$OrderResponse$Builder newBuilder() {
		return PBOrder$OrderResponse$Builder.create();
	}

	public final PBOrder$OrderResponse$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts from an empty builder and merges the prototype into it, carrying over its set fields
	 * and lines.
	 */
	public static PBOrder$OrderResponse$Builder newBuilder(PBOrder$OrderResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public final PBOrder$OrderResponse$Builder toBuilder() {
		return newBuilder(this);
	}

	public static PBOrder$OrderResponse getDefaultInstance() {
		return defaultInstance;
	}

	public final PBOrder$OrderResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return PBOrder.internal_static_com_ralretia_store_OrderResponse_descriptor;
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return PBOrder.internal_static_com_ralretia_store_OrderResponse_fieldAccessorTable;
	}

	static {
		// The default instance skips the builder and gets only the initFields values, with no
		// presence bits set. getDefaultInstance therefore answers false to every has method, and
		// to isInitialized.
		defaultInstance = new PBOrder$OrderResponse(true);
		defaultInstance.initFields();
	}
	private static final long serialVersionUID = 0L;

	/**
	 * Sets none of the message fields itself; only the superclass receives the builder.
	 */
	PBOrder$OrderResponse(PBOrder$OrderResponse$Builder builder) {
		super(builder);
	}

	/**
	 * Used only by the static initializer for the default instance; fields keep their Java
	 * defaults until initFields runs.
	 */
	private PBOrder$OrderResponse(boolean noInit) {
	}

	/**
	 * Creates a builder attached to the given parent.
	 */
	protected final PBOrder$OrderResponse$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return new PBOrder$OrderResponse$Builder(parent);
	}
}

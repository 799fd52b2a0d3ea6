/*
 * Defines the protocol-buffer message PartnerResponse, which carries a numeric result (default 1),
 * a result string, an integer error datum and an other-login string, together with its ErrorCode
 * enum and the descriptor data that reflection reads. A Builder collects field values and
 * has-bits, and buildPartial copies them into a message. The static parseFrom family feeds bytes,
 * streams or coded input into a fresh builder whose parseFields decodes each tag by field number.
 * Presence of each optional field is one bit in bitField0_, and writeTo and getSerializedSize
 * handle only fields whose bit is set. The outer class's static block builds the file descriptor
 * and assigns the message descriptor and accessor table that getDescriptor and
 * internalGetFieldAccessorTable return.
 */
package com.ralretia.application.api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;

public final class PartnerPB {

	/**
	 * Private so no instance is made; every member is static.
	 */
	private PartnerPB() {
	}

	/**
	 * No extensions are declared, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-side view shared by the message and its Builder, so callers can read fields from
	 * either.
	 */
	public abstract interface PartnerResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {

		// optional int32 result = 1 [default = 1];
		boolean hasResult();

		int getResult();

		// optional string result_str = 2;
		boolean hasResultStr();

		String getResultStr();

		// optional int32 error_data = 3;
		boolean hasErrorData();

		int getErrorData();

		// optional string other_login = 4;
		boolean hasOtherLogin();

		String getOtherLogin();
	}

	/**
	 * String fields hold either a String or a ByteString and are converted lazily on access.
	 */
	public static final class PartnerResponse extends com.google.protobuf.GeneratedMessage implements
		PartnerResponseOrBuilder {
		// Use PartnerResponse.newBuilder() to construct.
		private PartnerResponse(Builder builder) {
			super(builder);
		}

		/**
		 * Used only by the static initializer to make the default instance without a builder; its
		 * fields are then filled by initFields.
		 */
		private PartnerResponse(boolean noInit) {
		}

		/**
		 * Assigned in the static block below; its has-bits are all clear, so every hasX returns
		 * false while the getters return defaults such as result 1.
		 */
		private static final PartnerResponse defaultInstance;

		public static PartnerResponse getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public PartnerResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return PartnerPB.internal_static_com_ralretia_application_api_pb_PartnerResponse_descriptor;
		}

		@Override
		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PartnerPB.internal_static_com_ralretia_application_api_pb_PartnerResponse_fieldAccessorTable;
		}

		/**
		 * Each constant carries a descriptor index, which is its position in declaration order,
		 * and a wire number; the two differ, e.g. FLOOD has index 2 but number 5.
		 */
		public enum ErrorCode implements ProtocolMessageEnum {
			SUCCESS(0, 0),
			BADDATA(1, 1),
			FLOOD(2, 5),
			BAD_PARTNER_DATA(3, 7),
			BAD_PARTNER_USER_DATA(4, 8),
			LINK_EXISTS(5, 9);

			public static final int SUCCESS_VALUE = 0;

			public static final int BADDATA_VALUE = 1;

			public static final int FLOOD_VALUE = 5;

			public static final int BAD_PARTNER_DATA_VALUE = 7;

			public static final int BAD_PARTNER_USER_DATA_VALUE = 8;

			public static final int LINK_EXISTS_VALUE = 9;

			/**
			 * Returns the wire number, not the index.
			 */
			public final int getNumber() {
				return value;
			}

			/**
			 * Numbers with no constant, such as 2, 3, 4 or 6, yield null rather than an exception,
			 * so callers must check the result.
			 */
			public static ErrorCode valueOf(int value) {
				switch (value) {
				case 0:
					return SUCCESS;
				case 1:
					return BADDATA;
				case 5:
					return FLOOD;
				case 7:
					return BAD_PARTNER_DATA;
				case 8:
					return BAD_PARTNER_USER_DATA;
				case 9:
					return LINK_EXISTS;
				default:
					return null;
				}
			}

			public static Internal.EnumLiteMap internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Lets generic protobuf code look up constants by number; it delegates to
			 * valueOf(int), so unknown numbers also give null here.
			 */
			private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
				public ErrorCode findValueByNumber(int number) {
					return ErrorCode.valueOf(number);
				}
			};

			public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Uses index rather than value because the descriptor's value list is ordered by
				// declaration.
				return getDescriptor().getValues().get(index);
			}

			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
				return PartnerResponse.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Must stay in declaration order, since valueOf(EnumValueDescriptor) picks from it by
			 * descriptor index.
			 */
			private static final ErrorCode[] VALUES = {SUCCESS, BADDATA, FLOOD, BAD_PARTNER_DATA,
				BAD_PARTNER_USER_DATA, LINK_EXISTS,};

			public static ErrorCode valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				// Rejects descriptors of any other enum type, whose index would select the wrong
				// constant.
				if (desc.getType() != getDescriptor()) {
					throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}

			private final int index;

			private final int value;

			private ErrorCode(int index, int value) {
				this.index = index;
				this.value = value;
			}
		}

		// optional int32 result = 1 [default = 1];
		public static final int RESULT_FIELD_NUMBER = 1;

		/**
		 * Set to 1 in the default instance by initFields, matching the field's declared default.
		 */
		int result_;

		public boolean hasResult() {
			// Bit 0 of bitField0_ records whether result was set; bits 1 to 3 cover result_str,
			// error_data and other_login in field order.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getResult() {
			return result_;
		}

		// optional string result_str = 2;
		public static final int RESULT_STR_FIELD_NUMBER = 2;

		/**
		 * Holds either a String or the raw ByteString read from the wire; getResultStr and
		 * getResultStrBytes swap between the two forms and cache what they produce.
		 */
		Object resultStr_;

		public boolean hasResultStr() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getResultStr() {
			final Object ref = resultStr_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				// Decodes on first read; the String replaces the bytes only when they are valid
				// UTF-8, so invalid input is decoded again on each call while its original bytes
				// stay available for reserialization.
				final String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					resultStr_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getResultStrBytes() {
			final Object ref = resultStr_;
			if (ref instanceof String) {
				// Encodes once and caches the ByteString so the size pass and the write pass reuse
				// it.
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				resultStr_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 error_data = 3;
		public static final int ERROR_DATA_FIELD_NUMBER = 3;

		int errorData_;

		public boolean hasErrorData() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getErrorData() {
			return errorData_;
		}

		// optional string other_login = 4;
		public static final int OTHER_LOGIN_FIELD_NUMBER = 4;

		/**
		 * Same dual String/ByteString storage and caching rules as resultStr_.
		 */
		Object otherLogin_;

		public boolean hasOtherLogin() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public String getOtherLogin() {
			final Object ref = otherLogin_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				final String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					otherLogin_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getOtherLoginBytes() {
			final Object ref = otherLogin_;
			if (ref instanceof String) {
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				otherLogin_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Sets the values the getters return for unset fields; here it is called only for the
		 * default instance, since built messages take their values from the builder.
		 */
		private void initFields() {
			result_ = 1;
			resultStr_ = "";
			errorData_ = 0;
			otherLogin_ = "";
		}

		/**
		 * Tri-state cache where -1 means not yet checked, 1 true and 0 false; with no required
		 * fields the check always ends as true.
		 */
		private byte memoizedIsInitialized = -1;

		public boolean isInitialized() {
			final byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			// Computing the size first memoizes it and also converts the set string fields to
			// their cached ByteString form before anything is written.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, result_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getResultStrBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, errorData_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getOtherLoginBytes());
			}
			// Unknown fields kept from parsing are written after the known ones so they survive a
			// round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; after the first call the cached size is returned without
		 * recalculation, so fields must not change afterwards.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Each set field adds its tag plus its encoded value; e.g. result 1 adds one tag
				// byte and one varint byte, 2 bytes in all.
				size += CodedOutputStream.computeInt32Size(1, result_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getResultStrBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(3, errorData_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4, getOtherLoginBytes());
			}
			// Unknown fields are counted too, matching what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		private static final long serialVersionUID = 0L;

		public static PartnerResponse parseFrom(com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
			// Every parseFrom overload goes through a fresh builder's mergeFrom and then
			// buildParsed.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static PartnerResponse parseFrom(com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static PartnerResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static PartnerResponse parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static PartnerResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static PartnerResponse parseFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static PartnerResponse parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			final Builder builder = newBuilder();
			// A false return means the stream held no further message, which is reported as null
			// rather than as an exception.
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static PartnerResponse parseDelimitedFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			final Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static PartnerResponse parseFrom(CodedInputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static PartnerResponse parseFrom(CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(PartnerResponse prototype) {
			// The new builder starts with the prototype's set fields and unknown fields copied in
			// by mergeFrom.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			// Passes the parent through the package-private Builder constructor so the builder is
			// tied to an enclosing builder.
			final Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Presence bits for the four optional fields, translated from the builder's has-bits in
		 * buildPartial.
		 */
		int bitField0_;

		static {
			// Made with the no-init constructor and then filled with defaults by initFields.
			defaultInstance = new PartnerResponse(true);
			defaultInstance.initFields();
		}

		/**
		 * Mutable counterpart of PartnerResponse with its own copies of the field values and
		 * has-bits.
		 */
		public static final class Builder extends PBBuilder<PartnerResponse, PartnerResponse.Builder>
				implements PartnerResponseOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return PartnerPB.internal_static_com_ralretia_application_api_pb_PartnerResponse_descriptor;
			}
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return PartnerPB.internal_static_com_ralretia_application_api_pb_PartnerResponse_fieldAccessorTable;
			}

			private Builder() {}
			Builder(Object parent) { super(parent); }
			static PartnerResponse.Builder create() { return new PartnerResponse.Builder(); }

			/**
			 * Restores each field to the same default used by initFields and clears all has-bits.
			 */
			public PartnerResponse.Builder clear() {
				super.clear();
				result_ = 1;
				resultStr_ = "";
				errorData_ = 0;
				otherLogin_ = "";
				bitField0_ = 0;
				return this;
			}
			public PartnerResponse getDefaultInstanceForType() { return PartnerResponse.getDefaultInstance(); }

			public PartnerResponse buildPartial() {
				PartnerResponse result = new PartnerResponse(this);
				// Translates builder has-bits into message has-bits one by one; values are copied
				// even when unset, so an unset field carries the builder's default, e.g. result 1.
				int from = bitField0_, to = 0;
				if ((from & 0x00000001) != 0) to |= 0x00000001;
				result.result_ = result_;
				if ((from & 0x00000002) != 0) to |= 0x00000002;
				result.resultStr_ = resultStr_;
				if ((from & 0x00000004) != 0) to |= 0x00000004;
				result.errorData_ = errorData_;
				if ((from & 0x00000008) != 0) to |= 0x00000008;
				result.otherLogin_ = otherLogin_;
				result.bitField0_ = to;
				onBuilt();
				return result;
			}

			public PartnerResponse.Builder mergeFrom(PartnerResponse other) {
				// The default instance has no set fields, so merging it would change nothing and
				// is skipped.
				if (other == PartnerResponse.getDefaultInstance()) return this;
				// Only fields whose has-bit is set on other overwrite this builder, so its other
				// values stay as they are.
				if (other.hasResult()) setResult(other.getResult());
				if (other.hasResultStr()) setResultStr(other.getResultStr());
				if (other.hasErrorData()) setErrorData(other.getErrorData());
				if (other.hasOtherLogin()) setOtherLogin(other.getOtherLogin());
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * There are no required fields, so a builder is always complete.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Reads tag by tag until end of input or an end-group tag, storing each known field
			 * and passing the rest to unknownFields.
			 */
			protected PartnerResponse.Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Starts from the unknown fields already held so that merging adds to them rather
				// than replacing them.
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						// Tag 0 means end of input; the unknown fields gathered so far are
						// committed before returning.
						case 0:
							setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						// Placed before the numbered cases, but Java matches by value, so it still
						// handles only tags not listed below.
						default:
							// parseUnknownField returns false on an end-group tag, which also ends
							// this message.
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}
							break;
						// A tag is field number times 8 plus wire type: field 1 as a varint gives
						// 1*8+0 = 8.
						case 8: {
							bitField0_ |= 0x00000001;
							result_ = input.readInt32();
							break;
						}
						// Field 2 length-delimited: 2*8+2 = 18; the bytes are kept raw and decoded
						// to a String only when read.
						case 18: {
							bitField0_ |= 0x00000002;
							resultStr_ = input.readBytes();
							break;
						}
						// Field 3 as a varint: 3*8+0 = 24.
						case 24: {
							bitField0_ |= 0x00000004;
							errorData_ = input.readInt32();
							break;
						}
						// Field 4 length-delimited: 4*8+2 = 34.
						case 34: {
							bitField0_ |= 0x00000008;
							otherLogin_ = input.readBytes();
							break;
						}
					}
				}
			}

			private int bitField0_;

			// optional int32 result = 1;
			private int result_ = 1;
			public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
			public int getResult() { return result_; }
			/**
			 * Marks the field present even when the value equals the default 1, so it will be
			 * serialized.
			 */
			public PartnerResponse.Builder setResult(int value) {
				result_ = value;
				bitField0_ |= 0x00000001;
				onChanged();
				return this;
			}
			public PartnerResponse.Builder clearResult() {
				bitField0_ &= ~0x00000001;
				result_ = 1;
				onChanged();
				return this;
			}

			// optional string result_str = 2;
			private Object resultStr_ = "";
			public boolean hasResultStr() { return (bitField0_ & 0x00000002) != 0; }
			/**
			 * Decodes and caches without the UTF-8 check the message's getter makes, so invalid
			 * bytes are replaced here by their decoded String.
			 */
			public String getResultStr() {
				Object ref = resultStr_;
				if (ref instanceof String) return (String) ref;
				String s = ((ByteString) ref).toStringUtf8();
				resultStr_ = s;
				return s;
			}
			public PartnerResponse.Builder setResultStr(String value) {
				// Null is rejected because an absent value is expressed through clearResultStr.
				if (value == null) throw new NullPointerException();
				resultStr_ = value;
				bitField0_ |= 0x00000002;
				onChanged();
				return this;
			}
			public PartnerResponse.Builder clearResultStr() {
				bitField0_ &= ~0x00000002;
				// The default instance supplies the empty string set by initFields.
				resultStr_ = PartnerResponse.getDefaultInstance().getResultStr();
				onChanged();
				return this;
			}

			// optional int32 error_data = 3;
			private int errorData_ = 0;
			public boolean hasErrorData() { return (bitField0_ & 0x00000004) != 0; }
			public int getErrorData() { return errorData_; }
			public PartnerResponse.Builder setErrorData(int value) {
				errorData_ = value;
				bitField0_ |= 0x00000004;
				onChanged();
				return this;
			}
			public PartnerResponse.Builder clearErrorData() {
				bitField0_ &= ~0x00000004;
				errorData_ = 0;
				onChanged();
				return this;
			}

			// optional string other_login = 4;
			private Object otherLogin_ = "";
			public boolean hasOtherLogin() { return (bitField0_ & 0x00000008) != 0; }
			/**
			 * Same decoding and caching as the builder's getResultStr.
			 */
			public String getOtherLogin() {
				Object ref = otherLogin_;
				if (ref instanceof String) return (String) ref;
				String s = ((ByteString) ref).toStringUtf8();
				otherLogin_ = s;
				return s;
			}
			public PartnerResponse.Builder setOtherLogin(String value) {
				if (value == null) throw new NullPointerException();
				otherLogin_ = value;
				bitField0_ |= 0x00000008;
				onChanged();
				return this;
			}
			public PartnerResponse.Builder clearOtherLogin() {
				bitField0_ &= ~0x00000008;
				// The default instance supplies the empty string set by initFields.
				otherLogin_ = PartnerResponse.getDefaultInstance().getOtherLogin();
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Set by the assigner in the static block and returned by the getDescriptor methods of both
	 * the message and the builder.
	 */
	static com.google.protobuf.Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_PartnerResponse_descriptor;

	static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_PartnerResponse_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static com.google.protobuf.Descriptors.FileDescriptor descriptor;

	static {
		// Serialized descriptor of the .proto file, split into string pieces; it is parsed into a
		// FileDescriptor when the class initializes and must agree with the Java types above.
		final String[] descriptorData =
			{ "\n\020partnerAPI.proto\022\037com.ralretia.application.api.pb\"\325"
				+ "\001\n\017PartnerResponse\022\021\n\006result\030\001 \001(\005:\0011\022\022\n"
				+ "\nresult_str\030\002 \001(\t\022\022\n\nerror_data\030\003 \001(\005\022\023"
				+ "\n\013other_login\030\004 \001(\t\"r\n\tErrorCode\022\013\n\007SUCC"
				+ "ESS\020\000\022\013\n\007BADDATA\020\001\022\t\n\005FLOOD\020\005\022\024\n\020BAD_PA"
				+ "RTNER_DATA\020\007\022\031\n\025BAD_PARTNER_USER_DATA\020\010"
				+ "\022\017\n\013LINK_EXISTS\020\tB+\n\034com.ralretia.app"
				+ "lication.apiB\tPartnerPBH\001" };
		final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
			new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
				// Called by the protobuf runtime once the file descriptor is built; it fills the
				// static descriptor fields.
				public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
					descriptor = root;
					// PartnerResponse is taken as message type index 0 of the file.
					internal_static_com_ralretia_application_api_pb_PartnerResponse_descriptor =
						getDescriptor().getMessageTypes().get(0);
					// Names are given in field-number order in camel case; the table uses them to
					// find the matching hasX, getX and setX methods reflectively.
					internal_static_com_ralretia_application_api_pb_PartnerResponse_fieldAccessorTable =
						new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
							internal_static_com_ralretia_application_api_pb_PartnerResponse_descriptor,
							new java.lang.String[] { "Result", "ResultStr", "ErrorData", "OtherLogin", }, PartnerResponse.class,
							PartnerResponse.Builder.class);
					// Null tells the runtime that no extension registry needs to be populated.
					return null;
				}
			};
		// Builds the descriptor with no dependency files and then invokes the assigner.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
			new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
	}
}

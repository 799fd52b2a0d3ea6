package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class SignUpPB {
	private SignUpPB() {}
	
	public static void registerAllExtensions(ExtensionRegistry registry)
	{

	}

	static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_SignUpResponse_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_SignUpResponse_fieldAccessorTable;
	static Descriptors.FileDescriptor descriptor;

	static 
	{
		String[] descriptorData = new String[] 
	          { "\n\fsignup.proto\u0012#com.daysofwonder.application.api.pb\"\u0085\u0002\n\u000eSignUpResponse\u0012\u000e\n\u0006result\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nresult_str\u0018\u0002 \u0001(\t\u0012\u0012\n\nerror_data\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005login\u0018\u0005 \u0001(\t\u0012\u0015\n\rpassword_hash\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006ses_id\u0018\u0007 \u0001(\t\u0012\u0012\n\nlogin_name\u0018\b \u0001(\t\"`\n\tErrorCode\u0012\u000b\n\u0007SUCCESS\u0010\0\u0012\u0010\n\fEMAIL_EXISTS\u0010\u0001\u0012\r\n\tBAD_EMAIL\u0010\u0002\u0012\u000f\n\u000bBAD_WEBCARD\u0010\u0003\u0012\t\n\u0005FLOOD\u0010\u0005\u0012\t\n\u0005ERROR\u0010\u0006B.\n com.daysofwonder.application.apiB\bSignUpPBH\u0001"
	          };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
			new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_ralretia_application_api_pb_SignUpResponse_descriptor =
					getDescriptor().getMessageTypes().get(0);
				internal_static_com_ralretia_application_api_pb_SignUpResponse_fieldAccessorTable = new
					GeneratedMessage.FieldAccessorTable(
							internal_static_com_ralretia_application_api_pb_SignUpResponse_descriptor,
							new String[] { "Result", "ResultStr", "ErrorData", "UserId",
								"Login", "PasswordHash", "SesId", "LoginName", },
								SignUpResponse.class,
								SignUpResponse.Builder.class);
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {
				}, assigner);
	}


	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Protobuf interface {@code com.ralretia.application.api.pb.SignUpResponse}
	 */
	public interface SignUpResponseOrBuilder
			extends MessageOrBuilder {

		/**
		 * <code>optional int32 result = 1;</code>
		 */
		boolean hasResult();

		int getResult();

		/**
		 * <code>optional string result_str = 2;</code>
		 */
		boolean hasResultStr();

		String getResultStr();

		/**
		 * <code>optional string error_data = 3;</code>
		 */
		boolean hasErrorData();

		String getErrorData();

		/**
		 * <code>optional int32 user_id = 4;</code>
		 */
		boolean hasUserId();

		int getUserId();

		/**
		 * <code>optional string login = 5;</code>
		 */
		boolean hasLogin();
		String getLogin();

		/**
		 * <code>optional string password_hash = 6;</code>
		 */
		boolean hasPasswordHash();
		String getPasswordHash();

		/**
		 * <code>optional string ses_id = 7;</code>
		 */
		boolean hasSesId();
		String getSesId();

		/**
		 * <code>optional string login_name = 8;</code>
		 */
		boolean hasLoginName();
		String getLoginName();

	}

	public static final class SignUpResponse extends GeneratedMessage implements SignUpResponseOrBuilder {
		public static final int ERROR_DATA_FIELD_NUMBER = 3;
		public static final int LOGIN_FIELD_NUMBER = 5;
		public static final int LOGIN_NAME_FIELD_NUMBER = 8;
		public static final int PASSWORD_HASH_FIELD_NUMBER = 6;
		public static final int RESULT_FIELD_NUMBER = 1;
		public static final int RESULT_STR_FIELD_NUMBER = 2;
		public static final int SES_ID_FIELD_NUMBER = 7;
		public static final int USER_ID_FIELD_NUMBER = 4;
		private static final long serialVersionUID = 0L;
		
		int bitField0_;
		/**
		 * <code>optional int32 result = 1;</code>
		 */
		int result_;
		/**
		 * <code>optional string result_str = 2;</code>
		 */
		Object resultStr_;
		/**
		 * <code>optional string error_data = 3;</code>
		 */
		Object errorData_;
		/**
		 * <code>optional int32 user_id = 4;</code>
		 */
		int userId_;
		/**
		 * <code>optional string login = 5;</code>
		 */
		Object login_;
		/**
		 * <code>optional string password_hash = 6;</code>
		 */
		Object passwordHash_;
		/**
		 * <code>optional string ses_id = 7;</code>
		 */
		Object sesId_;
		/**
		 * <code>optional string login_name = 8;</code>
		 */
		Object loginName_;
		
		private SignUpResponse(Builder builder) {
			super(builder);
		}
		private SignUpResponse(boolean noInit) {}
		
		private static final SignUpResponse defaultInstance;
		public static SignUpResponse getDefaultInstance() {
			return defaultInstance;
		}

		public SignUpResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return SignUpPB.internal_static_com_ralretia_application_api_pb_SignUpResponse_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return SignUpPB.internal_static_com_ralretia_application_api_pb_SignUpResponse_fieldAccessorTable;
		}

		public enum ErrorCode
		implements ProtocolMessageEnum {
			SUCCESS(0, 0), EMAIL_EXISTS(1, 1), BAD_EMAIL(2, 2), BAD_WEBCARD(3, 3), FLOOD(4, 5), ERROR(
					5, 6), ;

			public static final int SUCCESS_VALUE = 0;
			public static final int EMAIL_EXISTS_VALUE = 1;
			public static final int BAD_EMAIL_VALUE = 2;
			public static final int BAD_WEBCARD_VALUE = 3;
			public static final int FLOOD_VALUE = 5;
			public static final int ERROR_VALUE = 6;

			public final int getNumber() {
				return this.value;
			}

			public static ErrorCode valueOf(int value) {
				switch (value) {
				case 0:
					return SUCCESS;
				case 1:
					return EMAIL_EXISTS;
				case 2:
					return BAD_EMAIL;
				case 3:
					return BAD_WEBCARD;
				case 5:
					return FLOOD;
				case 6:
					return ERROR;
				}
				return null;
			}

			public static Internal.EnumLiteMap<ErrorCode> internalGetValueMap() {
				return internalValueMap;
			}

			private static Internal.EnumLiteMap<ErrorCode> internalValueMap = new Internal.EnumLiteMap<ErrorCode>() {
				public ErrorCode findValueByNumber(int number) {
					return ErrorCode.valueOf(number);
				}
			};

			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues()
						.get(this.index);
			}

			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return SignUpResponse.getDescriptor()
						.getEnumTypes().get(0);
			}

			private static final ErrorCode[] VALUES = { SUCCESS, EMAIL_EXISTS,
				BAD_EMAIL, BAD_WEBCARD, FLOOD, ERROR, };

			public static ErrorCode valueOf(
					Descriptors.EnumValueDescriptor desc) {
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException(
							"EnumValueDescriptor is not for this type.");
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

		/**
		 * <code>optional int32 result = 1;</code>
		 */
		public boolean hasResult() { 
			return ((bitField0_ & 0x00000001) == 0x00000001); 
		}
		
		public int getResult() { 
			return result_; 
		}
		/**
		 * <code>optional string result_str = 2;</code>
		 */
		public boolean hasResultStr() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		public String getResultStr() {
			Object ref = resultStr_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				resultStr_ = s;
			}
			return s;
		}
		
		private com.google.protobuf.ByteString getResultStrBytes()
		{
			Object ref = resultStr_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
				resultStr_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString)ref;
		}
		/**
		 * <code>optional string error_data = 3;</code>
		 */
		public boolean hasErrorData() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		
		public String getErrorData() {
			Object ref = errorData_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				errorData_ = s;
			}
			return s;
		}
		
		private com.google.protobuf.ByteString getErrorDataBytes()
		{
			Object ref = errorData_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
				errorData_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString)ref;
		}
		/**
		 * <code>optional int32 user_id = 4;</code>
		 */
		public boolean hasUserId() { 
			return ((bitField0_ & 0x00000008) == 0x00000008); 
		}
		
		public int getUserId() { 
			return userId_; 
		}
		/**
		 * <code>optional string login = 5;</code>
		 */
		public boolean hasLogin() {
			return ((bitField0_ & 0x00000010) == 16);
		}
		
		public String getLogin() {
			Object ref = login_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				login_ = s;
			}
			return s;
		}
		
		private com.google.protobuf.ByteString getLoginBytes()
		{
			Object ref = login_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
				login_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString)ref;
		}
		/**
		 * <code>optional string password_hash = 6;</code>
		 */
		public boolean hasPasswordHash() {
			return ((bitField0_ & 0x00000020) == 32);
		}
		
		public String getPasswordHash() {
			Object ref = passwordHash_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				passwordHash_ = s;
			}
			return s;
		}
		
		private com.google.protobuf.ByteString getPasswordHashBytes()
		{
			Object ref = passwordHash_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
				passwordHash_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString)ref;
		}
		/**
		 * <code>optional string ses_id = 7;</code>
		 */
		public boolean hasSesId() {
			return ((bitField0_ & 0x00000040) == 64);
		}
		
		public String getSesId() {
			Object ref = sesId_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				sesId_ = s;
			}
			return s;
		}
		
		private com.google.protobuf.ByteString getSesIdBytes()
		{
			Object ref = sesId_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
				sesId_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString)ref;
		}
		/**
		 * <code>optional string login_name = 8;</code>
		 */
		public boolean hasLoginName() {
			return ((bitField0_ & 0x00000080) == 128);
		}
		
		public String getLoginName() {
			Object ref = loginName_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				loginName_ = s;
			}
			return s;
		}
		
		private com.google.protobuf.ByteString getLoginNameBytes()
		{
			Object ref = loginName_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
				loginName_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString)ref;
		}

		private void initFields() {
			result_ = 0;
			resultStr_ = "";
			errorData_ = "";
			userId_ = 0;
			login_ = "";
			passwordHash_ = "";
			sesId_ = "";
			loginName_ = "";
		}

		private byte memoizedIsInitialized = -1;
		
		/* (non-Javadoc)
		 * @see com.google.protobuf.Message#isInitialized()
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			memoizedIsInitialized = 1;
			return true;		
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();

			if ((bitField0_ & 0x00000001) == 1) {
				output.writeInt32(1, result_);
			}
			if ((bitField0_ & 0x00000002) == 2) {
				output.writeBytes(2, getResultStrBytes());
			}
			if ((bitField0_ & 0x00000004) == 4) {
				output.writeBytes(3, getErrorDataBytes());
			}
			if ((bitField0_ & 0x00000008) == 8) {
				output.writeInt32(4, userId_);
			}
			if ((bitField0_ & 0x00000010) == 16) {
				output.writeBytes(5, getLoginBytes());
			}
			if ((bitField0_ & 0x00000020) == 32) {
				output.writeBytes(6, getPasswordHashBytes());
			}
			if ((bitField0_ & 0x00000040) == 64) {
				output.writeBytes(7, getSesIdBytes());
			}
			if ((bitField0_ & 0x00000080) == 128) {
				output.writeBytes(8, getLoginNameBytes());
			}
			UnknownFieldSet unknownFields = getUnknownFields();
			unknownFields.writeTo(output);
		}
		
		private int memoizedSerializedSize = -1;
		
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if ((bitField0_ & 0x00000001) == 1) {
				size += CodedOutputStream.computeInt32Size(1, result_);
			}
			if ((bitField0_ & 0x00000002) == 2) {
				size += CodedOutputStream.computeBytesSize(2, getResultStrBytes());
			}
			if ((bitField0_ & 0x00000004) == 4) {
				size += CodedOutputStream.computeBytesSize(3, getErrorDataBytes());
			}
			if ((bitField0_ & 0x00000008) == 8) {
				size += CodedOutputStream.computeInt32Size(4, userId_);
			}
			if ((bitField0_ & 0x00000010) == 16) {
				size += CodedOutputStream.computeBytesSize(5, getLoginBytes());
			}
			if ((bitField0_ & 0x00000020) == 32) {
				size += CodedOutputStream.computeBytesSize(6, getPasswordHashBytes());
			}
			if ((bitField0_ & 0x00000040) == 64) {
				size += CodedOutputStream.computeBytesSize(7, getSesIdBytes());
			}
			if ((bitField0_ & 0x00000080) == 128) {
				size += CodedOutputStream.computeBytesSize(8, getLoginNameBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static SignUpResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static SignUpResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static SignUpResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static SignUpResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static SignUpResponse parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static SignUpResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static SignUpResponse parseDelimitedFrom(InputStream input)  throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			}
			return null;
		}

		public static SignUpResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			}
			return null;
		}

		public static SignUpResponse parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static SignUpResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() { 
			return Builder.create(); 
		}
		public Builder newBuilderForType() { 
			return newBuilder(); 
		}
		public static Builder newBuilder(SignUpResponse prototype) { 
			return newBuilder().mergeFrom(prototype); 
		}
		
		public Builder toBuilder() { 
			return newBuilder(this); 
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		
		static 
		{
			defaultInstance = new SignUpResponse(true);
			defaultInstance.initFields();
		}
		
		/**
		 * Protobuf type {@code com.ralretia.application.api.pb.SignUpResponse}
		 */
		public static final class Builder
		extends GeneratedMessage.Builder<Builder>
		implements SignUpResponseOrBuilder {

			private int result_;
			private boolean hasResult;
			private Object resultStr_ = "";
			boolean hasResultStr;
			private Object errorData_ = "";
			boolean hasErrorData;
			private int userId_;
			boolean hasUserId;
			private Object login_ = "";
			boolean hasLogin;
			private Object passwordHash_ = "";
			boolean hasPasswordHash;
			private Object sesId_ = "";
			boolean hasSesId;
			private Object loginName_ = "";
			boolean hasLoginName;
			
			public static Descriptors.Descriptor getDescriptor() {
				return SignUpPB.internal_static_com_ralretia_application_api_pb_SignUpResponse_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return SignUpPB.internal_static_com_ralretia_application_api_pb_SignUpResponse_fieldAccessorTable;
			}

			// Construct using SignUpResponse.newBuilder()
			private Builder() 
			{
			}

			private Builder(BuilderParent parent) 
			{
				super(parent);
			}

			private static Builder create() 
			{
				return new Builder();
			}

			public Builder clear() 
			{
				super.clear();
				result_ = 0;
				hasResult = false;
				
				resultStr_ = "";
				hasResultStr = false;
				
				errorData_ = "";
				hasErrorData = false;
				
				userId_ = 0;
				hasUserId = false;
				
				login_ = "";
				hasLogin = false;
				
				passwordHash_ = "";
				hasPasswordHash = false;
				
				sesId_ = "";
				hasSesId = false;
				
				loginName_ = "";
				hasLoginName = false;
				
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return SignUpResponse.getDescriptor();
			}

			public SignUpResponse getDefaultInstanceForType() {
				return SignUpResponse.getDefaultInstance();
			}

			public SignUpResponse build() {
				SignUpResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			private SignUpResponse buildParsed()
					throws InvalidProtocolBufferException {
				SignUpResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}

			public SignUpResponse buildPartial() {
				SignUpResponse result = new SignUpResponse(this);
				int to_bitField0_ = 0;
				if (this.hasResult) 
				{
					to_bitField0_ |= 0x00000001;
				}
				result.result_ = this.result_;
				if (this.hasResultStr) 
				{
					to_bitField0_ |= 0x00000002;
				}
				result.resultStr_ = this.resultStr_;
				if (this.hasErrorData) 
				{
					to_bitField0_ |= 0x00000004;
				}
				result.errorData_ = this.errorData_;
				if (this.hasUserId) 
				{
					to_bitField0_ |= 0x00000008;
				}
				result.userId_ = this.userId_;
				if (this.hasLogin) 
				{
					to_bitField0_ |= 0x00000010;
				}
				result.login_ = this.login_;
				if (this.hasPasswordHash)
				{
					to_bitField0_ |= 0x00000020;
				}
				result.passwordHash_ = this.passwordHash_;
				if (this.hasSesId) 
				{
					to_bitField0_ |= 0x00000040;
				}
				result.sesId_ = this.sesId_;
				if (this.hasLoginName) 
				{
					to_bitField0_ |= 0x00000080;
				}
				result.loginName_ = this.loginName_;
				
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) 
			{
				if ((other instanceof SignUpResponse)) {
					return mergeFrom((SignUpResponse)other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(SignUpResponse other) 
			{
				if (other == SignUpResponse.getDefaultInstance()) return this;
				if (other.hasResult()) {
					setResult(other.getResult());
				}
				if (other.hasResultStr()) {
					setResultStr(other.getResultStr());
				}
				if (other.hasErrorData()) {
					setErrorData(other.getErrorData());
				}
				if (other.hasUserId()) {
					setUserId(other.getUserId());
				}
				if (other.hasLogin()) {
					setLogin(other.getLogin());
				}
				if (other.hasPasswordHash()) {
					setPasswordHash(other.getPasswordHash());
				}
				if (other.hasSesId()) {
					setSesId(other.getSesId());
				}
				if (other.hasLoginName()) {
					setLoginName(other.getLoginName());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() 
			{
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default:
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					case 8:
						result_ = input.readInt32();
	                    hasResult = true;
						break;
					case 18:
						hasResultStr = true;
						resultStr_ = input.readBytes();
	                    break;
					case 26: 
						hasErrorData = true;
						errorData_ = input.readBytes();
	                    break;
					case 32: 
						hasUserId = true;
						userId_ = input.readInt32();
	                    break;
					case 42: 
						hasLogin = true;
						login_ = input.readBytes();
	                    break;
					case 50:
						hasPasswordHash = true;
						passwordHash_ = input.readBytes();
	                    break;
					case 58: 
						hasSesId = true;
						sesId_ = input.readBytes();
	                    break;
					case 66: 
						hasLoginName = true;
						loginName_ = input.readBytes();
	                    break;
					
					}
				}
			}

			/**
			 * <code>optional int32 result = 1;</code>
			 */
			public boolean hasResult() { 
				return hasResult; 
			}
			
			public int getResult() { 
				return result_; 
			}
			
			public Builder setResult(int value) {
				this.hasResult = true;
				this.result_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearResult() {
				this.hasResult = false;
				result_ = 0;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string result_str = 2;</code>
			 */
			public boolean hasResultStr() { 
				return hasResultStr; 
			}
			
			public String getResultStr() {
				Object ref = resultStr_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString)ref).toStringUtf8();
					resultStr_ = s;
					return s;
				}
				return (String)ref;
			}
			
			public Builder setResultStr(String value)
			{
				if (value == null) {
					throw new NullPointerException();
				}
				this.hasResultStr = true;
				this.resultStr_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearResultStr() 
			{
				this.hasResultStr = false;
				this.resultStr_ = "";
				onChanged();
				return this;
			}
			
			void setResultStr(ByteString value) 
			{
				this.hasResultStr = true;
				this.resultStr_ = value;
				onChanged();
			}

			/**
			 * <code>optional string error_data = 3;</code>
			 */
			public boolean hasErrorData() {
				return hasErrorData;
			}
			
			public String getErrorData() {
				Object ref = errorData_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString)ref).toStringUtf8();
					errorData_ = s;
					return s;
				}
				return (String)ref;
			}
			
			public Builder setErrorData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.hasErrorData = true;
				this.errorData_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearErrorData() 
			{
				this.hasErrorData = false;
				this.errorData_ = "";
				onChanged();
				return this;
			}
			
			void setErrorData(ByteString value) 
			{
				this.hasErrorData = true;
				this.errorData_ = value;
				onChanged();
			}

			/**
			 * <code>optional int32 user_id = 4;</code>
			 */
			public boolean hasUserId() { 
				return hasUserId; 
			}
			
			public int getUserId() { 
				return userId_; 
			}
			
			public Builder setUserId(int value) {
				this.hasUserId = true;
				this.userId_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearUserId() {
				this.hasUserId = false;
				this.userId_ = 0;
				this.onChanged();
				return this;
			}

			/**
			 * <code>optional string login = 5;</code>
			 */
			public boolean hasLogin() {
				return hasLogin;
			}
			
			public String getLogin() {
				Object ref = login_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString)ref).toStringUtf8();
					login_ = s;
					return s;
				}
				return (String)ref;
			}
			
			public Builder setLogin(String value)
			{
				if (value == null) {
					throw new NullPointerException();
				}
				this.hasLogin = true;
				this.login_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearLogin() 
			{
				this.hasLogin = false;
				this.login_ = "";
				onChanged();
				return this;
			}
			
			void setLogin(ByteString value) 
			{
				this.hasLogin = true;
				this.login_ = value;
				onChanged();
			}
			
			/**
			 * <code>optional string password_hash = 6;</code>
			 */
			public boolean hasPasswordHash() {
				return hasPasswordHash;
			}
			
			public String getPasswordHash() {
				Object ref = passwordHash_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString)ref).toStringUtf8();
					passwordHash_ = s;
					return s;
				}
				return (String)ref;
			}
			
			public Builder setPasswordHash(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.hasPasswordHash = true;
				this.passwordHash_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearPasswordHash() 
			{
				this.hasPasswordHash = false;
				this.passwordHash_ = "";
				this.onChanged();
				return this;
			}
			
			void setPasswordHash(ByteString value) 
			{
				this.hasPasswordHash = true;
				this.passwordHash_ = value;
				onChanged();
			}
			
			public boolean hasSesId() {
				return hasSesId;
			}
			
			public String getSesId() {
				Object ref = sesId_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString)ref).toStringUtf8();
					sesId_ = s;
					return s;
				}
				return (String)ref;
			}
			
			public Builder setSesId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				
				this.hasSesId = true;
				this.sesId_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearSesId()
			{
				this.hasSesId = false;
				sesId_ = "";
				onChanged();
				return this;
			}
			
			void setSesId(ByteString value)
			{
				this.hasSesId = true;
				this.sesId_ = value;
				onChanged();
			}

			public boolean hasLoginName() {
				return hasLoginName;
			}
			
			public String getLoginName() {
				Object ref = loginName_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString)ref).toStringUtf8();
					loginName_ = s;
					return s;
				}
				return (String)ref;
			}
			
			public Builder setLoginName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				
				this.hasLoginName = true;
				this.loginName_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearLoginName()
			{
				this.hasLoginName = false;
				this.loginName_ = "";
				onChanged();
				return this;
			}
			
			void setLoginName(ByteString value)
			{
				this.hasLoginName = true;
				this.loginName_ = value;
				onChanged();
			}
			
			
			// @@protoc_insertion_point(builder_scope:com.ralretia.application.api.pb.SignUpResponse)
		}
	}
}

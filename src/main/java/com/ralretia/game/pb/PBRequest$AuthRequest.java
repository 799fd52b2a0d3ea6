/*
 * Immutable protocol buffer message with eleven fields: ten strings and one boolean. Each field
 * has a presence bit in bitField0_. Builders from newBuilder fill the fields, and every parse
 * method pushes its input through a fresh builder and then calls buildParsed. Each string field
 * holds either a String or a ByteString, and switches between the two lazily as getters and
 * serialization ask for each form. isInitialized and getSerializedSize cache their answers.
 * writeTo emits set fields in field-number order, followed by any unknown fields.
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
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.InputStream;

public final class PBRequest$AuthRequest extends GeneratedMessage implements PBRequest$AuthRequestOrBuilder
{
	// Use PBRequest$AuthRequest.newBuilder() to construct.
	PBRequest$AuthRequest(PBRequest$AuthRequest$Builder builder)
	{
		super(builder);
	}

	/**
	 * Only used for the shared default instance; it sets no field, so initFields in the static
	 * block must run before that instance is used.
	 */
	private PBRequest$AuthRequest(boolean noInit)
	{
	}
	private static final PBRequest$AuthRequest defaultInstance = new PBRequest$AuthRequest(
			true);

	/**
	 * Static initializers run in textual order, so defaultInstance is already assigned here;
	 * initFields gives it empty strings and bot false with every presence bit clear.
	 */
	static
	{
		defaultInstance.initFields();
	}

	/**
	 * Shared instance with no field set; it is also the scope and default value of the extension
	 * declared below.
	 */
	public static PBRequest$AuthRequest getDefaultInstance()
	{
		return defaultInstance;
	}

	@Override
	public final PBRequest$AuthRequest getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	/**
	 * The descriptor and accessor table are built and held by PBRequest; this class only returns
	 * them.
	 */
	public static final Descriptors.Descriptor getDescriptor()
	{
		return PBRequest.internal_static_com_ralretia_mm_AuthRequest_descriptor;
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return PBRequest.internal_static_com_ralretia_mm_AuthRequest_fieldAccessorTable;
	}

	public static final int NAME_FIELD_NUMBER = 1;
	/**
	 * Presence bits: bit n-1 marks field number n as set, from 0x1 for name up to 0x400 for
	 * fullUserAgent. Every has method, writeTo and getSerializedSize read it.
	 */
	int bitField0_;
	/**
	 * Holds either a String or a ByteString; getName and getNameBytes swap which form is cached.
	 */
	Object name_;

	@Override
	public final boolean hasName()
	{
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	@Override
	public final String getName()
	{
		// Decodes a ByteString on demand. The String is cached only when the bytes are valid
		// UTF-8, so invalid input keeps its raw bytes for reserialization and is decoded again on
		// every call.
		Object ref = name_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				name_ = s;
			}
			return s;
		}
	}

	/**
	 * Reverse of getName: encodes the String once and caches the bytes in its place, so a later
	 * getName decodes again. writeTo and getSerializedSize call this.
	 */
	private ByteString getNameBytes()
	{
		Object ref = name_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			name_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int PASS_FIELD_NUMBER = 2;
	/**
	 * Same String-or-ByteString caching as name_; field 2, presence bit 0x2.
	 */
	Object pass_;

	@Override
	public final boolean hasPass()
	{
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	@Override
	public final String getPass()
	{
		// Same decode-and-cache steps as getName.
		Object ref = pass_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				pass_ = s;
			}
			return s;
		}
	}

	private ByteString getPassBytes()
	{
		Object ref = pass_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			pass_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int NONCE_FIELD_NUMBER = 3;
	/**
	 * Field 3, presence bit 0x4, cached like name_.
	 */
	Object nonce_;

	@Override
	public final boolean hasNonce()
	{
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	@Override
	public final String getNonce()
	{
		Object ref = nonce_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				nonce_ = s;
			}
			return s;
		}
	}

	private ByteString getNonceBytes()
	{
		Object ref = nonce_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			nonce_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int HMAC_FIELD_NUMBER = 4;
	/**
	 * Field 4, presence bit 0x8, cached like name_.
	 */
	Object hmac_;

	@Override
	public final boolean hasHmac()
	{
		return (bitField0_ & 0x00000008) == 0x00000008;
	}

	@Override
	public final String getHmac()
	{
		Object ref = hmac_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				hmac_ = s;
			}
			return s;
		}
	}

	private ByteString getHmacBytes()
	{
		Object ref = hmac_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			hmac_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int BOT_FIELD_NUMBER = 5;
	/**
	 * Plain boolean with no caching; field 5, presence bit 0x10.
	 */
	boolean bot_;

	@Override
	public final boolean hasBot()
	{
		return (bitField0_ & 0x00000010) == 0x00000010;
	}

	@Override
	public final boolean getBot()
	{
		return bot_;
	}

	public static final int BOT_NAME_FIELD_NUMBER = 6;
	/**
	 * Field 6, presence bit 0x20, cached like name_.
	 */
	Object botName_;

	@Override
	public final boolean hasBotName()
	{
		return (bitField0_ & 0x00000020) == 0x00000020;
	}

	@Override
	public final String getBotName()
	{
		Object ref = botName_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				botName_ = s;
			}
			return s;
		}
	}

	private ByteString getBotNameBytes()
	{
		Object ref = botName_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			botName_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int PARTNERID_FIELD_NUMBER = 7;
	/**
	 * Field 7, presence bit 0x40, cached like name_.
	 */
	Object partnerId_;

	@Override
	public final boolean hasPartnerId()
	{
		// 0x40 is bit 6, which matches field number 7 under the bit n-1 rule.
		return (bitField0_ & 0x00000040) == 0x00000040;
	}

	@Override
	public final String getPartnerId()
	{
		Object ref = partnerId_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				partnerId_ = s;
			}
			return s;
		}
	}

	private ByteString getPartnerIdBytes()
	{
		Object ref = partnerId_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			partnerId_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int PARTNERUSERID_FIELD_NUMBER = 8;
	/**
	 * Field 8, presence bit 0x80, cached like name_.
	 */
	Object partnerUserId_;

	@Override
	public final boolean hasPartnerUserId()
	{
		return (bitField0_ & 0x00000080) == 0x00000080;
	}

	@Override
	public final String getPartnerUserId()
	{
		Object ref = partnerUserId_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				partnerUserId_ = s;
			}
			return s;
		}
	}

	private ByteString getPartnerUserIdBytes()
	{
		Object ref = partnerUserId_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			partnerUserId_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int SESSIONTOKEN_FIELD_NUMBER = 9;
	/**
	 * Field 9, presence bit 0x100, cached like name_.
	 */
	Object sessionToken_;

	@Override
	public final boolean hasSessionToken()
	{
		return (bitField0_ & 0x00000100) == 0x00000100;
	}

	@Override
	public final String getSessionToken()
	{
		Object ref = sessionToken_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				sessionToken_ = s;
			}
			return s;
		}
	}

	private ByteString getSessionTokenBytes()
	{
		Object ref = sessionToken_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			sessionToken_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int USER_AGENT_FIELD_NUMBER = 10;
	/**
	 * Field 10, presence bit 0x200, cached like name_.
	 */
	Object userAgent_;

	@Override
	public final boolean hasUserAgent()
	{
		return (bitField0_ & 0x00000200) == 0x00000200;
	}

	@Override
	public final String getUserAgent()
	{
		Object ref = userAgent_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				userAgent_ = s;
			}
			return s;
		}
	}

	private ByteString getUserAgentBytes()
	{
		Object ref = userAgent_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			userAgent_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int FULL_USER_AGENT_FIELD_NUMBER = 11;
	/**
	 * Field 11, presence bit 0x400, cached like name_.
	 */
	Object fullUserAgent_;

	@Override
	public final boolean hasFullUserAgent()
	{
		return (bitField0_ & 0x00000400) == 0x00000400;
	}

	@Override
	public final String getFullUserAgent()
	{
		Object ref = fullUserAgent_;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs))
			{
				fullUserAgent_ = s;
			}
			return s;
		}
	}

	private ByteString getFullUserAgentBytes()
	{
		Object ref = fullUserAgent_;
		if (ref instanceof String)
		{
			ByteString b = ByteString.copyFromUtf8((String)ref);
			fullUserAgent_ = b;
			return b;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	public static final int AUTH_REQUEST_FIELD_NUMBER = 100;
	/**
	 * Message-scoped extension whose containing scope and default value are both this type's
	 * default instance. Calling getDefaultInstance here works because defaultInstance is assigned
	 * earlier in textual order.
	 */
	public static final GeneratedMessage.GeneratedExtension authRequest = GeneratedMessage
	.newMessageScopedGeneratedExtension(
			PBRequest$AuthRequest.getDefaultInstance(), 0,
			PBRequest$AuthRequest.class,
			PBRequest$AuthRequest.getDefaultInstance());

	/**
	 * Sets field values without touching bitField0_, so every has method stays false afterwards.
	 */
	private void initFields()
	{
		name_ = "";
		pass_ = "";
		nonce_ = "";
		hmac_ = "";
		bot_ = false;
		botName_ = "";
		partnerId_ = "";
		partnerUserId_ = "";
		sessionToken_ = "";
		userAgent_ = "";
		fullUserAgent_ = "";
	}
	/**
	 * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
		{
			return isInitialized == 1;
		}

		// name and pass are the only fields checked. A message with only name set caches 0 and
		// reports false, while the other nine fields may stay unset.
		if (!hasName())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPass())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(CodedOutputStream output)
	throws java.io.IOException
	{
		// Computing and caching the size first also caches the ByteString form of each set string
		// field, so the writes below reuse those bytes.
		getSerializedSize();
		// Each field is written only when its presence bit is set, in ascending field number; a
		// field whose bit is clear is skipped even if its value is non-empty.
		if (((bitField0_ & 0x00000001) == 0x00000001))
		{
			output.writeBytes(1, getNameBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002))
		{
			output.writeBytes(2, getPassBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004))
		{
			output.writeBytes(3, getNonceBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008))
		{
			output.writeBytes(4, getHmacBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010))
		{
			output.writeBool(5, bot_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020))
		{
			output.writeBytes(6, getBotNameBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040))
		{
			output.writeBytes(7, getPartnerIdBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080))
		{
			output.writeBytes(8, getPartnerUserIdBytes());
		}
		if (((bitField0_ & 0x00000100) == 0x00000100))
		{
			output.writeBytes(9, getSessionTokenBytes());
		}
		if (((bitField0_ & 0x00000200) == 0x00000200))
		{
			output.writeBytes(10, getUserAgentBytes());
		}
		if (((bitField0_ & 0x00000400) == 0x00000400))
		{
			output.writeBytes(11, getFullUserAgentBytes());
		}
		// Unknown fields kept from parsing are written last, after all known fields.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Cache for getSerializedSize; -1 means not yet computed.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final int getSerializedSize()
	{
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}

		size = 0;
		// Each set string costs a tag byte, a length prefix and its UTF-8 bytes; for example, name
		// "ab" adds 1 + 1 + 2 = 4 bytes.
		if (((bitField0_ & 0x00000001) == 0x00000001))
		{
			size += CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002))
		{
			size += CodedOutputStream.computeBytesSize(2, getPassBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004))
		{
			size += CodedOutputStream.computeBytesSize(3, getNonceBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008))
		{
			size += CodedOutputStream.computeBytesSize(4, getHmacBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010))
		{
			// A bool costs one tag byte plus one value byte, so 2 bytes whether it is true or
			// false.
			size += CodedOutputStream.computeBoolSize(5, bot_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020))
		{
			size += CodedOutputStream.computeBytesSize(6, getBotNameBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040))
		{
			size += CodedOutputStream
			.computeBytesSize(7, getPartnerIdBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080))
		{
			size += CodedOutputStream.computeBytesSize(8,
					getPartnerUserIdBytes());
		}
		if (((bitField0_ & 0x00000100) == 0x00000100))
		{
			size += CodedOutputStream.computeBytesSize(9,
					getSessionTokenBytes());
		}
		if (((bitField0_ & 0x00000200) == 0x00000200))
		{
			size += CodedOutputStream.computeBytesSize(10, getUserAgentBytes());
		}
		if (((bitField0_ & 0x00000400) == 0x00000400))
		{
			size += CodedOutputStream.computeBytesSize(11,
					getFullUserAgentBytes());
		}
		// Counting unknown fields keeps this size equal to the number of bytes writeTo produces.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	private static final long serialVersionUID = 0L;

	@Override
	protected final Object writeReplace() throws java.io.ObjectStreamException
	{
		// Hands Java serialization over to GeneratedMessage's replacement object.
		return super.writeReplace();
	}

	/**
	 * Every parseFrom overload follows one path: merge the input into a fresh builder, then call
	 * buildParsed on it.
	 */
	public static PBRequest$AuthRequest parseFrom(ByteString data)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PBRequest$AuthRequest parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(data, extensionRegistry)
		.buildParsed();
	}

	public static PBRequest$AuthRequest parseFrom(byte[] data)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PBRequest$AuthRequest parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(data, extensionRegistry)
		.buildParsed();
	}

	public static PBRequest$AuthRequest parseFrom(InputStream input)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static PBRequest$AuthRequest parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(input, extensionRegistry)
		.buildParsed();
	}

	public static PBRequest$AuthRequest parseDelimitedFrom(
			InputStream input)
	throws java.io.IOException
	{
		PBRequest$AuthRequest$Builder builder = newBuilder();
		// When mergeDelimitedFrom returns false, as when the stream ends before a message starts,
		// this returns null instead of throwing.
		if (builder.mergeDelimitedFrom(input))
		{
			return builder.buildParsed();
		}
		else
		{
			return null;
		}
	}

	public static PBRequest$AuthRequest parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
	throws java.io.IOException
	{
		PBRequest$AuthRequest$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry))
		{
			return builder.buildParsed();
		}
		else
		{
			return null;
		}
	}

	public static PBRequest$AuthRequest parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static PBRequest$AuthRequest parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException
	{
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static PBRequest$AuthRequest$Builder newBuilder()
	{
		return PBRequest$AuthRequest$Builder.create();
	}

	@Override
	public final PBRequest$AuthRequest$Builder newBuilderForType()
	{
		return newBuilder();
	}

	public static PBRequest$AuthRequest$Builder newBuilder(
			PBRequest$AuthRequest prototype)
	{
		// Starts from an empty builder and merges prototype into it; toBuilder relies on this.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public final PBRequest$AuthRequest$Builder toBuilder()
	{
		return newBuilder(this);
	}

	@Override
	protected final PBRequest$AuthRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	{
		// The builder is tied to parent so that changes can be reported to an enclosing builder.
		PBRequest$AuthRequest$Builder builder = new PBRequest$AuthRequest$Builder(parent);
		return builder;
	}
}

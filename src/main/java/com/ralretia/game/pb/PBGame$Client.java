/*
 * Protocol buffer message with an id that must be present, a nested Player, an is_lurking flag,
 * and extension fields handled by the ExtendableMessage base. Bits in bitField0_ track which of
 * the three fields are present: 0x1 for id, 0x2 for player and 0x4 for is_lurking. Every has
 * method, as well as writeTo and getSerializedSize, tests those bits rather than the stored
 * values. Instances are built or parsed through the builder from newBuilder. The serialized size
 * and the initialized check are each computed once and cached on the instance.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

	public final class PBGame$Client extends GeneratedMessage.ExtendableMessage<PBGame$Client> implements PBGame$ClientOrBuilder {
		// Use PBGame$Client.newBuilder() to construct.
		PBGame$Client(PBGame$Client$Builder builder) {
			super(builder);
		}

		// Only used to create the default instance.
		private PBGame$Client(final boolean alreadyCalled) {
			// Leaves the fields at their Java defaults until the static block calls initFields.
			super();
		}

		/**
		 * Shared empty message with no presence bits set, id 0, the Player default instance and
		 * isLurking false.
		 */
		private static final PBGame$Client defaultInstance;

		static {
			defaultInstance = new PBGame$Client(true);
			defaultInstance.initFields();
		}

		public static PBGame$Client getDefaultInstance() {
			return PBGame$Client.defaultInstance;
		}

		@Override
		public PBGame$Client getDefaultInstanceForType() {
			return PBGame$Client.defaultInstance;
		}

		public static Descriptors.Descriptor getDescriptor() {
			return PBGame.internal_static_com_ralretia_Client_descriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PBGame.internal_static_com_ralretia_Client_fieldAccessorTable;
		}

		/**
		 * Presence bits for fields 1 to 3; a value is written only when its bit is set, so an id
		 * of 0 with the bit clear is absent rather than zero.
		 */
		int bitField0_;

		public static final int ID_FIELD_NUMBER = 1;

		int id_;

		@Override
		public boolean hasId() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
		public int getId() {
			return id_;
		}

		public static final int PLAYER_FIELD_NUMBER = 2;

		PBGame$Player player_;

		@Override
		public boolean hasPlayer() {
			return (bitField0_ & 0x00000002) == 0x00000002;
		}

		@Override
		public PBGame$Player getPlayer() {
			return player_;
		}

		@Override
		public PBGame$PlayerOrBuilder getPlayerOrBuilder() {
			return player_;
		}

		public static final int IS_LURKING_FIELD_NUMBER = 3;

		boolean isLurking_;

		@Override
		public boolean hasIsLurking() {
			return (bitField0_ & 0x00000004) == 0x00000004;
		}

		@Override
		public boolean getIsLurking() {
			return isLurking_;
		}

		private void initFields() {
			id_ = 0;
			// On the default instance player_ is Player's default instance rather than null, so
			// getPlayer can be chained even when hasPlayer is false.
			player_ = PBGame$Player.getDefaultInstance();
			isLurking_ = false;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// Id is the one field that must be present, and its absence alone makes the message
			// uninitialized and caches 0.
			if (!hasId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			// The player is only checked when present, so an absent player never fails the check.
			if (hasPlayer())
				if (!getPlayer().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			// Any set extensions must also be initialized before the result of 1 is cached.
			if (!extensionsAreInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			getSerializedSize();
			final GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter = newExtensionWriter();
			if ((bitField0_ & 0x00000001) == 0x00000001)
				output.writeInt32(1, id_);
			if ((bitField0_ & 0x00000002) == 0x00000002)
				output.writeMessage(2, player_);
			if ((bitField0_ & 0x00000004) == 0x00000004)
				output.writeBool(3, isLurking_);
			// Writes the set extensions numbered below 200 after fields 1 to 3, keeping the output
			// ordered by field number before the unknown fields.
			extensionWriter.writeUntil(200, output);
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if ((bitField0_ & 0x00000001) == 0x00000001)
				size += CodedOutputStream.computeInt32Size(1, id_);
			if ((bitField0_ & 0x00000002) == 0x00000002)
				size += CodedOutputStream.computeMessageSize(2, player_);
			if ((bitField0_ & 0x00000004) == 0x00000004)
				size += CodedOutputStream.computeBoolSize(3, isLurking_);
			size += extensionsSerializedSize();
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			// Java serialization goes through the superclass's replacement object rather than
			// these fields.
			return super.writeReplace();
		}

		public static PBGame$Client parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(data).buildParsed();
		}

		public static PBGame$Client parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static PBGame$Client parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(data).buildParsed();
		}

		public static PBGame$Client parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static PBGame$Client parseFrom(final InputStream input) throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(input).buildParsed();
		}

		public static PBGame$Client parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		/**
		 * Reads one length-prefixed message and returns null only when mergeDelimitedFrom reports
		 * that the stream ended before a message.
		 */
		public static PBGame$Client parseDelimitedFrom(final InputStream input) throws IOException {
			PBGame$Client$Builder builder = PBGame$Client.newBuilder();
			if (builder.mergeDelimitedFrom(input))
				return builder.buildParsed();
			else
				return null;
		}

		public static PBGame$Client parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			PBGame$Client$Builder builder = PBGame$Client.newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry))
				return builder.buildParsed();
			else
				return null;
		}

		public static PBGame$Client parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(input).buildParsed();
		}

		public static PBGame$Client parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$Client.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static PBGame$Client$Builder newBuilder() {
			return PBGame$Client$Builder.create();
		}

		@Override
		public PBGame$Client$Builder newBuilderForType() {
			return newBuilder();
		}

		public static PBGame$Client$Builder newBuilder(final PBGame$Client prototype) {
			// Builder seeded by merging the prototype into a new empty builder.
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public PBGame$Client$Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected PBGame$Client$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			// The builder is tied to a parent builder and is used when this message is edited as a
			// nested field of another message's builder.
			PBGame$Client$Builder builder = new PBGame$Client$Builder(parent);
			return builder;
		}
	}

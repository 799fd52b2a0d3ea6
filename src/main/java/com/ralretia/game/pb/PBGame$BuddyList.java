/*
 * Protocol buffer message holding a repeated list of Buddy entries under field number 1, read
 * through the list accessors of its OrBuilder interface. Instances come from the builder returned
 * by newBuilder. Every parseFrom and parseDelimitedFrom overload merges bytes into a fresh builder
 * and then calls buildParsed. Serialization writes each buddy as a length-delimited field 1,
 * followed by any unknown fields. The serialized size and the initialized check are each computed
 * once and cached on the instance, so the message must not change after it is built.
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
import java.util.Collections;
import java.util.List;

/**
	 * buddylist
	 */
	public final class PBGame$BuddyList extends GeneratedMessage implements PBGame$BuddyListOrBuilder {
		// Use PBGame$BuddyList.newBuilder() to construct.
		PBGame$BuddyList(PBGame$BuddyList$Builder builder) {
			// Package-private, so code outside this package must go through newBuilder to make an
			// instance.
			super(builder);
		}

		// Only used to create the default instance.
		private PBGame$BuddyList(final boolean alreadyCalled) {
		}

		/**
		 * Shared empty message returned by both default-instance getters, built once in the static
		 * block below with an unmodifiable empty buddy list.
		 */
		private static final PBGame$BuddyList defaultInstance;

		static {
			defaultInstance = new PBGame$BuddyList(true);
			// The private constructor leaves buddy_ null, and every accessor dereferences it, so
			// the list is set here before the instance is handed out.
			defaultInstance.buddy_ = Collections.emptyList();
		}

		public static PBGame$BuddyList getDefaultInstance() {
			return PBGame$BuddyList.defaultInstance;
		}

		@Override
		public PBGame$BuddyList getDefaultInstanceForType() {
			return PBGame$BuddyList.defaultInstance;
		}

		public static Descriptors.Descriptor getDescriptor() {
			return PBGame.internal_static_com_ralretia_BuddyList_descriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PBGame.internal_static_com_ralretia_BuddyList_fieldAccessorTable;
		}

		public static final int BUDDY_FIELD_NUMBER = 1;

		/**
		 * Package-private, so other classes in this package can assign it; both list getters
		 * return this same object rather than a copy.
		 */
		List<PBGame$Buddy> buddy_;

		@Override
		public List<PBGame$Buddy> getBuddyList() {
			return buddy_;
		}

		@Override
		public List<? extends PBGame$BuddyOrBuilder> getBuddyOrBuilderList() {
			return buddy_;
		}

		@Override
		public int getBuddyCount() {
			return buddy_.size();
		}

		@Override
		public PBGame$Buddy getBuddy(final int index) {
			// Follows the List.get contract, so an index outside 0 to getBuddyCount() minus one
			// throws IndexOutOfBoundsException.
			return buddy_.get(index);
		}

		@Override
		public PBGame$BuddyOrBuilder getBuddyOrBuilder(final int index) {
			return buddy_.get(index);
		}

		private void initFields() {
			buddy_ = Collections.emptyList();
		}

		/**
		 * Tri-state cache: -1 not yet checked, 0 false, 1 true; once set it is kept for the life
		 * of the instance.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// The message has no required fields of its own, so it counts as initialized only when
			// every buddy is, and an empty list passes.
			for (int i = 0; i < getBuddyCount(); i++)
				if (!getBuddy(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			// Computing the size first fills the cached sizes, including each buddy's, which
			// writeMessage uses for the length prefix of every nested message.
			getSerializedSize();
			// Buddies are written in list order, all under field 1, so parsing the output rebuilds
			// the same order.
			for (int i = 0; i < buddy_.size(); i++)
				output.writeMessage(1, buddy_.get(i));
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < buddy_.size(); i++)
				size += CodedOutputStream.computeMessageSize(1, buddy_.get(i));
			// Unknown fields kept from parsing are counted here and written back unchanged by
			// writeTo.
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

		public static PBGame$BuddyList parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(data).buildParsed();
		}

		public static PBGame$BuddyList parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static PBGame$BuddyList parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(data).buildParsed();
		}

		public static PBGame$BuddyList parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static PBGame$BuddyList parseFrom(final InputStream input) throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(input).buildParsed();
		}

		public static PBGame$BuddyList parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		/**
		 * Reads one length-prefixed message and returns null when mergeDelimitedFrom reports that
		 * the stream ended before any message.
		 */
		public static PBGame$BuddyList parseDelimitedFrom(final InputStream input) throws IOException {
			PBGame$BuddyList$Builder builder = PBGame$BuddyList.newBuilder();
			if (builder.mergeDelimitedFrom(input))
				return builder.buildParsed();
			else
				return null;
		}

		public static PBGame$BuddyList parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			PBGame$BuddyList$Builder builder = PBGame$BuddyList.newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry))
				return builder.buildParsed();
			else
				return null;
		}

		public static PBGame$BuddyList parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(input).buildParsed();
		}

		public static PBGame$BuddyList parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PBGame$BuddyList.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static PBGame$BuddyList$Builder newBuilder() {
			return PBGame$BuddyList$Builder.create();
		}

		@Override
		public PBGame$BuddyList$Builder newBuilderForType() {
			return newBuilder();
		}

		public static PBGame$BuddyList$Builder newBuilder(final PBGame$BuddyList prototype) {
			// Starts from an empty builder and merges in the prototype's buddies and unknown
			// fields.
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public PBGame$BuddyList$Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected PBGame$BuddyList$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			// The builder is attached to a parent builder and is used when this message is edited
			// as a nested field of another builder.
			PBGame$BuddyList$Builder builder = new PBGame$BuddyList$Builder(parent);
			return builder;
		}
	}

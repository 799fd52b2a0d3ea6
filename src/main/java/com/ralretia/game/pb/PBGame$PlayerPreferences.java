/*
 * Defines an immutable protocol-buffer message of player preferences that declares no fields of
 * its own and carries all of its data as extensions plus unknown fields. Instances are built
 * through PBGame$PlayerPreferences$Builder, either directly or through the static parseFrom and
 * parseDelimitedFrom methods, which merge input into a fresh builder and call buildParsed. The
 * descriptor and the field accessor table used for reflection come from static fields of PBGame.
 * Initialization checks and serialized size are each computed once per instance and cached.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$PlayerPreferences extends
        GeneratedMessage.ExtendableMessage<PBGame$PlayerPreferences> implements
        PBGame$PlayerPreferencesOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PlayerPreferences.newBuilder() to construct.
    PBGame$PlayerPreferences(final PBGame$PlayerPreferences$Builder builder) {
        super(builder);
    }

    /**
     * Used only to create the shared default instance; it takes no builder, so that instance
     * starts with no extensions set.
     */
    private PBGame$PlayerPreferences(final boolean noInit) {
    }

    /**
     * A single empty instance shared by getDefaultInstance and getDefaultInstanceForType, and the
     * usual starting point for reflection-based code.
     */
    private static final PBGame$PlayerPreferences defaultInstance =
            new PBGame$PlayerPreferences( true);

    public static PBGame$PlayerPreferences getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final PBGame$PlayerPreferences getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
            getDescriptor() {
        return PBGame.internal_static_com_ralretia_PlayerPreferences_descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return PBGame.internal_static_com_ralretia_PlayerPreferences_fieldAccessorTable;
    }

    private void initFields() {
    }

    /**
     * Holds a three-state cache: -1 means not yet checked, 0 means uninitialized and 1 means
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // With no declared fields, only an uninitialized extension can make this message
        // uninitialized, and that result is cached as 0.
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Computing the size first fills the size caches, which the writers rely on for length
        // prefixes.
        getSerializedSize();
        // Writes every set extension whose field number is below 200 in ascending order; unknown
        // fields are then written after them.
        newExtensionWriter().writeUntil(200, output);

        getUnknownFields().writeTo(output);
    }

    /**
     * Stays -1 until the first getSerializedSize call and then holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // The total is the extension bytes plus the unknown-field bytes, since there are no
        // declared fields to add.
        size += extensionsSerializedSize();
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PBGame$PlayerPreferences parseFrom(
            final ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload follows the same path: merge the input into a new builder and
        // finish it with buildParsed.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBGame$PlayerPreferences parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerPreferences parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBGame$PlayerPreferences parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerPreferences parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBGame$PlayerPreferences parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerPreferences parseDelimitedFrom(final InputStream input) throws IOException {
        final PBGame$PlayerPreferences$Builder builder = newBuilder();
        // A false result means the stream had no message left to read, so the caller gets null
        // rather than an exception.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBGame$PlayerPreferences parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        final PBGame$PlayerPreferences$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static PBGame$PlayerPreferences parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBGame$PlayerPreferences parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBGame$PlayerPreferences$Builder newBuilder() {
        return PBGame$PlayerPreferences$Builder.create();
    }

    @Override
    public final PBGame$PlayerPreferences$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PBGame$PlayerPreferences$Builder newBuilder(final PBGame$PlayerPreferences prototype) {
        // Starts from an empty builder and merges the prototype into it, so the builder begins
        // with the prototype's contents.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final PBGame$PlayerPreferences$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final PBGame$PlayerPreferences$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        // Lets the builder report edits to the given parent builder when this message is edited as
        // part of an enclosing message.
        return new PBGame$PlayerPreferences$Builder(parent);
    }
}

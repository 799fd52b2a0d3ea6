/*
 * Holds an immutable reply to a session check: a required result code, optional result text, error
 * data, session id, user id and login name, and a repeated list of feature strings. Each singular
 * field's presence is one bit in bitField0_, which the has-methods, writeTo and getSerializedSize
 * all read, so a field is written only when its bit is set. String fields are stored as either
 * String or ByteString and switch form depending on whether text or wire bytes were last asked
 * for. Instances come from a builder or from the parseFrom family, which merges input into a fresh
 * builder and finishes with buildParsed.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * To change a value, copy the message into a builder with toBuilder and build a new one; the
 * getters here only read stored values or re-encode them.
 */
public final class PBLogin$CheckSessionResponse extends GeneratedMessage
        implements PBLogin$CheckSessionResponseOrBuilder {
    // Use newBuilder() to construct.
    PBLogin$CheckSessionResponse(PBLogin$CheckSessionResponse$Builder builder) {
        // Only the superclass receives the builder here; this constructor assigns none of the
        // fields itself.
        super(builder);
    }

    /**
     * Skips all setup, including initFields; the static block uses it and calls initFields before
     * the default instance is exposed.
     */
    private PBLogin$CheckSessionResponse(boolean noInit) {
    }

    /**
     * Every field holds its initFields default and bitField0_ is 0, so every has-method on this
     * instance returns false.
     */
    private static final PBLogin$CheckSessionResponse defaultInstance;

    public static PBLogin$CheckSessionResponse getDefaultInstance() {
        return defaultInstance;
    }

    public PBLogin$CheckSessionResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBLogin.internal_static_login_common_dow_CheckSessionResponse_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBLogin.internal_static_login_common_dow_CheckSessionResponse_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x01 result, 0x02 resultStr, 0x04 errorData, 0x08 sesId, 0x10 userId, 0x20
     * loginName; the repeated features field has no bit and counts as present by its size.
     */
    int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    PBLogin$ResultCode result_;

    public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns result_ even when hasResult is false; on the default instance that is LOGIN_OK.
     */
    public PBLogin$ResultCode getResult() {
        return result_;
    }

    public static final int RESULT_STR_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString read from the wire; the two accessors below swap
     * between the forms and cache the last one produced.
     */
    Object resultStr_;

    public boolean hasResultStr() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getResultStr() {
        Object ref = resultStr_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only for valid UTF-8; otherwise the original ByteString
            // stays so writeTo re-emits the exact received bytes rather than a lossy decoding.
            if (Internal.isValidUtf8(bs)) {
                resultStr_ = s;
            }
            return s;
        }
    }

    private ByteString getResultStrBytes() {
        Object ref = resultStr_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Caching the encoded bytes lets repeated getSerializedSize and writeTo calls encode
            // the string once; a later getResultStr call turns it back into a String.
            resultStr_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ERROR_DATA_FIELD_NUMBER = 3;
    Object errorData_;

    public boolean hasErrorData() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Same lazy String/ByteString caching as getResultStr, applied to errorData_.
     */
    public String getErrorData() {
        Object ref = errorData_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                errorData_ = s;
            }
            return s;
        }
    }

    private ByteString getErrorDataBytes() {
        Object ref = errorData_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            errorData_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SES_ID_FIELD_NUMBER = 4;
    Object sesId_;

    public boolean hasSesId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Same lazy caching as getResultStr, applied to sesId_.
     */
    public String getSesId() {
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

    public static final int USER_ID_FIELD_NUMBER = 5;
    int userId_;

    public boolean hasUserId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getUserId() {
        return userId_;
    }

    public static final int LOGIN_NAME_FIELD_NUMBER = 6;
    Object loginName_;

    public boolean hasLoginName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * Same lazy caching as getResultStr, applied to loginName_.
     */
    public String getLoginName() {
        Object ref = loginName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                loginName_ = s;
            }
            return s;
        }
    }

    private ByteString getLoginNameBytes() {
        Object ref = loginName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            loginName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FEATURES_FIELD_NUMBER = 7;
    /**
     * Elements can be read as Strings through get or as raw bytes through getByteString, which
     * writeTo and getSerializedSize use.
     */
    LazyStringList features_;

    /**
     * Returns the stored list object itself, not a copy.
     */
    public List<String> getFeaturesList() {
        return features_;
    }

    public int getFeaturesCount() {
        return features_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getFeaturesCount() - 1.
     */
    public String getFeatures(int index) {
        return features_.get(index);
    }

    /**
     * Called only from the static block for the default instance; these are the values its getters
     * return.
     */
    private void initFields() {
        result_ = PBLogin$ResultCode.LOGIN_OK;
        resultStr_ = "";
        errorData_ = "";
        sesId_ = "";
        userId_ = 0;
        loginName_ = "";
        features_ = LazyStringArrayList.EMPTY;
    }
    /**
     * -1 means not yet checked, 0 means the required field is missing, 1 means complete; the check
     * runs once per instance.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // result is the only required field; every other field and the features list may be
        // absent.
        if (!hasResult()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before any bytes are written; the returned value is not
        // otherwise used here.
        getSerializedSize();
        // Fields go out in field-number order and only when their presence bit is set, so an unset
        // field costs no bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, result_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getResultStrBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getErrorDataBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getSesIdBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, userId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getLoginNameBytes());
        }
        // Each feature is written as its own field-7 entry, so an empty list writes nothing and
        // duplicates are kept in order.
        for (int i = 0; i < features_.size(); i++) {
            output.writeBytes(7, features_.getByteString(i));
        }
        // Fields the parser did not recognise are written back unchanged after the known ones.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: an enum number of 0 costs 2 bytes, one for the field-1 tag and one for the
        // varint value.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, result_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getResultStrBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getErrorDataBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getSesIdBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // A userId of 300 takes 3 bytes (1 tag, 2 varint); a negative userId is sign-extended
            // to a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream
                    .computeInt32Size(5, userId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getLoginNameBytes());
        }
        {
            // The field-7 length-delimited tag is (7 << 3) | 2 = 58, which fits in one varint
            // byte, hence 1 per element below. Example: features "a" and "bc" give dataSize
            // (1+1)+(1+2)=5, plus 2 tag bytes, 7 in total.
            int dataSize = 0;
            for (int i = 0; i < features_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(features_.getByteString(i));
            }
            size += dataSize;
            size += 1 * getFeaturesList().size();
        }
        size += getUnknownFields().getSerializedSize();
        // Caching is sound because the encoded content never changes after construction; the
        // String/ByteString swaps alter only the representation, not the bytes written.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Defers to the superclass, which supplies the object Java serialization writes in place
        // of this one.
        return super.writeReplace();
    }

    public static PBLogin$CheckSessionResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload merges the input into a fresh builder and finishes with
        // buildParsed; the registry variants pass the extension registry on to mergeFrom.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        PBLogin$CheckSessionResponse$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length prefix and then that many bytes; it returns
        // false when the stream is already at its end, and this method then returns null.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBLogin$CheckSessionResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PBLogin$CheckSessionResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static PBLogin$CheckSessionResponse parseFrom(CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PBLogin$CheckSessionResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static PBLogin$CheckSessionResponse$Builder newBuilder() { return PBLogin$CheckSessionResponse$Builder.create(); }
    public PBLogin$CheckSessionResponse$Builder newBuilderForType() { return newBuilder(); }
    public static PBLogin$CheckSessionResponse$Builder newBuilder(PBLogin$CheckSessionResponse prototype) {
        // Merging copies the prototype's fields into a new builder; the prototype itself is left
        // unchanged.
        return newBuilder().mergeFrom(prototype);
    }
    public PBLogin$CheckSessionResponse$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PBLogin$CheckSessionResponse$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Unlike newBuilder(), this builder is bound to the given parent instead of standing
        // alone.
        PBLogin$CheckSessionResponse$Builder builder = new PBLogin$CheckSessionResponse$Builder(parent);
        return builder;
    }
    static {
        // Built with the no-init constructor followed by initFields, so the defaults are in place
        // before any getDefaultInstance call can see the instance.
        defaultInstance = new PBLogin$CheckSessionResponse(true);
        defaultInstance.initFields();
    }
}

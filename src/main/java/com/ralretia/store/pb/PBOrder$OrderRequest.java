/*
 * Holds a single order request message in the protocol buffers wire format. It carries a session
 * id, a user id, three enum fields, contact and address strings, a repeated list of skus and two
 * boolean flags. Instances come from PBOrder$OrderRequest$Builder through the package-private
 * constructor, or from the parseFrom methods, which merge input into a fresh builder and finish
 * with buildParsed. One bit of bitField0_ records whether each optional field is present, and
 * writeTo and getSerializedSize emit only those fields, then any unknown fields. The serialized
 * size and the initialization check are each computed once and cached.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * This class has no setters and its value fields have package visibility, so any non-default
 * values must be stored by code in the same package, such as the builder handed to the constructor
 * below.
 */
public final class PBOrder$OrderRequest extends GeneratedMessage implements PBOrder$OrderRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. It is created with the no-init constructor and then given defaults by
     * initFields, and its bitField0_ stays 0, so every has method on it returns false.
     */
    private static final PBOrder$OrderRequest defaultInstance;
    /**
     * writeTo and getSerializedSize pass literal field numbers rather than these constants, so a
     * change here must be repeated there to keep the wire encoding in step.
     */
    public static final int ADDRESS1_FIELD_NUMBER = 9;
    public static final int ADDRESS2_FIELD_NUMBER = 10;
    public static final int CITY_FIELD_NUMBER = 11;
    public static final int COMPANY_FIELD_NUMBER = 8;
    public static final int COUNTRY_FIELD_NUMBER = 14;
    public static final int DRYRUN_FIELD_NUMBER = 19;
    public static final int EMAIL_FIELD_NUMBER = 16;
    public static final int FIRSTNAME_FIELD_NUMBER = 6;
    public static final int HT_FIELD_NUMBER = 17;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    public static final int LASTNAME_FIELD_NUMBER = 7;
    public static final int PHONE_FIELD_NUMBER = 15;
    public static final int REGION_FIELD_NUMBER = 3;
    public static final int SES_ID_FIELD_NUMBER = 1;
    public static final int SHIPPING_FIELD_NUMBER = 5;
    public static final int SKUS_FIELD_NUMBER = 18;
    public static final int STATE_FIELD_NUMBER = 12;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int ZIPCODE_FIELD_NUMBER = 13;
    /**
     * Each String-valued field is typed Object because it holds either a decoded String or the raw
     * ByteString, depending on which accessor ran last (see getSesId and getSesIdBytes).
     */
    Object address1_;
    Object address2_;
    /**
     * Presence bits follow declaration order, not field-number order: 1 is sesId, 2 userId, 4
     * region, up to 65536 for ht and 131072 (1 << 17) for dryrun. skus takes no bit, so dryrun,
     * field 19, gets the bit right after ht, field 17.
     */
    int bitField0_;
    Object city_;
    Object company_;
    Object country_;
    boolean dryrun_;
    Object email_;
    Object firstname_;
    boolean ht_;
    PBStore$Language language_;
    Object lastname_;
    /**
     * Three states: -1 means not yet checked, 0 means a required field is missing, and 1 means the
     * check passed.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize first runs, then the cached byte count. It is never reset,
     * so the cached count matches the output only if fields keep their values after the first
     * call.
     */
    private int memoizedSerializedSize;
    Object phone_;
    PBStore$Region region_;
    Object sesId_;
    PBOrder$Shipping shipping_;
    /**
     * Repeated field with no presence bit. An empty list means no skus, and nothing is written for
     * field 18.
     */
    LazyStringList skus_;
    Object state_;
    int userId_;
    Object zipcode_;

    static {
        // initFields is needed here because the no-init constructor leaves every field at its Java
        // default, including null for every String and enum field.
        defaultInstance = new PBOrder$OrderRequest(true);
        defaultInstance.initFields();
    }

    /**
     * Used only for the default instance. Both caches are marked as not yet computed.
     */
    private PBOrder$OrderRequest(boolean noInit) {
        super();
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PBOrder.internal_static_com_ralretia_store_OrderRequest_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PBOrder.internal_static_com_ralretia_store_OrderRequest_fieldAccessorTable;
    }

    public static PBOrder$OrderRequest getDefaultInstance() {
        return defaultInstance;
    }

    public final PBOrder$OrderRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tests bit 1 of bitField0_. getSesId returns whatever the field holds even when this is
     * false, so presence must be checked here and not by comparing the value.
     */
    public final boolean hasSesId() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the String form, decoding a ByteString as UTF-8. The decoded String replaces the
     * bytes only when they are valid UTF-8. Otherwise the original bytes are kept, so writing the
     * message reproduces them exactly, and each call decodes them again. Every string getter below
     * follows this same pattern.
     */
    public final String getSesId() {
        Object obj = sesId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            sesId_ = s;
        }
        return s;
    }

    /**
     * Inverse of getSesId: encodes a String as UTF-8 once and stores the ByteString back in the
     * field, so later size and write passes reuse the bytes. The field can therefore flip between
     * the two forms as the two accessors alternate.
     */
    private com.google.protobuf.ByteString getSesIdBytes() {
        Object obj = sesId_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            sesId_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasUserId() {
        return (bitField0_ & 2) == 2;
    }

    public final int getUserId() {
        return userId_;
    }

    /**
     * Region is the only field that isInitialized requires, so this bit decides whether the
     * message counts as complete.
     */
    public final boolean hasRegion() {
        return (bitField0_ & 4) == 4;
    }

    public final PBStore$Region getRegion() {
        return region_;
    }

    public final boolean hasLanguage() {
        return (bitField0_ & 8) == 8;
    }

    public final PBStore$Language getLanguage() {
        return language_;
    }

    public final boolean hasShipping() {
        return (bitField0_ & 16) == 16;
    }

    public final PBOrder$Shipping getShipping() {
        return shipping_;
    }

    public final boolean hasFirstname() {
        return (bitField0_ & 32) == 32;
    }

    public final String getFirstname() {
        Object obj = firstname_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            firstname_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getFirstnameBytes() {
        Object obj = firstname_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            firstname_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasLastname() {
        return (bitField0_ & 64) == 64;
    }

    public final String getLastname() {
        Object obj = lastname_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            lastname_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getLastnameBytes() {
        Object obj = lastname_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            lastname_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasCompany() {
        return (bitField0_ & 128) == 128;
    }

    public final String getCompany() {
        Object obj = company_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            company_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getCompanyBytes() {
        Object obj = company_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            company_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasAddress1() {
        return (bitField0_ & 256) == 256;
    }

    public final String getAddress1() {
        Object obj = address1_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            address1_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getAddress1Bytes() {
        Object obj = address1_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            address1_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasAddress2() {
        return (bitField0_ & 512) == 512;
    }

    public final String getAddress2() {
        Object obj = address2_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            address2_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getAddress2Bytes() {
        Object obj = address2_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            address2_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasCity() {
        return (bitField0_ & 1024) == 1024;
    }

    public final String getCity() {
        Object obj = city_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            city_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getCityBytes() {
        Object obj = city_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            city_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasState() {
        return (bitField0_ & 2048) == 2048;
    }

    public final String getState() {
        Object obj = state_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            state_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getStateBytes() {
        Object obj = state_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            state_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasZipcode() {
        return (bitField0_ & 4096) == 4096;
    }

    public final String getZipcode() {
        Object obj = zipcode_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            zipcode_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getZipcodeBytes() {
        Object obj = zipcode_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            zipcode_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasCountry() {
        return (bitField0_ & 8192) == 8192;
    }

    public final String getCountry() {
        Object obj = country_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            country_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getCountryBytes() {
        Object obj = country_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            country_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasPhone() {
        return (bitField0_ & 16384) == 16384;
    }

    public final String getPhone() {
        Object obj = phone_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            phone_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getPhoneBytes() {
        Object obj = phone_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            phone_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasEmail() {
        return (bitField0_ & 32768) == 32768;
    }

    public final String getEmail() {
        Object obj = email_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            email_ = s;
        }
        return s;
    }

    private com.google.protobuf.ByteString getEmailBytes() {
        Object obj = email_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            email_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    public final boolean hasHt() {
        return (bitField0_ & 65536) == 65536;
    }

    public final boolean getHt() {
        return ht_;
    }

    /**
     * Returns skus_ itself, typed as a raw List. It has no presence check, and the instance built
     * by initFields holds the shared empty list rather than null.
     */
    public final List getSkusList() {
        return skus_;
    }

    public final int getSkusCount() {
        return skus_.size();
    }

    /**
     * The index must lie in 0 to getSkusCount() - 1, as with any List.get.
     */
    public final String getSkus(int index) {
        return skus_.get(index);
    }

    public final boolean hasDryrun() {
        return (bitField0_ & 131072) == 131072;
    }

    public final boolean getDryrun() {
        return dryrun_;
    }

    /**
     * Sets the values seen when a field is absent: empty strings, zero, false, the US, EN and OTHR
     * enum constants, and the shared empty skus list. It leaves bitField0_ alone, so these
     * defaults do not count as present.
     */
    private void initFields() {
        sesId_ = "";
        userId_ = 0;
        region_ = PBStore$Region.US;
        language_ = PBStore$Language.EN;
        shipping_ = PBOrder$Shipping.OTHR;
        firstname_ = "";
        lastname_ = "";
        company_ = "";
        address1_ = "";
        address2_ = "";
        city_ = "";
        state_ = "";
        zipcode_ = "";
        country_ = "";
        phone_ = "";
        email_ = "";
        ht_ = false;
        skus_ = LazyStringArrayList.EMPTY;
        dryrun_ = false;
    }

    /**
     * A message without bit 4 (region) is reported uninitialized, and no other field is checked.
     * The answer is cached, so the bit is tested only on the first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasRegion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes present fields in ascending field-number order, then each sku, then unknown fields.
     * getSerializedSize is called first so the cached size is filled before any bytes go out. The
     * getXBytes calls also switch String fields to their cached ByteString form.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeBytes(1, getSesIdBytes());
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt32(2, userId_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeEnum(3, region_.getNumber());
        }
        if ((bitField0_ & 8) == 8) {
            output.writeEnum(4, language_.getNumber());
        }
        if ((bitField0_ & 16) == 16) {
            output.writeEnum(5, shipping_.getNumber());
        }
        if ((bitField0_ & 32) == 32) {
            output.writeBytes(6, getFirstnameBytes());
        }
        if ((bitField0_ & 64) == 64) {
            output.writeBytes(7, getLastnameBytes());
        }
        if ((bitField0_ & 128) == 128) {
            output.writeBytes(8, getCompanyBytes());
        }
        if ((bitField0_ & 256) == 256) {
            output.writeBytes(9, getAddress1Bytes());
        }
        if ((bitField0_ & 512) == 512) {
            output.writeBytes(10, getAddress2Bytes());
        }
        if ((bitField0_ & 1024) == 1024) {
            output.writeBytes(11, getCityBytes());
        }
        if ((bitField0_ & 2048) == 2048) {
            output.writeBytes(12, getStateBytes());
        }
        if ((bitField0_ & 4096) == 4096) {
            output.writeBytes(13, getZipcodeBytes());
        }
        if ((bitField0_ & 8192) == 8192) {
            output.writeBytes(14, getCountryBytes());
        }
        if ((bitField0_ & 16384) == 16384) {
            output.writeBytes(15, getPhoneBytes());
        }
        if ((bitField0_ & 32768) == 32768) {
            output.writeBytes(16, getEmailBytes());
        }
        if ((bitField0_ & 65536) == 65536) {
            output.writeBool(17, ht_);
        }
        // Each sku becomes its own length-delimited record under field 18, not one packed record.
        // This loop runs with no presence bit, so an empty list writes nothing.
        for (int i = 0; i < skus_.size(); i++) {
            output.writeBytes(18, skus_.getByteString(i));
        }
        if ((bitField0_ & 131072) == 131072) {
            output.writeBool(19, dryrun_);
        }
        // Fields read from the wire that this message does not define are written back last, so
        // they survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds the library's tag-plus-value size for each present field, then the skus and unknown
     * fields, and caches the total. The bit tests must mirror writeTo exactly, or the cached size
     * will not match the bytes written.
     */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, getSesIdBytes());
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, userId_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, region_.getNumber());
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeEnumSize(4, language_.getNumber());
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeEnumSize(5, shipping_.getNumber());
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getFirstnameBytes());
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, getLastnameBytes());
            }
            if ((bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, getCompanyBytes());
            }
            if ((bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getAddress1Bytes());
            }
            if ((bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getAddress2Bytes());
            }
            if ((bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, getCityBytes());
            }
            if ((bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(12, getStateBytes());
            }
            if ((bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeBytesSize(13, getZipcodeBytes());
            }
            if ((bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeBytesSize(14, getCountryBytes());
            }
            if ((bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeBytesSize(15, getPhoneBytes());
            }
            if ((bitField0_ & 32768) == 32768) {
                size += CodedOutputStream.computeBytesSize(16, getEmailBytes());
            }
            if ((bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeBoolSize(17, ht_);
            }
            // Each sku adds its UTF-8 length plus its length prefix here. The tags are counted
            // separately on the next statement.
            int dataSize = 0;
            for (int i = 0; i < skus_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(skus_.getByteString(i));
            }
            // Each field 18 tag is (18 << 3) | 2 = 146, which is over 127 and so takes two varint
            // bytes. For example, three 5-byte skus add 3 * (1 + 5) + 3 * 2 = 24 bytes.
            size = (size + dataSize) + (getSkusList().size() * 2);
            if ((bitField0_ & 131072) == 131072) {
                size += CodedOutputStream.computeBoolSize(19, dryrun_);
            }
            // Unknown fields are counted last, matching where writeTo places them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Hands Java serialization to GeneratedMessage's replacement object instead of serializing
     * these fields directly.
     */
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload merges the input into a new builder and finishes with buildParsed.
     * The overloads that take a registry pass it through for extension lookup.
     */
    public static PBOrder$OrderRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBOrder$OrderRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBOrder$OrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PBOrder$OrderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static PBOrder$OrderRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBOrder$OrderRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null rather than a message when the builder's mergeDelimitedFrom returns false.
     * Otherwise it reads one length-prefixed message, so callers reading a sequence of messages
     * must test each result for null.
     */
    public static PBOrder$OrderRequest parseDelimitedFrom(InputStream input) throws IOException {
        PBOrder$OrderRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBOrder$OrderRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBOrder$OrderRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static PBOrder$OrderRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static PBOrder$OrderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static PBOrder$OrderRequest$Builder newBuilder() {
        return PBOrder$OrderRequest$Builder.create();
    }

    public final PBOrder$OrderRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies prototype's fields into a fresh builder through mergeFrom. toBuilder relies on this,
     * so edits land on the builder and never on the original message.
     */
    public static PBOrder$OrderRequest$Builder newBuilder(PBOrder$OrderRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final PBOrder$OrderRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to the given parent rather than a standalone one, for use when
     * this message is edited from an enclosing builder.
     */
    protected final PBOrder$OrderRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PBOrder$OrderRequest$Builder(parent);
    }

    /**
     * The builder calls this to produce a message. Both caches start at -1, so the size and the
     * initialization check reflect the fields as they stand when first asked for.
     */
    PBOrder$OrderRequest(PBOrder$OrderRequest$Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }
}

/*
 * Holds one user record as a protocol-buffer message and converts it to and from the wire
 * encoding. Numeric and boolean fields sit in plain members. String fields sit in Object members
 * that hold either a String or a ByteString and switch form lazily. Repeated fields sit in lists,
 * and one bit of bitField0_ records whether each optional field is present. Instances come from
 * the builder type, reached through newBuilder or the static parseFrom and parseDelimitedFrom
 * helpers, while one shared default instance holds every field at its zero value. Writing calls
 * getSerializedSize first, then emits the present fields in field-number order and appends the
 * unknown fields.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Extends GeneratedMessage, so the descriptor and accessor table below drive its reflective field
 * access, and implements the read-only OrBuilder interface that callers can use for either this
 * message or its builder.
 */
public final class UserInfoPB$UserInfo extends GeneratedMessage
        implements UserInfoPB$UserInfoOrBuilder {
    // Use UserInfo.newBuilder() to construct.
    UserInfoPB$UserInfo(UserInfoPB$UserInfo$Builder builder) {
        super(builder);
    }
    /**
     * Used only to create the default instance: the flag is ignored and no builder is involved, so
     * initFields must run afterwards or the string and list members would stay null.
     */
    private UserInfoPB$UserInfo(boolean noInit) {}
    
    private static final UserInfoPB$UserInfo defaultInstance = new UserInfoPB$UserInfo(true);
    static {
        // Runs initFields on the default instance so its strings are "" and its lists are empty;
        // bitField0_ stays 0, so every has-method on it returns false.
        defaultInstance.initFields();
    }
    /**
     * Returns one shared instance on every call, whose getters yield "", 0, 0L, false or empty
     * lists.
     */
    public static UserInfoPB$UserInfo getDefaultInstance() {
        return defaultInstance;
    }
    
    public UserInfoPB$UserInfo getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    /**
     * Returns the message descriptor held by the outer UserInfoPB class, which the reflective
     * paths of GeneratedMessage read.
     */
    public static final Descriptor
    getDescriptor() {
        return UserInfoPB.internal_static_com_ralretia_application_api_pb_UserInfo_descriptor;
    }
    
    /**
     * Supplies the table from UserInfoPB that GeneratedMessage uses to map descriptor fields onto
     * the getters and has-methods of this class.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return UserInfoPB.internal_static_com_ralretia_application_api_pb_UserInfo_fieldAccessorTable;
    }
    
    /**
     * Presence bits for the optional fields, from bit 0 (0x1, result) up to bit 17 (0x20000,
     * password_hash). Repeated fields have no bit and are judged by list size alone. A getter
     * still returns the stored value when its bit is clear, so check the has-method to tell
     * "absent" from a default.
     */
    int bitField0_;
    // optional int32 result = 1;
    public static final int RESULT_FIELD_NUMBER = 1;
    int result_;
    /**
     * Tests bit 0. For example, bitField0_ = 0x5 makes hasResult and hasUserId true but
     * hasResultStr false.
     */
    public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getResult() {
        return result_;
    }
    
    // optional string result_str = 2;
    public static final int RESULT_STR_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString: parsed data can leave raw bytes here, and the two
     * accessors below convert it to the other form on demand and store the result back.
     */
    java.lang.Object resultStr_;
    public boolean hasResultStr() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * A ByteString is decoded as UTF-8, and the String is cached only when the bytes are valid
     * UTF-8. Invalid bytes stay in the field, so serialization re-emits them unchanged, while each
     * call decodes them again with replacement characters.
     */
    public String getResultStr() {
        java.lang.Object ref = resultStr_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                resultStr_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a String member to UTF-8 once and stores the ByteString back, so later size and
     * write passes reuse the bytes; this can flip the member back after getResultStr cached a
     * String, which is harmless because both forms encode to the same bytes.
     */
    private ByteString getResultStrBytes() {
        java.lang.Object ref = resultStr_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            resultStr_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional int32 user_id = 3;
    public static final int USER_ID_FIELD_NUMBER = 3;
    int userId_;
    public boolean hasUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 both when user_id was never set and when it was set to 0; only hasUserId tells
     * them apart.
     */
    public int getUserId() {
        return userId_;
    }
    
    // optional string login_name = 4;
    public static final int LOGIN_NAME_FIELD_NUMBER = 4;
    java.lang.Object loginName_;
    public boolean hasLoginName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Uses the same String/ByteString caching as getResultStr, on the loginName_ member with
     * presence bit 3 (0x8).
     */
    public String getLoginName() {
        java.lang.Object ref = loginName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                loginName_ = s;
            }
            return s;
        }
    }
    private ByteString getLoginNameBytes() {
        java.lang.Object ref = loginName_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            loginName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional int64 join_date_ts = 5;
    public static final int JOIN_DATE_TS_FIELD_NUMBER = 5;
    /**
     * A 64-bit value written with writeInt64; as a varint it takes between 1 and 10 bytes
     * depending on magnitude and sign.
     */
    long joinDateTs_;
    public boolean hasJoinDateTs() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getJoinDateTs() {
        return joinDateTs_;
    }
    
    // optional string join_date = 6;
    public static final int JOIN_DATE_FIELD_NUMBER = 6;
    java.lang.Object joinDate_;
    public boolean hasJoinDate() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Decodes joinDate_ lazily like the other string getters; this text is stored independently of
     * joinDateTs_, and nothing here keeps the two consistent.
     */
    public String getJoinDate() {
        java.lang.Object ref = joinDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                joinDate_ = s;
            }
            return s;
        }
    }
    private ByteString getJoinDateBytes() {
        java.lang.Object ref = joinDate_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            joinDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional bool email_valid = 7;
    public static final int EMAIL_VALID_FIELD_NUMBER = 7;
    /**
     * Encoded as a one-byte varint after its tag; hasEmailValid is what separates an explicit
     * false from a value that was never sent.
     */
    boolean emailValid_;
    public boolean hasEmailValid() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getEmailValid() {
        return emailValid_;
    }
    
    // optional string country = 8;
    public static final int COUNTRY_FIELD_NUMBER = 8;
    java.lang.Object country_;
    public boolean hasCountry() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * Caches the decoded String in country_ only for valid UTF-8 input, so invalid bytes are
     * decoded afresh on each call.
     */
    public String getCountry() {
        java.lang.Object ref = country_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                country_ = s;
            }
            return s;
        }
    }
    private ByteString getCountryBytes() {
        java.lang.Object ref = country_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            country_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string zipcode = 9;
    public static final int ZIPCODE_FIELD_NUMBER = 9;
    java.lang.Object zipcode_;
    public boolean hasZipcode() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Works like getResultStr on zipcode_, so a value such as one with leading zeros comes back
     * exactly as the transmitted text.
     */
    public String getZipcode() {
        java.lang.Object ref = zipcode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                zipcode_ = s;
            }
            return s;
        }
    }
    private ByteString getZipcodeBytes() {
        java.lang.Object ref = zipcode_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            zipcode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string gender = 10;
    public static final int GENDER_FIELD_NUMBER = 10;
    java.lang.Object gender_;
    public boolean hasGender() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getGender() {
        java.lang.Object ref = gender_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                gender_ = s;
            }
            return s;
        }
    }
    /**
     * Turns a String gender_ into UTF-8 bytes and stores them, for reuse by getSerializedSize and
     * writeTo.
     */
    private ByteString getGenderBytes() {
        java.lang.Object ref = gender_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            gender_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string birthday = 11;
    public static final int BIRTHDAY_FIELD_NUMBER = 11;
    java.lang.Object birthday_;
    public boolean hasBirthday() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getBirthday() {
        java.lang.Object ref = birthday_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                birthday_ = s;
            }
            return s;
        }
    }
    private ByteString getBirthdayBytes() {
        java.lang.Object ref = birthday_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            birthday_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string language = 12;
    public static final int LANGUAGE_FIELD_NUMBER = 12;
    java.lang.Object language_;
    /**
     * Tests bit 11 (0x800), the presence bit for language.
     */
    public boolean hasLanguage() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getLanguage() {
        java.lang.Object ref = language_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                language_ = s;
            }
            return s;
        }
    }
    private ByteString getLanguageBytes() {
        java.lang.Object ref = language_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            language_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string time_zone = 13;
    public static final int TIME_ZONE_FIELD_NUMBER = 13;
    java.lang.Object timeZone_;
    public boolean hasTimeZone() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * Same lazy conversion as the other string getters, on timeZone_ with presence bit 12
     * (0x1000).
     */
    public String getTimeZone() {
        java.lang.Object ref = timeZone_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                timeZone_ = s;
            }
            return s;
        }
    }
    private ByteString getTimeZoneBytes() {
        java.lang.Object ref = timeZone_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            timeZone_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional int32 posted_msg_count = 14;
    public static final int POSTED_MSG_COUNT_FIELD_NUMBER = 14;
    int postedMsgCount_;
    public boolean hasPostedMsgCount() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * Returns the int32 count as stored; the message itself does not check it for negative values.
     */
    public int getPostedMsgCount() {
        return postedMsgCount_;
    }
    
    // optional int32 last_post_id = 15;
    public static final int LAST_POST_ID_FIELD_NUMBER = 15;
    int lastPostId_;
    public boolean hasLastPostId() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public int getLastPostId() {
        return lastPostId_;
    }
    
    // optional string avatar = 16;
    public static final int AVATAR_FIELD_NUMBER = 16;
    /**
     * Optional string stored as a String or ByteString; its presence is bit 15 (0x8000), the last
     * bit before the repeated fields begin.
     */
    java.lang.Object avatar_;
    public boolean hasAvatar() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public String getAvatar() {
        java.lang.Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                avatar_ = s;
            }
            return s;
        }
    }
    private ByteString getAvatarBytes() {
        java.lang.Object ref = avatar_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // repeated string features = 17;
    public static final int FEATURES_FIELD_NUMBER = 17;
    /**
     * LazyStringList keeps each element as a String or as bytes; initFields sets the shared
     * LazyStringArrayList.EMPTY, so the default instance has no features.
     */
    LazyStringList features_;
    /**
     * Returns the features_ list object itself, not a copy.
     */
    public List
    getFeaturesList() {
        return features_;
    }
    public int getFeaturesCount() {
        return features_.size();
    }
    /**
     * Returns the element as a String through LazyStringList.get, which decodes stored bytes when
     * needed.
     */
    public String getFeatures(int index) {
        return features_.get(index);
    }
    
    // repeated .com.ralretia.application.api.pb.boardgame boardgames = 18;
    public static final int BOARDGAMES_FIELD_NUMBER = 18;
    /**
     * Raw list whose elements are cast to UserInfoPB$boardgame on read; getBoardgamesList and
     * getBoardgamesOrBuilderList both return this same list object.
     */
    List boardgames_;
    public List getBoardgamesList() {
        return boardgames_;
    }
    public List 
    getBoardgamesOrBuilderList() {
        return boardgames_;
    }
    public int getBoardgamesCount() {
        return boardgames_.size();
    }
    public UserInfoPB$boardgame getBoardgames(int index) {
        return (UserInfoPB$boardgame) boardgames_.get(index);
    }
    /**
     * Casts the same stored element that getBoardgames returns, so both accessors see one object.
     */
    public UserInfoPB$boardgameOrBuilder getBoardgamesOrBuilder(
            int index) {
        return (UserInfoPB$boardgameOrBuilder) boardgames_.get(index);
    }
    
    // repeated .com.ralretia.application.api.pb.onlinegame onlinegames = 19;
    public static final int ONLINEGAMES_FIELD_NUMBER = 19;
    /**
     * Raw list of nested onlinegame messages, read through casts in the accessors below and
     * written with tag 19.
     */
    List onlinegames_;
    public List getOnlinegamesList() {
        return onlinegames_;
    }
    public List 
    getOnlinegamesOrBuilderList() {
        return onlinegames_;
    }
    public int getOnlinegamesCount() {
        return onlinegames_.size();
    }
    /**
     * Casts the element at index to UserInfoPB$onlinegame.
     */
    public UserInfoPB$onlinegame getOnlinegames(int index) {
        return (UserInfoPB$onlinegame) onlinegames_.get(index);
    }
    public UserInfoPB$onlinegameOrBuilder getOnlinegamesOrBuilder(
            int index) {
        return (UserInfoPB$onlinegameOrBuilder) onlinegames_.get(index);
    }
    
    // optional string email = 20;
    public static final int EMAIL_FIELD_NUMBER = 20;
    /**
     * Optional email string with presence bit 16 (0x10000); it is serialized between the
     * onlinegames and partners lists so that output stays in field-number order.
     */
    java.lang.Object email_;
    public boolean hasEmail() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public String getEmail() {
        java.lang.Object ref = email_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                email_ = s;
            }
            return s;
        }
    }
    private ByteString getEmailBytes() {
        java.lang.Object ref = email_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            email_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // repeated .com.ralretia.application.api.pb.partner partners = 21;
    public static final int PARTNERS_FIELD_NUMBER = 21;
    /**
     * Raw list of nested partner messages with field number 21; both list accessors below return
     * this object unchanged.
     */
    List partners_;
    public List getPartnersList() {
        return partners_;
    }
    public List 
    getPartnersOrBuilderList() {
        return partners_;
    }
    public int getPartnersCount() {
        return partners_.size();
    }
    public UserInfoPB$partner getPartners(int index) {
        return (UserInfoPB$partner) partners_.get(index);
    }
    public UserInfoPB$partnerOrBuilder getPartnersOrBuilder(
            int index) {
        return (UserInfoPB$partnerOrBuilder) partners_.get(index);
    }
    
    // optional string password_hash = 22;
    public static final int PASSWORD_HASH_FIELD_NUMBER = 22;
    /**
     * Optional string with presence bit 17 (0x20000), the highest bit used in bitField0_.
     */
    java.lang.Object passwordHash_;
    public boolean hasPasswordHash() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public String getPasswordHash() {
        java.lang.Object ref = passwordHash_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                passwordHash_ = s;
            }
            return s;
        }
    }
    private ByteString getPasswordHashBytes() {
        java.lang.Object ref = passwordHash_;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            passwordHash_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    /**
     * Sets every field to its protocol-buffer default: strings become "" rather than null and
     * lists become shared immutable empty lists, so getters and the size and write loops need no
     * null checks. It leaves bitField0_ unchanged.
     */
    private void initFields() {
        result_ = 0;
        resultStr_ = "";
        userId_ = 0;
        loginName_ = "";
        joinDateTs_ = 0L;
        joinDate_ = "";
        emailValid_ = false;
        country_ = "";
        zipcode_ = "";
        gender_ = "";
        birthday_ = "";
        language_ = "";
        timeZone_ = "";
        postedMsgCount_ = 0;
        lastPostId_ = 0;
        avatar_ = "";
        features_ = LazyStringArrayList.EMPTY;
        boardgames_ = java.util.Collections.emptyList();
        onlinegames_ = java.util.Collections.emptyList();
        email_ = "";
        partners_ = java.util.Collections.emptyList();
        passwordHash_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call stores 1 and every call returns true; the nested
     * list elements are not inspected here.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Emits the present optional fields and each repeated element in ascending field-number order,
     * then the unknown fields. The leading getSerializedSize call fills the memoized sizes,
     * including those of nested messages, which the length-prefixed writes read.
     */
    public void writeTo(CodedOutputStream output)
    throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, result_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // getResultStrBytes may replace a String member with its ByteString here; these are
            // the same bytes that getSerializedSize counted.
            output.writeBytes(2, getResultStrBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, userId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getLoginNameBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, joinDateTs_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getJoinDateBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBool(7, emailValid_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getCountryBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getZipcodeBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getGenderBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getBirthdayBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getLanguageBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getTimeZoneBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeInt32(14, postedMsgCount_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeInt32(15, lastPostId_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeBytes(16, getAvatarBytes());
        }
        // Writes each feature as its own length-delimited entry with tag 17, using the stored
        // bytes, so an empty string is still written as a tag followed by a zero length.
        for (int i = 0; i < features_.size(); i++) {
            output.writeBytes(17, features_.getByteString(i));
        }
        for (int i = 0; i < boardgames_.size(); i++) {
            // Each boardgame is written as a nested message with tag 18 and its own length prefix;
            // an empty list writes nothing at all.
            output.writeMessage(18, (MessageLite) boardgames_.get(i));
        }
        for (int i = 0; i < onlinegames_.size(); i++) {
            output.writeMessage(19, (MessageLite) onlinegames_.get(i));
        }
        // Placed after field 19 and before field 21 so the output stays in ascending field-number
        // order.
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeBytes(20, getEmailBytes());
        }
        for (int i = 0; i < partners_.size(); i++) {
            output.writeMessage(21, (MessageLite) partners_.get(i));
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeBytes(22, getPasswordHashBytes());
        }
        // Unknown fields go last, so fields this type does not declare survive a parse-then-write
        // round trip.
        getUnknownFields().writeTo(output);
    }
    
    /**
     * Stays -1 until the first getSerializedSize call; after that the cached total is returned, so
     * the field values must not change once a size has been computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag, length and value bytes for every present field and every repeated element, adds
     * the unknown fields, and caches the total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        // For example, result_ = 5 costs one tag byte (1 << 3 | 0 = 8) plus one value byte, 2 in
        // total, while a negative int32 takes a 10-byte varint.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                .computeInt32Size(1, result_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // computeBytesSize counts the tag, the length varint and the UTF-8 bytes: "abc" in
            // field 2 gives 1 + 1 + 3 = 5.
            size += CodedOutputStream
                .computeBytesSize(2, getResultStrBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                .computeInt32Size(3, userId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                .computeBytesSize(4, getLoginNameBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                .computeInt64Size(5, joinDateTs_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                .computeBytesSize(6, getJoinDateBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                .computeBoolSize(7, emailValid_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                .computeBytesSize(8, getCountryBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                .computeBytesSize(9, getZipcodeBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                .computeBytesSize(10, getGenderBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                .computeBytesSize(11, getBirthdayBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                .computeBytesSize(12, getLanguageBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                .computeBytesSize(13, getTimeZoneBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                .computeInt32Size(14, postedMsgCount_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                .computeInt32Size(15, lastPostId_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                .computeBytesSize(16, getAvatarBytes());
        }
        {
            // The payload sizes and the tag bytes are summed separately; computeBytesSizeNoTag
            // already includes each element's length prefix.
            int dataSize = 0;
            for (int i = 0; i < features_.size(); i++) {
                dataSize += CodedOutputStream
                    .computeBytesSizeNoTag(features_.getByteString(i));
            }
            size += dataSize;
            // Field 17 with wire type 2 gives the tag 17 << 3 | 2 = 138, which exceeds 127 and so
            // takes two varint bytes per element. Three 4-byte features cost 3 * (1 + 4) + 2 * 3 =
            // 21.
            size += 2 * getFeaturesList().size();
        }
        // computeMessageSize covers the two-byte tag for field 18, the length varint and the
        // nested size, and it memoizes that nested size for writeTo.
        for (int i = 0; i < boardgames_.size(); i++) {
            size += CodedOutputStream
                .computeMessageSize(18, (MessageLite) boardgames_.get(i));
        }
        for (int i = 0; i < onlinegames_.size(); i++) {
            size += CodedOutputStream
                .computeMessageSize(19, (MessageLite) onlinegames_.get(i));
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                .computeBytesSize(20, getEmailBytes());
        }
        for (int i = 0; i < partners_.size(); i++) {
            size += CodedOutputStream
                .computeMessageSize(21, (MessageLite) partners_.get(i));
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                .computeBytesSize(22, getPasswordHashBytes());
        }
        // Unknown fields are counted last, matching their position in writeTo, before the total is
        // cached.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization over to GeneratedMessage, which supplies the object that is
     * actually written in place of this instance's fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
    throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Merges the bytes into a fresh builder and finishes with buildParsed; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static UserInfoPB$UserInfo parseFrom(
            ByteString data)
    throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
            .buildParsed();
    }
    /**
     * Passes the registry to the merge so that any extensions it lists can be recognized while
     * parsing.
     */
    public static UserInfoPB$UserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
            .buildParsed();
    }
    public static UserInfoPB$UserInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data)
            .buildParsed();
    }
    public static UserInfoPB$UserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
            .buildParsed();
    }
    /**
     * Reads up to the end of the stream, so the stream must hold only this one message; use
     * parseDelimitedFrom when several messages share a stream.
     */
    public static UserInfoPB$UserInfo parseFrom(
            java.io.InputStream input)
    throws java.io.IOException {
        return newBuilder().mergeFrom(input)
            .buildParsed();
    }
    public static UserInfoPB$UserInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
            .buildParsed();
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes. When mergeDelimitedFrom returns
     * false, this returns null instead of throwing, so a caller looping over records must check
     * for null.
     */
    public static UserInfoPB$UserInfo parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
        UserInfoPB$UserInfo$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    /**
     * Same as the overload above, but passes the registry to the delimited merge.
     */
    public static UserInfoPB$UserInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
        UserInfoPB$UserInfo$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    /**
     * Parses from the coded stream's current position through the builder, just like the
     * byte-based overloads.
     */
    public static UserInfoPB$UserInfo parseFrom(
            CodedInputStream input)
    throws java.io.IOException {
        return newBuilder().mergeFrom(input)
            .buildParsed();
    }
    public static UserInfoPB$UserInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
            .buildParsed();
    }
    
    /**
     * Each call creates a new, independent builder through create.
     */
    public static UserInfoPB$UserInfo$Builder newBuilder() {
        return UserInfoPB$UserInfo$Builder.create();
    }
    public UserInfoPB$UserInfo$Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype into it; the result can then be changed
     * without touching prototype.
     */
    public static UserInfoPB$UserInfo$Builder newBuilder(UserInfoPB$UserInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded with this message's values through newBuilder(this).
     */
    public UserInfoPB$UserInfo$Builder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Creates a builder tied to the given parent, for use when this message is edited as part of
     * an enclosing builder.
     */
    @java.lang.Override
    protected UserInfoPB$UserInfo$Builder newBuilderForType(
            BuilderParent parent) {
        UserInfoPB$UserInfo$Builder builder = new UserInfoPB$UserInfo$Builder(parent);
        return builder;
    }
}

/*
 * Holds the mutable state of one UserInfo protobuf message and turns it into the immutable
 * message. Setters, merges and the wire parser all write the private fields, and buildPartial
 * copies them into a new UserInfoPB$UserInfo. A single int, bitField0_, records which singular
 * fields are set and which of the four repeated lists this builder owns and may change in place.
 * Repeated lists start as shared empty or borrowed lists and are copied on the first write through
 * the ensure...IsMutable helpers; buildPartial hands the current lists to the message and gives up
 * ownership, so later edits copy again. String fields hold either a String or the raw ByteString
 * from parsing, and the getters decode and cache the String on first read.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the OrBuilder read interface, so code can read fields from a builder or a built
 * message alike. Instances come only from create() or the parent-taking constructor, because the
 * no-argument constructor is private.
 */
public final class UserInfoPB$UserInfo$Builder extends PBBuilder<UserInfoPB$UserInfo, UserInfoPB$UserInfo$Builder>
    implements UserInfoPB$UserInfoOrBuilder {
  /**
   * Returns the UserInfo descriptor held as a static field in UserInfoPB, so every builder returns
   * the same object.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_UserInfo_descriptor;
  }
  /**
   * Supplies the accessor table the protobuf runtime uses to reach fields by descriptor; it lives
   * in UserInfoPB beside the descriptor.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_UserInfo_fieldAccessorTable;
  }
  
  private UserInfoPB$UserInfo$Builder() {}
  /**
   * Hands the parent to PBBuilder unchanged. The parameter type is Object, so PBBuilder decides
   * what it accepts.
   */
  UserInfoPB$UserInfo$Builder(Object parent) { super(parent); }
  /**
   * Fresh builder with every field at its declared default and bitField0_ at zero.
   */
  static UserInfoPB$UserInfo$Builder create() { return new UserInfoPB$UserInfo$Builder(); }
  
  /**
   * Resets every field to its declared default and zeroes bitField0_ last. That single step marks
   * all singular fields unset and also drops ownership of the four lists, so the next add copies
   * the shared empty list instead of writing into it.
   */
  public UserInfoPB$UserInfo$Builder clear() {
    super.clear();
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
    // LazyStringArrayList.EMPTY is a shared constant, so the ownership bit must be off before
    // anything is added; zeroing bitField0_ below guarantees that.
    features_ = LazyStringArrayList.EMPTY;
    boardgames_ = Collections.emptyList();
    onlinegames_ = Collections.emptyList();
    email_ = "";
    partners_ = Collections.emptyList();
    passwordHash_ = "";
    bitField0_ = 0;
    return this;
  }
  public UserInfoPB$UserInfo getDefaultInstanceForType() { return UserInfoPB$UserInfo.getDefaultInstance(); }
  
  /**
   * Builds the message without checking initialization. Each value is copied even when unset,
   * because an unset field already holds its default. Presence bits are rebuilt in the message's
   * own layout in the local to: the sixteen singular fields from result through avatar keep bits
   * 0x1 to 0x8000, while email and passwordHash move down to 0x10000 and 0x20000 because the
   * message keeps no list-ownership bits.
   */
  public UserInfoPB$UserInfo buildPartial() {
    UserInfoPB$UserInfo result = new UserInfoPB$UserInfo(this);
    // from snapshots the presence bits before the list blocks below clear ownership bits in
    // bitField0_. Example: with only email and passwordHash set, from is 0x280000 and to ends as
    // 0x30000.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.result_ = result_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.resultStr_ = resultStr_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.userId_ = userId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.loginName_ = loginName_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.joinDateTs_ = joinDateTs_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.joinDate_ = joinDate_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.emailValid_ = emailValid_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.country_ = country_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.zipcode_ = zipcode_;
    if ((from & 0x00000200) != 0) to |= 0x00000200;
    result.gender_ = gender_;
    if ((from & 0x00000400) != 0) to |= 0x00000400;
    result.birthday_ = birthday_;
    if ((from & 0x00000800) != 0) to |= 0x00000800;
    result.language_ = language_;
    if ((from & 0x00001000) != 0) to |= 0x00001000;
    result.timeZone_ = timeZone_;
    if ((from & 0x00002000) != 0) to |= 0x00002000;
    result.postedMsgCount_ = postedMsgCount_;
    if ((from & 0x00004000) != 0) to |= 0x00004000;
    result.lastPostId_ = lastPostId_;
    if ((from & 0x00008000) != 0) to |= 0x00008000;
    result.avatar_ = avatar_;
    // When this builder owns the features list, it wraps the list read-only and drops ownership.
    // The message and the builder then share one list, and any later add goes through
    // ensureFeaturesIsMutable, which copies it instead of changing the built message. If the
    // builder never owned the list, it is already shared or borrowed and is passed as is.
    if ((bitField0_ & 0x00010000) != 0) {
      features_ = new UnmodifiableLazyStringList(features_);
      bitField0_ &= ~0x00010000;
    }
    result.features_ = features_;
    // Same hand-over as for features; Collections.unmodifiableList stops users of the message from
    // changing the board games.
    if ((bitField0_ & 0x00020000) != 0) {
      boardgames_ = Collections.unmodifiableList(boardgames_);
      bitField0_ &= ~0x00020000;
    }
    result.boardgames_ = boardgames_;
    if ((bitField0_ & 0x00040000) != 0) {
      onlinegames_ = Collections.unmodifiableList(onlinegames_);
      bitField0_ &= ~0x00040000;
    }
    result.onlinegames_ = onlinegames_;
    // Email's builder bit 0x80000 becomes message bit 0x10000.
    if ((from & 0x00080000) != 0) to |= 0x00010000;
    result.email_ = email_;
    if ((bitField0_ & 0x00100000) != 0) {
      partners_ = Collections.unmodifiableList(partners_);
      bitField0_ &= ~0x00100000;
    }
    result.partners_ = partners_;
    // passwordHash's builder bit 0x200000 becomes message bit 0x20000.
    if ((from & 0x00200000) != 0) to |= 0x00020000;
    result.passwordHash_ = passwordHash_;
    // The message presence bits are written once, after every field has been copied.
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Overlays another message onto this builder. Each singular field that other has set overwrites
   * ours, and fields it lacks leave ours untouched. Repeated fields append other's items after
   * ours, so merging a message with two board games into a builder holding one gives three, in
   * that order.
   */
  public UserInfoPB$UserInfo$Builder mergeFrom(UserInfoPB$UserInfo other) {
    // The identity check against the default instance skips all the work, since that instance has
    // no set fields or list items to add.
    if (other == UserInfoPB$UserInfo.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasResultStr()) setResultStr(other.getResultStr());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasLoginName()) setLoginName(other.getLoginName());
    if (other.hasJoinDateTs()) setJoinDateTs(other.getJoinDateTs());
    if (other.hasJoinDate()) setJoinDate(other.getJoinDate());
    if (other.hasEmailValid()) setEmailValid(other.getEmailValid());
    if (other.hasCountry()) setCountry(other.getCountry());
    if (other.hasZipcode()) setZipcode(other.getZipcode());
    if (other.hasGender()) setGender(other.getGender());
    if (other.hasBirthday()) setBirthday(other.getBirthday());
    if (other.hasLanguage()) setLanguage(other.getLanguage());
    if (other.hasTimeZone()) setTimeZone(other.getTimeZone());
    if (other.hasPostedMsgCount()) setPostedMsgCount(other.getPostedMsgCount());
    if (other.hasLastPostId()) setLastPostId(other.getLastPostId());
    if (other.hasAvatar()) setAvatar(other.getAvatar());
    // If our list is empty, we borrow other's list and clear the ownership bit, so nothing is
    // copied now and the first later write makes the copy. Otherwise we take ownership and append.
    if (!other.features_.isEmpty()) {
      if (features_.isEmpty()) {
        features_ = other.features_;
        bitField0_ &= ~0x00010000;
      } else {
        ensureFeaturesIsMutable();
        features_.addAll(other.features_);
      }
      // onChanged runs only when a list actually received items.
      onChanged();
    }
    if (!other.boardgames_.isEmpty()) {
      if (boardgames_.isEmpty()) {
        boardgames_ = other.boardgames_;
        bitField0_ &= ~0x00020000;
      } else {
        ensureBoardgamesIsMutable();
        boardgames_.addAll(other.boardgames_);
      }
      onChanged();
    }
    if (!other.onlinegames_.isEmpty()) {
      if (onlinegames_.isEmpty()) {
        onlinegames_ = other.onlinegames_;
        bitField0_ &= ~0x00040000;
      } else {
        ensureOnlinegamesIsMutable();
        onlinegames_.addAll(other.onlinegames_);
      }
      onChanged();
    }
    if (other.hasEmail()) setEmail(other.getEmail());
    if (!other.partners_.isEmpty()) {
      if (partners_.isEmpty()) {
        partners_ = other.partners_;
        bitField0_ &= ~0x00100000;
      } else {
        ensurePartnersIsMutable();
        partners_.addAll(other.partners_);
      }
      onChanged();
    }
    if (other.hasPasswordHash()) setPasswordHash(other.getPasswordHash());
    // Unknown fields that other kept from parsing are merged too, so fields this builder does not
    // recognize survive a merge.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Returns true whatever is set, so no field's absence makes this builder count as uninitialized.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until the input ends or an end-group tag appears, storing each known field and
   * setting its presence bit. A tag is the field number shifted left three bits plus the wire
   * type: 8 is field 1 as a varint, 18 is field 2 length-delimited, and 130 is 16 times 8 plus 2,
   * for avatar. A repeated singular field keeps its last value, and a repeated list field appends.
   */
  protected UserInfoPB$UserInfo$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already on the builder, so parsing adds to them instead of
    // replacing them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input; the collected unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unrecognized tags are kept in unknownFields. A false result means an end-group tag
          // closed this message, so parsing stops there just as it does at end of input.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          result_ = input.readInt32();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // String fields keep the raw ByteString here; getResultStr decodes it as UTF-8 only when
          // it is read.
          resultStr_ = input.readBytes();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          userId_ = input.readInt32();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          loginName_ = input.readBytes();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          // join_date_ts is the only 64-bit field and is read as a varint int64.
          joinDateTs_ = input.readInt64();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          joinDate_ = input.readBytes();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          emailValid_ = input.readBool();
          break;
        }
        case 66: {
          bitField0_ |= 0x00000080;
          country_ = input.readBytes();
          break;
        }
        case 74: {
          bitField0_ |= 0x00000100;
          zipcode_ = input.readBytes();
          break;
        }
        case 82: {
          bitField0_ |= 0x00000200;
          gender_ = input.readBytes();
          break;
        }
        case 90: {
          bitField0_ |= 0x00000400;
          birthday_ = input.readBytes();
          break;
        }
        case 98: {
          bitField0_ |= 0x00000800;
          language_ = input.readBytes();
          break;
        }
        case 106: {
          bitField0_ |= 0x00001000;
          timeZone_ = input.readBytes();
          break;
        }
        case 112: {
          bitField0_ |= 0x00002000;
          postedMsgCount_ = input.readInt32();
          break;
        }
        case 120: {
          bitField0_ |= 0x00004000;
          lastPostId_ = input.readInt32();
          break;
        }
        case 130: {
          bitField0_ |= 0x00008000;
          avatar_ = input.readBytes();
          break;
        }
        case 138: {
          // Each tag-138 entry adds one string. Ownership is taken first, so a shared empty or
          // borrowed list is never written.
          ensureFeaturesIsMutable();
          features_.add(input.readBytes());
          break;
        }
        case 146: {
          // Each board game is read into its own sub-builder and finished with buildPartial, so
          // the nested message is not checked for initialization. addBoardgames then takes
          // ownership of the list if needed.
          UserInfoPB$boardgame$Builder subBuilder = UserInfoPB$boardgame.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addBoardgames(subBuilder.buildPartial());
          break;
        }
        case 154: {
          UserInfoPB$onlinegame$Builder subBuilder = UserInfoPB$onlinegame.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addOnlinegames(subBuilder.buildPartial());
          break;
        }
        // Field 20's builder bit, 0x80000, is the next free bit after the three list-ownership
        // bits 0x10000, 0x20000 and 0x40000.
        case 162: {
          bitField0_ |= 0x00080000;
          email_ = input.readBytes();
          break;
        }
        case 170: {
          UserInfoPB$partner$Builder subBuilder = UserInfoPB$partner.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPartners(subBuilder.buildPartial());
          break;
        }
        case 178: {
          // password_hash gets bit 0x200000, the next after the partners ownership bit 0x100000.
          bitField0_ |= 0x00200000;
          passwordHash_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Layout of the builder bits: 0x1 to 0x8000 mark fields 1 to 16 as set; 0x10000, 0x20000,
   * 0x40000 and 0x100000 mean this builder owns the features, boardgames, onlinegames and partners
   * lists; 0x80000 and 0x200000 mark email and passwordHash as set.
   */
  private int bitField0_;
  
  // optional int32 result = 1;
  private int result_ = 0;
  public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
  public int getResult() { return result_; }
  /**
   * Any value, 0 included, marks the field present, so hasResult can tell an explicit 0 from an
   * unset field.
   */
  public UserInfoPB$UserInfo$Builder setResult(int value) {
    result_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Drops presence and restores the default 0, so the field reads the same as one never set.
   */
  public UserInfoPB$UserInfo$Builder clearResult() {
    bitField0_ &= ~0x00000001;
    result_ = 0;
    onChanged();
    return this;
  }
  
  // optional string result_str = 2;
  private Object resultStr_ = "";
  public boolean hasResultStr() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * resultStr_ holds a String after a setter or a ByteString after parsing. The first read decodes
   * UTF-8 and stores the String back, so later reads skip the decode.
   */
  public String getResultStr() {
    Object ref = resultStr_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    resultStr_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setResultStr(String value) {
    // Null is rejected before any state changes, so a failed call leaves the field and its bit as
    // they were.
    if (value == null) throw new NullPointerException();
    resultStr_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearResultStr() {
    bitField0_ &= ~0x00000002;
    // Resets to the default instance's value rather than to a literal, so it matches what an unset
    // field reads as.
    resultStr_ = UserInfoPB$UserInfo.getDefaultInstance().getResultStr();
    onChanged();
    return this;
  }
  
  // optional int32 user_id = 3;
  private int userId_ = 0;
  public boolean hasUserId() { return (bitField0_ & 0x00000004) != 0; }
  public int getUserId() { return userId_; }
  public UserInfoPB$UserInfo$Builder setUserId(int value) {
    userId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearUserId() {
    bitField0_ &= ~0x00000004;
    userId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string login_name = 4;
  private Object loginName_ = "";
  public boolean hasLoginName() { return (bitField0_ & 0x00000008) != 0; }
  public String getLoginName() {
    Object ref = loginName_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    loginName_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setLoginName(String value) {
    if (value == null) throw new NullPointerException();
    loginName_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearLoginName() {
    bitField0_ &= ~0x00000008;
    loginName_ = UserInfoPB$UserInfo.getDefaultInstance().getLoginName();
    onChanged();
    return this;
  }
  
  // optional int64 join_date_ts = 5;
  private long joinDateTs_ = 0L;
  public boolean hasJoinDateTs() { return (bitField0_ & 0x00000010) != 0; }
  public long getJoinDateTs() { return joinDateTs_; }
  /**
   * Any 64-bit value is stored; there is no range check.
   */
  public UserInfoPB$UserInfo$Builder setJoinDateTs(long value) {
    joinDateTs_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearJoinDateTs() {
    bitField0_ &= ~0x00000010;
    joinDateTs_ = 0L;
    onChanged();
    return this;
  }
  
  // optional string join_date = 6;
  private Object joinDate_ = "";
  public boolean hasJoinDate() { return (bitField0_ & 0x00000020) != 0; }
  public String getJoinDate() {
    Object ref = joinDate_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    joinDate_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setJoinDate(String value) {
    if (value == null) throw new NullPointerException();
    joinDate_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearJoinDate() {
    bitField0_ &= ~0x00000020;
    joinDate_ = UserInfoPB$UserInfo.getDefaultInstance().getJoinDate();
    onChanged();
    return this;
  }
  
  // optional bool email_valid = 7;
  private boolean emailValid_ = false;
  public boolean hasEmailValid() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getEmailValid() { return emailValid_; }
  public UserInfoPB$UserInfo$Builder setEmailValid(boolean value) {
    emailValid_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearEmailValid() {
    bitField0_ &= ~0x00000040;
    emailValid_ = false;
    onChanged();
    return this;
  }
  
  // optional string country = 8;
  private Object country_ = "";
  public boolean hasCountry() { return (bitField0_ & 0x00000080) != 0; }
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    country_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setCountry(String value) {
    if (value == null) throw new NullPointerException();
    country_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearCountry() {
    bitField0_ &= ~0x00000080;
    country_ = UserInfoPB$UserInfo.getDefaultInstance().getCountry();
    onChanged();
    return this;
  }
  
  // optional string zipcode = 9;
  private Object zipcode_ = "";
  public boolean hasZipcode() { return (bitField0_ & 0x00000100) != 0; }
  public String getZipcode() {
    Object ref = zipcode_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    zipcode_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setZipcode(String value) {
    if (value == null) throw new NullPointerException();
    zipcode_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearZipcode() {
    bitField0_ &= ~0x00000100;
    zipcode_ = UserInfoPB$UserInfo.getDefaultInstance().getZipcode();
    onChanged();
    return this;
  }
  
  // optional string gender = 10;
  private Object gender_ = "";
  public boolean hasGender() { return (bitField0_ & 0x00000200) != 0; }
  public String getGender() {
    Object ref = gender_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    gender_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setGender(String value) {
    if (value == null) throw new NullPointerException();
    gender_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearGender() {
    bitField0_ &= ~0x00000200;
    gender_ = UserInfoPB$UserInfo.getDefaultInstance().getGender();
    onChanged();
    return this;
  }
  
  // optional string birthday = 11;
  private Object birthday_ = "";
  public boolean hasBirthday() { return (bitField0_ & 0x00000400) != 0; }
  public String getBirthday() {
    Object ref = birthday_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    birthday_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setBirthday(String value) {
    if (value == null) throw new NullPointerException();
    birthday_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearBirthday() {
    bitField0_ &= ~0x00000400;
    birthday_ = UserInfoPB$UserInfo.getDefaultInstance().getBirthday();
    onChanged();
    return this;
  }
  
  // optional string language = 12;
  private Object language_ = "";
  public boolean hasLanguage() { return (bitField0_ & 0x00000800) != 0; }
  public String getLanguage() {
    Object ref = language_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    language_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setLanguage(String value) {
    if (value == null) throw new NullPointerException();
    language_ = value;
    bitField0_ |= 0x00000800;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearLanguage() {
    bitField0_ &= ~0x00000800;
    language_ = UserInfoPB$UserInfo.getDefaultInstance().getLanguage();
    onChanged();
    return this;
  }
  
  // optional string time_zone = 13;
  private Object timeZone_ = "";
  public boolean hasTimeZone() { return (bitField0_ & 0x00001000) != 0; }
  public String getTimeZone() {
    Object ref = timeZone_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    timeZone_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setTimeZone(String value) {
    if (value == null) throw new NullPointerException();
    timeZone_ = value;
    bitField0_ |= 0x00001000;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearTimeZone() {
    bitField0_ &= ~0x00001000;
    timeZone_ = UserInfoPB$UserInfo.getDefaultInstance().getTimeZone();
    onChanged();
    return this;
  }
  
  // optional int32 posted_msg_count = 14;
  private int postedMsgCount_ = 0;
  public boolean hasPostedMsgCount() { return (bitField0_ & 0x00002000) != 0; }
  public int getPostedMsgCount() { return postedMsgCount_; }
  public UserInfoPB$UserInfo$Builder setPostedMsgCount(int value) {
    postedMsgCount_ = value;
    bitField0_ |= 0x00002000;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearPostedMsgCount() {
    bitField0_ &= ~0x00002000;
    postedMsgCount_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 last_post_id = 15;
  private int lastPostId_ = 0;
  public boolean hasLastPostId() { return (bitField0_ & 0x00004000) != 0; }
  public int getLastPostId() { return lastPostId_; }
  public UserInfoPB$UserInfo$Builder setLastPostId(int value) {
    lastPostId_ = value;
    bitField0_ |= 0x00004000;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearLastPostId() {
    bitField0_ &= ~0x00004000;
    lastPostId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string avatar = 16;
  private Object avatar_ = "";
  public boolean hasAvatar() { return (bitField0_ & 0x00008000) != 0; }
  public String getAvatar() {
    Object ref = avatar_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    avatar_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setAvatar(String value) {
    if (value == null) throw new NullPointerException();
    avatar_ = value;
    bitField0_ |= 0x00008000;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearAvatar() {
    bitField0_ &= ~0x00008000;
    avatar_ = UserInfoPB$UserInfo.getDefaultInstance().getAvatar();
    onChanged();
    return this;
  }
  
  // repeated string features = 17;
  private LazyStringList features_ = LazyStringArrayList.EMPTY;
  /**
   * The first time this builder writes, copies the current list into a new LazyStringArrayList and
   * sets bit 0x10000, so later writes go straight to the copy. Without this step an add would hit
   * the shared EMPTY constant or a list borrowed from another message.
   */
  private void ensureFeaturesIsMutable() {
    if ((bitField0_ & 0x00010000) == 0) {
      features_ = new LazyStringArrayList(features_);
      bitField0_ |= 0x00010000;
    }
  }
  /**
   * Returns a read-only view, so callers must use the add and set methods to make changes.
   */
  public List<String> getFeaturesList() { return Collections.unmodifiableList(features_); }
  public int getFeaturesCount() { return features_.size(); }
  /**
   * An out-of-range index raises the list's IndexOutOfBoundsException.
   */
  public String getFeatures(int index) { return features_.get(index); }
  public UserInfoPB$UserInfo$Builder setFeatures(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureFeaturesIsMutable();
    features_.set(index, value);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder addFeatures(String value) {
    if (value == null) throw new NullPointerException();
    ensureFeaturesIsMutable();
    features_.add(value);
    onChanged();
    return this;
  }
  /**
   * Takes ownership first, then appends the values in iteration order.
   */
  public UserInfoPB$UserInfo$Builder addAllFeatures(Iterable<? extends String> values) {
    ensureFeaturesIsMutable();
    GeneratedMessage.Builder.addAll(values, features_);
    onChanged();
    return this;
  }
  /**
   * Switches back to the shared empty constant and drops ownership instead of clearing in place,
   * because the old list may be shared with a built message.
   */
  public UserInfoPB$UserInfo$Builder clearFeatures() {
    features_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00010000;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.application.api.pb.boardgame boardgames = 18;
  private List<UserInfoPB$boardgame> boardgames_ = Collections.emptyList();
  private void ensureBoardgamesIsMutable() {
    if ((bitField0_ & 0x00020000) == 0) {
      // Copies into a fresh ArrayList, because the old list may be the empty list or one shared
      // with a built or merged message.
      boardgames_ = new ArrayList<UserInfoPB$boardgame>(boardgames_);
      bitField0_ |= 0x00020000;
    }
  }
  public List<UserInfoPB$boardgame> getBoardgamesList() { return Collections.unmodifiableList(boardgames_); }
  /**
   * The same list also serves as the OrBuilder view, because every item in it is an already-built
   * message.
   */
  public List<? extends UserInfoPB$boardgameOrBuilder> getBoardgamesOrBuilderList() { return Collections.unmodifiableList(boardgames_); }
  public int getBoardgamesCount() { return boardgames_.size(); }
  public UserInfoPB$boardgame getBoardgames(int index) { return boardgames_.get(index); }
  public UserInfoPB$boardgameOrBuilder getBoardgamesOrBuilder(int index) { return boardgames_.get(index); }
  public UserInfoPB$UserInfo$Builder setBoardgames(int index, UserInfoPB$boardgame value) {
    if (value == null) throw new NullPointerException();
    ensureBoardgamesIsMutable();
    boardgames_.set(index, value);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder addBoardgames(UserInfoPB$boardgame value) {
    if (value == null) throw new NullPointerException();
    ensureBoardgamesIsMutable();
    boardgames_.add(value);
    onChanged();
    return this;
  }
  /**
   * Calls build() on the sub-builder at call time and stores the resulting message, so later
   * changes to that sub-builder are not seen here.
   */
  public UserInfoPB$UserInfo$Builder setBoardgames(int index, UserInfoPB$boardgame$Builder builderForValue) { return setBoardgames(index, builderForValue.build()); }
  public UserInfoPB$UserInfo$Builder addBoardgames(UserInfoPB$boardgame$Builder builderForValue) { return addBoardgames(builderForValue.build()); }
  public UserInfoPB$UserInfo$Builder addAllBoardgames(Iterable<? extends UserInfoPB$boardgame> values) {
    ensureBoardgamesIsMutable();
    GeneratedMessage.Builder.addAll(values, boardgames_);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearBoardgames() {
    // Reverts to the shared empty list and clears ownership bit 0x20000, so the next add copies
    // instead of writing into the shared list.
    boardgames_ = Collections.emptyList();
    bitField0_ &= ~0x00020000;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.application.api.pb.onlinegame onlinegames = 19;
  private List<UserInfoPB$onlinegame> onlinegames_ = Collections.emptyList();
  private void ensureOnlinegamesIsMutable() {
    if ((bitField0_ & 0x00040000) == 0) {
      // Same copy-on-first-write rule as for board games, using ownership bit 0x40000.
      onlinegames_ = new ArrayList<UserInfoPB$onlinegame>(onlinegames_);
      bitField0_ |= 0x00040000;
    }
  }
  public List<UserInfoPB$onlinegame> getOnlinegamesList() { return Collections.unmodifiableList(onlinegames_); }
  public List<? extends UserInfoPB$onlinegameOrBuilder> getOnlinegamesOrBuilderList() { return Collections.unmodifiableList(onlinegames_); }
  public int getOnlinegamesCount() { return onlinegames_.size(); }
  public UserInfoPB$onlinegame getOnlinegames(int index) { return onlinegames_.get(index); }
  public UserInfoPB$onlinegameOrBuilder getOnlinegamesOrBuilder(int index) { return onlinegames_.get(index); }
  public UserInfoPB$UserInfo$Builder setOnlinegames(int index, UserInfoPB$onlinegame value) {
    if (value == null) throw new NullPointerException();
    ensureOnlinegamesIsMutable();
    onlinegames_.set(index, value);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder addOnlinegames(UserInfoPB$onlinegame value) {
    if (value == null) throw new NullPointerException();
    ensureOnlinegamesIsMutable();
    onlinegames_.add(value);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder setOnlinegames(int index, UserInfoPB$onlinegame$Builder builderForValue) { return setOnlinegames(index, builderForValue.build()); }
  public UserInfoPB$UserInfo$Builder addOnlinegames(UserInfoPB$onlinegame$Builder builderForValue) { return addOnlinegames(builderForValue.build()); }
  public UserInfoPB$UserInfo$Builder addAllOnlinegames(Iterable<? extends UserInfoPB$onlinegame> values) {
    ensureOnlinegamesIsMutable();
    GeneratedMessage.Builder.addAll(values, onlinegames_);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearOnlinegames() {
    // Shares Collections.emptyList again; ownership bit 0x40000 is cleared so the next add makes a
    // copy.
    onlinegames_ = Collections.emptyList();
    bitField0_ &= ~0x00040000;
    onChanged();
    return this;
  }
  
  // optional string email = 20;
  private Object email_ = "";
  public boolean hasEmail() { return (bitField0_ & 0x00080000) != 0; }
  /**
   * Decodes and caches like the other string getters; the presence bit for this field is 0x80000.
   */
  public String getEmail() {
    Object ref = email_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    email_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setEmail(String value) {
    if (value == null) throw new NullPointerException();
    email_ = value;
    bitField0_ |= 0x00080000;
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder clearEmail() {
    bitField0_ &= ~0x00080000;
    email_ = UserInfoPB$UserInfo.getDefaultInstance().getEmail();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.application.api.pb.partner partners = 21;
  private List<UserInfoPB$partner> partners_ = Collections.emptyList();
  private void ensurePartnersIsMutable() {
    if ((bitField0_ & 0x00100000) == 0) {
      // Copy-on-first-write for partners, marked by bit 0x100000. mergeFrom and buildPartial clear
      // that bit when the list becomes shared.
      partners_ = new ArrayList<UserInfoPB$partner>(partners_);
      bitField0_ |= 0x00100000;
    }
  }
  public List<UserInfoPB$partner> getPartnersList() { return Collections.unmodifiableList(partners_); }
  public List<? extends UserInfoPB$partnerOrBuilder> getPartnersOrBuilderList() { return Collections.unmodifiableList(partners_); }
  public int getPartnersCount() { return partners_.size(); }
  public UserInfoPB$partner getPartners(int index) { return partners_.get(index); }
  public UserInfoPB$partnerOrBuilder getPartnersOrBuilder(int index) { return partners_.get(index); }
  public UserInfoPB$UserInfo$Builder setPartners(int index, UserInfoPB$partner value) {
    if (value == null) throw new NullPointerException();
    ensurePartnersIsMutable();
    partners_.set(index, value);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder addPartners(UserInfoPB$partner value) {
    if (value == null) throw new NullPointerException();
    ensurePartnersIsMutable();
    partners_.add(value);
    onChanged();
    return this;
  }
  public UserInfoPB$UserInfo$Builder setPartners(int index, UserInfoPB$partner$Builder builderForValue) { return setPartners(index, builderForValue.build()); }
  public UserInfoPB$UserInfo$Builder addPartners(UserInfoPB$partner$Builder builderForValue) { return addPartners(builderForValue.build()); }
  /**
   * Takes ownership before appending, so a list borrowed through mergeFrom is copied rather than
   * changed.
   */
  public UserInfoPB$UserInfo$Builder addAllPartners(Iterable<? extends UserInfoPB$partner> values) {
    ensurePartnersIsMutable();
    GeneratedMessage.Builder.addAll(values, partners_);
    onChanged();
    return this;
  }
  /**
   * Reverts to the shared empty list and clears bit 0x100000 instead of emptying a list a built
   * message may still hold.
   */
  public UserInfoPB$UserInfo$Builder clearPartners() {
    partners_ = Collections.emptyList();
    bitField0_ &= ~0x00100000;
    onChanged();
    return this;
  }
  
  // optional string password_hash = 22;
  private Object passwordHash_ = "";
  public boolean hasPasswordHash() { return (bitField0_ & 0x00200000) != 0; }
  /**
   * Decoded and cached like the other strings. The builder stores and returns the string exactly
   * as given or parsed.
   */
  public String getPasswordHash() {
    Object ref = passwordHash_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    passwordHash_ = s;
    return s;
  }
  public UserInfoPB$UserInfo$Builder setPasswordHash(String value) {
    // Null is refused before the bit 0x200000 is set, so presence never marks a field without a
    // value.
    if (value == null) throw new NullPointerException();
    passwordHash_ = value;
    bitField0_ |= 0x00200000;
    onChanged();
    return this;
  }
  /**
   * Clears bit 0x200000, the bit that buildPartial maps to message bit 0x20000.
   */
  public UserInfoPB$UserInfo$Builder clearPasswordHash() {
    bitField0_ &= ~0x00200000;
    passwordHash_ = UserInfoPB$UserInfo.getDefaultInstance().getPasswordHash();
    onChanged();
    return this;
  }
}

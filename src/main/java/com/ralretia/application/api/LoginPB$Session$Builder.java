/*
 * Collects the fields of a login Session message and builds the immutable LoginPB$Session from
 * them. The fields are result, error data, session id, user id, login name, a repeated features
 * list and a password hash. Bits in bitField0_ mark which optional fields were given, while bit
 * 0x20 instead marks that features_ is this builder's own mutable copy. parseFields reads fields
 * from wire data, mergeFrom copies set fields from another message, and buildPartial hands values
 * and presence to the message. The features list is shared copy-on-write between builders and
 * built messages, so each mutation goes through ensureFeaturesIsMutable first.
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

public final class LoginPB$Session$Builder extends PBBuilder<LoginPB$Session, LoginPB$Session$Builder>
    implements LoginPB$SessionOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return LoginPB.internal_static_com_ralretia_application_api_pb_Session_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return LoginPB.internal_static_com_ralretia_application_api_pb_Session_fieldAccessorTable;
  }
  
  private LoginPB$Session$Builder() {}
  LoginPB$Session$Builder(Object parent) { super(parent); }
  static LoginPB$Session$Builder create() { return new LoginPB$Session$Builder(); }
  
  public LoginPB$Session$Builder clear() {
    super.clear();
    result_ = 0;
    errorData_ = "";
    sesId_ = "";
    userId_ = 0;
    loginName_ = "";
    // Returning to the shared empty list goes together with zeroing bitField0_ below, which also
    // drops the mutable-copy bit.
    features_ = LazyStringArrayList.EMPTY;
    passwordHash_ = "";
    bitField0_ = 0;
    return this;
  }
  public LoginPB$Session getDefaultInstanceForType() { return LoginPB$Session.getDefaultInstance(); }
  
  /**
   * Builder bits 0x01 to 0x10 map to the same message bits, but password hash moves from builder
   * bit 0x40 to message bit 0x20, because the message keeps no bit for features.
   */
  public LoginPB$Session buildPartial() {
    LoginPB$Session result = new LoginPB$Session(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.result_ = result_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.errorData_ = errorData_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.sesId_ = sesId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.userId_ = userId_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.loginName_ = loginName_;
    // Freezes the builder's own list and hands it to the message. Clearing 0x20 makes the next
    // builder mutation copy the list instead of changing the built message's.
    if ((bitField0_ & 0x00000020) != 0) {
      features_ = new UnmodifiableLazyStringList(features_);
      bitField0_ &= ~0x00000020;
    }
    result.features_ = features_;
    // Example: a builder with bitField0_ 0x41, meaning result and password hash are set, yields
    // message bits 0x21.
    if ((from & 0x00000040) != 0) to |= 0x00000020;
    result.passwordHash_ = passwordHash_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public LoginPB$Session$Builder mergeFrom(LoginPB$Session other) {
    // Merging the default instance is a no-op, so it returns early.
    if (other == LoginPB$Session.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasErrorData()) setErrorData(other.getErrorData());
    if (other.hasSesId()) setSesId(other.getSesId());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasLoginName()) setLoginName(other.getLoginName());
    // Repeated features append rather than replace. An empty builder list adopts the other
    // message's list without copying, with the mutable bit cleared so a later change copies it
    // first; otherwise the other list is appended to a private copy.
    if (!other.features_.isEmpty()) {
      if (features_.isEmpty()) {
        features_ = other.features_;
        bitField0_ &= ~0x00000020;
      } else {
        ensureFeaturesIsMutable();
        features_.addAll(other.features_);
      }
      onChanged();
    }
    if (other.hasPasswordHash()) setPasswordHash(other.getPasswordHash());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected LoginPB$Session$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Begins from the unknown fields already held, so earlier unrecognized data survives another
    // parse.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 signals end of input; the gathered unknown fields are saved before returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unknown tags go into unknownFields; a false return stops parsing just as end of input
          // does.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Each tag is field number << 3 plus wire type: 8 is field 1 varint, 26, 34, 50 and 66 are
        // fields 3, 4, 6 and 8 length-delimited, 40 is field 5 varint and 58 is field 7.
        case 8: {
          bitField0_ |= 0x00000001;
          result_ = input.readInt32();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000002;
          errorData_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000004;
          sesId_ = input.readBytes();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000008;
          userId_ = input.readInt32();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000010;
          loginName_ = input.readBytes();
          break;
        }
        // Each occurrence of tag 58 appends one element. Features has no presence bit, so only the
        // mutable-copy bit may change here.
        case 58: {
          ensureFeaturesIsMutable();
          features_.add(input.readBytes());
          break;
        }
        case 66: {
          bitField0_ |= 0x00000040;
          passwordHash_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x01, 0x02, 0x04, 0x08, 0x10 and 0x40 mark set optional fields; 0x20 marks features_ as
   * privately owned and mutable.
   */
  private int bitField0_;
  
  // optional int32 result = 1;
  private int result_ = 0;
  public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
  public int getResult() { return result_; }
  public LoginPB$Session$Builder setResult(int value) {
    result_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder clearResult() {
    bitField0_ &= ~0x00000001;
    result_ = 0;
    onChanged();
    return this;
  }
  
  // optional string error_data = 3;
  private Object errorData_ = "";
  public boolean hasErrorData() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Strings read by parseFields arrive as ByteString; the first call decodes them as UTF-8 and
   * caches the String.
   */
  public String getErrorData() {
    Object ref = errorData_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    errorData_ = s;
    return s;
  }
  public LoginPB$Session$Builder setErrorData(String value) {
    // Null is refused, so the field holds only a String or a ByteString.
    if (value == null) throw new NullPointerException();
    errorData_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder clearErrorData() {
    bitField0_ &= ~0x00000002;
    errorData_ = LoginPB$Session.getDefaultInstance().getErrorData();
    onChanged();
    return this;
  }
  
  // optional string ses_id = 4;
  private Object sesId_ = "";
  public boolean hasSesId() { return (bitField0_ & 0x00000004) != 0; }
  public String getSesId() {
    Object ref = sesId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sesId_ = s;
    return s;
  }
  public LoginPB$Session$Builder setSesId(String value) {
    if (value == null) throw new NullPointerException();
    sesId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder clearSesId() {
    bitField0_ &= ~0x00000004;
    sesId_ = LoginPB$Session.getDefaultInstance().getSesId();
    onChanged();
    return this;
  }
  
  // optional int32 user_id = 5;
  private int userId_ = 0;
  public boolean hasUserId() { return (bitField0_ & 0x00000008) != 0; }
  public int getUserId() { return userId_; }
  public LoginPB$Session$Builder setUserId(int value) {
    userId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder clearUserId() {
    bitField0_ &= ~0x00000008;
    userId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string login_name = 6;
  private Object loginName_ = "";
  public boolean hasLoginName() { return (bitField0_ & 0x00000010) != 0; }
  public String getLoginName() {
    Object ref = loginName_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    loginName_ = s;
    return s;
  }
  public LoginPB$Session$Builder setLoginName(String value) {
    if (value == null) throw new NullPointerException();
    loginName_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder clearLoginName() {
    bitField0_ &= ~0x00000010;
    loginName_ = LoginPB$Session.getDefaultInstance().getLoginName();
    onChanged();
    return this;
  }
  
  // repeated string features = 7;
  private LazyStringList features_ = LazyStringArrayList.EMPTY;
  /**
   * While bit 0x20 is clear, features_ may be the shared empty list or another message's list. It
   * is therefore copied into a new LazyStringArrayList before the first change.
   */
  private void ensureFeaturesIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      features_ = new LazyStringArrayList(features_);
      bitField0_ |= 0x00000020;
    }
  }
  /**
   * Gives a read-only view that still shows later changes made through this builder.
   */
  public List<String> getFeaturesList() { return Collections.unmodifiableList(features_); }
  public int getFeaturesCount() { return features_.size(); }
  public String getFeatures(int index) { return features_.get(index); }
  /**
   * index must lie between 0 and getFeaturesCount() - 1; the list's set throws otherwise.
   */
  public LoginPB$Session$Builder setFeatures(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureFeaturesIsMutable();
    features_.set(index, value);
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder addFeatures(String value) {
    if (value == null) throw new NullPointerException();
    ensureFeaturesIsMutable();
    features_.add(value);
    onChanged();
    return this;
  }
  /**
   * Appends all of values after the current elements, copying the list first if it is still
   * shared.
   */
  public LoginPB$Session$Builder addAllFeatures(Iterable<? extends String> values) {
    ensureFeaturesIsMutable();
    GeneratedMessage.Builder.addAll(values, features_);
    onChanged();
    return this;
  }
  /**
   * Drops the list without copying it; the next add copies the shared empty list.
   */
  public LoginPB$Session$Builder clearFeatures() {
    features_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
  
  // optional string password_hash = 8;
  private Object passwordHash_ = "";
  public boolean hasPasswordHash() { return (bitField0_ & 0x00000040) != 0; }
  public String getPasswordHash() {
    Object ref = passwordHash_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    passwordHash_ = s;
    return s;
  }
  public LoginPB$Session$Builder setPasswordHash(String value) {
    if (value == null) throw new NullPointerException();
    passwordHash_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public LoginPB$Session$Builder clearPasswordHash() {
    bitField0_ &= ~0x00000040;
    // Resets to the default instance's password hash, which initFields sets to an empty string.
    passwordHash_ = LoginPB$Session.getDefaultInstance().getPasswordHash();
    onChanged();
    return this;
  }
}

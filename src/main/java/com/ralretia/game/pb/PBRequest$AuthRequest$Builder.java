/*
 * Collects the eleven presence-tracked fields of an AuthRequest (ten strings and one boolean) and
 * turns them into a PBRequest$AuthRequest. Values enter through the setters, through mergeFrom
 * copying another message, or through parseFields reading protobuf wire data. Each of these paths
 * sets the field's bit in bitField0_, and the has-methods read that bit back. buildPartial copies
 * the values and bits into the message without checking isInitialized, which passes only once name
 * and pass are both set. String fields hold either a String or the raw ByteString read from the
 * wire, and the getter decodes it to UTF-8 on first access.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$AuthRequest$Builder extends PBBuilder<PBRequest$AuthRequest, PBRequest$AuthRequest$Builder>
    implements PBRequest$AuthRequestOrBuilder {
  /**
   * Returns the descriptor kept as a static in PBRequest, shared by every builder of this type.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_AuthRequest_descriptor;
  }
  /**
   * Supplies the accessor table from PBRequest that protobuf reflection uses to reach this
   * builder's fields by descriptor.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_AuthRequest_fieldAccessorTable;
  }
  
  /**
   * Reached only through create(); the package-private overload below hands a parent object on to
   * PBBuilder.
   */
  private PBRequest$AuthRequest$Builder() {}
  PBRequest$AuthRequest$Builder(Object parent) { super(parent); }
  static PBRequest$AuthRequest$Builder create() { return new PBRequest$AuthRequest$Builder(); }
  
  /**
   * Restores every field to its default and zeroes bitField0_, so every has-method returns false.
   * These defaults must match the field initialisers below, or a cleared builder would differ from
   * a fresh one. Unlike the single-field clear methods, this body does not call onChanged itself.
   */
  public PBRequest$AuthRequest$Builder clear() {
    super.clear();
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
    bitField0_ = 0;
    return this;
  }
  public PBRequest$AuthRequest getDefaultInstanceForType() { return PBRequest$AuthRequest.getDefaultInstance(); }
  
  /**
   * Each if only decides whether a presence bit carries over; the value assignment after it runs
   * regardless, so unset fields pass their defaults along. For bitField0_ 0x5 (name and nonce
   * set), to ends as 0x5 and all eleven values are copied. No isInitialized check is made, so a
   * message lacking name or pass can come out of here.
   */
  public PBRequest$AuthRequest buildPartial() {
    PBRequest$AuthRequest result = new PBRequest$AuthRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.pass_ = pass_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.nonce_ = nonce_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.hmac_ = hmac_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.bot_ = bot_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.botName_ = botName_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.partnerId_ = partnerId_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.partnerUserId_ = partnerUserId_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.sessionToken_ = sessionToken_;
    if ((from & 0x00000200) != 0) to |= 0x00000200;
    result.userAgent_ = userAgent_;
    if ((from & 0x00000400) != 0) to |= 0x00000400;
    result.fullUserAgent_ = fullUserAgent_;
    // The message's has-methods read these collected bits, not the values.
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns at once when other is the shared default instance, which is compared by identity.
   * Otherwise each field that other reports as present overwrites this builder's value through its
   * setter, which also sets the bit. Fields absent in other keep this builder's values. Example:
   * this builder has name "a" and pass "b", and other has only pass "c"; the result is name "a",
   * pass "c".
   */
  public PBRequest$AuthRequest$Builder mergeFrom(PBRequest$AuthRequest other) {
    if (other == PBRequest$AuthRequest.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (other.hasPass()) setPass(other.getPass());
    if (other.hasNonce()) setNonce(other.getNonce());
    if (other.hasHmac()) setHmac(other.getHmac());
    if (other.hasBot()) setBot(other.getBot());
    if (other.hasBotName()) setBotName(other.getBotName());
    if (other.hasPartnerId()) setPartnerId(other.getPartnerId());
    if (other.hasPartnerUserId()) setPartnerUserId(other.getPartnerUserId());
    if (other.hasSessionToken()) setSessionToken(other.getSessionToken());
    if (other.hasUserAgent()) setUserAgent(other.getUserAgent());
    if (other.hasFullUserAgent()) setFullUserAgent(other.getFullUserAgent());
    // Unknown fields from other are merged into those already held rather than replacing them.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Fields 1 and 2 are declared required, so the builder counts as complete only when bits 0x1 and
   * 0x2 are both set. Their contents are not checked, so an empty string still passes.
   */
  public final boolean isInitialized() {
    if (!hasName()) return false;
    if (!hasPass()) return false;
    return true;
  }
  
  /**
   * Reads tag after tag until the stream ends. It starts from the unknown fields the builder
   * already holds, so repeated parses accumulate them. Each tag is (field number << 3) | wire
   * type. For example, 10 = 1<<3|2 is field 1 (name) as length-delimited bytes, and 40 = 5<<3|0 is
   * field 5 (bot) as a varint.
   */
  protected PBRequest$AuthRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag yields 0 at end of input; the gathered unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Unrecognised tags are kept in unknownFields, and a false result from parseUnknownField
        // ends parsing the same way end of input does. Its place before the field cases does not
        // matter, since switch matches by value. Its break leaves only the switch, so the loop
        // reads on.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          // Fields are written directly here rather than through setters, so onChanged runs only
          // when parsing ends instead of once per field.
          bitField0_ |= 0x00000001;
          // The raw ByteString is stored undecoded; getName converts it on first use.
          name_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          pass_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          nonce_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          hmac_ = input.readBytes();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          bot_ = input.readBool();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          botName_ = input.readBytes();
          break;
        }
        case 58: {
          bitField0_ |= 0x00000040;
          partnerId_ = input.readBytes();
          break;
        }
        case 66: {
          bitField0_ |= 0x00000080;
          partnerUserId_ = input.readBytes();
          break;
        }
        case 74: {
          bitField0_ |= 0x00000100;
          sessionToken_ = input.readBytes();
          break;
        }
        // 82 = 10<<3|2, field 10 (user_agent) as length-delimited bytes.
        case 82: {
          bitField0_ |= 0x00000200;
          userAgent_ = input.readBytes();
          break;
        }
        case 90: {
          bitField0_ |= 0x00000400;
          fullUserAgent_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits, one per field in declaration order: 0x1 is name (field 1), up to 0x400 = 1 <<
   * 10 for full_user_agent (field 11).
   */
  private int bitField0_;
  
  // required string name = 1;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * name_ holds either a String from a setter or a ByteString from parsing. The first call decodes
   * UTF-8 and stores the String back, so later calls skip the decode.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setName(String value) {
    // Null is refused because the field must always hold a String or ByteString for the getter's
    // cast.
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Drops the presence bit and takes the default instance's value, so hasName turns false and
   * isInitialized fails again.
   */
  public PBRequest$AuthRequest$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = PBRequest$AuthRequest.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // required string pass = 2;
  private Object pass_ = "";
  /**
   * Bit 0x2; together with 0x1, this is all that isInitialized checks.
   */
  public boolean hasPass() { return (bitField0_ & 0x00000002) != 0; }
  public String getPass() {
    Object ref = pass_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    pass_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setPass(String value) {
    if (value == null) throw new NullPointerException();
    pass_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearPass() {
    bitField0_ &= ~0x00000002;
    pass_ = PBRequest$AuthRequest.getDefaultInstance().getPass();
    onChanged();
    return this;
  }
  
  // optional string nonce = 3;
  private Object nonce_ = "";
  public boolean hasNonce() { return (bitField0_ & 0x00000004) != 0; }
  public String getNonce() {
    Object ref = nonce_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    nonce_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setNonce(String value) {
    if (value == null) throw new NullPointerException();
    nonce_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearNonce() {
    bitField0_ &= ~0x00000004;
    nonce_ = PBRequest$AuthRequest.getDefaultInstance().getNonce();
    onChanged();
    return this;
  }
  
  // optional string hmac = 4;
  private Object hmac_ = "";
  public boolean hasHmac() { return (bitField0_ & 0x00000008) != 0; }
  public String getHmac() {
    Object ref = hmac_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    hmac_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setHmac(String value) {
    if (value == null) throw new NullPointerException();
    hmac_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearHmac() {
    bitField0_ &= ~0x00000008;
    hmac_ = PBRequest$AuthRequest.getDefaultInstance().getHmac();
    onChanged();
    return this;
  }
  
  // optional bool bot = 5;
  private boolean bot_ = false;
  public boolean hasBot() { return (bitField0_ & 0x00000010) != 0; }
  /**
   * A boolean needs no lazy decoding; it reads as false when unset, and only hasBot tells that
   * apart from an explicit false.
   */
  public boolean getBot() { return bot_; }
  public PBRequest$AuthRequest$Builder setBot(boolean value) {
    bot_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearBot() {
    bitField0_ &= ~0x00000010;
    bot_ = false;
    onChanged();
    return this;
  }
  
  // optional string bot_name = 6;
  private Object botName_ = "";
  public boolean hasBotName() { return (bitField0_ & 0x00000020) != 0; }
  public String getBotName() {
    Object ref = botName_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    botName_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setBotName(String value) {
    if (value == null) throw new NullPointerException();
    botName_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearBotName() {
    bitField0_ &= ~0x00000020;
    botName_ = PBRequest$AuthRequest.getDefaultInstance().getBotName();
    onChanged();
    return this;
  }
  
  // optional string partnerId = 7;
  private Object partnerId_ = "";
  public boolean hasPartnerId() { return (bitField0_ & 0x00000040) != 0; }
  public String getPartnerId() {
    Object ref = partnerId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    partnerId_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setPartnerId(String value) {
    if (value == null) throw new NullPointerException();
    partnerId_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearPartnerId() {
    bitField0_ &= ~0x00000040;
    partnerId_ = PBRequest$AuthRequest.getDefaultInstance().getPartnerId();
    onChanged();
    return this;
  }
  
  // optional string partnerUserId = 8;
  private Object partnerUserId_ = "";
  public boolean hasPartnerUserId() { return (bitField0_ & 0x00000080) != 0; }
  public String getPartnerUserId() {
    Object ref = partnerUserId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    partnerUserId_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setPartnerUserId(String value) {
    if (value == null) throw new NullPointerException();
    partnerUserId_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearPartnerUserId() {
    bitField0_ &= ~0x00000080;
    partnerUserId_ = PBRequest$AuthRequest.getDefaultInstance().getPartnerUserId();
    onChanged();
    return this;
  }
  
  // optional string sessionToken = 9;
  private Object sessionToken_ = "";
  /**
   * 0x100 = 1 << 8, the ninth bit, for field 9.
   */
  public boolean hasSessionToken() { return (bitField0_ & 0x00000100) != 0; }
  public String getSessionToken() {
    Object ref = sessionToken_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sessionToken_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setSessionToken(String value) {
    if (value == null) throw new NullPointerException();
    sessionToken_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearSessionToken() {
    bitField0_ &= ~0x00000100;
    sessionToken_ = PBRequest$AuthRequest.getDefaultInstance().getSessionToken();
    onChanged();
    return this;
  }
  
  // optional string user_agent = 10;
  private Object userAgent_ = "";
  public boolean hasUserAgent() { return (bitField0_ & 0x00000200) != 0; }
  public String getUserAgent() {
    Object ref = userAgent_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    userAgent_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setUserAgent(String value) {
    if (value == null) throw new NullPointerException();
    userAgent_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public PBRequest$AuthRequest$Builder clearUserAgent() {
    bitField0_ &= ~0x00000200;
    userAgent_ = PBRequest$AuthRequest.getDefaultInstance().getUserAgent();
    onChanged();
    return this;
  }
  
  // optional string full_user_agent = 11;
  private Object fullUserAgent_ = "";
  /**
   * 0x400 is the highest bit in use; clear() resets it along with the others by zeroing
   * bitField0_.
   */
  public boolean hasFullUserAgent() { return (bitField0_ & 0x00000400) != 0; }
  public String getFullUserAgent() {
    Object ref = fullUserAgent_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    fullUserAgent_ = s;
    return s;
  }
  public PBRequest$AuthRequest$Builder setFullUserAgent(String value) {
    if (value == null) throw new NullPointerException();
    fullUserAgent_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  /**
   * Like every single-field clear, this resets only its own bit and value and leaves the other
   * fields untouched.
   */
  public PBRequest$AuthRequest$Builder clearFullUserAgent() {
    bitField0_ &= ~0x00000400;
    fullUserAgent_ = PBRequest$AuthRequest.getDefaultInstance().getFullUserAgent();
    onChanged();
    return this;
  }
}

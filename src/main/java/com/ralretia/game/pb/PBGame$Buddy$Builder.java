/*
 * Mutable builder for a buddy record of two required ints (id, buddy_id), an optional long, an
 * optional int and two optional strings. Setters and parseFields store a value and set that
 * field's bit in bitField0_. buildPartial copies every value plus the set bits into a new
 * PBGame$Buddy, and mergeFrom copies only the fields the other message marks as present. The two
 * strings live in Object fields that hold either a String or, straight after parsing, a ByteString
 * that is decoded on first read.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$Buddy$Builder extends PBBuilder<PBGame$Buddy, PBGame$Buddy$Builder>
    implements PBGame$BuddyOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Buddy_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Buddy_fieldAccessorTable;
  }
  
  private PBGame$Buddy$Builder() {}
  PBGame$Buddy$Builder(Object parent) { super(parent); }
  static PBGame$Buddy$Builder create() { return new PBGame$Buddy$Builder(); }
  
  /**
   * Resets every field to its default and zeroes all presence bits, so each hasX() reports false
   * afterwards.
   */
  public PBGame$Buddy$Builder clear() {
    super.clear();
    id_ = 0;
    buddyId_ = 0;
    lastActivity_ = 0L;
    status_ = 0;
    other_ = "";
    login_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBGame$Buddy getDefaultInstanceForType() { return PBGame$Buddy.getDefaultInstance(); }
  
  /**
   * Copies all six values, even unset ones, but carries over only the presence bits that are set.
   * For example, with only id and login set, from is 0x21 and the result's bitField0_ becomes
   * 0x21. No required-field check is made here, so a result may lack id or buddy_id.
   */
  public PBGame$Buddy buildPartial() {
    PBGame$Buddy result = new PBGame$Buddy(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.buddyId_ = buddyId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.lastActivity_ = lastActivity_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.status_ = status_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.other_ = other_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.login_ = login_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBGame$Buddy$Builder mergeFrom(PBGame$Buddy other) {
    // Merging the shared default instance would change nothing, so it returns early.
    if (other == PBGame$Buddy.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder's values; fields unset in other leave
    // the current values alone.
    if (other.hasId()) setId(other.getId());
    if (other.hasBuddyId()) setBuddyId(other.getBuddyId());
    if (other.hasLastActivity()) setLastActivity(other.getLastActivity());
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasOther()) setOther(other.getOther());
    if (other.hasLogin()) setLogin(other.getLogin());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only id and buddy_id are required; the four optional fields never affect the result.
   */
  public final boolean isInitialized() {
    if (!hasId()) return false;
    if (!hasBuddyId()) return false;
    return true;
  }
  
  protected PBGame$Buddy$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left by three, OR'd with the wire type: 8 is field 1
      // as a varint, and 42 is field 5 length-delimited (5<<3|2).
      int tag = input.readTag();
      switch (tag) {
        // readTag yields 0 at end of input, which ends the loop and saves the accumulated unknown
        // fields.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unrecognised tags are kept in unknownFields; a false return stops parsing at that
          // point, keeping what was read so far.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          id_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          buddyId_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          lastActivity_ = input.readInt64();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          status_ = input.readInt32();
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          // The raw ByteString is stored unconverted; getOther decodes it to a String on first
          // call.
          other_ = input.readBytes();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          login_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x01 id, 0x02 buddy_id, 0x04 last_activity, 0x08 status, 0x10 other, 0x20
   * login.
   */
  private int bitField0_;
  
  // required int32 id = 1;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public PBGame$Buddy$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing drops the presence bit as well as the value, so hasId() turns false and isInitialized
   * fails until setId is called again.
   */
  public PBGame$Buddy$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // required int32 buddy_id = 2;
  private int buddyId_ = 0;
  public boolean hasBuddyId() { return (bitField0_ & 0x00000002) != 0; }
  public int getBuddyId() { return buddyId_; }
  public PBGame$Buddy$Builder setBuddyId(int value) {
    buddyId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Buddy$Builder clearBuddyId() {
    bitField0_ &= ~0x00000002;
    buddyId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int64 last_activity = 3;
  private long lastActivity_ = 0L;
  public boolean hasLastActivity() { return (bitField0_ & 0x00000004) != 0; }
  public long getLastActivity() { return lastActivity_; }
  public PBGame$Buddy$Builder setLastActivity(long value) {
    lastActivity_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Buddy$Builder clearLastActivity() {
    bitField0_ &= ~0x00000004;
    lastActivity_ = 0L;
    onChanged();
    return this;
  }
  
  // optional int32 status = 4;
  private int status_ = 0;
  public boolean hasStatus() { return (bitField0_ & 0x00000008) != 0; }
  public int getStatus() { return status_; }
  public PBGame$Buddy$Builder setStatus(int value) {
    status_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$Buddy$Builder clearStatus() {
    bitField0_ &= ~0x00000008;
    status_ = 0;
    onChanged();
    return this;
  }
  
  // optional string other = 5;
  private Object other_ = "";
  public boolean hasOther() { return (bitField0_ & 0x00000010) != 0; }
  /**
   * other_ holds either a String or the ByteString stored by parseFields. The decoded UTF-8 String
   * replaces the bytes, so later calls skip decoding.
   */
  public String getOther() {
    Object ref = other_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    other_ = s;
    return s;
  }
  public PBGame$Buddy$Builder setOther(String value) {
    // Rejecting null keeps other_ a String or ByteString, so the cast in getOther never meets
    // null.
    if (value == null) throw new NullPointerException();
    other_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBGame$Buddy$Builder clearOther() {
    bitField0_ &= ~0x00000010;
    // Takes the default instance's value, which initFields sets to the empty string.
    other_ = PBGame$Buddy.getDefaultInstance().getOther();
    onChanged();
    return this;
  }
  
  // optional string login = 6;
  private Object login_ = "";
  public boolean hasLogin() { return (bitField0_ & 0x00000020) != 0; }
  public String getLogin() {
    Object ref = login_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    login_ = s;
    return s;
  }
  public PBGame$Buddy$Builder setLogin(String value) {
    if (value == null) throw new NullPointerException();
    login_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBGame$Buddy$Builder clearLogin() {
    bitField0_ &= ~0x00000020;
    // As with other, the reset value is the default instance's empty string.
    login_ = PBGame$Buddy.getDefaultInstance().getLogin();
    onChanged();
    return this;
  }
}

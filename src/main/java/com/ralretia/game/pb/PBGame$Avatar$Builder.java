/*
 * Builder for the Avatar message, with three optional fields: int32 id and the strings location
 * and image. Their presence bits in bitField0_ are 0x1, 0x2 and 0x4. Setters and parseFields store
 * and flag values, buildPartial copies them into a new Avatar with the same bits, and mergeFrom
 * copies only fields the other message has set. No field is required, so isInitialized always
 * returns true.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$Avatar$Builder extends PBBuilder<PBGame$Avatar, PBGame$Avatar$Builder>
    implements PBGame$AvatarOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Avatar_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Avatar_fieldAccessorTable;
  }
  
  private PBGame$Avatar$Builder() {}
  PBGame$Avatar$Builder(Object parent) { super(parent); }
  static PBGame$Avatar$Builder create() { return new PBGame$Avatar$Builder(); }
  
  /**
   * Resets id to 0 and both strings to empty, and zeroes bitField0_ so every has method reports
   * false.
   */
  public PBGame$Avatar$Builder clear() {
    super.clear();
    id_ = 0;
    location_ = "";
    image_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBGame$Avatar getDefaultInstanceForType() { return PBGame$Avatar.getDefaultInstance(); }
  
  /**
   * Every value is copied, but only the bits set in bitField0_ are carried over. Example:
   * bitField0_ 0x5 gives a result where id and image are present, and location is absent but still
   * holds the empty string.
   */
  public PBGame$Avatar buildPartial() {
    PBGame$Avatar result = new PBGame$Avatar(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.location_ = location_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.image_ = image_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Skips the shared default instance; each field set in other overwrites ours through the setter,
   * then other's unknown fields are merged.
   */
  public PBGame$Avatar$Builder mergeFrom(PBGame$Avatar other) {
    if (other == PBGame$Avatar.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (other.hasLocation()) setLocation(other.getLocation());
    if (other.hasImage()) setImage(other.getImage());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited bytes
   * (3<<3|2 = 26). Reading stops at tag 0 or when parseUnknownField returns false, and the unknown
   * fields are stored in both cases.
   */
  protected PBGame$Avatar$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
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
        case 18: {
          bitField0_ |= 0x00000002;
          // Raw bytes are kept here and decoded by getLocation on first read.
          location_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          image_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 id = 1;
  private int id_ = 0;
  /**
   * The bit tells an explicit id of 0 apart from an unset one.
   */
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public PBGame$Avatar$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$Avatar$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional string location = 2;
  private Object location_ = "";
  public boolean hasLocation() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Decodes a ByteString from parseFields as UTF-8 and caches the String for later calls; getImage
   * does the same.
   */
  public String getLocation() {
    Object ref = location_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    location_ = s;
    return s;
  }
  public PBGame$Avatar$Builder setLocation(String value) {
    if (value == null) throw new NullPointerException();
    location_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Drops bit 0x2 and takes the default instance's location, which its initFields sets to the
   * empty string.
   */
  public PBGame$Avatar$Builder clearLocation() {
    bitField0_ &= ~0x00000002;
    location_ = PBGame$Avatar.getDefaultInstance().getLocation();
    onChanged();
    return this;
  }
  
  // optional string image = 3;
  private Object image_ = "";
  public boolean hasImage() { return (bitField0_ & 0x00000004) != 0; }
  public String getImage() {
    Object ref = image_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    image_ = s;
    return s;
  }
  public PBGame$Avatar$Builder setImage(String value) {
    if (value == null) throw new NullPointerException();
    image_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Avatar$Builder clearImage() {
    bitField0_ &= ~0x00000004;
    image_ = PBGame$Avatar.getDefaultInstance().getImage();
    onChanged();
    return this;
  }
}

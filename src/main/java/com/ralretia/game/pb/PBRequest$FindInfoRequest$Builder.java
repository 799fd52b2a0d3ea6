/*
 * Builds a PBRequest$FindInfoRequest with an optional float frequency and two optional strings,
 * last_game_date and next_scheduled_game. Setters store a value and raise its bit in bitField0_,
 * and clear methods drop the bit and restore the default. parseFields reads wire tags until the
 * input ends. It stores string fields as raw ByteStrings, which the getters decode as UTF-8 and
 * cache on first read. buildPartial hands the values and set bits to a new message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$FindInfoRequest$Builder extends PBBuilder<PBRequest$FindInfoRequest, PBRequest$FindInfoRequest$Builder>
    implements PBRequest$FindInfoRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_fieldAccessorTable;
  }
  
  private PBRequest$FindInfoRequest$Builder() {}
  PBRequest$FindInfoRequest$Builder(Object parent) { super(parent); }
  static PBRequest$FindInfoRequest$Builder create() { return new PBRequest$FindInfoRequest$Builder(); }
  
  /**
   * After super.clear(), restores all three defaults and clears every presence bit.
   */
  public PBRequest$FindInfoRequest$Builder clear() {
    super.clear();
    frequency_ = 0F;
    lastGameDate_ = "";
    nextScheduledGame_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBRequest$FindInfoRequest getDefaultInstanceForType() { return PBRequest$FindInfoRequest.getDefaultInstance(); }
  
  /**
   * String fields are passed on as they are stored, either a String or a still-encoded ByteString.
   * Only the set bits reach the result, so absent fields read as defaults there.
   */
  public PBRequest$FindInfoRequest buildPartial() {
    PBRequest$FindInfoRequest result = new PBRequest$FindInfoRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.frequency_ = frequency_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.lastGameDate_ = lastGameDate_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.nextScheduledGame_ = nextScheduledGame_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$FindInfoRequest$Builder mergeFrom(PBRequest$FindInfoRequest other) {
    // Merging the shared default instance does nothing. Otherwise each field set on other is
    // copied through its getter, which decodes other's strings.
    if (other == PBRequest$FindInfoRequest.getDefaultInstance()) return this;
    if (other.hasFrequency()) setFrequency(other.getFrequency());
    if (other.hasLastGameDate()) setLastGameDate(other.getLastGameDate());
    if (other.hasNextScheduledGame()) setNextScheduledGame(other.getNextScheduledGame());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * All three fields are optional, so the builder can be built in any state.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$FindInfoRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 13 is field 1 with the 32-bit fixed wire type (1 << 3 | 5), so the float is read as
        // four bytes.
        case 13: {
          bitField0_ |= 0x00000001;
          frequency_ = input.readFloat();
          break;
        }
        // Tag 18 is field 2, length-delimited. The date text is kept as bytes until
        // getLastGameDate() decodes it.
        case 18: {
          bitField0_ |= 0x00000002;
          lastGameDate_ = input.readBytes();
          break;
        }
        // Tag 26 is field 3, length-delimited, and is stored undecoded in the same way.
        case 26: {
          bitField0_ |= 0x00000004;
          nextScheduledGame_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional float frequency = 1;
  private float frequency_ = 0F;
  public boolean hasFrequency() { return (bitField0_ & 0x00000001) != 0; }
  public float getFrequency() { return frequency_; }
  /**
   * Stores any float as given, including negative values and NaN; no range is enforced here.
   */
  public PBRequest$FindInfoRequest$Builder setFrequency(float value) {
    frequency_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$FindInfoRequest$Builder clearFrequency() {
    bitField0_ &= ~0x00000001;
    frequency_ = 0F;
    onChanged();
    return this;
  }
  
  // optional string last_game_date = 2;
  private Object lastGameDate_ = "";
  public boolean hasLastGameDate() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * On the first read after parsing, decodes the ByteString as UTF-8 and stores the String back,
   * so later calls return it directly.
   */
  public String getLastGameDate() {
    Object ref = lastGameDate_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    lastGameDate_ = s;
    return s;
  }
  public PBRequest$FindInfoRequest$Builder setLastGameDate(String value) {
    // Rejects null, so the field always holds a String or a ByteString; clearLastGameDate is the
    // way to unset it.
    if (value == null) throw new NullPointerException();
    lastGameDate_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$FindInfoRequest$Builder clearLastGameDate() {
    bitField0_ &= ~0x00000002;
    // Takes the default from the default instance, so the builder's default matches the built
    // message's default.
    lastGameDate_ = PBRequest$FindInfoRequest.getDefaultInstance().getLastGameDate();
    onChanged();
    return this;
  }
  
  // optional string next_scheduled_game = 3;
  private Object nextScheduledGame_ = "";
  public boolean hasNextScheduledGame() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * Decodes and caches the stored ByteString in the same way as getLastGameDate().
   */
  public String getNextScheduledGame() {
    Object ref = nextScheduledGame_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    nextScheduledGame_ = s;
    return s;
  }
  public PBRequest$FindInfoRequest$Builder setNextScheduledGame(String value) {
    if (value == null) throw new NullPointerException();
    nextScheduledGame_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$FindInfoRequest$Builder clearNextScheduledGame() {
    bitField0_ &= ~0x00000004;
    // Resets from the default instance and clears bit 4, so hasNextScheduledGame() returns false
    // afterwards.
    nextScheduledGame_ = PBRequest$FindInfoRequest.getDefaultInstance().getNextScheduledGame();
    onChanged();
    return this;
  }
}

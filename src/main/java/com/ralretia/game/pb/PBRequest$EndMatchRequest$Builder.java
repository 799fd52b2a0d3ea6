/*
 * Builds a PBRequest$EndMatchRequest with a nested PBGame$GameOutcome, an int max_trial_games and
 * a string variant. The outcome is merged field by field rather than replaced, both in mergeFrom
 * and when an outcome record appears more than once in parsed input. The variant is held either as
 * a String or as a raw ByteString from parsing, and it is decoded as UTF-8 the first time it is
 * read. buildPartial passes the current values and presence bits to a new message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$EndMatchRequest$Builder extends PBBuilder<PBRequest$EndMatchRequest, PBRequest$EndMatchRequest$Builder>
    implements PBRequest$EndMatchRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_fieldAccessorTable;
  }
  
  private PBRequest$EndMatchRequest$Builder() {}
  PBRequest$EndMatchRequest$Builder(Object parent) { super(parent); }
  static PBRequest$EndMatchRequest$Builder create() { return new PBRequest$EndMatchRequest$Builder(); }
  
  public PBRequest$EndMatchRequest$Builder clear() {
    super.clear();
    outcome_ = PBGame$GameOutcome.getDefaultInstance();
    maxTrialGames_ = 0;
    variant_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBRequest$EndMatchRequest getDefaultInstanceForType() { return PBRequest$EndMatchRequest.getDefaultInstance(); }
  
  /**
   * The outcome object and the variant reference are handed over as they are. Only the bits set in
   * from are copied, so unset fields are marked absent on the result.
   */
  public PBRequest$EndMatchRequest buildPartial() {
    PBRequest$EndMatchRequest result = new PBRequest$EndMatchRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.outcome_ = outcome_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.maxTrialGames_ = maxTrialGames_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.variant_ = variant_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$EndMatchRequest$Builder mergeFrom(PBRequest$EndMatchRequest other) {
    // Identity check: merging the shared default instance does nothing. Otherwise the outcome is
    // combined through mergeOutcome, and the scalar and string fields are overwritten.
    if (other == PBRequest$EndMatchRequest.getDefaultInstance()) return this;
    if (other.hasOutcome()) mergeOutcome(other.getOutcome());
    if (other.hasMaxTrialGames()) setMaxTrialGames(other.getMaxTrialGames());
    if (other.hasVariant()) setVariant(other.getVariant());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Returns false only when an outcome is set but is itself not initialized; an unset outcome is
    // never checked.
    if (hasOutcome() && !getOutcome().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$EndMatchRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 42 is field 5, length-delimited (5 << 3 | 2). Any outcome already held is merged
        // into the sub-builder before reading, so two outcome records in the input end up as one.
        // setOutcome then raises bit 1.
        case 42: {
          PBGame$GameOutcome$Builder subBuilder = PBGame$GameOutcome.newBuilder();
          if (hasOutcome()) subBuilder.mergeFrom(getOutcome());
          input.readMessage(subBuilder, extensionRegistry);
          setOutcome(subBuilder.buildPartial());
          break;
        }
        // Tag 16 is field 2 with the varint wire type.
        case 16: {
          bitField0_ |= 0x00000002;
          maxTrialGames_ = input.readInt32();
          break;
        }
        // Tag 26 is field 3, length-delimited. The bytes are stored undecoded until getVariant()
        // converts them.
        case 26: {
          bitField0_ |= 0x00000004;
          variant_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.GameOutcome outcome = 5;
  private PBGame$GameOutcome outcome_ = PBGame$GameOutcome.getDefaultInstance();
  public boolean hasOutcome() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$GameOutcome getOutcome() { return outcome_; }
  /**
   * Returns the stored message itself, because this builder keeps no nested outcome builder.
   */
  public PBGame$GameOutcomeOrBuilder getOutcomeOrBuilder() { return outcome_; }
  public PBRequest$EndMatchRequest$Builder setOutcome(PBGame$GameOutcome value) {
    // Rejects null, so outcome_ is never null; clearing the field goes through clearOutcome
    // instead.
    if (value == null) throw new NullPointerException();
    outcome_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Builds the sub-builder immediately, so later changes to that sub-builder do not reach this
   * request.
   */
  public PBRequest$EndMatchRequest$Builder setOutcome(PBGame$GameOutcome$Builder builderForValue) { return setOutcome(builderForValue.build()); }
  public PBRequest$EndMatchRequest$Builder mergeOutcome(PBGame$GameOutcome value) {
    // Merges only when an outcome is already set and is not the shared default instance. Otherwise
    // value replaces the stored outcome, so merging into an empty builder stores value as given.
    if ((bitField0_ & 0x00000001) != 0 && outcome_ != PBGame$GameOutcome.getDefaultInstance()) {
      outcome_ = PBGame$GameOutcome.newBuilder(outcome_).mergeFrom(value).buildPartial();
    } else {
      outcome_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$EndMatchRequest$Builder clearOutcome() {
    bitField0_ &= ~0x00000001;
    outcome_ = PBGame$GameOutcome.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 max_trial_games = 2;
  private int maxTrialGames_ = 0;
  public boolean hasMaxTrialGames() { return (bitField0_ & 0x00000002) != 0; }
  public int getMaxTrialGames() { return maxTrialGames_; }
  public PBRequest$EndMatchRequest$Builder setMaxTrialGames(int value) {
    maxTrialGames_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$EndMatchRequest$Builder clearMaxTrialGames() {
    bitField0_ &= ~0x00000002;
    maxTrialGames_ = 0;
    onChanged();
    return this;
  }
  
  // optional string variant = 3;
  private Object variant_ = "";
  public boolean hasVariant() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * The first read after parsing decodes the ByteString and stores the String back in variant_, so
   * later calls skip the decoding.
   */
  public String getVariant() {
    Object ref = variant_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    variant_ = s;
    return s;
  }
  public PBRequest$EndMatchRequest$Builder setVariant(String value) {
    if (value == null) throw new NullPointerException();
    variant_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$EndMatchRequest$Builder clearVariant() {
    bitField0_ &= ~0x00000004;
    // Resets to the default instance's variant rather than to a literal, so the field keeps the
    // same default as the built message.
    variant_ = PBRequest$EndMatchRequest.getDefaultInstance().getVariant();
    onChanged();
    return this;
  }
}

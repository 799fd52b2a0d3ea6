/*
 * Collects the one timestamp of a ping request, either through setTimestamp or by reading protobuf
 * wire data in parseFields, and turns it into a message with buildPartial. Bit 0x1 of bitField0_
 * records whether the timestamp was ever given, apart from its value, so a timestamp of zero that
 * was set on purpose still counts as present. isInitialized reports false until that bit is set.
 * mergeFrom copies the timestamp only when the source message has it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$PingRequest$Builder extends PBBuilder<PBRequest$PingRequest, PBRequest$PingRequest$Builder>
    implements PBRequest$PingRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_PingRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_PingRequest_fieldAccessorTable;
  }
  
  private PBRequest$PingRequest$Builder() {}
  PBRequest$PingRequest$Builder(Object parent) { super(parent); }
  static PBRequest$PingRequest$Builder create() { return new PBRequest$PingRequest$Builder(); }
  
  /**
   * Resets the value and the presence bit together, so hasTimestamp reports false again
   * afterwards.
   */
  public PBRequest$PingRequest$Builder clear() {
    super.clear();
    timestamp_ = 0L;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$PingRequest getDefaultInstanceForType() { return PBRequest$PingRequest.getDefaultInstance(); }
  
  public PBRequest$PingRequest buildPartial() {
    PBRequest$PingRequest result = new PBRequest$PingRequest(this);
    // Only bit 0x1 is carried from the builder into the result; any other bit in bitField0_ is
    // dropped.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.timestamp_ = timestamp_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$PingRequest$Builder mergeFrom(PBRequest$PingRequest other) {
    // Merging the shared default instance would change nothing, so it returns at once.
    if (other == PBRequest$PingRequest.getDefaultInstance()) return this;
    if (other.hasTimestamp()) setTimestamp(other.getTimestamp());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!hasTimestamp()) return false;
    return true;
  }
  
  protected PBRequest$PingRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    // Reads tags until tag 0, which marks the end of the input.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // A tag this message does not know is kept in unknownFields; when parseUnknownField
          // returns false, the loop ends the same way as at tag 0.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint that holds the int64 timestamp.
        case 8: {
          bitField0_ |= 0x00000001;
          timestamp_ = input.readInt64();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // required int64 timestamp = 1;
  private long timestamp_ = 0L;
  public boolean hasTimestamp() { return (bitField0_ & 0x00000001) != 0; }
  public long getTimestamp() { return timestamp_; }
  public PBRequest$PingRequest$Builder setTimestamp(long value) {
    timestamp_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clears presence before resetting the value, so after the call the builder looks as if the
   * timestamp was never set.
   */
  public PBRequest$PingRequest$Builder clearTimestamp() {
    bitField0_ &= ~0x00000001;
    timestamp_ = 0L;
    onChanged();
    return this;
  }
}

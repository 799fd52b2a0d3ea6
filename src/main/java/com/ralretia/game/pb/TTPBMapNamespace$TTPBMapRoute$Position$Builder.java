/*
 * Builds a route position holding three int32 values, centerx, centery and orientation. Each is
 * optional, and its presence is tracked in one bit of bitField0_ (0x01, 0x02, 0x04). Values come
 * from the setters, from mergeFrom, which copies only the fields another position has set, or from
 * parseFields reading varint tags 8, 16 and 24. buildPartial copies the values and bits into a new
 * position; the route builder parses each of its position entries through one of these builders.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBMapNamespace$TTPBMapRoute$Position$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapRoute$Position, TTPBMapNamespace$TTPBMapRoute$Position$Builder>
    implements TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Position_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Position_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapRoute$Position$Builder() {}
  TTPBMapNamespace$TTPBMapRoute$Position$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapRoute$Position$Builder create() { return new TTPBMapNamespace$TTPBMapRoute$Position$Builder(); }
  
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder clear() {
    super.clear();
    centerx_ = 0;
    centery_ = 0;
    orientation_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Position getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapRoute$Position.getDefaultInstance(); }
  
  /**
   * All three values are copied even when unset, in which case they stay at 0; only the bits tell
   * set from unset. Example: after setCenterx(5) alone, the result has bits 0x01, centerx 5 and
   * centery 0.
   */
  public TTPBMapNamespace$TTPBMapRoute$Position buildPartial() {
    TTPBMapNamespace$TTPBMapRoute$Position result = new TTPBMapNamespace$TTPBMapRoute$Position(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.centerx_ = centerx_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.centery_ = centery_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.orientation_ = orientation_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Merging the default instance returns at once. Otherwise each set field of other overwrites
   * this one, so a 0 that is set in other replaces a nonzero local value.
   */
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder mergeFrom(TTPBMapNamespace$TTPBMapRoute$Position other) {
    if (other == TTPBMapNamespace$TTPBMapRoute$Position.getDefaultInstance()) return this;
    if (other.hasCenterx()) setCenterx(other.getCenterx());
    if (other.hasCentery()) setCentery(other.getCentery());
    if (other.hasOrientation()) setOrientation(other.getOrientation());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Loops until tag 0 or until parseUnknownField returns false. Tags other than 8, 16 and 24 are
   * saved into the unknown fields, starting from those already on the builder. A field seen twice
   * keeps the last value read.
   */
  protected TTPBMapNamespace$TTPBMapRoute$Position$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          centerx_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          centery_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          orientation_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits only: 0x01 centerx, 0x02 centery, 0x04 orientation.
   */
  private int bitField0_;
  
  // optional int32 centerx = 1;
  private int centerx_ = 0;
  public boolean hasCenterx() { return (bitField0_ & 0x00000001) != 0; }
  public int getCenterx() { return centerx_; }
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder setCenterx(int value) {
    centerx_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clears both the bit and the value, so a later mergeFrom into another builder or a build treats
   * centerx as unset.
   */
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder clearCenterx() {
    bitField0_ &= ~0x00000001;
    centerx_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 centery = 2;
  private int centery_ = 0;
  public boolean hasCentery() { return (bitField0_ & 0x00000002) != 0; }
  public int getCentery() { return centery_; }
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder setCentery(int value) {
    centery_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder clearCentery() {
    bitField0_ &= ~0x00000002;
    centery_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 orientation = 3;
  private int orientation_ = 0;
  /**
   * getOrientation returns 0 whether or not a value was set, so this bit is the only sign of an
   * explicit 0.
   */
  public boolean hasOrientation() { return (bitField0_ & 0x00000004) != 0; }
  public int getOrientation() { return orientation_; }
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder setOrientation(int value) {
    orientation_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Position$Builder clearOrientation() {
    bitField0_ &= ~0x00000004;
    orientation_ = 0;
    onChanged();
    return this;
  }
}

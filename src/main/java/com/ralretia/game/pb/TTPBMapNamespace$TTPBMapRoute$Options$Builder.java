/*
 * Builds the options message nested in a route: a tunnel flag, a ferry count and a repeated list
 * of mountain integers. bitField0_ bits 0x01 and 0x02 track whether tunnel and ferry are present.
 * Bit 0x04 marks mountain_ as an owned mutable copy rather than a list shared with a built message
 * or a merged source. buildPartial, mergeFrom and parseFields follow the same copy-on-write rules
 * as the route builder whose mergeOptions uses this builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapRoute$Options$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapRoute$Options, TTPBMapNamespace$TTPBMapRoute$Options$Builder>
    implements TTPBMapNamespace$TTPBMapRoute$OptionsOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Options_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_Options_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapRoute$Options$Builder() {}
  TTPBMapNamespace$TTPBMapRoute$Options$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapRoute$Options$Builder create() { return new TTPBMapNamespace$TTPBMapRoute$Options$Builder(); }
  
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder clear() {
    super.clear();
    tunnel_ = false;
    ferry_ = 0;
    mountain_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Options getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance(); }
  
  /**
   * Only bits 0x01 and 0x02 pass into the result, because bit 0x04 records ownership, not
   * presence. Example: bitField0_ 0x05 gives result bits 0x01.
   */
  public TTPBMapNamespace$TTPBMapRoute$Options buildPartial() {
    TTPBMapNamespace$TTPBMapRoute$Options result = new TTPBMapNamespace$TTPBMapRoute$Options(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.tunnel_ = tunnel_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.ferry_ = ferry_;
    // The owned list is frozen and handed to the result, and the bit is cleared, so the next
    // builder write copies the list instead of changing the built options.
    if ((bitField0_ & 0x00000004) != 0) {
      mountain_ = Collections.unmodifiableList(mountain_);
      bitField0_ &= ~0x00000004;
    }
    result.mountain_ = mountain_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Set tunnel and ferry values overwrite the local ones. Mountain values are appended after
   * existing ones; when this builder has none, other's list is adopted by reference and copied on
   * the next write.
   */
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder mergeFrom(TTPBMapNamespace$TTPBMapRoute$Options other) {
    if (other == TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance()) return this;
    if (other.hasTunnel()) setTunnel(other.getTunnel());
    if (other.hasFerry()) setFerry(other.getFerry());
    if (!other.mountain_.isEmpty()) {
      if (mountain_.isEmpty()) {
        mountain_ = other.mountain_;
        bitField0_ &= ~0x00000004;
      } else {
        ensureMountainIsMutable();
        mountain_.addAll(other.mountain_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 8 is field 1 varint and tag 16 is field 2 varint. Field 3 is accepted both unpacked (tag
   * 24, one value per tag) and packed (tag 26, a byte length followed by varints), so either
   * encoding parses into the same list.
   */
  protected TTPBMapNamespace$TTPBMapRoute$Options$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          tunnel_ = input.readBool();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          ferry_ = input.readInt32();
          break;
        }
        case 24: {
          ensureMountainIsMutable();
          mountain_.add(input.readInt32());
          break;
        }
        case 26: {
          // pushLimit confines reads to the packed block's byte length, so the loop stops at its
          // end. popLimit then restores the outer limit for the remaining tags.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addMountain(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x01 marks tunnel as present, 0x02 marks ferry, and 0x04 marks mountain_ as owned.
   */
  private int bitField0_;
  
  // optional bool tunnel = 1;
  private boolean tunnel_ = false;
  public boolean hasTunnel() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getTunnel() { return tunnel_; }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder setTunnel(boolean value) {
    tunnel_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder clearTunnel() {
    bitField0_ &= ~0x00000001;
    tunnel_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 ferry = 2;
  private int ferry_ = 0;
  public boolean hasFerry() { return (bitField0_ & 0x00000002) != 0; }
  public int getFerry() { return ferry_; }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder setFerry(int value) {
    ferry_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder clearFerry() {
    bitField0_ &= ~0x00000002;
    ferry_ = 0;
    onChanged();
    return this;
  }
  
  // repeated int32 mountain = 3;
  private List<Integer> mountain_ = Collections.emptyList();
  /**
   * Allocates a private ArrayList copy only when bit 0x04 is clear, then sets the bit so later
   * writes reuse that copy.
   */
  private void ensureMountainIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      mountain_ = new ArrayList<Integer>(mountain_);
      bitField0_ |= 0x00000004;
    }
  }
  public List<Integer> getMountainList() { return Collections.unmodifiableList(mountain_); }
  public int getMountainCount() { return mountain_.size(); }
  /**
   * Unboxes the stored Integer. The index must be below getMountainCount.
   */
  public int getMountain(int index) { return mountain_.get(index); }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder setMountain(int index, int value) {
    ensureMountainIsMutable();
    mountain_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder addMountain(int value) {
    ensureMountainIsMutable();
    mountain_.add(value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder addAllMountain(Iterable<? extends Integer> values) {
    ensureMountainIsMutable();
    GeneratedMessage.Builder.addAll(values, mountain_);
    onChanged();
    return this;
  }
  /**
   * Reverts to the shared empty list and clears the ownership bit.
   */
  public TTPBMapNamespace$TTPBMapRoute$Options$Builder clearMountain() {
    mountain_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
}

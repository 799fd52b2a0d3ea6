/*
 * Builds a rematch-accept request that holds one optional nested rematch data message. The data
 * can be set outright, merged with mergeData, or read from protobuf wire data, where a field that
 * appears more than once is merged rather than replaced. Bit 0x1 of bitField0_ marks whether the
 * data is present and is copied into the built message. isInitialized depends only on the nested
 * data's own check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$RematchAcceptRequest$Builder extends PBBuilder<PBRequest$RematchAcceptRequest, PBRequest$RematchAcceptRequest$Builder>
    implements PBRequest$RematchAcceptRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_fieldAccessorTable;
  }
  
  private PBRequest$RematchAcceptRequest$Builder() {}
  PBRequest$RematchAcceptRequest$Builder(Object parent) { super(parent); }
  static PBRequest$RematchAcceptRequest$Builder create() { return new PBRequest$RematchAcceptRequest$Builder(); }
  
  public PBRequest$RematchAcceptRequest$Builder clear() {
    super.clear();
    // Resets to the shared default data; bitField0_ = 0 below makes hasData report false.
    data_ = PBGame$RematchData.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$RematchAcceptRequest getDefaultInstanceForType() { return PBRequest$RematchAcceptRequest.getDefaultInstance(); }
  
  public PBRequest$RematchAcceptRequest buildPartial() {
    PBRequest$RematchAcceptRequest result = new PBRequest$RematchAcceptRequest(this);
    int from = bitField0_, to = 0;
    // Presence bit 0x1 is carried over; the data reference is passed to the result as is.
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.data_ = data_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$RematchAcceptRequest$Builder mergeFrom(PBRequest$RematchAcceptRequest other) {
    if (other == PBRequest$RematchAcceptRequest.getDefaultInstance()) return this;
    // Merging (rather than setting) lets fields already present in this builder's data survive
    // when other's data leaves them unset.
    if (other.hasData()) mergeData(other.getData());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Reports initialized unless the data is present and itself reports uninitialized; absent data
    // is not checked.
    if (hasData() && !getData().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$RematchAcceptRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited (1 << 3 | 2). Data read earlier seeds the
        // sub-builder so a repeated field 1 merges into it; setData then sets presence bit 0x1.
        case 10: {
          PBGame$RematchData$Builder subBuilder = PBGame$RematchData.newBuilder();
          if (hasData()) subBuilder.mergeFrom(getData());
          input.readMessage(subBuilder, extensionRegistry);
          setData(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.RematchData data = 1;
  private PBGame$RematchData data_ = PBGame$RematchData.getDefaultInstance();
  public boolean hasData() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$RematchData getData() { return data_; }
  public PBGame$RematchDataOrBuilder getDataOrBuilder() { return data_; }
  public PBRequest$RematchAcceptRequest$Builder setData(PBGame$RematchData value) {
    if (value == null) throw new NullPointerException();
    data_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Calls build on the given builder, not buildPartial, and passes the result to setData.
   */
  public PBRequest$RematchAcceptRequest$Builder setData(PBGame$RematchData$Builder builderForValue) { return setData(builderForValue.build()); }
  public PBRequest$RematchAcceptRequest$Builder mergeData(PBGame$RematchData value) {
    // A field-by-field merge happens only when data is present and is not the default instance;
    // otherwise value simply replaces data_. Setting data A and then merging B gives A overlaid by
    // whatever B sets.
    if ((bitField0_ & 0x00000001) != 0 && data_ != PBGame$RematchData.getDefaultInstance()) {
      data_ = PBGame$RematchData.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$RematchAcceptRequest$Builder clearData() {
    // Clearing the bit and restoring the default makes the builder look as if data was never set.
    bitField0_ &= ~0x00000001;
    data_ = PBGame$RematchData.getDefaultInstance();
    onChanged();
    return this;
  }
}

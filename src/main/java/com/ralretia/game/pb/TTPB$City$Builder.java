/*
 * Accumulates the optional int32 id of a City message and turns it into an immutable TTPB$City.
 * The id value and a presence bit in bitField0_ move together. setId and parsing set the bit,
 * clearId and clear reset it, and buildPartial copies both into the message so hasId survives the
 * build. Parsing reads tag by tag until the input ends and keeps any fields it does not recognise.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPB$City$Builder extends PBBuilder<TTPB$City, TTPB$City$Builder>
    implements TTPB$CityOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_City_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_City_fieldAccessorTable;
  }
  
  private TTPB$City$Builder() {}
  TTPB$City$Builder(Object parent) { super(parent); }
  static TTPB$City$Builder create() { return new TTPB$City$Builder(); }
  
  public TTPB$City$Builder clear() {
    super.clear();
    id_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPB$City getDefaultInstanceForType() { return TTPB$City.getDefaultInstance(); }
  
  public TTPB$City buildPartial() {
    TTPB$City result = new TTPB$City(this);
    int from = bitField0_, to = 0;
    // Bit 0x1 is the only flag, so it is copied as is. For example, after setId(0) the built
    // message still reports hasId as true.
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPB$City$Builder mergeFrom(TTPB$City other) {
    // The shared default instance holds nothing to merge, so it is skipped straight away.
    if (other == TTPB$City.getDefaultInstance()) return this;
    // When other has no id, this builder's id and presence bit stay untouched.
    if (other.hasId()) setId(other.getId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPB$City$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input has ended, so the gathered unknown fields are stored and parsing
        // finishes.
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
        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0. If the id appears twice, the
        // last value read is kept.
        case 8: {
          bitField0_ |= 0x00000001;
          id_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 id = 1;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public TTPB$City$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPB$City$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
}

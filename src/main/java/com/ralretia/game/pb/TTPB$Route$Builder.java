/*
 * Accumulates the optional int32 id of a Route message and builds an immutable TTPB$Route from it.
 * setId and parsing store the value and set bit 0x1 of bitField0_, while clearId and clear reset
 * both. buildPartial carries the value and the bit into the message so that hasId stays accurate.
 * Unrecognised fields met while parsing are kept and carried into the result.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPB$Route$Builder extends PBBuilder<TTPB$Route, TTPB$Route$Builder>
    implements TTPB$RouteOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_Route_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_Route_fieldAccessorTable;
  }
  
  private TTPB$Route$Builder() {}
  TTPB$Route$Builder(Object parent) { super(parent); }
  static TTPB$Route$Builder create() { return new TTPB$Route$Builder(); }
  
  public TTPB$Route$Builder clear() {
    super.clear();
    id_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPB$Route getDefaultInstanceForType() { return TTPB$Route.getDefaultInstance(); }
  
  public TTPB$Route buildPartial() {
    TTPB$Route result = new TTPB$Route(this);
    int from = bitField0_, to = 0;
    // Copies the presence bit, so an id set to 0 is still reported and written after the build.
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPB$Route$Builder mergeFrom(TTPB$Route other) {
    // Merging the default instance changes nothing, so the method returns at once.
    if (other == TTPB$Route.getDefaultInstance()) return this;
    // Only a present id overwrites; otherwise this builder keeps its own id.
    if (other.hasId()) setId(other.getId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPB$Route$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input, so the unknown fields collected so far are saved before
        // returning.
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
        // Tag 8 is field 1 as a varint. If the field appears twice, the later value wins.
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
  public TTPB$Route$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPB$Route$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
}

/*
 * Collects the fields of a hotswap-table request before producing an immutable
 * PBRequest$HotswapTableRequest. It holds one optional int32, table_id, with a presence bit in
 * bitField0_. Setters, clearTableId, mergeFrom and parseFields all change that one value and bit
 * and call onChanged. buildPartial copies the value and the bit into a new message, so a later
 * value for table_id replaces an earlier one whichever path sets it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$HotswapTableRequest$Builder extends PBBuilder<PBRequest$HotswapTableRequest, PBRequest$HotswapTableRequest$Builder>
    implements PBRequest$HotswapTableRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_fieldAccessorTable;
  }
  
  private PBRequest$HotswapTableRequest$Builder() {}
  PBRequest$HotswapTableRequest$Builder(Object parent) { super(parent); }
  static PBRequest$HotswapTableRequest$Builder create() { return new PBRequest$HotswapTableRequest$Builder(); }
  
  /**
   * Resets table_id to 0 and drops its presence bit, so hasTableId stays false until a value is
   * set again.
   */
  public PBRequest$HotswapTableRequest$Builder clear() {
    super.clear();
    tableId_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$HotswapTableRequest getDefaultInstanceForType() { return PBRequest$HotswapTableRequest.getDefaultInstance(); }
  
  /**
   * Builder bit 0x1 becomes bit 0x1 of the result. The int is copied whether or not the bit is
   * set, so a later setTableId on this builder does not change a message that was already built.
   */
  public PBRequest$HotswapTableRequest buildPartial() {
    PBRequest$HotswapTableRequest result = new PBRequest$HotswapTableRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.tableId_ = tableId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$HotswapTableRequest$Builder mergeFrom(PBRequest$HotswapTableRequest other) {
    // The shared default instance has no field set, so an identity match lets the merge return at
    // once.
    if (other == PBRequest$HotswapTableRequest.getDefaultInstance()) return this;
    if (other.hasTableId()) setTableId(other.getTableId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No required or nested message fields exist here, so every state counts as initialized.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$HotswapTableRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    // Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
    // false. Unknown tags are added to a set that starts from the builder's existing unknown
    // fields, so earlier ones are kept.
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
        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
        case 8: {
          bitField0_ |= 0x00000001;
          tableId_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 records that table_id was set, apart from its value, so an explicit 0 still counts as
   * present.
   */
  private int bitField0_;
  
  // optional int32 table_id = 1;
  private int tableId_ = 0;
  public boolean hasTableId() { return (bitField0_ & 0x00000001) != 0; }
  public int getTableId() { return tableId_; }
  public PBRequest$HotswapTableRequest$Builder setTableId(int value) {
    tableId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$HotswapTableRequest$Builder clearTableId() {
    bitField0_ &= ~0x00000001;
    tableId_ = 0;
    onChanged();
    return this;
  }
}

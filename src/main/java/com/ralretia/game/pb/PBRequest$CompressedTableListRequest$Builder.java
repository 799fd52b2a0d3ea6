/*
 * Mutable builder for PBRequest$CompressedTableListRequest, which has three optional fields: a
 * compressed byte payload, an nb_tables int32 and an open flag. bitField0_ records which fields
 * are set. Setters set a bit, clear methods reset both the value and the bit, and parseFields sets
 * both from the wire. buildPartial copies the values and presence bits into a new message.
 * mergeFrom(message) overwrites only the fields the other message reports as present.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$CompressedTableListRequest$Builder extends PBBuilder<PBRequest$CompressedTableListRequest, PBRequest$CompressedTableListRequest$Builder>
    implements PBRequest$CompressedTableListRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_fieldAccessorTable;
  }
  
  private PBRequest$CompressedTableListRequest$Builder() {}
  PBRequest$CompressedTableListRequest$Builder(Object parent) { super(parent); }
  static PBRequest$CompressedTableListRequest$Builder create() { return new PBRequest$CompressedTableListRequest$Builder(); }
  
  /**
   * Resets each value to its default and clears every presence bit.
   */
  public PBRequest$CompressedTableListRequest$Builder clear() {
    super.clear();
    compressed_ = ByteString.EMPTY;
    nbTables_ = 0;
    open_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$CompressedTableListRequest getDefaultInstanceForType() { return PBRequest$CompressedTableListRequest.getDefaultInstance(); }
  
  /**
   * Values are copied unconditionally, but only set bits are copied into the result's mask, so an
   * unset field reads as its default and its has method returns false. Example: after only
   * setOpen(true), from is 0x4 and to becomes 0x4.
   */
  public PBRequest$CompressedTableListRequest buildPartial() {
    PBRequest$CompressedTableListRequest result = new PBRequest$CompressedTableListRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.compressed_ = compressed_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.nbTables_ = nbTables_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.open_ = open_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$CompressedTableListRequest$Builder mergeFrom(PBRequest$CompressedTableListRequest other) {
    // The default instance has no present fields to merge.
    if (other == PBRequest$CompressedTableListRequest.getDefaultInstance()) return this;
    // A present field overwrites this builder's value even when it equals the default.
    if (other.hasCompressed()) setCompressed(other.getCompressed());
    if (other.hasNbTables()) setNbTables(other.getNbTables());
    if (other.hasOpen()) setOpen(other.getOpen());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is required, so the builder is always complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$CompressedTableListRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 marks the end of input. Any unknown fields collected so far are kept on the
        // builder.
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
        // Tag 10 is field 1, length-delimited: the raw compressed bytes.
        case 10: {
          bitField0_ |= 0x00000001;
          compressed_ = input.readBytes();
          break;
        }
        // Tag 16 is field 2 as a varint.
        case 16: {
          bitField0_ |= 0x00000002;
          nbTables_ = input.readInt32();
          break;
        }
        // Tag 24 is field 3 as a varint, read as a bool.
        case 24: {
          bitField0_ |= 0x00000004;
          open_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 for compressed, 0x2 for nb_tables, 0x4 for open.
   */
  private int bitField0_;
  
  // optional bytes compressed = 1;
  private ByteString compressed_ = ByteString.EMPTY;
  public boolean hasCompressed() { return (bitField0_ & 0x00000001) != 0; }
  public ByteString getCompressed() { return compressed_; }
  public PBRequest$CompressedTableListRequest$Builder setCompressed(ByteString value) {
    // null is rejected; clearCompressed is the way to unset the field.
    if (value == null) throw new NullPointerException();
    compressed_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableListRequest$Builder clearCompressed() {
    bitField0_ &= ~0x00000001;
    compressed_ = ByteString.EMPTY;
    onChanged();
    return this;
  }
  
  // optional int32 nb_tables = 2;
  private int nbTables_ = 0;
  public boolean hasNbTables() { return (bitField0_ & 0x00000002) != 0; }
  public int getNbTables() { return nbTables_; }
  /**
   * Marks presence even for 0. setNbTables(0) makes hasNbTables true, and buildPartial carries
   * that bit into the message.
   */
  public PBRequest$CompressedTableListRequest$Builder setNbTables(int value) {
    nbTables_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableListRequest$Builder clearNbTables() {
    bitField0_ &= ~0x00000002;
    nbTables_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool open = 3;
  private boolean open_ = false;
  public boolean hasOpen() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getOpen() { return open_; }
  /**
   * Marks presence even for false, so hasOpen returns true after setOpen(false).
   */
  public PBRequest$CompressedTableListRequest$Builder setOpen(boolean value) {
    open_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableListRequest$Builder clearOpen() {
    bitField0_ &= ~0x00000004;
    open_ = false;
    onChanged();
    return this;
  }
}

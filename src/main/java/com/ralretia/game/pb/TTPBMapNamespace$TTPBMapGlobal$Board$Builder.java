/*
 * Mutable builder for a Board message made of four optional int values, x, y, width and height
 * (fields 1 to 4). Each field has a presence bit in bitField0_, 0x1 to 0x8 in field order. Its
 * setter or parseFields sets that bit, and its clear method removes it. buildPartial copies the
 * values and bits as they are into an immutable Board, and mergeFrom copies over only the fields
 * another Board has set. The global builder uses this type for its three board fields and merges
 * each parsed board into the one it already holds through it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBMapNamespace$TTPBMapGlobal$Board$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapGlobal$Board, TTPBMapNamespace$TTPBMapGlobal$Board$Builder>
    implements TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Board_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Board_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapGlobal$Board$Builder() {}
  TTPBMapNamespace$TTPBMapGlobal$Board$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapGlobal$Board$Builder create() { return new TTPBMapNamespace$TTPBMapGlobal$Board$Builder(); }
  
  /**
   * Resets all four values to 0 and clears every presence bit. After this the has methods report
   * false, even though the getters return 0 either way.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder clear() {
    super.clear();
    x_ = 0;
    y_ = 0;
    width_ = 0;
    height_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Board getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance(); }
  
  public TTPBMapNamespace$TTPBMapGlobal$Board buildPartial() {
    TTPBMapNamespace$TTPBMapGlobal$Board result = new TTPBMapNamespace$TTPBMapGlobal$Board(this);
    // Bits are copied one to one; for example, from=0x5 (x and width set) gives to=0x5. Values are
    // copied whether or not their bit is set, and an unset field always holds 0 here.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.x_ = x_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.y_ = y_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.width_ = width_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.height_ = height_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder mergeFrom(TTPBMapNamespace$TTPBMapGlobal$Board other) {
    // Skips the shared default instance. A field set in other overwrites ours, so merging {x=3}
    // into {x=1, y=2} gives {x=3, y=2}.
    if (other == TTPBMapNamespace$TTPBMapGlobal$Board.getDefaultInstance()) return this;
    if (other.hasX()) setX(other.getX());
    if (other.hasY()) setY(other.getY());
    if (other.hasWidth()) setWidth(other.getWidth());
    if (other.hasHeight()) setHeight(other.getHeight());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No check is made, so any mix of set and unset fields is accepted.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (field<<3). A later tag for the same field
   * overwrites the earlier value. Tag 0, or a false from parseUnknownField, stops the loop with
   * the unknown fields saved. Any other tag, including a known field sent with a different wire
   * type, is kept as an unknown field.
   */
  protected TTPBMapNamespace$TTPBMapGlobal$Board$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          x_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          y_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          width_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          height_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits are 0x1 for x, 0x2 for y, 0x4 for width and 0x8 for height.
   */
  private int bitField0_;
  
  // optional int32 x = 1;
  private int x_ = 0;
  public boolean hasX() { return (bitField0_ & 0x00000001) != 0; }
  public int getX() { return x_; }
  /**
   * Any int is accepted, negative values included; the only effect is the value plus its presence
   * bit.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder setX(int value) {
    x_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing resets both the bit and the value, so a cleared field cannot be told apart from one
   * never set.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder clearX() {
    bitField0_ &= ~0x00000001;
    x_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 y = 2;
  private int y_ = 0;
  public boolean hasY() { return (bitField0_ & 0x00000002) != 0; }
  public int getY() { return y_; }
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder setY(int value) {
    y_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder clearY() {
    bitField0_ &= ~0x00000002;
    y_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 width = 3;
  private int width_ = 0;
  public boolean hasWidth() { return (bitField0_ & 0x00000004) != 0; }
  public int getWidth() { return width_; }
  /**
   * No range is enforced on width or height, so 0 and negative numbers are stored as given.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder setWidth(int value) {
    width_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder clearWidth() {
    bitField0_ &= ~0x00000004;
    width_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 height = 4;
  private int height_ = 0;
  public boolean hasHeight() { return (bitField0_ & 0x00000008) != 0; }
  public int getHeight() { return height_; }
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder setHeight(int value) {
    height_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Board$Builder clearHeight() {
    bitField0_ &= ~0x00000008;
    height_ = 0;
    onChanged();
    return this;
  }
}

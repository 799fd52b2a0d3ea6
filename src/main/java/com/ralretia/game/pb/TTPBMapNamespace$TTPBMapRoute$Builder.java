/*
 * Accumulates the fields of a map route, namely two city names, a train count, a color, a nested
 * options message and a list of positions, and turns them into a route through buildPartial.
 * Values arrive through the setters, through mergeFrom from another route, or through parseFields
 * reading wire-format tags. All three paths record presence in bitField0_: bits 0x01 to 0x10 mark
 * the five optional fields as set, and bit 0x20 marks that position_ is a private mutable copy.
 * The position list is shared with built routes and merged sources until the next write, when
 * ensurePositionIsMutable copies it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBMapNamespace$TTPBMapRoute$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapRoute, TTPBMapNamespace$TTPBMapRoute$Builder>
    implements TTPBMapNamespace$TTPBMapRouteOrBuilder {
  /**
   * The descriptor and the accessor table are static members of TTPBMapNamespace and describe the
   * route type for reflective protobuf access.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapRoute_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapRoute$Builder() {}
  TTPBMapNamespace$TTPBMapRoute$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapRoute$Builder create() { return new TTPBMapNamespace$TTPBMapRoute$Builder(); }
  
  /**
   * After super.clear(), each field goes back to its starting value and bitField0_ is zeroed, so
   * no field reads as present and ownership of position_ is dropped. The shared empty list cannot
   * be changed, so the next add copies it first.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder clear() {
    super.clear();
    city1_ = "";
    city2_ = "";
    nbrTrain_ = 0;
    color_ = "";
    options_ = TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance();
    position_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapRoute.getDefaultInstance(); }
  
  /**
   * Every value is copied into the new route, but only presence bits 0x01 to 0x10 carry over. For
   * example, bitField0_ 0x25 (city1, nbrTrain, owned list) yields result bits 0x05. Unset fields
   * still copy their starting values.
   */
  public TTPBMapNamespace$TTPBMapRoute buildPartial() {
    TTPBMapNamespace$TTPBMapRoute result = new TTPBMapNamespace$TTPBMapRoute(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.city1_ = city1_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.city2_ = city2_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.nbrTrain_ = nbrTrain_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.color_ = color_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.options_ = options_;
    // The owned list is wrapped as unmodifiable and bit 0x20 is dropped, so the built route and
    // this builder share one list that neither can change. A later addPosition sees the bit clear
    // and copies before writing, which leaves the built route untouched.
    if ((bitField0_ & 0x00000020) != 0) {
      position_ = Collections.unmodifiableList(position_);
      bitField0_ &= ~0x00000020;
    }
    result.position_ = position_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Merging the default instance is caught by identity and changes nothing. Otherwise, each set
   * scalar of other overwrites the local value, options merge field by field through mergeOptions,
   * and positions are appended after the existing ones.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder mergeFrom(TTPBMapNamespace$TTPBMapRoute other) {
    if (other == TTPBMapNamespace$TTPBMapRoute.getDefaultInstance()) return this;
    if (other.hasCity1()) setCity1(other.getCity1());
    if (other.hasCity2()) setCity2(other.getCity2());
    if (other.hasNbrTrain()) setNbrTrain(other.getNbrTrain());
    if (other.hasColor()) setColor(other.getColor());
    if (other.hasOptions()) mergeOptions(other.getOptions());
    if (!other.position_.isEmpty()) {
      // When this builder holds no positions, it adopts other's list by reference and clears bit
      // 0x20, so that list is copied before any later write. Otherwise it makes its own list
      // mutable and appends. Example: 2 local positions plus 3 from other gives 5, in that order.
      if (position_.isEmpty()) {
        position_ = other.position_;
        bitField0_ &= ~0x00000020;
      } else {
        ensurePositionIsMutable();
        position_.addAll(other.position_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is checked, so every builder state counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, then stores
   * the collected unknown fields. Each tag is the field number times 8 plus the wire type, so 10
   * is field 1 length-delimited and 24 is field 3 varint. Unrecognised tags are added to the
   * unknown fields the builder already held rather than discarded.
   */
  protected TTPBMapNamespace$TTPBMapRoute$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Strings are kept as the raw ByteString here and are decoded as UTF-8 only on the first
        // get call.
        case 10: {
          bitField0_ |= 0x00000001;
          city1_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          city2_ = input.readBytes();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          nbrTrain_ = input.readInt32();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          color_ = input.readBytes();
          break;
        }
        // A repeated options entry merges into the options already held instead of replacing them,
        // so fields from earlier occurrences survive unless a later one sets them again.
        case 42: {
          TTPBMapNamespace$TTPBMapRoute$Options$Builder subBuilder = TTPBMapNamespace$TTPBMapRoute$Options.newBuilder();
          if (hasOptions()) subBuilder.mergeFrom(getOptions());
          input.readMessage(subBuilder, extensionRegistry);
          setOptions(subBuilder.buildPartial());
          break;
        }
        // Each position entry is read into a fresh sub-builder and appended, so positions keep
        // their wire order.
        case 50: {
          TTPBMapNamespace$TTPBMapRoute$Position$Builder subBuilder = TTPBMapNamespace$TTPBMapRoute$Position.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPosition(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x01 to 0x10 mark the presence of city1, city2, nbrTrain, color and options. Bit 0x20
   * means position_ is owned and may be changed in place.
   */
  private int bitField0_;
  
  // optional string city1 = 1;
  private Object city1_ = "";
  public boolean hasCity1() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * city1_ holds either a String or a ByteString from parsing. The first get decodes the bytes as
   * UTF-8 and stores the String back into the field, so later calls skip decoding.
   */
  public String getCity1() {
    Object ref = city1_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    city1_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder setCity1(String value) {
    // Null is rejected before any state changes, so a failed call leaves the builder as it was.
    if (value == null) throw new NullPointerException();
    city1_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder clearCity1() {
    // Both the presence bit and the value are reset, so hasCity1 reports false afterwards while
    // getCity1 still returns a string.
    bitField0_ &= ~0x00000001;
    city1_ = TTPBMapNamespace$TTPBMapRoute.getDefaultInstance().getCity1();
    onChanged();
    return this;
  }
  
  // optional string city2 = 2;
  private Object city2_ = "";
  public boolean hasCity2() { return (bitField0_ & 0x00000002) != 0; }
  public String getCity2() {
    Object ref = city2_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    city2_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder setCity2(String value) {
    if (value == null) throw new NullPointerException();
    city2_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder clearCity2() {
    bitField0_ &= ~0x00000002;
    city2_ = TTPBMapNamespace$TTPBMapRoute.getDefaultInstance().getCity2();
    onChanged();
    return this;
  }
  
  // optional int32 nbr_train = 3;
  private int nbrTrain_ = 0;
  /**
   * This is the only way to tell an explicit train count of 0 from an unset one, since getNbrTrain
   * returns 0 in both cases.
   */
  public boolean hasNbrTrain() { return (bitField0_ & 0x00000004) != 0; }
  public int getNbrTrain() { return nbrTrain_; }
  public TTPBMapNamespace$TTPBMapRoute$Builder setNbrTrain(int value) {
    nbrTrain_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder clearNbrTrain() {
    bitField0_ &= ~0x00000004;
    nbrTrain_ = 0;
    onChanged();
    return this;
  }
  
  // optional string color = 4;
  private Object color_ = "";
  public boolean hasColor() { return (bitField0_ & 0x00000008) != 0; }
  public String getColor() {
    Object ref = color_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    color_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder setColor(String value) {
    if (value == null) throw new NullPointerException();
    color_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder clearColor() {
    bitField0_ &= ~0x00000008;
    color_ = TTPBMapNamespace$TTPBMapRoute.getDefaultInstance().getColor();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTPBMapRoute.Options options = 5;
  private TTPBMapNamespace$TTPBMapRoute$Options options_ = TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance();
  public boolean hasOptions() { return (bitField0_ & 0x00000010) != 0; }
  public TTPBMapNamespace$TTPBMapRoute$Options getOptions() { return options_; }
  public TTPBMapNamespace$TTPBMapRoute$OptionsOrBuilder getOptionsOrBuilder() { return options_; }
  public TTPBMapNamespace$TTPBMapRoute$Builder setOptions(TTPBMapNamespace$TTPBMapRoute$Options value) {
    if (value == null) throw new NullPointerException();
    options_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  /**
   * The given options builder is built at call time, so later edits to that builder do not reach
   * this route.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder setOptions(TTPBMapNamespace$TTPBMapRoute$Options$Builder builderForValue) { return setOptions(builderForValue.build()); }
  /**
   * Merges field by field only when options are already present and are not the default instance.
   * Otherwise the given value simply replaces them. Either way, bit 0x10 is set afterwards.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder mergeOptions(TTPBMapNamespace$TTPBMapRoute$Options value) {
    if ((bitField0_ & 0x00000010) != 0 && options_ != TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance()) {
      options_ = TTPBMapNamespace$TTPBMapRoute$Options.newBuilder(options_).mergeFrom(value).buildPartial();
    } else {
      options_ = value;
    }
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder clearOptions() {
    bitField0_ &= ~0x00000010;
    options_ = TTPBMapNamespace$TTPBMapRoute$Options.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapRoute.Position position = 6;
  private List<TTPBMapNamespace$TTPBMapRoute$Position> position_ = Collections.emptyList();
  /**
   * Copies position_ into a new ArrayList on the first write after construction, clear,
   * buildPartial or adoption of another route's list. Once bit 0x20 is set, writes go straight to
   * the owned list.
   */
  private void ensurePositionIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      position_ = new ArrayList<TTPBMapNamespace$TTPBMapRoute$Position>(position_);
      bitField0_ |= 0x00000020;
    }
  }
  /**
   * Returns a read-only view, so callers cannot change the list without passing through the
   * copy-on-write check.
   */
  public List<TTPBMapNamespace$TTPBMapRoute$Position> getPositionList() { return Collections.unmodifiableList(position_); }
  public List<? extends TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder> getPositionOrBuilderList() { return Collections.unmodifiableList(position_); }
  public int getPositionCount() { return position_.size(); }
  public TTPBMapNamespace$TTPBMapRoute$Position getPosition(int index) { return position_.get(index); }
  public TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder getPositionOrBuilder(int index) { return position_.get(index); }
  /**
   * Replaces an existing entry. The index must be below getPositionCount, or the list's set
   * throws.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder setPosition(int index, TTPBMapNamespace$TTPBMapRoute$Position value) {
    if (value == null) throw new NullPointerException();
    ensurePositionIsMutable();
    position_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder addPosition(TTPBMapNamespace$TTPBMapRoute$Position value) {
    if (value == null) throw new NullPointerException();
    ensurePositionIsMutable();
    position_.add(value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapRoute$Builder setPosition(int index, TTPBMapNamespace$TTPBMapRoute$Position$Builder builderForValue) { return setPosition(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMapRoute$Builder addPosition(TTPBMapNamespace$TTPBMapRoute$Position$Builder builderForValue) { return addPosition(builderForValue.build()); }
  /**
   * Makes the list mutable first if needed, then appends the values in iteration order.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder addAllPosition(Iterable<? extends TTPBMapNamespace$TTPBMapRoute$Position> values) {
    ensurePositionIsMutable();
    GeneratedMessage.Builder.addAll(values, position_);
    onChanged();
    return this;
  }
  /**
   * Goes back to the shared empty list and drops the ownership bit, so the next add allocates a
   * fresh ArrayList.
   */
  public TTPBMapNamespace$TTPBMapRoute$Builder clearPosition() {
    position_ = Collections.emptyList();
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
}

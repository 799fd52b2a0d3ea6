/*
 * Collects the fields of an AsianExplorer message: a repeated list of AsianExplorerCities entries
 * and an optional int32 points value that defaults to 10. Values come in three ways: through the
 * setters, through mergeFrom with another message, or through parseFields reading protobuf wire
 * data. buildPartial then passes the list and points to a new message. The single int bitField0_
 * drives all of these paths: bit 0x1 means the list is an ArrayList this builder owns, and bit 0x2
 * means points was set. The list is copied only before its first write, so a list shared with a
 * message is never changed in place.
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

public final class TTPBRequest$TTRequestScore$AsianExplorer$Builder extends PBBuilder<TTPBRequest$TTRequestScore$AsianExplorer, TTPBRequest$TTRequestScore$AsianExplorer$Builder>
    implements TTPBRequest$TTRequestScore$AsianExplorerOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestScore$AsianExplorer$Builder() {}
  TTPBRequest$TTRequestScore$AsianExplorer$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestScore$AsianExplorer$Builder create() { return new TTPBRequest$TTRequestScore$AsianExplorer$Builder(); }
  
  /**
   * Restores the shared empty list and the default of 10, and zeroes every bit, so hasPoints
   * becomes false and the next add copies the list.
   */
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder clear() {
    super.clear();
    asianExplorerCities_ = Collections.emptyList();
    points_ = 10;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorer getDefaultInstanceForType() { return TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance(); }
  
  /**
   * If the list is owned, it is wrapped read-only before being handed over, and its ownership bit
   * is cleared so a later add copies it instead of changing the built message. Points presence
   * moves from builder bit 0x2 to message bit 0x1. For example, bitField0_ 0x3 ends here as 0x2,
   * and result.bitField0_ becomes 0x1.
   */
  public TTPBRequest$TTRequestScore$AsianExplorer buildPartial() {
    TTPBRequest$TTRequestScore$AsianExplorer result = new TTPBRequest$TTRequestScore$AsianExplorer(this);
    int from = bitField0_, to = 0;
    if ((bitField0_ & 0x00000001) != 0) {
      asianExplorerCities_ = Collections.unmodifiableList(asianExplorerCities_);
      bitField0_ &= ~0x00000001;
    }
    result.asianExplorerCities_ = asianExplorerCities_;
    if ((from & 0x00000002) != 0) to |= 0x00000001;
    result.points_ = points_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Merging the default instance returns at once. Otherwise the other message's cities are
   * appended after this builder's own, and points is overwritten only when the other message has
   * it set.
   */
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder mergeFrom(TTPBRequest$TTRequestScore$AsianExplorer other) {
    if (other == TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance()) return this;
    if (!other.asianExplorerCities_.isEmpty()) {
      // An empty local list simply takes the other message's list. Clearing bit 0x1 means the next
      // write copies it first. Example: merging [a,b] into an empty builder shares [a,b], and a
      // later addAsianExplorerCities(c) builds a new ArrayList [a,b,c].
      if (asianExplorerCities_.isEmpty()) {
        asianExplorerCities_ = other.asianExplorerCities_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureAsianExplorerCitiesIsMutable();
        asianExplorerCities_.addAll(other.asianExplorerCities_);
      }
      onChanged();
    }
    if (other.hasPoints()) setPoints(other.getPoints());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Checks every city entry in order and stops at the first one that is not initialized. An empty
   * list counts as initialized.
   */
  public final boolean isInitialized() {
    for (int i = 0; i < getAsianExplorerCitiesCount(); i++) if (!getAsianExplorerCities(i).isInitialized()) return false;
    return true;
  }
  
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Fields with
   * other numbers are collected into the unknown field set, which is stored back before each
   * return. Each tag is the field number shifted left by 3, ORed with the wire type.
   */
  protected TTPBRequest$TTRequestScore$AsianExplorer$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1 as a length-delimited record. Each occurrence parses one entry and
        // appends it, so entries keep their wire order.
        case 10: {
          TTPBRequest$TTRequestScore$AsianExplorerCities$Builder subBuilder = TTPBRequest$TTRequestScore$AsianExplorerCities.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addAsianExplorerCities(subBuilder.buildPartial());
          break;
        }
        // Tag 16 is field 2 as a varint. A later occurrence overwrites an earlier one.
        case 16: {
          bitField0_ |= 0x00000002;
          points_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.tt.TTRequestScore.AsianExplorerCities asian_explorer_cities = 1;
  private List<TTPBRequest$TTRequestScore$AsianExplorerCities> asianExplorerCities_ = Collections.emptyList();
  /**
   * Replaces the current list with a private ArrayList copy at most once per ownership period.
   * Every mutator calls it before writing.
   */
  private void ensureAsianExplorerCitiesIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      asianExplorerCities_ = new ArrayList<TTPBRequest$TTRequestScore$AsianExplorerCities>(asianExplorerCities_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<TTPBRequest$TTRequestScore$AsianExplorerCities> getAsianExplorerCitiesList() { return Collections.unmodifiableList(asianExplorerCities_); }
  public List<? extends TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder> getAsianExplorerCitiesOrBuilderList() { return Collections.unmodifiableList(asianExplorerCities_); }
  public int getAsianExplorerCitiesCount() { return asianExplorerCities_.size(); }
  public TTPBRequest$TTRequestScore$AsianExplorerCities getAsianExplorerCities(int index) { return asianExplorerCities_.get(index); }
  public TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder getAsianExplorerCitiesOrBuilder(int index) { return asianExplorerCities_.get(index); }
  /**
   * A null value is rejected before any copy is made, so the list is left unchanged. The index
   * must lie in [0, getAsianExplorerCitiesCount()).
   */
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder setAsianExplorerCities(int index, TTPBRequest$TTRequestScore$AsianExplorerCities value) {
    if (value == null) throw new NullPointerException();
    ensureAsianExplorerCitiesIsMutable();
    asianExplorerCities_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder addAsianExplorerCities(TTPBRequest$TTRequestScore$AsianExplorerCities value) {
    if (value == null) throw new NullPointerException();
    ensureAsianExplorerCitiesIsMutable();
    asianExplorerCities_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder setAsianExplorerCities(int index, TTPBRequest$TTRequestScore$AsianExplorerCities$Builder builderForValue) { return setAsianExplorerCities(index, builderForValue.build()); }
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder addAsianExplorerCities(TTPBRequest$TTRequestScore$AsianExplorerCities$Builder builderForValue) { return addAsianExplorerCities(builderForValue.build()); }
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder addAllAsianExplorerCities(Iterable<? extends TTPBRequest$TTRequestScore$AsianExplorerCities> values) {
    ensureAsianExplorerCitiesIsMutable();
    GeneratedMessage.Builder.addAll(values, asianExplorerCities_);
    onChanged();
    return this;
  }
  /**
   * Assigns the shared empty list instead of clearing in place, so a list already handed to a
   * built message keeps its contents.
   */
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder clearAsianExplorerCities() {
    asianExplorerCities_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // optional int32 points = 2;
  private int points_ = 10;
  /**
   * Presence is read from the bit, not the value: after setPoints(10), hasPoints is true even
   * though the value equals the default.
   */
  public boolean hasPoints() { return (bitField0_ & 0x00000002) != 0; }
  public int getPoints() { return points_; }
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder setPoints(int value) {
    points_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Clears presence and puts back 10, so getPoints still returns 10 after clearing.
   */
  public TTPBRequest$TTRequestScore$AsianExplorer$Builder clearPoints() {
    bitField0_ &= ~0x00000002;
    points_ = 10;
    onChanged();
    return this;
  }
}

/*
 * Collects the fields of an AsianExplorerCities message: a repeated list of City messages and an
 * optional Player message. Data arrives through setters, through mergeFrom, or through parseFields
 * reading wire tags. buildPartial passes both fields to a new message. bitField0_ is shared by all
 * of these: bit 0x1 marks the city list as a privately owned ArrayList, and bit 0x2 marks that
 * player was set. The list is copied before its first write, so a list shared with another message
 * or already frozen is never changed.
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

public final class TTPBRequest$TTRequestScore$AsianExplorerCities$Builder extends PBBuilder<TTPBRequest$TTRequestScore$AsianExplorerCities, TTPBRequest$TTRequestScore$AsianExplorerCities$Builder>
    implements TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestScore$AsianExplorerCities$Builder() {}
  TTPBRequest$TTRequestScore$AsianExplorerCities$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestScore$AsianExplorerCities$Builder create() { return new TTPBRequest$TTRequestScore$AsianExplorerCities$Builder(); }
  
  /**
   * Restores the empty city list and the default Player instance and zeroes all bits. hasPlayer is
   * then false and the next addCity copies the list.
   */
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder clear() {
    super.clear();
    city_ = Collections.emptyList();
    player_ = PBGame$Player.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorerCities getDefaultInstanceForType() { return TTPBRequest$TTRequestScore$AsianExplorerCities.getDefaultInstance(); }
  
  /**
   * Freezes an owned city list and drops its ownership bit, so later edits copy it rather than
   * alter the result. Player presence moves from builder bit 0x2 to message bit 0x1. For example,
   * a builder at 0x2 with an unowned list yields a message with bitField0_ 0x1.
   */
  public TTPBRequest$TTRequestScore$AsianExplorerCities buildPartial() {
    TTPBRequest$TTRequestScore$AsianExplorerCities result = new TTPBRequest$TTRequestScore$AsianExplorerCities(this);
    int from = bitField0_, to = 0;
    if ((bitField0_ & 0x00000001) != 0) {
      city_ = Collections.unmodifiableList(city_);
      bitField0_ &= ~0x00000001;
    }
    result.city_ = city_;
    if ((from & 0x00000002) != 0) to |= 0x00000001;
    result.player_ = player_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Appends the other message's cities and merges its player into this one field by field. It does
   * nothing when given the default instance.
   */
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder mergeFrom(TTPBRequest$TTRequestScore$AsianExplorerCities other) {
    if (other == TTPBRequest$TTRequestScore$AsianExplorerCities.getDefaultInstance()) return this;
    if (!other.city_.isEmpty()) {
      // When the local list is empty, the other message's list is shared and marked unowned. The
      // first later write then copies it, so the other message's list is never modified.
      if (city_.isEmpty()) {
        city_ = other.city_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureCityIsMutable();
        city_.addAll(other.city_);
      }
      onChanged();
    }
    if (other.hasPlayer()) mergePlayer(other.getPlayer());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only a player that has been set is checked. City entries are not checked here.
   */
  public final boolean isInitialized() {
    if (hasPlayer() && !getPlayer().isInitialized()) return false;
    return true;
  }
  
  /**
   * Loops over tags until tag 0 or until parseUnknownField returns false. Unrecognised fields go
   * into the unknown field set, which is saved before returning.
   */
  protected TTPBRequest$TTRequestScore$AsianExplorerCities$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited. Each occurrence adds one City at the end of the
        // list.
        case 10: {
          TTPB$City$Builder subBuilder = TTPB$City.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addCity(subBuilder.buildPartial());
          break;
        }
        // Tag 18 is field 2. The new data is parsed on top of any player already present, so
        // repeated occurrences of the field merge instead of replacing each other.
        case 18: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasPlayer()) subBuilder.mergeFrom(getPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.tt.City city = 1;
  private List<TTPB$City> city_ = Collections.emptyList();
  /**
   * Makes the city list a private ArrayList copy the first time it is written after creation,
   * merge sharing, buildPartial or clearCity.
   */
  private void ensureCityIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      city_ = new ArrayList<TTPB$City>(city_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<TTPB$City> getCityList() { return Collections.unmodifiableList(city_); }
  public List<? extends TTPB$CityOrBuilder> getCityOrBuilderList() { return Collections.unmodifiableList(city_); }
  public int getCityCount() { return city_.size(); }
  public TTPB$City getCity(int index) { return city_.get(index); }
  public TTPB$CityOrBuilder getCityOrBuilder(int index) { return city_.get(index); }
  /**
   * Rejects null before copying. The index must be within the current count.
   */
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder setCity(int index, TTPB$City value) {
    if (value == null) throw new NullPointerException();
    ensureCityIsMutable();
    city_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder addCity(TTPB$City value) {
    if (value == null) throw new NullPointerException();
    ensureCityIsMutable();
    city_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder setCity(int index, TTPB$City$Builder builderForValue) { return setCity(index, builderForValue.build()); }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder addCity(TTPB$City$Builder builderForValue) { return addCity(builderForValue.build()); }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder addAllCity(Iterable<? extends TTPB$City> values) {
    ensureCityIsMutable();
    GeneratedMessage.Builder.addAll(values, city_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder clearCity() {
    city_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Player player = 2;
  private PBGame$Player player_ = PBGame$Player.getDefaultInstance();
  public boolean hasPlayer() { return (bitField0_ & 0x00000002) != 0; }
  public PBGame$Player getPlayer() { return player_; }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder() { return player_; }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder setPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    player_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder setPlayer(PBGame$Player$Builder builderForValue) { return setPlayer(builderForValue.build()); }
  /**
   * Merges only when a player is set and is not the shared default instance. In any other case the
   * value is adopted as it is. Example: with no player set, mergePlayer(p) stores p itself. With q
   * already set, the result is a new Player built from q with p's set fields laid over it.
   */
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder mergePlayer(PBGame$Player value) {
    if ((bitField0_ & 0x00000002) != 0 && player_ != PBGame$Player.getDefaultInstance()) {
      player_ = PBGame$Player.newBuilder(player_).mergeFrom(value).buildPartial();
    } else {
      player_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Clears the presence bit and restores the default instance, so getPlayer never returns null.
   */
  public TTPBRequest$TTRequestScore$AsianExplorerCities$Builder clearPlayer() {
    bitField0_ &= ~0x00000002;
    player_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
}

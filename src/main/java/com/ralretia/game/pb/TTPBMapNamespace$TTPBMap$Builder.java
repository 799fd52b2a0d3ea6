/*
 * Mutable builder for the map message, which holds one optional global block plus repeated cities,
 * routes and tickets. Callers add or set entries, or feed wire bytes through parseFields, and
 * buildPartial then hands the current lists to a new message. bitField0_ is shared by all of these
 * paths: bit 0x1 records whether global was set, and bits 0x2, 0x4 and 0x8 record whether the
 * city, route and ticket lists are private ArrayLists the builder may modify. Every list mutation
 * calls an ensure method first, so a list shared with a message is copied before it changes.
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

public final class TTPBMapNamespace$TTPBMap$Builder extends PBBuilder<TTPBMapNamespace$TTPBMap, TTPBMapNamespace$TTPBMap$Builder>
    implements TTPBMapNamespace$TTPBMapOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMap_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMap_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMap$Builder() {}
  TTPBMapNamespace$TTPBMap$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMap$Builder create() { return new TTPBMapNamespace$TTPBMap$Builder(); }
  
  /**
   * Resets every field and all four bits; the lists go back to the shared empty list, so the next
   * add allocates a fresh ArrayList.
   */
  public TTPBMapNamespace$TTPBMap$Builder clear() {
    super.clear();
    global_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance();
    city_ = Collections.emptyList();
    route_ = Collections.emptyList();
    ticket_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMap getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMap.getDefaultInstance(); }
  
  /**
   * Only the global presence bit is carried into the message; the list bits describe builder
   * ownership and mean nothing in the result, so to keeps only bit 0x1.
   */
  public TTPBMapNamespace$TTPBMap buildPartial() {
    TTPBMapNamespace$TTPBMap result = new TTPBMapNamespace$TTPBMap(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    // Assigned even when unset; in that case it still holds the default instance from the
    // initialiser, clear or clearGlobal.
    result.global_ = global_;
    if ((bitField0_ & 0x00000002) != 0) {
      // The message receives this same list object. Wrapping it and dropping the ownership bit
      // makes the next builder change copy it instead of altering the message. For example,
      // building after two addCity calls and then adding a third leaves the message with two
      // cities and the builder with three.
      city_ = Collections.unmodifiableList(city_);
      bitField0_ &= ~0x00000002;
    }
    result.city_ = city_;
    if ((bitField0_ & 0x00000004) != 0) {
      route_ = Collections.unmodifiableList(route_);
      bitField0_ &= ~0x00000004;
    }
    result.route_ = route_;
    if ((bitField0_ & 0x00000008) != 0) {
      ticket_ = Collections.unmodifiableList(ticket_);
      bitField0_ &= ~0x00000008;
    }
    result.ticket_ = ticket_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMap$Builder mergeFrom(TTPBMapNamespace$TTPBMap other) {
    // An identity match with the default instance returns at once, since it has no set fields or
    // list entries to merge.
    if (other == TTPBMapNamespace$TTPBMap.getDefaultInstance()) return this;
    // Goes through mergeGlobal, which combines the incoming global with one already set instead of
    // replacing it.
    if (other.hasGlobal()) mergeGlobal(other.getGlobal());
    if (!other.city_.isEmpty()) {
      // When this list is empty, the other message's list is shared without copying and the
      // ownership bit is cleared, so a later add copies it first. Otherwise the other entries are
      // appended: two cities here merged with three from other gives five, with the original two
      // first.
      if (city_.isEmpty()) {
        city_ = other.city_;
        bitField0_ &= ~0x00000002;
      } else {
        ensureCityIsMutable();
        city_.addAll(other.city_);
      }
      onChanged();
    }
    if (!other.route_.isEmpty()) {
      // Same share-or-append rule as for cities, using bit 0x4.
      if (route_.isEmpty()) {
        route_ = other.route_;
        bitField0_ &= ~0x00000004;
      } else {
        ensureRouteIsMutable();
        route_.addAll(other.route_);
      }
      onChanged();
    }
    if (!other.ticket_.isEmpty()) {
      // Same share-or-append rule, using bit 0x8.
      if (ticket_.isEmpty()) {
        ticket_ = other.ticket_;
        bitField0_ &= ~0x00000008;
      } else {
        ensureTicketIsMutable();
        ticket_.addAll(other.ticket_);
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
   * Reads tag after tag until the input ends. Each tag is the field number times 8 plus the wire
   * type, so 10, 18, 26 and 34 are fields 1 to 4 sent as length-delimited messages; for example,
   * 2*8+2 = 18 for city.
   */
  protected TTPBMapNamespace$TTPBMap$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input; the collected unknown fields are stored before returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unrecognised tags are kept as unknown fields. A false result, as for an end-group tag,
          // ends this message without raising an error.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          TTPBMapNamespace$TTPBMapGlobal$Builder subBuilder = TTPBMapNamespace$TTPBMapGlobal.newBuilder();
          // A global field repeated on the wire merges into the one already read instead of
          // replacing it.
          if (hasGlobal()) subBuilder.mergeFrom(getGlobal());
          input.readMessage(subBuilder, extensionRegistry);
          setGlobal(subBuilder.buildPartial());
          break;
        }
        case 18: {
          // Each city record becomes its own entry; buildPartial builds it without any
          // initialisation check.
          TTPBMapNamespace$TTPBMapCity$Builder subBuilder = TTPBMapNamespace$TTPBMapCity.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addCity(subBuilder.buildPartial());
          break;
        }
        case 26: {
          TTPBMapNamespace$TTPBMapRoute$Builder subBuilder = TTPBMapNamespace$TTPBMapRoute.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addRoute(subBuilder.buildPartial());
          break;
        }
        case 34: {
          TTPBMapNamespace$TTPBMapTicket$Builder subBuilder = TTPBMapNamespace$TTPBMapTicket.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addTicket(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.tt.TTPBMapGlobal global = 1;
  private TTPBMapNamespace$TTPBMapGlobal global_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance();
  public boolean hasGlobal() { return (bitField0_ & 0x00000001) != 0; }
  public TTPBMapNamespace$TTPBMapGlobal getGlobal() { return global_; }
  public TTPBMapNamespace$TTPBMapGlobalOrBuilder getGlobalOrBuilder() { return global_; }
  /**
   * Null is rejected up front, so global_ never holds null and getGlobal never returns it.
   */
  public TTPBMapNamespace$TTPBMap$Builder setGlobal(TTPBMapNamespace$TTPBMapGlobal value) {
    if (value == null) throw new NullPointerException();
    global_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * The given builder is built immediately, so later changes to it do not reach this builder.
   */
  public TTPBMapNamespace$TTPBMap$Builder setGlobal(TTPBMapNamespace$TTPBMapGlobal$Builder builderForValue) { return setGlobal(builderForValue.build()); }
  public TTPBMapNamespace$TTPBMap$Builder mergeGlobal(TTPBMapNamespace$TTPBMapGlobal value) {
    // Merges only when a non-default global is already set; otherwise value simply replaces it,
    // which avoids building a copy of an empty message.
    if ((bitField0_ & 0x00000001) != 0 && global_ != TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance()) {
      global_ = TTPBMapNamespace$TTPBMapGlobal.newBuilder(global_).mergeFrom(value).buildPartial();
    } else {
      global_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder clearGlobal() {
    bitField0_ &= ~0x00000001;
    global_ = TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapCity city = 2;
  private List<TTPBMapNamespace$TTPBMapCity> city_ = Collections.emptyList();
  /**
   * On the first change, copies the current list into a new ArrayList and sets bit 0x2; further
   * changes reuse that copy until buildPartial or clearCity releases it.
   */
  private void ensureCityIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      city_ = new ArrayList<TTPBMapNamespace$TTPBMapCity>(city_);
      bitField0_ |= 0x00000002;
    }
  }
  /**
   * Returns a read-only view, not a copy, so it reflects later changes made through this builder.
   */
  public List<TTPBMapNamespace$TTPBMapCity> getCityList() { return Collections.unmodifiableList(city_); }
  public List<? extends TTPBMapNamespace$TTPBMapCityOrBuilder> getCityOrBuilderList() { return Collections.unmodifiableList(city_); }
  public int getCityCount() { return city_.size(); }
  public TTPBMapNamespace$TTPBMapCity getCity(int index) { return city_.get(index); }
  public TTPBMapNamespace$TTPBMapCityOrBuilder getCityOrBuilder(int index) { return city_.get(index); }
  /**
   * index must lie within 0 to getCityCount()-1; otherwise the ArrayList throws
   * IndexOutOfBoundsException, and this also happens when the list was empty.
   */
  public TTPBMapNamespace$TTPBMap$Builder setCity(int index, TTPBMapNamespace$TTPBMapCity value) {
    if (value == null) throw new NullPointerException();
    ensureCityIsMutable();
    city_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder addCity(TTPBMapNamespace$TTPBMapCity value) {
    if (value == null) throw new NullPointerException();
    ensureCityIsMutable();
    city_.add(value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder setCity(int index, TTPBMapNamespace$TTPBMapCity$Builder builderForValue) { return setCity(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMap$Builder addCity(TTPBMapNamespace$TTPBMapCity$Builder builderForValue) { return addCity(builderForValue.build()); }
  /**
   * Appends every element of values after the existing entries, keeping their iteration order.
   */
  public TTPBMapNamespace$TTPBMap$Builder addAllCity(Iterable<? extends TTPBMapNamespace$TTPBMapCity> values) {
    ensureCityIsMutable();
    GeneratedMessage.Builder.addAll(values, city_);
    onChanged();
    return this;
  }
  /**
   * Replaces the list instead of emptying it, because the old list may be shared with a built
   * message.
   */
  public TTPBMapNamespace$TTPBMap$Builder clearCity() {
    city_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapRoute route = 3;
  private List<TTPBMapNamespace$TTPBMapRoute> route_ = Collections.emptyList();
  /**
   * Same copy-on-first-change rule as for cities, using bit 0x4.
   */
  private void ensureRouteIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      route_ = new ArrayList<TTPBMapNamespace$TTPBMapRoute>(route_);
      bitField0_ |= 0x00000004;
    }
  }
  public List<TTPBMapNamespace$TTPBMapRoute> getRouteList() { return Collections.unmodifiableList(route_); }
  public List<? extends TTPBMapNamespace$TTPBMapRouteOrBuilder> getRouteOrBuilderList() { return Collections.unmodifiableList(route_); }
  public int getRouteCount() { return route_.size(); }
  public TTPBMapNamespace$TTPBMapRoute getRoute(int index) { return route_.get(index); }
  public TTPBMapNamespace$TTPBMapRouteOrBuilder getRouteOrBuilder(int index) { return route_.get(index); }
  public TTPBMapNamespace$TTPBMap$Builder setRoute(int index, TTPBMapNamespace$TTPBMapRoute value) {
    if (value == null) throw new NullPointerException();
    ensureRouteIsMutable();
    route_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder addRoute(TTPBMapNamespace$TTPBMapRoute value) {
    if (value == null) throw new NullPointerException();
    ensureRouteIsMutable();
    route_.add(value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder setRoute(int index, TTPBMapNamespace$TTPBMapRoute$Builder builderForValue) { return setRoute(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMap$Builder addRoute(TTPBMapNamespace$TTPBMapRoute$Builder builderForValue) { return addRoute(builderForValue.build()); }
  public TTPBMapNamespace$TTPBMap$Builder addAllRoute(Iterable<? extends TTPBMapNamespace$TTPBMapRoute> values) {
    ensureRouteIsMutable();
    GeneratedMessage.Builder.addAll(values, route_);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder clearRoute() {
    route_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTPBMapTicket ticket = 4;
  private List<TTPBMapNamespace$TTPBMapTicket> ticket_ = Collections.emptyList();
  /**
   * Same copy-on-first-change rule, using bit 0x8.
   */
  private void ensureTicketIsMutable() {
    if ((bitField0_ & 0x00000008) == 0) {
      ticket_ = new ArrayList<TTPBMapNamespace$TTPBMapTicket>(ticket_);
      bitField0_ |= 0x00000008;
    }
  }
  public List<TTPBMapNamespace$TTPBMapTicket> getTicketList() { return Collections.unmodifiableList(ticket_); }
  public List<? extends TTPBMapNamespace$TTPBMapTicketOrBuilder> getTicketOrBuilderList() { return Collections.unmodifiableList(ticket_); }
  public int getTicketCount() { return ticket_.size(); }
  public TTPBMapNamespace$TTPBMapTicket getTicket(int index) { return ticket_.get(index); }
  public TTPBMapNamespace$TTPBMapTicketOrBuilder getTicketOrBuilder(int index) { return ticket_.get(index); }
  public TTPBMapNamespace$TTPBMap$Builder setTicket(int index, TTPBMapNamespace$TTPBMapTicket value) {
    if (value == null) throw new NullPointerException();
    ensureTicketIsMutable();
    ticket_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder addTicket(TTPBMapNamespace$TTPBMapTicket value) {
    if (value == null) throw new NullPointerException();
    ensureTicketIsMutable();
    ticket_.add(value);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder setTicket(int index, TTPBMapNamespace$TTPBMapTicket$Builder builderForValue) { return setTicket(index, builderForValue.build()); }
  public TTPBMapNamespace$TTPBMap$Builder addTicket(TTPBMapNamespace$TTPBMapTicket$Builder builderForValue) { return addTicket(builderForValue.build()); }
  public TTPBMapNamespace$TTPBMap$Builder addAllTicket(Iterable<? extends TTPBMapNamespace$TTPBMapTicket> values) {
    ensureTicketIsMutable();
    GeneratedMessage.Builder.addAll(values, ticket_);
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMap$Builder clearTicket() {
    ticket_ = Collections.emptyList();
    bitField0_ &= ~0x00000008;
    onChanged();
    return this;
  }
}

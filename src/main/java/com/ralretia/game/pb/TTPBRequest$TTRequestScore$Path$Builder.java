/*
 * Builds one path of a score request, whose only content is an ordered list of route messages.
 * Routes come from addRoute and setRoute, from mergeFrom appending another path's routes, or from
 * parseFields decoding each length-delimited route on the wire, and buildPartial then hands the
 * list to an immutable message. bitField0_ carries no presence here, only flag 0x01 saying route_
 * is a private ArrayList the builder may change, so a list shared with a built or merged message
 * is copied before any edit.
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

public final class TTPBRequest$TTRequestScore$Path$Builder extends PBBuilder<TTPBRequest$TTRequestScore$Path, TTPBRequest$TTRequestScore$Path$Builder>
    implements TTPBRequest$TTRequestScore$PathOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestScore$Path$Builder() {}
  TTPBRequest$TTRequestScore$Path$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestScore$Path$Builder create() { return new TTPBRequest$TTRequestScore$Path$Builder(); }
  
  public TTPBRequest$TTRequestScore$Path$Builder clear() {
    super.clear();
    route_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestScore$Path getDefaultInstanceForType() { return TTPBRequest$TTRequestScore$Path.getDefaultInstance(); }
  
  /**
   * Freezing the list and clearing the flag lets the new message and this builder share it; the
   * next edit copies it, leaving the message unchanged. The message gets no presence word since
   * its only field is repeated.
   */
  public TTPBRequest$TTRequestScore$Path buildPartial() {
    TTPBRequest$TTRequestScore$Path result = new TTPBRequest$TTRequestScore$Path(this);
    if ((bitField0_ & 0x00000001) != 0) {
      route_ = Collections.unmodifiableList(route_);
      bitField0_ &= ~0x00000001;
    }
    result.route_ = route_;
    onBuilt();
    return result;
  }
  
  /**
   * Appends other's routes after this builder's own, adopting other's list outright when this one
   * is empty, so merging [a] into [b] gives [b, a].
   */
  public TTPBRequest$TTRequestScore$Path$Builder mergeFrom(TTPBRequest$TTRequestScore$Path other) {
    if (other == TTPBRequest$TTRequestScore$Path.getDefaultInstance()) return this;
    if (!other.route_.isEmpty()) {
      if (route_.isEmpty()) {
        route_ = other.route_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureRouteIsMutable();
        route_.addAll(other.route_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPBRequest$TTRequestScore$Path$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1 with wire type 2: each route is read into a fresh Route builder and
        // added via buildPartial, which skips initialization checks, and repeated tags append in
        // wire order.
        case 10: {
          TTPB$Route$Builder subBuilder = TTPB$Route.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addRoute(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.tt.Route route = 1;
  private List<TTPB$Route> route_ = Collections.emptyList();
  private void ensureRouteIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      route_ = new ArrayList<TTPB$Route>(route_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<TTPB$Route> getRouteList() { return Collections.unmodifiableList(route_); }
  public List<? extends TTPB$RouteOrBuilder> getRouteOrBuilderList() { return Collections.unmodifiableList(route_); }
  public int getRouteCount() { return route_.size(); }
  public TTPB$Route getRoute(int index) { return route_.get(index); }
  public TTPB$RouteOrBuilder getRouteOrBuilder(int index) { return route_.get(index); }
  public TTPBRequest$TTRequestScore$Path$Builder setRoute(int index, TTPB$Route value) {
    // Null is rejected before the list is touched, so a failed call leaves the builder unchanged.
    if (value == null) throw new NullPointerException();
    ensureRouteIsMutable();
    route_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Path$Builder addRoute(TTPB$Route value) {
    if (value == null) throw new NullPointerException();
    ensureRouteIsMutable();
    route_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads store builderForValue.build(), a message, not the builder itself.
   */
  public TTPBRequest$TTRequestScore$Path$Builder setRoute(int index, TTPB$Route$Builder builderForValue) { return setRoute(index, builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Path$Builder addRoute(TTPB$Route$Builder builderForValue) { return addRoute(builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Path$Builder addAllRoute(Iterable<? extends TTPB$Route> values) {
    ensureRouteIsMutable();
    GeneratedMessage.Builder.addAll(values, route_);
    onChanged();
    return this;
  }
  /**
   * Swaps in the shared empty list instead of emptying the current one, which a built message may
   * still hold.
   */
  public TTPBRequest$TTRequestScore$Path$Builder clearRoute() {
    route_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}

/*
 * Maps the four game-action kinds between Java constants and their wire numbers 0 to 3, and ties
 * them to the first enum type declared inside TTRequestGameAction. Parsing resolves a number
 * through internalValueMap and valueOf(int). Reflection resolves a descriptor through
 * valueOf(EnumValueDescriptor) and the VALUES array.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code com.ralretia.tt.TTRequestGameAction.Type}
 */
public enum TTPBRequest$TTRequestGameAction$Type
    implements ProtocolMessageEnum {
  /**
   * <code>CLAIM_ROUTE = 0;</code>
   */
  CLAIM_ROUTE(0, 0),
  /**
   * <code>GET_TICKETS = 1;</code>
   */
  GET_TICKETS(1, 1),
  /**
   * <code>DRAW_CARDS = 2;</code>
   */
  DRAW_CARDS(2, 2),
  /**
   * <code>CLAIM_CITY = 3;</code>
   */
  CLAIM_CITY(3, 3),
  ;
  
  /**
   * <code>CLAIM_ROUTE = 0;</code>
   */
  public static final int CLAIM_ROUTE_VALUE = 0;
  /**
   * <code>GET_TICKETS = 1;</code>
   */
  public static final int GET_TICKETS_VALUE = 1;
  /**
   * <code>DRAW_CARDS = 2;</code>
   */
  public static final int DRAW_CARDS_VALUE = 2;
  /**
   * <code>CLAIM_CITY = 3;</code>
   */
  public static final int CLAIM_CITY_VALUE = 3;
  
  
  /**
   * Returns the wire number, not the position in the declaration.
   */
  public final int getNumber() { return value; }
  
  public static TTPBRequest$TTRequestGameAction$Type valueOf(int value) {
    switch (value) {
      case 0: return CLAIM_ROUTE;
      case 1: return GET_TICKETS;
      case 2: return DRAW_CARDS;
      case 3: return CLAIM_CITY;
      // An unknown number gives null rather than an exception, so callers must check for it.
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap
  internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime calls this map when parsing to turn a wire number into a constant, and it
   * gets null for numbers outside 0 to 3.
   */
  private static Internal.EnumLiteMap
      internalValueMap =
          new Internal.EnumLiteMap() {
            public TTPBRequest$TTRequestGameAction$Type findValueByNumber(int number) {
              return TTPBRequest$TTRequestGameAction$Type.valueOf(number);
            }
          };
  
  public final Descriptors.EnumValueDescriptor
  getValueDescriptor() {
    // Looks up by index, which here equals the value, so DRAW_CARDS gives the third value
    // descriptor.
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor
  getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
  getDescriptor() {
    return TTPBRequest$TTRequestGameAction.getDescriptor().getEnumTypes().get(0);
  }
  
  private static final TTPBRequest$TTRequestGameAction$Type[] VALUES = {
      CLAIM_ROUTE, GET_TICKETS, DRAW_CARDS, CLAIM_CITY,
  };
  
  public static TTPBRequest$TTRequestGameAction$Type valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // A descriptor from any other enum is rejected before its index is used.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
    }
    // The index selects from VALUES, for example index 3 gives CLAIM_CITY; VALUES must stay in
    // declaration order for this to hold.
    return VALUES[desc.getIndex()];
  }
  
  /**
   * index is the position in the descriptor's value list and value is the wire number; they match
   * for every constant here.
   */
  private final int index;
  private final int value;
  
  private TTPBRequest$TTRequestGameAction$Type(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

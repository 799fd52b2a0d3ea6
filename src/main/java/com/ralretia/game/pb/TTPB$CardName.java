/*
 * Maps the nine card constants to wire numbers 1 through 9 and to positions 0 through 8 in their
 * protocol buffer enum descriptor, so a message can carry a card as a number and turn it back into
 * a constant. valueOf(int) and the value map go from number to constant. getValueDescriptor and
 * valueOf(descriptor) go between constant and descriptor entry through the position. Both lookups
 * rely on the order declared here matching the descriptor's value order.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TTPB$CardName implements ProtocolMessageEnum {
  /**
   * The first argument is the descriptor position and the second is the wire number. No constant
   * uses 0.
   */
  PURPLE(0, 1),
  WHITE(1, 2),
  BLUE(2, 3),
  YELLOW(3, 4),
  ORANGE(4, 5),
  BLACK(5, 6),
  RED(6, 7),
  GREEN(7, 8),
  LOCOMOTIVE(8, 9);
  
  public static final int PURPLE_VALUE = 1;
  public static final int WHITE_VALUE = 2;
  public static final int BLUE_VALUE = 3;
  public static final int YELLOW_VALUE = 4;
  public static final int ORANGE_VALUE = 5;
  public static final int BLACK_VALUE = 6;
  public static final int RED_VALUE = 7;
  public static final int GREEN_VALUE = 8;
  public static final int LOCOMOTIVE_VALUE = 9;
  
  public final int getNumber() { return value; }
  
  public static TTPB$CardName valueOf(int value) {
    switch (value) {
      case 1: return PURPLE;
      case 2: return WHITE;
      case 3: return BLUE;
      case 4: return YELLOW;
      case 5: return ORANGE;
      case 6: return BLACK;
      case 7: return RED;
      case 8: return GREEN;
      case 9: return LOCOMOTIVE;
      // Any number outside 1 to 9, including 0 and negatives, yields null rather than an
      // exception, so callers must check the result.
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap<TTPB$CardName> internalGetValueMap() { return internalValueMap; }
  private static Internal.EnumLiteMap<TTPB$CardName> internalValueMap =
      new Internal.EnumLiteMap<TTPB$CardName>() {
        public TTPB$CardName findValueByNumber(int number) { return TTPB$CardName.valueOf(number); }
      };
  
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
  public static final Descriptors.EnumDescriptor getDescriptor() {
    // Takes the enum type at position 2 of the descriptor returned by TTPB.getDescriptor(), so
    // that order must stay fixed.
    return TTPB.getDescriptor().getEnumTypes().get(2);
  }
  
  private static final TTPB$CardName[] VALUES = values();
  public static TTPB$CardName valueOf(Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // Indexing by descriptor position works because each constant's position equals its ordinal
    // here.
    return VALUES[desc.getIndex()];
  }
  
  private final int index;
  private final int value;
  
  private TTPB$CardName(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

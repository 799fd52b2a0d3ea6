/*
 * Protobuf enum of nine status values, NEW through QREFUND, whose descriptor index and wire number
 * are equal, 0 to 8. getNumber gives the wire number, getValueDescriptor the descriptor entry at
 * the same position, and valueOf(int) turns a number back into a constant or null when it is
 * outside that range. The type descriptor is the fourth enum type of PBStore's file descriptor,
 * and valueOf(EnumValueDescriptor) accepts only values of that type.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBStore$Status
    implements ProtocolMessageEnum {
  NEW(0, 0),
  CONFIRMED(1, 1),
  VALIDATED(2, 2),
  UPLOADED(3, 3),
  SHIPPED(4, 4),
  CANCELLED(5, 5),
  ON_HOLD(6, 6),
  PROBLEM(7, 7),
  QREFUND(8, 8),
  ;

  public static final int NEW_VALUE = 0;
  public static final int CONFIRMED_VALUE = 1;
  public static final int VALIDATED_VALUE = 2;
  public static final int UPLOADED_VALUE = 3;
  public static final int SHIPPED_VALUE = 4;
  public static final int CANCELLED_VALUE = 5;
  public static final int ON_HOLD_VALUE = 6;
  public static final int PROBLEM_VALUE = 7;
  public static final int QREFUND_VALUE = 8;

  public final int getNumber() { return value; }

  /**
   * Example: valueOf(8) returns QREFUND; valueOf(9) and valueOf(-1) fall to default and return
   * null.
   */
  public static PBStore$Status valueOf(int value) {
    switch (value) {
      case 0: return NEW;
      case 1: return CONFIRMED;
      case 2: return VALIDATED;
      case 3: return UPLOADED;
      case 4: return SHIPPED;
      case 5: return CANCELLED;
      case 6: return ON_HOLD;
      case 7: return PROBLEM;
      case 8: return QREFUND;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PBStore$Status>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to valueOf(int), so it returns null for exactly the same unknown numbers.
   */
  private static Internal.EnumLiteMap<PBStore$Status>
      internalValueMap =
        new Internal.EnumLiteMap<PBStore$Status>() {
          public PBStore$Status findValueByNumber(int number) {
            return PBStore$Status.valueOf(number);
          }
        };

  /**
   * Uses the stored index; for Status it equals the number, e.g. SHIPPED reads values.get(4).
   */
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return PBStore.getDescriptor().getEnumTypes().get(3);
  }

  /**
   * Listed in descriptor order so VALUES[desc.getIndex()] maps each value descriptor to its
   * constant.
   */
  private static final PBStore$Status[] VALUES = {
    NEW, CONFIRMED, VALIDATED, UPLOADED, SHIPPED, CANCELLED, ON_HOLD, PROBLEM, QREFUND, 
  };

  public static PBStore$Status valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Type check by reference keeps a descriptor from another enum from indexing this array.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private PBStore$Status(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

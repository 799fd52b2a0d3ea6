/*
 * Protobuf enum for currency, where each constant carries both its position in the descriptor's
 * value list and its wire number; here the two coincide, from 0 to 3. valueOf(int) maps wire
 * numbers back to constants and returns null for any other number, and internalValueMap hands that
 * same mapping to the protobuf runtime. Descriptor lookups go through PBStore's file descriptor,
 * where this type is the second enum type.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBStore$Currency
    implements ProtocolMessageEnum {
  USD(0, 0),
  EUR(1, 1),
  GBP(2, 2),
  RUB(3, 3),
  ;

  public static final int USD_VALUE = 0;
  public static final int EUR_VALUE = 1;
  public static final int GBP_VALUE = 2;
  public static final int RUB_VALUE = 3;

  public final int getNumber() { return value; }

  /**
   * Example: valueOf(2) gives GBP, while valueOf(4) falls to default and gives null.
   */
  public static PBStore$Currency valueOf(int value) {
    switch (value) {
      case 0: return USD;
      case 1: return EUR;
      case 2: return GBP;
      case 3: return RUB;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PBStore$Currency>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<PBStore$Currency>
      internalValueMap =
        new Internal.EnumLiteMap<PBStore$Currency>() {
          public PBStore$Currency findValueByNumber(int number) {
            return PBStore$Currency.valueOf(number);
          }
        };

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
    return PBStore.getDescriptor().getEnumTypes().get(1);
  }

  /**
   * Order must match the descriptor's value order, because valueOf(EnumValueDescriptor) indexes
   * this array by the descriptor's index.
   */
  private static final PBStore$Currency[] VALUES = {
    USD, EUR, GBP, RUB, 
  };

  public static PBStore$Currency valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Compares descriptor types by reference, so a value from another enum is rejected before its
    // index is used here.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private PBStore$Currency(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

/*
 * Protobuf enum for region with four constants whose descriptor index and wire number are equal, 0
 * to 3. US, number 0, is the value PBProducts$Store gives its default instance. valueOf(int)
 * returns null outside 0 to 3, and internalValueMap exposes that mapping to the protobuf runtime.
 * The type descriptor is the third enum type of PBStore's file descriptor.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBStore$Region
    implements ProtocolMessageEnum {
  US(0, 0),
  EURO(1, 1),
  UK(2, 2),
  RU(3, 3),
  ;

  public static final int US_VALUE = 0;
  public static final int EURO_VALUE = 1;
  public static final int UK_VALUE = 2;
  public static final int RU_VALUE = 3;

  public final int getNumber() { return value; }

  /**
   * Example: valueOf(1) gives EURO; valueOf(-1) or valueOf(4) gives null.
   */
  public static PBStore$Region valueOf(int value) {
    switch (value) {
      case 0: return US;
      case 1: return EURO;
      case 2: return UK;
      case 3: return RU;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PBStore$Region>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<PBStore$Region>
      internalValueMap =
        new Internal.EnumLiteMap<PBStore$Region>() {
          public PBStore$Region findValueByNumber(int number) {
            return PBStore$Region.valueOf(number);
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
    return PBStore.getDescriptor().getEnumTypes().get(2);
  }

  /**
   * Order must follow the descriptor's value order, since valueOf(EnumValueDescriptor) indexes
   * this array directly.
   */
  private static final PBStore$Region[] VALUES = {
    US, EURO, UK, RU, 
  };

  public static PBStore$Region valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Rejects a value descriptor belonging to any other enum type by reference comparison.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private PBStore$Region(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

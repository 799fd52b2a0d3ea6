/*
 * Maps the response's error codes between enum constants, wire numbers and protobuf descriptors.
 * Each constant keeps two numbers: its position among the descriptor's values and its wire number.
 * These match for the first three constants but not for FEATURES_FLOOD. valueOf(int) goes by wire
 * number, while valueOf(descriptor) and getValueDescriptor go by position.
 */
package com.ralretia.application.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum FeaturesPB$FeaturesResponse$ErrorCode
  implements ProtocolMessageEnum
{
  /**
   * Arguments are (index, value): FEATURES_FLOOD sits at descriptor position 3 but travels as
   * number 5, so the two arguments must not be swapped.
   */
  OK(0, 0), BADDATA(1, 1), FEATURES_BAD_USER(2, 2), FEATURES_FLOOD(3, 5);

  public static final int OK_VALUE = 0;
  public static final int BADDATA_VALUE = 1;
  public static final int FEATURES_BAD_USER_VALUE = 2;
  public static final int FEATURES_FLOOD_VALUE = 5;
  /**
   * Parsing code turns wire numbers into constants through this map, which delegates to
   * valueOf(int), so unknown numbers come back as null.
   */
  private static Internal.EnumLiteMap<FeaturesPB$FeaturesResponse$ErrorCode> internalValueMap = new Internal.EnumLiteMap<FeaturesPB$FeaturesResponse$ErrorCode>()
  {
    public FeaturesPB$FeaturesResponse$ErrorCode findValueByNumber(int number) {
      return FeaturesPB$FeaturesResponse$ErrorCode.valueOf(number);
    }
  };
  private final int index;
  private final int value;
  /**
   * Must stay in descriptor order, because valueOf(descriptor) indexes it by descriptor position.
   */
  private static final FeaturesPB$FeaturesResponse$ErrorCode[] VALUES = { OK, BADDATA, FEATURES_BAD_USER, FEATURES_FLOOD };

  public final int getNumber()
  {
    return this.value;
  }

  public static FeaturesPB$FeaturesResponse$ErrorCode valueOf(int value)
  {
    switch (value) {
    case 0:
      return OK;
    case 1:
      return BADDATA;
    case 2:
      return FEATURES_BAD_USER;
    case 5:
      return FEATURES_FLOOD;
    }

    // Unknown numbers, such as 3 or 4, give null instead of an exception.
    return null;
  }

  public static Internal.EnumLiteMap<FeaturesPB$FeaturesResponse$ErrorCode> internalGetValueMap() {
    return internalValueMap;
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    // Uses the position, not the wire number: FEATURES_FLOOD reads entry 3 of the descriptor's
    // values.
    return getDescriptor().getValues().get(this.index);
  }

  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public static final Descriptors.EnumDescriptor getDescriptor() {
    return FeaturesPB$FeaturesResponse.getDescriptor().getEnumTypes().get(0);
  }

  public static FeaturesPB$FeaturesResponse$ErrorCode valueOf(Descriptors.EnumValueDescriptor desc) {
    // Compares descriptor identity, so a value from any other enum type is rejected before the
    // array lookup.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private FeaturesPB$FeaturesResponse$ErrorCode(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

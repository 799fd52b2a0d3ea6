/*
 * Maps the three achievement unicity modes between Java constants, their wire numbers and
 * descriptor entries; index is the position in the descriptor and value the wire number, equal for
 * every constant here.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBGame$Achievement$Unicity
  implements ProtocolMessageEnum
{
  ALL(0, 0),
  FIRST(1, 1),
  FLOAT(2, 2);

  public static final int ALL_VALUE = 0;
  public static final int FIRST_VALUE = 1;
  public static final int FLOAT_VALUE = 2;
  /**
   * Lets protobuf parsing resolve wire numbers through valueOf(int), so numbers other than 0, 1
   * and 2 resolve to null.
   */
  private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap()
  {
    public PBGame$Achievement$Unicity findValueByNumber(int number)
    {
      return PBGame$Achievement$Unicity.valueOf(number);
    }
  };
  private static final PBGame$Achievement$Unicity[] VALUES = values();
  private final int index;
  private final int value;

  private PBGame$Achievement$Unicity(int index, int value)
  {
    this.index = index;
    this.value = value;
  }

  public static final Descriptors.EnumDescriptor getDescriptor()
  {
    // Unicity is the third enum type of the achievement descriptor, hence position 2.
    return PBGame$Achievement.getDescriptor().getEnumTypes().get(2);
  }

  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  public static PBGame$Achievement$Unicity valueOf(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return ALL;
    case 1:
      return FIRST;
    case 2:
      return FLOAT;
    }
  }

  public static PBGame$Achievement$Unicity valueOf(Descriptors.EnumValueDescriptor desc)
  {
    if (desc.getType() != getDescriptor())
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    // After the type check, the descriptor's index selects the constant from the values() array,
    // whose order matches declaration order.
    return VALUES[desc.getIndex()];
  }

  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }

  public final int getNumber()
  {
    return this.value;
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    // Looks up by position in the descriptor, so it uses index rather than the wire number.
    return getDescriptor().getValues().get(this.index);
  }
}

/*
 * Maps the three achievement status values between Java constants, their wire numbers and the
 * protobuf descriptor, where index is the position in the descriptor and value is the wire number;
 * for this enum the two coincide.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBGame$Achievement$Status
  implements ProtocolMessageEnum
{
  NEW(0, 0),
  ACTIVE(1, 1),
  RETIRED(2, 2);

  public static final int ACTIVE_VALUE = 1;
  public static final int NEW_VALUE = 0;
  public static final int RETIRED_VALUE = 2;
  /**
   * Delegates to valueOf(int), so an unrecognized number such as 7 yields null rather than an
   * exception.
   */
  private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap()
  {
    public PBGame$Achievement$Status findValueByNumber(int number)
    {
      return PBGame$Achievement$Status.valueOf(number);
    }
  };
  private static final PBGame$Achievement$Status[] VALUES = values();
  private final int index;
  private final int value;

  private PBGame$Achievement$Status(int index, int value)
  {
    this.index = index;
    this.value = value;
  }

  public static final Descriptors.EnumDescriptor getDescriptor()
  {
    // Status is the first enum type of the achievement descriptor, hence position 0.
    return PBGame$Achievement.getDescriptor().getEnumTypes().get(0);
  }

  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  public static PBGame$Achievement$Status valueOf(int value)
  {
    switch (value)
    {
    // Any number other than 0, 1 or 2 returns null.
    default:
      return null;
    case 0:
      return NEW;
    case 1:
      return ACTIVE;
    case 2:
      return RETIRED;
    }
  }

  public static PBGame$Achievement$Status valueOf(Descriptors.EnumValueDescriptor desc)
  {
    // Descriptors are compared by identity; a descriptor from another enum type is rejected before
    // its index is used.
    if (desc.getType() != getDescriptor())
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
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
    return getDescriptor().getValues().get(this.index);
  }
}

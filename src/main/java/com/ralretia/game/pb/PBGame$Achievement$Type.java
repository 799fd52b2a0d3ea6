/*
 * Maps the four achievement types between Java constants, wire numbers and descriptor entries. The
 * wire numbers skip 2, so index (position in the descriptor) and value (wire number) differ from
 * EVENT onward.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBGame$Achievement$Type
  implements ProtocolMessageEnum
{
  NORMAL(0, 0),
  OFFICER(1, 1),
  /**
   * Index 2 but wire number 3: getValueDescriptor looks up position 2, while getNumber reports 3.
   */
  EVENT(2, 3),
  COMMUNITY(3, 4);

  public static final int COMMUNITY_VALUE = 4;
  public static final int EVENT_VALUE = 3;
  public static final int NORMAL_VALUE = 0;
  public static final int OFFICER_VALUE = 1;
  private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap()
  {
    public PBGame$Achievement$Type findValueByNumber(int number)
    {
      return PBGame$Achievement$Type.valueOf(number);
    }
  };
  private static final PBGame$Achievement$Type[] VALUES = values();
  private final int index;
  private final int value;

  private PBGame$Achievement$Type(int index, int value)
  {
    this.index = index;
    this.value = value;
  }

  public static final Descriptors.EnumDescriptor getDescriptor()
  {
    // Type is the second enum type of the achievement descriptor, hence position 1.
    return PBGame$Achievement.getDescriptor().getEnumTypes().get(1);
  }

  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  public static PBGame$Achievement$Type valueOf(int value)
  {
    switch (value)
    {
    // Number 2 has no constant, so valueOf(2) returns null, as does any number outside 0, 1, 3 and
    // 4.
    default:
      return null;
    case 0:
      return NORMAL;
    case 1:
      return OFFICER;
    case 3:
      return EVENT;
    case 4:
      return COMMUNITY;
    }
  }

  public static PBGame$Achievement$Type valueOf(Descriptors.EnumValueDescriptor desc)
  {
    if (desc.getType() != getDescriptor())
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    // Uses the descriptor's position, not its number: the descriptor for wire number 4 has index 3
    // and maps to COMMUNITY.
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

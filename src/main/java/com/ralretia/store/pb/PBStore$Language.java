/*
 * Protobuf enum of language codes whose descriptor index and wire number part ways at DE: number 2
 * is unused, so DE sits at index 2 with number 3, and ALL sits at index 12 with number 99.
 * getNumber returns the wire number, getValueDescriptor uses the index, and valueOf(int) maps
 * numbers back, returning null for the gap at 2, for 13 to 98 and for anything else not listed.
 * The type descriptor is the first enum type in PBStore's file descriptor.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBStore$Language
    implements ProtocolMessageEnum {
  EN(0, 0),
  FR(1, 1),
  /**
   * From here through JP the wire number is the index plus one, e.g. ES is index 3, number 4.
   */
  DE(2, 3),
  ES(3, 4),
  NL(4, 5),
  KR(5, 6),
  IT(6, 7),
  FI(7, 8),
  SC(8, 9),
  IS(9, 10),
  PL(10, 11),
  JP(11, 12),
  /**
   * ALL breaks the run with wire number 99 at index 12.
   */
  ALL(12, 99),
  ;

  public static final int EN_VALUE = 0;
  public static final int FR_VALUE = 1;
  public static final int DE_VALUE = 3;
  public static final int ES_VALUE = 4;
  public static final int NL_VALUE = 5;
  public static final int KR_VALUE = 6;
  public static final int IT_VALUE = 7;
  public static final int FI_VALUE = 8;
  public static final int SC_VALUE = 9;
  public static final int IS_VALUE = 10;
  public static final int PL_VALUE = 11;
  public static final int JP_VALUE = 12;
  public static final int ALL_VALUE = 99;

  public final int getNumber() { return value; }

  /**
   * Example: valueOf(3) returns DE; valueOf(2) and valueOf(13) fall to default and return null.
   */
  public static PBStore$Language valueOf(int value) {
    switch (value) {
      case 0: return EN;
      case 1: return FR;
      case 3: return DE;
      case 4: return ES;
      case 5: return NL;
      case 6: return KR;
      case 7: return IT;
      case 8: return FI;
      case 9: return SC;
      case 10: return IS;
      case 11: return PL;
      case 12: return JP;
      case 99: return ALL;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PBStore$Language>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<PBStore$Language>
      internalValueMap =
        new Internal.EnumLiteMap<PBStore$Language>() {
          public PBStore$Language findValueByNumber(int number) {
            return PBStore$Language.valueOf(number);
          }
        };

  /**
   * Looks up by index, not number: DE reads values.get(2), not get(3).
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
    return PBStore.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * Listed in index order, so VALUES[desc.getIndex()] below returns the matching constant, e.g.
   * index 12 gives ALL.
   */
  private static final PBStore$Language[] VALUES = {
    EN, FR, DE, ES, NL, KR, IT, FI, SC, IS, PL, JP, ALL, 
  };

  public static PBStore$Language valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private PBStore$Language(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

/*
 * Lists the error kinds an error request can carry, pairing each one's position in the
 * descriptor's value list (index) with the number sent on the wire (value). Wire numbers map back
 * through valueOf(int) and the shared internalValueMap, and descriptor values map back through the
 * VALUES array by index.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBRequest$ErrorRequest$ErrorType
      implements ProtocolMessageEnum {
    ERROR_GENERAL(0, 0),
    ACCESS_DENIED(1, 1),
    TABLE_ERROR(2, 2),
    BAD_KARMA(3, 3),
    LURK_ERROR(4, 4),
    /**
     * Wire numbers jump from 4 to 10 here while indexes stay consecutive, so index and number
     * cannot be used in place of each other.
     */
    SERVERFULL_ERROR(5, 10),
    TABLE_CREATION_ERROR(6, 11),
    MAINTENANCE_MODE(7, 12),
    ;
    
    public static final int ERROR_GENERAL_VALUE = 0;
    public static final int ACCESS_DENIED_VALUE = 1;
    public static final int TABLE_ERROR_VALUE = 2;
    public static final int BAD_KARMA_VALUE = 3;
    public static final int LURK_ERROR_VALUE = 4;
    public static final int SERVERFULL_ERROR_VALUE = 10;
    public static final int TABLE_CREATION_ERROR_VALUE = 11;
    public static final int MAINTENANCE_MODE_VALUE = 12;
    
    public final int getNumber() { return value; }
    
    public static PBRequest$ErrorRequest$ErrorType valueOf(int value) {
      switch (value) {
        case 0: return ERROR_GENERAL;
        case 1: return ACCESS_DENIED;
        case 2: return TABLE_ERROR;
        case 3: return BAD_KARMA;
        case 4: return LURK_ERROR;
        case 10: return SERVERFULL_ERROR;
        case 11: return TABLE_CREATION_ERROR;
        case 12: return MAINTENANCE_MODE;
        // Unknown numbers such as 5 or 7 give null rather than an exception, so callers must check
        // the result.
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap
        internalValueMap =
          new Internal.EnumLiteMap() {
            public PBRequest$ErrorRequest$ErrorType findValueByNumber(int number) {
              return PBRequest$ErrorRequest$ErrorType.valueOf(number);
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
      // Takes the first enum declared in ErrorRequest's descriptor, so it relies on this enum
      // keeping that position.
      return PBRequest$ErrorRequest.getDescriptor().getEnumTypes().get(0);
    }
    
    /**
     * Must list the constants in index order, since valueOf(desc) looks them up by descriptor
     * index; for example, index 5 must give SERVERFULL_ERROR (number 10).
     */
    private static final PBRequest$ErrorRequest$ErrorType[] VALUES = {
      ERROR_GENERAL, ACCESS_DENIED, TABLE_ERROR, BAD_KARMA, LURK_ERROR, SERVERFULL_ERROR, TABLE_CREATION_ERROR, MAINTENANCE_MODE, 
    };
    
    public static PBRequest$ErrorRequest$ErrorType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors from any other enum type, whose index would point at the wrong
      // constant.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    private final int index;
    private final int value;
    
    private PBRequest$ErrorRequest$ErrorType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

/*
 * Maps login outcomes to wire numbers and to the enum descriptor held by PBLogin. Each constant
 * stores its position in the descriptor's value list and its wire number. Lookup by number goes
 * through valueOf(int), which the value map also calls. Lookup by descriptor indexes into VALUES.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/** 
 * Protobuf enum of login result codes.
 */
public enum PBLogin$ResultCode
    implements ProtocolMessageEnum {

  LOGIN_OK(0, 0),

  LOGIN_EMPTY_LOGIN(1, 1),

  LOGIN_EMPTY_PASSWORD(2, 2),

  LOGIN_EMPTY_BOTH(3, 3),

  LOGIN_INVALID(4, 4),

  LOGIN_FLOOD(5, 5),

  ;

  public static final int LOGIN_OK_VALUE = 0;


  public static final int LOGIN_EMPTY_LOGIN_VALUE = 1;


  public static final int LOGIN_EMPTY_PASSWORD_VALUE = 2;


  public static final int LOGIN_EMPTY_BOTH_VALUE = 3;


  public static final int LOGIN_INVALID_VALUE = 4;


  public static final int LOGIN_FLOOD_VALUE = 5;


  public final int getNumber() { return value; }

  public static PBLogin$ResultCode valueOf(int value) {
    switch (value) {
      case 0: return LOGIN_OK;
      case 1: return LOGIN_EMPTY_LOGIN;
      case 2: return LOGIN_EMPTY_PASSWORD;
      case 3: return LOGIN_EMPTY_BOTH;
      case 4: return LOGIN_INVALID;
      case 5: return LOGIN_FLOOD;
      // Unknown numbers give null rather than an exception, so callers must check the result; for
      // example, 6 returns null.
      default: return null;
    }
  }

  public static EnumLiteMap<PBLogin$ResultCode> internalGetValueMap() {
 return internalValueMap;
  }
  private static EnumLiteMap internalValueMap =
      new EnumLiteMap() {
        // Delegating keeps number lookup in one switch, so a new constant needs only a new case
        // there.
        public PBLogin$ResultCode findValueByNumber(int number) {
          return PBLogin$ResultCode.valueOf(number);
        }
      };

  public final EnumValueDescriptor
      getValueDescriptor() {
    // index picks this constant's entry in the descriptor's ordered value list, which follows
    // declaration order.
    return getDescriptor().getValues().get(index);
  }
  public final EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final EnumDescriptor
      getDescriptor() {
    // Takes the first enum type of PBLogin's descriptor, so this enum must stay first there.
    return com.ralretia.store.pb.PBLogin.getDescriptor().getEnumTypes().get(0);
  }

  private static final PBLogin$ResultCode[] VALUES = {
     LOGIN_OK, LOGIN_EMPTY_LOGIN, LOGIN_EMPTY_PASSWORD, LOGIN_EMPTY_BOTH, LOGIN_INVALID, LOGIN_FLOOD, 
  };

  public static PBLogin$ResultCode valueOf(EnumValueDescriptor desc) {
    // A reference comparison rejects a value from any other enum type before it can index VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // VALUES must list constants in index order; a descriptor with index 4 yields LOGIN_INVALID.
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private PBLogin$ResultCode(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

/*
 * Maps each table state to the number used on the wire and back. valueOf(int) and the lite value
 * map turn a wire number into a constant. The descriptor methods tie each constant to its entry in
 * the first enum type of the TTPB file descriptor, so they need TTPB's static initialisation to
 * have run.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TTPB$TableState implements ProtocolMessageEnum {
  WAITING_PLAYER(0, 0),
  WAITING_1ST_TICKETS(1, 1),
  WAITING_ACTION(2, 2),
  WAITING_TICKETS(3, 3),
  WAITING_SECOND_CARD(4, 4),
  WAITING_TUNNEL_CONFIRMATION(5, 5),
  END_MATCH(6, 6);
  
  public static final int WAITING_PLAYER_VALUE = 0;
  public static final int WAITING_1ST_TICKETS_VALUE = 1;
  public static final int WAITING_ACTION_VALUE = 2;
  public static final int WAITING_TICKETS_VALUE = 3;
  public static final int WAITING_SECOND_CARD_VALUE = 4;
  public static final int WAITING_TUNNEL_CONFIRMATION_VALUE = 5;
  public static final int END_MATCH_VALUE = 6;
  
  public final int getNumber() { return value; }
  
  public static TTPB$TableState valueOf(int value) {
    switch (value) {
      case 0: return WAITING_PLAYER;
      case 1: return WAITING_1ST_TICKETS;
      case 2: return WAITING_ACTION;
      case 3: return WAITING_TICKETS;
      case 4: return WAITING_SECOND_CARD;
      case 5: return WAITING_TUNNEL_CONFIRMATION;
      case 6: return END_MATCH;
      // Unknown numbers give null rather than an exception, so callers reading wire data must
      // check the result; for example, 7 returns null.
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap<TTPB$TableState> internalGetValueMap() { return internalValueMap; }
  /**
   * Handed to the protobuf runtime to resolve numbers while parsing; it delegates to valueOf(int),
   * so it follows the same null-for-unknown rule.
   */
  private static Internal.EnumLiteMap<TTPB$TableState> internalValueMap =
      new Internal.EnumLiteMap<TTPB$TableState>() {
        public TTPB$TableState findValueByNumber(int number) { return TTPB$TableState.valueOf(number); }
      };
  
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    // Looks up by declaration index, not wire number; the two happen to coincide here (0 to 6),
    // but only index has to match the descriptor's value order.
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
  public static final Descriptors.EnumDescriptor getDescriptor() {
    return TTPB.getDescriptor().getEnumTypes().get(0);
  }
  
  private static final TTPB$TableState[] VALUES = values();
  public static TTPB$TableState valueOf(Descriptors.EnumValueDescriptor desc) {
    // Rejects descriptors from another enum type, because their index would point at an unrelated
    // constant in VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }
  
  private final int index;
  private final int value;
  
  private TTPB$TableState(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

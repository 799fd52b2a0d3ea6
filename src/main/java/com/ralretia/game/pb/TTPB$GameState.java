/*
 * Lists the seven states a match can be in and converts each one between its constant, its wire
 * number and its descriptor entry. Every constant's wire number equals its descriptor position,
 * running from 0 through 6, so WAITING_PLAYER_STATE is the one encoded as 0. Lookups by number go
 * through valueOf(int), and lookups by descriptor index the VALUES array after checking that the
 * descriptor belongs to this enum.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TTPB$GameState implements ProtocolMessageEnum {
  WAITING_PLAYER_STATE(0, 0),
  CHOOSE_1ST_TICKET_STATE(1, 1),
  WAITING_ACTION_STATE(2, 2),
  CHOOSE_TICKET_STATE(3, 3),
  WAITING_SECOND_CARD_STATE(4, 4),
  WAITING_TUNNEL_CONFIRMATION_STATE(5, 5),
  END_MATCH_STATE(6, 6);
  
  public static final int WAITING_PLAYER_STATE_VALUE = 0;
  public static final int CHOOSE_1ST_TICKET_STATE_VALUE = 1;
  public static final int WAITING_ACTION_STATE_VALUE = 2;
  public static final int CHOOSE_TICKET_STATE_VALUE = 3;
  public static final int WAITING_SECOND_CARD_STATE_VALUE = 4;
  public static final int WAITING_TUNNEL_CONFIRMATION_STATE_VALUE = 5;
  public static final int END_MATCH_STATE_VALUE = 6;
  
  public final int getNumber() { return value; }
  
  public static TTPB$GameState valueOf(int value) {
    switch (value) {
      case 0: return WAITING_PLAYER_STATE;
      case 1: return CHOOSE_1ST_TICKET_STATE;
      case 2: return WAITING_ACTION_STATE;
      case 3: return CHOOSE_TICKET_STATE;
      case 4: return WAITING_SECOND_CARD_STATE;
      case 5: return WAITING_TUNNEL_CONFIRMATION_STATE;
      case 6: return END_MATCH_STATE;
      // Numbers below 0 or above 6 give null, which leaves the caller to handle an unrecognised
      // state.
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap<TTPB$GameState> internalGetValueMap() { return internalValueMap; }
  private static Internal.EnumLiteMap<TTPB$GameState> internalValueMap =
      new Internal.EnumLiteMap<TTPB$GameState>() {
        // Lets the protobuf runtime resolve a numeric state read from the wire. Unknown numbers
        // come back as null.
        public TTPB$GameState findValueByNumber(int number) { return TTPB$GameState.valueOf(number); }
      };
  
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
  public static final Descriptors.EnumDescriptor getDescriptor() {
    // Takes the enum type at position 1 of the descriptor returned by TTPB.getDescriptor().
    return TTPB.getDescriptor().getEnumTypes().get(1);
  }
  
  private static final TTPB$GameState[] VALUES = values();
  public static TTPB$GameState valueOf(Descriptors.EnumValueDescriptor desc) {
    // A descriptor from another enum is rejected, because its index would otherwise pick an
    // unrelated constant.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }
  
  private final int index;
  private final int value;
  
  private TTPB$GameState(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

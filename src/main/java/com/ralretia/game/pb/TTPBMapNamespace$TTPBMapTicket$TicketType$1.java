/*
 * Maps wire numbers to TicketType constants by delegating to TicketType.valueOf, serving as the
 * protobuf lookup map for that enum.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;

final class TTPBMapNamespace$TTPBMapTicket$TicketType$1
  implements Internal.EnumLiteMap
{
  public TTPBMapNamespace$TTPBMapTicket$TicketType findValueByNumber(int number)
  {
    return TTPBMapNamespace$TTPBMapTicket$TicketType.valueOf(number);
  }
}

/*
 * Immutable game event that carries one ticket card, set once in the constructor.
 */
package com.ralretia.tt.event;

import com.ralretia.tt.TTTicketCard;

public class ChangedTicketEvent implements TTGameEvent
{
    private final TTTicketCard ticket;

    public ChangedTicketEvent(TTTicketCard aTicket)
    {
        ticket = aTicket;
    }

    public final TTTicketCard getTicket()
    {
        return ticket;
    }


}

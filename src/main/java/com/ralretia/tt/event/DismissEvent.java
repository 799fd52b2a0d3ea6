/*
 * Game event with a dismissed flag: false from the no-argument constructor, true from the byte
 * constructor whatever byte is passed.
 */
package com.ralretia.tt.event;

public class DismissEvent
    implements TTGameEvent
{

    private final boolean dismissed;

    public DismissEvent()
    {
        dismissed = false;
    }

    public DismissEvent(byte marker)
    {
        dismissed = true;
    }

    public final boolean getDismissed()
    {
        return dismissed;
    }
}

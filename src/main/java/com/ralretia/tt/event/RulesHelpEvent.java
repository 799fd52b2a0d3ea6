/*
 * Immutable game event carrying one help text string.
 */
package com.ralretia.tt.event;

public class RulesHelpEvent
    implements TTGameEvent
{

    private final String text;

    public RulesHelpEvent(String aText)
    {
        text = aText;
    }

    public final String getText()
    {
        return text;
    }


}

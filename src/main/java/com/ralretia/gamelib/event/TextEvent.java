/*
 * Event with a source and a public int type that the constructor sets to 0.
 */
package com.ralretia.gamelib.event;

import java.util.EventObject;

public class TextEvent extends EventObject
{

    public int type;

    public TextEvent(Object source)
    {
        super(source);
        type = 0;
    }
}

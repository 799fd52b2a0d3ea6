/*
 * Couples a raw NEWT event with the receiving engine so it can wait in the engine's queue until
 * handleEvent unwraps and dispatches it.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.InputEngine;
import com.ralretia.gamelib.InputEngine.GenericEvent;
import com.jogamp.newt.event.NEWTEvent;

public class AndroidInputEngine$QueueAndroidEvent implements InputEngine.GenericEvent
{
    final AndroidInputEngine engine;
    
    public NEWTEvent event;

    public AndroidInputEngine$QueueAndroidEvent(AndroidInputEngine engine, NEWTEvent event)
    {
        this.engine = engine;
        this.event = event;
    }
}

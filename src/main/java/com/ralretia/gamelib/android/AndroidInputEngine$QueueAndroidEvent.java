package com.ralretia.gamelib.android;

import com.ralretia.gamelib.InputEngine$GenericEvent;
import com.jogamp.newt.a.a;

/**
 * Queue entry; processEvent tells mouse from key events by the event's type.
 */
public class AndroidInputEngine$QueueAndroidEvent implements InputEngine$GenericEvent
{
    final AndroidInputEngine engine;
    
    public a event;

    public AndroidInputEngine$QueueAndroidEvent(AndroidInputEngine engine, a event)
    {
        this.engine = engine;
        this.event = event;
    }
}

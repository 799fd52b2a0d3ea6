/*
 * Drives ticks on the handler's thread: each run calls runPerTick and reposts itself until the
 * source stops running, spacing reposts by the period in nanoseconds.
 */
package com.ralretia.gamelib.android;

import java.util.concurrent.TimeUnit;

class AndroidTimingSource$1 implements Runnable
{
    AndroidTimingSource source;
    private long nextTick = -1;

    AndroidTimingSource$1(AndroidTimingSource source)
    {
        this.source = source;
    }

    public void run()
    {
        if (source.running.get())
        {
            source.runPerTick();
            
            long delay;
            
            long now = System.nanoTime();

            // Later runs aim at the stored nextTick, then advance it one period, so runPerTick's
            // duration is not added to the interval; a late run posts with no delay.
            if (nextTick != -1)
            {
                delay = nextTick - now;
                if (delay <= 0)
                    delay = 0;
                nextTick = nextTick + source.period;
                
            }
            else
            {
                delay = source.period;
                nextTick = now + source.period;
            }     
            
            // Delays under 1 ms truncate to 0 and are posted at once.
            long delayMilli = TimeUnit.NANOSECONDS.toMillis(delay);
            
            if (delayMilli > 0)
                source.handler.postDelayed(source.tickRunnable, delayMilli);
            else {
                source.handler.post(source.tickRunnable);
            }
        }
    }
}

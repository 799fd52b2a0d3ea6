/*
 * Runs on the activity's UI thread, creating a handler bound to that thread's looper and posting
 * the first tick.
 */
package com.ralretia.gamelib.android;

import android.os.Handler;

class AndroidTimingSource$2 implements Runnable
{
    AndroidTimingSource source;

    AndroidTimingSource$2(AndroidTimingSource source)
    {
        this.source = source;
    }

    public void run()
    {
        source.handler = new Handler();
        source.handler.post(source.tickRunnable);
    }
}

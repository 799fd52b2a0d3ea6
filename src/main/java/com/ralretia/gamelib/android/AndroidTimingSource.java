package com.ralretia.gamelib.android;

import android.app.Activity;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jdesktop.core.animation.timing.TimingSource;

/**
 * Runs ticks on the activity's UI thread; the fields are shared with the tick and start runnables.
 */
public final class AndroidTimingSource extends TimingSource
{
    private Activity activity;
    
    public AndroidTimingSource(Activity activity)
    {
        this.activity = activity;
    }
    
    Handler handler;
    AtomicBoolean running = new AtomicBoolean();
    
    long period;
    
    Runnable tickRunnable;
    
    @Override
    protected void a(Runnable r)
    {
        activity.runOnUiThread(r);
    }
}

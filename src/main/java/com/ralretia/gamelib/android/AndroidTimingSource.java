package com.ralretia.gamelib.android;

import android.app.Activity;
import android.os.Handler;

import java.util.concurrent.TimeUnit;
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
    
    private volatile boolean disposed;

    /**
     * Ticks every period once init has run; the one-argument constructor leaves the period 0,
     * a tick on every pass of the UI thread's loop.
     */
    public AndroidTimingSource(Activity activity, long period, TimeUnit unit)
    {
        this(activity);
        this.period = unit.toNanos(period);
    }

    /**
     * The first tick is posted from the UI thread, where the handler is made.
     */
    @Override
    public void init()
    {
        tickRunnable = new AndroidTimingSource$1(this);
        running.set(true);
        runOnActivityThread(new AndroidTimingSource$2(this));
    }

    @Override
    public void dispose()
    {
        running.set(false);
        disposed = true;
    }

    @Override
    public boolean isDisposed()
    {
        return disposed;
    }

    protected void runOnActivityThread(Runnable r)
    {
        activity.runOnUiThread(r);
    }
}

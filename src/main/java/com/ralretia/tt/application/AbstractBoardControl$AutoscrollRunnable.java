/*
 * Background loop that scrolls the board control in fixed steps until its auto-scroll flag is
 * cleared. It waits 100 ms, then scrolls every 20 ms by the amounts for the one point given at
 * construction, so the direction stays fixed while it runs.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Point;
import com.ralretia.util.DebugLog;

public class AbstractBoardControl$AutoscrollRunnable implements Runnable
{
    final AbstractBoardControl control;
    private Point point;

    public AbstractBoardControl$AutoscrollRunnable(AbstractBoardControl control, Point point)
    {
        this.control = control;
        this.point = point;
    }

    @Override
    public void run()
    {
        DebugLog.log("autoscroll timer started");

        try
        {
            Thread.sleep(100L);
        }
        catch (InterruptedException e)
        {
        }

        // The do-while makes at least one step, even if scrolling was stopped during the first
        // wait.
        do
        {
            control.scroll(control.getHScrollAmount(point), control.getVScrollAmount(point));
            try
            {
                Thread.sleep(20L);
            }
            catch (InterruptedException e)
            {
            }
        }
        while (control.isAutoScrolling());

        DebugLog.log("autoscroll timer stopped");
    }

}

/*
 * Shows and hides a spinning progress bar over an Android activity, disabling the container's
 * spinning_wheel control while shown and hiding and re-enabling it on hide. View changes are
 * posted to the UI thread through two runnables that share the progressBar field, and the add
 * runnable skips work while a bar exists, so only one bar is shown at a time.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.ralretia.gamelib.Point;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.SpinningWheel;

public class AndroidSpinningWheel implements SpinningWheel
{
	ProgressBar progressBar;
	Activity activity;
	View anchor;
	
	public AndroidSpinningWheel(Activity activity, View anchor)
	{
		super();
		this.activity = activity;
		this.anchor = anchor;
	}

	@Override
	public final void showWheel(ControlContainer controlContainer)
	{
		controlContainer.setEnabled("spinning_wheel", false);
		// A null position and size 0 centre a default-sized bar on the anchor.
		postShowWheel(null,0);
	}

	@Override
	public final void hideWheel(ControlContainer controlContainer)
    {
		controlContainer.setVisibility("spinning_wheel", View.GONE);
		controlContainer.setEnabled("spinning_wheel", true);
		
		activity.runOnUiThread(new AndroidSpinningWheel$1(this));
    }

	@Override
	public final void showWheelAt(ControlContainer controlContainer, Point pos, int size)
    {
		controlContainer.setEnabled("spinning_wheel", false);
		
		postShowWheel(pos,size);
    }

	private void postShowWheel(final Point position, final int size)
    {
	    activity.runOnUiThread(new AndroidSpinningWheel$2(this, size, position));
    }
}

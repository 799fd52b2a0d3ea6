/*
 * Removes the progress bar from the activity's content view on the UI thread, then clears the
 * field so a later show can add a new one.
 */
package com.ralretia.tt.android;

import android.view.ViewGroup;

class AndroidSpinningWheel$1 implements Runnable {
	final AndroidSpinningWheel wheel;

	AndroidSpinningWheel$1(AndroidSpinningWheel wheel) {
		this.wheel = wheel;
	}

	@Override
	public void run() {
		if (wheel.progressBar != null) {
			ViewGroup vg = (ViewGroup) wheel.activity.getWindow().findViewById(android.R.id.content);
			vg.removeView(wheel.progressBar);
			wheel.progressBar = null;
		}
	}
}

/*
 * Adds one indeterminate progress bar to the activity's content view on the UI thread, sized and
 * placed from the given values.
 */
package com.ralretia.tt.android;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralretia.gamelib.Point;

class AndroidSpinningWheel$2 implements Runnable {
	final AndroidSpinningWheel wheel;
	final int size;
	final Point position;

	AndroidSpinningWheel$2(AndroidSpinningWheel wheel, int i, Point point) {
		this.wheel = wheel;
		this.size = i;
		this.position = point;
	}

	@Override
	public void run() {
		if (wheel.progressBar == null) {
			ViewGroup vg = (ViewGroup) wheel.activity.getWindow().findViewById(android.R.id.content);

			wheel.progressBar = new ProgressBar(wheel.activity.getApplicationContext());
			wheel.progressBar.setIndeterminate(true);

			int w = wheel.anchor.getWidth();
			int h = wheel.anchor.getHeight();

			// A size of zero or less falls back to 65 pixels square.
			int totalSize = this.size <= 0 ? 65 : this.size;

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalSize, totalSize);

			if (this.position == null) {
				// Centred on the anchor view: a 1080 by 1920 anchor and size 65 gives margins 507
				// and 927 after integer division.
				params.leftMargin = (w - totalSize) / 2;
				params.topMargin = (h - totalSize) / 2;
			} else {
				// Centred on the point: (300, 400) with size 65 gives margins 268 and 368.
				params.leftMargin = (this.position.x - totalSize / 2);
				params.topMargin = (this.position.y - totalSize / 2);
			}

			vg.addView(wheel.progressBar, params);
		}
	}
}

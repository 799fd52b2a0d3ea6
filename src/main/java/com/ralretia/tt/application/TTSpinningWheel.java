package com.ralretia.tt.application;

import com.ralretia.gamelib.Point;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.ProgressIndicator;

/**
 * Progress indicator backed by the "spinning_wheel" control. Taps are ignored.
 */
public class TTSpinningWheel implements ProgressIndicator {

	@Override
	public final void hide(ControlContainer c) {
		c.setControlVisible("spinning_wheel", false);
	}

	@Override
	public final void onTap(ControlContainer c, Point screenPoint, int heightHint) {
		// Nothing to do on tap.

	}

	@Override
	public final void show(ControlContainer c) {
		c.setControlValue("spinning_wheel", 8);
		c.setControlVisible("spinning_wheel", true);
	}

}

package com.ralretia.tt.application;

import com.ralretia.gamelib.Point;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.SpinningWheel;

/**
 * Progress indicator backed by the "spinning_wheel" control.
 */
public class TTSpinningWheel implements SpinningWheel {

	@Override
	public final void hideWheel(ControlContainer c) {
		c.setControlVisible("spinning_wheel", false);
	}

	@Override
	public final void showWheelAt(ControlContainer c, Point screenPoint, int heightHint) {
		// the wheel, heightHint pixels wide, centred on the point
		c.getControl("spinning_wheel").setBounds(screenPoint.x - heightHint / 2, screenPoint.y - heightHint / 2, heightHint, heightHint);
		showWheel(c);
	}

	@Override
	public final void showWheel(ControlContainer c) {
		c.setControlVisible("spinning_wheel", true);
	}

}

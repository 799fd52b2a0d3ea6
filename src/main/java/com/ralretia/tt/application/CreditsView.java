/*
 * Credits screen that installs its own control factory and, each time it is shown, starts
 * endlessly looping motion animations on three wheel controls. Each running animator is kept in
 * wheels under its control id. Showing the screen again therefore stops the old animator for a
 * wheel before its replacement starts.
 */
package com.ralretia.tt.application;

import com.ralretia.application.ControlFactory;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.animation.MotionAnimations;
import com.ralretia.ui.controls.Control;
import com.google.common.collect.Maps;

import java.util.HashMap;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public class CreditsView extends OutOfGameView {
	private HashMap wheels = Maps.newHashMap();

	/** Gives CreditsView$1 access to the inherited control factory. */
	static ControlFactory superFactory(CreditsView view) {
		return view.superControlFactory();
	}

	public CreditsView(TTViewConfig config) {
		super(config);
	}

	@Override
	public final void init() {
		super.init();

		StatsTracker.trackScreen("Credits");
	}

	@Override
	public final String getScreenLayout() {
		return screenLayout("credits");
	}

	@Override
	public final String getScreenAsset(double scale) {
		return screenAsset("credits");
	}

	@Override
	public final ControlFactory createControlFactory() {
		return new CreditsView$1(this);
	}

	@Override
	public final void onShow() {
		super.onShow();

		// The central wheel runs forward over 20 seconds. The side wheels run backward over 7
		// seconds towards a point offset by (-2, -2) from their bounds.
		animateWheel("central.wheel", 20000, new Point(), Animator.Direction.FORWARD);
		Point centeralWheelOffset = new Point(-2, -2);
		startWheel("left.wheel", centeralWheelOffset);
		startWheel("right.wheel", centeralWheelOffset);
	}

	private void startWheel(String id, Point offset) {
		animateWheel(id, 7000, offset, Animator.Direction.BACKWARD);
	}

	private void animateWheel(String oldId, int duration, Point p,
			Animator.Direction direction) {
		Control wheel = getControl(oldId);
		Rectangle bounds = wheel.getBounds();

		// The target is the bounds origin plus the offset: a wheel at (100, 50) with offset (-2,
		// -2) moves to (98, 48).
		int targetX = bounds.x + p.x;
		int targetY = bounds.y + p.y;

		Animator.Builder animation = MotionAnimations.moveTo(wheel, duration, new Point(
				targetX, targetY));
		// Zero acceleration and deceleration give constant speed, and LOOP with a repeat count of
		// -1 repeats without end.
		animation.setInterpolator(new AccelerationInterpolator(0, 0));
		animation.setRepeatBehavior(Animator.RepeatBehavior.LOOP);
		animation.setRepeatCount(-1L);
		animation.setStartDirection(direction);

		// Stops the animator from an earlier onShow so that two animators never drive the same
		// wheel.
		Animator previous = (Animator) wheels.get(oldId);
		if (previous != null) {
			previous.stop();
		}

		Animator timeline = animation.build();
		timeline.start();
		wheels.put(oldId, timeline);
	}

	private ControlFactory superControlFactory() {
		return super.createControlFactory();
	}
}

/*
 * Checks that showing the spinning wheel adds a ProgressBar as the last child of the activity's
 * content view, and that hiding it removes that child. Each change is checked after idling the
 * main looper.
 */
package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ralretia.views.ControlContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidSpinningWheelTest {

	@Test
	public void theWheelShowsOverTheContentUntilItIsHidden() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
		AndroidSpinningWheel wheel = new AndroidSpinningWheel(activity, new View(activity));
		// The count before showing, so the check compares against it rather than a fixed number.
		int before = content.getChildCount();

		wheel.showWheel(new ControlContainer());
		// Runs the work posted to the main thread; the view changes are checked only after it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before + 1, content.getChildCount());
		// The wheel is appended after the existing children, at index "before".
		assertTrue(content.getChildAt(before) instanceof ProgressBar);

		wheel.hideWheel(new ControlContainer());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before, content.getChildCount());
	}
}

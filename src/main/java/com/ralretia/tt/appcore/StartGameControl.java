package com.ralretia.tt.appcore;

import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Shown while the board is being set up, before the first turn: it passes the setup's progress
 * to its bar, <b>name.progress</b> when the layout places one, and hides once the setup is done.
 */
public class StartGameControl extends Control implements ProgressListener {

	/**
	 * The progress bar, or null when the layout has none; the screen adds it to its controls.
	 */
	protected final ProgressBarControl childControl;

	public StartGameControl(ControlContainer container, String name, UIProperties properties, UIProperties bundle) {
		super(container, name, properties, bundle);
		String bar = name + ".progress";
		childControl = properties != null && properties.getProperty(bar + ".r") != null
				? new ProgressBarControl(container, bar, properties, bundle) : null;
	}

	@Override
	public void onProgress(int done, int total) {
		if (childControl != null) {
			childControl.onProgress(done, total);
		}
		boolean finished = done >= total;
		setVisible(!finished);
		if (childControl != null) {
			childControl.setVisible(!finished);
		}
	}
}

/*
 * Start-game control that, after base construction, adds the base class's child control to the
 * same container when one exists.
 */
package com.ralretia.tt.application;

import com.ralretia.tt.appcore.StartGameControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

public class AppStartGameControl extends StartGameControl {
	
	public AppStartGameControl(ControlContainer container, String key,
			UIProperties context, UIProperties theme) {
		super(container, key, context, theme);
		if (childControl != null) container.addControl(childControl);
	}

}

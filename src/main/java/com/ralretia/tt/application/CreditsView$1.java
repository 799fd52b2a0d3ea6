/*
 * Control factory for the credits screen. A 'scroll' type, matched case-insensitively, yields a
 * ScrollControl, and every other type goes to the factory CreditsView inherits. That factory is
 * reached through CreditsView.superFactory because a separate class cannot call super on its
 * owner.
 */
package com.ralretia.tt.application;

import com.ralretia.application.ControlFactory;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

class CreditsView$1 implements ControlFactory {
	final CreditsView owner;

	CreditsView$1(CreditsView view) {
		this.owner = view;
	}

	@Override
	public final Control create(ControlContainer view, String path, String type,
			UIProperties properties, UIProperties parentProperties) {
		Control control;
		if (type.equalsIgnoreCase("scroll")) {
			control = new ScrollControl(view, path, properties, parentProperties);
		}
		else {
			control = CreditsView.superFactory(this.owner).create(view, path,
					type, properties, parentProperties);
		}
		return control;
	}
}

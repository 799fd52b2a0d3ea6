/*
 * Contract for turning a named control type plus its raw and parsed properties into a control
 * inside a container.
 */
package com.ralretia.application;

import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

public interface ControlFactory {
    public Control create (ControlContainer container, String name, String type, UIProperties properties, UIProperties parsedProperties);
}

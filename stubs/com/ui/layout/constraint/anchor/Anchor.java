// Stand-in for the constraint-edge enum of the UI layout library the app was built with (not on
// any package registry). The code also names it com.a.a.a.a.e (shrunk),
// com.layout.constraint.core.model.Alignment and com.layout.form.constraint.core.Anchor.
package com.ui.layout.constraint.anchor;

/**
 * An edge of a control that a constraint can place.
 */
public enum Anchor {
    left, right, top, bottom, horizontalCenter, verticalCenter
}

/*
 * Places controls on a view scaled by 2 through anchor specs of the form target edge, offset,
 * target name, and checks the bounds that result. An edge offset is doubled by the scale, while a
 * centre anchor takes the number as a fraction of the target's extent. Calling layoutChildren
 * after the target moves recomputes every constrained control from the target's new bounds.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.controls.Control;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class ConstraintTest {

    @Test
    public void edgesGoToTheTargetEdgePlusTheScaledOffsetOrAFractionOfItForCentres() {
        ControlContainer view = new ControlContainer();
        view.resize(new Dimension(400, 300));
        view.setScale(2f);
        Control panel = add(view, "panel", 100, 50, 200, 100);
        Control label = add(view, "label", 0, 0, 40, 20);
        Control bar = add(view, "bar", 0, 0, 10, 8);
        Control title = add(view, "title", 0, 7, 40, 20);

        Map<Anchor, String> specs = new EnumMap<Anchor, String>(Anchor.class);
        specs.put(Anchor.left, "right, 10, panel");
        // The panel spans y 50 to 150, so its quarter point is 50 + 0.25 * 100 = 75; centring the
        // 20-high label there gives y = 65.
        specs.put(Anchor.verticalCenter, "vertical, 0.25, panel");
        label.setConstraintsFromSpecs(specs);
        // 20 pixels right of the panel, centred a quarter down it, its size kept.
        assertEquals(new Rectangle(320, 65, 40, 20), label.getBounds());

        // Both sides stretch it; a spec without spaces reads the same.
        view.addConstraint(bar, Anchor.left, "left, 5, panel");
        view.addConstraint(bar, Anchor.right, "right, -5, panel");
        // A constraint can also be set by control name. The top goes to the panel's bottom, 50 +
        // 100 = 150.
        view.setConstraint("bar", Anchor.top, "bottom,0,panel");
        // Left is 100 + 5 * 2 = 110 and right is 300 - 5 * 2 = 290, so the width becomes 180 while
        // the height of 8 is kept.
        assertEquals(new Rectangle(110, 150, 180, 8), bar.getBounds());

        // "_container" targets the view itself. Its centre 200 plus an offset of -10 * 2 gives
        // 180, so the 40-wide title starts at x 160 and its y of 7 is untouched.
        view.setConstraint(title, Anchor.horizontalCenter, "horizontalCenter, -10, _container");
        assertEquals(new Rectangle(160, 7, 40, 20), title.getBounds());

        // The view's layout moves them after their target.
        panel.setBounds(0, 0, 100, 40);
        // Label: 100 + 20 = 120, and the centre is at 0 + 0.25 * 40 = 10, so y is 0. Bar: it runs
        // from 10 to 90, giving width 80, and its top is 40.
        view.layoutChildren();
        assertEquals(new Rectangle(120, 0, 40, 20), label.getBounds());
        assertEquals(new Rectangle(10, 40, 80, 8), bar.getBounds());
    }

    /**
     * The control is added to the view before its bounds are set, and it has no properties, so
     * only constraints or later setBounds calls move it.
     */
    private static Control add(ControlContainer view, String name, int x, int y, int width, int height) {
        Control control = new Control(view, name, null, null);
        view.addControl(control);
        control.setBounds(x, y, width, height);
        return control;
    }
}

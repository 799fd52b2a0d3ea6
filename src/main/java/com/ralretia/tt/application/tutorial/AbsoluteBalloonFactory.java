/*
 * Places the tutorial balloon at a fixed spot in the window instead of next to a control. It is
 * always centred horizontally, then either offset 100 from the container's top for TopBorder or
 * centred vertically for any other position. Only the background receives constraints, and the
 * text follows it.
 */
package com.ralretia.tt.application.tutorial;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.gamelib.Dimension;
import com.ralretia.ui.controls.Control;
import com.ralretia.views.ControlContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbsoluteBalloonFactory extends BalloonFactory
{

    private final TutorialPosition position;
    private static final Logger LOG3 = LoggerFactory
        .getLogger(AbsoluteBalloonFactory.class);

    public AbsoluteBalloonFactory(ControlContainer window, String text,
        TutorialPosition position) {
        super(window, text);
        this.position = position;
    }

    @Override
    public final void prepare()
    {

    }

    @Override
    protected final void layoutBalloon(Control control, Dimension balloonSize)
    {
        // position must not be null, because a switch on a null enum throws NullPointerException.
        switch (position)
        {
            case TopBorder:
                window.setConstraint(control, Anchor.horizontalCenter,
                    "horizontal, 0.5, _container");
                window.setConstraint(control, Anchor.top, "top, 100, _container");
                break;

            default:
                window.setConstraint(control, Anchor.horizontalCenter,
                    "horizontal, 0.5, _container");
                window.setConstraint(control, Anchor.verticalCenter,
                    "vertical, 0.5, _container");
                break;
        }
    }

}

/*
 * Points the balloon at a sub-area of the target instead of the whole target. The given rectangle,
 * as offsets inside the target, goes to layoutRelativeTo in place of the target's own size, so the
 * highlight and tip frame that part.
 */
package com.ralretia.tt.application.tutorial;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.controls.Control;
import com.ralretia.views.ControlContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubcontrolRelativeBalloonFactory extends ControlRelativeBalloonFactory
{

    private static final Logger LOG4 = LoggerFactory
        .getLogger(SubcontrolRelativeBalloonFactory.class);
    private final Rectangle subcontrolBounds;

    public SubcontrolRelativeBalloonFactory(ControlContainer window, 
        String text, Control target, 
        Rectangle subcontrolBounds)
    {
        super(window, text, target);
        // layoutRelativeTo grows the rectangle it gets in place to at least 59 per side, so this
        // field keeps the grown size for later shows.
        this.subcontrolBounds = new Rectangle(subcontrolBounds);
    }

    @Override
    protected final void layoutBalloon(Control control, Dimension balloonSize)
    {
        layoutRelativeTo(control, subcontrolBounds, balloonSize);
    }

    @Override
    public final void prepare()
    {
        
    }
    
}

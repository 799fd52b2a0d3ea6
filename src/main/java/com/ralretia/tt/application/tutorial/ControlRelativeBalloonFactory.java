/*
 * Points a tutorial balloon at a target control. Besides the base background and text, it adds a
 * rotatable tip image and a highlight panel around the target. It tries to place the balloon right
 * of the target, then left, then above, then below, and keeps the first spot that fits inside the
 * window. Every position is written as a constraint spec offset from the target by name. After the
 * base fade-ins, the tip and highlight pulse in alpha without end until hide. layoutRelativeTo
 * takes the area to highlight as offsets inside the target, which a subclass can narrow.
 */
package com.ralretia.tt.application.tutorial;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlRenderer;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.ui.controls.PanelControl;
import com.ralretia.ui.controls.PixmapUI;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.Trigger;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.triggers.TimingTrigger;
import org.jdesktop.core.animation.timing.triggers.TimingTriggerEvent;

public class ControlRelativeBalloonFactory extends BalloonFactory 
{
    /**
     * Arrow image between the balloon and the target; createControls makes a new one on each show,
     * and layoutRelativeTo sets its rotation.
     */
    private ImageControl tip;
    /**
     * Panel framed around the target area, 10 beyond it on each side; it is made anew together
     * with tip.
     */
    private PanelControl highlight;
    private final Control target;
    /**
     * Endless alpha pulse on tip and highlight, built in startAnimations and stopped in hide.
     */
    private Animator animation;
    /**
     * Link that starts the pulse when a fade-in stops; it is kept so hide can disarm it.
     */
    private Trigger pulseTrigger;
    
    public ControlRelativeBalloonFactory(ControlContainer window, String text, Control target)
    {
        super(window, text);
        this.target = target;
    }
    
    /**
     * show calls this after the background and text exist, so tip and highlight exist before
     * layoutBalloon runs, and both are added and faded in with the rest.
     */
    @Override
    protected final Collection<Control> createControls()
    {
        tip = new ImageControl(window, 
            "tuto-tip", window.getUIProperties(), window.getUIProperties());
        ControlRenderer ui = new PixmapUI();            
        ui.init(window, window.getUIProperties(), tip);
        tip.setControlUI(ui);            

        highlight = 
            new HighlightControl(window, 
            "tuto-highlight", window.getUIProperties(), window.getUIProperties());
        return Arrays.asList((Control)tip, (Control)highlight);
    }
    
    /**
     * Highlights the whole target: a rectangle built from its width and height, converted to view
     * units, is passed as the area inside the target.
     */
    @Override
    protected void layoutBalloon(Control control, Dimension balloonSize)
    {
        Rectangle r = new Rectangle(target.getBounds().width, 
            target.getBounds().height);
        r = window.toViewBounds(r);        
        layoutRelativeTo(control, r, balloonSize);
    }

    /**
     * Changes rectangle in place; control is the background. wrectangle is the area in view
     * coordinates and bal a candidate balloon box tested against the window, while the constraints
     * written use rectangle's target-relative offsets. Each side uses a 110 gap between area and
     * balloon and puts the tip 4 from the area.
     */
    protected final void layoutRelativeTo(Control control, Rectangle rectangle,
        Dimension balloonSize) 
    {
        tip.getPreferredSize();
        Rectangle bal = null;
        int balwidth = 0;
        int balheight = 0;
        
        // Window, balloon and target boxes are all in view units, so the fit tests compare like
        // with like.
        Rectangle containerRectangle = window.toViewBounds(window.getBounds());
        // the balloon too in the view's units, as the target's rectangle
        Rectangle balloon = window.toViewBounds(new Rectangle(balloonSize));
        balloonSize = new Dimension(balloon.width, balloon.height);
        Rectangle wrectangle = window.toViewBounds(target.getBounds());
        // Saved before the area grows, so the tip's vertical fraction below is measured against
        // the target's real height.
        Rectangle original = new Rectangle(wrectangle);
        // grow the highlighted area to at least 59x59, keeping it centred
        if (rectangle.width < 59)
        {
            // Integer halving: width 39 moves x left by 10, width 40 by 9, which leaves the odd
            // unit on the right.
            rectangle.x -= (59 - 
                rectangle.width)/2;
            rectangle.width = 59;
        }
        if (rectangle.height < 59)
        {
            rectangle.y -= (59 - 
                rectangle.height)/2;
            rectangle.height = 59;
        }
        // wrectangle becomes the grown area in view coordinates: the target's position plus the
        // area's offset, with the area's size.
        wrectangle.width = rectangle.width;
        wrectangle.height = rectangle.height;

        wrectangle.x += rectangle.x;
        wrectangle.y += rectangle.y;
        
        // x and y push the left and top edges out by 10, width and height the right and bottom
        // edges; area (0,0,59,59) gives edges at -10 and 69 from the target's left and from its
        // top.
        Rectangle expand = new Rectangle(-10, -10, 10, 10);

        highlight.setConstraintsFromSpecs(
            ImmutableMap.of(
                Anchor.left, "left," + (rectangle.x + expand.x) + ", " + target.getName(),
                Anchor.right, "left," + (rectangle.x + rectangle.width + expand.width) + ", " + target.getName(),
                Anchor.top, "top, " + (rectangle.y+expand.y) + ", " + target.getName(),
                Anchor.bottom, "top, " + (rectangle.y + rectangle.height + expand.height) + ", " + target.getName()
            )
        );
        
        
        // right
        bal = new Rectangle(balloonSize);        
        // Centres the box on the area vertically, then clamps it into the window: area y 300,
        // height 59 and balloon height 111 give 300 + (-52)/2 = 274, while an area at y 10 gives
        // -16, which is clamped to the window top.
        bal.y = wrectangle.y + (wrectangle.height - balloonSize.getHeight())/2;
        if (bal.y < containerRectangle.y) 
        {
            bal.y = containerRectangle.y;
        } 
        else if (bal.y + bal.height > containerRectangle.y + containerRectangle.height) 
        {
            bal.y = containerRectangle.y + containerRectangle.height -bal.height;
        } 
        // 110 past the area's right edge, so area x 200 with width 59 gives bal.x 369.
        bal.x = wrectangle.x + wrectangle.width + 110;
        // Only the side whose box containsRectangle accepts writes any constraints.
        if (containerRectangle.containsRectangle(bal))
        {
            // How far the box's top sits from the area's top after centring and clamping, -26 in
            // the example, reused as the balloon's offset in target terms.
            int delta = bal.y - wrectangle.y;
            // Fraction of the target's height at the area's centre: offset 20, height 59 and
            // target height 100 give (20 + 29)/100 = 0.49, where the tip's centre goes.
            double v = (double)(wrectangle.y + (wrectangle.height)/2 - original.y)/(double )original.height; 
            
            // Left edge of the balloon is 110 past the area's right edge, measured from the
            // target's left edge.
            control.setConstraintsFromSpecs(
                ImmutableMap.of(
                    Anchor.left, "left, " + (rectangle.x + 110 + rectangle.width) + ", " + target.getName(),
                    Anchor.top, "top,  " + (delta+rectangle.y) + ", " + target.getName()
                )
            );
            
            // Tip's left edge sits 4 past the area, and the tip is then rotated by π/2.
            tip.setConstraintsFromSpecs(
                ImmutableMap.of(
                    Anchor.verticalCenter, "vertical, " + v + ", " + target.getName(),
                    Anchor.left, "left, " + (rectangle.x + 4 + rectangle.width ) + ",  " + target.getName()
                )
            );                         
            ((PixmapUI)tip.getControlUI()).setRotation((float) (Math.PI/2));
        }
        else
        {
            // left
            balwidth = balloonSize.getWidth();
            balheight = balloonSize.getHeight();
            // Same vertical centring and clamping as the right side; only x differs.
            bal.y = wrectangle.y + (wrectangle.height - balheight)/2;
            if (bal.y < containerRectangle.y) 
            {
                bal.y = containerRectangle.y;
            } 
            else if (bal.y + bal.height > containerRectangle.y + containerRectangle.height) 
            {
                bal.y = containerRectangle.y + containerRectangle.height -bal.height;
            } 
            // Box ends 110 before the area's left edge.
            bal.x = wrectangle.x - balwidth - 110;
            if (containerRectangle.containsRectangle(bal))
            {
                int delta = bal.y - wrectangle.y;
                                
                double v = (double)(wrectangle.y + (wrectangle.height)/2 - original.y)/(double )original.height; 
                
                // Right edge of the balloon is pinned 110 left of the area, and the tip's right
                // edge 4 left of it, rotated by -π/2.
                control.setConstraintsFromSpecs(
                    ImmutableMap.of(
                        Anchor.right, "left, " + (rectangle.x - 110) + ", " + target.getName(),
                        Anchor.top, "top,  " + (delta+rectangle.y) + ", " + target.getName()
                    )
                );
                
                tip.setConstraintsFromSpecs(                    
                    ImmutableMap.of(
                        Anchor.verticalCenter, "vertical, " + v + ", " + target.getName(),
                        Anchor.right, "left, " + (rectangle.x - 4) + ",  " + target.getName()
                    )
                );         
                ((PixmapUI)tip.getControlUI()).setRotation((float) (-Math.PI/2));
            }
            else
            {
                // top
                balwidth = balloonSize.getWidth();
                balheight = balloonSize.getHeight();
                // Above and below, the box is centred horizontally and clamped to the window's
                // width instead.
                bal.x = wrectangle.x + (wrectangle.width - balwidth) /2;
                if (bal.x < containerRectangle.x) 
                {
                    bal.x = containerRectangle.x;
                } 
                else if (bal.x + bal.width > containerRectangle.x + containerRectangle.width) 
                {
                    bal.x = containerRectangle.x + containerRectangle.width -bal.width;
                } 
                // Box ends 110 above the area.
                bal.y = wrectangle.y - balheight - 110;
                if (containerRectangle.containsRectangle(bal))
                {
                    // Here delta is the horizontal shift of the box from the area's left edge.
                    int delta = bal.x - wrectangle.x;
                    
                    control.setConstraintsFromSpecs(
                        ImmutableMap.of(
                            Anchor.bottom, "top, " + (rectangle.y - 110) + ", " + target.getName(),
                            Anchor.left, "left,  " + ( rectangle.x + delta) + ", " + target.getName()
                        )
                    );
                    
                    // Tip is centred across the whole target, not the area, with its bottom 4
                    // above the area; no rotation is set, so it keeps its new PixmapUI's initial
                    // one.
                    tip.setConstraintsFromSpecs(
                        ImmutableMap.of(
                            Anchor.horizontalCenter, "horizontal, 0.5, " + target.getName(),                            
                            Anchor.bottom, "top, " + (rectangle.y - 4) + ",  " + target.getName()
                        )
                    );                         
                } 
                else 
                {
                    // bottom
                    bal.x = wrectangle.x + (wrectangle.width - balwidth) /2;
                    if (bal.x < containerRectangle.x) 
                    {
                        bal.x = containerRectangle.x;
                    } 
                    else if (bal.x + bal.width > containerRectangle.x + containerRectangle.width) 
                    {
                        bal.x = containerRectangle.x + containerRectangle.width -bal.width;
                    }
                    // Below is tried last; when it does not fit either, neither balloon nor tip
                    // gets constraints from this method.
                    bal.y = wrectangle.y + wrectangle.height + 110;
                    if (containerRectangle.containsRectangle(bal))
                    {
                        int delta = bal.x - wrectangle.x;
                        
                        // Top edge is 110 below the area's bottom, the tip 4 below it, turned by
                        // π.
                        control.setConstraintsFromSpecs(
                            ImmutableMap.of(
                                Anchor.top, "top, "    + (rectangle.y + rectangle.height + 110) + ", " + target.getName(),
                                Anchor.left, "left,  " + (delta+rectangle.x) + ", " + target.getName()
                            )
                        );
                        
                        tip.setConstraintsFromSpecs(
                            ImmutableMap.of(
                                Anchor.horizontalCenter, "horizontal, 0.5, " + target.getName(),                            
                                Anchor.top, "top, " + (rectangle.y + rectangle.height + 4) + ",  " + target.getName()
                            )
                        );            
                        
                        ((PixmapUI)tip.getControlUI()).setRotation((float) Math.PI);
                    }
                }
            }
            
        }
    }
    
    @Override
    public void prepare()
    {
        
    }

    /**
     * Base fade-ins run first, so animations already holds one animator per control when the pulse
     * is chained.
     */
    @Override
    protected final void startAnimations()
    {
        super.startAnimations();
         // Highlight alpha goes from 0.5 to 1 and tip alpha from 0.4 to 1 over 750 ms, then
         // reverses; a repeat count of -1 repeats without end.
         animation = new Animator.Builder()
            .addTarget(
                AnimationProperties.createProperty(highlight, "alpha",
                    0.5f, 1f))
            .addTarget(
                AnimationProperties.createProperty(tip, "alpha",
                    0.4f, 1f))
            .setDuration(750L, TimeUnit.MILLISECONDS)
            .setInterpolator(new AccelerationInterpolator(0.2, 0.2))
            .setRepeatCount(-1L)
            .setRepeatBehavior(Animator.RepeatBehavior.REVERSE)
            .build();
        // pulse once the fade-in is over, or right away if there is none
        if (animations.size() > 0)
        {
            // Only the first fade-in is checked. When of.isRunning() is false, nothing here starts the
            // pulse.
            Animator of = animations.iterator().next();
            if (of.isRunning()) 
            {
                // The first fade-in's STOP event starts the pulse; the trigger is kept for hide.
                pulseTrigger = TimingTrigger.addTrigger(of, animation, TimingTriggerEvent.STOP);
            }
        } 
        else 
        {
            animation.start();
        }
    }
    
    
    @Override
    public final void hide()
    {
        // Disarming comes before super.hide stops the fade-ins, because stopping one fires its
        // STOP event, which would otherwise start the pulse on controls being removed.
        if (pulseTrigger != null)
        {
            pulseTrigger.disarm();
            pulseTrigger = null;
        }
        if (animation != null)
        {
            animation.stop();
        }
        super.hide();
    }
}

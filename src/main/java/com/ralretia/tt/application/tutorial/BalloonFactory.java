/*
 * Builds, shows and removes a tutorial balloon: a solid background panel sized to the measured
 * text, an HTML text control pinned inside it, and any extra controls a subclass returns from
 * createControls. show first removes the previous balloon, then measures the text line by line and
 * sizes the background. It calls layoutBalloon so a subclass can position the balloon, adds every
 * control to the window, starts one fade-in per control and sets the window flag "tuto". hide
 * stops those animators, clears the flag and removes the controls.
 */
package com.ralretia.tt.application.tutorial;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.ui.animation.Animations;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlRenderer;
import com.ralretia.ui.controls.HtmlTextControl;
import com.ralretia.ui.controls.PanelControl;
import com.ralretia.ui.controls.SolidRectangleControlUI;
import com.ralretia.util.SimpleIterator;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Splitter;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BalloonFactory
{
    private static final Logger LOG = LoggerFactory
        .getLogger(BalloonFactory.class);
    protected final ControlContainer window;
    /**
     * Controls the last show added to the window, in add order; removeBalloons empties it.
     */
    private final List<Control> balloons;
    /**
     * Fade-in animators from startAnimations; show never clears this set, only hide does, and
     * subclasses read it to chain their own animations.
     */
    protected Set<Animator> animations;
    protected final String text;
    
    protected BalloonFactory(ControlContainer window, String text)
    {
        this.balloons = new ArrayList<Control>();
        this.animations = Sets.newHashSet();
        this.window = window;
        this.text = text;
    }

    /**
     * Hook with no effect here; neither show nor hide calls it.
     */
    public void prepare()
    {

    }

    public final synchronized  void show()
    {
        // Clearing first means a second show replaces the balloon instead of stacking a second
        // one.
        removeBalloons();
            
        PanelControl background = new PanelControl(window, 
            "tuto-back",  window.getUIProperties(), window.getUIProperties());
        
        HtmlTextControl balloonText = new HtmlTextControl(window,
            "tuto-text", window.getUIProperties(), window.getUIProperties());

        {
            String t = this.text;
            FontMetrics font = FontMetrics.forFont(balloonText.getTextStyle().getFont());
            // Width starts at 0 and height at one max ascent, so the block is one line taller than
            // the text's own lines.
            Dimension balloonTextSize = new Dimension(0, font.getMaxAscent());
                      
            // Example with ascent 10 and text "Hi\n\nThere", where Hi measures 20 and There 50:
            // start 0x10, then Hi gives 60x10 and a total of 60x20, the empty line gives 60x30,
            // and There gives 90x10 and a total of 90x40.
            for (String line : Splitter.on("\n").split(t))
            {
                
                Dimension currentSize = new Dimension();
                if (line.length() != 0)
                {
                    // measure each wrapped line, keeping the widest one
                    SimpleIterator lines = PixmapCountPainter.wrapText(line,
                        900, font).iterator();
                    while (lines.hasNext())
                    {
                        int w = font.stringWidth((String) lines.next());
                        // 40 is added to each wrapped piece before the comparison, so the widest
                        // piece plus 40 is kept.
                        int finalSize = w + 40;
                        if (finalSize > currentSize.getWidth())
                        {
                            currentSize.setSize(finalSize, currentSize
                                .getHeight());
                        }

                        // Each wrapped piece adds one ascent, so a line that wraps into three
                        // pieces at width 900 is three ascents high.
                        currentSize.setSize(currentSize.getWidth(), currentSize
                            .getHeight()
                            + font.getMaxAscent());
                    }
                }
                else
                {
                    // An empty line, as between two newlines in a row, still takes one ascent of
                    // height.
                    currentSize.setSize(
                        currentSize.getWidth(),
                        font.getMaxAscent()
                        );
                }

                // The block is as wide as its widest line and as tall as the sum of its lines.
                if (currentSize.getWidth() > balloonTextSize.getWidth())
                {
                    balloonTextSize
                        .setSize(currentSize.getWidth(), balloonTextSize
                            .getHeight());

                }
                balloonTextSize.setSize(balloonTextSize.getWidth(), balloonTextSize
                    .getHeight()
                    + currentSize.getHeight());
            }
            
            // Pads the block by 40 + 31 on each axis, so the 90x40 block in the example becomes
            // 161x111.
            Dimension balloonSize = new Dimension(
                balloonTextSize.getWidth() + 40 + 31, 
                balloonTextSize.getHeight() + 40 + 31);
            background.setPreferredDimensions(balloonSize);
            ControlRenderer ui = new SolidRectangleControlUI();
            ui.init(window, window.getUIProperties(), background);
            
            background.setControlUI(ui);            
            // Newlines become <br> because the control renders HTML; the measurement above used
            // the raw lines.
            balloonText.setHtml(this.text.replace("\n", "<br>"));
            // Offsets of 50 and -20 horizontally and 30 and -30 vertically from the panel with id
            // tuto-back, so placing the background also places the text.
            balloonText.setConstraintsFromSpecs(ImmutableMap.of(
                Anchor.left, "left, 50, tuto-back",
                Anchor.right, "right, -20, tuto-back",
                Anchor.top, "top, 30, tuto-back",
                Anchor.bottom, "bottom, -30, tuto-back"));
               
           
            // The background goes first, ahead of the text in add and fade-in order; subclass
            // controls follow, and layoutBalloon is handed only the background.
            balloons.add(background);
            balloons.add(balloonText);
            balloons.addAll(createControls());
            layoutBalloon(background, balloonSize);
        }

        // Controls join the window only after layout has set their constraints, then a single
        // refresh runs.
        for (Control control : balloons)
        {
            LOG.debug(">>> adding " + control);
            window.addControl(control);
        }
 
        window.refresh();
        startAnimations();
        window.setFlag("tuto", true);
    }

    /**
     * Makes each control fully transparent, then fades it in over 250 ms; the animators are kept
     * so hide can stop them mid-fade.
     */
    protected void startAnimations()
    {
        for (Control control : balloons)
        {
            control.setAlpha(0);
            Animator animation = Animations.fadeIn(control, 250, TimeUnit.MILLISECONDS);
            animations.add(animation);
            animation.start();
        }
    }

    /**
     * Hook for extra controls, which go after the background and text; show calls it once, and by
     * default it adds none.
     */
    protected Collection<Control> createControls()
    {
        return Collections.emptyList(); 
        
    }
    /**
     * Animators are stopped before the controls are removed, so none keeps running on a control
     * that has left the window.
     */
    public void hide()
    {
        for (Animator animation : animations)
        {
            animation.stop();
        }
        animations.clear();
        window.setFlag("tuto", false);            

        removeBalloons();
        window.refresh();
    }

    /**
     * Hook that receives the background and its padded size; by default it sets no constraints, so
     * the background has no placement.
     */
    protected void layoutBalloon(Control control, Dimension balloonSize)
    {

    }
    
    /**
     * Removes every tracked control from the window and forgets them; it runs at the start of show
     * and inside hide.
     */
    private void removeBalloons()
    {
        for(Control control : balloons)
        {
            LOG.debug(">>> removing " + control);
            window.removeControl(control);
        }
        balloons.clear();
    }
}

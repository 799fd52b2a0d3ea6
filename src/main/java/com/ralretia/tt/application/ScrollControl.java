/*
 * Control that draws one image centred horizontally and scrolls it upward through its zone,
 * starting at the zone's bottom edge. The offset grows by 1.5 on every second paint. Drawing is
 * clipped to the zone, and the clip is cleared in finally.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

public class ScrollControl extends Control {
    private float scrollOffset;
    private Pixmap image;
    private double scale;
    private int frameCounter;

    public ScrollControl(ControlContainer view, String script, UIProperties theUIProperties, UIProperties theTextMap) {
        super(view, script, theUIProperties, theTextMap);
        // At 0.5, the first frames draw the image's top just at the zone's bottom edge.
        scrollOffset = 0.5f;

        image = view.loadPixmap(theUIProperties.getProperty(script + ".img"));
        // A scoped scale property, 1.0 when absent, that is multiplied by the view's scale at
        // paint time.
        this.scale = theUIProperties.getScopedDouble("scale", script, getType(), 1.0);

    }

    @Override
    public synchronized void paint(GraphicContext context) {
        if (fVisible) {
            // advance the scroll position every second frame
            frameCounter++;
            // The counter goes 1, then 2, which resets it, so the offset rises on every other
            // paint.
            if (frameCounter > 1) {
                frameCounter = 0;
                scrollOffset += 1.5f;
            }

            context.setClip(fZone.x, fZone.y, fZone.width, fZone.height);
            try {
                final double myScale = this.scale * fView.getScale();
                // Centres the scaled image: a zone 400 wide and an image 200 wide at scale 1.5
                // give a width of 300 and x of 50.
                int x = (int) ((fZone.width - image.getWidth() * myScale) / 2.0);
                int height = (int) (image.getHeight() * myScale);
                int width = (int) (image.getWidth() * myScale);
                context.drawImage(image, fZone.x + x, (int) (-scrollOffset + fZone.y + fZone.height), width, height);
            } finally {
                context.setClip(null);
            }
            drawDebug(context);
        }

    }

    @Override
    public boolean mousePressed(MouseEvent theEvent) {
        return false;
    }

    @Override
    public String getType() {
        return "ScrollControl";
    }
}

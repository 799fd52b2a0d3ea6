/*
 * Text control drawn in red with pulsing transparency: paint steps the alpha on every second frame
 * while the control is visible, and each way of setting text restarts the pulse at full opacity.
 * Mouse presses are ignored.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

public class StatusTextControl extends TextControl{

	private int frameCount;
	private float alpha=1.0F;
	private float alphaStep=-0.05F;
	public StatusTextControl(ControlContainer container,String name, UIProperties properties, UIProperties altProperties) {
		super(container,name,properties, altProperties);
	}
	
	@Override
	public synchronized void paint(GraphicContext g) {
		if (isVisible()) {
			// pulse the text: step the alpha every second frame and bounce between 0.1 and 1.0
			frameCount++;
			if (frameCount==2){
				frameCount=0;
				alpha+=alphaStep;
				// Starting at 1.0 with step -0.05, alpha falls to about 0.1 after 18 steps, then
				// the sign flips and it climbs back; at 1.0 it flips again.
				if (alpha<=0.1F || alpha>=1.0F){
					alphaStep=-alphaStep;
				}
			}
			if (getText() != null) {
				g.setAlphaComposite(3, alpha);
				g.setColor(Color.RED);
				super.paint(g);
				// The composite is reset after painting so later drawing is not affected by this
				// alpha.
				g.resetComposite();
			}
		}
	}

	public final synchronized void setTextResetAlpha(String text) {
		alpha = 1.0F;
		super.setText(text);
	}

	
	@Override
	public final synchronized void setText(String text) {
		alpha = 1.0F;
		super.setText(text);
	}


	public final void setTextAndProperties(String text,UIProperties newProperties){
	    alpha=1.0F;
		super.setText(text);
		// After the text is set, the control UI is re-initialised with the new properties.
		getControlUI().init(fView, newProperties, this);
	}

	@Override
	public String getType() {
		return "StatusTextControl";
	}

	@Override
	public boolean mousePressed(MouseEvent event){
		return false;
	}
}

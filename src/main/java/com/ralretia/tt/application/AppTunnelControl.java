/*
 * Control that paints a list of sprites scaled to the view and returns false from mousePressed.
 * setSprites stores an immutable copy, so later changes to the caller's list don't show, and
 * clearSprites empties it.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.appcore.TunnelControl;
import com.ralretia.tt.application.animation.Sprite;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class AppTunnelControl extends Control implements TunnelControl {
	/**
	 * Starts empty, so paint draws nothing until setSprites is called.
	 */
	private List<Sprite> sprites = ImmutableList.of();
	
	public AppTunnelControl(ControlContainer container, String key,
			UIProperties context, UIProperties theme) {
		super(container, key, context, theme);
		
	}
	
	@Override
	public boolean mousePressed(MouseEvent e) {
		return false;
	}
	
	@Override
	public void paint(GraphicContext gc) {		
		for(Sprite sprite : sprites) {
			sprite.draw(gc, fView.getScale());
		}       			
	}
		
	public final void setSprites(final List<Sprite> s) {
		sprites = ImmutableList.copyOf(s);
	}
	
	public final void clearSprites() {
		sprites = ImmutableList.of();
	}
}

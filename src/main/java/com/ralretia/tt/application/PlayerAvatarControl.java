/*
 * Control that shows an avatar fading in and out without end, and only while it is the local
 * player's turn. The fade is one looping animation of the control's alpha, started in the
 * constructor and stopped by release.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

/** 
 * This control displays a pulsating avatar for the current player in game
 */
public class PlayerAvatarControl extends Control 
{
	/////////////////////////////////////////////////////////////
	// Instances Fields
    private TTGame game;
    private Animator pulseAnimation;
    


	public PlayerAvatarControl ( ControlContainer gameView, String id, UIProperties controlProps,
    		UIProperties defaultProps ) 
	{
	    super( gameView, id, controlProps, defaultProps );
	    
	    game = ((GameView) gameView).getGame();
	    
	    // Alpha goes from 0 to 1 over one second with 0.1 acceleration and deceleration. It then
	    // reverses, and a repeat count of -1 makes it loop until stopped, so one full fade in and
	    // out takes two seconds.
	    pulseAnimation =
	    	new Animator.Builder().setDuration( (long) ( 1000 ), TimeUnit.MILLISECONDS )
			.addTarget(AnimationProperties.createTarget( this, "alpha", new Float[] { 0.0f, 1.0f } ) )
			.setInterpolator( new AccelerationInterpolator( 0.1, 0.1 ) )
			.setRepeatBehavior(Animator.RepeatBehavior.REVERSE)
			.setRepeatCount( -1 )
			.build();
	    
	    // The animation runs from construction on, even on turns when paint draws nothing.
	    pulseAnimation.start();
	}
	
	@Override
	public void paint(GraphicContext g) {
	    // The avatar is drawn only during the local player's turn.
	    if ( game.isLocalPlayerTurn() ) 
	    {
		super.paint( g );
	    }
	}

	@Override
	public boolean mousePressed(MouseEvent event) {
		// Let others interested receive the event.
		return false;
	}   
	
	
	@Override
	public void release() {
	    // Stopping before dropping the reference ends the endless loop, so it no longer updates
	    // this control.
	    pulseAnimation.stop();
	    pulseAnimation = null;
	    super.release();
	}
	
}

/*
 * Main station screen. On entry it records a screen view, and initPopups starts an endless
 * cross-fade between the day and night pictures after a two-second delay. Each button created for
 * the view gets the view as its listener, so hover events can show a configured message.
 * handleAction turns play_online into a PREPARE_ONLINE_ACCOUNT state carrying PLAY_ONLINE, places
 * the popup for menu buttons, and passes other actions to the parent; onExit stops both animators.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.animation.effects.AnimationHelper;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.triggers.TimingTrigger;

public class StationView extends OutOfGameView implements ActionListener {
	
	private Animator timeline;
	
	private Animator delay;
	
	public StationView(TTViewConfig viewConfig) {
		super(viewConfig);
	}
	
	@Override
	public final void initView(){
		super.initView();
		StatsTracker.trackScreen("Central Station");
	}
	
	@Override
	public final void initPopups(){
		super.initPopups();
		Control dayCtrl=getControl("station.by.day");
		Control nightCtrl=getControl("station.by.night");
		// endless day/night cross-fade, started once a short delay has elapsed
		timeline = new Animator.Builder().setDuration(20L,TimeUnit.SECONDS).setInterpolator(new AccelerationInterpolator(0.4,0.4)).setRepeatCount(-1L).setRepeatBehavior(Animator.RepeatBehavior.REVERSE).addTarget(AnimationHelper.fadeInAnimation(dayCtrl)).build();
		// Both targets share one timeline, so with REVERSE repetition the day fades in while the
		// night fades out for 20 seconds, and the next 20 seconds run the other way.
		timeline.addTarget(AnimationHelper.fadeOutAnimation(nightCtrl));
		Preconditions.checkArgument(true);
		delay = new Animator.Builder().setDuration(2000L,TimeUnit.MILLISECONDS).build();
		// The trigger starts the timeline when the delay animator stops.
		TimingTrigger.addTrigger(delay,timeline,org.jdesktop.core.animation.timing.triggers.TimingTriggerEvent.STOP);
		delay.start();
	}
	
	@Override
	public final Transition slideCharacterIn(int i,TimeUnit fromDir){
		return slideFromRight("character", i,fromDir);
	}
	
	@Override
	public final synchronized void onExit(){
		// Both animators are still null if initPopups never ran.
		if (delay!=null){
			delay.cancel();
		}
		if (timeline!=null){
			timeline.stop();
		}
		super.onExit();
	}
	
	@Override
	public final Control createControl(String name,String type,UIProperties properties,UIProperties altProperties){
		Control c = super.createControl(name,type,properties,altProperties);
	
		// Only button controls get this view as their hover listener.
		if (c instanceof ButtonControl){
			((ButtonControl) c).addActionListener(this);
		}
		return c;
	}
	
	@Override
	public final synchronized void actionPerformed(ActionEvent e){
		boolean  mouse_entered = e.getCommand().equals("mouse_entered");
		boolean mouse_exited = e.getCommand().equals("mouse_exited");
		if (mouse_entered||mouse_exited) {
			ButtonControl btnControl=(ButtonControl)e.getSource();
			String controlName=btnControl.getName();
			// The key is the control name followed by .hoover.message, for example
			// rules.hoover.message; with no such setting the event does nothing.
			String msg=AppSettings.getString(String.format("%s.hoover.message", controlName));
			if (msg != null){
				if (mouse_entered){
					// Entering shows the message in a dialog button; leaving shows a five-second
					// toast built with the view's messageAnimation.
					showDialogButton(msg);
				}
				else {
					TimeUnit unit = TimeUnit.MILLISECONDS;
					ToastBuilder.newBuilder().setDuration(5000L,unit).setAnimation(messageAnimation).build().show();
				}
			}
		}
	}
	
	@Override
	public final synchronized void handleAction(Object source, String s, InputEvent e){
		try {
			// The name is upper-cased in the English locale and looked up as a State, so
			// play_online becomes PLAY_ONLINE; a name that is no State constant makes valueOf
			// throw, which the catch below handles.
			if (s!=null && State.valueOf(s.toUpperCase(Locale.ENGLISH))==State.PLAY_ONLINE) {
				State onlineState=State.PLAY_ONLINE;
				// The workflow first prepares the online account, with PLAY_ONLINE as its data and
				// marked pending, and then waiting threads are woken.
				state=State.PREPARE_ONLINE_ACCOUNT;
				state.setData((Object) onlineState);
				onlineState.markPending();
				notifyAll();
			} 
			else {
				Control popupAnchor=null;
				if ("hall_of_fame".equals(s)) {
					popupAnchor=getControl("hall_of_fame");
				}
				else if ("settings".equals(s)) {
					popupAnchor=getControl("settings");
				}
				else if ("settings".equals(s)) {
					popupAnchor=getControl("settings");
				}
				else if ("about_ralretia".equals(s)) {
					popupAnchor=getControl("about_ralretia");
				}
				else if ("rules".equals(s)) {
					popupAnchor=getControl("rules");
				}
				else if ("credits".equals(s)) {
					popupAnchor=getControl("credits");
				}
				// For the menu buttons the popup is placed at the button's centre with a height of
				// 0.64 times its width, so a 200-pixel button gives 128.
				if (popupAnchor!=null){
					Rectangle bounds=popupAnchor.getBounds();
					int height=(int) (bounds.width*0.64);
					layoutPopup(bounds.getCenter(),height);
				}
				super.handleAction(source, s, e);
			}
		}
		catch (IllegalArgumentException ex) {
			// A name that is not a State constant still reaches the parent handler.
			super.handleAction(source, s, e);
		}
	}
}

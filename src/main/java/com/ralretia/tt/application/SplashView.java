/*
 * Loading screen that puts the supplied background and progress images into its layout's
 * background and progressbar controls, and can hide the status control. getProgressBar gives
 * loading code the bar to update; user actions are ignored.
 */
package com.ralretia.tt.application;

import com.ralretia.application.ApplicationView;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.ui.controls.BackgroundControl;
import com.ralretia.views.ViewConfig;

public class SplashView extends ApplicationView {
	private Pixmap backgroundImage;
	private Pixmap progressImage;
	private boolean hideStatus;
	
	public SplashView(Pixmap backgroundImage,Pixmap progressImage, ViewConfig viewConfig,boolean hideStatus) {
		super(viewConfig);
		this.backgroundImage=backgroundImage;
		this.progressImage=progressImage;
		this.hideStatus=hideStatus;
	}

	@Override
	public final void initView(){
		super.initView();
		// The images are applied only after the parent initView, which the lookups by name need.
		getProgressBar().setImage(progressImage);
		((BackgroundControl)getControl("background")).setImage(backgroundImage);
		if (hideStatus){
			getControl("status").setVisible(false);
		}
	}
	
	public final ProgressBarControl getProgressBar(){
		return (ProgressBarControl)getControl("progressbar");
	}
	
	@Override
	public final void handleAction(Object source, String s, InputEvent e) {}
}

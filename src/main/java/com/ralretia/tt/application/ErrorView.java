/*
 * Builds an error screen: init picks a random background and its matching title, then fills the
 * error title and the HTML details from UI properties using the error key and code, adding the
 * exception's message when there is one.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.util.DebugLog;
import com.ralretia.util.RandomSource;

import org.apache.commons.lang.StringUtils;

public class ErrorView extends OutOfGameView {	
	private int errorCode;
	
	private String errorKey;
	
	private Exception cause;
	
	private String variant;
		
	public ErrorView(String errorKey, int errorCode, Exception cause, TTViewConfig config) {
		super(config);
		
		this.errorCode = errorCode;
		this.errorKey = errorKey;
		this.cause = cause;
		this.variant = config.variant;
	}
	
	@Override
	public final void init() {
		DebugLog.debug("ErrorView init");
		
		super.init();
		
		StatsTracker.trackScreen("Error");
		
		String title = "";
		String errorTitle= "";
		StringBuffer details = new StringBuffer();
		
		String backgroundPaths = AppSettings.getProperty("background.images");
		if (backgroundPaths != null) {
			String[] paths = StringUtils.split(backgroundPaths, ',');
			// One random index picks both the image and the title key, so with "a.png, b.png" an
			// index of 1 loads b.png and reads error.title.1.
			int index = new RandomSource().getRandom().nextInt(paths.length);
						
			ImageControl background = (ImageControl) getControl("background");
			background.setImage(GameHelper.loadPixmap(paths[index].trim()));
			
			title = uiProperties.getString(String.format("error.title.%d", index));
		}
		
		if (errorKey != null) {
			// With key "net" and code 3, the keys read are error.net.title.3 and error.net.msg.3.
			// A null key leaves the error title empty and the details without a message.
			errorTitle = uiProperties.getString( "error." + errorKey + ".title."+ errorCode);
			details.append(uiProperties.getString( "error." + errorKey + ".msg."+ errorCode));
		}		
		
		if (cause != null) {
			// The details go to an HtmlControl, so a line-break tag puts the cause's text on its
			// own line.
			details.append("<BR>"); //$NON-NLS-1$
			details.append(cause.getMessage());
		}
		
		setTitles(title, errorTitle);
		
		HtmlControl detailsControl = (HtmlControl) getControl("details");		
		detailsControl.setText(details.toString());
	}

	@Override
	public final String getTitle(double primaryColumnWidthInIn) {
		// A variant "x" gives the title key error_x_; with no variant the key is error.
		return getLocalizedTitle(variant != null? "error_" + variant + "_" : "error"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public final String getErrorLabel() {
		return getLocalizedLabel("error"); //$NON-NLS-1$
	}
}

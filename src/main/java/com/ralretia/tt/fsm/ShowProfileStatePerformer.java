/*
 * Opens the player's account page by turning the configured URL into an authenticated one with the
 * cached credentials. The URL is handed to the view manager, and the workflow goes BACK.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.DowWebsite;
import com.ralretia.tt.application.ViewManager;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *	Open the player profile page
 *
 */
public class ShowProfileStatePerformer extends StatePerformer
{

	public ShowProfileStatePerformer(ViewManager aViewManager)
	{
		super(aViewManager);
	}

	@Override
	public final ApplicationWorkflow.State perform(ApplicationWorkflow.State aState) throws UnsupportedEncodingException, MalformedURLException
	{
		// Uses the session property when it is set, otherwise the built-in default address.
		String myAccountUrl = viewManager.getTTViewConfig().session.getProperty("url.my_account","http://www.boardgames.example/myaccount/");
		
		DowWebsite dowWebsite = new DowWebsite();
		// new URL throws MalformedURLException if the authenticated string is not a valid URL;
		// that exception leaves perform.
		viewManager.setPageUrl(new URL(dowWebsite.toAuthenticatedUrl(myAccountUrl, viewManager.getCredentialsCache().getCredentials())));
		return ApplicationWorkflow.State.BACK;
	}

}

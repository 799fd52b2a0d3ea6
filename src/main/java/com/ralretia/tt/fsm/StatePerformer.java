package com.ralretia.tt.fsm;

import com.ralretia.gamelib.BaseGame$BadLoginException;
import com.ralretia.gamelib.BaseGame$ServerFullException;
import com.ralretia.gamelib.BaseGame$WrongVersionException;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.tt.event.RulesHelpEvent;
import com.ralretia.util.pbjson.JsonException;
import com.ralretia.views.ControlContainer;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract state performer. Subclasses of this class can performer specific tasks
 * based on the application's workflow state
 *
 */
public abstract class StatePerformer {

    private static Logger logger = LoggerFactory.getLogger(StatePerformer.class);
    
	/**
	 * Subclasses use this view manager directly to show views, read config and change the page
	 * URL.
	 */
	protected ViewManager viewManager;
	
	/**
	 * Constructor for concrete performers
	 * 
	 * @param aPerformerHolder holder for this performer. Used to show/hide views
	 */
	public StatePerformer(ViewManager aPerformerHolder) {
		this.viewManager = aPerformerHolder;
	}
	
	/**
	 * Shortcut for showing a view
	 */
	protected final void showView(ControlContainer aView) {
		// Replaces the current view.
		viewManager.setView(aView);
	}

	/**
	 * Shortcut for showing a dialog
	 */
	protected final void showDialog(ControlContainer aView) {
		// Only marks the view visible, without making it the current view.
		viewManager.setViewVisible(aView, true);
	}
	
	public final TTViewConfig getViewConfig()
	{
		return viewManager.getTTViewConfig();
	}

	/**
	 * Shows a rules page from the help section of the view.
	 * The URL is looked up with the key "url.rules_[type]", by default the local path "rules/[type]/.../index.html".
	 * 
	 * @param type Name of the rules page.
	 */
    final ApplicationWorkflow.State showRulesPage(String type)
    {
    	try
    	{
        	// With type "basic" and scratch path "s", the default is "rules/basic/s/index.html".
        	String defaultRulesPath = "rules/" + type + "/" +  GameHelper.getScratchPath() + "/index.html";
	    	// The key is used as a format pattern, so a %s in it is replaced by the scratch path.
	    	String rulesPathKey = String.format("url.rules_" + type, GameHelper.getScratchPath());
	    	String rulesPath = getViewConfig().getStringProperty(rulesPathKey, defaultRulesPath);
	    	// The rules path is appended to the file URI of the working directory.
	    	String urlString = new File(".").toURI().toString() + rulesPath;
    		viewManager.setPageUrl(new URL(urlString));    		
    	}
    	catch (MalformedURLException e)
    	{
    		logger.error("Exception caught", e);
    	}    	
    	catch (IOException e)
    	{
    		logger.error("Exception caught", e);
    	}
    	// Errors are only logged. BACK is returned in every case.
    	return ApplicationWorkflow.State.BACK;
    }

	
	/**
	 * Method that is called when we enter a new state
	 * 
	 * @param aNewState state we just entered
	 */
	public void onEnter(ApplicationWorkflow.State aNewState) throws BaseGame$BadLoginException, BaseGame$ServerFullException, BaseGame$WrongVersionException, IOException {};
	
	/**
	 * Method that is when we leave this state
	 */
	public void onExit() {}
	
	/**
	 * Method that is called on startup
	 */
	public static void onStartup() {}
	/**
	 * Method that is called on connect
	 */
	public void onConnect() throws BaseGame$BadLoginException, BaseGame$ServerFullException, BaseGame$WrongVersionException, IOException {}

    /**
     * A rules help event opens the named rules page, and the returned state is ignored.
     */
    @Subscribe
    public void displayRules(RulesHelpEvent aParam)
    {
        showRulesPage(aParam.getText());
    }
	
	/**
	 * Each performer does its work and returns the next workflow state.
	 */
	public abstract ApplicationWorkflow.State perform(ApplicationWorkflow.State aState) throws BaseGame$BadLoginException, JsonException, IOException, InterruptedException;

	
}

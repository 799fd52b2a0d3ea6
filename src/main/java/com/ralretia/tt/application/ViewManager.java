/*
 * Declares what a view host must supply to the application: its control container, its workflow
 * state, its view configurations, its sound manager, its credentials cache, its display scale and
 * its resource URLs. It also declares setters for the page URL and the view. getGameViewConfig
 * needs the caller's EventBus.
 */
package com.ralretia.tt.application;

import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.views.ControlContainer;
import com.google.common.eventbus.EventBus;

import java.net.URL;

public interface ViewManager {
	public ControlContainer getView();
	public void setPageUrl(URL url);
	public ApplicationWorkflow.State getState();
	public AbstractCreateGameView$CreateGameViewConfig getCreateGameViewConfig();
	public GameViewConfig getGameViewConfig(EventBus eventBus);
	public int getCount();
	public String getResourceUrl(String resource);
	public boolean isActive();
	public void setViewVisible(ControlContainer views, boolean visible);
	public TTViewConfig getTTViewConfig();
	public SoundManager getSoundManager();
	public AbstractCredentialsCache getCredentialsCache();
	public double getScale();
	public void setView(ControlContainer demoView);
}

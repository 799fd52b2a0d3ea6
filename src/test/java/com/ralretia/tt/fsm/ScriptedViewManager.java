package com.ralretia.tt.fsm;

import com.ralretia.game.Platform;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.application.AbstractCreateGameView$CreateGameViewConfig;
import com.ralretia.tt.application.AbstractCredentialsCache;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.GameViewConfig;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.views.ControlContainer;
import com.google.common.eventbus.EventBus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * A view manager that records the screens shown and presses one scripted action on each, as a
 * player would.
 */
class ScriptedViewManager implements ViewManager {

	final List<ControlContainer> shown = new ArrayList<ControlContainer>();
	final List<URL> pages = new ArrayList<URL>();
	private final LinkedList<String> actions;
	private final TTViewConfig config;
	private ControlContainer view;
	AbstractCredentialsCache credentials;

	ScriptedViewManager(String... actions) {
		this.actions = new LinkedList<String>(Arrays.asList(actions));
		config = new TTViewConfig(null, null, null, null, new com.ralretia.util.Session(), null, "test", null, null, null,
				Locale.ENGLISH, null, null, new String[] { "en", "fr" }, new String[] { "en" });
	}

	@Override
	public void setView(ControlContainer view) {
		this.view = view;
		shown.add(view);
		if (view instanceof OutOfGameView && !actions.isEmpty()) {
			String action = actions.removeFirst();
			if (action.equals("back")) {
				((OutOfGameView) view).goBack();
			} else {
				((OutOfGameView) view).handleAction(null, action, null);
			}
		}
	}

	@Override public ControlContainer getView() { return view; }
	@Override public void setPageUrl(URL url) { pages.add(url); }
	@Override public ApplicationWorkflow.State getState() { return null; }
	@Override
	public AbstractCreateGameView$CreateGameViewConfig getCreateGameViewConfig() {
		return new AbstractCreateGameView$CreateGameViewConfig(null, Platform.Android, null, config);
	}
	@Override public GameViewConfig getGameViewConfig(EventBus eventBus) { return null; }
	@Override public int getCount() { return shown.size(); }
	@Override public String getResourceUrl(String resource) { return resource; }
	@Override public boolean isActive() { return true; }
	@Override public void setViewVisible(ControlContainer views, boolean visible) { }
	@Override public TTViewConfig getTTViewConfig() { return config; }
	@Override public SoundManager getSoundManager() { return null; }
	@Override public AbstractCredentialsCache getCredentialsCache() { return credentials; }
	@Override public double getScale() { return 1; }
}

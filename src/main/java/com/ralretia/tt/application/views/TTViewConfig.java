/*
 * Carries the services and settings the game's screens need, on top of the size, full size and
 * resources held by ViewConfig. The main constructor fills in the services, while variant,
 * androidLayout, platformName, enabled and title keep their defaults until set. The copy
 * constructor carries every field over, and the getters read the locale and the session.
 */
package com.ralretia.tt.application.views;

import com.ralretia.game.Platform;
import com.ralretia.gamelib.Dimension;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.HallOfFame;
import com.ralretia.tt.application.Jukebox;
import com.ralretia.tt.application.MapPreference;
import com.ralretia.tt.application.PlatformUserInterface;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.ui.Resources;
import com.ralretia.util.Session;
import com.ralretia.views.ViewConfig;

import java.util.Locale;

public class TTViewConfig extends ViewConfig {
        
	public SoundManager soundManager; 
	public Session session;
	public Platform game;
	public String name;
	public NewsFetcher newsFetcher;
	public Jukebox jukebox;
	public AppStoreInterface appStore;
	public PlatformUserInterface platformUser;
	public HallOfFame hallOfFame;
	public Locale locale;
	public String[] languages;
	public String[] availableLanguages;
	/**
	 * Each config built by the main constructor gets its own MapPreference, but the copy
	 * constructor shares the previous one.
	 */
	public MapPreference mapSettings = new MapPreference();
	/** The layout variant of the build's screens (null for the plain ones). */
	public String variant;
	/** Whether the screens take their Android layouts. */
	public boolean androidLayout;
	/** The store the Android app comes from ("android", "nook", "kindle", "google"); null elsewhere. */
	public String platformName;
	
	public TTViewConfig(Dimension size, Dimension fullSize, Resources resources, 
			SoundManager soundManager, Session session, Platform game,
			String name, NewsFetcher newsFetcher, Jukebox jukeboxUI, 
			HallOfFame hallOfFame, Locale locale, AppStoreInterface appStore,
			PlatformUserInterface platformUser, String[] gameNames, String[] variantNames) {
		super(size, fullSize, resources);
        this.soundManager = soundManager;
        this.session = session;
        this.game = game;
        this.name = name;
        this.newsFetcher = newsFetcher;
        this.jukebox = jukeboxUI;
        this.appStore = appStore;
        this.platformUser = platformUser;
        this.hallOfFame = hallOfFame;
        this.locale = locale;        
        // gameNames is stored as languages and variantNames as availableLanguages.
        this.languages = gameNames;
        this.availableLanguages = variantNames;
	}
	
	public TTViewConfig(TTViewConfig previousConfig) {
		// Copies references, not contents: the arrays, the MapPreference and the services are the
		// same objects as in previousConfig, so a change made through either config shows in both.
		super(previousConfig);

		this.soundManager = previousConfig.soundManager;
        this.session = previousConfig.session;
        this.game = previousConfig.game;
        this.name = previousConfig.name;
        this.newsFetcher = previousConfig.newsFetcher;
        this.jukebox = previousConfig.jukebox;
        this.appStore = previousConfig.appStore;
        this.platformUser = previousConfig.platformUser;
        this.hallOfFame = previousConfig.hallOfFame;
        this.locale = previousConfig.locale;
        this.languages = previousConfig.languages;
        this.availableLanguages = previousConfig.availableLanguages;
        this.mapSettings = previousConfig.mapSettings;
        this.variant = previousConfig.variant;
        this.androidLayout = previousConfig.androidLayout;
        this.platformName = previousConfig.platformName;
        this.enabled = previousConfig.enabled;
        this.title = previousConfig.title;
	}

	/**
	 * The main constructor leaves these false and null; the copy constructor carries them over
	 * with the rest.
	 */
	public boolean enabled;
	public String title;

	public final String getLanguage(){
		// Requires locale to be set; a null locale throws NullPointerException.
		return locale.getLanguage();
	}
	
	public final String getStringProperty(String key){
		// Passes "" as the default to the session, which must be non-null.
		return session.getProperty(key, "");
	}

	public final String getStringProperty(String key, String defaultt){
		return session.getProperty(key, defaultt);
	}
	
}
